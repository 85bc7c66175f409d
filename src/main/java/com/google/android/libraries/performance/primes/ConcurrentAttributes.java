/*
 * Holds a thread-safe map from string keys to arbitrary attribute values.
 */
package com.google.android.libraries.performance.primes;

import java.util.concurrent.ConcurrentHashMap;

final class ConcurrentAttributes {
    public final ConcurrentHashMap<String, Object> attributes = new ConcurrentHashMap();
}
