/*
 * When run, asks the ReactionsModel's data manager to delete the DOWNVOTE reaction on the model's
 * selected item, and attaches a callback that ignores the outcome.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.maps.proto.shortlist.ReactionType;

/** Action for removing downvote for a place. */
final class DownvoteAction implements Runnable {
  private final ReactionsModel presenter;

  DownvoteAction(ReactionsModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    // selectedItem is read at run time, so the action follows whichever item the model matched
    // most recently.
    cc future =
        presenter.dataManager.deleteReaction(
            presenter.selectedItem,
            ReactionType.DOWNVOTE);
    NoOpCallback callback = new NoOpCallback();
    cg executor = presenter.executor;
    future.a(new com.google.common.util.a.bl<>(future, callback), executor);
  }

}
