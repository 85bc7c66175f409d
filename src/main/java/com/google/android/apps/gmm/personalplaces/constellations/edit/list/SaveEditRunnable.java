/*
 * Acts only while the view model's activity is started. It pops the navigator back stack and, for
 * a new list, saves editedList through the store. The pop always happens before the save, so a
 * null editedList on a new list throws after the back stack has already changed.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.api.PlaceListStore;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;

/**
 * Pops the back stack of a started activity and, for a new list, saves the
 * edited list.
 */
final class SaveEditRunnable implements Runnable {

  private final EditListViewModel state;
  SaveEditRunnable(EditListViewModel state) {
    this.state = state;
  }

  @Override
  public void run() {
    BaseFragmentActivity fragment = state.fragment;
    if (fragment.started) {
      fragment.fragmentHost.navigator.backStack.pop();
      if (state.isNewList) {
        PlaceListStore store = state.storeProvider.get();
        PlaceList list = state.editedList;
        if (list == null) {
          throw new NullPointerException();
        }
        store.saveList(list);
      }
    }
  }
}
