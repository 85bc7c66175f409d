/*
 * Stores the item passed to its callback as the owner list's selectedItem, then passes the owner
 * to ed.a.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.view.View;

import com.google.android.apps.gmm.navigation.media.model.MediaItem;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.ed;

final class SelectedItemBinder implements dm<di> {
  private final MediaListModel owner;

  SelectedItemBinder(MediaListModel owner) {
    this.owner = owner;
  }

  @Override
  public final void a(di viewModel, View view) {
    // The cast expects a MediaItem; any other view model type throws ClassCastException.
    MediaItem selectedItem = (MediaItem) viewModel;
    owner.selectedItem = selectedItem;
    ed.a(owner);
  }
}
