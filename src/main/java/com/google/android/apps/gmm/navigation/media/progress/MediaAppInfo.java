/*
 * Abstract holder for a media app's name, icon and package name. It also has static lookups that
 * derive the name and icon from the package manager. MediaAppController feeds the lookup results
 * into MediaAppProperties, the concrete subclass.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/** Stores information about a media app, such as name, icon, and package name. */
public abstract class MediaAppInfo {
    @Nullable
    public abstract CharSequence getAppName();

    @Nullable
    public abstract DrawableValue getAppIcon();

    public abstract String getPackageName();

    @Nullable
    public static DrawableValue loadAppIcon(Context context, String packageName) {
        DrawableValue icon = null;
        // This one fixed package name gets a cached bundled drawable instead of its installed
        // icon, so no package manager call is made for it.
        if (packageName.equals("com.spotify.music")) {
            icon = AndroidResource.cachedDrawable(R.drawable.spotify_icon);
        } else {
            try {
                Drawable icon2 = context.getPackageManager().getApplicationIcon(packageName);
                if (icon2 != null) {
                    // The loaded icon is wrapped in DrawableIcon, which returns a separate
                    // Drawable on each createDrawable call.
                    icon = new DrawableIcon(new Object[] { icon2 }, icon2);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
        }
        return icon;
    }

    @Nullable
    public static CharSequence loadAppLabel(Context context, String packageName) {
        CharSequence label = null;
        try {
            label = context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            // As with the icon, an unknown package yields a null label.
            e.getMessage();
        }
        return label;
    }
}
