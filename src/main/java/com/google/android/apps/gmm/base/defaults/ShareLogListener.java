/*
 * On each share, adds one to a ClearcutCounter chosen by ReviewsSummaryImpl.getCounter from the
 * logging service's logger and the logAsPrimary flag.
 */
package com.google.android.apps.gmm.base.defaults;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.sharing.ranking.ShareListener;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.LoggingServiceKey;
import com.google.android.apps.gmm.util.metrics.StatusCodes;

final class ShareLogListener implements ShareListener {
    private final boolean logAsPrimary;
    
    ShareLogListener(boolean logAsPrimary) {
        this.logAsPrimary = logAsPrimary;
    }
    
    @Override
    public final void onShare(Context context, EventLogger eventLogger, ResolveInfo resolveInfo) {
        ClearcutCounter counter = ReviewsSummaryImpl.getCounter(
                ComponentFactoryHolder.componentFactory.get(LoggingServiceKey.class).getLogger(), this.logAsPrimary);
        // The code passed to the counter is StatusCodes.secondValue through toZeroBased; the
        // context, event logger and resolve info are not used.
        int code = StatusCodes.toZeroBased(StatusCodes.secondValue);
        // When the wrapper holds no counter, the share goes uncounted and nothing is thrown.
        if (counter.counter != null) {
            counter.counter.a(code, 1L);
        }
    }
}
