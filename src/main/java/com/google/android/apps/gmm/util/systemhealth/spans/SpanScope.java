/*
 * Lists four span scopes; SpanTrackerFactory rejects the two activity-bound ones.
 */
package com.google.android.apps.gmm.util.systemhealth.spans;

public enum SpanScope {
	
	ACTIVITY_FOREGROUND_SPANS,
	
	ACTIVITY_SCOPED_SPANS,
	
	APPLICATION_SCOPED_SPANS,
	
	SELF_MANAGED
}
