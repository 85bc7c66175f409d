/*
 * Applies the result of LocalStreamController.loadAreas() to the controller. Both outcomes clear
 * items and set refreshing to false before notifying the presenter: onError on failure and
 * onLoaded on success. On success each detail becomes an AreaItemModel built from the controller's
 * AreaItemModelFactory providers and added through addItem().
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.area.AreaDetails;
import com.google.android.apps.gmm.localstream.library.area.AreaSnapshot;
import com.google.common.util.concurrent.FutureCallback;

/** Callback that applies the list of areas read from the repository. */
final class RefreshCallback implements FutureCallback<AreaSnapshot> {

  private final LocalStreamController owner;

  RefreshCallback(LocalStreamController owner) {
    this.owner = owner;
  }

  @Override
  public final void onFailure(Throwable t) {
    // The previous items are dropped on failure too, so the presenter sees an empty list along
    // with the error.
    owner.items.clear();
    owner.failureCount = 0;
    owner.refreshing = false;
    owner.presenter.onError(t);
  }

  @Override
  public final void onSuccess(AreaSnapshot snapshot) {
    owner.items.clear();

    // Resetting nextIndex before rebuilding makes positions restart at 0 on every load.
    owner.nextIndex = 0;
    // maxItems is passed along with the details; the controller holds Integer.MAX_VALUE when no
    // positive limit was given.
    for (AreaDetails details : com.google.common.c.gu.d(snapshot.getDetails(), owner.maxItems)) {
      AreaItemModelFactory factory = owner.services;
      owner.items.add(
          owner.addItem(
              new AreaItemModel(
                  AreaItemModelFactory.checkNotNull(factory.activityProvider.get(), 1),
                  AreaItemModelFactory.checkNotNull(factory.fragmentStackProvider.get(), 2),
                  AreaItemModelFactory.checkNotNull(factory.mapProvider.get(), 3),
                  AreaItemModelFactory.checkNotNull(factory.localStreamProvider.get(), 4),
                  AreaItemModelFactory.checkNotNull(details, 5))));
    }

    owner.refreshing = false;
    // Holds the count of all areas in the snapshot, not the number of items just added.
    owner.failureCount = snapshot.getAllAreas().size();
    owner.presenter.onLoaded();
  }
}
