/*
 * Provides one shared callback that ignores its arguments. RoutesFutureCallback hands it to
 * ScheduleRowFactory as the listener for route rows.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class NoOpListener implements ViewModelViewCallback {
   /**
    * The private constructor keeps this the only instance.
    */
   public static final ViewModelViewCallback INSTANCE = new NoOpListener();

   private NoOpListener() {
   }

   @Override
   public final void callWithView(ViewModel viewModel, View view) {
      TransitSetupModel.doNothing();
   }
}
