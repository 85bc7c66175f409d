/*
 * Implements SpanTracker with methods that do nothing; SpanTrackerFactory returns it for the
 * scopes it rejects.
 */
package com.google.android.apps.gmm.util.systemhealth.spans;

final class NoOpSpanTracker implements SpanTracker {

	NoOpSpanTracker() {}

	@Override
	public void beginSession() {}
	
	@Override
	public void beginSpan(@f.a.a_2 int kindIndex) {}

	@Override
	public void endSpan(@f.a.a_2 int kindIndex) {}
}
