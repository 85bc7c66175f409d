/*
 * Operations implemented by the delegate, the placeholder and the event handler: timers keyed by
 * name with optional flag and placement extras, event logging, exception-handler wrapping,
 * shutdown-listener registration and lifecycle control. PrimesApiDelegate implements each one by
 * forwarding to whichever implementation it currently holds.
 */
package com.google.android.libraries.performance.primes;

import app.messages.ErrorInfo;
import app.messages.Placement;

import java.util.concurrent.ScheduledExecutorService;

public interface PrimesApi {
    
    /**
     * Returns a handler to use in place of the given one; CrashHandler2 passes the default handler
     * and sends the crash to the result.
     */
    Thread.UncaughtExceptionHandler wrapExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler);

    void shutdown();

    void pause();

    boolean isStarted();

    void init();

	void startTimerWithFlag(String name, boolean flag);

    void startTimerWithExtras(String name, boolean flag, Placement placement);

    void startTimer(String name);

    void stopTimer(String name);
	
    void stopTimerWithExtras(String name, boolean flag, Placement placement);

	void stopTimerWithFlag(String name, boolean flag);
	
    void cancelTimer(String name);

	void cancelTimerWithExtras(String name, boolean flag, Placement placement);

    void pauseTimer(String name);

    void resetTimer(String name);

    Supplier<ScheduledExecutorService> getExecutorProvider();

    void runWhenReady(Runnable runnable);

    void logWithExtrasAndError(String name, boolean flag, Placement placement, ErrorInfo errorInfo);

    void recordEvent(LaunchEvent cqEvent);
	
	void logEvent(TimeSpan timeSpan, String name, boolean flag, int state);

	void logEventWithExtras(TimeSpan timeSpan, String name, boolean flag, Placement placement, int state);
	
    boolean registerListener(ShutdownListener shutdownListener);

    TimeSpan getProcessInfo();
}
