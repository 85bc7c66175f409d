/*
 * Adapts one route incident to the step-row model used in directions lists. The constructor sorts
 * the incident into traffic problems, which get full titles, notes and a formatted distance
 * notice, and all other types, which get only the description. It also stores a severity value
 * that compareTo uses to sort the rows. The optional action is run on click and also decides
 * whether the row is enabled.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.res.Resources;

import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.loader.TravelModeLoader;
import com.google.android.apps.gmm.directions.model.TransitStepModel;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing.proto.IncidentDetails;
import com.google.maps.routing.proto.IncidentType;
import com.google.maps.routing2.Origin;
import com.google.maps.routing2.TripInfo;

public final class IncidentItem implements TransitStepModel,
        Comparable {

    /**
     * Null for traffic rows and for incidents built without a zoom listener.
     */
    private final Runnable action;
    private final DrawableValue icon;
    private final String title;
    private final String shortTitle;
    private final String details;
    private final String distanceNotice;
    /**
     * Sort key: the details distance value for traffic problems, -1 for seasonal closures,
     * Integer.MAX_VALUE for the rest.
     */
    private final int severity;

    public IncidentItem(Resources resources, DistanceFormatter distanceFormatter,
            Coordinates coordinates, Runnable action, OverlayManager overlayManager) {
        this.action = action;

        DrawableValue warningIcon = TravelModeIcons.INCIDENT_WARNING_ICON;

        TripInfo tripInfo = coordinates.tripInfo;
        // The icon comes from the incident's own trip info, or the default trip info when it is
        // null, with the generic warning icon passed along.
        icon = TravelModeLoader.load(
                tripInfo == null ? TripInfo.DEFAULT_INSTANCE : tripInfo,
                overlayManager, warningIcon);

        IncidentType type = IncidentType.forNumber(coordinates.incidentType);
        if (type == null) {
            type = IncidentType.UNKNOWN;
        }

        // Only traffic problems carry multi-part titles, notes and a distance.
        if (type == IncidentType.TRAFFIC_PROBLEM) {
            title = DrivingSideResolver.join(coordinates.titles);
            String shortTitle = DrivingSideResolver.join(coordinates.shortTitles);
            // An empty short-title join falls back to the full title, so the short slot is never
            // blank when the title has text.
            this.shortTitle = shortTitle.isEmpty() ? title : shortTitle;
            details = DrivingSideResolver.join(coordinates.notes);
            IncidentDetails incDetails = coordinates.detailsCase == 22
                    ? (IncidentDetails) coordinates.details : IncidentDetails.DEFAULT_INSTANCE;
            Origin distance = incDetails.distance;
            // A missing distance message gives the default Origin's value as severity.
            severity = (distance == null ? Origin.DEFAULT_INSTANCE : distance).value;

            Origin distance2 = (coordinates.detailsCase == 22
                    ? (IncidentDetails) coordinates.details : IncidentDetails.DEFAULT_INSTANCE)
                    .distance;
            // The distance is formatted and put into the trip-level notice string resource;
            // isDashed turns true once this text is non-empty.
            distanceNotice = resources.getString(R.string.DISTANCE_TO_TRIP_LEVEL_NOTICE,
                    distanceFormatter.formatProtoDistance(
                            distance2 == null ? Origin.DEFAULT_INSTANCE : distance2,
                            true, true, null, null).toString());
        } else {
            // Other types show the plain description in both title slots. details and
            // distanceNotice are empty, so isTransit and isDashed return false.
            shortTitle = coordinates.description;
            title = shortTitle;
            details = "";
            distanceNotice = "";

            IncidentType type2 = IncidentType.forNumber(coordinates.incidentType);
            // Seasonal closures get -1 so they sort before everything; all other non-traffic types
            // sort last.
            if ((type2 == null ? IncidentType.UNKNOWN : type2) == IncidentType.SEASONAL_CLOSURE) {
                severity = -1;
            } else {
                severity = Integer.MAX_VALUE;
            }
        }
    }

    @Override
    public String getInstruction() {
        return title;
    }

    /**
     * The interface's distance slot carries the short title.
     */
    @Override
    public String getDistance() {
        return shortTitle;
    }

    @Override
    public String getDuration() {
        return details;
    }

    /**
     * True only for traffic problems whose joined notes are non-empty.
     */
    @Override
    public Boolean isTransit() {
        return !Strings.isNullOrEmpty(details);
    }

    @Override
    public String getLineName() {
        return distanceNotice;
    }

    @Override
    public Boolean isDashed() {
        return !Strings.isNullOrEmpty(distanceNotice);
    }

    @Override
    public DrawableValue getIconDrawable() {
        return icon;
    }

    @Override
    public Boolean isEnabled() {
        return action != null;
    }

    @Override
    public DefaultInstanceHolder onClick() {
        if (action != null) {
            action.run();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Orders by severity alone, ascending; equal values compare as 0. Casts blindly, so comparing
     * with a non-IncidentItem throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        IncidentItem other = (IncidentItem) o;
        int mine = severity;
        int theirs = other.severity;
        if (mine != theirs) {
            return mine >= theirs ? 1 : -1;
        }
        return 0;
    }
}
