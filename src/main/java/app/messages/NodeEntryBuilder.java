/*
 * Builder NodeEntry returns for request 5, seeded with NodeEntry.DEFAULT_INSTANCE.
 */
package app.messages;

public final class NodeEntryBuilder extends com.google.ag.bl<NodeEntry, NodeEntryBuilder> implements com.google.ag.dh {
    NodeEntryBuilder() {
        super(NodeEntry.DEFAULT_INSTANCE);
    }
}
