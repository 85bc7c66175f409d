/*
 * Stateless singleton that adapts pager-listener creation to the ad interface: it casts the bound
 * model to ExemplarModel, ignores the Context, and returns a new listener from
 * ExemplarPageLayout.createPagerListener.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import android.content.Context;

import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ExemplarModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

/** Factory of PageSelectionListener for pager. */
final class ExemplarPageViewFactory implements ad {

  public static final ad INSTANCE = new ExemplarPageViewFactory();

  private ExemplarPageViewFactory() {}

  @Override
  public final Object a(di viewModel, Context unused) {
    // A model that is not an ExemplarModel throws ClassCastException here.
    return ExemplarPageLayout.createPagerListener((ExemplarModel) viewModel);
  }
}
