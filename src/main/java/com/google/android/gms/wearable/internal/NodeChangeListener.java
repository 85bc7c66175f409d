/*
 * Receives events for one registered listener; only node-list updates are acted on, passed to the
 * registration wrapped in a NodeListNotifier. A DataHolder is closed on arrival, and every other
 * event is dropped.
 */
package com.google.android.gms.wearable.internal;

import android.content.IntentFilter;

import com.google.android.gms.common.api.internal.bh;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.m;

import java.util.List;

public final class NodeChangeListener<T> extends ar {
    public final IntentFilter[] filters;
    public bh<m> listener;
    public final String tag;

    NodeChangeListener(final IntentFilter[] filters) {
        // Rejects a null filter array at construction, so filters is never null.
        if (filters == null) {
            throw new NullPointerException("null reference");
        }
        this.filters = filters;
        this.tag = null;
    }

    @Override
    public final void a(final zzax nodeListParcel) {
    }

    @Override
    public final void a(final zzab event) {
    }

    @Override
    public final void a(final zzbm event) {
    }

    @Override
    public final void a(final DataHolder dataHolder) {
        // Closing here releases the holder, since nothing else in this class reads it.
        dataHolder.close();
    }

    @Override
    public final void a(final zzgw messageEventParcelable) {
    }

    @Override
    public final void a(final zzhp node) {
    }

    @Override
    public final void b(final zzhp node) {
    }

    @Override
    public final void a(final List<zzhp> list) {
        final bh<m> listener = this.listener;
        // The registration is set after construction, so updates arriving before then are dropped.
        if (listener != null) {
            listener.a(new NodeListNotifier(list));
        }
    }

    @Override
    public final void a(final zzp settingsParcelable) {
    }
}
