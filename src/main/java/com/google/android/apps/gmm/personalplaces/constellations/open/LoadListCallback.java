/*
 * Continues PlaceListOpener.openList once the sync reports a result, whatever that result is, and
 * opens the requested list. The starred list is opened at once by OpenStarredListTask, which runs
 * inline when already on the UI thread and is otherwise posted to clearcutUtil's executor, and the
 * progress dialog is then dismissed. Any other ListId is first loaded through
 * ConstellationsController.loadList, and LoadListFutureCallback then opens it and dismisses the
 * dialog.
 */
package com.google.android.apps.gmm.personalplaces.constellations.open;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.personalplaces.api.ConstellationsController;
import com.google.android.apps.gmm.personalplaces.corpus.lists.ListId;
import com.google.android.apps.gmm.personalplaces.corpus.lists.LocalList;
import com.google.android.apps.gmm.personalplaces.util.UiThreadExecutor;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadKind;
import com.google.common.util.a.ax;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

/**
 * Callback that will proceed with opening the list in response to load success.
 */
final class LoadListCallback implements ResultCallback {
  private final PlaceListOpener owner;
  private final ListId placeList;
  private final ProgressDialog progressDialog;

  @Override
  public final void onResult(Object response) {
    PlaceListOpener self = owner;
    ListId actualPlaceList = placeList;
    ProgressDialog actualProgressDialog = progressDialog;
    // Compared by identity, so only the STARRED_PLACES constant itself takes this branch.
    if (actualPlaceList == ListId.STARRED_PLACES) {
      UiThreadExecutor clearcut = self.clearcutUtil;
      Runnable task = new OpenStarredListTask(self);
      if (ThreadKind.UI_THREAD.isCurrentThread()) {
        task.run();
      } else {
        clearcut.executor.execute(task);
      }

      // When the task was posted, the dialog can be dismissed before the starred list is actually
      // shown.
      actualProgressDialog.dismiss();
    } else {
      ConstellationsController constellationsController = self.constellationsControllerLazy.get();
      cc<LocalList> opening = constellationsController.loadList(actualPlaceList);
      // Dismissing the dialog is left to this callback, which does so after a success and after a
      // failure alike.
      bj<LocalList> userFacing =
          new LoadListFutureCallback(self, actualProgressDialog, actualPlaceList);
      ax executor = ax.INSTANCE;
      opening.a(new bl<LocalList>(opening, userFacing), executor);
    }
  }

  LoadListCallback(PlaceListOpener owner, ListId list, ProgressDialog progressDialog) {
    this.owner = owner;
    this.placeList = list;
    this.progressDialog = progressDialog;
  }
}
