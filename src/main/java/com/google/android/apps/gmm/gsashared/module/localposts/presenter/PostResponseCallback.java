/*
 * Handles the result of a presenter's page load. onResult appends one card entry per returned
 * post, and onFailure clears the end-of-list item. Both clear updating and then pass the owner to
 * ed.a.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostResultHandler;
import com.google.android.libraries.curvular.ed;
import com.google.maps.fuel.Extras;
import com.google.maps.fuel.LocalPost;

import java.util.List;

/**
 * Adds loaded posts to the post collection.
 */
final class PostResponseCallback implements LocalPostResultHandler {

  @Override
  public void onResult(Extras extras) {
    List<LocalPost> posts = extras.posts;

    // Positions continue after the existing entries, and the selected entry counts as position 0.
    // For example, with a selected entry and 3 loaded items, the first new post gets index 4.
    int index = owner.items.size();
    if (owner.selected != null) {
      index += 1;
    }
    for (LocalPost metadata : posts) {
      LocalPostCardItem item = owner.itemFactory.createCardItem(
          metadata,
          owner.postSettings,
          false, index,
          owner.videoCache,
          owner.trackers,
          owner.actionListener,
          owner.place);
      owner.items.add(item);
      index++;
    }
    owner.updating = false;
    // A new end item is set. Binding it while updating is false matches currentView again in the
    // bind listener and posts the next page load.
    owner.currentView = new LoadedPlaceholderModel();

    ed.a(owner);
  }

  @Override
  public void onFailure() {
    // getHeader returns null from now on, so no end item is shown for the listener to match.
    owner.currentView = null;
    owner.updating = false;

    ed.a(owner);
  }

  /** The instance that this class corresponds to. */
  private final PostCollectionPresenter owner;

  PostResponseCallback(PostCollectionPresenter owner) {
    this.owner = owner;
  }
}
