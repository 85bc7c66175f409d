/*
 * Holds the working state for deduplicating labels: a pool of DedupeEntry objects, scratch lists
 * for entries (capacity 200) and results (capacity 4), the LabelHasher merger and the
 * DedupeCallback consumer.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.Sorter;
import com.google.android.apps.gmm.map.internal.style.AbsolutePosition;
import com.google.android.apps.gmm.shared.cache.ObjectPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class LabelDeduper<T, R extends T> {
    public final ObjectPool<DedupeEntry> entryPool;
    public final DedupeCallback<T> consumer;
    public final LabelHasher<T> merger;
    public final List<DedupeEntry> entries;
    public final List<T> results;
    /**
     * Static, so a single map is shared by every deduper instance.
     */
    public static final Map<Integer, AbsolutePosition> typeMap = new HashMap<>();
    /**
     * Not final because LabelUpdateTask points it at that pass's feature filter at the start of
     * every enabled pass.
     */
    public Sorter<T> source;

    LabelDeduper(Sorter<T> source, DedupeCallback<T> consumer, LabelHasher<T> merger) {
        this.entryPool = new DedupeEntryPool(this, "LabelDeduper DedupeEntryPool");
        this.source = source;
        this.consumer = consumer;
        this.merger = merger;
        this.entries = new ArrayList<>(200);
        this.results = new ArrayList<>(4);
    }
}
