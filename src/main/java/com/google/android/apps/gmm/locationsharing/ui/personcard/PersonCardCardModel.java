/*
 * Backs one person's card in the location-sharing list. It turns a LocationSharer plus history
 * settings into the texts, colors, flags, overflow menu, promo and geofence presenters that the
 * bound views read, and it routes clicks either to PersonCardCallbacks or to the request-location
 * flow. The constructor computes all derived state once. Later, showPerson takes fresh data,
 * recomputes the same state, reconciles the two geofence presenter maps key by key, and calls
 * CurvularViews.unbind on the card only when something it compares has changed. The getters read
 * person, menu, statusText and the flag fields, so they reflect whatever the latest showPerson
 * call stored.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.f.a_2;
import android.support.v4.f.d_2;
import android.text.format.DateUtils;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogCancelAction;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.locationsharing.api.SharingLocationSource;
import com.google.android.apps.gmm.locationsharing.model.AccountType;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.locationsharing.model.LocationMarkers;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.requestlocation.LocationRequester;
import com.google.android.apps.gmm.locationsharing.requestlocation.RequestLocationCallback;
import com.google.android.apps.gmm.locationsharing.requestlocation.RequestLocationCancelListener;
import com.google.android.apps.gmm.locationsharing.requestlocation.RequestLocationConfirmListener;
import com.google.android.apps.gmm.locationsharing.requestlocation.RequestLocationDialogLayout;
import com.google.android.apps.gmm.locationsharing.requestlocation.RequestLocationDialogs;
import com.google.android.apps.gmm.locationsharing.requestlocation.RequestLocationDismissListener;
import com.google.android.apps.gmm.locationsharing.requestlocation.RequestLocationViewModel;
import com.google.android.apps.gmm.locationsharing.ui.promos.BasicPromoViewModel;
import com.google.android.apps.gmm.locationsharing.ui.promos.PromoViewModel;
import com.google.android.apps.gmm.locationsharing.ui.sharing.SharingSnapshot;
import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.gmm.locationsharing.ui.text.ReportFormat;
import com.google.android.apps.gmm.locationsharing.ui.text.TimeAgoFormatter;
import com.google.android.apps.gmm.login.LoginPromptFragment;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.StepDistance;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.au.proto.HistoryOptions;
import com.google.au.proto.LocationHistorySettings;
import com.google.common.a.ba;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.a.cm;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.c.oi;
import com.google.common.logging.EventCode;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.Place4;
import com.google.maps.proto.Session;
import com.google.maps.proto.TripDetails;
import com.google.maps.model.directions.Category;
import com.google.maps.routing2.ListMessage;
import com.google.maps.model.location.ActivityType;
import com.google.maps.entity.ConfidenceLevel;
import com.google.maps.offering.detail.OfferingEntry;
import com.google.maps.offering.detail.OfferingResponse;
import com.google.maps.offering.detail.RoutePreferences;
import com.google.maps.offering.detail.Timing;
import com.google.maps.model.location.travel.TravelMode;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public final class PersonCardCardModel implements PersonCardFullModel, PersonCardModel, GeofenceToggleListener, GeofenceUpdateListener {
    /**
     * Window used by isInDifferentTimezone. The person's server time value must lie under
     * 1,800,000 ms in absolute value before any timezone offsets are compared.
     */
    private static final long RECENT_WINDOW_MILLIS = TimeUnit.MINUTES.toMillis(30L);
    /**
     * Created once and returned by getTouchCallback, so every caller gets the same listener
     * instance, which holds this model.
     */
    private final TouchCallback<PersonCardFullModel> observable = new PersonCardTouchListener(this);
    private final BaseFragmentActivity activity;
    private final ActivityDependencies sharingManager;
    private final a_2 bidiFormatter;
    private final Clock clock;
    private final DateFormat timeFormat;
    private final DistanceFormatter distanceFormatter;
    private final SharingSnapshot configProvider;
    private final TimeAgoFormatter ageFormatter;
    private final PersonCardCallbacks personActions;
    private final LocationRequester locationRequester;
    private final Executor executor;
    private final ServerParameters paramsProvider;
    public final PreferenceStore preferences;
    /**
     * Header item for the card. showPerson swaps its sharing field in place and unbinds only the
     * header when the sharer differs, instead of creating a new item.
     */
    private final PersonCardItem headerModel;
    /**
     * Built once in the constructor with the first-incoming-share tutorial title and a
     * PersonCardRefreshTask bound to this model. getPromo returns it only while shouldShowPromo
     * holds.
     */
    private final PromoViewModel promoCard;
    private final ContextPredicate timeFormatter;
    private final ClockProvider accountManager;
    /**
     * Current sharer. It is replaced by showPerson and read by the getters and by buildMenu, so
     * the menu has to be rebuilt whenever it changes.
     */
    public LocationSharer person;
    /**
     * Source of geofence rules. When it is absent, no inbound or outbound geofence presenters are
     * created.
     */
    private Optional<SharingLocationSource> optionalSharer;
    /**
     * Rebuilt by buildMenu whenever showPerson sees a change in the person, the own-person flag,
     * showDistance, the sharer source or the time mode.
     */
    private OverflowMenu2 menu;
    private boolean expanded;
    private boolean highlighted;
    /**
     * Inbound geofence presenters keyed by their rule. Entries survive across showPerson calls and
     * are updated in place when the same rule comes back.
     */
    private HashMap<OfferingResponse, GeofenceCardItem> presentersByPerson;
    /**
     * Outbound geofence presenters keyed by rule. When there are no outbound rules and the person
     * has an address, the map holds a single CreateGeofenceItem under the null key, which HashMap
     * accepts.
     */
    private HashMap<OfferingResponse, GeofenceCardItem> groupPresenters;
    private boolean showPromo;
    private boolean isOwnPerson;
    /**
     * Copied from historyOptions.showDistance, using the default instance when the options are
     * missing. Besides change detection, it decides in buildMenu whether the contact-info item
     * appears.
     */
    private boolean showDistance;
    /**
     * True unless settings.anonymize is set, in which case it takes historyOptions.showTime. While
     * it is true, the constructor creates no geofence presenters.
     */
    private boolean useAbsoluteTime;
    @Nullable
    private String statusText;
    /**
     * Inverse of settings.showHistory, exposed through isRemote.
     */
    private boolean isRemote;
    /**
     * When true, the destination, ETA and destination click use the last waypoint and the reversed
     * branch of getEtaText, instead of waypoint index 1.
     */
    private boolean isReversedRoute;
    /**
     * isHidden and isPinned mirror allowMobileData and allowRoaming. In this class they are only
     * compared in showPerson, where a change forces a rebind.
     */
    private boolean isHidden;
    private boolean isPinned;

    /**
     * Stores the collaborators and derives the display flags from locationHistorySettings exactly
     * as showPerson does. It then builds the header, promo, menu and distance label, and finally
     * fills the geofence maps. historyOptions may be null, so each read falls back to
     * HistoryOptions.DEFAULT_INSTANCE.
     */
    public PersonCardCardModel(
        ActivityDependencies activityDependencies,
        BaseFragmentActivity activity,
        a_2 bidiFormatter,
        Clock clock,
        DateFormat timeFormat,
        DistanceFormatter distanceFormatter,
        SharingSnapshot configProvider,
        PreferenceStore preferenceStore,
        TimeAgoFormatter timeAgoFormatter,
        PersonCardCallbacks personActions,
        LocationRequester locationRequester,
        Executor executor,
        ServerParameters paramsProvider,
        SharingActionHolder actionHolder,
        LocationSharer person,
        Optional<SharingLocationSource> optionalSharer,
        boolean expanded,
        boolean highlighted,
        boolean showPromo,
        boolean isOwnPerson,
        LocationHistorySettings locationHistorySettings,
        @Nullable LatLng2 latLng,
        ContextPredicate hourFormatter,
        ClockProvider accountManager
    )
    {
        this.activity = activity;
        this.sharingManager = activityDependencies;
        this.timeFormatter = hourFormatter;
        this.accountManager = accountManager;
        this.bidiFormatter = bidiFormatter;
        this.clock = clock;
        this.timeFormat = timeFormat;
        this.distanceFormatter = distanceFormatter;
        this.configProvider = configProvider;
        this.preferences = preferenceStore;
        this.ageFormatter = timeAgoFormatter;
        this.personActions = personActions;
        this.locationRequester = locationRequester;
        this.executor = executor;
        this.paramsProvider = paramsProvider;
        this.person = person;
        this.optionalSharer = optionalSharer;
        this.presentersByPerson = new HashMap();
        this.groupPresenters = new HashMap();
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.showPromo = showPromo;
        this.isOwnPerson = isOwnPerson;
        HistoryOptions distanceOptions = locationHistorySettings.historyOptions;
        this.showDistance = (distanceOptions == null ? HistoryOptions.DEFAULT_INSTANCE : distanceOptions).showDistance;
        HistoryOptions routeOptions = locationHistorySettings.historyOptions;
        this.isReversedRoute = (routeOptions == null ? HistoryOptions.DEFAULT_INSTANCE : routeOptions).reverseRoute;
        this.isRemote = !locationHistorySettings.showHistory;
        boolean absoluteTime;
        // Time mode rule: with anonymize off, the absolute-time flag is forced true; with it on,
        // showTime from the options (or their default) decides. showPerson repeats this rule, so
        // the two copies must change together or every update will look like a change.
        if (locationHistorySettings.anonymize) {
            HistoryOptions timeOptions = locationHistorySettings.historyOptions;
            absoluteTime = (timeOptions == null ? HistoryOptions.DEFAULT_INSTANCE : timeOptions).showTime;
        } else {
            absoluteTime = true;
        }
        this.useAbsoluteTime = absoluteTime;
        this.isHidden = locationHistorySettings.allowMobileData;
        this.isPinned = locationHistorySettings.allowRoaming;
        // actionHolder is read only here, to supply the handler passed to the header item.
        this.headerModel = new PersonCardItem(actionHolder.handler, person);
        String tutorialTitle = this.activity.getResources().getString(R.string.TUTORIAL_FIRST_INCOMING_PERSON_SHARE_NEW);
        EventCode ue3EventCode = EventCode.TUTORIAL_PROMO;
        PersonCardRefreshTask refreshTask = new PersonCardRefreshTask(this);
        // The promo has no image, no action text and no dismiss flag. It is logged under
        // TUTORIAL_PROMO and runs the refresh task bound to this model.
        this.promoCard = new BasicPromoViewModel(null, tutorialTitle, null, false, null, ue3EventCode, refreshTask);
        // The menu reflects the person's state at build time and stays as built until showPerson
        // rebuilds it.
        this.menu = buildMenu(this.activity, this.showDistance, bidiFormatter, isOwnPerson, person, personActions);
        // latLng is the caller's reference point. It is not stored; only the resulting label is
        // kept.
        this.statusText = this.distanceLabel(person, latLng);
        // Both maps are replaced again here, so the loops below always start from empty maps.
        this.presentersByPerson = new HashMap();
        this.groupPresenters = new HashMap();
        // Presenters are built here only with a sharer source and with useAbsoluteTime false.
        // showPerson checks only for the source, so a later update can add presenters that this
        // constructor skipped.
        if (this.optionalSharer.isPresent() && !this.useAbsoluteTime) {
            // Both rule lists are looked up with the key of the person's privacy settings. Inbound
            // rules come from getLocationHistory and outbound rules from getRecentLocations.
            for(OfferingResponse geofencingRule : this.optionalSharer.get().getLocationHistory(this.person.getPrivacySettings().getKey())) {
                presentersByPerson.put(geofencingRule, new InboundGeofenceItem(geofencingRule, (Context) this.activity, this));
            }
            for(OfferingResponse geofencingRule : this.optionalSharer.get().getRecentLocations(this.person.getPrivacySettings().getKey())) {
                groupPresenters.put(geofencingRule, new OutboundGeofenceItem(geofencingRule, (Context) this.activity, this.person, this.sharingManager, this));
            }
            // With no outbound rules but a known address, a CreateGeofenceItem goes under the null
            // key so the card can offer to create a geofence.
            if (groupPresenters.isEmpty() && this.person.getAddress() != null) {
                groupPresenters.put(null, new CreateGeofenceItem((Context) this.activity, this.person, this.sharingManager));
            }
        }
    }

    /**
     * Returns the DISTANCE_AWAY string for the distance between location and the sharer's location
     * origin, or null when either point is missing. The distance is cast to int before rounding,
     * so 1234.7 becomes 1234.
     */
    @Nullable
    private String distanceLabel(LocationSharer liveSharer, @Nullable LatLng2 location) {
        GeoPoint sharerLocation = liveSharer.getLocationOrigin();
        if (location != null && sharerLocation != null) {
            Resources resources = this.activity.getResources();
            a_2 formatter = this.bidiFormatter;
            Object[] formatArgs = new Object[1];
            DistanceFormatter distanceFormatter = this.distanceFormatter;
            // The GeoPoint fields are copied into a LatLng2 because GeoMath.distanceBetween is
            // called here with two LatLng2 values.
            LatLng2 sharerLatLng = new LatLng2(sharerLocation.latitude_, sharerLocation.longitude_);
            RoundedDistance2 roundedDistance = distanceFormatter.roundDistance(
                (int) GeoMath.distanceBetween(location, sharerLatLng), null, true);
            String distanceText;
            // If roundDistance returns null, the template is still filled, with an empty string in
            // place of the distance.
            if (roundedDistance == null) {
                distanceText = "";
            }
            else {
                distanceText = distanceFormatter.formatRounded(roundedDistance, true, null, null).toString();
            }
            formatArgs[0] = distanceText;
            return LocationSharingStrings.formatArgs(resources, formatter, R.string.DISTANCE_AWAY, formatArgs);
        }
        return null;
    }

    /**
     * Takes a fresh snapshot of the person and settings and updates state in three stages. First,
     * it rebuilds the header, menu and geofence presenters when identity-level inputs changed.
     * Second, it compares the remaining flags one by one. Third, it compares the distance label.
     * Each stage only raises shouldNotifyDataSet, and the card is unbound once at the end, so a
     * call with identical inputs causes no rebind.
     */
    @Override
    public void showPerson(
        LocationSharer sharer,
        Optional<SharingLocationSource> optionalSharer,
        boolean expanded,
        boolean highlighted,
        boolean showPromo,
        boolean isOwnPerson,
        LocationHistorySettings settings,
        @Nullable LatLng2 location
    ) {
        LocationSharer liveSharer = sharer;
        HistoryOptions historyOptions = settings.historyOptions;
        // These derivations match the constructor's, and they need to stay that way: a mismatch
        // would make unchanged data compare as changed.
        boolean showDistance = (historyOptions == null ? HistoryOptions.DEFAULT_INSTANCE : historyOptions).showDistance;
        boolean isHidden = settings.allowMobileData;
        boolean isPinned = settings.allowRoaming;
        boolean useAbsoluteTime;
        if (settings.anonymize) {
            HistoryOptions timeOptions = settings.historyOptions;
            useAbsoluteTime = (timeOptions == null ? HistoryOptions.DEFAULT_INSTANCE : timeOptions).showTime;
        } else {
            useAbsoluteTime = true;
        }
        boolean shouldNotifyDataSet = false;
        // Only a change in the person, own-person flag, showDistance, sharer source or time mode
        // triggers the rebuild below. The menu and presenters depend on exactly these inputs,
        // while expanded, highlighted and the other flags are handled further down.
        if (!this.person.equals(liveSharer) || this.isOwnPerson != isOwnPerson ||
            this.showDistance != showDistance || !this.optionalSharer.equals(optionalSharer) ||
            this.useAbsoluteTime != useAbsoluteTime)
        {
            shouldNotifyDataSet = true;

            this.showDistance = showDistance;
            this.useAbsoluteTime = useAbsoluteTime;
            this.isOwnPerson = isOwnPerson;

            PersonCardItem header = this.headerModel;
            // The header is unbound on its own only when its sharer differs. Toggling showDistance
            // alone leaves the header binding untouched.
            boolean dataChanged = !header.sharing.equals(liveSharer);
            if (dataChanged) {
                header.sharing = liveSharer;
                CurvularViews.unbind(header);
            }
            this.person = sharer;
            // Rebuilt with the new values because the menu items depend on person state,
            // isOwnPerson and showDistance.
            this.menu = buildMenu(this.activity, showDistance, this.bidiFormatter, isOwnPerson, this.person, this.personActions);
            this.optionalSharer = optionalSharer;

            // Without a sharer source, the empty list from en.c() is used, so the loop below adds
            // nothing and every inbound presenter is removed.
            ef<OfferingResponse> responses = this.optionalSharer.isPresent() ? this.optionalSharer.get()
                .getLocationHistory(this.person.getPrivacySettings().getKey()) : en.c();

            // The original keys of the presentersByPerson
            Set<OfferingResponse> entriesToDelete = oi.a(presentersByPerson.keySet());
            // Example of the reconciliation: with old keys {A, B} and new rules [B, C], B's
            // presenter is updated in place and dropped from entriesToDelete, C gets a new
            // InboundGeofenceItem, and A stays in entriesToDelete and is removed below. Reusing
            // presenters keeps existing items rather than recreating them.
            for (OfferingResponse geofencingRule : responses) {
                if (presentersByPerson.containsKey(geofencingRule)) {
                    presentersByPerson.get(geofencingRule).update(this.person, geofencingRule);
                    entriesToDelete.remove(geofencingRule);
                } else {
                    presentersByPerson.put(geofencingRule, new InboundGeofenceItem(
                        geofencingRule, (Context) this.activity, this));
                }
            }
            // Removal waits until all new rules have been seen, because only then does
            // entriesToDelete hold just the stale keys.
            for (OfferingResponse geofencingRule : entriesToDelete) {
                presentersByPerson.remove(geofencingRule);
            }

            en<OfferingResponse> groupResponses = this.optionalSharer.isPresent() ?
                this.optionalSharer.get().getRecentLocations(this.person.getPrivacySettings().getKey()) :
                en.c();
            // With no outbound rules and an address, the map is reduced to the single null-keyed
            // create item. The previous item is reused, updated with a null rule, when it exists.
            // With no rules and no address, the else branch runs over an empty list and empties
            // the map.
            if (groupResponses.isEmpty() && this.person.getAddress() != null) {
                GeofenceCardItem value = this.groupPresenters.get(null);
                this.groupPresenters.clear();
                if (value != null) {
                    value.update(this.person, null);
                    this.groupPresenters.put(null, value);
                } else {
                    this.groupPresenters.put(
                        null, new CreateGeofenceItem((Context) this.activity, this.person, this.sharingManager));
                }
            }
            else {
                // Outbound rules go through the same keep, update, create and remove pass as the
                // inbound map. Any key not among groupResponses, including a null-keyed create
                // item from an earlier call, ends up removed.
                entriesToDelete = oi.a(this.groupPresenters.keySet());
                for (OfferingResponse groupRule : groupResponses) {
                    if (groupPresenters.containsKey(groupRule)) {
                        groupPresenters.get(groupRule).update(this.person, groupRule);
                        entriesToDelete.remove(groupRule);
                    }
                    else {
                        groupPresenters.put(
                            groupRule, new OutboundGeofenceItem(
                                groupRule, (Context) this.activity, this.person, this.sharingManager, this));
                    }
                }
                for(OfferingResponse responseToDelete : entriesToDelete) {
                    this.groupPresenters.remove(responseToDelete);
                }
            }
        }
        // The remaining flags only need their stored value refreshed and a rebind. They are
        // checked whether or not the rebuild above ran.
        if (this.expanded != expanded) {
            this.expanded = expanded;
            shouldNotifyDataSet = true;
        }
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted;
            shouldNotifyDataSet = true;
        }
        if (this.showPromo != showPromo) {
            this.showPromo = showPromo;
            shouldNotifyDataSet = true;
        }
        // reverseRoute and showHistory are compared even when the rebuild was skipped, because the
        // destination, ETA and isRemote read the stored fields directly.
        HistoryOptions routeOptions = settings.historyOptions;
        boolean reverseRoute = (routeOptions == null ? HistoryOptions.DEFAULT_INSTANCE : routeOptions).reverseRoute;
        if (this.isReversedRoute != reverseRoute) {
            this.isReversedRoute = reverseRoute;
            shouldNotifyDataSet = true;
        }
        boolean remote = !settings.showHistory;
        if (this.isRemote != remote) {
            this.isRemote = remote;
            shouldNotifyDataSet = true;
        }
        if (this.isHidden != isHidden) {
            this.isHidden = isHidden;
            shouldNotifyDataSet = true;
        }
        if (this.isPinned != isPinned) {
            this.isPinned = isPinned;
            shouldNotifyDataSet = true;
        }

        // Recomputed on every call because the reference location can move while everything else
        // stays the same. ba.a compares the stored and new labels, either of which may be null.
        String label = this.distanceLabel(this.person, location);
        boolean distanceChanged = !ba.a(this.statusText, label);
        if (distanceChanged) {
            this.statusText = label;
            shouldNotifyDataSet = true;
        }
        // One unbind of the whole card covers any number of changed fields.
        if (shouldNotifyDataSet) {
            CurvularViews.unbind(this);
        }
    }

    @Override
    public void dismiss() {
        // Unbinds the card without changing any stored state.
        CurvularViews.unbind(this);
    }

    @Override
    public Boolean hasLocation() {
        // True when the sharer has a location origin. The same null check gates distanceLabel, the
        // promo and the refresh menu item.
        return this.person.getLocationOrigin() != null;
    }

    @Override
    @Nullable
    public CharSequence getDistanceText() {
        return this.statusText;
    }

    @Override
    @Nullable
    public PersonCardHeader getActivityHeader() {
        // Builds a header from the sharer's RoutePreferences. mode is read as an ActivityType and
        // timeoutMillis as a ConfidenceLevel, with unknown numbers falling back to
        // UNKNOWN_ACTIVITY_TYPE and ULTRA_LOW_CONFIDENCE. A header is returned only for a known
        // activity whose confidence is neither ULTRA_LOW nor LOW; otherwise, or with no
        // preferences, the result is null.
        LocationSharer sharer = this.person;
        RoutePreferences preferences = sharer.getSharingDetails();
        if (preferences != null) {
            ActivityType travelMode = ActivityType.forNumber(preferences.mode);
            if (travelMode == null) {
                travelMode = ActivityType.UNKNOWN_ACTIVITY_TYPE;
            }
            ConfidenceLevel confidenceLevel = ConfidenceLevel.forNumber(preferences.timeoutMillis);
            if (confidenceLevel == null) {
                confidenceLevel = ConfidenceLevel.ULTRA_LOW_CONFIDENCE;
            }
            if (travelMode != ActivityType.UNKNOWN_ACTIVITY_TYPE &&
                confidenceLevel != ConfidenceLevel.ULTRA_LOW_CONFIDENCE && confidenceLevel != ConfidenceLevel.LOW_CONFIDENCE) {
                return new PersonCardHeader2(preferences.label, travelMode);
            }
        }
        return null;
    }

    @Override
    public Boolean isRemote() {
        return this.isRemote;
    }

    @Override
    public DefaultInstanceHolder onRequestLocationClicked() {
        // Starts a request only when the person is not yet permitted under the current clock and
        // server parameters; if already permitted, nothing happens. With no account, a login
        // prompt is shown instead. Otherwise the code may ask the user through a dialog, then
        // chains RequestLocationCallback onto the answer. Every path returns
        // DefaultInstanceHolder.INSTANCE.
        if (!this.person.isPermittedFor(this.clock, this.paramsProvider.getLocationSharingParameters())) {
            AccountId account = this.configProvider.accountId;
            // A null accountId in the sharing snapshot means there is no account to request with,
            // so the login prompt replaces the request.
            if (account == null) {
                BaseFragmentActivity activity = this.activity;
                LoginPromptFragment dialog = LoginPromptFragment.create(this.accountManager, null,
                    R.string.LOCATION_SHARING_LOGIN_PROMPT_TITLE, R.string.LOCATION_SHARING_LOGIN_PROMPT_BODY);
                if (dialog == null) {
                    throw new NullPointerException();
                }
                // The prompt is shown as a fragment under its own tag. No request is made on this
                // path.
                activity.showFragment(dialog, dialog.getFragmentTag());
            }
            else {
                LocationRequester requester = this.locationRequester;
                PersonId name = this.person.getLegacyStatus();
                RequestLocationDialogs dialogHelper = requester.resultProvider.get();
                PreferenceStore store = dialogHelper.preferences;
                // The don't-ask-again flag is stored per account. It is consulted only when the
                // key reports isSyncable(); otherwise it counts as false and the dialog is always
                // shown.
                SettingKey key = SettingKey.locationSharingRequestLocationEmailDontAskAgain;
                boolean hasBooleanSetting = key.isSyncable();
                cc askResult;
                if (!(hasBooleanSetting ? store.getScopedBoolean(PreferenceStore.scopedKey(key, account), false) : false)) {
                    String accountEmail;
                    a_2 accountEmailFormatter = a_2.a();
                    // A null account name throws NullPointerException before any dialog is built.
                    // The name is wrapped by a fresh a_2 instance from a_2.a() before it goes into
                    // the dialog.
                    String accountName = AccountId.getAccountName(account);
                    if (accountName == null) {
                        throw new NullPointerException();
                    }
                    d_2 bidiOptions = accountEmailFormatter.b;
                    if (accountName != null) {
                        accountEmail = accountEmailFormatter.a(accountName, bidiOptions, true).toString();
                    }
                    else {
                        accountEmail = null;
                    }
                    // settableFuture is handed to the confirm, cancel and dismiss listeners, and
                    // becomes askResult when the dialog path is taken.
                    cx settableFuture = new cx();
                    Binder2 binder = dialogHelper.binder;
                    RequestLocationDialogLayout layout = new RequestLocationDialogLayout();
                    // A holder already registered for this layout is reused after its view is
                    // recycled. A new one is inflated and attached only when none is found.
                    ViewModelHolder holder = binder.registry.find(layout);
                    if (holder != null) {
                        binder.viewFactory.recycle(null, holder.properties.view, true);
                    }
                    if (holder == null) {
                        ViewProperties binding = binder.inflater.inflate(layout, null, true, true, null);
                        holder = new ViewModelHolder(binding);
                        binding.attach(holder);
                    }
                    // The view model receives the dialog helper and the formatted email. The same
                    // view becomes the dialog's custom view and is passed to the confirm listener
                    // along with the account.
                    RequestLocationViewModel permissionsViewModel = new RequestLocationViewModel(dialogHelper, accountEmail);
                    holder.setViewModel(permissionsViewModel);
                    View permissionsView = holder.properties.view;
                    DialogContext dialogContext = dialogHelper.dialogContext;
                    Activity activity2 = dialogContext.activity;
                    EventLogger eventLogger = dialogContext.tracker;
                    DialogBuilder dialogBuilder = new DialogBuilder(activity2, eventLogger);
                    DialogBuilder dialogBuilder1 = dialogBuilder;
                    dialogBuilder1.customView = permissionsView;
                    EventCode eventCode = EventCode.REQUEST_LOCATION_BUTTON;
                    // The confirm button, the cancel button, the dismiss action and the dialog
                    // itself each get their own UE3 params. An invalid combination is only logged,
                    // and the dialog is still built.
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = eventCode;
                    Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
                    boolean invalid = bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) &&
                        ue3LoggingParams.clientLeafVe == null;
                    if (invalid) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    RequestLocationConfirmListener positiveDialogListener = new RequestLocationConfirmListener(dialogHelper,
                        permissionsView, account, settableFuture);
                    String buttonLabelPositive = dialogBuilder1.context.getString(R.string.REQUEST_LOCATION);
                    DialogButton positiveButton = new DialogButton(buttonLabelPositive, ue3LoggingParams, positiveDialogListener);
                    dialogBuilder1.positiveButton = positiveButton;

                    Ue3LoggingParams parentEventSpecs;
                    EventCode eventCode2 = EventCode.REQUEST_LOCATION_CANCEL;
                    ParamsBuilder2 dialogButtonEventSpecsBuilder = Ue3LoggingParams.builder();
                    dialogButtonEventSpecsBuilder.clientLeafVe = eventCode2;
                    parentEventSpecs = dialogButtonEventSpecsBuilder.build();
                    boolean invalidEventSpecs;
                    invalidEventSpecs = bf.a(parentEventSpecs.serverEi) && bf.a(parentEventSpecs.serverVed) &&
                        parentEventSpecs.clientLeafVe == null;
                    if (invalidEventSpecs) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    RequestLocationCancelListener cancelListener = new RequestLocationCancelListener(settableFuture);
                    String buttonLabelNegative = dialogBuilder1.context.getString(android.R.string.cancel);
                    DialogButton negativeButton = new DialogButton(buttonLabelNegative, parentEventSpecs, cancelListener);
                    dialogBuilder1.negativeButton = negativeButton;

                    // Dismissing the dialog without a button logs the same REQUEST_LOCATION_CANCEL
                    // code as the Cancel button, but goes through RequestLocationDismissListener
                    // instead.
                    EventCode eventCode3 = EventCode.REQUEST_LOCATION_CANCEL;
                    ParamsBuilder2 paramsBuilder3 = Ue3LoggingParams.builder();
                    paramsBuilder3.clientLeafVe = eventCode3;
                    Ue3LoggingParams ue3LoggingParams3 = paramsBuilder3.build();
                    boolean invalid3 = bf.a(ue3LoggingParams3.serverEi) && bf.a(ue3LoggingParams3.serverVed) &&
                        ue3LoggingParams3.clientLeafVe == null;
                    if (invalid3) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    RequestLocationDismissListener cancelAction = new RequestLocationDismissListener(settableFuture);
                    dialogBuilder1.cancelAction = new DialogCancelAction(ue3LoggingParams3, cancelAction);

                    EventCode eventCode4 = EventCode.REQUEST_LOCATION_DIALOG;
                    ParamsBuilder2 paramsBuilder4 = Ue3LoggingParams.builder();
                    paramsBuilder4.clientLeafVe = eventCode4;
                    Ue3LoggingParams params = paramsBuilder4.build();
                    boolean invalidParams = bf.a(params.serverEi) && bf.a(params.serverVed) &&
                        params.clientLeafVe == null;
                    if (invalidParams) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    dialogBuilder1.loggingElement = params;
                    // TrackedAlertDialog is constructed with the logging element, so a null one
                    // stops here with NullPointerException.
                    if (dialogBuilder1.loggingElement == null)
                    {
                        throw new NullPointerException();
                    }
                    TrackedAlertDialog dialog = new TrackedAlertDialog(dialogBuilder1, dialogBuilder1.loggingElement);
                    dialog.show();
                    // The button is recolored after show(). The value -2 matches Android's
                    // DialogInterface.BUTTON_NEGATIVE, which is the Cancel button set above.
                    dialog.findButton(-2).setTextColor(dialogHelper.activity.getResources().getColor(R.color.qu_grey_600));
                    askResult = settableFuture;
                }
                else {
                    // When the user chose not to be asked again for this account, askResult is new
                    // bz(true) and no dialog appears.
                    askResult = new bz(true);
                }
                // The callback runs on requester.uiExecutor with the requester, the account and
                // the person's PersonId. The resulting future then gets a
                // com.google.common.util.a.bl listener with a fresh ResultFuture, run on
                // this.executor.
                cc requestResult = com.google.common.util.a.s.a(askResult,
                    new RequestLocationCallback(requester, account, name), requester.uiExecutor);
                Executor exec = this.executor;
                ResultFuture listenerHolder = new ResultFuture();
                requestResult.a(new com.google.common.util.a.bl(requestResult, listenerHolder), exec);
            }
            return DefaultInstanceHolder.INSTANCE;
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Boolean isNotifying() {
        return this.person.isNotifying();
    }

    @Override
    public Boolean isLocationPermitted() {
        // The same permission test that gates onRequestLocationClicked.
        return this.person.isPermittedFor(this.clock, this.paramsProvider.getLocationSharingParameters());
    }

    @Override
    public Boolean isSelf() {
        return this.person.isSelf();
    }

    @Override
    @Nullable
    public CharSequence getLinkText() {
        // For a person who is not visible, shows the recipient id string, or null when there is
        // none. Visible persons get no link text.
        return !this.person.isVisible() ? (CharSequence)this.person.getRecipientIds().orNull() : null;
    }

    @Override
    public CharSequence getName() {
        // The legacy name is wrapped by the a_2 formatter using its d_2 options. A null name
        // yields null rather than an empty string.
        a_2 bidiFormatter = this.bidiFormatter;
        String name = this.person.getLegacyName();
        d_2 bidiOptions = bidiFormatter.b;
        if (name != null) {
            return bidiFormatter.a(name, bidiOptions, true).toString();
        }
        return null;
    }

    @Override
    public CharSequence getNickname() {
        // Same wrapping as getName, applied to the legacy nickname. A null nickname yields null.
        a_2 bidiFormatter = this.bidiFormatter;
        String nickname = this.person.getLegacyNickname();
        d_2 bidiOptions = bidiFormatter.b;
        if (nickname != null) {
            return bidiFormatter.a(nickname, bidiOptions, true).toString();
        }
        return null;
    }

    @Override
    public CharSequence getDisplayId() {
        return this.person.getId();
    }

    @Override
    public CharSequence getLastUpdatedText() {
        // Formats the time elapsed since the sharer's last update, measured against the clock's
        // current time. A negative age throws IllegalArgumentException instead of being formatted.
        TimeAgoFormatter ageFormatter = this.ageFormatter;
        long age = this.person.getDurationSince(this.clock.currentTimeMillis());
        if (age < 0L) {
            throw new IllegalArgumentException(String.valueOf("Can't have a negative age"));
        }
        return ageFormatter.formatElapsed(age, ReportFormat.LAST_UPDATED);
    }

    @Override
    public ColorValue2 getLastUpdatedColor() {
        // Elapsed time under one minute shows in blue: 59,999 ms is blue, while 60,000 ms and
        // above is grey.
        if (this.person.getDurationSince(this.clock.currentTimeMillis()) < TimeUnit.MINUTES.toMillis(1L)) {
            return AndroidResource.cachedColor(R.color.qu_google_blue_500);
        }
        else {
            return AndroidResource.cachedColor(R.color.qu_grey_600);
        }
    }

    @Override
    public Boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public Boolean isHighlighted() {
        return this.highlighted;
    }

    @Override
    public Boolean isLocationShared() {
        return this.person.isLocationShared();
    }

    @Override
    public CharSequence getExpiredSubtitle() {
        // Only expired shares get a subtitle. Otherwise the result is an empty string, not null.
        if (this.person.isExpired()) {
            TimeAgoFormatter ageFormatter = this.ageFormatter;
            LocationSharer liveSharer = this.person;
            Clock now = this.clock;
            return ageFormatter.getSubtitle(liveSharer, now);
        }
        return "";
    }

    @Override
    public PersonCardItemModel getHeaderModel() {
        return this.headerModel;
    }

    @Override
    public OverflowMenu2 getOverflowMenu() {
        return this.menu;
    }

    @Override
    public DefaultInstanceHolder onMuteClicked() {
        LocationSharer person = this.person;
        PersonCardCallbacks sharingCallbacks = this.personActions;
        sharingCallbacks.onSharingMuted(person);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public CharSequence getDestinationText() {
        // With route markers present, picks waypoint index 1, or the last waypoint for a reversed
        // route; with three waypoints, reversed uses index 2. Without markers, the text is empty.
        Optional<LocationMarkers> mStartPointAndDestination = this.person.getLocationHistory();
        if (mStartPointAndDestination.isPresent()) {
            Waypoint[] waypoints;
            if (this.isReversedRoute) {
                waypoints = mStartPointAndDestination.get().primaryMarkers.get().waypoints;
                return waypoints[waypoints.length - 1].getDisplayText(true);
            }
            return mStartPointAndDestination.get().primaryMarkers.get().waypoints[1].getDisplayText(true);
        }
        return "";
    }

    @Override
    public CharSequence getEtaText() {
        Optional<LocationMarkers> localLocationMarkers = this.person.getLocationHistory();
        if (localLocationMarkers.isPresent()) {
            long departureDelaySeconds;
            // The session, its settings and its budget each fall back to their default instance
            // when missing, so the flag test below never reads through null.
            Session session = this.person.getRawLocation().session;
            if (session == null) {
                session = Session.DEFAULT_INSTANCE;
            }
            TripDetails tripDetails = session.settings;
            if (tripDetails == null) {
                tripDetails = TripDetails.DEFAULT_INSTANCE;
            }
            Category budget = tripDetails.budget;
            if (budget == null) {
                budget = Category.DEFAULT_INSTANCE;
            }
            boolean hasBudgetDepartureDelay = (budget.flags & 1) != 0;
            if (hasBudgetDepartureDelay) {
                // Reversed routes: transit routes take seconds from the transit summary timing,
                // whose missing parts fall back to defaults. Other routes read the route's
                // StepDistance, using override.b() when override.a() holds and fallback otherwise,
                // truncated to int.
                if (this.isReversedRoute) {
                    Route route = localLocationMarkers.get().primaryMarkers.get();
                    if (route.travelMode == TravelMode.TRANSIT) {
                        ListMessage listMessage = route.transitRoute.summary.timing;
                        if (listMessage == null) {
                            listMessage = ListMessage.DEFAULT_INSTANCE;
                        }
                        budget = listMessage.duration;
                        if (budget == null) {
                            budget = Category.DEFAULT_INSTANCE;
                        }
                        departureDelaySeconds = budget.seconds;
                    }
                    else {
                        StepDistance distance = route.distance;
                        departureDelaySeconds = (int) (distance.override.a() ? distance.override.b().doubleValue() : distance.fallback);
                    }
                }
                else {
                    // Forward routes: non-transit routes use durationSeconds directly, while
                    // transit routes read the same summary timing as the reversed branch.
                    Route route = localLocationMarkers.get().primaryMarkers.get();
                    if (route.travelMode != TravelMode.TRANSIT) {
                        departureDelaySeconds = route.durationSeconds;
                    }
                    else {
                        ListMessage listMessage = route.transitRoute.summary.timing;
                        if (listMessage == null) {
                            listMessage = ListMessage.DEFAULT_INSTANCE;
                        }
                        budget = listMessage.duration;
                        if (budget == null) {
                            budget = Category.DEFAULT_INSTANCE;
                        }
                        departureDelaySeconds = budget.seconds;
                    }
                }
                long now = this.clock.currentTimeMillis();
                long age = this.person.getDurationSince(this.clock.currentTimeMillis());
                long delayMillis = TimeUnit.SECONDS.toMillis(departureDelaySeconds);
                return LocationSharingStrings.formatArgs(this.activity.getResources(), this.bidiFormatter,
                    R.string.JOURNEY_SHARING_ETA_DESCRIPTION, this.timeFormat.format(Long.valueOf(delayMillis + (now - age))));
            }
        }
        return "";
    }

    @Override
    public DefaultInstanceHolder onLocationClicked() {
        GeoPoint location = this.person.getLocationOrigin();
        PlaceMarkerBuilder markerBuilder = Waypoint.builder();
        markerBuilder.label = this.person.getId();
        if (location != null) {
            double first = location.latitude_;
            double second = location.longitude_;
            WorldPoint worldPoint = new WorldPoint();
            worldPoint.setFromLatLng(first, second);
            // Inverse Mercator projection of the world point back to degrees.
            double halfLatitude;
            markerBuilder.position = new LatLng2(
                ((halfLatitude = Math.atan(Math.exp(worldPoint.y * 5.8516723170686385E-09)) + -0.7853981633974483) + halfLatitude)
                    * 57.29577951308232,
                WorldPoint.xToLongitude(worldPoint.x)
            );
        }
        Waypoint peopleBrowseWaypoint = new Waypoint(markerBuilder);
        this.personActions.onMapPointSelected(peopleBrowseWaypoint);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder onDestinationClicked() {
        // Selects the same waypoint that getDestinationText shows, then copies only its label and
        // position into a new waypoint before passing it on. No other waypoint fields are
        // forwarded.
        Optional<LocationMarkers> localLocationMarkers = this.person.getLocationHistory();
        if (localLocationMarkers.isPresent()) {
            Waypoint shownWaypoint;
            Waypoint waypoint;
            if (this.isReversedRoute) {
                Route route = localLocationMarkers.get().primaryMarkers.get();
                Waypoint[] waypoints = route.waypoints;
                shownWaypoint = waypoints[waypoints.length - 1];
            }
            else {
                shownWaypoint = localLocationMarkers.get().primaryMarkers.get().waypoints[1];
            }
            waypoint = shownWaypoint;
            PlaceMarkerBuilder positionWaypoint = Waypoint.builder();
            positionWaypoint.label = waypoint.label;
            positionWaypoint.position = waypoint.position;
            Waypoint positionWaypointModel = new Waypoint(positionWaypoint);
            this.personActions.onMapPointSelected(positionWaypointModel);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder onShareLocationClicked() {
        // Passes the fixed string "share_location_android" to onNameChanged. The person is not
        // involved.
        PersonCardCallbacks sharingCallbacks = this.personActions;
        sharingCallbacks.onNameChanged("share_location_android");
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder onCopyLinkClicked() {
        Optional<String> recipientIds = this.person.getRecipientIds();
        if (recipientIds.isPresent()) {
            PersonCardCallbacks sharingCallbacks = this.personActions;
            Resources resources = this.activity.getResources();
            String copiedLinkLabel = resources.getString(R.string.COPIED_LINK_LABEL);
            String clipboardText = recipientIds.get();
            this.activity.getResources().getString(R.string.COPIED_LINK_TOAST);
            sharingCallbacks.onNamesChanged(copiedLinkLabel, clipboardText);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    Boolean shouldShowPromo() {
        // The promo needs three things: the incoming-share tutorial not yet marked done in
        // preferences, a known location origin, and the showPromo flag from the latest update.
        return !this.preferences.getBoolean(SettingKey.tutorialsStateLocationSharingIncomingShareDone, false)
            && this.person.getLocationOrigin() != null
            && this.showPromo;
    }

    @Override
    @Nullable
    public PromoViewModel getPromo() {
        return this.shouldShowPromo().booleanValue() ? this.promoCard : null;
    }

    @Override
    public TouchCallback<PersonCardFullModel> getTouchCallback() {
        return observable;
    }

    @Override
    public Integer getPersonIdHash() {
        // Hash of the PersonId returned by getLegacyStatus, not of the LocationSharer object.
        return person.getLegacyStatus().hashCode();
    }

    /**
     * Builds the card's overflow menu from person state. A copy-link item comes first whenever a
     * share or a request exists and recipient ids are present. If a request is pending, the method
     * returns after that, without setting the icon or title. Otherwise items are added in a fixed
     * order: refresh, then email, call or contact info, then create shortcut, then remove or hide,
     * then block.
     */
    private static OverflowMenu2 buildMenu(
        Context context,
        boolean showDistance,
        a_2 bidiFormatter,
        boolean isOwnPerson,
        LocationSharer person,
        PersonCardCallbacks personActions)
    {
        OverflowMenuBuilder overflowMenuBuilder;
        ActionButtonBuilder actionButtonBuilder;
        ActionButtonBuilder actionButtonBuilder2;
        Resources resources = context.getResources();
        overflowMenuBuilder = new OverflowMenuBuilder();

        Optional<String> recipientIds = person.getRecipientIds();
        boolean isShareRequested = person.isRequestPending();
        boolean isLocationShared = person.isLocationShared();
        // Copy link needs both an active share or pending request and a present recipient id,
        // because the listener is built with the id.
        if ((isShareRequested || isLocationShared) && recipientIds.isPresent()) {
            actionButtonBuilder = new ActionButtonBuilder();
            actionButtonBuilder.title = resources.getString(R.string.COPY_LINK_TO_CLIPBOARD);
            actionButtonBuilder.onClick = new SharingClickListener(personActions, resources, recipientIds);

            EventCode eventCode = EventCode.COPY_LINK_MENU_ITEM;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = eventCode;
            Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
            boolean invalidParams = bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) &&
                ue3LoggingParams.clientLeafVe == null;
            if (invalidParams) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            actionButtonBuilder.loggingParams = ue3LoggingParams;

            ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder);
            overflowMenuBuilder.items.add(actionButtonModel);
        }

        boolean shouldShowRequestLocationButton = !person.isRequestPending();
        if (shouldShowRequestLocationButton) {
            // Refresh is offered only when a location origin exists.
            boolean personFoundInLiveLocationData = person.getLocationOrigin() != null;
            if (personFoundInLiveLocationData) {
                actionButtonBuilder2 = new ActionButtonBuilder();
                actionButtonBuilder2.title = resources.getString(R.string.REFRESH_BUTTON);
                actionButtonBuilder2.onClick = new RemoveSharingClickListener(personActions, person);

                EventCode eventCode = EventCode.REFRESH_MENU_ITEM;
                ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                paramsBuilder.clientLeafVe = eventCode;
                Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
                boolean invalidParams = bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) &&
                    ue3LoggingParams.clientLeafVe == null;
                if (invalidParams) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                actionButtonBuilder2.loggingParams = ue3LoggingParams;

                ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder2);
                overflowMenuBuilder.items.add(actionButtonModel);
            }

            if (person.isLocationShared()) {
                // For a sharer with a shared location, the contact item depends on the PersonId
                // type: EMAIL offers an email item and PHONE offers a call item. Each is added
                // only when PackageManager.queryIntentActivities finds an activity for a SENDTO or
                // DIAL intent with a fixed URI of that scheme.
                if (person.getLegacyStatus().type == AccountType.EMAIL) {
                    Uri uri = Uri.parse("mailto:someone@example.com");
                    Intent intent = new Intent("android.intent.action.SENDTO", uri);
                    PackageManager packageManager = context.getPackageManager();
                    List<ResolveInfo> resolveList = packageManager.queryIntentActivities(intent, 0);
                    boolean canHandleIntent = !resolveList.isEmpty();
                    if (canHandleIntent) {
                        actionButtonBuilder2 = new ActionButtonBuilder();
                        actionButtonBuilder2.title = resources.getString(R.string.EMAIL_MENU_ITEM_TITLE);
                        actionButtonBuilder2.onClick = new GroupClickListener(personActions, person);

                        EventCode eventCode = EventCode.EMAIL_MENU_ITEM;
                        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                        paramsBuilder.clientLeafVe = eventCode;
                        Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
                        boolean invalidParams = bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) &&
                            ue3LoggingParams.clientLeafVe == null;
                        if (invalidParams) {
                            Logger.logMessage("Attempted to build invalid UE3 params.");
                        }
                        actionButtonBuilder2.loggingParams = ue3LoggingParams;

                        ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder2);
                        overflowMenuBuilder.items.add(actionButtonModel);
                    }
                }
                else if (person.getLegacyStatus().type == AccountType.PHONE) {
                    Uri uri = Uri.parse("tel:+61400000000");
                    Intent intent = new Intent("android.intent.action.DIAL", uri);
                    PackageManager packageManager = context.getPackageManager();
                    List<ResolveInfo> resolveList = packageManager.queryIntentActivities(intent, 0);
                    boolean canHandleIntent = !resolveList.isEmpty();
                    if (canHandleIntent) {
                        actionButtonBuilder2 = new ActionButtonBuilder();
                        actionButtonBuilder2.title = resources.getString(R.string.CALL_MENU_ITEM_TITLE);
                        actionButtonBuilder2.onClick = new MuteClickListener(personActions, person);

                        EventCode eventCode = EventCode.CALL_MENU_ITEM;
                        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                        paramsBuilder.clientLeafVe = eventCode;
                        Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
                        boolean invalidParams = bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) &&
                            ue3LoggingParams.clientLeafVe == null;
                        if (invalidParams) {
                            Logger.logMessage("Attempted to build invalid UE3 params.");
                        }
                        actionButtonBuilder2.loggingParams = ue3LoggingParams;

                        ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder2);
                        overflowMenuBuilder.items.add(actionButtonModel);
                    }
                }
            }
            else if (!showDistance) {
                actionButtonBuilder2 = new ActionButtonBuilder();
                actionButtonBuilder2.title = resources.getString(R.string.CONTACT_INFO_LIST_ITEM_TITLE);
                actionButtonBuilder2.onClick = new ReportClickListener(personActions, person);

                EventCode eventCode = EventCode.CONTACT_INFO_MENU_ITEM;
                ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                paramsBuilder.clientLeafVe = eventCode;
                Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
                boolean invalidParams = bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) &&
                    ue3LoggingParams.clientLeafVe == null;
                if (invalidParams) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                actionButtonBuilder2.loggingParams = ue3LoggingParams;
                ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder2);

                overflowMenuBuilder.items.add(actionButtonModel);
            }

            // Only GAIA-type ids get the create-shortcut item. The null check is needed because
            // this value is marked @Nullable here.
            @Nullable PersonId legacyStatus = person.getLegacyStatus();
            if (legacyStatus != null && legacyStatus.type == AccountType.GAIA) {
                actionButtonBuilder2 = new ActionButtonBuilder();
                actionButtonBuilder2.title = resources.getString(R.string.CREATE_SHORTCUT_LABEL);
                actionButtonBuilder2.onClick = new ViewClickListener(personActions, person);

                EventCode eventCode = EventCode.CREATE_SHORTCUT_MENU_ITEM;
                ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                paramsBuilder.clientLeafVe = eventCode;
                Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
                boolean invalidParams = bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) &&
                    ue3LoggingParams.clientLeafVe == null;
                if (invalidParams) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                actionButtonBuilder2.loggingParams = ue3LoggingParams;

                ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder2);
                overflowMenuBuilder.items.add(actionButtonModel);
            }

            // When isSelf() is false, a remove item is added unless the share has expired. When
            // isSelf() is true, a hide item is added instead.
            if (!person.isSelf()) {
                if (!person.isExpired()) {
                    actionButtonBuilder2 = new ActionButtonBuilder();
                    actionButtonBuilder2.title = resources.getString(R.string.REMOVE_FROM_PEOPLE_PICKER_ACTION);
                    actionButtonBuilder2.onClick = new SettingsClickListener(personActions, person);

                    EventCode eventCode = EventCode.REMOVE_MENU_ITEM;
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = eventCode;
                    Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
                    boolean invalidParams = bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) &&
                        ue3LoggingParams.clientLeafVe == null;
                    if (invalidParams) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    actionButtonBuilder2.loggingParams = ue3LoggingParams;
                    ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder2);

                    overflowMenuBuilder.items.add(actionButtonModel);
                }
            }
            else {
                actionButtonBuilder2 = new ActionButtonBuilder();
                String displayName = person.getLegacyNickname();
                a_2 accountEmailFormatter = bidiFormatter;
                String menuItemTitle = LocationSharingStrings.formatArgs(resources, accountEmailFormatter,
                    R.string.HIDE_PERSON_FROM_MAP_MENU_ITEM, displayName);
                // The named title is used only if cm.a(displayName) is false and the formatted
                // title has at most 35 characters. A 36-character title falls back to the nameless
                // string.
                actionButtonBuilder2.title = cm.a(displayName) || (menuItemTitle.length() > 35) ?
                    resources.getString(R.string.HIDE_PERSON_FROM_MAP_MENU_ITEM_WITHOUT_NAME) : menuItemTitle;
                actionButtonBuilder2.onClick = new ShareClickListener(personActions, person);

                EventCode eventCode = EventCode.HIDE_MENU_ITEM;
                ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                paramsBuilder.clientLeafVe = eventCode;
                Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
                boolean invalidParams = bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) &&
                    ue3LoggingParams.clientLeafVe == null;
                if (invalidParams) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                actionButtonBuilder2.loggingParams = ue3LoggingParams;
                ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder2);

                overflowMenuBuilder.items.add(actionButtonModel);
            }
            // Block appears only when isOwnPerson is set and the person's location is not shared.
            boolean shouldShowBlockButton = isOwnPerson && !person.isLocationShared();
            if (shouldShowBlockButton) {
                actionButtonBuilder2 = new ActionButtonBuilder();
                actionButtonBuilder2.title = resources.getString(R.string.BLOCK_PERSON_ACTION);
                actionButtonBuilder2.onClick = new ActionClickListener(personActions, person);

                EventCode eventCode = EventCode.BLOCK_MENU_ITEM;
                ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                paramsBuilder.clientLeafVe = eventCode;
                Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
                boolean invalidParams = bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) &&
                    ue3LoggingParams.clientLeafVe == null;
                if (invalidParams) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                actionButtonBuilder2.loggingParams = ue3LoggingParams;
                ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder2);

                overflowMenuBuilder.items.add(actionButtonModel);
            }
            // The icon and accessibility title are set only on this path; the pending-request
            // return below uses the bare builder.
            overflowMenuBuilder.iconResId = R.drawable.ic_qu_appbar_overflow;
            String buttonTitle = resources.getString(R.string.OVERFLOW_MENU_ACCESSIBILITY_TEXT);
            overflowMenuBuilder.title = buttonTitle;
            return new OverflowMenu2(overflowMenuBuilder);
        }

        return new OverflowMenu2(overflowMenuBuilder);
    }

    @Override
    public Boolean hasTiming() {
        // Requires the timingEnabled switch in the snapshot's extraData and bit 2048 of the raw
        // location flags. getTimingDelaySeconds and isTimingEnabled return null whenever this is
        // false.
        if (this.configProvider.extraData.timingEnabled) {
            return Boolean.valueOf((
                this.person.getRawLocation().flags & 2048) == 2048);
        }
        else {
            return Boolean.valueOf(false);
        }
    }

    @Override
    @Nullable
    public Integer getTimingDelaySeconds() {
        if (this.hasTiming()) {
            // A missing timing message reads as Timing.DEFAULT_INSTANCE, so present-but-empty
            // timing yields the default's values instead of null.
            Timing timing = this.person.getRawLocation().timing;
            if (timing == null) {
                timing = Timing.DEFAULT_INSTANCE;
            }
            return timing.delaySeconds;
        }
        else {
            return null;
        }
    }

    @Override
    @Nullable
    public Boolean isTimingEnabled() {
        if (this.hasTiming()) {
            Timing timing = this.person.getRawLocation().timing;
            if (timing == null) {
                timing = Timing.DEFAULT_INSTANCE;
            }
            return timing.enabled;
        }
        else {
            return null;
        }
    }

    /**
     * True only when bit 8 of the raw location flags and bit 64 of the place flags are both set. A
     * missing place reads as Place4.DEFAULT_INSTANCE. Without a timezone, getLocalTimeText and the
     * accessibility text return empty strings.
     */
    private Boolean hasTimezone() {
        boolean hasLocalTimezone = false;
        if ((this.person.getRawLocation().flags & 8) == 8) {
            Place4 place = this.person.getRawLocation().place;
            if (place == null) {
                place = Place4.DEFAULT_INSTANCE;
            }
            hasLocalTimezone = (place.flags & 64) == 64;
        }
        return hasLocalTimezone;
    }

    @Override
    public Boolean isInDifferentTimezone() {
        // Compares the device offset at the current time with the place's timezoneOffsetMillis,
        // but only when localTimeEnabled, hasTimezone and the server-time window all hold.
        // Example: a device at 3,600,000 ms and a place at 3,600,000 ms gives false; a place at
        // -18,000,000 ms gives true.
        boolean differentTimezone = false;
        boolean constraintsSatisfied = this.configProvider.extraData.localTimeEnabled && this.hasTimezone();
        if (constraintsSatisfied) {
            // The absolute value lets the window work on both sides of zero: 1,799,999 ms passes,
            // while 1,800,000 ms or -1,800,000 ms fails.
            boolean locationTimeSane = Math.abs(this.person.getServerTimeMillis()) < RECENT_WINDOW_MILLIS;
            if (locationTimeSane) {
                // TimeZone.getOffset includes daylight saving at the given instant, so the
                // comparison uses the offset in force right now.
                int clockTimezoneOffset = TimeZone.getDefault().getOffset(this.clock.currentTimeMillis());
                Place4 place = this.person.getRawLocation().place;
                if (place == null) {
                    place = Place4.DEFAULT_INSTANCE;
                }
                int originTimezoneOffset = place.timezoneOffsetMillis;
                differentTimezone = clockTimezoneOffset != originTimezoneOffset;
            }
        }
        return Boolean.valueOf(differentTimezone);
    }

    @Override
    public CharSequence getLocalTimeAccessibilityText() {
        if (this.hasTimezone()) {
            String sharerTime;
            long now = this.clock.currentTimeMillis();
            // Flag 2 is DateUtils.FORMAT_SHOW_WEEKDAY, so the same-day test compares the weekday
            // strings of now and of the shifted time.
            String currentTime = DateUtils.formatDateTime(this.activity, now, 2);
            int clockTimezoneOffset = TimeZone.getDefault().getOffset(now);
            Place4 place = this.person.getRawLocation().place;
            if (place == null) {
                place = Place4.DEFAULT_INSTANCE;
            }
            int originTimezoneOffset = place.timezoneOffsetMillis;
            // Shifts now by the offset difference so that formatting in the device zone shows the
            // sharer's wall-clock time. Example: with the device at 3,600,000 and the place at
            // -18,000,000, the difference is 21,600,000, so localTime is six hours earlier.
            long localTime = now - (clockTimezoneOffset - originTimezoneOffset);
            String sharerDate = DateUtils.formatDateTime(this.activity, localTime, 2);
            int hoursFormat;
            // timeFormatter decides between 24-hour and 12-hour output. 129 is FORMAT_SHOW_TIME
            // with FORMAT_24HOUR, and 65 is FORMAT_SHOW_TIME with FORMAT_12HOUR.
            if (this.timeFormatter.test(this.activity)) {
                hoursFormat = 129; // 24 hours
            }
            else {
                hoursFormat = 65;
            }
            sharerTime = DateUtils.formatDateTime(this.activity, localTime, hoursFormat);
            if (sharerDate.equals(currentTime)) {
                Resources resources = this.activity.getResources();
                // The template is filled through a fresh a_2 from a_2.a(), while the name itself
                // is wrapped by this.bidiFormatter. A null name goes into the template as null.
                a_2 bidiFormatter = a_2.a();
                Object[] formatArgs = new Object[2];
                a_2 formatter = this.bidiFormatter;
                String legacyName = this.person.getLegacyName();
                d_2 bidiOptions = formatter.b;
                formatArgs[0] =
                    legacyName != null ? formatter.a(legacyName, bidiOptions, true).toString() : null;
                formatArgs[1] = sharerTime;

                return LocationSharingStrings.formatArgs(resources, bidiFormatter,
                    R.string.SHARER_FORMATTED_TIMEZONE_SAME_DAY_ACCESSIBILITY_TEXT, formatArgs);
            }
            else {
                Resources resources = this.activity.getResources();
                a_2 bidiFormatter = a_2.a();
                // On a different day, a third argument carries the sharer's weekday text from the
                // same-day test.
                Object[] formatArgs = new Object[3];
                a_2 formatter = this.bidiFormatter;
                String legacyName = this.person.getLegacyName();
                d_2 bidiOptions = formatter.b;
                formatArgs[0] = legacyName != null ? formatter.a(legacyName, bidiOptions, true).toString() : null;
                formatArgs[1] = sharerTime;
                formatArgs[2] = sharerDate;

                return LocationSharingStrings.formatArgs(resources, bidiFormatter,
                    R.string.SHARER_FORMATTED_TIMEZONE_DIFFERENT_DAY_ACCESSIBILITY_TEXT, formatArgs);
            }
        }
        return "";
    }

    @Override
    public void onEnabledChanged(OfferingResponse geofencingRule, boolean isEnabled) {
        // Geofence items report toggles here, and the rule and new state are forwarded unchanged
        // to PersonCardCallbacks.
        this.personActions.onToggleChanged(geofencingRule, isEnabled);
    }

    @Override
    public void onGeofenceUpdated(OfferingResponse geofencingRule, OfferingEntry geofence) {
        // Forwards a geofence edit for the given rule unchanged to onStatusChanged.
        this.personActions.onStatusChanged(geofencingRule, geofence);
    }

    @Override
    public PersonCardListModel getEmptyListModel() {
        // A new provider wrapping this model is created on each call. The same holds for
        // getEmptyDataModel.
        return new EmptyListProvider(this);
    }

    @Override
    public PersonCardListModel getEmptyDataModel() {
        return new EmptyDataProvider(this);
    }

    @Override
    public CharSequence getLocalTimeText() {
        // Visible local-time text, built on the same shifted instant as the accessibility text. It
        // shows the time alone (flag 1) when the sharer's weekday matches the device's, and the
        // time plus weekday (flag 3) when it differs. Then 128 or 64 selects 24-hour or 12-hour
        // output.
        if (this.hasTimezone()) {
            long now = this.clock.currentTimeMillis();
            String currentTime = DateUtils.formatDateTime(this.activity, now, 2);
            int clockTimezoneOffset = TimeZone.getDefault().getOffset(now);
            Place4 place = this.person.getRawLocation().place;
            if (place == null) {
                place = Place4.DEFAULT_INSTANCE;
            }
            int originTimezoneOffset = place.timezoneOffsetMillis;
            long localTime = now - (clockTimezoneOffset - originTimezoneOffset);
            String sharerDate = DateUtils.formatDateTime(this.activity, localTime, 2);
            int dateFormat = 1;
            if (!sharerDate.equals(currentTime)) {
                dateFormat = 3;
            }
            if (this.timeFormatter.test(this.activity)) {
                dateFormat |= 128; // 24 hours
            }
            else {
                dateFormat |= 64;
            }
            return DateUtils.formatDateTime(this.activity, localTime, dateFormat);
        }
        return "";
    }

    /**
     * Static forwarding helpers: each passes the sharer to the matching PersonCardCallbacks
     * method. callPerson and emailPerson instead pass the PersonId from getLegacyStatus.
     */
    static final void blockPerson(PersonCardCallbacks callbacks, LocationSharer sharer) {
        callbacks.blockPerson(sharer);
    }

    static final void removePerson(PersonCardCallbacks callbacks, LocationSharer sharer) {
        callbacks.removePerson(sharer);
    }

    static final void hidePerson(PersonCardCallbacks callbacks, LocationSharer sharer) {
        callbacks.hidePerson(sharer);
    }

    static final void createShortcut(PersonCardCallbacks callbacks, LocationSharer sharer) {
        callbacks.createShortcut(sharer);
    }

    static final void showContactInfo(PersonCardCallbacks callbacks, LocationSharer sharer) {
        callbacks.showContactInfo(sharer);
    }

    static final void callPerson(PersonCardCallbacks callbacks, LocationSharer sharer) {
        callbacks.callPerson(sharer.getLegacyStatus());
    }

    static final void emailPerson(PersonCardCallbacks callbacks, LocationSharer sharer) {
        callbacks.emailPerson(sharer.getLegacyStatus());
    }

    static final void refreshLocation(PersonCardCallbacks callbacks, LocationSharer sharer) {
        callbacks.refreshLocation(sharer);
    }

    /**
     * recipientIds.get() on the Guava Optional throws IllegalStateException when the value is
     * absent, so callers must pass a present value. buildMenu adds the copy-link item only when
     * recipientIds is present.
     */
    static final void copyLink(PersonCardCallbacks callbacks, Resources resources, Optional recipientIds) {
        String copiedLinkLabel = resources.getString(R.string.COPIED_LINK_LABEL);
        String clipboardText = (String) recipientIds.get();
        resources.getString(R.string.COPIED_LINK_TOAST);
        callbacks.onNamesChanged(copiedLinkLabel, clipboardText);
    }
}
