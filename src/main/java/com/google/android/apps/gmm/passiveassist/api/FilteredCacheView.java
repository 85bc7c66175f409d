/*
 * Restricts a delegate CacheView to a fixed set of DataTypes. Allowed types pass straight through
 * to the delegate, while others read as absent, timestamp -1 and NOT_REQUESTED. Equality and
 * hashing go through CacheViews, so a filtered view equals any CacheView reporting the same value,
 * timestamp and state for every type.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.ag.df;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class FilteredCacheView implements CacheView {
    private final ImmutableSet<DataType<?>> allowedTypes;
    private final CacheView delegate;

    public FilteredCacheView(CacheView cacheView, Set<DataType<?>> set) {
        this.delegate = cacheView;
        // Copied once here, so later changes to the caller's set do not alter the filter, and
        // duplicates collapse.
        this.allowedTypes = ImmutableSet.copyOf(set);
    }

    // types outside the allowed set look as if they were never requested
    @Override
    public final <P extends df> Optional<P> get(DataType<P> dataType) {
        return this.allowedTypes.contains(dataType) ? this.delegate.get(dataType) : (Optional<P>) (Optional) Optional.absent();
    }

    @Override
    public final long getTimestamp(DataType<?> dataType) {
        return this.allowedTypes.contains(dataType) ? this.delegate.getTimestamp(dataType) : -1;
    }

    @Override
    public final LoadState getState(DataType<?> dataType) {
        return this.allowedTypes.contains(dataType) ? this.delegate.getState(dataType) : LoadState.NOT_REQUESTED;
    }

    @Override
    public final boolean equals(@f.a.a_2 Object obj) {
        // Equality is checked against any CacheView, not only FilteredCacheView; for example, a
        // filtered view allowing only TRAFFIC_REPORT equals an unfiltered view that is empty
        // everywhere except TRAFFIC_REPORT.
        return obj instanceof CacheView ? CacheViews.equivalent(this, (CacheView) obj) : false;
    }

    @Override
    public final int hashCode() {
        return CacheViews.hash(this);
    }
}
