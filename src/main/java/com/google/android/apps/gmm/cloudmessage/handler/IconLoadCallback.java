/*
 * Converts a resource delivered by the ResourceStore into a bitmap of a fixed width and height for
 * a notification's large icon. The resulting bitmap, or null, is passed on to the future that
 * CloudMessageNotifier.showNotification reads with get(). Each conversion is wrapped in the
 * notifier's performance tracker and tracer.
 */
package com.google.android.apps.gmm.cloudmessage.handler;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.util.a.cx;
import com.google.common.util.a.d_2;

final class IconLoadCallback implements ResourceListener {
	private final CloudMessageNotifier outer;
	private final int iconWidth;
	private final int iconHeight;
	private final cx future;

	/**
	 * Width and height are the pixel sizes of the platform large icon, and the future is the one
	 * showNotification reads.
	 */
	IconLoadCallback(CloudMessageNotifier cloudmessagenotifier, int width, int height, cx future) {
		this.outer = cloudmessagenotifier;
		this.iconWidth = width;
        this.iconHeight = height;
        this.future = future;
	}

	@Override
	public final void onResourceLoaded(ResourceResult resourceresult) {
		Bitmap bitmap = null;
		CloudMessageNotifier cloudMessageNotifier = this.outer;
        int n = this.iconWidth;
        int n2 = this.iconHeight;
        d_2 settableFuture = this.future;
        // Tracing starts before the switch and is ended in reverse order in the finally block. If
        // the conversion throws, the future is not given a value here.
        cloudMessageNotifier.performanceTracker.start(ServiceName.NOTIFICATION_ICON_LOADER);
        cloudMessageNotifier.tracer.start();
        try {
            switch (resourceresult.getStatus()) {
                case 3: // bitmap resource
                    bitmap = resourceresult.getBitmap();
                    if (bitmap != null) {
                        // Scaling with filtering on fits the bitmap to exactly width by height,
                        // without keeping its aspect ratio.
                        bitmap = Bitmap.createScaledBitmap(bitmap, n, n2, true);
                    }
                    break;
                case 6: { // drawable resource
                    Application application = cloudMessageNotifier.application;
					DefaultOptions defaultOptions = DefaultOptions.DEFAULT;
                    ResourceItem item = resourceresult.item;
                    DrawableValue drawableValue;
                    if (item != null) {
                        drawableValue = item.toDrawable(defaultOptions);
                    } else {
                        drawableValue = null;
                    }
                    Drawable drawable;
                    if (drawableValue != null) {
                        drawable = drawableValue.createDrawable(application);
                    } else {
                        drawable = null;
                    }
                    if (drawable != null) {
                        // A drawable has no fixed pixels, so it is drawn into a new ARGB_8888
                        // bitmap after its bounds are set to the full target size.
                        bitmap = Bitmap.createBitmap(n, n2, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, n, n2);
                        drawable.draw(canvas);
                    }
                    break;
                }
                // Any other status leaves the bitmap null, which showNotification counts as a
                // failed load.
                default:
                    break;
            }
            settableFuture.b(bitmap);
        } finally {
			cloudMessageNotifier.tracer.end();
            cloudMessageNotifier.performanceTracker.stop(ServiceName.NOTIFICATION_ICON_LOADER);
        }
    }
}
