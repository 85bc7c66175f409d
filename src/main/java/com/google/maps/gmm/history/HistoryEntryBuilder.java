/*
 * Builder starting from HistoryEntry.DEFAULT_INSTANCE, where deviceId and bitField0_ are 0.
 */
package com.google.maps.gmm.history;

public final class HistoryEntryBuilder extends com.google.ag.bl<HistoryEntry, HistoryEntryBuilder> implements com.google.ag.dh {
    HistoryEntryBuilder() {
        super(HistoryEntry.DEFAULT_INSTANCE);
    }
}
