/*
 * Performs the real start-up on a background thread: it runs the shutdown controller's initialize
 * step, loads preferences, config and flags, builds the components and event handler, and swaps
 * the handler into the api delegate in place of the placeholder. Shutdown is checked between
 * stages, and any stage that sees it, or any RuntimeException, ends in apiDelegate.shutdown(). A
 * start-up timestamp goes into PrimesStartupTimes after each stage. The finally block counts down
 * the delegate's init latch, so a thread waiting on it is released whether init succeeded, shut
 * down or failed.
 */
package com.google.android.libraries.performance.primes;

import android.content.SharedPreferences;
import android.os.Debug;
import android.util.Log;

import java.io.File;

final class BackgroundInit implements Runnable {

	private final PrimesApiDelegate apiDelegate;
	private final ConfigProviderSource configSource;
	private final Supplier flagsProvider;
	private final Supplier preferencesProvider;
	private final Supplier initializerProvider;
	private final ForegroundTracker foregroundTracker;
	private final ActivityGate activityGate;

	BackgroundInit(PrimesApiDelegate apiDelegate,
				   ConfigProviderSource configSource,
				   Supplier flagsProvider,
				   Supplier preferencesProvider,
				   Supplier initializerProvider, ForegroundTracker foregroundTracker, ActivityGate activityGate) {
		this.apiDelegate = apiDelegate;
		this.configSource = configSource;
		this.flagsProvider = flagsProvider;
		this.preferencesProvider = preferencesProvider;
		this.initializerProvider = initializerProvider;
		this.foregroundTracker = foregroundTracker;
		this.activityGate = activityGate;
	}

	@Override
	public final void run() {
		try {
			PrimesApiDelegate apiDelegate = this.apiDelegate;
			ConfigProviderSource configSource = this.configSource;
			Supplier flagsProvider = this.flagsProvider;
			Supplier preferencesProvider = this.preferencesProvider;
			Supplier initializerProvider = this.initializerProvider;
			ForegroundTracker foregroundTracker = this.foregroundTracker;
			ActivityGate activityGate = this.activityGate;
			// Each TimeSample pairs wall-clock nanoTime with this thread's CPU time, marking
			// progress through the stages.
			PrimesStartupTimes.instance.initStarted = new TimeSample(System.nanoTime(), Debug.threadCpuTimeNanos());
			ShutdownController controller = (ShutdownController) initializerProvider.get();
			// Both the tracker and the gate listen for shutdown from the controller, and their
			// onShutdown unregisters them from the lifecycle registry.
			controller.registerListener(foregroundTracker);
			controller.registerListener(activityGate);
			controller.initialize(apiDelegate.application, apiDelegate.executorProvider);
			if (!controller.shutdown) {
				PrimesStartupTimes.instance.shutdownChecked = new TimeSample(System.nanoTime(), Debug.threadCpuTimeNanos());
				SharedPreferences preferences = (SharedPreferences) preferencesProvider.get();
				ConfigProvider2 config = configSource.getConfig();
				if (config == null) {
					throw new NullPointerException();
				}
				// Wrapping happens at most once: a config that is already a ConfigProviderWrapper
				// is used as is.
				if (!(config instanceof ConfigProviderWrapper)) {
					config = new ConfigProviderWrapper(config);
				}
				PrimesStartupTimes.instance.configLoaded = new TimeSample(System.nanoTime(), Debug.threadCpuTimeNanos());
				PrimesFlags flags = (PrimesFlags) flagsProvider.get();
				if (flags == null) {
					throw new NullPointerException();
				}
				// Checked again after the loads, so a shutdown that arrived meanwhile stops setup
				// before components are built.
				if (!controller.shutdown) {
					PrimesStartupTimes.instance.flagsLoaded = new TimeSample(System.nanoTime(), Debug.threadCpuTimeNanos());
					PrimesConfigSupplier configSupplier = new PrimesConfigSupplier(apiDelegate, config);
					PrimesComponents components = new PrimesComponents(apiDelegate.application, apiDelegate.executorProvider, configSupplier, config, flags, preferences, controller);
					PrimesEventHandler handler = new PrimesEventHandler(components, apiDelegate.application.getPackageName());
					if (controller.shutdown) {
						apiDelegate.shutdown();
					} else {
						// The compareAndSet fails if another thread replaced the placeholder
						// first, for example shutdown() installing a TaskCardBase. In that case
						// the new handler's own controller is shut down instead.
						PrimesApi current = apiDelegate.delegate.get();
						// Only the pre-init placeholder may be swapped for the real handler.
						if (current instanceof ClickAction && apiDelegate.delegate.compareAndSet(current, handler)) {
							// Each measure is started, then stopped at once if the app is already
							// in the foreground. Otherwise it is parked in the tracker's list and
							// onAppForeground stops it later. The check and the add share the
							// tracker's lock, so the foreground flip cannot fall between them.
							for (MeasureListener measure : handler.getMeasures()) {
								measure.onStart();
								synchronized (foregroundTracker) {
									if (!foregroundTracker.foregrounded) {
										foregroundTracker.listeners.add(measure);
										continue;
									}
								}
								measure.onStop();
							}
							if (!controller.shutdown) {
								ClickAction placeholder = (ClickAction) current;
								// The placeholder is flushed to the handler, its target is
								// switched under its lock, and then it is flushed a second time
								// after the switch.
								placeholder.flushTo(handler);
								synchronized (placeholder.lock) {
									placeholder.target = handler;
								}
								placeholder.flushTo(handler);
								SessionFlushTask flushTask = new SessionFlushTask(components);
								// The flush task waits in the gate until the first activity is
								// destroyed; if that has already happened, it is submitted
								// straight away.
								synchronized (activityGate.pending) {
									if (activityGate.flushed) {
										activityGate.executorProvider.get().submit(flushTask);
									} else {
										activityGate.pending.add(flushTask);
									}
								}
							}
							// current is the placeholder that was just replaced; it is shut down
							// only after its content has been handed to the handler.
							current.shutdown();
						} else {
							handler.components.shutdownController.shutdown();
						}
						// The two stale files are deleted only on this successful path, after
						// setup.
						File file = PrimesFiles.getFirstStaleFile(apiDelegate.application);
						if (file.exists()) {
							file.delete();
						}
						File file2 = PrimesFiles.getSecondStaleFile(apiDelegate.application);
						if (file2.exists()) {
							file2.delete();
						}
						PrimesStartupTimes.instance.initDone = new TimeSample(System.nanoTime(), Debug.threadCpuTimeNanos());
					}
				} else {
					apiDelegate.shutdown();
				}
			} else {
				apiDelegate.shutdown();
			}
		} catch (RuntimeException unused) {
			PrimesLogger.log(Log.WARN, "Primes", "Primes failed to initialized in the background", new Object[0]);
			this.apiDelegate.shutdown();
			return;
		} finally {
			this.apiDelegate.initLatch.countDown();
		}
	}
}
