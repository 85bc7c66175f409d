/*
 * Builder for EntryList, constructed in-package from EntryList.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EntryListBuilder extends bl<EntryList, EntryListBuilder> implements dh {
    EntryListBuilder() {
        super(EntryList.DEFAULT_INSTANCE);
    }
}
