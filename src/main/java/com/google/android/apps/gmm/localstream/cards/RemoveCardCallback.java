/*
 * Handles the result of removing a card from a StreamController's stream. Failure collapses the
 * card and shows an error toast. Success may store a new page token in the owner's request state,
 * then drops the card bundle and marks the stream for refresh; unlike muting, success shows no
 * toast.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequest;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequestBuilder;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

final class RemoveCardCallback implements FutureCallback {

  private final StreamController owner;

  private final CardBundle card;

  RemoveCardCallback(StreamController owner, CardBundle card) {
    this.owner = owner;
    this.card = card;
  }

  /**
   * The collapsed state is set regardless of lifecycle; the fragment must be resumed for the
   * unbind and the activity started for the toast.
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
          context.getString(R.string.LOCALSTREAM_REMOVE_CARD_FAILURE_MESSAGE);
      context.runOnUiThread(new ToastRunnable(context, errorMsg, 1));
    }
  }

  @Override
  public final void onSuccess(@Nullable Object o) {
    com.google.ag.q v = (com.google.ag.q) o;
    // A null result keeps the existing pageToken; otherwise the token is written into owner.state
    // before the card is removed, so a later request made from that state carries it.
    if (v != null) {
      LocalStreamRequestBuilder state = owner.state;
      state.G();
      LocalStreamRequest request = (LocalStreamRequest) state.b_3;
      request.bitField0_ |= 0x100;
      request.pageToken = v;
    }
    // Removal is by equality against owner.items, so a bundle that is already gone leaves the list
    // and views unchanged.
    boolean removed = owner.items.remove(card);

    if (removed) {
      StreamController streamController = owner;
      // Removal while the fragment is not resumed updates only the list, without setting
      // hasPendingRefresh or unbinding.
      if (streamController.fragment.resumed) {
        streamController.hasPendingRefresh = true;
        CurvularViews.unbind(streamController);
      }
    }
  }
}
