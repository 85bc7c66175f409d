/*
 * Ignores both arguments of a(View, boolean), so the curvular c_2 callback does nothing.
 */
package com.google.android.apps.gmm.directions.layout;

import android.view.View;

final class NoOpViewListener implements com.google.android.libraries.curvular.c_2 {
   @Override
   public final void a(View view, boolean z) {
   }
}
