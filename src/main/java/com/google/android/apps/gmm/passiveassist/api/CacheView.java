/*
 * Read interface over a cache keyed by DataType, giving a typed optional value, a long timestamp
 * and a LoadState for each key.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.ag.df;
import com.google.common.base.Optional;

public interface CacheView {
    <P extends df> Optional<P> get(DataType<P> dataType);

    long getTimestamp(DataType<?> dataType);

    LoadState getState(DataType<?> dataType);
}
