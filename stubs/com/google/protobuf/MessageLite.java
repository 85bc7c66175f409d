// Stand-in for the protocol-buffer runtime: the full name of com.google.ag.df, a message.
package com.google.protobuf;

public interface MessageLite extends com.google.ag.df {
}
