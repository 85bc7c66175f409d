/*
 * Resolves the scroll listener of a Page for DayDetailsPageBinder's ON_SCROLL_LISTENER binding; a
 * source that is not a Page fails the cast with ClassCastException.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/** Provides the scroll listener of a {@link Page}. */
final class DayDetailsContentGetter implements ValueProvider {

  @Override
  public final Object resolve(ViewModel source, Context context) {
    return ((Page) source).getScrollListener();
  }
}
