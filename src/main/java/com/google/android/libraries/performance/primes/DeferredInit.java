/*
 * One-shot runnable that submits a BackgroundInit to the given executor. It can be reached from
 * more than one path, and the started flag lets only the first run do anything. If submission
 * throws, Primes is shut down.
 */
package com.google.android.libraries.performance.primes;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

final class DeferredInit implements Runnable {

	private final PrimesApiDelegate apiDelegate;
    private final ConfigProviderSource configSource;
    private final Supplier flagsProvider;
	private final Supplier preferencesProvider;
	private final Supplier initializerProvider;
    private final ForegroundTracker foregroundTracker;
	private final boolean shutdownExecutor;
	private final ExecutorService executor;
	private final ActivityGate activityGate;
    /**
     * Starts true and is cleared by the first run, so later calls return at once.
     */
    private final AtomicBoolean started;

    DeferredInit(PrimesApiDelegate apiDelegate,
				 ExecutorService executor,
				 ConfigProviderSource configSource,
				 Supplier flagsProvider,
				 Supplier preferencesProvider,
				 Supplier initializer,
				 ForegroundTracker foregroundTracker, ActivityGate activityGate, boolean shutdownExecutor) {
        this.apiDelegate = apiDelegate;
        this.executor = executor;
        this.configSource = configSource;
        this.flagsProvider = flagsProvider;
        this.preferencesProvider = preferencesProvider;
		this.initializerProvider = initializer;
        this.foregroundTracker = foregroundTracker;
        this.activityGate = activityGate;
		this.shutdownExecutor = shutdownExecutor;
        started = new AtomicBoolean(true);
    }

    @Override
    public final void run() {
        if (started.getAndSet(false)) {
            try {
                executor.submit(new BackgroundInit(apiDelegate, configSource, flagsProvider, preferencesProvider, initializerProvider,
												   foregroundTracker, activityGate));
            } catch (RuntimeException unused) {
                PrimesLogger.log(Log.WARN, "Primes", "Primes failed to initialized", new Object[0]);
                apiDelegate.shutdown();
            }
            // Set when PrimesInitializer created this executor itself. shutdown() refuses new
            // tasks but lets the already submitted BackgroundInit finish; it also runs after a
            // failed submit.
            if (shutdownExecutor) executor.shutdown();
        }
    }
}
