package com.lanvora.sharedlibs.omsdk;

public final class R {
  public static final class raw {
    public static final int license = 2131820547;

    public static final int omid_validation_verification_script_v1 = 2131820550;

    public static final int omsdk_v1 = 2131820551;
  }
}
