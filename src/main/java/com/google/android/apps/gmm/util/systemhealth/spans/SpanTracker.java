/*
 * Declares begin and end calls for a span kind and a call that starts a session, plus one shared
 * interface constant.
 */
package com.google.android.apps.gmm.util.systemhealth.spans;

public interface SpanTracker {
	com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/util/systemhealth/a/d");

	
	void beginSpan(@f.a.a_2 int spanKind);

	
	void endSpan(@f.a.a_2 int spanKind);

	
	void beginSession();
}
