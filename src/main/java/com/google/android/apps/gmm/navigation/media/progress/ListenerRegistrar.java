package com.google.android.apps.gmm.navigation.media.progress;

/** An object that can be registered with a completion callback. */
public interface ListenerRegistrar {
    /**
     * Registers a callback to be called on completion.
     */
    void register(CompletionCallback callback);
}
