/*
 * ObjectPool whose create supplies a new DedupeEntry on each call, built with the value 250 and
 * the given pool name.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.shared.cache.ObjectPool;

final class DedupeEntryPool extends ObjectPool {

    @Override
    protected final Object create() {
        return new DedupeEntry();
    }

    DedupeEntryPool(LabelDeduper deduper, String name) {
        super(250, name);
    }

}
