/*
 * Implements the offline lifecycle with a stop that does nothing; the constructor creates a
 * LinkedHashSet and an OfflineHelper without keeping either, nor the executor.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.api.service.OfflineLifecycle;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;

public final class ExecutorBackedManager implements OfflineLifecycle {
    @f.b.a_2
    public ExecutorBackedManager(ExecutorService executor) {
        new LinkedHashSet<>();
        new OfflineHelper();
    }

    @Override
    public final synchronized void stop() {}
}
