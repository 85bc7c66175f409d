/*
 * Starts from PlaceDraft's shared default, which it hands to the bl superclass constructor.
 */
package com.google.au.proto.edit;

public final class PlaceDraftBuilder extends com.google.ag.bl<PlaceDraft, PlaceDraftBuilder> implements com.google.ag.dh {
    PlaceDraftBuilder() {
        super(PlaceDraft.DEFAULT_INSTANCE);
    }
}
