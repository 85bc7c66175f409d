/*
 * Declares a single no-argument cancel operation that implementers provide.
 */
package com.google.android.apps.gmm.map.focus;

public interface Cancellable {
	void cancel();
}
