/*
 * Returns isAppBarShown from the view model. Any view model that is not a DayDetailsAppBarModel
 * fails the cast with ClassCastException.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class AppBarVisibilityGetter implements ad {
  @Override
  public final Object a(di viewModel, Context context) {
    return ((DayDetailsAppBarModel) viewModel).isAppBarShown();
  }
}
