package com.google.maps.protos.saves;

/**
 * Created by SavedList's request 5; its package-private constructor hands
 * SavedList.DEFAULT_INSTANCE to bl.
 */
public final class SavedListBuilder extends com.google.ag.bl<SavedList, SavedListBuilder> implements com.google.ag.dh {
    SavedListBuilder() {
        super(SavedList.DEFAULT_INSTANCE);
    }
}
