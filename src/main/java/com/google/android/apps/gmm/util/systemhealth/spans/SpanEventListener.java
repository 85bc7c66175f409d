/*
 * Declares a single callback that receives an event as an integer kind index.
 */
package com.google.android.apps.gmm.util.systemhealth.spans;

public interface SpanEventListener {

	void onEvent(int kindIndex);
}
