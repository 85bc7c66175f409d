package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ButtonBarViewModel;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.node.o;
import com.google.android.libraries.curvular.node.q;

/**
 * The function to create a {@link GuidedNavViewBinder} when the backing view has been created.
 */
final class GuidedNavViewFactory extends o<ButtonBarViewModel> {
  /**
   * A new binder is created for each backing view. It holds the view taken from viewContext.g at
   * creation time.
   */
  @Override
  protected final q<ButtonBarViewModel> a(cy<?> viewContext) {
    View view = viewContext.g;
    return new GuidedNavViewBinder(view);
  }
}
