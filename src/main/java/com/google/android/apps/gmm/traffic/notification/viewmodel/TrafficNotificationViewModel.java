/*
 * Contract shared by the area traffic and warm-up promo view models: handlers for the positive
 * button, negative button and dismissal, getters for title, body, button texts and a spoken label,
 * and getters for impression and click logging params.
 */
package com.google.android.apps.gmm.traffic.notification.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface TrafficNotificationViewModel extends di {
    dk onDismiss();

    dk onNegativeClick();

    dk onPositiveClick();

    Ue3LoggingParams getImpressionParams();

    CharSequence getTitle();

    CharSequence getBody();

    CharSequence getAccessibilityLabel();

    CharSequence getPositiveButtonText();

    CharSequence getNegativeButtonText();

    Ue3LoggingParams getPositiveClickParams();

    Ue3LoggingParams getNegativeClickParams();
}
