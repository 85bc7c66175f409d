/*
 * Created by PlaceListEntry's selector 5; its package-private constructor hands
 * PlaceListEntry.DEFAULT_INSTANCE to bl.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceListEntryBuilder extends bl<PlaceListEntry, PlaceListEntryBuilder> implements dh {
    PlaceListEntryBuilder() {
        super(PlaceListEntry.DEFAULT_INSTANCE);
    }
}
