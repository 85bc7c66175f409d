/*
 * Produces the PrimesApiDelegate that Primes wraps, and starts its initialization. It builds a
 * memoized scheduled-executor supplier, picks an init executor (creating a single-thread one when
 * the config has none) and gets the one-shot init runnable from the delegate. With no condition,
 * the runnable runs at once on the calling thread and only submits BackgroundInit. With a
 * condition, it goes to a TimedInitTask, is also posted to the main thread after 7 seconds, and is
 * handed to the placeholder together with the latch.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.stitch.util.MainThreads;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class PrimesInitializer implements StateProvider {
    public final Application application;
    private final SchedulerConfig config;
    private final ConfigProviderSource configSource;
    private final Supplier flagsProvider, preferencesProvider, initializerProvider;
    private final LifecycleRegistry registry;

    PrimesInitializer(Application application, SchedulerConfig config, ConfigProviderSource configSource, Supplier flagsProvider, Supplier preferencesProvider, Supplier initializerProvider, LifecycleRegistry registry) {
        this.application = application;
        this.config = config;
        this.configSource = configSource;
        this.flagsProvider = flagsProvider;
        this.preferencesProvider = preferencesProvider;
        this.initializerProvider = initializerProvider;
        this.registry = registry;
    }

	@Override
    public final PrimesApi getState() {
        Application application = this.application;
        SchedulerConfig config = this.config;
        ScheduledExecutorService s = config.executor;
        int maxPoolSize = config.maxPoolSize, queueCapacity = config.queueCapacity;
        MemoizingSupplier s2 = new MemoizingSupplier(
			new ScheduledExecutorFactory(s, maxPoolSize, queueCapacity));
        PrimesApiDelegate delegate = new PrimesApiDelegate(application, s2);
        ExecutorService executor = this.config.executor;
		// An executor created here belongs to Primes; passing config.executor == null as
		// shutdownExecutor lets DeferredInit shut it down after submitting.
		if (executor == null) executor = Executors.newSingleThreadExecutor(
			new PrimesThreadFactory("Primes-init", this.config.corePoolSize));
        BooleanCondition condition = this.config.condition;
		Runnable r;
        if (condition == null) r = delegate.createInitTask(executor, this.configSource,
		flagsProvider, this.preferencesProvider, this.initializerProvider,
		this.config.executor == null);
        else {
			r = delegate.createInitTask(executor, this.configSource,
				flagsProvider, this.preferencesProvider, this.initializerProvider,
				this.config.executor == null);

            // Only while the placeholder is still installed, the runnable and the init latch go
            // into its atomic slots. Whichever of TimedInitTask, the delayed post or a reader of
            // those slots runs first does the work, because DeferredInit acts only once.
            PrimesApi atomicReference = delegate.delegate.get();
            if (atomicReference instanceof ClickAction) {
                CountDownLatch latch = delegate.initLatch;
                ClickAction sentinelPrimes = (ClickAction) atomicReference;
                sentinelPrimes.initTask.set(r);
                sentinelPrimes.initLatch.set(latch);
            }
        }
        TaskRunner taskRunner = this.config.runner;
        LifecycleRegistry registry = this.registry;
        ApplicationComponent callback = new ApplicationComponent(this);
        if (condition != null) {
            executor.submit(new TimedInitTask(registry, r, condition, taskRunner, callback));
			
			if (MainThreads.mainHandler == null) {
				Looper mainLooper = Looper.getMainLooper();
				MainThreads.mainHandler = new Handler(mainLooper);
			}
            // The 7000 ms post is a fallback: if the condition path has not run the task by then,
            // it runs on the main thread, and any later run is a no-op.
            MainThreads.mainHandler.postDelayed(r, 7000L);
		} 
		else r.run();
        return delegate;
    }
}
