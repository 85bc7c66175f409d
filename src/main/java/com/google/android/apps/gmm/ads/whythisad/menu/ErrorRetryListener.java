/*
 * Created by WhyThisAdErrorHandler when a block request fails, and attached as the toast's retry
 * button. A click rebuilds the dialog from the handler's stored SearchConfig and attaches it to
 * the handler's activity if needed.
 */
package com.google.android.apps.gmm.ads.whythisad.menu;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.FragmentHelper;
import com.google.maps.entity.SearchConfig;

/**
 * Retries a failed API request by creating a new "Why this ad?" menu.
 */
final class ErrorRetryListener implements View.OnClickListener {
  private final WhyThisAdErrorHandler errorHandler;

  ErrorRetryListener(WhyThisAdErrorHandler errorHandler) {
    this.errorHandler = errorHandler;
  }

  @Override
  public void onClick(View unusedView) {
    WhyThisAdErrorHandler errorHandler = this.errorHandler;
    SearchConfig response = errorHandler.response;
    WhyThisAdDialogFragment dialog = WhyThisAdDialogFactory.newInstance(response);
    FragmentHelper.attachFragmentIfNeeded(errorHandler.fragment, dialog);
  }
}
