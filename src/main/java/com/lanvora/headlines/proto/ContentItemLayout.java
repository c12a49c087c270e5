package com.lanvora.headlines.proto;

public enum ContentItemLayout
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>CONTENT_ITEM_LAYOUT_UNSPECIFIED = 0;</code>
   */
  CONTENT_ITEM_LAYOUT_UNSPECIFIED(0),
  /**
   * <code>CONTENT_ITEM_LAYOUT_WITHOUT_READ_BUTTON = 1;</code>
   */
  CONTENT_ITEM_LAYOUT_WITHOUT_READ_BUTTON(1),
  /**
   * <code>CONTENT_ITEM_LAYOUT_WITH_READ_BUTTON = 2;</code>
   */
  CONTENT_ITEM_LAYOUT_WITH_READ_BUTTON(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CONTENT_ITEM_LAYOUT_UNSPECIFIED = 0;</code>
   */
  public static final int CONTENT_ITEM_LAYOUT_UNSPECIFIED_VALUE = 0;
  /**
   * <code>CONTENT_ITEM_LAYOUT_WITHOUT_READ_BUTTON = 1;</code>
   */
  public static final int CONTENT_ITEM_LAYOUT_WITHOUT_READ_BUTTON_VALUE = 1;
  /**
   * <code>CONTENT_ITEM_LAYOUT_WITH_READ_BUTTON = 2;</code>
   */
  public static final int CONTENT_ITEM_LAYOUT_WITH_READ_BUTTON_VALUE = 2;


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
  public static ContentItemLayout valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ContentItemLayout forNumber(int value) {
    switch (value) {
      case 0: return CONTENT_ITEM_LAYOUT_UNSPECIFIED;
      case 1: return CONTENT_ITEM_LAYOUT_WITHOUT_READ_BUTTON;
      case 2: return CONTENT_ITEM_LAYOUT_WITH_READ_BUTTON;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ContentItemLayout>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ContentItemLayout> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ContentItemLayout>() {
          @Override
          public final ContentItemLayout findValueByNumber(int number) {
            return ContentItemLayout.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return ContentItemLayoutVerifier.INSTANCE;
  }

  public static final class ContentItemLayoutVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new ContentItemLayoutVerifier();
          @Override
          public final boolean isInRange(int number) {
            return ContentItemLayout.forNumber(number) != null;
          }
        };

  private final int value;

  private ContentItemLayout(int value) {
    this.value = value;
  }
}
