/*
 * Builds ExpandableItemProto values seeded from ExpandableItemProto.DEFAULT_INSTANCE; its
 * constructor is package-private.
 */
package com.google.ah.messages;

public final class ExpandableItemProtoBuilder extends com.google.ag.bl<ExpandableItemProto, ExpandableItemProtoBuilder> implements com.google.ag.dh {
    ExpandableItemProtoBuilder() {
        super(ExpandableItemProto.DEFAULT_INSTANCE);
    }
}
