/*
 * Builds spans2 SpanTrackers, checking each required argument for null and reporting its 1-based
 * position in the exception message. newSpanTracker always turns on tracing, metrics and sampled
 * flow and passes only primesTimers through from the caller. It resolves the recorder on each call
 * but hands over the tracker provider unresolved, and the SpanTracker constructor resolves it.
 */
package com.google.android.apps.gmm.util.systemhealth.spans2;

import android.app.Activity;

import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanEventName;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanScope;

public final class SpanTrackerFactory extends com.google.android.apps.gmm.util.systemhealth.spans.SpanTrackerFactory {
	private final f.b.b_2<ImageLoader> recorderProvider;
	private final f.b.b_2<com.google.android.apps.gmm.util.systemhealth.spans2.SystemHealthTracker> spansProvider;

	@f.b.a_2 public SpanTrackerFactory(
			f.b.b_2<ImageLoader> recorderProvider,
			f.b.b_2<com.google.android.apps.gmm.util.systemhealth.spans2.SystemHealthTracker> tracker) {
		this.recorderProvider = checkNotNull(recorderProvider,1);
		this.spansProvider = checkNotNull(tracker,2);
	}

	/**
	 * A null reference throws NullPointerException naming argumentIndex; otherwise the same
	 * reference is returned.
	 */
	private static <T> T checkNotNull(T reference, int argumentIndex) {
		if (reference == null) {
			throw new NullPointerException(new StringBuilder(93)
					.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
					.append(argumentIndex).toString());
		}
		return reference;
	}

	@Override
	public final com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker newSpanTracker(
			SpanEventName spanKeys,
			com.google.ah.c.a.a_2 level,
			SpanScope scope,
			@f.a.a_2 Activity activity,
			boolean primesTracing,
			boolean primesMetrics,
			boolean primesTimers,
			boolean sampledPrimesFlow) {

		// Activity is not checked because it may be null. The recorder is reported as argument 9.
		return new SpanTracker(
				checkNotNull(spanKeys, 1),
				checkNotNull(level, 2),
				checkNotNull(scope, 3),
				activity,
				true, // primesTracing
				true, // primesMetrics
				primesTimers,
				true, // sampledPrimesFlow
				checkNotNull(recorderProvider.a(), 9),
				spansProvider);
	}
}
