/*
 * Callback that receives the created shortcut result object.
 */
package com.google.android.apps.gmm.locationsharing.widget;

public abstract interface LocationSharingResultCallback
{
	public abstract void onResult(android.support.v4.a.a.a_2 shortcut);
}
