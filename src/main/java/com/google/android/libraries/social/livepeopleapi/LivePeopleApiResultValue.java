/*
 * Value class behind LivePeopleApiResult that holds items, status and the partial flag exactly as
 * given. Two results with equal items, equal status and the same flag compare equal and hash
 * alike, and toString lists all three.
 */
package com.google.android.libraries.social.livepeopleapi;

import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.common.c.en;

final class LivePeopleApiResultValue extends LivePeopleApiResult {
    private final boolean containsPartialResults;
    private final en<CacheSnapshot> items;
    private final SyncStatus2 status;

    /**
     * Arguments are stored as passed, with no null checks or copying.
     */
    LivePeopleApiResultValue(final en<CacheSnapshot> items, final SyncStatus2 status, final boolean containsPartialResults) {
        this.items = items;
        this.status = status;
        this.containsPartialResults = containsPartialResults;
    }

    @Override
    public final en<CacheSnapshot> items() {
        return this.items;
    }

    @Override
    public final SyncStatus2 status() {
        return this.status;
    }

    @Override
    public final boolean containsPartialResults() {
        return this.containsPartialResults;
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.items);
        final String value2 = String.valueOf(this.status);
        final boolean containsPartialResults = this.containsPartialResults;
        // The initial capacity of 66 is the 61 characters of fixed text plus 5 for "false", the
        // longer boolean, so only the items and status text are added on top.
        return new StringBuilder(value.length() + 66 + value2.length()).append("LivePeopleApiResult{items=").append(value).append(", status=").append(value2).append(", containsPartialResults=").append(containsPartialResults).append("}").
                toString();
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o != this) {
            // The comparison goes through the abstract accessors, so any LivePeopleApiResult
            // implementation with matching items, status and flag counts as equal.
            if (o instanceof LivePeopleApiResult) {
                final LivePeopleApiResult livePeopleApiResult = (LivePeopleApiResult) o;
                b = (this.items.equals(livePeopleApiResult.items()) && this.status
                        .equals(livePeopleApiResult.status())
                        && this.containsPartialResults == livePeopleApiResult
                                .containsPartialResults());
            } else {
                b = false;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003. The items hash is XORed with it and multiplied by it, the status
        // hash is XORed in and the product multiplied again, and 1231 for true or 1237 for false
        // is XORed in last.
        return ((this.items.hashCode() ^ 0xF4243) * 1000003 ^ this.status.hashCode()) * 1000003 ^
                (this.containsPartialResults ? 1231 : 1237);
    }
}
