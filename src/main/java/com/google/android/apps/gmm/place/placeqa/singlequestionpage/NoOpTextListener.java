/*
 * A single shared TextConsumer that ignores all text, given to read-only step widgets; the private
 * constructor leaves NO_OP as the only instance.
 */
package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

import com.google.android.apps.gmm.place.placeqa.widgets.TextConsumer;

final class NoOpTextListener implements TextConsumer {
   public static final TextConsumer NO_OP = new NoOpTextListener();

   private NoOpTextListener() {
      super();
   }

   @Override
   public final void accept(String text) {
   }
}
