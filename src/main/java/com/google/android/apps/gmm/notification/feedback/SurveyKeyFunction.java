/*
 * Maps a Stop4 to its isTimepoint flag. isSurveyAllowed applies it to the stop found for a
 * notification.
 */
package com.google.android.apps.gmm.notification.feedback;

import com.google.au.proto.Stop4;
import com.google.common.a.ao;

final class SurveyKeyFunction implements ao {
    public static final ao INSTANCE = new SurveyKeyFunction();

    private SurveyKeyFunction() {
    }

    @Override
    public final Object a(Object stop) {
        return ((Stop4) stop).isTimepoint;
    }
}
