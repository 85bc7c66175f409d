/*
 * Provides a listener that discards every result. The shared noOpCallback instance can be passed
 * wherever a ListenerFactory is required but the outcome is not used.
 */
package com.google.android.libraries.social.livepeopleapi;

import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;

public final class NoOpCallback implements ListenerFactory {
    public static final ListenerFactory noOpCallback;

    private NoOpCallback() {
    }

    @Override
    public final void onResult(final Object o) {
    }

    static {
        noOpCallback = new NoOpCallback();
    }
}
