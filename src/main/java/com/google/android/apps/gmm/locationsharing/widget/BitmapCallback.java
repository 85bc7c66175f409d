/*
 * Receives the finished shortcut icon, or null when the avatar image fails to load.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import android.graphics.Bitmap;

interface BitmapCallback
{
	void onBitmapReady(Bitmap bitmap);
}
