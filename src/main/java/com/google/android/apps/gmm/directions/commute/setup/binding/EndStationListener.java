/*
 * Forwards a view callback for the end-station field. The view model it receives is replaced by
 * the owning TransitSetupModel, and the view is passed through unchanged. When no delegate was
 * given, a call does nothing.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class EndStationListener implements ViewModelViewCallback {
   private final TransitSetupModel owner;
   private final ViewModelViewCallback listener;

   @Override
   public final void callWithView(ViewModel viewModel, View view) {
      TransitSetupModel owner = this.owner;
      ViewModelViewCallback listener = this.listener;
      if(listener != null) {
         if(listener == null) {
            throw new NullPointerException();
         }

         // The received viewModel is never used; the delegate only ever sees the owner.
         listener.callWithView(owner, view);
      }

   }

   EndStationListener(TransitSetupModel owner, ViewModelViewCallback listener) {
      this.owner = owner;
      this.listener = listener;
   }
}
