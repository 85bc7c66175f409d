package com.google.android.apps.gmm.flags;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;

/**
 * The app's build constants: its version, the build that made it, the server it talks to and the
 * cloud-messaging sender. The server and sender come from the system properties gmm.server.url and
 * gmm.gcm.sender.id, so a run points them at a server of its own.
 */
public final class AppVersionInfo {
  /** Version name in the form version-variant; callers split off the variant at the '-'. */
  public static final String VERSION_NAME = "1.0-SNAPSHOT";
  public static final String versionName = VERSION_NAME;
  public static final String buildNumber = "1";
  public static final String buildLabel = VERSION_NAME + "." + buildNumber;

  public static final String serverUrl =
      System.getProperty("gmm.server.url", "https://localhost/maps/");
  public static final String gcmSenderId = System.getProperty("gmm.gcm.sender.id", "");

  /** The preferences file that holds the developer flags, the app's settings file. */
  public static final String sharedPreferencesName = PreferenceStore.PREFERENCES_NAME;

  private AppVersionInfo() {}
}
