/*
 * Turns each bound view model into a fresh DragLoggingScrollListener; the view model must be a
 * CardNestedViewModel, or the cast throws ClassCastException.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;

import com.google.android.apps.gmm.cardui.viewmodel.CardNestedViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class DragLoggingListenerFactory implements ValueProvider {
  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    CardNestedViewModel cVM = (CardNestedViewModel) viewModel;
    return new DragLoggingScrollListener(cVM);
  }
}
