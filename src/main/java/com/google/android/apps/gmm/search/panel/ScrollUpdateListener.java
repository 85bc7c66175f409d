/*
 * Receives bind callbacks from the results list and, while results are not fully loaded, schedules
 * a deferred refresh whenever the bound item is the controller's header card.
 */
package com.google.android.apps.gmm.search.panel;

import android.os.Handler;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v7support.x;

final class ScrollUpdateListener implements x {
    public final SearchResultsController controller;

    ScrollUpdateListener(SearchResultsController controller) {
        this.controller = controller;
    }

    @Override public void a(bs<?> model, 
            di view) {
        // Once isFullyLoaded is true, no further refreshes are scheduled.
        if (controller.isFullyLoaded) {
            return;
         }
         // Compares by identity, and getHeader replaces resultsCardView on every call, so only the
         // most recently returned header matches.
         if (view == controller.resultsCardView) {
             // new Handler() binds to the calling thread's Looper, so this must run on a thread
             // that has one. Posting delays the refresh until after the current callback returns.
             new Handler().post(new DeferredRunnable(this));
         }
     }
}
