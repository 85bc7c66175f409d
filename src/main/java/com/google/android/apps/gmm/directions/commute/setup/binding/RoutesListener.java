/*
 * Wraps the route-list callback given to TransitSetupModel so the model can always expose a
 * non-null listener. Each call is forwarded with the owning model as the view model and the same
 * view, or ignored when no delegate exists.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class RoutesListener implements ViewModelViewCallback {
   private final TransitSetupModel owner;
   private final ViewModelViewCallback listener;

   @Override
   public final void callWithView(ViewModel viewModel, View view) {
      TransitSetupModel owner = this.owner;
      ViewModelViewCallback listener = this.listener;
      if(listener != null) {
         listener.callWithView(owner, view);
      }

   }

   RoutesListener(TransitSetupModel owner, ViewModelViewCallback listener) {
      this.owner = owner;
      this.listener = listener;
   }
}
