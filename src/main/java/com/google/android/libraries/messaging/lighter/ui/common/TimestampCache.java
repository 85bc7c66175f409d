/*
 * Holder for one lazily created shared instance, set by TimestampFormatter.
 */
package com.google.android.libraries.messaging.lighter.ui.common;

public final class TimestampCache {
    public static TimestampCache instance = null;
}
