/*
 * Builder for TransitRouteMap with two map edits, removeEntry and putEntry, each rejecting a null
 * argument with a NullPointerException before anything changes. Both call G() first, then work on
 * the TransitRouteMap held in b_3, replacing its entries_ with a new cz when entries.b is false.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.cz;
import com.google.ag.dh;

public final class TransitRouteMapBuilder extends bl<TransitRouteMap, TransitRouteMapBuilder> implements dh {

    TransitRouteMapBuilder() {
        super(TransitRouteMap.DEFAULT_INSTANCE);
    }

    public final TransitRouteMapBuilder removeEntry(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        G();
        TransitRouteMap transitRouteMap = (TransitRouteMap) this.b_3;
        cz<String, TransitSampleLog> entries = transitRouteMap.entries_;
        // Copy the map before changing it unless it is already mutable.
        if (!entries.b) {
            transitRouteMap.entries_ = entries.isEmpty() ? new cz<>() : new cz<>(entries);
        }
        // Writes through transitRouteMap.entries_, not the local entries, so a replaced map is the
        // one that receives the removal.
        transitRouteMap.entries_.remove(str);
        return this;
    }

    public final TransitRouteMapBuilder putEntry(String str, TransitSampleLog tsl) {
        if (str == null) {
            throw new NullPointerException();
        }
        if (tsl == null) {
            throw new NullPointerException();
        }
        G();
        TransitRouteMap trm = (TransitRouteMap) this.b_3;
        cz<String, TransitSampleLog> entries = trm.entries_;
        // Same replacement as in removeEntry: an empty map gets new cz<>(), a non-empty one a new
        // cz built from the old entries.
        if (!entries.b) {
            trm.entries_ = entries.isEmpty() ? new cz<>() : new cz<>(entries);
        }
        trm.entries_.put(str, tsl);
        return this;
    }
}
