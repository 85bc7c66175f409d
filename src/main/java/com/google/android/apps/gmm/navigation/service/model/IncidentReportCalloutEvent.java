/*
 * Abstract base for incident report callout events, which exposes a map location, a callout icon
 * and a title resource id that may be compared as null.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.navigation.icons.CalloutIcon;

public abstract class IncidentReportCalloutEvent {
    public IncidentReportCalloutEvent() {
    }

    public abstract WorldPoint getLocation();

    public abstract CalloutIcon getIconUrl();

    public abstract @f.a.a_2 Integer getTitleResourceId();
}
