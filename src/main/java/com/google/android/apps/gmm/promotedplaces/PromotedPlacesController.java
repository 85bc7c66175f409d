/*
 * Drives promoted-place requests from map events and turns each server response into an AdConfig
 * for the ad listener. Zoom and visibility callbacks (setShown, setAlpha, show) compare the camera
 * zoom with the ViewState scale threshold and, when a request is due, close the current ads and
 * call requestPromotedPlaces, which records the time, zoom and shown flag before sending a
 * PromotedRequest through the AdRequester. setStyle receives the response, filters and splits its
 * routes, copies the navigation options into an AdConfig and hands it to the listener. The shown
 * flag, trigger zoom and last request time are shared by these paths and reset together once the
 * refresh interval from the ViewState has passed.
 */
package com.google.android.apps.gmm.promotedplaces;

import com.google.android.apps.gmm.ads.placement.AdPlacements;
import com.google.android.apps.gmm.ads.placement.listener.AdListener;
import com.google.android.apps.gmm.ads.settings.AdConfig;
import com.google.android.apps.gmm.ads.settings.AdConfigBuilder;
import com.google.android.apps.gmm.ads.settings.AdLimits;
import com.google.android.apps.gmm.ads.settings.AdLimitsBuilder;
import com.google.android.apps.gmm.ads.settings.AdPosition;
import com.google.android.apps.gmm.ads.settings.AdPositionBuilder;
import com.google.android.apps.gmm.ads.settings.AdRenderOptions;
import com.google.android.apps.gmm.ads.settings.AdRenderOptionsBuilder;
import com.google.android.apps.gmm.ads.settings.AdRequestInfo;
import com.google.android.apps.gmm.ads.settings.AdRequestInfoBuilder;
import com.google.android.apps.gmm.ads.settings.AdSize;
import com.google.android.apps.gmm.ads.settings.AdSizeBuilder;
import com.google.android.apps.gmm.ads.settings.AdSlotInfo;
import com.google.android.apps.gmm.ads.settings.AdSlotInfoBuilder;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.model.geometry.LatLngBounds;
import com.google.android.apps.gmm.map.geometry.Region;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.display.listeners.MapLayer;
import com.google.android.apps.gmm.display.listeners.ViewState;
import com.google.android.apps.gmm.display.values.StyleHolder;
import com.google.android.apps.gmm.promotedplaces.request.AdRequester;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.EventSource;
import com.google.common.logging.VisualElementType;
import com.google.au.proto.TransitConfig;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.AdLimitsInfo;
import com.google.maps.fuel.AdPositionInfo;
import com.google.maps.fuel.AdSlotDetails;
import com.google.maps.fuel.Measurement;
import com.google.maps.fuel.MeasurementBuilder;
import com.google.maps.fuel.NavigationOptions;
import com.google.maps.fuel.PromotedRequest;
import com.google.maps.fuel.PromotedRequestBuilder;
import com.google.maps.fuel.RouteDetails;
import com.google.maps.fuel.RouteDetailsBuilder;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.proto.LoggingFieldTypes;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.PrimitiveNonBoxedCollection;
import com.google.protobuf.Protobuf;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Requests promoted places for the visible map area and hands the resulting configuration to the ad layer.
 */
public class PromotedPlacesController implements MapLayer {
    /** Indicates whether the promoted places have been requested for the current view. */
    private boolean promotedShown = false;
    /** The zoom at which the last request was triggered. */
    private float lastTriggerZoom;
    /**
     * Read through Lazy on each use, so every zoom check sees the camera position at call time.
     */
    private final Lazy<MapCamera> mapStateProvider;
    private final AdRequester adRequester;
    private final Lazy<MapController> mapDataProvider;
    private final ViewState promotedConfig;
    /**
     * Only its analytics flag is read, when render options are built in setStyle.
     */
    private final TransitConfig userSettings;
    /**
     * Receives every lifecycle call from this controller as well as each AdConfig built in
     * setStyle.
     */
    private final AdListener promotedCache;
    /** Time of the last request, or {@link Long#MIN_VALUE} if none was made. */
    private long lastRequestTime;
    /**
     * Source of the millisecond timestamps compared with lastRequestTime against the interval in
     * seconds.
     */
    private final Clock clock;

    static {
        PromotedPlacesController.class.getName();
    }

    @Inject
    public PromotedPlacesController(Lazy<MapController> mapDataProvider,
            Lazy<MapCamera> mapStateProvider, AdRequester adRequester,
            ViewState promotedConfig, AdListener promotedCache,
            TransitConfig userSettings, Clock clock) {
        new AdPlacements();
        // -1 means no request has set a trigger zoom; setShown puts this value back when the
        // refresh interval expires.
        this.lastTriggerZoom = -1.0F;
        this.mapStateProvider = mapStateProvider;
        this.adRequester = adRequester;
        this.mapDataProvider = mapDataProvider;
        this.promotedConfig = promotedConfig;
        this.userSettings = userSettings;
        this.promotedCache = promotedCache;
        // Long.MIN_VALUE is the "no request yet" sentinel; setShown treats it as expired and show
        // refuses to refresh while it holds.
        this.lastRequestTime = Long.MIN_VALUE;
        this.clock = clock;
    }

    /** Builds the ad configuration from the server response and passes it on to the ad layer. */
    @Override
    public final synchronized void setStyle(StyleHolder style) {
        RouteResponse data = style.data;
        // A response without data leaves the listener and all request state untouched.
        if (data != null) {
            boolean analytics = userSettings.analytics;
            VisualElementType pinElement = VisualElementType.PROMOTED_PIN;
            VisualElementType labelElement = VisualElementType.PROMOTED_PIN_LABEL;
            // Every message below is built the same way: a builder is made through NEW_BUILDER,
            // each write calls copyOnWrite, sets the field on the builder's instance and sets that
            // field's presence bit.
            AdConfigBuilder config = (AdConfigBuilder) AdConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            List routes = data.routes;
            ArrayList goodRoutes = new ArrayList<>();
            // Only routes whose name parses as a FeatureId are kept; the rest are dropped
            // silently.
            for (RouteDetails route : (List<RouteDetails>) routes) {
                if (FeatureId.parseOrNull(route.name) != null) {
                    Measurement dim = route.dimensions;
                    // An unset dimensions message reads as the default instance; the same
                    // substitution repeats before each read below.
                    if (dim == null) {
                        dim = Measurement.DEFAULT_INSTANCE;
                    }
                    // The range check and the split apply only when presence bit 8 of the
                    // measurement is set; other routes are kept as they are.
                    if ((dim.bitField0 & 8) == 8) {
                        Measurement currentDim = route.dimensions;
                        if (currentDim == null) {
                            currentDim = Measurement.DEFAULT_INSTANCE;
                        }
                        int valueTwo = currentDim.valueTwo;
                        Measurement boundDim = route.dimensions;
                        if (boundDim == null) {
                            boundDim = Measurement.DEFAULT_INSTANCE;
                        }
                        // Routes with an empty range are dropped.
                        if (valueTwo >= boundDim.valueThree) {
                            continue;
                        }
                        Measurement limitDim = route.dimensions;
                        if (limitDim == null) {
                            limitDim = Measurement.DEFAULT_INSTANCE;
                        }
                        // Integer.MAX_VALUE as the upper value means no extra copy is made, and
                        // only the original route is kept.
                        if (limitDim.valueThree != Integer.MAX_VALUE) {
                            // Adds a copy of the route whose measurement keeps only the upper value and the fallback.
                            GeneratedMessageLite.Builder copyBuilder = (GeneratedMessageLite.Builder) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                            copyBuilder.copyOnWrite();
                            GeneratedMessageLite copyInstance = copyBuilder.instance;
                            // The copy starts as a full merge of the route's fields, so it differs
                            // from the original only in the dimensions replaced below.
                            Protobuf.getInstance().schemaFor((Class) copyInstance.getClass()).mergeFrom(copyInstance, route);
                            RouteDetailsBuilder routeBuilder = (RouteDetailsBuilder) copyBuilder;
                            MeasurementBuilder measurementBuilder = (MeasurementBuilder) Measurement.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                            Measurement upperSource = route.dimensions;
                            if (upperSource == null) {
                                upperSource = Measurement.DEFAULT_INSTANCE;
                            }
                            int valueThree = upperSource.valueThree;
                            measurementBuilder.copyOnWrite();
                            Measurement upperTarget = (Measurement) measurementBuilder.instance;
                            // Bit 2 marks valueThree; the copied measurement carries no valueTwo,
                            // since only valueThree and fallbackValue are written.
                            upperTarget.bitField0 |= 2;
                            upperTarget.valueThree = valueThree;
                            Measurement fallbackSource = route.dimensions;
                            if (fallbackSource == null) {
                                fallbackSource = Measurement.DEFAULT_INSTANCE;
                            }
                            int fallbackValue = fallbackSource.fallbackValue;
                            measurementBuilder.copyOnWrite();
                            Measurement fallbackTarget = (Measurement) measurementBuilder.instance;
                            fallbackTarget.bitField0 |= 1;
                            fallbackTarget.fallbackValue = fallbackValue;
                            routeBuilder.copyOnWrite();
                            RouteDetails newRoute = (RouteDetails) routeBuilder.instance;
                            newRoute.dimensions = (Measurement) measurementBuilder.build();
                            // Bit 0x40 marks dimensions as present on the copied route.
                            newRoute.bitField0 |= 0x40;
                            // The copy is added before the original: a route with valueTwo 3,
                            // valueThree 10 and fallbackValue 5 yields first a copy with only
                            // valueThree 10 and fallbackValue 5, then the unchanged route.
                            goodRoutes.add((RouteDetails) routeBuilder.build());
                        }
                    }
                    // Reached both for routes without the range bit and after a copy has been
                    // added.
                    goodRoutes.add(route);
                }
            }

            // Appends the filtered routes, rolling back and failing on a null element.
            config.copyOnWrite();
            AdConfig routesTarget = (AdConfig) config.instance;
            if (!routesTarget.routes.isModifiable()) {
                // The routes list of a freshly created builder may be read-only, so it is replaced
                // by a mutable copy before anything is appended.
                routesTarget.routes = GeneratedMessageLite.mutableCopy(routesTarget.routes);
            }
            List currentRoutes = routesTarget.routes;
            Internal.checkNotNull(goodRoutes);
            if (goodRoutes instanceof LazyStringList) {
                List underlying = ((LazyStringList) goodRoutes).getUnderlyingElements();
                LazyStringList lazyRoutes = (LazyStringList) currentRoutes;
                int initialSize = currentRoutes.size();
                for (Object element : underlying) {
                    if (element == null) {
                        int currentSize = lazyRoutes.size();
                        String errorMessage = new StringBuilder(37).append("Element at index ").append(currentSize - initialSize)
                                .append(" is null.").toString();
                        for (int index = lazyRoutes.size() - 1; index >= initialSize; index--) {
                            lazyRoutes.remove(index);
                        }
                        throw new NullPointerException(errorMessage);
                    }
                    if (element instanceof ByteString) {
                        lazyRoutes.add((ByteString) element);
                        continue;
                    }
                    lazyRoutes.add((String) element);
                }
            } else if (goodRoutes instanceof PrimitiveNonBoxedCollection) {
                currentRoutes.addAll((Collection) goodRoutes);
            } else {
                if (currentRoutes instanceof ArrayList) {
                    ArrayList arrayRoutes = (ArrayList) currentRoutes;
                    int initialSize = currentRoutes.size();
                    // Reserves room for all new routes at once so that appending does not grow the
                    // backing array repeatedly.
                    arrayRoutes.ensureCapacity(((Collection) goodRoutes).size() + initialSize);
                }
                int initialSize = currentRoutes.size();
                for (Object element : goodRoutes) {
                    if (element == null) {
                        int currentSize = currentRoutes.size();
                        // The index is relative to this call: with three existing routes and a
                        // null as the third new element, the size is 5, the message says index 2,
                        // and the two routes added by this call are removed before the throw.
                        String errorMessage = new StringBuilder(37).append("Element at index ").append(currentSize - initialSize)
                                .append(" is null.").toString();
                        for (int index = currentRoutes.size() - 1; index >= initialSize; index--) {
                            currentRoutes.remove(index);
                        }
                        throw new NullPointerException(errorMessage);
                    }
                    currentRoutes.add(element);
                }
            }

            // Missing options read as the default instance, so every field below then takes its
            // default value.
            NavigationOptions layoutParams = data.options;
            if (layoutParams == null) {
                layoutParams = NavigationOptions.DEFAULT_INSTANCE;
            }
            boolean preferTransit = layoutParams.preferTransit;
            config.copyOnWrite();
            AdConfig transitTarget = (AdConfig) config.instance;
            // preferTransit and avoidHighways are always written with their presence bits 1 and 2,
            // even when false.
            transitTarget.bitField0 |= 1;
            transitTarget.preferTransit = preferTransit;
            boolean avoidHighways = layoutParams.avoidHighways;
            config.copyOnWrite();
            AdConfig highwaysTarget = (AdConfig) config.instance;
            highwaysTarget.bitField0 |= 2;
            highwaysTarget.avoidHighways = avoidHighways;
            // speedFactor is copied only when options bit 0x2000 is set; the cast truncates toward
            // zero, so 2.7 becomes 2.
            if ((layoutParams.bitField0 & 0x2000) == 8192) {
                float speedFactor = layoutParams.speedFactor;
                config.copyOnWrite();
                AdConfig speedTarget = (AdConfig) config.instance;
                speedTarget.bitField0 |= 4;
                speedTarget.speedFactor = (int) speedFactor;
            }
            boolean includeTraffic = layoutParams.includeTraffic;
            config.copyOnWrite();
            AdConfig trafficTarget = (AdConfig) config.instance;
            // includeTraffic is always written with presence bit 8.
            trafficTarget.bitField0 |= 8;
            trafficTarget.includeTraffic = includeTraffic;

            // End limits are copied only when options bit 0x8000 is set; missing endOptions give
            // the default minimum and maximum, and the result is stored with config bit 0x10.
            if ((layoutParams.bitField0 & 0x8000) == 32768) {
                AdLimitsBuilder limitsBuilder = (AdLimitsBuilder) AdLimits.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                AdLimitsInfo minimumSource = layoutParams.endOptions;
                int minimum = (minimumSource == null ? AdLimitsInfo.DEFAULT_INSTANCE : minimumSource).minimum;
                limitsBuilder.copyOnWrite();
                AdLimits minimumTarget = (AdLimits) limitsBuilder.instance;
                minimumTarget.bitField0 |= 1;
                minimumTarget.minimum = minimum;
                AdLimitsInfo maximumSource = layoutParams.endOptions;
                int maximum = (maximumSource == null ? AdLimitsInfo.DEFAULT_INSTANCE : maximumSource).maximum;
                limitsBuilder.copyOnWrite();
                AdLimits maximumTarget = (AdLimits) limitsBuilder.instance;
                maximumTarget.bitField0 |= 2;
                maximumTarget.maximum = maximum;
                AdLimits limits = (AdLimits) limitsBuilder.build();
                config.copyOnWrite();
                AdConfig limitsTarget = (AdConfig) config.instance;
                if (limits == null) {
                    throw new NullPointerException();
                }
                limitsTarget.endLimits = limits;
                limitsTarget.bitField0 |= 0x10;
            }

            // Start limits follow the same steps from startOptions, gated by options bit 0x10000
            // and stored with config bit 0x20.
            if ((layoutParams.bitField0 & 0x10000) == 65536) {
                AdLimitsBuilder limitsBuilder = (AdLimitsBuilder) AdLimits.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                AdLimitsInfo minimumSource = layoutParams.startOptions;
                int minimum = (minimumSource == null ? AdLimitsInfo.DEFAULT_INSTANCE : minimumSource).minimum;
                limitsBuilder.copyOnWrite();
                AdLimits minimumTarget = (AdLimits) limitsBuilder.instance;
                minimumTarget.bitField0 |= 1;
                minimumTarget.minimum = minimum;
                AdLimitsInfo maximumSource = layoutParams.startOptions;
                int maximum = (maximumSource == null ? AdLimitsInfo.DEFAULT_INSTANCE : maximumSource).maximum;
                limitsBuilder.copyOnWrite();
                AdLimits maximumTarget = (AdLimits) limitsBuilder.instance;
                maximumTarget.bitField0 |= 2;
                maximumTarget.maximum = maximum;
                AdLimits limits = (AdLimits) limitsBuilder.build();
                config.copyOnWrite();
                AdConfig limitsTarget = (AdConfig) config.instance;
                if (limits == null) {
                    throw new NullPointerException();
                }
                limitsTarget.startLimits = limits;
                limitsTarget.bitField0 |= 0x20;
            }

            // The payload holds exactly one of two messages: slot info as case 8 when options bit
            // 0x20000 is set, otherwise size info as case 7.
            if ((layoutParams.bitField0 & 0x20000) == 131072) {
                AdSlotDetails adSlot = layoutParams.origin;
                if (adSlot == null) {
                    adSlot = AdSlotDetails.DEFAULT_INSTANCE;
                }
                AdSlotInfoBuilder adSlotBuilder = (AdSlotInfoBuilder) AdSlotInfo.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                String slotId = adSlot.slotId;
                adSlotBuilder.copyOnWrite();
                AdSlotInfo slotIdTarget = (AdSlotInfo) adSlotBuilder.instance;
                // A null slot id or format throws here, which abandons the whole call before the
                // listener hears of the response.
                if (slotId == null) {
                    throw new NullPointerException();
                }
                slotIdTarget.bitField0 |= 1;
                slotIdTarget.slotId = slotId;
                String format = adSlot.format;
                adSlotBuilder.copyOnWrite();
                AdSlotInfo formatTarget = (AdSlotInfo) adSlotBuilder.instance;
                if (format == null) {
                    throw new NullPointerException();
                }
                formatTarget.bitField0 |= 2;
                formatTarget.format = format;
                int minHeight = adSlot.minHeight;
                adSlotBuilder.copyOnWrite();
                AdSlotInfo minHeightTarget = (AdSlotInfo) adSlotBuilder.instance;
                minHeightTarget.bitField0 |= 4;
                minHeightTarget.minHeight = minHeight;
                int maxWidth = adSlot.maxWidth;
                adSlotBuilder.copyOnWrite();
                AdSlotInfo maxWidthTarget = (AdSlotInfo) adSlotBuilder.instance;
                maxWidthTarget.bitField0 |= 8;
                maxWidthTarget.maxWidth = maxWidth;
                int height = adSlot.height;
                adSlotBuilder.copyOnWrite();
                AdSlotInfo heightTarget = (AdSlotInfo) adSlotBuilder.instance;
                heightTarget.bitField0 |= 0x10;
                heightTarget.height = height;
                int minWidth = adSlot.minWidth;
                adSlotBuilder.copyOnWrite();
                AdSlotInfo minWidthTarget = (AdSlotInfo) adSlotBuilder.instance;
                minWidthTarget.bitField0 |= 0x20;
                minWidthTarget.minWidth = minWidth;
                // Slot width and height come from the navigation options themselves, not from the
                // origin slot details.
                int slotWidth = layoutParams.slotWidth;
                adSlotBuilder.copyOnWrite();
                AdSlotInfo slotWidthTarget = (AdSlotInfo) adSlotBuilder.instance;
                slotWidthTarget.bitField0 |= 0x40;
                slotWidthTarget.slotWidth = slotWidth;
                int slotHeight = layoutParams.slotHeight;
                adSlotBuilder.copyOnWrite();
                AdSlotInfo slotHeightTarget = (AdSlotInfo) adSlotBuilder.instance;
                slotHeightTarget.bitField0 |= 0x80;
                slotHeightTarget.slotHeight = slotHeight;
                config.copyOnWrite();
                AdConfig payloadTarget = (AdConfig) config.instance;
                payloadTarget.payload = adSlotBuilder.build();
                payloadTarget.payloadCase = 8;
            } else {
                AdSizeBuilder adSizeBuilder = (AdSizeBuilder) AdSize.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                // The size payload reuses the same slot width and height fields as the slot
                // branch, plus padding, density and label.
                int adWidth = layoutParams.slotWidth;
                adSizeBuilder.copyOnWrite();
                AdSize widthTarget = (AdSize) adSizeBuilder.instance;
                widthTarget.bitField0 |= 1;
                widthTarget.width = adWidth;
                int adHeight = layoutParams.slotHeight;
                adSizeBuilder.copyOnWrite();
                AdSize heightTarget = (AdSize) adSizeBuilder.instance;
                heightTarget.bitField0 |= 2;
                heightTarget.height = adHeight;
                int adPadding = layoutParams.padding;
                adSizeBuilder.copyOnWrite();
                AdSize paddingTarget = (AdSize) adSizeBuilder.instance;
                paddingTarget.bitField0 |= 4;
                paddingTarget.padding = adPadding;
                int adDensity = layoutParams.density;
                adSizeBuilder.copyOnWrite();
                AdSize densityTarget = (AdSize) adSizeBuilder.instance;
                densityTarget.bitField0 |= 8;
                densityTarget.density = adDensity;
                String adLabel = layoutParams.label;
                adSizeBuilder.copyOnWrite();
                AdSize nameTarget = (AdSize) adSizeBuilder.instance;
                // A null label throws and aborts setStyle the same way as a null slot id.
                if (adLabel == null) {
                    throw new NullPointerException();
                }
                nameTarget.bitField0 |= 0x10;
                nameTarget.name = adLabel;
                config.copyOnWrite();
                AdConfig payloadTarget = (AdConfig) config.instance;
                payloadTarget.payload = adSizeBuilder.build();
                payloadTarget.payloadCase = 7;
            }

            // Request info is attached only when options bit 0x4000 is set; the bucket name is a
            // fixed string and cached is always true.
            if ((layoutParams.bitField0 & 0x4000) == 16384) {
                AdRequestInfoBuilder infoBuilder = (AdRequestInfoBuilder) AdRequestInfo.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                infoBuilder.copyOnWrite();
                AdRequestInfo bucketTarget = (AdRequestInfo) infoBuilder.instance;
                bucketTarget.bitField0 |= 1;
                bucketTarget.bucketName = "BASE_MAP_PROMOTED_PIN_LABEL_BUCKET";
                int priority = layoutParams.priority;
                infoBuilder.copyOnWrite();
                AdRequestInfo priorityTarget = (AdRequestInfo) infoBuilder.instance;
                priorityTarget.bitField0 |= 2;
                priorityTarget.priority = priority;
                infoBuilder.copyOnWrite();
                AdRequestInfo cachedTarget = (AdRequestInfo) infoBuilder.instance;
                cachedTarget.bitField0 |= 4;
                cachedTarget.cached = true;
                // Fields are copied by position: verbose goes into prefetch, maxResults into
                // retryCount and radiusMeters into timeoutMillis.
                boolean verbose = layoutParams.verbose;
                infoBuilder.copyOnWrite();
                AdRequestInfo prefetchTarget = (AdRequestInfo) infoBuilder.instance;
                prefetchTarget.bitField0 |= 8;
                prefetchTarget.prefetch = verbose;
                int maxResults = layoutParams.maxResults;
                infoBuilder.copyOnWrite();
                AdRequestInfo retryTarget = (AdRequestInfo) infoBuilder.instance;
                retryTarget.bitField0 |= 0x10;
                retryTarget.retryCount = maxResults;
                int radiusMeters = layoutParams.radiusMeters;
                infoBuilder.copyOnWrite();
                AdRequestInfo timeoutTarget = (AdRequestInfo) infoBuilder.instance;
                timeoutTarget.bitField0 |= 0x20;
                timeoutTarget.timeoutMillis = radiusMeters;
                AdRequestInfo requestInfo = (AdRequestInfo) infoBuilder.build();
                // Stored with config bit 0x100.
                config.copyOnWrite();
                AdConfig requestInfoTarget = (AdConfig) config.instance;
                if (requestInfo == null) {
                    throw new NullPointerException();
                }
                requestInfoTarget.requestInfo = requestInfo;
                requestInfoTarget.bitField0 |= 0x100;
            }

            // The position copies center and spacing from destination only when their own presence
            // bits 1 and 2 are set, but it is attached to the render options even when both are
            // unset.
            AdPositionBuilder positionBuilder = (AdPositionBuilder) AdPosition.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            AdPositionInfo centerCheck = layoutParams.destination;
            if (((centerCheck == null ? AdPositionInfo.DEFAULT_INSTANCE : centerCheck).bitField0 & 1) != 0) {
                AdPositionInfo centerSource = layoutParams.destination;
                int center = (centerSource == null ? AdPositionInfo.DEFAULT_INSTANCE : centerSource).center;
                positionBuilder.copyOnWrite();
                AdPosition centerTarget = (AdPosition) positionBuilder.instance;
                centerTarget.bitField0 |= 1;
                centerTarget.center = center;
            }
            AdPositionInfo spacingCheck = layoutParams.destination;
            if (((spacingCheck == null ? AdPositionInfo.DEFAULT_INSTANCE : spacingCheck).bitField0 & 2) == 2) {
                AdPositionInfo spacingSource = layoutParams.destination;
                int spacing = (spacingSource == null ? AdPositionInfo.DEFAULT_INSTANCE : spacingSource).spacing;
                positionBuilder.copyOnWrite();
                AdPosition spacingTarget = (AdPosition) positionBuilder.instance;
                spacingTarget.bitField0 |= 2;
                spacingTarget.spacing = spacing;
            }

            // Render options always carry the analytics flag and the numbers of the pin and label
            // visual element types, and are stored with config bit 0x200.
            AdRenderOptionsBuilder options = (AdRenderOptionsBuilder) AdRenderOptions.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            options.copyOnWrite();
            AdRenderOptions analyticsTarget = (AdRenderOptions) options.instance;
            analyticsTarget.bitField0 |= 1;
            analyticsTarget.analyticsEnabled = analytics;
            int pinElementNumber = pinElement.number;
            options.copyOnWrite();
            AdRenderOptions pinTarget = (AdRenderOptions) options.instance;
            pinTarget.bitField0 |= 2;
            pinTarget.pinElementType = pinElementNumber;
            int labelElementNumber = labelElement.number;
            options.copyOnWrite();
            AdRenderOptions labelTarget = (AdRenderOptions) options.instance;
            labelTarget.bitField0 |= 4;
            labelTarget.labelElementType = labelElementNumber;
            AdPosition position = (AdPosition) positionBuilder.build();
            options.copyOnWrite();
            AdRenderOptions positionTarget = (AdRenderOptions) options.instance;
            if (position == null) {
                throw new NullPointerException();
            }
            positionTarget.position = position;
            positionTarget.bitField0 |= 8;
            config.copyOnWrite();
            AdConfig renderTarget = (AdConfig) config.instance;
            renderTarget.renderOptions = (AdRenderOptions) options.build();
            renderTarget.bitField0 |= 0x200;
            AdConfig builtConfig = (AdConfig) config.build();
            // The listener is closed before the new config is delivered, so it is told to close
            // its current ads first and only then receives the new ones.
            this.promotedCache.onAdClosed();
            this.promotedCache.onAdDataReceived(builtConfig);
        }
    }

    @Override
    public final void setShown(boolean force) {
        if (this.promotedConfig.isReady()) {
            this.promotedCache.onAdHidden();
            // Clears the request state once the refresh interval has passed.
            checkExpiry: {
                if (this.lastRequestTime != Long.MIN_VALUE) {
                    long now = this.clock.getCurrentTimeMillis();
                    // Elapsed time is truncated to whole seconds: a request made 7,900 ms ago
                    // counts as 7 s and is still fresh with an interval of 7. With the default
                    // interval of Integer.MAX_VALUE nothing expires.
                    if (TimeUnit.MILLISECONDS.toSeconds(now - this.lastRequestTime) <= this.promotedConfig.getCount()) {
                        break checkExpiry;
                    }
                }
                // Expiry, or the absence of any request, clears the shown flag and trigger zoom
                // and drops the stored options, so the config getters return to their defaults
                // before the listener is closed.
                this.lastTriggerZoom = -1.0F;
                this.promotedShown = false;
                this.promotedConfig.setData(null);
                this.promotedCache.onAdClosed();
            }
            // A new request needs the force flag, no request recorded for the current view and a
            // camera zoom at or above the scale threshold.
            if (force && !this.promotedShown && this.mapStateProvider.get().position.zoom >= this.promotedConfig.getScale()) {
                this.promotedCache.onAdClosed();
                this.requestPromotedPlaces(this.mapStateProvider.get().position.zoom);
            }
        } else {
            this.promotedCache.onAdClosed();
        }
    }

    @Override
    public final void reset() {
        if (this.promotedConfig.isReady()) {
            this.promotedCache.onAdShown();
        }
    }

    @Override
    public final synchronized void setAlpha(float value) {
        // Requests again even after a request has been made if the zoom it was made at is below
        // the current threshold; for example, a request made at zoom 12 under a default threshold
        // of 11, followed by options raising the threshold to 14, is repeated on reaching zoom 14.
        if (this.promotedConfig.isReady() && value >= this.promotedConfig.getScale()
                && (!this.promotedShown || this.lastTriggerZoom < this.promotedConfig.getScale())) {
            this.promotedCache.onAdClosed();
            this.requestPromotedPlaces(value);
        }
    }

    /** Requests again when the visible area has left the region covered by the current ads. */
    @Override
    public final void show() {
        WorldPoint secondPoint = null;
        // Every condition must hold: the feature is enabled, a request was made, the zoom is at or
        // above the threshold, refreshOnCameraMove is set, and more whole seconds than the
        // interval have passed since the last request.
        if (this.promotedConfig.isReady() && this.promotedShown
                && !(this.mapStateProvider.get().position.zoom < this.promotedConfig.getScale())
                && this.promotedConfig.isSelected() && this.lastRequestTime != Long.MIN_VALUE
                && TimeUnit.MILLISECONDS.toSeconds(this.clock.getCurrentTimeMillis() - this.lastRequestTime) > this.promotedConfig.getCount()) {
            LatLngBounds cameraBounds = CameraUtils.getCameraLocation(this.mapDataProvider.get());
            if (cameraBounds != null) {
                // The two corners are the north-west point (north-east latitude, south-west
                // longitude) and the south-east point, which together span the same box as the
                // camera bounds.
                LatLng2 firstCorner = new LatLng2(cameraBounds.northEast.lat, cameraBounds.southWest.lng);
                WorldPoint firstPoint;
                if (firstCorner != null) {
                    double lat = firstCorner.latitude;
                    double lng = firstCorner.longitude;
                    firstPoint = new WorldPoint();
                    firstPoint.setLatLng(lat, lng);
                } else {
                    firstPoint = null;
                }
                LatLng2 secondCorner = new LatLng2(cameraBounds.southWest.lat, cameraBounds.northEast.lng);
                if (secondCorner != null) {
                    double lat = secondCorner.latitude;
                    double lng = secondCorner.longitude;
                    secondPoint = new WorldPoint();
                    secondPoint.setLatLng(lat, lng);
                }
                // The box built from the two opposite world points is the visible area that is
                // checked against the ads' anchor region.
                BoundingBox viewBounds = BoundingBox.fromCorners(firstPoint, secondPoint);
                Region adRegion = this.promotedCache.getAdAnchor();
                // A missing anchor region, or one that neither intersects nor contains the view,
                // closes the ads and requests again at the current zoom.
                if (adRegion == null || !adRegion.intersects(viewBounds) && !adRegion.containsRegion(viewBounds)) {
                    this.promotedCache.onAdClosed();
                    this.requestPromotedPlaces(this.mapStateProvider.get().position.zoom);
                }
            }
        }
    }

    private final void requestPromotedPlaces(float zoom) {
        // No request starts while the requester already has one in flight or the feature is off.
        if (this.promotedConfig.isReady() && !this.adRequester.inFlight) {
            // The time, shown flag and trigger zoom are recorded before the gate check, so with
            // the gate closed the view still counts as requested until the interval expires.
            this.lastRequestTime = this.clock.getCurrentTimeMillis();
            this.promotedShown = true;
            this.lastTriggerZoom = zoom;
            AdRequester adRequester = this.adRequester;
            SegmentInfo segmentInfo = this.mapDataProvider.get().getCurrentInfo();
            if (adRequester.gate.isEnabled()) {
                // Set before the request is sent, so further calls skip this method while it stays
                // true.
                adRequester.inFlight = true;
                PromotedRequestBuilder promotedRequest = (PromotedRequestBuilder) PromotedRequest.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                UserActionEventBuilder eventBuilder = (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                LoggingFieldTypes source = LoggingFieldTypes.PROPERTY_GMM;
                eventBuilder.copyOnWrite();
                UserActionEvent sourceTarget = (UserActionEvent) eventBuilder.instance;
                if (source == null) {
                    throw new NullPointerException();
                }
                // The event carries the product property as its source id with bit 0x10000, and
                // the promoted-places event number as its type with bit 0x40.
                sourceTarget.bitField0 |= 0x10000;
                sourceTarget.sourceId = source.value;
                int eventType = EventSource.PROMOTED_PLACES.number;
                eventBuilder.copyOnWrite();
                UserActionEvent eventTypeTarget = (UserActionEvent) eventBuilder.instance;
                eventTypeTarget.bitField0 |= 0x40;
                eventTypeTarget.eventType = eventType;
                promotedRequest.copyOnWrite();
                PromotedRequest eventTarget = (PromotedRequest) promotedRequest.instance;
                eventTarget.userActionEvent = (UserActionEvent) eventBuilder.build();
                eventTarget.bitField0 |= 1;
                promotedRequest.copyOnWrite();
                PromotedRequest segmentTarget = (PromotedRequest) promotedRequest.instance;
                if (segmentInfo == null) {
                    throw new NullPointerException();
                }
                segmentTarget.segmentInfo = segmentInfo;
                segmentTarget.bitField0 |= 2;
                promotedRequest.copyOnWrite();
                PromotedRequest enabledTarget = (PromotedRequest) promotedRequest.instance;
                enabledTarget.bitField0 |= 0x10;
                // enabled is written explicitly as false with presence bit 0x10.
                enabledTarget.enabled = false;
                PromotedRequest request = (PromotedRequest) promotedRequest.build();
                // The requester's callback is run on the UI thread.
                adRequester.requester.request(request, adRequester.callback, ThreadType.UI_THREAD);
            }
        }
    }

    @Override
    public final void hide() {
        // hide, release and setLabel forward to the listener without the readiness check that
        // reset and setShown make.
        this.promotedCache.onAdPaused();
    }

    @Override
    public final void release() {
        this.promotedCache.onAdResumed();
    }

    @Override
    public final void setLabel(String label) {
        this.promotedCache.onAdRemoved(label);
    }
}
