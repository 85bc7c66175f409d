/*
 * Background step of unsaving: it checks the repository with hasPlace and, when the item is
 * reported, posts a snackbar runnable to the UI thread carrying the new saved flag.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItem;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class RemoveFromListRunnable implements Runnable {

  private final SaveActionModel saveAction;
  private final SavedItem savedItem;
  private final boolean toggled;

  RemoveFromListRunnable(SaveActionModel saveAction, SavedItem savedItem, boolean toggled) {
    this.saveAction = saveAction;
    this.savedItem = savedItem;
    this.toggled = toggled;
  }

  @Override
  public final void run() {
    SaveActionModel saveAction = this.saveAction;
    SavedItem savedItem = this.savedItem;
    boolean toggled = this.toggled;
    // When hasPlace is false or throws PlaceException, the run ends without a snackbar and
    // SaveActionModel.saved keeps its old value.
    try {
      if (!saveAction.personalPlacesClient.hasPlace(savedItem)) {
        return;
      }
    } catch (PlaceException e) {
      com.google.j.a.a.a.a.a_2.a.a(e);
      return;
    }
    saveAction.backgroundExecutor.execute(
        new ShowSaveSnackbarRunnable(saveAction, toggled), ThreadType.UI_THREAD);
  }
}
