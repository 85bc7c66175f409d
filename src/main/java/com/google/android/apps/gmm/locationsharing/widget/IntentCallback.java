/*
 * Callback that receives a shortcut intent once it has been built.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import android.content.Intent;

public abstract interface IntentCallback
{
	public abstract void onIntentCreated(Intent shortcutIntent);
}
