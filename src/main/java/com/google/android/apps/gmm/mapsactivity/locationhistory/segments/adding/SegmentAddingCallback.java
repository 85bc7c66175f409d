/*
 * Handles navigation-update responses for adding a segment, sharing one SegmentAddingController2
 * whose view model's pending flag both response paths clear when the first item has status 4. The
 * async path then posts an unbind of the controller to the UI thread. The sync path calls
 * activity.a.a.c.c() when g() is false and hands the fragment a result with no segment id.
 * Dismissal unbinds directly, and cancellation does nothing.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import android.support.v4.app.s;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.mapsactivity.api.ActivityCallback;
import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.SegmentAddingResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

final class SegmentAddingCallback implements ActivityCallback {
   private final s activity;
   private final FragmentListener fragment;
   private final SegmentAddingController2 state;
   private final Runnable refreshRunnable;

   public SegmentAddingCallback(s activity, FragmentListener fragment, SegmentAddingController2 state) {
      this.activity = activity;
      this.fragment = fragment;
      this.state = state;
      // Built once, so every async response posts the same runnable.
      this.refreshRunnable = () -> {
         CurvularViews.unbind(state);
      };
   }

   @Override
   public final void onResponseAsync(NavigationUpdate result) {
      // Short-circuiting rejects an empty list before get(0), so no IndexOutOfBoundsException is
      // thrown.
      if(result.items.size() != 0 && result.items.get(0).status == 4) {
         this.state.viewModel.pending = false;
         // Posted through runOnUiThread so the unbind runs on the activity's UI thread, not the
         // caller's.
         this.activity.runOnUiThread(this.refreshRunnable);
      }

   }

   @Override
   public final void onResponse(NavigationUpdate result, LocationQuery2 locationQuery) {
      if(result.items.size() != 0 && result.items.get(0).status == 4) {
         this.state.viewModel.pending = false;
         if(!this.activity.a.a.c.g()) {
            this.activity.a.a.c.c();
         }

         // Always absent, so the fragment never receives a segment id from this path.
         com.google.common.base.Optional segmentIdentifier = com.google.common.base.Optional.absent();
         this.fragment.onResult(new SegmentAddingResult(segmentIdentifier));
      }

   }

   @Override
   public final void onDismiss(ActivityData data) {
      CurvularViews.unbind(this.state);
   }

   @Override
   public final void onCancel(ActivityData data) {
   }
}
