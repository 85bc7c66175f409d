/*
 * Stable PrimesApi that forwards every call to the implementation held in an atomic reference. The
 * reference starts with a ClickAction placeholder, BackgroundInit swaps in the real event handler
 * by compareAndSet, and shutdown replaces whatever is there with a TaskCardBase. Callers therefore
 * keep one object while the target changes underneath. The init latch is released when
 * BackgroundInit's run ends, and createInitTask builds the one-shot runnable that starts that
 * work.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;

import app.messages.ErrorInfo;
import app.messages.Placement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class PrimesApiDelegate implements PrimesApi {
    /**
     * Read with get() on each call, so every call reaches whichever implementation is current. The
     * placeholder is replaced only through compareAndSet, so a TaskCardBase already installed by
     * shutdown is not overwritten.
     */
    public final AtomicReference<PrimesApi> delegate;
    private final AtomicBoolean initCalled;
    public final Application application;
	public final Supplier<ScheduledExecutorService> executorProvider;
    /**
     * Created with a count of 1 and counted down in BackgroundInit's finally block;
     * PrimesInitializer also hands it to the placeholder.
     */
    public final CountDownLatch initLatch;

    /**
     * Counts constructions across the process; the shown code only increments it.
     */
    private static final AtomicInteger instanceCount = new AtomicInteger();

    PrimesApiDelegate(Application application,
					  Supplier<ScheduledExecutorService> executorProvider) {
	    delegate = new AtomicReference();
        initCalled = new AtomicBoolean();
        initLatch = new CountDownLatch(1);

        if (application == null) throw new NullPointerException();
        this.application = application;
        this.executorProvider = executorProvider;
        instanceCount.incrementAndGet();
        // The placeholder is installed last, after every field is set.
        delegate.set(new ClickAction());
    }

    @Override
    public final void shutdown() {
        // getAndSet swaps first and then shuts down the previous implementation, so calls made
        // while it shuts down already go to the TaskCardBase.
        delegate.getAndSet(new TaskCardBase()).shutdown();
        // RuntimeExceptions from the lifecycle cleanup are swallowed, so shutdown returns normally
        // once the delegate has been swapped.
        try {
            // Under the LifecycleRegistry class lock, the singleton's callbacks are removed from
            // the application and the singleton is cleared. A second concurrent shutdown finds
            // instance null and skips this step.
            synchronized (LifecycleRegistry.class) {
                if (LifecycleRegistry.instance != null) {
                    LifecycleTracker tracker = LifecycleRegistry.instance.tracker;
                    application.unregisterActivityLifecycleCallbacks(tracker.callbacks);
                    application.unregisterComponentCallbacks(tracker.callbacks);
                    LifecycleRegistry.instance = null;
                }
            }
        } catch (RuntimeException unused) {
        }
    }

    @Override
    public final boolean registerListener(ShutdownListener shutdownListener) {
        return delegate.get().registerListener(shutdownListener);
    }

	@Override
	public final Supplier<ScheduledExecutorService> getExecutorProvider() {
		// Falls back to this delegate's own executor supplier when the current implementation
		// returns null.
		Supplier<ScheduledExecutorService> executor = delegate.get().getExecutorProvider();
		
		if (executor == null) return executorProvider;
				
		return executor;
	}
	
    @Override
    public final void runWhenReady(Runnable runnable) {
        delegate.get().runWhenReady(runnable);
    }

    @Override
    public final void pause() {
        delegate.get().pause();
    }

	@Override
	public final void startTimerWithFlag(String name, boolean flag) {
		delegate.get().startTimerWithFlag(name, flag);
	}

    @Override
    public final void startTimer(String name) {
        delegate.get().startTimer(name);
    }

	@Override
    public final void startTimerWithExtras(String name, boolean flag, Placement placement) {
        delegate.get().startTimerWithExtras(name, flag, placement);
    }
	
    @Override
    public final void stopTimer(String name) {
        delegate.get().stopTimer(name);
    }

	@Override
	public final void stopTimerWithFlag(String name, boolean flag) {
		delegate.get().stopTimerWithFlag(name, flag);
	}

	@Override
    public final void stopTimerWithExtras(String name, boolean flag, Placement placement) {
        delegate.get().stopTimerWithExtras(name, flag, placement);
    }

    @Override
    public final void recordEvent(LaunchEvent cqEvent) {
        delegate.get().recordEvent(cqEvent);
    }

    @Override
    public final TimeSpan getProcessInfo() {
        return delegate.get().getProcessInfo();
    }

    @Override
    public final void init() {
        // getAndSet lets only the first call forward init. Later calls are ignored, even after the
        // target has changed.
        if (initCalled.getAndSet(true)) return;
        delegate.get().init();
    }

	@Override
    public final void logWithExtrasAndError(String name, boolean flag, Placement placement, ErrorInfo errorInfo) {
        delegate.get().logWithExtrasAndError(name, flag, placement, errorInfo);
    }
	
	@Override
    public final void logEvent(TimeSpan timeSpan, String name, boolean flag, int state) {
        delegate.get().logEvent(timeSpan, name, flag, state);
    }

	@Override
    public final void logEventWithExtras(TimeSpan timeSpan, String name, boolean flag, Placement placement, int state) {
        delegate.get().logEventWithExtras(timeSpan, name, flag, placement, state);
    }
	
	@Override
    public final Thread.UncaughtExceptionHandler wrapExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        return delegate.get().wrapExceptionHandler(uncaughtExceptionHandler);
    }

    @Override
    public final void cancelTimer(String name) {
        delegate.get().cancelTimer(name);
    }

    @Override
	public final void cancelTimerWithExtras(String name, boolean flag, Placement placement) {
		delegate.get().cancelTimerWithExtras(name, flag, placement);
	}

	@Override
    public final void pauseTimer(String name) {
        delegate.get().pauseTimer(name);
    }

    @Override
    public final void resetTimer(String name) {
		delegate.get().resetTimer(name);
    }

    @Override
    public final boolean isStarted() {
        return delegate.get().isStarted();
    }

	/**
	 * Builds a ForegroundTracker and an ActivityGate on the application's LifecycleRegistry and
	 * wraps them, with the suppliers, in a DeferredInit. Nothing runs until that runnable is run,
	 * and shutdownExecutor is passed through so DeferredInit can shut the executor down after
	 * submitting.
	 */
	final Runnable createInitTask(ExecutorService executorService, ConfigProviderSource configProviderSource, Supplier<PrimesFlags> flagsProvider, Supplier<SharedPreferences> preferencesProvider, Supplier<ShutdownController> initializerProvider, boolean shutdownExecutor) {
	
		ForegroundTracker foregroundTracker = new ForegroundTracker(LifecycleRegistry.getInstance(application));
        ActivityGate activityGate = new ActivityGate(LifecycleRegistry.getInstance(application), executorProvider);
		return new DeferredInit(this, executorService, configProviderSource, flagsProvider, preferencesProvider, initializerProvider, foregroundTracker, activityGate, shutdownExecutor);
    }

	static boolean alwaysTrue() {
        return true;
    }
}
