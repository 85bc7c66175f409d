/*
 * Handles a click on the exit control: only while the owning fragment is resumed, it disables the
 * fragment's menu delegate and then asks the fragment's state holder to go back.
 */
package com.google.android.apps.gmm.streetview.fragment;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {

   private final StreetViewFragment fragment;


   ExitClickListener(StreetViewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      StreetViewFragment current = this.fragment;
      if(current.resumed) {
         current.menuDelegate.setEnabled(false);
         this.fragment.stateHolder.goBack();
      }

   }
}
