/*
 * Builder seeded with the shared Node default instance; its constructor is package-private.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NodeBuilder extends bl<Node, NodeBuilder> implements dh {
  NodeBuilder() {
    super(Node.DEFAULT_INSTANCE);
  }
}
