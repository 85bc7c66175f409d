// Stand-in for the protocol-buffer runtime: the full name of com.google.ag.dh.
package com.google.protobuf;

public interface MessageLiteOrBuilder extends com.google.ag.dh {
}
