/*
 * Declares the read accessors of a content item in the protobuf-lite style, where a message and
 * its builder both implement the same getters. Text fields pair a String getter with a ByteString
 * getter for the raw bytes. Message fields add a has* check. Enum fields add a *Value getter for
 * the raw wire number.
 */
package com.lanvora.headlines.proto;

public interface ContentItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Each String getter has a ByteString twin that returns the same field as bytes without
   * decoding.
   */
  java.lang.String getId();
  com.google.protobuf.ByteString
      getIdBytes();

  java.lang.String getTitle();
  com.google.protobuf.ByteString
      getTitleBytes();

  java.lang.String getImageUrl();
  com.google.protobuf.ByteString
      getImageUrlBytes();

  java.lang.String getDescription();
  com.google.protobuf.ByteString
      getDescriptionBytes();

  java.lang.String getPublisherName();
  com.google.protobuf.ByteString
      getPublisherNameBytes();

  long getPublishTimestamp();

  java.lang.String getClickUrl();
  com.google.protobuf.ByteString
      getClickUrlBytes();

  /**
   * The repeated tracker URLs can be read whole as a list or one at a time by index. Valid indexes
   * run from 0 to getImpressionTrackerUrlsCount() minus one.
   */
  java.util.List<java.lang.String>
      getImpressionTrackerUrlsList();
  int getImpressionTrackerUrlsCount();
  java.lang.String getImpressionTrackerUrls(int index);
  com.google.protobuf.ByteString
      getImpressionTrackerUrlsBytes(int index);

  java.lang.String getTaboolaWidgetClickTemplateUrl();
  com.google.protobuf.ByteString
      getTaboolaWidgetClickTemplateUrlBytes();

  boolean getIsAppLink();

  /**
   * Marked deprecated. The int form gives the raw number, and the enum form gives its mapped
   * constant.
   */
  @java.lang.Deprecated int getContentSourceValue();
  @java.lang.Deprecated com.lanvora.headlines.proto.ContentSource getContentSource();

  boolean hasBackendSource();
  com.lanvora.headlines.proto.BackendContentSource getBackendSource();

  /**
   * hasFrontendSource tells whether this field is set at all. The numeric getter alone can't show
   * that, because an unset enum reads back as zero.
   */
  boolean hasFrontendSource();
  int getFrontendSourceValue();
  com.lanvora.headlines.proto.FrontendContentSource getFrontendSource();

  java.lang.String getImpressionMetadata();
  com.google.protobuf.ByteString
      getImpressionMetadataBytes();

  int getLayoutItemTypeValue();
  com.lanvora.headlines.proto.LayoutItemType getLayoutItemType();

  int getPostClickContentTypeValue();
  com.lanvora.headlines.proto.ContentItem.PostClickContentType getPostClickContentType();

  /**
   * A plain int with no has* check, so an unset expiry cannot be told apart from an explicit 0.
   */
  int getExpiryInSeconds();

  boolean hasCategory();
  com.lanvora.headlines.proto.Category getCategory();

  boolean getShowOnLockscreen();

  boolean hasAdChoiceConfig();
  com.lanvora.headlines.proto.ContentItem.AdChoiceConfig getAdChoiceConfig();

  /**
   * Reports which member of the source oneof, if any, is currently set.
   */
  com.lanvora.headlines.proto.ContentItem.SourceCase getSourceCase();

  @java.lang.Override
  com.google.protobuf.MessageLite getDefaultInstanceForType();

  @java.lang.Override
  boolean isInitialized();
}
