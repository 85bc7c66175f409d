/*
 * Presents one visited place as a card. The name, badge and time zone come from the place data's
 * info, or from the default instance when info is null. The status decides both the overflow menu
 * and the snippet. With status 4, the payload holds a Long that feeds the relative-date snippet
 * and the View in timeline action; any other status shows fixed been-here text and offers Remove
 * instead. The listener classes in this package read the public fields placeData, timelineRouter
 * and ueLogger back from the item.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.au.proto.LocationInfo2;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

import org.b.a.w;

/**
 * Item for a place in the visited places list.
 */
public final class VisitedPlaceItem extends BaseCard {
    /**
     * When status is 4, payload must be a Long, because the casts below and in
     * ViewInTimelineListener rely on it.
     */
    public final LocationInfo2 placeData;
    public final MapsActivityManager timelineNavigator;
    /**
     * ViewInTimelineListener calls navigateTo on this field.
     */
    public final TimelineActionListener timelineRouter;
    /**
     * RemovePlaceListener and RemoveCancelListener log their click events through this logger.
     */
    public final EventLogger ueLogger;
    private final TimeAgoFormatter placeFormatter;
    public final VisitedPlacesPresenter controller;

    /**
     * clock and activityControls go to BaseCard; the other arguments are stored as given, with no
     * null checks.
     */
    public VisitedPlaceItem(BaseFragmentActivity activity, ClockProvider clock, TimelineState activityControls, TimeAgoFormatter placeFormatter, MapsActivityManager timelineNavigator,
                            TimelineActionListener timelineRouter, EventLogger ueLogger, LocationInfo2 placeData, VisitedPlacesPresenter controller) {
        super(activity, clock, activityControls);
        this.placeData = placeData;
        this.placeFormatter = placeFormatter;
        this.timelineNavigator = timelineNavigator;
        this.timelineRouter = timelineRouter;
        this.ueLogger = ueLogger;
        this.controller = controller;
    }

    @Override
    public final String getName() {
        // A null info falls back to the default instance, so the name is read from that instance
        // instead of throwing; the same fallback repeats in each getter here.
        return (placeData.info == null ? RouteDetails.DEFAULT_INSTANCE : placeData.info).agencyName;
    }

    @Override
    public final String getSubtitle() {
        return this.fragment.getString(R.string.YOUR_PLACES_VISITED_PLACES);
    }

    @Override
    public final ColorValue2 getImage() {
        return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    }

    @Override
    public final ImageModel getBadge() {
        // The badge image is built from the info's encodedRoute in FifeImageMode.FULLY_QUALIFIED.
        return new ImageModel((placeData.info == null ? RouteDetails.DEFAULT_INSTANCE : placeData.info).encodedRoute, FifeImageMode.FULLY_QUALIFIED, null, 0);
    }

    @Override
    public final OverflowMenu2 getLayout() {
        OverflowMenuBuilder overflowMenu = new OverflowMenuBuilder();
        // The menu's content description is formatted with the same name that getName returns.
        overflowMenu.title = this.fragment.getString(R.string.YOUR_PLACES_PLACE_ITEM_OVERFLOW_MENU_CONTENT_DESCRIPTION_FORMAT,
                (placeData.info == null ? RouteDetails.DEFAULT_INSTANCE : placeData.info).agencyName);
        // Exactly one action is added: Remove when status is not 4, View in timeline when it is.
        // An entry with status 4 therefore cannot be removed from this menu.
        if (placeData.status != 4) {
            ActionButtonBuilder remove = new ActionButtonBuilder();
            remove.textColorResId = R.string.YOUR_PLACES_ITEM_OVERFLOW_MENU_REMOVE_PLACE;
            remove.title = this.fragment.getString(R.string.REMOVE);
            aq eventCode = aq.aow;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = eventCode;
            Ue3LoggingParams loggingParams = paramsBuilder.build();
            if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            // These params are attached to the button. RemovePlaceListener separately logs its own
            // event when it is clicked.
            remove.loggingParams = loggingParams;
            // The listener keeps this item, so the dialog it opens acts on this exact place.
            remove.onClick = new RemovePlaceListener(this);
            ActionButtonModel removeButton = new ActionButtonModel(remove);
            overflowMenu.items.add(removeButton);
        } else {
            ActionButtonBuilder viewInTimeline = new ActionButtonBuilder();
            viewInTimeline.textColorResId = R.string.YOUR_PLACES_ITEM_OVERFLOW_MENU_VIEW_IN_TIMELINE;
            viewInTimeline.title = this.fragment.getString(R.string.YOUR_PLACES_ITEM_OVERFLOW_MENU_VIEW_IN_TIMELINE);
            aq eventCode = aq.aox;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = eventCode;
            Ue3LoggingParams loggingParams = paramsBuilder.build();
            if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            viewInTimeline.loggingParams = loggingParams;
            // The listener reads status and payload again at click time, so it must see the same
            // data that chose this branch.
            viewInTimeline.onClick = new ViewInTimelineListener(this);
            ActionButtonModel viewInTimelineButton = new ActionButtonModel(viewInTimeline);
            overflowMenu.items.add(viewInTimelineButton);
        }
        return new OverflowMenu2(overflowMenu);
    }

    @Override
    @Nullable
    public final Place getPlaceInfo() {
        Place placeMark = null;
        // A Place is built from info only when the lowest bit of kind is set; otherwise callers
        // get null.
        if ((placeData.kind & 1) != 0) {
            PlaceMarkBuilder place = new PlaceMarkBuilder();
            placeMark = place.applyEntity(placeData.info == null ? RouteDetails.DEFAULT_INSTANCE : placeData.info).build();
        }
        return placeMark;
    }

    @Override
    public final Ue3LoggingParams getLocation() {
        // Builds fresh UE3 params with one fixed client leaf VE on every call.
        aq eventCode = aq.arb;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return loggingParams;
    }

    @Override
    public final CharSequence getSnippet() {
        // Worked example: with status 4 and payload 1000L, the number 1000 is passed as the first
        // argument to formatRelativeDate. It is also passed, together with the time zone from
        // timeZoneFor(info.timeZone, 1000), to build the w value, and false is the last argument.
        // The inner status checks always take the Long branch, since the outer test already
        // required status 4.
        return placeData.status == 4
                ? this.placeFormatter.formatRelativeDate(placeData.status == 4 ? ((Long) placeData.payload).longValue() : 0,
                        new w(placeData.status == 4 ? ((Long) placeData.payload).longValue() : 0,
                                TimeAgoFormatter.timeZoneFor((placeData.info == null ? RouteDetails.DEFAULT_INSTANCE : placeData.info).timeZone,
                                        placeData.status == 4 ? ((Long) placeData.payload).longValue() : 0)),
                        false)
                : this.fragment.getString(R.string.VISITED_PLACES_TIMELESS_BEEN_HERE_TEXT);
    }
}
