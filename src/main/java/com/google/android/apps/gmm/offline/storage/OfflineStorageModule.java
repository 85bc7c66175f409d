/*
 * Injectable component whose constructor requires a VoiceBiasingFiles, so the injector builds one,
 * though no reference to it is kept.
 */
package com.google.android.apps.gmm.offline.storage;

public final class OfflineStorageModule implements OfflineStorageComponent {

  @javax.inject.Inject
  public OfflineStorageModule(VoiceBiasingFiles offlineStorage) {
  }
}
