/*
 * Shared path factory that ignores both arguments and returns whatever the view's static
 * createPath builds, so the result never depends on the inputs.
 */
package com.google.android.apps.gmm.place.timeline.views;

import com.google.android.apps.gmm.place.timeline.labeling.Path2;
import com.google.android.apps.gmm.place.timeline.labeling.PathFactory;
import com.google.common.c.en;

final class DefaultPathLayoutFactory implements PathFactory {
   public static final PathFactory instance = new DefaultPathLayoutFactory();

   private DefaultPathLayoutFactory() {
   }

   @Override
   public Path2 create(double value, en values) {
      return RectilinearPathView.createPath();
   }
}
