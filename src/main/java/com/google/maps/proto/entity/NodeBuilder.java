/*
 * Stateless builder whose constructor passes Node's default instance to its parent.
 */
package com.google.maps.proto.entity;

public final class NodeBuilder extends com.google.ag.bl<Node, NodeBuilder> implements com.google.ag.dh {
    NodeBuilder() {
        super(Node.DEFAULT_INSTANCE);
    }
}
