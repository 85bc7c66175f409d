/*
 * Runnable that applies a loaded want-to-go count to a SavedPlacesModel. After a UI-thread check
 * it stores the count, sets loaded and unbinds the owner, after which LocalStreamModel.isPinned
 * can turn true.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

final class SavedPlacesCountUpdater implements Runnable {
  private final SavedPlacesModel model;
  private final int count;

  @Override
  public final void run() {
    SavedPlacesModel toggle = this.model;
    int name = this.count;
    ThreadType.UI_THREAD.checkOnThread(true);
    toggle.count = name;
    toggle.loaded = true;
    CurvularViews.unbind(toggle.owner);
  }

  SavedPlacesCountUpdater(SavedPlacesModel model, int count) {
    this.model = model;
    this.count = count;
  }
}
