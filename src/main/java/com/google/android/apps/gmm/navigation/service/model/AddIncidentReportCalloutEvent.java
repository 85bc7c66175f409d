/*
 * Immutable value event for an incident report callout at a map point, holding an icon and a title
 * resource id. It implements the IncidentReportCalloutEvent getters and gives value-based
 * toString, equals and hashCode over the three fields.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.navigation.icons.CalloutIcon;

public final class AddIncidentReportCalloutEvent extends IncidentReportCalloutEvent {
    private final WorldPoint location;
    private final CalloutIcon iconUrl;
    private final Integer titleResourceId;

    /**
     * Location is required and checked first, so a null location throws NullPointerException
     * before any field is assigned, while iconUrl and titleResourceId are stored unchecked.
     */
    public AddIncidentReportCalloutEvent(WorldPoint location, CalloutIcon iconUrl, @f.a.a_2 Integer titleResourceId) {
        if (location != null) {
            this.location = location;
            this.iconUrl = iconUrl;
            this.titleResourceId = titleResourceId;
            return;
        }
        throw new NullPointerException("Null location");
    }

    @Override
    public final WorldPoint getLocation() {
        return this.location;
    }

    @Override
    public final CalloutIcon getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public final @f.a.a_2 Integer getTitleResourceId() {
        return this.titleResourceId;
    }

    @Override
    public final String toString() {
        String locationText = String.valueOf(this.location);
        String iconUrlText = String.valueOf(this.iconUrl);
        String titleText = String.valueOf(this.titleResourceId);
        // Presizes the builder to the 68 characters of fixed text plus the three value strings, so
        // appending never has to grow it.
        return new StringBuilder(((String.valueOf(locationText).length() + 68) + String.valueOf(iconUrlText).length()) + String.valueOf(titleText).length()).append("AddIncidentReportCalloutEvent{location=").append(locationText).append(", iconUrl=").append(iconUrlText).append(", titleResourceId=").append(titleText).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj != this) {
            // Matches any IncidentReportCalloutEvent through its getters, so an instance of
            // another subclass with equal values also compares equal.
            if (obj instanceof IncidentReportCalloutEvent) {
                IncidentReportCalloutEvent incidentReportCalloutEvent = (IncidentReportCalloutEvent) obj;
                // titleResourceId is compared null-safely: two null titles are equal, but a null
                // and a non-null title are not.
                if (!(this.location.equals(incidentReportCalloutEvent.getLocation()) && this.iconUrl.equals(incidentReportCalloutEvent.getIconUrl()) && (this.titleResourceId != null ? this.titleResourceId.equals(incidentReportCalloutEvent.getTitleResourceId()) : incidentReportCalloutEvent.getTitleResourceId() == null))) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Each field hash is XORed in after the running value is multiplied by 1000003, and a null
        // title adds 0, which matches the null handling in equals.
        return (((((this.location.hashCode() ^ 1000003) * 1000003) ^ this.iconUrl.hashCode()) * 1000003) ^ (this.titleResourceId == null ? 0 : this.titleResourceId.hashCode()));
    }
}
