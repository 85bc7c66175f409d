/*
 * Builder whose constructor passes SavedList.DEFAULT_INSTANCE to the base builder.
 */
package com.google.maps.proto;

public final class SavedListBuilder extends com.google.ag.bl<SavedList, SavedListBuilder> implements com.google.ag.dh {
    SavedListBuilder() {
        super(SavedList.DEFAULT_INSTANCE);
    }
}
