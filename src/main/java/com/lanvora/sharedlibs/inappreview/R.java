package com.lanvora.sharedlibs.inappreview;

public final class R {
  public static final class drawable {
    public static final int inapp_review_close = 2131231019;
    public static final int inapp_review_option_selected = 2131231021;
    public static final int inapp_review_option_unselected = 2131231022;
  }
}
