/*
 * Deferred callback that PersonalScoreFragment passes to PersonalScoreContent; when run it calls
 * d() on the fragment's u_3 field and does nothing while that field is null.
 */
package com.google.android.apps.gmm.personalscore;

import android.support.v4.app.z;

final class FragmentRefreshRunnable implements Runnable {
   private final PersonalScoreFragment fragment;

   @Override
   public final void run() {
      z host = this.fragment.u_3;
      if (host != null) {
         host.d();
      }

   }

   FragmentRefreshRunnable(PersonalScoreFragment fragment) {
      this.fragment = fragment;
   }
}
