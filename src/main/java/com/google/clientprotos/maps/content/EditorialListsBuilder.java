package com.google.clientprotos.maps.content;

/**
 * Builder type for EditorialLists; its constructor passes EditorialLists.DEFAULT_INSTANCE to the
 * superclass constructor.
 */
public final class EditorialListsBuilder extends com.google.ag.bl<EditorialLists, EditorialListsBuilder> implements com.google.ag.dh {
    EditorialListsBuilder() {
        super(EditorialLists.DEFAULT_INSTANCE);
    }
}
