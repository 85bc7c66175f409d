/*
 * Function that calls map on a Triple with a TextBoundsFunction for the same view, so the string
 * elements are turned into measured bounds.
 */
package com.google.android.apps.gmm.place.timeline.views;

import com.google.android.apps.gmm.place.timeline.labeling.Triple;
import com.google.common.a.ao;

final class TextBoundsApplier implements ao {
   private final RectilinearPathView view;

   TextBoundsApplier(RectilinearPathView view) {
      this.view = view;
   }

   @Override
   public Object a(Object input) {
      return ((Triple)input).map(new TextBoundsFunction(this.view));
   }
}
