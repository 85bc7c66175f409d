/*
 * Builds the placeholder card shown in place of a missing home or work entry, so the user can set
 * that address up. The constructor accepts only HOME or WORK and fixes both the type and the
 * inherited view state. Every text, icon and logging getter then switches on the type's ordinal,
 * handling ordinals 1 and 2 and throwing for any other. Tapping the card hands an alias search
 * request to the store reached through placesProvider, adding the last known location when the
 * alias checker allows it. Card colours are one fixed blue, and getPlaceInfo() is unsupported
 * because no place stands behind a placeholder.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.alias.AliasEnabledChecker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequestBuilder;
import com.google.android.apps.gmm.personalplaces.promo.api.SideMenuPromo;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.ViewTypes;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.proto.OptionTypes;
import f.provide.b_2;

public final class HomeWorkPlaceholderItem extends BaseCard {
    /**
     * Not resolved here; its a() is called only inside getClickAction(), once per tap.
     */
    private final b_2<PersonalPlacesStore4> placesProvider;
    /**
     * Decides both whether isSaved() reports true and whether the impression params carry an extra
     * encoded element.
     */
    private final SideMenuPromo settings;
    private final LocationProvider locationProvider;
    /**
     * Consulted on every tap to decide whether the current location is added to the alias request.
     */
    private final AliasEnabledChecker placeTypeHelper;
    /**
     * Always HOME or WORK once construction succeeds; every ordinal switch below relies on that.
     */
    private final OptionTypes placeType;

    public HomeWorkPlaceholderItem(BaseFragmentActivity fragmentActivity, ClockProvider eventDispatcher,
            TimelineState mapsActivity, b_2<PersonalPlacesStore4> placesProvider,
            SideMenuPromo settings, LocationProvider locationProvider,
            AliasEnabledChecker placeTypeHelper, OptionTypes placeType) {
        super(fragmentActivity, eventDispatcher, mapsActivity);
        this.placesProvider = placesProvider;
        this.settings = settings;
        this.locationProvider = locationProvider;
        this.placeTypeHelper = placeTypeHelper;
        // Any other type throws IllegalArgumentException, so a caller never receives a card
        // without a valid type.
        if (placeType == OptionTypes.HOME || placeType == OptionTypes.WORK) {
            this.placeType = placeType;
            // WORK selects the grid view type and HOME the map view type for the inherited state
            // field.
            state = placeType == OptionTypes.WORK
                    ? ViewTypes.TYPE_GRID
                    : ViewTypes.TYPE_MAP;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final String getName() {
        String text;
        // Ordinal 1 gives the home label and ordinal 2 the work label; any other ordinal throws
        // IllegalStateException rather than returning null.
        switch (placeType.ordinal()) {
            case 1:
                text = fragment.getString(R.string.HOME_LOCATION);
                break;
            case 2:
                text = fragment.getString(R.string.WORK_LOCATION);
                break;
            default:
                throw new IllegalStateException("Alias placeholder item was not HOME or WORK");
        }
        return text;
    }

    @Override
    public final ColorValue2 getPinIcon() {
        // The same fixed colour as getImage(), so the pin and the image always match.
        return AndroidResource.cachedColor(R.color.qu_google_blue_500);
    }

    @Override
    public final String getSubtitle() {
        // The subtitle is identical for both types; only the name, badge and snippet vary by type.
        return fragment.getString(R.string.YOUR_PLACES_NICKNAMED_PLACES);
    }

    @Override
    public final ImageModel getBadge() {
        int iconRes;
        // Picks the home or work icon by the same ordinal mapping as getName().
        switch (placeType.ordinal()) {
            case 1:
                iconRes = R.drawable.ic_qu_local_home;
                break;
            case 2:
                iconRes = R.drawable.ic_qu_work;
                break;
            default:
                throw new IllegalStateException("Alias placeholder item was not HOME or WORK");
        }
        // Both icons get one fixed tint colour resource; only the drawable differs between types.
        DrawableValue tint = AndroidResource.tintedDrawable(iconRes,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // Only the tinted drawable is supplied; the other image arguments are null and 0.
        return new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, tint, 0);
    }

    @Override
    public final ColorValue2 getImage() {
        return AndroidResource.cachedColor(R.color.qu_google_blue_500);
    }

    @Override
    public final DefaultInstanceHolder getClickAction() {
        // The request always carries the card's alias type; a position is added only in the branch
        // below.
        PlaceSearchRequestBuilder request =
                PlaceSearchRequest.newBuilder().setAliasType(placeType);
        // Both conditions must hold to seed the request with a position: the checker must accept
        // this type and a last fix must exist; otherwise setup starts without a location.
        if (placeTypeHelper.isWorkAliasEnabled(placeType)) {
            LocationFix fix = locationProvider.getLastLocation();
            if (fix != null) {
                // Latitude and longitude are copied from the fix into a new LatLng2, and the
                // request is flagged to use the current location.
                request.setUseCurrentLocation(true).setLocation(new LatLng2(fix.getLatitude(), fix.getLongitude()));
            }
        }
        // placesProvider.a() is called on every tap rather than once in the constructor.
        placesProvider.a().startAliasSetup(request.build());
        // The click result is the same INSTANCE constant whatever the request contained.
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final OverflowMenu2 getOverflowMenu() {
        // A new OverflowMenu2 built with no arguments on each call.
        return new OverflowMenu2();
    }

    @Override
    public final Place getPlaceInfo() {
        // Callers must not ask a placeholder for its place; this always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Ue3LoggingParams getLocation() {
        // Both branches set clientLeafVe to the type's event code; promo eligibility only adds a
        // serverVed string.
        Ue3LoggingParams params;
        switch (placeType.ordinal()) {
            case 1:
                EventCode homeEvent = EventCode.ALIAS_PLACEHOLDER_HOME;
                // When eligible, serverVed gets an encoded element or the empty string; when not,
                // serverVed is never assigned.
                if (settings.isEligible2()) {
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = homeEvent;
                    // The SIDE_MENU_PROMO code becomes the step's durationSeconds; when that code
                    // is 0 the encoding is skipped and serverVed stays the empty string.
                    int walkingSec = LogEventType.SIDE_MENU_PROMO.code;
                    String encoded = "";
                    if (walkingSec != 0) {
                        RouteStepBuilder stepBuilder =
                                (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
                        stepBuilder.G();
                        RouteStep step = (RouteStep) stepBuilder.b_3;
                        step.bitField0 |= 8;
                        step.durationSeconds = walkingSec;
                        // The built step is encoded and the result becomes serverVed.
                        encoded = ImpressionProtoCodec.encodeVisualElement(
                                (RouteStep) ((bk) stepBuilder.L()));
                    }
                    paramsBuilder.serverVed = encoded;
                    params = paramsBuilder.build();
                    // The warning is logged only when all three checks hold; the params are
                    // returned either way.
                    if (bf.a(params.serverEi)
                            && bf.a(params.serverVed)
                            && (params.clientLeafVe == null)) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                } else {
                    // Ineligible users get params holding only the client leaf event.
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = homeEvent;
                    params = paramsBuilder.build();
                    if (bf.a(params.serverEi)
                            && bf.a(params.serverVed)
                            && (params.clientLeafVe == null)) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                }
                break;
            case 2:
                EventCode workEvent = EventCode.ALIAS_PLACEHOLDER_WORK;
                // Same construction as the home branch, using the work event code instead.
                if (settings.isEligible2()) {
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = workEvent;
                    int walkingSec = LogEventType.SIDE_MENU_PROMO.code;
                    String encoded = "";
                    if (walkingSec != 0) {
                        RouteStepBuilder stepBuilder =
                                (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
                        stepBuilder.G();
                        RouteStep step = (RouteStep) stepBuilder.b_3;
                        step.bitField0 |= 8;
                        step.durationSeconds = walkingSec;
                        encoded = ImpressionProtoCodec.encodeVisualElement(
                                (RouteStep) ((bk) stepBuilder.L()));
                    }
                    paramsBuilder.serverVed = encoded;
                    params = paramsBuilder.build();
                    if (bf.a(params.serverEi)
                            && bf.a(params.serverVed)
                            && (params.clientLeafVe == null)) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                } else {
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = workEvent;
                    params = paramsBuilder.build();
                    if (bf.a(params.serverEi)
                            && bf.a(params.serverVed)
                            && (params.clientLeafVe == null)) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                }
                break;
            default:
                // Any ordinal other than 1 or 2 throws, so params is always assigned before the
                // return.
                throw new IllegalStateException("Alias placeholder item was not HOME or WORK");
        }
        return params;
    }

    @Override
    public final Boolean isSaved() {
        // Both handled ordinals report promo eligibility, so a placeholder counts as saved only
        // when isEligible2() is true; any other ordinal yields false instead of throwing, unlike
        // the other getters.
        boolean saved;
        switch (placeType.ordinal()) {
            case 1:
            case 2:
                saved = settings.isEligible2();
                break;
            default:
                saved = false;
                break;
        }
        return saved;
    }

    @Override
    public final CharSequence getSnippet() {
        String snippet;
        // Snippet resource chosen by the same ordinal mapping as getName(); any other ordinal
        // throws.
        switch (placeType.ordinal()) {
            case 1:
                snippet = fragment.getString(R.string.YOUR_PLACES_ADD_HOME_ADDRESS);
                break;
            case 2:
                snippet = fragment.getString(R.string.YOUR_PLACES_ADD_WORK_ADDRESS);
                break;
            default:
                throw new IllegalStateException("Alias placeholder item was not HOME or WORK");
        }
        return snippet;
    }
}
