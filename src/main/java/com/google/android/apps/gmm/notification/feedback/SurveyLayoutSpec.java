/*
 * Declares two nested layout nodes for the survey dialog content. The outer node gets -1
 * (Android's MATCH_PARENT) for two properties. The inner node gets -2 (WRAP_CONTENT) for two
 * properties, plus the value 17.
 */
package com.google.android.apps.gmm.notification.feedback;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;

class SurveyLayoutSpec extends bs<SurveyViewModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        Integer matchParent = -1;
        Integer wrapContent = -2;
        return v.e(
                v.B(matchParent),
                v.r(matchParent),
                v.m(
                        v.B(wrapContent),
                        v.r(wrapContent),
                        v.t(Integer.valueOf(17))));
    }
}
