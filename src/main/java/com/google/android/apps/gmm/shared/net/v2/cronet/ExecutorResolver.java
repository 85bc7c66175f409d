/*
 * Picks the executor that a callback should run on, preferring the requested thread type.
 */
package com.google.android.apps.gmm.shared.net.v2.cronet;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.concurrent.Executor;

import shaded.annotation.Nullable;

public final class ExecutorResolver {

    /** Returns the executor for the thread type, falling back to the background thread pool. */
    public static Executor resolveExecutor(ExecutorProvider threads,
        @Nullable ThreadType threadType) {
        Executor exec = null;
        if (threadType != null) {
            exec = threads.getExecutor(threadType);
        }

        // Covers both a null threadType and a provider that has no executor for it. If the
        // background pool is missing as well, a NullPointerException is thrown rather than
        // returning null.
        if (exec == null) {
            exec = threads.getExecutor(ThreadType.BACKGROUND_THREADPOOL);
            if (exec == null) {
                throw new NullPointerException();
            }
        }

        return exec;
    }
}
