/*
 * Holds one place action for the actions card, made of its entity, title and numeric ActionType,
 * and carries out what happens when it is tapped. Each item shares the place holder and owns a
 * DefaultPlaceActionHandler built from the photo and STREET_VIEW services. A tap is handled and
 * reported only while the connectivity object is ready. Logging params combine the entity's title
 * and subtitle with an event code derived from the type.
 */
package com.google.android.apps.gmm.place.actions.model;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.handler.DefaultPlaceActionHandler;
import com.google.android.apps.gmm.place.handler.PlaceActionHandler;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.settings.proto.StatusCode;
import com.google.au.proto.PlaceEntity2;

public final class ActionItem {
    private final Activity activity;
    private final PlaceActionHandler actionHandler;
    private final AccountManager2 connectivity;
    public final PlaceEntity2 entity;
    private final HereManager iamHere;
    public final String title;
    public final int type;
    private final ResultCallback<Place> viewModelHolder;

    public final String getTitle() {
        int i = this.type;
        // STREET_VIEW and PHOTO_SPHERE items show a fixed string resource instead of their own
        // title, while LINK and other types use the stored title.
        return (i == ActionType.STREET_VIEW || i == ActionType.PHOTO_SPHERE) ? this.activity.getString(R.string.STREET_VIEW_THUMBNAIL) : this.title;
    }

    public final void logClick() {
        // When not ready, the tap is dropped entirely, so neither the handler nor the notification
        // runs.
        if (this.connectivity.isReady()) {
            this.actionHandler.handle(this.viewModelHolder, this.entity);
            ResultCallback<Place> holder = this.viewModelHolder;
            // The holder is null-checked, so a null place is passed when no holder was given.
            this.iamHere.showNotification(holder != null ? holder.get() : null, StatusCode.ACTION_CLICKED, getLoggingType());
        }
    }

    private final EventCode getLoggingType() {
        EventCode eventCode = null;
        int type = this.type;
        // Types map by position: 1 gives the STREET_VIEW code, 2 PHOTO_SPHERE and 3 LINK, and 4
        // (OTHER) or any other nonzero value yields null.
        int index = type - 1;
        if (type == 0) {
            // A type of 0 throws a NullPointerException rather than yielding a code.
            throw null;
        }
        switch (index) {
            case 0:
                eventCode = EventCode.STREET_VIEW_ACTION;
                break;
            case 1:
                eventCode = EventCode.PHOTO_SPHERE_ACTION;
                break;
            case 2:
                eventCode = EventCode.LINK_ACTION;
                break;
            default:
                break;
        }
        return eventCode;
    }

    public final Ue3LoggingParams buildLoggingParams() {
        ParamsBuilder2 newBuilder = Ue3LoggingParams.builder();
        newBuilder.serverEi = this.entity.title;
        newBuilder.serverVed = this.entity.subtitle;
        newBuilder.clientLeafVe = getLoggingType();
        Ue3LoggingParams build = newBuilder.build();
        // The warning is logged only when all three fields are empty, and the params are returned
        // either way.
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    /**
     * photoManager and streetViewManager are not stored; they are used only to build the action
     * handler.
     */
    public ActionItem(Activity activity, AccountManager2 connectivity, HereManager iamHere, PhotoCache photoManager, StreetViewEntry streetViewManager, ResultCallback<Place> viewModelHolder, PlaceEntity2 entity, String title, int type) {
        this.activity = activity;
        this.connectivity = connectivity;
        this.viewModelHolder = viewModelHolder;
        this.entity = entity;
        this.title = title;
        this.type = type;
        this.actionHandler = new DefaultPlaceActionHandler(photoManager, streetViewManager);
        this.iamHere = iamHere;
    }
}
