/*
 * Builder for SubscriberInfoProto. It starts from the shared default instance and inherits its
 * copy-on-write and build behavior from GeneratedMessageLite.Builder.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SubscriberInfoProto.
 */
public final class SubscriberInfoProtoBuilder
    extends GeneratedMessageLite.Builder<SubscriberInfoProto, SubscriberInfoProtoBuilder>
    implements MessageLiteOrBuilder {
  /**
   * Package-private; SubscriberInfoProto.dynamicMethod creates instances in its new-builder case.
   */
  SubscriberInfoProtoBuilder() {
    super(SubscriberInfoProto.DEFAULT_INSTANCE);
  }
}
