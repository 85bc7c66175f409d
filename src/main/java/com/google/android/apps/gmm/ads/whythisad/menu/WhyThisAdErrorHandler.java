/*
 * Receives the outcome of the block request that WhyThisAdViewModel sends. On success it posts a
 * WhyThisAdEvent carrying the advertiser name from response. On failure it shows a long toast with
 * a retry button, an ErrorRetryListener that reads response and fragment from this handler to
 * reopen the dialog. Both fields must therefore stay set for as long as a toast can be clicked.
 */
package com.google.android.apps.gmm.ads.whythisad.menu;

import com.google.android.apps.gmm.ads.whythisad.events.WhyThisAdEvent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.ct;
import com.google.maps.entity.SearchConfig;

/**
 * Handles the result of the block request sent from the "Why this ad?" menu.
 */
final class WhyThisAdErrorHandler implements RpcCallback {
  /**
   * The menu's SearchConfig; its name is the advertiser sent in the block request and posted on
   * success.
   */
  public final SearchConfig response;
  /**
   * Source of the toast strings, and the activity the retry dialog is attached to.
   */
  public final BaseFragmentActivity fragment;
  private final ToastManager toastFactory;
  private final EventBus eventBus;

  public WhyThisAdErrorHandler(SearchConfig response, BaseFragmentActivity fragment,
      ToastManager toastFactory, WhyThisAdDialogFactory dialogFactory, EventBus eventBus) {
    this.response = response;
    this.fragment = fragment;
    this.toastFactory = toastFactory;
    this.eventBus = eventBus;
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    ToastBuilder builder = Toast2.builder(toastFactory);
    builder.message = fragment.getString(R.string.AD_BLOCKING_SERVER_ERROR_MESSAGE);
    ToastDuration duration = ToastDuration.LONG;
    if (duration == null) {
      throw new NullPointerException();
    }
    builder.duration = duration;
    String retryText = fragment.getString(R.string.GENERIC_TRY_AGAIN_BUTTON);
    ErrorRetryListener retryListener = new ErrorRetryListener(this);
    // The builder accepts at most 3 buttons; it throws IllegalStateException if 3 are already
    // present when the retry button is added.
    if (builder.buttons.size() >= 3) {
      String message = ct.a("You can only add %s buttons.", 3);
      throw new IllegalStateException(message);
    }
    builder.buttons.add(new ToastButton(retryText, retryListener, 0));
    ToastQueue queue = builder.manager.queue;
    // The toast is built from the filled builder and dispatched through its own dispatcher.
    Toast2 toast = new Toast2(builder);
    toast.dispatcher.dispatch(toast);
  }

  @Override
  public void onSuccess(NetRequest request, Object response) {
    // Uses this.response, the menu's SearchConfig, rather than the RPC response argument.
    eventBus.post(new WhyThisAdEvent(this.response.name));
  }
}
