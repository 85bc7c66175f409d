/*
 * Gives the content insets less 4dp, in pixels, as a ValueProvider resolved at bind time.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/** {@link ValueProvider} that always returns the content width minus 4dp. */
final class WidthMinus4dpProvider implements ValueProvider {

  @Override
  public final Object resolve(ViewModel bindingContext, Context context) {
    // The dp part is rounded up: at density 2.625, 4dp is 10.5px, so 11px is subtracted.
    return SearchOmniboxLayout2.contentInsets.getPixels(context)
        - (int) Math.ceil(4 * context.getResources().getDisplayMetrics().density);
  }
}
