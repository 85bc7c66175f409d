/*
 * Draws a loaded avatar with the canvas and reports the source bitmap through a BitmapCallback. On
 * success the avatar is scaled into the source bitmap's bounds, inset by the padding and shifted
 * up by the bottom padding. Below API 26, an app badge is also drawn at the lower right. When
 * loading fails, the callback receives null instead.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import com.google.android.apps.gmm.util.webimageview.ImageLoadingListener;
import com.google.android.apps.maps.R;

final class ShortcutBadgeImageCallback
				extends ImageLoadingListener {
	private final Canvas canvas;
	private final float padding;
	private final float bottomPadding;
	private final Bitmap sourceBitmap;
	private final Context context;
	private final float badgeScale;
	private final BitmapCallback callback;

	ShortcutBadgeImageCallback(Canvas canvas, float padding, float bottomPadding, Bitmap sourceBitmap,
														 Context context, float badgeScale, BitmapCallback callback) {
		this.canvas = canvas;
		this.padding = padding;
		this.bottomPadding = bottomPadding;
		this.sourceBitmap = sourceBitmap;
		this.context = context;
		this.badgeScale = badgeScale;
		this.callback = callback;
	}

	@Override
	public final void onLoadFailed() {
		// Callers must handle a null icon here, because nothing is drawn on failure.
		this.callback.onBitmapReady(null);
	}

	@Override
	public final void onBitmapLoaded(Bitmap cachedBitmap) {
		Canvas canvas = this.canvas;
		float padding = this.padding;

		// Vertical lift for the badge, five times badgeScale; for example, a scale of 2.0 places
		// the badge's bottom 10 pixels above the source's bottom edge.
		float bitmapMaxWidth = this.badgeScale * 5.0F;

		// A null source rect draws the whole avatar scaled into the destination. For example, with
		// a 192-pixel source, padding 16 and bottom padding 8, it spans x 16 to 176 and y 8 to
		// 168.
		canvas.drawBitmap(cachedBitmap, null, new RectF(padding, padding - bottomPadding, this.sourceBitmap.getWidth() - padding, this.sourceBitmap.getHeight() - padding - bottomPadding), SelectedPersonCreateShortcutActivity.bitmapPaint);
		// Older launchers do not badge shortcuts, so the app badge is drawn onto the icon.
		if (Build.VERSION.SDK_INT < 26) {
			Bitmap badge = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.maps_badge);
			// The badge rect is square, using the badge width for both sides. Its right edge sits
			// on the source's right edge, and its bottom sits bitmapMaxWidth above the source's
			// bottom.
			canvas.drawBitmap(badge, null, new RectF(this.sourceBitmap.getWidth() - badge.getWidth(), this.sourceBitmap.getHeight() - badge.getWidth() - bitmapMaxWidth, this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight() - bitmapMaxWidth), SelectedPersonCreateShortcutActivity.bitmapPaint);
		}
		// The source bitmap is passed on, not the loaded avatar.
		this.callback.onBitmapReady(this.sourceBitmap);
	}
}
