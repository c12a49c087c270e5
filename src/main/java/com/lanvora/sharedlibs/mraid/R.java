package com.lanvora.sharedlibs.mraid;

public final class R {
  public static final class string {
    public static final int mraid_current_orientation_json = 2131886314;
    public static final int mraid_empty_json = 2131886315;
    public static final int mraid_env = 2131886316;
    public static final int mraid_expand_properties_json = 2131886317;
    public static final int mraid_orientation_properties_json = 2131886318;
    public static final int mraid_position_json = 2131886319;
    public static final int mraid_resize_properties_json = 2131886320;
    public static final int mraid_send_event_js_function = 2131886321;
    public static final int mraid_size_json = 2131886322;
  }
}
