/*
 * An injectable factory that builds CompletionCounter objects. On each create call it pulls a
 * fresh ExecutorProvider from the injected Provider, and it rejects null arguments and null
 * providers.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CompletionCounterFactory {
    private final Provider<ExecutorProvider> executorProvider;

    @Inject
    public CompletionCounterFactory(Provider<ExecutorProvider> executorProvider) {
        // Index 1 names the constructor's provider in the error message.
        this.executorProvider = requireNonNull(executorProvider, 1);
    }

    public final CompletionCounter create(int count, Runnable onComplete) {
        Runnable typedOnComplete = requireNonNull(onComplete, 2);
        // The provider is queried on every call, not at construction; a null result fails with
        // index 3.
        ExecutorProvider typedExecutor = requireNonNull(this.executorProvider.get(), 3);
        return new CompletionCounter(count, typedOnComplete, typedExecutor);
    }

    /**
     * Returns obj unchanged, or throws NullPointerException with a message ending in
     * adjustedIndex, for example 2 for a null onComplete.
     */
    private static <T> T requireNonNull(T obj, int adjustedIndex) {
        if (obj == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(adjustedIndex)
                            .toString());
        }
        return obj;
    }
}
