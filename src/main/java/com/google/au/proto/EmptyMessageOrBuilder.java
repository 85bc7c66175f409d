/*
 * Memberless marker interface implemented by both EmptyMessage and EmptyMessageBuilder.
 */
package com.google.au.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface EmptyMessageOrBuilder extends MessageLiteOrBuilder {
}
