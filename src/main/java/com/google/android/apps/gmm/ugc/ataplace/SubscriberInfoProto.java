/*
 * Protobuf-lite message holding a list of strings in subscriberIds. The runtime reaches its
 * operations through dynamicMethod, which dispatches on a selector number. A static initializer
 * creates DEFAULT_INSTANCE and registers it in defaultInstanceMap, and one parser is created
 * lazily and then shared.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

/**
 * Proto holding a list of subscriber ids.
 */
public final class SubscriberInfoProto
    extends GeneratedMessageLite<SubscriberInfoProto, SubscriberInfoProtoBuilder>
    implements MessageLiteOrBuilder {
  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    // Selectors are 1-based. For example, selector 5 becomes index 4 and returns a new
    // SubscriberInfoProtoBuilder, and selector 7 returns the shared parser.
    int methodIndex = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      // Selector 0 has no case; throw null raises NullPointerException.
      throw null;
    }
    switch (methodIndex) {
      case 0:
        // Always reports the message as initialized. Index 1 ignores the value passed in and
        // returns null.
        byte memoizedIsInitialized = 1;
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        return null;
      case 2:
        Object[] messageInfoObjects = {""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", messageInfoObjects);
      case 3:
        return new SubscriberInfoProto();
      case 4:
        return new SubscriberInfoProtoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked lazy creation. The volatile read needs no lock once the parser is set,
        // and the second read under the class lock stops two threads from each creating a parser.
        Parser<SubscriberInfoProto> currentParser = parser;
        if (currentParser == null) {
          synchronized (SubscriberInfoProto.class) {
            currentParser = parser;
            if (currentParser == null) {
              GeneratedMessageLite.DefaultInstanceBasedParser<SubscriberInfoProto> newParser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              parser = newParser;
              currentParser = newParser;
            }
          }
        }
        return currentParser;
      default:
        throw new UnsupportedOperationException();
    }
  }
  
  static {
    // Registering the default in defaultInstanceMap lets the runtime look it up by class.
    SubscriberInfoProto subscriberInfoProto = new SubscriberInfoProto();
    DEFAULT_INSTANCE = subscriberInfoProto;
    defaultInstanceMap.put(SubscriberInfoProto.class, subscriberInfoProto);
  }
  
  /**
   * Starts as the shared empty list from ProtobufArrayList.EMPTY_LIST, which stays in place until
   * a new list is assigned.
   */
  public ProtobufList<String> subscriberIds =
      (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
  
  public static final SubscriberInfoProto DEFAULT_INSTANCE;
  
  private static volatile Parser<SubscriberInfoProto> parser;

  private SubscriberInfoProto() {}
}
