/*
 * Holds the state behind one commute card. The name, icon and descriptions are fixed in the
 * constructor from the place, while routes, loaded, expanded, subtitle and image can change
 * afterwards. updateFromDetails adds the city and the image and then rebuilds the spoken
 * description. updateUe3Params rebuilds both logging param sets, optionally with a server ved.
 * onClick starts transit directions to the commute, and isSameCommute matches places by address or
 * by entity type.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.cards.common.icons.EntityIconMapper;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.au.proto.Address2;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.model.routing.mode.TravelMode;

import java.util.Collections;
import java.util.List;

public final class DefaultCommuteCardModel extends CardModel implements CommuteCardModel {
    /**
     * Starts empty rather than null, so the isEmpty checks in the visibility getters work before
     * any routes arrive.
     */
    public List<CommuteStationModel> routes = Collections.emptyList();
    /**
     * While this is false, isPlaceholderVisible and isEmptyViewVisible both return false.
     */
    public Boolean loaded = false;
    public PlaceDetails commute;
    /**
     * Read by updateUe3Params to pick the card's leaf, so changing this field alone leaves the
     * stored params as they were until that method runs again.
     */
    public boolean expanded;
    private final ag iconStyle;
    private final Activity activity;
    private final String displayName;
    private final String titleDescription;
    private final CharSequence moreRoutesDescription;
    private final dagger.b_2<DirectionsApi> directionsProvider;

    /**
     * Primary params go on the routes button and secondary ones on the card through getCardStyle;
     * updateUe3Params rebuilds both together.
     */
    private Ue3LoggingParams primaryUe3Params;
    private Ue3LoggingParams secondaryUe3Params;

    @f.a.a_2
    private String subtitle;

    @f.a.a_2
    private ImageModel image;

    private String contentDescription;
    public final EntityType entityType;

    public DefaultCommuteCardModel(Activity activity, dagger.b_2<DirectionsApi> directionsProvider, PlaceDetails commute, boolean expanded) {
        this.activity = activity;
        this.directionsProvider = directionsProvider;
        this.commute = commute;
        Waypoint waypoint = Waypoint.fromPlace(commute, activity);
        // The name falls back from the label to the query text and then to the display text, and
        // the last one is used even if it is null.
        String name = waypoint.getLabel(activity.getResources());
        if (name == null) {
            name = waypoint.getQueryText();
            if (name == null) {
                name = waypoint.getDisplayText(true);
            }
        }
        this.moreRoutesDescription = activity.getResources().getString(R.string.TRANSIT_COMMUTE_V2_MORE_ROUTES_BUTTON_CONTENT_DESCRIPTION, name);
        // forNumber returns null for an unknown status, which maps to ENTITY_TYPE_DEFAULT here and
        // again for entityType below.
        EntityType type = EntityType.forNumber(commute.status);
        this.iconStyle = EntityIconMapper.iconFor(type == null ? EntityType.ENTITY_TYPE_DEFAULT : type);
        // Because the subtitle is null here, the first content description holds only the title
        // description.
        this.subtitle = null;
        this.image = null;
        this.displayName = name;
        this.titleDescription = activity.getResources().getString(R.string.TRANSIT_COMMUTE_V2_TITLE_CONTENT_DESCRIPTION, this.displayName);
        CharSequence title = this.titleDescription;
        CharSequence subtitleText = this.subtitle;
        if (activity == null) {
            throw new NullPointerException();
        }
        // Joins the non-empty title and subtitle into the spoken description.
        AccessibleTextBuilder textBuilder = new AccessibleTextBuilder((Context) activity);
        if (title != null && title.length() != 0) {
            textBuilder.append(title);
            textBuilder.atSentenceEnd = false;
        }
        if (subtitleText != null && subtitleText.length() != 0) {
            textBuilder.append(subtitleText);
            textBuilder.atSentenceEnd = false;
        }
        textBuilder.atSentenceEnd = true;
        this.contentDescription = textBuilder.toString();
        this.expanded = expanded;
        type = EntityType.forNumber(commute.status);
        this.entityType = type == null ? EntityType.ENTITY_TYPE_DEFAULT : type;
        // Passing null builds both param sets without a server ved.
        updateUe3Params(null);
    }

    @Override
    public final Boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final ag getIconStyle() {
        return this.iconStyle;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final List<CommuteStationModel> getRoutes() {
        return this.routes;
    }

    @Override
    public final dk onClick() {
        // With no commute nothing is started; dk.a is returned in both cases.
        if (this.commute != null) {
            DirectionsApi directionsApi = this.directionsProvider.a();
            DirectionsOptionsBuilder options = DirectionsOptions.builder()
                    .setTravelMode(TravelMode.TRANSIT);
            Waypoint waypoint = Waypoint.fromPlace(this.commute, this.activity);
            // The waypoint list holds the single commute waypoint, or is empty if fromPlace
            // returned null.
            directionsApi.startDirections(options.setWaypoints(waypoint != null ? en.a(waypoint) : en.c()).build());
        }
        return dk.a;
    }

    @Override
    public final CharSequence getMoreRoutesDescription() {
        return this.moreRoutesDescription;
    }

    @Override
    public final Boolean isPlaceholderVisible() {
        // Once loaded, this is the exact negation of isEmptyViewVisible. For example, loaded and
        // collapsed with two routes gives true here and false there, while loaded and collapsed
        // with no routes gives false here and true there.
        return Boolean.valueOf(this.loaded.booleanValue() && (!this.routes.isEmpty() || this.expanded));
    }

    @Override
    public final Boolean isEmptyViewVisible() {
        return Boolean.valueOf(this.loaded.booleanValue() && this.routes.isEmpty() && !this.expanded);
    }

    @Override
    public final Ue3LoggingParams getCardStyle() {
        return this.secondaryUe3Params;
    }

    @Override
    public final Ue3LoggingParams getPrimaryUe3Params() {
        return this.primaryUe3Params;
    }

    @Override
    @f.a.a_2
    public final ImageModel getImageModel() {
        return this.image;
    }

    @Override
    @f.a.a_2
    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    /**
     * A null address clears both the subtitle and the image. Otherwise the city becomes the
     * subtitle and the street string is passed to ImageModel. The content description is then
     * rebuilt so that it includes the new subtitle.
     */
    final void updateFromDetails(@f.a.a_2 Address2 address) {
        ImageModel imageModel = null;
        this.subtitle = address != null ? address.city : null;
        if (address != null) {
            imageModel = new ImageModel(address.street, FifeImageMode.FULLY_QUALIFIED, 0);
        }
        this.image = imageModel;
        Activity currentActivity = this.activity;
        CharSequence title = this.titleDescription;
        CharSequence subtitleText = this.subtitle;
        if (currentActivity == null) {
            throw new NullPointerException();
        }
        AccessibleTextBuilder textBuilder = new AccessibleTextBuilder((Context) currentActivity);
        if (title != null && title.length() != 0) {
            textBuilder.append(title);
            textBuilder.atSentenceEnd = false;
        }
        if (subtitleText != null && subtitleText.length() != 0) {
            textBuilder.append(subtitleText);
            textBuilder.atSentenceEnd = false;
        }
        textBuilder.atSentenceEnd = true;
        this.contentDescription = textBuilder.toString();
    }

    /**
     * Returns true when the addresses are equal, and otherwise when both statuses map to the same
     * EntityType, with unknown statuses counting as the default. For example, two places with
     * different addresses and unknown statuses both map to the default and match. Both commute and
     * commute.address must be non-null here.
     */
    final boolean isSameCommute(PlaceDetails placeDetails) {
        if (this.commute.address.equals(placeDetails.address)) {
            return true;
        }
        EntityType type = EntityType.forNumber(this.commute.status);
        EntityType entityType = type == null ? EntityType.ENTITY_TYPE_DEFAULT : type;
        EntityType otherType = EntityType.forNumber(placeDetails.status);
        return entityType.equals(otherType == null ? EntityType.ENTITY_TYPE_DEFAULT : otherType);
    }

    /**
     * One builder produces both sets with the same ved and a null ei. The first build takes a leaf
     * chosen by expanded and is stored as secondary; the second takes leaf sY and is stored as
     * primary. The warning is only logged, and the params are stored either way.
     */
    final void updateUe3Params(@f.a.a_2 String str) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.serverEi = null;
        builder.serverVed = str;
        builder.clientLeafVe = this.expanded ? aq.tg : aq.sV;
        Ue3LoggingParams build = builder.build();
        if (com.google.common.a.bf.a(build.serverEi) && com.google.common.a.bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.secondaryUe3Params = build;
        builder.clientLeafVe = aq.sY;
        build = builder.build();
        if (com.google.common.a.bf.a(build.serverEi) && com.google.common.a.bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.primaryUe3Params = build;
    }

    @Override
    public final CharSequence getContentDescription() {
        return this.contentDescription;
    }
}
