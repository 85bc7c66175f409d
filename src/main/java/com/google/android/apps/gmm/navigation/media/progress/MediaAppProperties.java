/*
 * Immutable value for a media app's name, icon and package name, with equals, hashCode and
 * toString built from those three fields. Name and icon may be null.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public final class MediaAppProperties extends MediaAppInfo {

    private final CharSequence appName;
    private final DrawableValue appIcon;
    private final String packageName;

    public MediaAppProperties(@Nullable CharSequence appName,
                              @Nullable DrawableValue appIcon,
                              String packageName) {
        this.appName = appName;
        this.appIcon = appIcon;
        // Rejecting a null package name here lets equals, hashCode and toString use packageName
        // without null checks.
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
    }

    @Nullable
    @Override
    public final CharSequence getAppName() {
        return appName;
    }

    @Nullable
    @Override
    public final DrawableValue getAppIcon() {
        return appIcon;
    }

    @Override
    public final String getPackageName() {
        return packageName;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(appName);
        String valueOf2 = String.valueOf(appIcon);
        String str = packageName;
        // 52 is the length of the fixed text, so the builder's capacity matches the final string
        // exactly. A null name or icon prints as null through String.valueOf.
        return new StringBuilder((valueOf.length() + 52) + valueOf2.length()
            + str.length()).append("MediaAppProperties{appName=").append(valueOf).append(
            ", appIcon=").append(valueOf2).append(", packageName=").append(str).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Any MediaAppInfo, not only this class, compares equal when all three getters match.
            // Name and icon are compared null-safely.
            if (obj instanceof MediaAppInfo) {
                MediaAppInfo mediaAppInfo = (MediaAppInfo) obj;
                if (appName != null
                    ? appName.equals(mediaAppInfo.getAppName())
                    : mediaAppInfo.getAppName() == null) {
                    if (appIcon != null
                        ? appIcon.equals(mediaAppInfo.getAppIcon())
                        : mediaAppInfo.getAppIcon() == null) {
                        if (packageName.equals(mediaAppInfo.getPackageName())) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with a null name and icon, the first step is 1000003 times 1000003, which wraps
        // to -721379959 in int arithmetic. That value is XORed with 0, multiplied by 1000003 again
        // and XORed with the package name's hash.
        int hashCode = ((appName != null ? appName.hashCode() : 0) ^ 1000003) * 1000003;
        return (hashCode ^ (appIcon != null ? appIcon.hashCode() : 0)) * 1000003 ^ packageName.hashCode();
    }

}
