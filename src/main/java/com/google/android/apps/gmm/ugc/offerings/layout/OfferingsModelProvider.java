/*
 * Exposes one shared ad instance whose value depends only on the Context: it returns
 * OfferingDetailsLayout.createEditLabelText(context).
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

/**
 * Resolves the dish card text from the binding context.
 */
final class OfferingsModelProvider implements ad {
  public static final ad contextProvider = new OfferingsModelProvider();

  private OfferingsModelProvider() {
  }

  /**
   * viewModel is never read, so every model bound in the same context yields the same text.
   */
  @Override
  public final Object a(di viewModel, Context context) {
    return OfferingDetailsLayout.createEditLabelText(context);
  }
}
