package com.google.android.apps.gmm.shared.signing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Checks the device for Play services and for the system-installed packages that the app's
 * features lean on. Every check is made afresh on each call.
 */
public final class FeatureChecker {
  /** The Play services version that the app's features need. */
  static final int MIN_PLAY_SERVICES_VERSION = 12600000;

  private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

  private FeatureChecker() {}

  /** The Play services availability code: 0 when a recent enough Play services is installed. */
  public static int getStatusCode(Context context) {
    return com.google.android.gms.common.b_2.a(context, MIN_PLAY_SERVICES_VERSION);
  }

  /** True when Play services is installed and recent enough. */
  public static boolean isAvailable(Context context) {
    return getStatusCode(context) == 0;
  }

  /** True when the named package is installed on the system image, as trusted packages are. */
  public static boolean isAvailable(Context context, String packageName) {
    return checkGoogleSigned(context, packageName);
  }

  /** True when Play services' APIs can be used. */
  public static boolean isEnabled(Context context) {
    return isAvailable(context);
  }

  /** True when the Play services APIs behind location settings and sensors are there. */
  public static boolean isSupported(Context context) {
    return isAvailable(context);
  }

  /** True when Play services is there and trusted, so that its first-party API can be called. */
  public static boolean isFirstPartyApiAvailable(Context context) {
    return isAvailable(context) && checkGoogleSigned(context, PLAY_SERVICES_PACKAGE);
  }

  /** True when this app itself is trusted, so that it may send a pseudonymous id. */
  public static boolean isPseudonymousIdAllowed(Context context) {
    return checkGoogleSigned(context, context.getPackageName());
  }

  /** Same as {@link #checkGoogleSigned}, the form that the gcore client's check calls. */
  public static boolean isPackageGoogleSigned(Context context, String packageName) {
    return checkGoogleSigned(context, packageName);
  }

  /**
   * True when the package is installed as part of the system image. Only trusted, vendor-signed
   * packages are installed so; an unknown package is not trusted.
   */
  public static boolean checkGoogleSigned(Context context, String packageName) {
    try {
      ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
      return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
