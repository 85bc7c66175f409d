/*
 * Builder type for EditorialListSet, started from EditorialListSet.DEFAULT_INSTANCE; its
 * constructor is package-private.
 */
package com.google.maps.fuel;

public final class EditorialListSetBuilder extends com.google.ag.bl<EditorialListSet, EditorialListSetBuilder> implements com.google.ag.dh {
    EditorialListSetBuilder() {
        super(EditorialListSet.DEFAULT_INSTANCE);
    }
}
