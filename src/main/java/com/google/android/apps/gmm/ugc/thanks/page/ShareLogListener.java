/*
 * Records that the user picked a target from the share sheet by adding 1 to the review-share
 * counter, in the bucket that StatusCodes.toZeroBased gives for StatusCodes.secondValue. The
 * logger is fetched through the global component factory on each call rather than injected. The
 * increment is skipped when the counter has no underlying Clearcut counter.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.sharing.ranking.ShareTargetCallback;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.LoggingServiceKey;
import com.google.android.apps.gmm.util.metrics.ReviewStats;
import com.google.android.apps.gmm.util.metrics.StatusCodes;
import com.google.android.gms.clearcut.i_2;

final class ShareLogListener implements ShareTargetCallback {
   @Override
   public void onShareTargetSelected(Context context, EventLogger eventLogger, ResolveInfo resolveInfo) {
      ClearcutCounter shareCounter = (ClearcutCounter)ComponentFactoryHolder.componentFactory.getComponent(LoggingServiceKey.class)
            .analyticsLogger()
            .getCounter(ReviewStats.reviewShareMyReviewCounts);
      int bucket = StatusCodes.toZeroBased(StatusCodes.secondValue);
      i_2 counter = shareCounter.counter;
      if (counter != null) {
         counter.a(bucket, 1L);
      }
   }
}
