/*
 * Singleton UploadResultListener whose onUploadResult ignores the precheck status. PhotoUploadTask
 * passes it when dispatching secondary photos, so their results trigger nothing.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.libraries.geophotouploader.PrecheckStatus;

/**
 * A {@link UploadResultListener} that does nothing (for imports).
 */
final class NoOpUploadResultListener implements UploadResultListener {

  public static final UploadResultListener INSTANCE = new NoOpUploadResultListener();

  /**
   * The private constructor keeps INSTANCE as the only object.
   */
  private NoOpUploadResultListener() {}

  @Override
  public void onUploadResult(PrecheckStatus status) {
  }
}
