/*
 * Holds an immutable record of a source, a tag, a key, a timestamp and a payload. The constructor
 * throws when source or key is null or empty or when payload is null, while tag and timestamp are
 * stored without checks.
 */
package com.google.android.gms.internal;

import android.text.TextUtils;

final class RecordKey {
    public final String key;
    public final String source;
    public final Object payload;
    public final String tag;
    public final long timestamp;

    RecordKey(String source, String tag, String key, long timestamp, Object payload) {
        if (TextUtils.isEmpty(source)) {
            throw new IllegalArgumentException("Given String is empty or null");
        } else if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Given String is empty or null");
        } else if (payload == null) {
            throw new NullPointerException("null reference");
        } else {
            this.source = source;
            this.tag = tag;
            this.key = key;
            this.timestamp = timestamp;
            this.payload = payload;
        }
    }
}
