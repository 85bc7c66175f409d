package com.google.android.gms.nearby.messages.internal;

import com.google.android.gms.internal.og;

/**
 * An og whose a method ignores its listener argument and does nothing.
 */
final class NoOpResultCallback extends og {
    NoOpResultCallback() {
    }

    @Override
    public final void a(Object listener) {
    }
}
