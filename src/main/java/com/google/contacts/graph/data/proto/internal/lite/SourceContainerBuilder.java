/*
 * Declares no members; hands SourceContainer's DEFAULT_INSTANCE to bl's constructor, and only this
 * package can create it.
 */
package com.google.contacts.graph.data.proto.internal.lite;

public final class SourceContainerBuilder extends com.google.ag.bl<SourceContainer, SourceContainerBuilder> implements com.google.ag.dh {
    SourceContainerBuilder() {
        super(SourceContainer.DEFAULT_INSTANCE);
    }
}
