/*
 * A protobuf-lite request message with one optional field, appContext, whose presence is tracked
 * by bit 1 of bitField0_. Static helpers mutate a message instance directly. The nested Builder
 * calls j() and then those helpers on its wrapped instance. Parsing overloads all start from
 * DEFAULT_INSTANCE. The runtime drives creation, field layout and parser lookup through r(), which
 * switches on the requested operation.
 */
package com.lanvora.headlines.proto;

public final class GetChipsRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GetChipsRequest, GetChipsRequest.Builder> implements
    GetChipsRequestOrBuilder {
  /**
   * Presence bits. Bit 1 (value 1) is set while appContext_ has been assigned and cleared by
   * clearAppContext.
   */
  private int bitField0_;
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;
  private com.lanvora.headlines.proto.AppContext appContext_;

  @java.lang.Override
  public boolean hasAppContext() {
    // Answers from the bit, not from appContext_. The two are kept in step by the set, merge and
    // clear helpers.
    return ((bitField0_ & 1) != 0);
  }

  @java.lang.Override
  public com.lanvora.headlines.proto.AppContext getAppContext() {
    // Never returns null. An unset field reads as the AppContext default instance.
    return appContext_ == null ? com.lanvora.headlines.proto.AppContext.getDefaultInstance() : appContext_;
  }

  public static void setAppContext(GetChipsRequest request, com.lanvora.headlines.proto.AppContext value) {
    // Calling getClass() on null throws NullPointerException, so a null value is rejected before
    // the field or bit changes.
    value.getClass();
    request.appContext_ = value;
    request.bitField0_ |= 1;
  }

  @SuppressWarnings({"ReferenceEquality"})
  public static void mergeAppContext(GetChipsRequest request, com.lanvora.headlines.proto.AppContext value) {
    value.getClass();
    // If nothing is stored yet, or only the default instance, value is taken as is. Otherwise a
    // builder over the current value merges value into it, and the partial build becomes the new
    // field.
    request.appContext_ = request.appContext_ == null || request.appContext_ == com.lanvora.headlines.proto.AppContext.getDefaultInstance() ? value : com.lanvora.headlines.proto.AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
    request.bitField0_ |= 1;
  }

  public static void clearAppContext(GetChipsRequest request) {
    request.appContext_ = null;
    // Clears bit 1 together with the field, so hasAppContext() returns false and getAppContext()
    // falls back to the default instance.
    request.bitField0_ &= ~1;
  }

  public static GetChipsRequest parseFrom(
      java.nio.ByteBuffer data) {
    // Each parseFrom overload passes DEFAULT_INSTANCE and the input to a GeneratedMessageLite
    // helper and casts the result to GetChipsRequest.
    return (GetChipsRequest) com.google.protobuf.GeneratedMessageLite.M(DEFAULT_INSTANCE, data);
  }
  public static GetChipsRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (GetChipsRequest) com.google.protobuf.GeneratedMessageLite.N(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChipsRequest parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetChipsRequest) com.google.protobuf.GeneratedMessageLite.G(DEFAULT_INSTANCE, data);
  }
  public static GetChipsRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetChipsRequest) com.google.protobuf.GeneratedMessageLite.H(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChipsRequest parseFrom(byte[] data) {
    return (GetChipsRequest) com.google.protobuf.GeneratedMessageLite.O(DEFAULT_INSTANCE, data);
  }
  public static GetChipsRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    // Hands over the whole array, with length data.length, then passes the resulting message to
    // m() before the cast.
    com.google.protobuf.GeneratedMessageLite message = com.google.protobuf.GeneratedMessageLite.R(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
    com.google.protobuf.GeneratedMessageLite.m(message);
    return (GetChipsRequest) message;
  }
  public static GetChipsRequest parseFrom(java.io.InputStream input) {
    return (GetChipsRequest) com.google.protobuf.GeneratedMessageLite.K(DEFAULT_INSTANCE, input);
  }
  public static GetChipsRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (GetChipsRequest) com.google.protobuf.GeneratedMessageLite.L(DEFAULT_INSTANCE,
        input, extensionRegistry);
  }
  public static GetChipsRequest parseDelimitedFrom(java.io.InputStream input) {
    // The delimited forms take the same path as parseFrom, through their own helpers E and F.
    return (GetChipsRequest) com.google.protobuf.GeneratedMessageLite.E(DEFAULT_INSTANCE, input);
  }
  public static GetChipsRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (GetChipsRequest) com.google.protobuf.GeneratedMessageLite.F(DEFAULT_INSTANCE,
        input, extensionRegistry);
  }
  public static GetChipsRequest parseFrom(
      com.google.protobuf.CodedInputStream input) {
    return (GetChipsRequest) com.google.protobuf.GeneratedMessageLite.I(DEFAULT_INSTANCE, input);
  }
  public static GetChipsRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return (GetChipsRequest) com.google.protobuf.GeneratedMessageLite.J(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Both builder factories go through DEFAULT_INSTANCE. The second one passes prototype along so
    // the builder can start from its contents.
    return (Builder) DEFAULT_INSTANCE.p();
  }
  public static Builder newBuilder(GetChipsRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.q(prototype);
  }

  /**
   * Wraps a message instance. Getters read it directly, and every mutator calls j() before
   * delegating to the static helpers of the outer class.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetChipsRequest, Builder> implements
      GetChipsRequestOrBuilder {
    public Builder(com.google.protobuf.GeneratedMessageLite lite) {
      super(lite);
    }


    @java.lang.Override
    public boolean hasAppContext() {
      return instance.hasAppContext();
    }

    @java.lang.Override
    public com.lanvora.headlines.proto.AppContext getAppContext() {
      return instance.getAppContext();
    }

    public Builder setAppContext(com.lanvora.headlines.proto.AppContext value) {
      // j() runs first so the change is applied to the instance as j() leaves it.
      j();
      GetChipsRequest.setAppContext(instance, value);
      return this;
    }

    public Builder setAppContext(
        com.lanvora.headlines.proto.AppContext.Builder builderForValue) {
      j();
      // builderForValue is built here, so later changes to that builder don't reach this request.
      GetChipsRequest.setAppContext(instance, builderForValue.build());
      return this;
    }

    public Builder mergeAppContext(com.lanvora.headlines.proto.AppContext value) {
      j();
      GetChipsRequest.mergeAppContext(instance, value);
      return this;
    }

    /**
     * Same order as the other mutators: j(), then the static clear on the instance.
     */
    public Builder clearAppContext() {      j();
      GetChipsRequest.clearAppContext(instance);
      return this;
    }
  }
  /**
   * Dispatch point for the runtime. Each MethodToInvoke case returns the object it asks for. Any
   * case not listed falls out of the switch to the UnsupportedOperationException.
   */
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object r(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      com.google.protobuf.GeneratedMessageLite lite) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetChipsRequest();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // Field names are given in order, the presence word first and then the field, alongside
          // the info string for newMessageInfo.
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
          "appContext_",
          };
          java.lang.String info =
              "";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation. The first read avoids the lock, and the second read inside
        // the lock stops two threads from each installing a parser.
        com.google.protobuf.Parser<GetChipsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetChipsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetChipsRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports 1, and SET_MEMOIZED_IS_INITIALIZED stores nothing, so no initialization
      // state is cached per instance.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetChipsRequest DEFAULT_INSTANCE;
  static {
    GetChipsRequest defaultInstance = new GetChipsRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetChipsRequest.class, defaultInstance);
  }

  public static GetChipsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so that a parser written inside the synchronized block is seen fully built by threads
   * that read it without the lock.
   */
  private static volatile com.google.protobuf.Parser<GetChipsRequest> PARSER;

  public static com.google.protobuf.Parser<GetChipsRequest> parser() {
    // Goes through the default instance, which reaches the GET_PARSER case and its lazily created
    // PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
