package com.google.android.apps.gmm.base.snapshot;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

/**
 * Supplies the logging parameters attached to a reported swipe.
 */
public interface SwipeSource {
    /**
     * Called for every reported swipe; its result goes into that swipe's log entry.
     */
    Ue3LoggingParams getLoggingParams();
}
