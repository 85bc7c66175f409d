package com.google.android.apps.gmm.notification.feedback;

import com.google.android.libraries.curvular.di;

/**
 * Empty view model bound to {@link SurveyLayoutSpec}.
 */
class SurveyViewModel implements di {
}
