/*
 * Builds ExpandableListProto values starting from ExpandableListProto.DEFAULT_INSTANCE; its
 * constructor is package-private.
 */
package com.google.ah.messages;

public final class ExpandableListProtoBuilder extends com.google.ag.bl<ExpandableListProto, ExpandableListProtoBuilder> implements com.google.ag.dh {
    ExpandableListProtoBuilder() {
        super(ExpandableListProto.DEFAULT_INSTANCE);
    }
}
