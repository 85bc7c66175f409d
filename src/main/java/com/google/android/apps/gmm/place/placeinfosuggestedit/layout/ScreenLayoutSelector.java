/*
 * Supplies the typeface for a text view from the context's layout direction at bind time.
 */
package com.google.android.apps.gmm.place.placeinfosuggestedit.layout;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;
import javax.annotation.Nullable;

// Picks the typeface that matches the current layout direction.
final class ScreenLayoutSelector implements ValueProvider {
  @Override
  @Nullable
  public final Object resolve(ViewModel viewModel, Context context) {
    Configuration configuration = context.getResources().getConfiguration();
    // Only the direction bits of screenLayout are compared; any value other than RTL, including an
    // undefined direction, yields the left-to-right typeface.
    return (configuration.screenLayout & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
        != Configuration.SCREENLAYOUT_LAYOUTDIR_RTL ? Typography.ltrTypeface : Typography.rtlTypeface;
  }
}
