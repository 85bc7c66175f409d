/*
 * Declares no members; passes PresenceHolder.DEFAULT_INSTANCE to bl's constructor, and only this
 * package can create it.
 */
package com.google.contacts.graph.data.proto.internal.lite.nano;

public final class PresenceHolderBuilder extends com.google.ag.bl<PresenceHolder, PresenceHolderBuilder> implements com.google.ag.dh {
    PresenceHolderBuilder() {
        super(PresenceHolder.DEFAULT_INSTANCE);
    }
}
