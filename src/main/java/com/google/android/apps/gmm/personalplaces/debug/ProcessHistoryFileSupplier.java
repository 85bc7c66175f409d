/*
 * Builds the sync process history log file, named "syncv2-process-history.log", under the
 * directory that the controller's context returns from getExternalFilesDir(null). A new File is
 * created on every a() call.
 */
package com.google.android.apps.gmm.personalplaces.debug;

import com.google.common.a.cu;

import java.io.File;

final class ProcessHistoryFileSupplier
  implements cu
{
  private final SyncDebugController controller;

  @Override
  public final Object a()
  {
    SyncDebugController debugController = controller;
    return new File(debugController.context.getExternalFilesDir(null), "syncv2-process-history.log");
  }

  ProcessHistoryFileSupplier(SyncDebugController debugController)
  {
    controller = debugController;
  }
}
