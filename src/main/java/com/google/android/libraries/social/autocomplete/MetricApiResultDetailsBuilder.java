/*
 * Collects result metadata through chained setters and builds a MetricApiResultDetails. Stopwatch
 * and count may stay unset or null. Cache state, disk state and source are required: passing null
 * for them fails at once, and build() checks again that each was set.
 */
package com.google.android.libraries.social.autocomplete;

import com.google.common.a.ck;

public final class MetricApiResultDetailsBuilder
        extends ResultMetadataBuilder {
    private ck latency;
    private Integer resultIndex;
    private CacheState cacheStatusAtQuery;
    private CacheState cacheStatusAtResult;
    private Source dataSource;

    @Override
    public final ResultMetadataBuilder setStopwatch(ck stopwatch) {
        latency = stopwatch;
        return this;
    }

    @Override
    public final ResultMetadataBuilder setCount(Integer count) {
        resultIndex = count;
        return this;
    }

    @Override
    public final ResultMetadataBuilder setCacheState(CacheState cacheState) {
        // A null value fails here with the name of the matching result field, so the message names
        // the property rather than the setter.
        if (cacheState == null) {
            throw new NullPointerException("Null cacheStatusAtQuery");
        }
        cacheStatusAtQuery = cacheState;
        return this;
    }

    @Override
    public final ResultMetadataBuilder setDiskState(CacheState diskState) {
        if (diskState == null) {
            throw new NullPointerException("Null cacheStatusAtResult");
        }
        cacheStatusAtResult = diskState;
        return this;
    }

    @Override
    public final ResultMetadataBuilder setSource(Source source) {
        if (source == null) {
            throw new NullPointerException("Null dataSource");
        }
        dataSource = source;
        return this;
    }

    @Override
    public final ResultMetadata build() {
        String missing;
        String str = "";
        // Appends a space and the name of each unset required field; for example, a missing source
        // alone gives " dataSource", and missing disk state and source give " cacheStatusAtResult
        // dataSource".
        if (cacheStatusAtQuery == null) {
            str = String.valueOf(str).concat(" cacheStatusAtQuery");
        }
        missing = str.concat(cacheStatusAtResult == null ? " cacheStatusAtResult" : "").concat(
                dataSource == null ? " dataSource" : "");
        if (missing.isEmpty()) {
            return new MetricApiResultDetails(latency, resultIndex, cacheStatusAtQuery,
                    cacheStatusAtResult, dataSource);
        } else {
            // The exception text is the prefix followed by the list, such as "Missing required
            // properties: dataSource".
            String prefix = String.valueOf("Missing required properties:");
            String suffix;
            String message = (suffix = String.valueOf(missing)).length() != 0 ?
                    prefix.concat(suffix) :
                    new String(prefix);
            throw new IllegalStateException(message);
        }
    }
}
