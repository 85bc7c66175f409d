/*
 * Second step of the save chain that SaveListTask schedules on the background thread pool. It
 * hands editedList to placesManager.updatePlace, stores the returned list as the model's new
 * editedList, and only then queues SaveEditRunnable on the UI thread. A null editedList throws
 * NullPointerException and nothing is queued.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class RefreshListTask implements Runnable {

  private final EditListViewModel viewModel;

  RefreshListTask(EditListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void run() {
    EditListViewModel editListViewModel = viewModel;
    PersonalPlacesManager personalPlacesManager = editListViewModel.placesManager;
    PlaceList2 editedList = editListViewModel.editedList;
    if (editedList == null) {
      throw new NullPointerException();
    }
    editListViewModel.editedList = personalPlacesManager.updatePlace(editedList);
    editListViewModel.taskRunner.execute(
        new SaveEditRunnable(editListViewModel), ThreadType.UI_THREAD);
  }
}
