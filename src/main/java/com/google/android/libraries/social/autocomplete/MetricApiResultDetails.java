/*
 * Holds immutable result metadata for one query: an optional timing value, an optional result
 * index, the cache state at query and at result time, and the data source. Instances come from
 * MetricApiResultDetailsBuilder, which rejects null for the three required values. This is why
 * equals and hashCode dereference those three without null checks.
 */
package com.google.android.libraries.social.autocomplete;

import com.google.common.a.ck;

final class MetricApiResultDetails
        extends ResultMetadata {

    MetricApiResultDetails(
        @f.a.a_2 ck stopwatch, @f.a.a_2 Integer count, final CacheState cacheState,
        final CacheState diskState, final Source source) {
        this.latency = stopwatch;
        this.resultIndex = count;
        this.cacheStatusAtQuery = cacheState;
        this.cacheStatusAtResult = diskState;
        this.dataSource = source;
    }

    private final ck latency;

    private final Integer resultIndex;

    private final CacheState cacheStatusAtQuery;

    private final CacheState cacheStatusAtResult;

    private final Source dataSource;

    @Override
    @f.a.a_2
    public final ck getStopwatch() {
        return latency;
    }

    @Override
    @f.a.a_2
    public final Integer getCount() {
        return resultIndex;
    }

    @Override
    public final CacheState getCacheState() {
        return cacheStatusAtQuery;
    }

    @Override
    public final CacheState getDiskState() {
        return cacheStatusAtResult;
    }

    @Override
    public final Source getSource() {
        return dataSource;
    }

    @Override
    public final String toString() {
        // Each field is turned into text with String.valueOf, so a null field prints as "null"
        // instead of throwing.
        String latencyText = String.valueOf(latency);
        String resultIndexText = String.valueOf(resultIndex);
        String queryStatusText = String.valueOf(cacheStatusAtQuery);
        String resultStatusText = String.valueOf(cacheStatusAtResult);
        String dataSourceText = String.valueOf(dataSource);
        // The 102 is the total length of the fixed text, 31 + 14 + 21 + 22 + 13 + 1, and only
        // presizes the StringBuilder. Changing a label without updating it affects capacity, not
        // output.
        return new StringBuilder(String.valueOf(latencyText).length() + 102 + String.valueOf(resultIndexText).length() + String.valueOf(queryStatusText).length() + String.valueOf(resultStatusText).length() + String.valueOf(dataSourceText).length()).append("MetricApiResultDetails{latency=").append(latencyText).append(", resultIndex=").append(resultIndexText).append(", cacheStatusAtQuery=").append(queryStatusText).append(", cacheStatusAtResult=").append(resultStatusText).append(", dataSource=").append(dataSourceText).append("}").toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is tested against any ResultMetadata through its getters, so another
        // implementation holding the same five values compares equal.
        if (other != this) {
            if (other instanceof ResultMetadata) {
                ResultMetadata resultMetadata = (ResultMetadata) other;
                // The two optional fields compare null-safely: both null counts as equal, and
                // exactly one null as different.
                if (latency == null ? resultMetadata.getStopwatch() != null : !latency.equals(
                        resultMetadata.getStopwatch())) {
                    return false;
                }
                if (resultIndex == null ? resultMetadata.getCount() != null
                                          : !resultIndex.equals(resultMetadata.getCount())) {
                    return false;
                }
                if (cacheStatusAtQuery.equals(resultMetadata.getCacheState()) && cacheStatusAtResult
                        .equals(resultMetadata.getDiskState()) && dataSource.equals(
                        resultMetadata.getSource())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order: each step multiplies by 1000003 and XORs in the
        // next field's hash, using 0 for a null stopwatch or count. These are the same fields that
        // equals compares.
        int hashCode = 1000003 * ((latency == null ? 0
                : latency.hashCode()) ^ 1000003);

        return ((cacheStatusAtResult.hashCode() ^ (1000003 * (cacheStatusAtQuery.hashCode() ^ (
                1000003
                * (hashCode ^ (resultIndex == null ? 0 : resultIndex
                        .hashCode())))))) * 1000003)
                ^ dataSource.hashCode();
    }
}
