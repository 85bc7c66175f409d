package com.google.android.apps.gmm.offline.settingsui;

/** Integer choices for storage options exposed by the app. */
public final class StorageOptions {

  /**
   * Both values start at 1. Persistence keeps only whether the choice is phoneOption.
   */
  public static final int phoneOption = 1;
  public static final int sdCardOption = 2;
}
