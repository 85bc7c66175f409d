/*
 * The constructor wires everything in one pass and keeps the results in final fields. The client
 * later reaches listener through the registered callbacks when a download finishes.
 */
package com.google.android.apps.gmm.offline;

import android.content.Context;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineMapSource;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.shared.net.AuthTokenSource;
import com.google.android.libraries.lifecycle.api.LifecycleListener;
import com.google.android.libraries.lifecycle.api.LifecycleRegistry;
import com.google.common.a.cy;

import java.io.File;

/**
 * Sets up the download client, the auth token source and the file locations for one offline
 * instance.
 */
public final class OfflineDownloadManager {
  public final LifecycleRegistry client;
  public final OfflineSwitch settings;
  public final OfflineUpdateSink listener;
  private final LifecycleListener callbacks;
  /**
   * Instance id from which the data file and hash directory are derived.
   */
  public final OfflineInstanceId config;
  public final File dataFile;
  public final File hashDir;

  public OfflineDownloadManager(
      LifecycleRegistry client,
      OfflineMapSource config,
      AccountManager2 login,
      OfflineSwitch settings,
      OfflineUpdateSink listener,
      OfflineInstanceId configId) {
    // The callbacks hold this manager, but registration is the last constructor step, after
    // listener and the file fields are assigned.
    this.callbacks = new DownloadCallbacks(this);
    this.client = client;
    this.settings = settings;

    // Token source for read-only Cloud Storage access.
    AuthTokenSource authSupplier = login.getAccountSettings(
        "oauth2:https://www.googleapis.com/auth/devstorage.read_only");
    cy authHandle = new cy<>(authSupplier);
    new ConfigSupplierListener(authHandle);
    this.listener = listener;
    this.config = configId;

    // Build file paths.
    this.dataFile = config.getDataFile(configId);
    // The hash directory is a child named after the instance inside the app-private offline_hashes
    // directory, which getDir creates if absent.
    this.hashDir = new File(config.context.getDir("offline_hashes", Context.MODE_PRIVATE),
        OfflineMapSource.getFileName(configId));

    // Register for client events.
    client.register(this.callbacks);
  }

}
