/*
 * Returns boxed false from every call to a without reading either argument, so even null arguments
 * yield false.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class AlwaysFalseCondition implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    return false;
  }
}
