/*
 * Declares a callback that receives one Bitmap when it is ready.
 */
package com.google.android.apps.gmm.map.model;

import android.graphics.Bitmap;

public interface BitmapCallback {

	void onBitmapReady(@f.meta.RuntimeMarker Bitmap bitmap);

}
