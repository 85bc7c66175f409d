/*
 * Filters a cached profile of passive assist entries against the user's location, viewport and
 * time. Each public method walks the requested data types and reads each entry's payload and
 * timestamp through a per-type content adapter. It builds an evaluation context for the entry with
 * buildLocationRequest, then tests the entry with a condition or a per-type validator.
 * applyFilters copies passing entries into a new profile builder that it creates only on the first
 * pass, so a null builder means nothing passed. removeEntry uses the distance checker, updateEntry
 * and applyEntry use the matcher, and getRequiredKeys uses the trigger evaluator.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapter;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapterFactory;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.ConditionMatcher;
import com.google.android.apps.gmm.passiveassist.conditions.MaxDistanceCondition;
import com.google.android.apps.gmm.passiveassist.conditions.SettingsHolder;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.android.apps.gmm.passiveassist.context.EntryUpdater;
import com.google.android.apps.gmm.passiveassist.context.UserContext;
import com.google.android.apps.gmm.passiveassist.context.UserContextImpl;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.ScreenState;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.c.eh;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.maps.eval.EvalContext;
import com.google.maps.eval.EvalContextBuilderImpl;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.ViewBounds;
import com.google.maps.entity.ViewBoundsBuilder;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * An {@link EntryUpdater} that filters passive assist entries using location based conditions.
 */
public final class LocationFilter implements EntryUpdater {
    /**
     * Condition that removeEntry hands to applyFilters.
     */
    private final MaxDistanceCondition checker;
    /**
     * Passed to each validator's matches in getRequiredKeys.
     */
    private final TriggerEvaluator evaluator;
    /**
     * Condition that updateEntry and applyEntry hand to applyFilters.
     */
    private final ConditionMatcher filterWithMatcher;
    /**
     * Only its settings are read, to check the filter logging preference.
     */
    private final SettingsHolder filterByType;

    @Inject
    public LocationFilter(PreferenceStore settings, ConditionMatcher filterWithMatcher, MaxDistanceCondition checker, TriggerEvaluator evaluator, SettingsHolder filterByType) {
        this.filterWithMatcher = filterWithMatcher;
        this.checker = checker;
        this.evaluator = evaluator;
        this.filterByType = filterByType;
    }

    /**
     * Returns null, not the default profile, when the cache is null or no entry passes. The
     * context is a new UserContextImpl built from the given time. earlyExit and useValidator are
     * both false, so every passing entry is kept and the condition is tested directly on each
     * entry's geometry.
     */
    @Override
    @Nullable
    public final synchronized PassiveAssistProfile removeEntry(@Nullable PassiveAssistProfile cache, int currentTimeSec, Set<DataType<?>> dataTypes) {
        PassiveAssistProfile profile = null;
        if (cache != null) {
            PassiveAssistProfileBuilder messagebuilder = applyFilters(cache, new UserContextImpl(currentTimeSec, null, null, ScreenState.DEFAULT_INSTANCE), dataTypes, checker, false, false);
            if (messagebuilder != null) {
                profile = (PassiveAssistProfile) messagebuilder.L();
            }
        }
        return profile;
    }

    /**
     * Unlike removeEntry, an empty outcome maps to the default profile instance and never to null.
     * useValidator is true, so each type's validator filter decides, and whatever non-null payload
     * it returns is kept.
     */
    @Override
    public final synchronized PassiveAssistProfile updateEntry(@Nullable PassiveAssistProfile cache, UserContext context, Set<DataType<?>> dataTypes) {
        PassiveAssistProfile profile = null;
        if (cache != null) {
            PassiveAssistProfileBuilder messagebuilder = applyFilters(cache, context, dataTypes, filterWithMatcher, false, true);
            if (messagebuilder != null) {
                profile = (PassiveAssistProfile) messagebuilder.L();
            } else {
                profile = PassiveAssistProfile.DEFAULT_INSTANCE;
            }
        } else {
            profile = PassiveAssistProfile.DEFAULT_INSTANCE;
        }
        return profile;
    }

    /**
     * earlyExit is true, so at most one entry per data type is kept: the first that passes. This
     * is the only applyFilters caller that consults the logging setting. Unlike the other entry
     * points, it is not synchronized.
     */
    @Override
    public final PassiveAssistProfile applyEntry(@Nullable PassiveAssistProfile cache, UserContext context, Set<DataType<?>> dataTypes) {
        PassiveAssistProfile profile = null;
        if (cache != null) {
            PassiveAssistProfileBuilder messagebuilder = applyFilters(cache, context, dataTypes, filterWithMatcher, true, false);
            if (messagebuilder != null) {
                profile = (PassiveAssistProfile) messagebuilder.L();
            } else {
                profile = PassiveAssistProfile.DEFAULT_INSTANCE;
            }
        } else {
            profile = PassiveAssistProfile.DEFAULT_INSTANCE;
        }
        return profile;
    }

    /**
     * Returns the data types that have no cached entries or at least one cached entry whose trigger conditions match.
     */
    @Override
    public final synchronized Set<DataType<?>> getRequiredKeys(@Nullable PassiveAssistProfile cache, UserContext context, Set<DataType<?>> dataTypes) {
        // isEmpty is reset to true after each type, so a type is added unless it has entries and
        // none of them matches. Example: three entries with the second matching hit the break with
        // true, and the type is added; three non-matching entries leave false, and it is skipped.
        // A null cache adds every requested type.
        boolean isEmpty = true;
        eh keysBuilder = new gc<>();
        for (DataType<?> dataType : dataTypes) {
            ContentAdapter contentAdapter = ContentAdapterFactory.forType(dataType);
            ContentValidator contentValidator = ValidatorFactory.create(dataType);
            if (cache != null) {
                if (contentAdapter.getCount((PassiveAssistProfileOrBuilder) cache) != 0) {
                    isEmpty = false;
                    for (int i2 = 0; i2 < contentAdapter.getCount((PassiveAssistProfileOrBuilder) cache); i2++) {
                        long l = contentAdapter.getTimestamp(cache, i2);
                        // The entry's timestamp becomes the context's received time, so each entry
                        // needs its own context.
                        EvalContext evalcontext = LocationFilter.buildLocationRequest(context, l);
                        // Only the setting is consulted; the string itself is unused.
                        if (filterByType.settings.getBoolean(SettingKey.PASSIVE_ASSIST_FILTER_LOGGING, false)) {
                            evalcontext.toString();
                        }
                        if (contentValidator.matches(contentAdapter.getPayload(cache, i2), evaluator, evalcontext)) {
                            isEmpty = true;
                            break;
                        }
                    }
                }
            }
            if (isEmpty) {
                keysBuilder.b(dataType);
            }
            isEmpty = true;
        }
        return (gb) keysBuilder.a();
    }

    /**
     * Returns an {@link EvalContext} built from the specified user context and the time at which the data was received.
     */
    private static EvalContext buildLocationRequest(UserContext userContext, long timestampSec) {
        // A missing fix leaves location and accuracy null, and a missing camera leaves viewport
        // and zoom null. Both cases pass the pair checks at the end.
        LocationFix fix = userContext.getCurrentLocation();
        SegmentInfo camera = userContext.getCurrentCamera();
        ViewBounds bounds = null;
        Double zoom = null;
        // The viewport is the map projection's bounds for the camera, copied corner by corner into
        // a ViewBounds, with bit 1 set alongside northeast and bit 2 alongside southwest.
        if (camera != null) {
            LatLngBounds2 bounds2 = MapProjection.boundsFromProto(camera);
            ViewBoundsBuilder boundsbuilder = (ViewBoundsBuilder) ViewBounds.DEFAULT_INSTANCE.a(br.e, null);
            LatLngPoint latlngpointEntity = bounds2.northeast.toProto();
            boundsbuilder.G();
            ViewBounds infoInstance = (ViewBounds) boundsbuilder.b_3;
            // A null corner proto throws NullPointerException instead of being stored.
            if (latlngpointEntity == null) {
                throw new NullPointerException();
            }
            infoInstance.northeast = latlngpointEntity;
            infoInstance.flags |= 1;
            latlngpointEntity = bounds2.southwest.toProto();
            boundsbuilder.G();
            ViewBounds infoInstance2 = (ViewBounds) boundsbuilder.b_3;
            if (latlngpointEntity == null) {
                throw new NullPointerException();
            }
            infoInstance2.southwest = latlngpointEntity;
            infoInstance2.flags |= 2;
            bounds = (ViewBounds) boundsbuilder.L();
            GeoPoint geopoint = camera.point;
            // A camera without a point or offset falls back to the default instances, so zoom is
            // still computed from their values.
            if (geopoint == null) {
                geopoint = GeoPoint.DEFAULT_INSTANCE;
            }
            double latitudeDegrees = geopoint.latitude_;
            GeoPoint geopoint2 = camera.point;
            if (geopoint2 == null) {
                geopoint2 = GeoPoint.DEFAULT_INSTANCE;
            }
            double longitudeDegrees = geopoint2.longitude_;
            double scale = camera.scale;
            ScreenPoint screenpoint = camera.offset;
            if (screenpoint == null) {
                screenpoint = ScreenPoint.DEFAULT_INSTANCE;
            }
            // Zoom depends on the camera's latitude, longitude, scale and horizontal pixel offset.
            zoom = GeoMath.zoomForCamera(latitudeDegrees, longitudeDegrees, scale, screenpoint.pixelX);
        }
        // This ScreenState supplies the last-update times for personal places, place aliases and
        // location history.
        ScreenState screenstate = userContext.getUpdatedTimestamps();
        // Each field is first reset to null or zero and then set again, so the second setter wins.
        // The received time is narrowed from long to int, so values above Integer.MAX_VALUE wrap.
        EvalContext context = new EvalContextBuilderImpl()
           .setCurrentLocation(null)
           .setUserLocationAccuracy(null)
           .setCurrentViewport(null)
           .setViewportZoom(null)
           .setCurrentTimestampSec(0)
           .setReceivedTimestampSec(0)
           .setPersonalPlacesLastUpdateTimestampSec(0L)
           .setPlaceAliasesLastUpdateTimestampSec(0L)
           .setLocationHistoryLastUpdateTimestampSec(0L)
           .setCurrentLocation(fix != null ? new LatLng2(fix.getLatitude(), fix.getLongitude()).toProto() : null)
           .setUserLocationAccuracy(fix != null ? Float.valueOf(fix.getAccuracy()) : null)
           .setCurrentViewport(bounds)
           .setViewportZoom(zoom)
           .setCurrentTimestampSec(userContext.getCurrentTimeSec())
           .setReceivedTimestampSec((int) timestampSec)
           .setPersonalPlacesLastUpdateTimestampSec(screenstate.personalPlacesTimestampSec)
           .setPlaceAliasesLastUpdateTimestampSec(screenstate.placeAliasesTimestampSec)
           .setLocationHistoryLastUpdateTimestampSec(screenstate.locationHistoryTimestampSec)
        .build();
        // Each pair must be both null or both set; a mismatch throws IllegalStateException instead
        // of returning a half-filled context.
        if ((context.getCurrentLocation() == null) != (context.getUserLocationAccuracy() == null)) {
            throw new IllegalStateException(String.valueOf("currentLocation and userLocationAccuracy must either be both null or both non-null"));
        } else if ((context.getCurrentViewport() == null) != (context.getViewportZoom() == null)) {
            throw new IllegalStateException(String.valueOf("currentViewport and viewportZoom must either be both null or both non-null"));
        } else {
            return context;
        }
    }

    /**
     * Applies the given condition to the cached entries of the given data types and collects the entries that pass.
     */
    @Nullable
    private final PassiveAssistProfileBuilder applyFilters(PassiveAssistProfile cache, UserContext context, Set<DataType<?>> dataTypes, Condition condition, boolean earlyExit, boolean useValidator) {
        // Stays null until the first entry passes, so callers can tell an all-rejected result from
        // a profile with entries.
        PassiveAssistProfileBuilder emptyCache = null;
        for (DataType<?> dataType : dataTypes) {
            ContentAdapter contentAdapter = ContentAdapterFactory.forType(dataType);
            ContentValidator contentValidator = ValidatorFactory.create(dataType);
            // Entries are visited in adapter index order, and each entry gets its own context
            // because its received timestamp differs.
            for (int i = 0; i < contentAdapter.getCount((PassiveAssistProfileOrBuilder) cache); i++) {
                df payload = contentAdapter.getPayload(cache, i);
                long newtimestampsec = contentAdapter.getTimestamp(cache, i);
                EvalContext evalcontext = LocationFilter.buildLocationRequest(context, newtimestampsec);
                // Only the setting is consulted; the string itself is unused.
                if (earlyExit && filterByType.settings.getBoolean(SettingKey.PASSIVE_ASSIST_FILTER_LOGGING, false)) {
                    evalcontext.toString();
                }
                // Without the validator, the condition sees only the entry's geometry and the
                // request type's name. With it, the per-type validator decides and returns null to
                // drop the entry.
                if (!useValidator) {
                    if (!condition.matches(contentAdapter.getGeometry(payload), evalcontext, dataType.requestType.name())) {
                        payload = null;
                    }
                } else {
                    payload = contentValidator.filter(payload, condition, evalcontext);
                }
                if (payload != null) {
                    if (emptyCache == null) {
                        emptyCache = (PassiveAssistProfileBuilder) PassiveAssistProfile.DEFAULT_INSTANCE.a(br.e, null);
                    }
                    // The kept entry is re-added with its original timestamp.
                    contentAdapter.addEntry(emptyCache, payload, newtimestampsec);
                    // earlyExit ends only this type's loop; the outer loop goes on to the next
                    // type.
                    if (earlyExit) {
                        break;
                    }
                }
            }
        }
        return emptyCache;
    }
}
