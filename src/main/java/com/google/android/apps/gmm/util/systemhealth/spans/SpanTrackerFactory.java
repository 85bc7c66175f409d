/*
 * Builds span trackers: the final createSpanTracker checks the scope and hands accepted requests
 * to the abstract newSpanTracker, which subclasses implement.
 */
package com.google.android.apps.gmm.util.systemhealth.spans;

import android.app.Activity;

import com.google.android.apps.gmm.shared.util.Logger;

public abstract class SpanTrackerFactory {

	// Activity-bound scopes are reported as misuse and get a tracker that does nothing.
	public final SpanTracker createSpanTracker(SpanEventName event,
			com.google.ah.c.a.a_2 feature, SpanScope scope,
			@f.a.a_2 Activity activity, boolean inSession) {
		if (scope.equals(SpanScope.ACTIVITY_SCOPED_SPANS)
				|| scope.equals(SpanScope.ACTIVITY_FOREGROUND_SPANS)) {
			Logger.report(new IllegalStateException(
					"One or more of the mandatory fields have not been set"));

			return new NoOpSpanTracker();
		}
		// Only application-scoped and self-managed scopes reach this call.
		return newSpanTracker(event, feature, scope, null, true, true,
				inSession, true);
	}

	/**
	 * Subclasses supply the real tracker, and the four boolean flags choose what is tracked along
	 * with the span.
	 */
	public abstract SpanTracker newSpanTracker(SpanEventName event,
			com.google.ah.c.a.a_2 feature, SpanScope scope,
			@f.a.a_2 Activity activity, boolean trackAnr, boolean trackCpu,
			boolean trackGc, boolean trackGmmCache);
}
