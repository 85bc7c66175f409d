/*
 * Builder for EntryPointItem that hands EntryPointItem.defaultInstance to its bl constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EntryPointItemBuilder extends bl<EntryPointItem, EntryPointItemBuilder> implements dh {
    EntryPointItemBuilder() {
        super(EntryPointItem.defaultInstance);
    }
}
