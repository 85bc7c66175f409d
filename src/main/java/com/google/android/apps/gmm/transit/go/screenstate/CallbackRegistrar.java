/*
 * Registers an event callback, tying the registration to a CancelableList and an optional
 * executor.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public interface CallbackRegistrar {
    void register(EventCallback callback, CancelableList cancelables, @Nullable Executor executor);
}
