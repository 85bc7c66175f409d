/*
 * Background step of saving: it looks the item up with getByPlaceAndType against the starred
 * request and, when found, posts a snackbar runnable to the UI thread carrying the new saved flag.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItem;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class AddToListRunnable implements Runnable {

  private final SaveActionModel saveAction;
  private final SavedItem savedItem;
  private final boolean toggled;

  AddToListRunnable(SaveActionModel saveAction, SavedItem savedItem, boolean toggled) {
    this.saveAction = saveAction;
    this.savedItem = savedItem;
    this.toggled = toggled;
  }

  @Override
  public final void run() {
    SaveActionModel saveAction = this.saveAction;
    SavedItem savedItem = this.savedItem;
    boolean toggled = this.toggled;
    // An absent result or a PlaceException ends the run without a snackbar, so
    // SaveActionModel.saved is not updated by this run.
    try {
      if (!saveAction.personalPlacesClient
          .getByPlaceAndType(savedItem, SaveActionModel.STARRED_LIST_REQUEST)
          .isPresent()) {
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
