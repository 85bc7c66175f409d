/*
 * One-shot wait for a boolean result with a deadline. await blocks until complete is called or
 * timeoutMillis elapse on the clock's elapsed realtime. Only the first outcome is kept, so a
 * complete after the timeout leaves the result false.
 */
package com.google.android.apps.gmm.legal;

import com.google.android.libraries.time.Clock;

final class TimeoutWaiter {
private final long timeoutMillis;
private final Clock clock;
private boolean result = false;
private boolean timedOut = false;

TimeoutWaiter(Clock clock, long timeoutMillis) {
this.clock = clock;
this.timeoutMillis = timeoutMillis;
}

final synchronized void complete(boolean result) {
// timedOut marks either outcome as final, so a second complete cannot overwrite the first result.
if (!this.timedOut) {
this.timedOut = true;
this.result = result;
}
notify();
}

// Blocks until complete() is called or the timeout has elapsed.
public final synchronized boolean await() {
long startTime = this.clock.elapsedRealtime();
while (!this.timedOut) {
// Recomputed on each pass, so a wakeup or interrupt waits only for the time left. For example,
// with a timeout of 5000 and 2000 elapsed, it waits 3000.
long remainingMillis = (this.timeoutMillis + startTime) - this.clock.elapsedRealtime();
if (remainingMillis <= 0) {
this.timedOut = true;
} else {
try {
wait(remainingMillis);
} catch (InterruptedException e) {
}
}
}
return this.result;
}
}
