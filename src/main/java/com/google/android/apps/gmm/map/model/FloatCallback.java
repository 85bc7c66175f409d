/*
 * Declares a callback that receives a single changed float value.
 */
package com.google.android.apps.gmm.map.model;

public interface FloatCallback {

	void onValueChanged(float value);

}
