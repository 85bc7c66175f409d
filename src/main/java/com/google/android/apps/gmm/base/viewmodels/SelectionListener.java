/*
 * Callback receiving a primitive int index; with its one abstract method it can be implemented by
 * a lambda.
 */
package com.google.android.apps.gmm.base.viewmodels;

public interface SelectionListener {
	void onSelected(int index);
}
