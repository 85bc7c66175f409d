/*
 * Finishes opening a non-starred list once ConstellationsController has loaded it. When the
 * LocalList is non-null and authenticationUtil reports enabled, an OpenLocalListTask shows it,
 * running inline on the UI thread and otherwise posted to clearcutUtil's executor. The progress
 * dialog is dismissed in every case: a null list, a disabled config, and a load failure.
 */
package com.google.android.apps.gmm.personalplaces.constellations.open;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesConfig;
import com.google.android.apps.gmm.personalplaces.corpus.lists.ListId;
import com.google.android.apps.gmm.personalplaces.corpus.lists.LocalList;
import com.google.android.apps.gmm.personalplaces.util.UiThreadExecutor;
import com.google.android.apps.gmm.shared.util.threading.ThreadKind;
import com.google.common.util.a.bj;

/**
 * Future callback that will proceed with opening the list in response to load success.
 */
final class LoadListFutureCallback implements bj {
  private final PlaceListOpener owner;

  private final ProgressDialog dialog;

  @Override
  public final void a_(Object metadata_) {
    LocalList metadata = (LocalList) metadata_;
    if (metadata != null) {
      PlaceListOpener self = owner;
      PersonalPlacesConfig accountManager = self.authenticationUtil;
      if (accountManager.isEnabled()) {
        UiThreadExecutor clearcut = self.clearcutUtil;
        Runnable runnable = new OpenLocalListTask(self, metadata);
        if (ThreadKind.UI_THREAD.isCurrentThread()) {
          runnable.run();
        } else {
          clearcut.executor.execute(runnable);
        }
      }
    }

    // Runs right after the task is run or posted, so a posted task may show the list after the
    // dialog has closed.
    dialog.dismiss();
  }

  @Override
  public final void a(Throwable t) {
    this.dialog.dismiss();
  }

  LoadListFutureCallback(
      PlaceListOpener owner,
      ProgressDialog dialog,
      ListId list) {
    this.owner = owner;
    this.dialog = dialog;
  }
}
