/*
 * Maps a Stop4 to its isArrival flag. isInlineAllowed applies it to the stop found for a
 * notification.
 */
package com.google.android.apps.gmm.notification.feedback;

import com.google.au.proto.Stop4;
import com.google.common.a.ao;

final class SurveyIdFunction implements ao {
    public static final ao INSTANCE = new SurveyIdFunction();

    private SurveyIdFunction() {
    }

    @Override
    public final Object a(Object stop) {
        return ((Stop4) stop).isArrival;
    }
}
