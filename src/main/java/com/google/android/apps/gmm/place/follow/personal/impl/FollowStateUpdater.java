/*
 * Reads whether the user follows the current place, as a Runnable that setPlace queues on the
 * background thread pool. It reads the model's place and follow manager and writes the answer into
 * the model's following field.
 */
package com.google.android.apps.gmm.place.follow.personal.impl;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;

final class FollowStateUpdater implements Runnable {
  private final FollowViewModelImpl viewModel;

  FollowStateUpdater(FollowViewModelImpl viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    FollowViewModelImpl model = viewModel;
    FollowedPlacesManager fm = model.followManager;
    Place place = model.place;
    // If clear() has set place to null before this task runs, the task throws on the background
    // thread.
    if (place == null) {
      throw new NullPointerException();
    }
    // The follow state is looked up by the place's feature id, not by the place object.
    model.following = fm.getFollowState(place.getFeatureId()).isFollowing();
  }
}
