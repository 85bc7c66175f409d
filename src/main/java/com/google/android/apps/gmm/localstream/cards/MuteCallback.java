/*
 * Handles the result of muting the place on a card owned by a StreamController. On failure the
 * card is collapsed and an error toast is shown. On success the card bundle is removed from the
 * owner's list and the stream is marked for refresh, with a success toast.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for the result of muting the place shown on a card.
 */
final class MuteCallback implements FutureCallback {
  private final CardBundle card;

  private final StreamController owner;

  MuteCallback(StreamController owner, CardBundle card) {
    this.owner = owner;
    this.card = card;
  }

  /**
   * The controller is collapsed even when the fragment is not resumed; only the unbind depends on
   * the fragment being resumed, and only the toast depends on the activity being started.
   */
  @Override
  public final void onFailure(Throwable t) {
    CardController controller = card.card;
    controller.expanded = false;

    StreamController streamController = owner;
    if (streamController.fragment.resumed) {
      CurvularViews.unbind(controller);
    }
    BaseFragmentActivity context = owner.context;
    if (context.started) {
      String errorMsg =
          context.getString(R.string.LOCALSTREAM_MUTE_PLACE_FAILURE_MESSAGE);
      // Posting through runOnUiThread shows the toast on the UI thread whichever thread runs this
      // callback.
      context.runOnUiThread(new ToastRunnable(context, errorMsg, 1));
    }
  }

  @Override
  public final void onSuccess(Object v) {
    // A bundle that is no longer in the list, for example after a second success for the same
    // card, leaves everything unchanged.
    boolean removed = owner.items.remove(card);
    if (removed) {
      StreamController streamController = owner;
      // When the fragment is not resumed, the card is still removed, but hasPendingRefresh is not
      // set, the views are not unbound and no toast appears.
      if (streamController.fragment.resumed) {
        streamController.hasPendingRefresh = true;
        CurvularViews.unbind(streamController);
        BaseFragmentActivity context = owner.context;
        String errorMsg =
            context.getString(R.string.LOCALSTREAM_MUTE_PLACE_SUCCESS_MESSAGE);
        context.runOnUiThread(new ToastRunnable(context, errorMsg, 1));
      }
    }
  }
}
