package com.lanvora.headlines.proto;

public enum FrontendContentSource
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SOURCE_INVALID = 0;</code>
   */
  SOURCE_INVALID(0),
  /**
   * <code>SOURCE_GAM = 1;</code>
   */
  SOURCE_GAM(1),
  /**
   * <code>SOURCE_NIMBUS = 2;</code>
   */
  SOURCE_NIMBUS(2),
  /**
   * <code>SOURCE_ADMOB = 3;</code>
   */
  SOURCE_ADMOB(3),
  /**
   * <code>SOURCE_VALUATION_ENGINE = 4;</code>
   */
  SOURCE_VALUATION_ENGINE(4),
  /**
   * <code>SOURCE_NATIVE_ADMOB = 5;</code>
   */
  SOURCE_NATIVE_ADMOB(5),
  /**
   * <code>SOURCE_NATIVE_GAM = 6;</code>
   */
  SOURCE_NATIVE_GAM(6),
  /**
   * <code>SOURCE_NIMBUS_DYNAMIC = 7;</code>
   */
  SOURCE_NIMBUS_DYNAMIC(7),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SOURCE_INVALID = 0;</code>
   */
  public static final int SOURCE_INVALID_VALUE = 0;
  /**
   * <code>SOURCE_GAM = 1;</code>
   */
  public static final int SOURCE_GAM_VALUE = 1;
  /**
   * <code>SOURCE_NIMBUS = 2;</code>
   */
  public static final int SOURCE_NIMBUS_VALUE = 2;
  /**
   * <code>SOURCE_ADMOB = 3;</code>
   */
  public static final int SOURCE_ADMOB_VALUE = 3;
  /**
   * <code>SOURCE_VALUATION_ENGINE = 4;</code>
   */
  public static final int SOURCE_VALUATION_ENGINE_VALUE = 4;
  /**
   * <code>SOURCE_NATIVE_ADMOB = 5;</code>
   */
  public static final int SOURCE_NATIVE_ADMOB_VALUE = 5;
  /**
   * <code>SOURCE_NATIVE_GAM = 6;</code>
   */
  public static final int SOURCE_NATIVE_GAM_VALUE = 6;
  /**
   * <code>SOURCE_NIMBUS_DYNAMIC = 7;</code>
   */
  public static final int SOURCE_NIMBUS_DYNAMIC_VALUE = 7;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static FrontendContentSource valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static FrontendContentSource forNumber(int value) {
    switch (value) {
      case 0: return SOURCE_INVALID;
      case 1: return SOURCE_GAM;
      case 2: return SOURCE_NIMBUS;
      case 3: return SOURCE_ADMOB;
      case 4: return SOURCE_VALUATION_ENGINE;
      case 5: return SOURCE_NATIVE_ADMOB;
      case 6: return SOURCE_NATIVE_GAM;
      case 7: return SOURCE_NIMBUS_DYNAMIC;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<FrontendContentSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      FrontendContentSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<FrontendContentSource>() {
          @Override
          public final FrontendContentSource findValueByNumber(int number) {
            return FrontendContentSource.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return FrontendContentSourceVerifier.INSTANCE;
  }

  public static final class FrontendContentSourceVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new FrontendContentSourceVerifier();
          @Override
          public final boolean isInRange(int number) {
            return FrontendContentSource.forNumber(number) != null;
          }
        };

  private final int value;

  private FrontendContentSource(int value) {
    this.value = value;
  }
}
