/*
 * Reads dimension values by name from the system UI package's resources. It falls back to a
 * dimension in this app's own resources when the package or the name is unavailable.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

import android.content.Context;

import com.google.android.apps.maps.R;

import javax.annotation.Nullable;

public class SystemUiDimensions {
    private final Context context;
    @Nullable
    private final Context systemUiContext;

    public SystemUiDimensions(Context context) {
        this.context = context;
        Context temporaryContext = null;
        try {
            temporaryContext = context.createPackageContext("com.android.systemui", 0);
        } catch (Exception e) {
            // Ignored
        }
        // Stays null when the package context cannot be created; every lookup then uses the
        // fallback.
        this.systemUiContext = temporaryContext;
    }

    public final int getSystemUiDimension(String dimensionName, int defaultResource) {
        if (this.systemUiContext != null) {
            int resId = this.systemUiContext.getResources().getIdentifier(dimensionName, "dimen", "com.android.systemui");
            if (resId != 0) {
                try {
                    // getDimension returns a float in pixels, which is rounded here; for example,
                    // 24.6 becomes 25.
                    return Math.round(this.systemUiContext.getResources().getDimension(resId));
                } catch (Exception e) {
                    // Ignored
                }
            }
        }
        return this.context.getResources().getDimensionPixelSize(R.dimen.notification_large_icon_height);
    }
}
