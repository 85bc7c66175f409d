/*
 * Route-step model: gives logging parameters per click type, text for name, title, status, note,
 * duration, distance and time, plus an optional badge, icon name, header and details.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.common.logging.aq;

public interface DirectionsStepModel extends RouteDetailsModel {
    Ue3LoggingParams getLocationFor(aq click);

    /**
     * Getters marked like this one may return null; getTitle, getStatus, getNote, getDuration,
     * getDistance and getTime carry no such mark.
     */
    @f.a.a_2
    String getName();

    @f.a.a_2
    String getSubName();

    @f.a.a_2
    IconConfig getBadge();

    CharSequence getTitle();

    @f.a.a_2
    CharSequence getSubtitle();

    String getStatus();

    @f.a.a_2
    CharSequence getDetails();

    String getNote();

    CharSequence getDuration();

    CharSequence getDistance();

    CharSequence getTime();

    @f.a.a_2
    String getIconName();

    @f.a.a_2
    DirectionsHeaderModel getHeaderModel();
}
