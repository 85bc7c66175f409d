/*
 * Builds the start-page request that the app prefetches at startup. getCard chooses which card
 * types to request from the zero-suggest flag, server parameters, the saved travel mode and the
 * free-nav state. When at least one type applies and startup prefetch is not disabled, it passes
 * them to buildCard. buildCard nests card options, an event reference, the travel mode, a client
 * timestamp, a tile request and stored tokens inside a ReportDetails message, then sets style,
 * sizes, version, event origin, display options and an optional time interval on the outer
 * RenderRequest. Each protobuf builder is changed by calling copyOnWrite, writing the field and
 * setting its presence bit, so copyOnWrite must come before every write it protects.
 */
package com.google.android.apps.gmm.startpage;

import android.app.Application;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.apps.gmm.base.hybridmap.layout.HybridMapCardLayout;
import com.google.android.apps.gmm.cardui.cards.CardRuleSet;
import com.google.android.apps.gmm.cardui.cards.CardTypeRegistry;
import com.google.android.apps.gmm.cardui.builders.CardProtoBuilder;
import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.place.map.PlaceMapDefaults;
import com.google.android.apps.gmm.search.request.SearchRequestParams;
import com.google.android.apps.gmm.shared.account.GmmAccount;
import com.google.android.apps.gmm.shared.display.AppFlags;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.startpage.cards.CardProvider;
import com.google.android.apps.gmm.startpage.cards.StartPageDelegate;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.android.apps.gmm.startpage.cache.StartPageRequestBuilder;
import com.google.android.apps.gmm.startpage.cards2.StartPageCardUtil;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestFlags;
import com.google.android.apps.gmm.util.version.ClientVersionInfo;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.MapStyle;
import com.google.au.proto.PixelSize;
import com.google.au.proto.RenderRequest;
import com.google.au.proto.RenderRequest2;
import com.google.au.proto.RenderRequestBuilder;
import com.google.au.proto.RouteResponse;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.DisplayOptionsBuilder;
import com.google.maps.proto.ImageFormat;
import com.google.maps.proto.LoggingFieldTypes;
import com.google.maps.protos.RendererOptions;
import com.google.maps.protos.RendererOptionsBuilder;
import com.google.maps.proto.Segments;
import com.google.maps.proto.TileImageRequest;
import com.google.maps.proto.TileImageRequestBuilder;
import com.google.maps.proto.TypedLabel;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.protos.geo.LayerConfig;
import com.google.maps.protos.geo.LayerConfigBuilder;
import com.google.maps.protos.geo.LayerConfigList;
import com.google.maps.protos.geo.LayerConfigListBuilder;
import com.google.maps.protos.geo.directions.TravelMode;
import com.google.maps.routing2.DistanceUnit;
import com.google.odelay.request.proto.CardFeature;
import com.google.odelay.request.proto.CardOptions;
import com.google.odelay.request.proto.CardOptionsBuilder;
import com.google.odelay.request.proto.CardType;
import com.google.odelay.request.proto.ClientTimestamp;
import com.google.odelay.request.proto.ClientTimestampBuilder;
import com.google.ah.messages.ColorMode;
import com.google.odelay.request.proto.EventReference;
import com.google.odelay.request.proto.EventReferenceBuilder;
import com.google.odelay.request.proto.EventState;
import com.google.odelay.request.proto.EventStateBuilder;
import com.google.ah.messages.GeoPoint;
import com.google.ah.messages.GeoPointBuilder;
import com.google.ah.messages.MapTileRequest;
import com.google.ah.messages.RenderOptions;
import com.google.ah.messages.RenderOptionsBuilder;
import com.google.ah.messages.ReportDetails;
import com.google.ah.messages.ReportDetailsBuilder;
import com.google.odelay.request.proto.RequestType;
import com.google.ah.messages.RouteSegmentList;
import com.google.ah.messages.RouteSegmentListBuilder;
import com.google.odelay.request.proto.SearchEventState;
import com.google.odelay.request.proto.SearchEventStateBuilder;
import com.google.odelay.request.proto.SupportedCardTypes;
import com.google.odelay.request.proto.TimeInfo;
import com.google.odelay.request.proto.TimeInfoBuilder;
import com.google.ah.messages.TripSummary;
import com.google.ah.messages.ZoomLevel;
import com.google.prefetch.client.proto.messages.PrefetchBody;
import com.google.prefetch.client.proto.messages.PrefetchHeader;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.PrimitiveNonBoxedCollection;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Implements CardProvider using only injected collaborators and keeps no per-request state, so
 * every call to buildCard starts from a new StartPageRequestBuilder.
 */
public class StartPageCardProvider implements CardProvider {

    // Loads and initializes the request message classes ahead of their first use.
    static {
        // The loop bound of 14 matches the length of this array, so a class added here is loaded
        // only if the bound is raised as well. Each failure is caught and ignored, so a class that
        // fails to load never stops this class from initializing.
        Class[] preloadedClasses = {EventReference.class, LoggingFieldTypes.class, TripSummary.class,
                UserActionEvent.class, ReportDetails.class, DisplayOptions.class, PrefetchHeader.class,
                PrefetchBody.class, RendererOptions.class, RenderRequest.class, RouteResponse.class,
                TimeInfo.class, ClientTimestamp.class, CardOptions.class};
        for (int i = 0; i < 14; i++) {
            Class preloadedClass = preloadedClasses[i];
            try {
                Class.forName(preloadedClass.getName(), true, preloadedClass.getClassLoader());
            } catch (Exception e) {}
        }
    }

    private final Application application;

    /**
     * Read on every call for its Odelay flags: travelModeCardDisabled and startupPrefetchDisabled
     * in getCard, and includeRecentInterval in buildCard.
     */
    private final ServerParameters netConfig;

    private final Clock clock;

    /**
     * Asked for the recent time interval that fills the request's viewport field, but only when
     * includeRecentInterval is set.
     */
    private final IntervalSource rangeFactory;

    /**
     * Supplies the last known location; when it returns null, no location is set on the request.
     */
    private final LocationProvider locationSource;

    /**
     * Its places page string goes into ReportDetails.description only when it is non-null.
     */
    private final PersonalPlacesStore2 placesSource;

    /**
     * Its search request must be non-null, or buildCard throws NullPointerException while building
     * display options.
     */
    private final HotelStore hotelsSource;

    /**
     * When zero suggest is disabled, getCard asks for the SEARCH card.
     */
    private final ZeroSuggestFlags zeroSuggestState;

    /**
     * Its free-nav state decides whether getCard asks for FREE_NAV_DESTINATIONS.
     */
    private final StartPageDelegate freeNavConfig;

    /**
     * May be null. In that case the map style is derived from a null screen center and no camera
     * is set.
     */
    @Nullable
    private final MapController mapState;

    /**
     * Resolved on each buildCard call to read the currently selected account.
     */
    private final Lazy<AccountManager2> loginProvider;

    @Nullable
    private final Lazy<CardTypeRegistry> cardProvider;

    @Nullable
    private final CardRuleSet cardInfo;

    /**
     * Source of the distance unit, the rover notification settings, the travel mode and the
     * account-scoped config token.
     */
    private final PreferenceStore preferences;

    /**
     * Supplies the capability ids that are appended to the render options' extra data.
     */
    private final PartnerAppsHelper utilSource;

    /**
     * A boxed Boolean that buildCard unboxes, so a null here would throw NullPointerException
     * there.
     */
    private final Boolean signedIn;

    /**
     * Stores each injected dependency without checking it; the nullable ones are tested where they
     * are used.
     */
    @Inject
    public StartPageCardProvider(
            @Nullable CardRuleSet cardInfo,
            Application application,
            ServerParameters netConfig,
            PartnerAppsHelper utilSource,
            Clock clock,
            IntervalSource rangeFactory,
            LocationProvider locationProvider,
            PreferenceStore preferences,
            HotelStore hotelsSource,
            @Nullable Lazy<CardTypeRegistry> cardProvider,
            Lazy<AccountManager2> loginProvider,
            @Nullable MapController mapState,
            PersonalPlacesStore2 placesSource,
            StartPageDelegate freeNavConfig,
            ZeroSuggestFlags zeroSuggestState,
            Boolean signedIn) {

        this.cardInfo = cardInfo;
        this.application = application;
        this.netConfig = netConfig;
        this.utilSource = utilSource;
        this.clock = clock;
        this.rangeFactory = rangeFactory;
        this.locationSource = locationProvider;
        this.preferences = preferences;
        this.hotelsSource = hotelsSource;
        this.cardProvider = cardProvider;
        this.loginProvider = loginProvider;
        this.mapState = mapState;
        this.placesSource = placesSource;
        this.freeNavConfig = freeNavConfig;
        this.zeroSuggestState = zeroSuggestState;
        this.signedIn = signedIn;
    }

    /**
     * Builds one request. Card options are assembled and nested into ReportDetails, followed by
     * the event reference, the travel mode, the timestamp, the tile request and optional strings.
     * ReportDetails then goes into the RenderRequest, along with style, anchor size, pixel sizes,
     * version, event origin and display options; the ROVER branch also adds a layer config and
     * renderer options. Camera and location are added last, and only when they are available. A
     * missing required value throws NullPointerException partway through, so the builder is never
     * returned half filled.
     */
    @Override
    public final StartPageRequestBuilder buildCard(RequestType requestType, List<CardType> cardTypes,
                                         PageToken pageToken) {
        StartPageRequestBuilder requestBuilder = new StartPageRequestBuilder();
        // The selected account is stored on the request builder and kept here, because it is also
        // needed to build the account-scoped config token key further down.
        GmmAccount account = requestBuilder.appState = loginProvider.get().getSelectedAccount();

        // This local copy is used only to pick the screen center for the map style.
        MapController mapController = mapState;

        RenderRequestBuilder proto = requestBuilder.requestProto;
        // Collects the nested pieces of the request and is built only once, near the end, when it
        // is attached to the RenderRequest as locationInfo.
        ReportDetailsBuilder locationProtoBuilder = (ReportDetailsBuilder)
                ReportDetails.DEFAULT_INSTANCE.dynamicMethod(
                        MethodToInvoke.NEW_BUILDER,
                        (Object) null
                );

        CardOptionsBuilder cardProtoBuilder =
                (CardOptionsBuilder) CardOptions.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        // Sets clientVersion and marks it present with bit 8.
        cardProtoBuilder.copyOnWrite();
        ((CardOptions) cardProtoBuilder.instance).bitField0_ |= 8;
        ((CardOptions) cardProtoBuilder.instance).clientVersion = 167837696;

        RenderOptionsBuilder renderOptionsBuilder =
                (RenderOptionsBuilder) RenderOptions.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);

        // The flag is read from the configuration once and cached.
        if (AppFlags.secondaryPrimaryColorEnabled == null) {
            AppFlags.secondaryPrimaryColorEnabled = AppFlags.forConfiguration(application.getResources()
                    .getConfiguration()).secondaryPrimaryColor;
        }
        // COLOR_ONE is chosen when the flag is false and COLOR_TWO when it is true; both set
        // presence bit 1.
        if (!AppFlags.secondaryPrimaryColorEnabled) {
            renderOptionsBuilder.copyOnWrite();
            ((RenderOptions) renderOptionsBuilder.instance).bitField0_ |= 1;
            ((RenderOptions) renderOptionsBuilder.instance).colorMode = ColorMode.COLOR_ONE;
        } else {
            renderOptionsBuilder.copyOnWrite();
            ((RenderOptions) renderOptionsBuilder.instance).bitField0_ |= 1;
            ((RenderOptions) renderOptionsBuilder.instance).colorMode = ColorMode.COLOR_TWO;
        }

        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // Width and height are set only when both are positive. Otherwise the exception is logged
        // rather than thrown, and the request goes on without the size fields.
        if (displayMetrics.widthPixels > 0 && displayMetrics.heightPixels > 0) {
            renderOptionsBuilder.copyOnWrite();
            ((RenderOptions) renderOptionsBuilder.instance).bitField0_ |= 2;
            ((RenderOptions) renderOptionsBuilder.instance).widthPixels = displayMetrics.widthPixels;
            renderOptionsBuilder.copyOnWrite();
            ((RenderOptions) renderOptionsBuilder.instance).bitField0_ |= 4;
            ((RenderOptions) renderOptionsBuilder.instance).heightPixels = displayMetrics.heightPixels;
        } else {
            RuntimeException exception = new IllegalStateException(new StringBuilder(
                    23 + String.valueOf(displayMetrics).length()).append("Can't get display size ")
                    .append(displayMetrics).toString());
            Logger.logException(exception);
        }
        // Density is set in every case, even when the size fields were skipped.
        renderOptionsBuilder.copyOnWrite();
        ((RenderOptions) renderOptionsBuilder.instance).bitField0_ |= 8;
        ((RenderOptions) renderOptionsBuilder.instance).densityDpi = displayMetrics.densityDpi;
        // Density buckets: up to 160 dpi gives LEVEL_ONE, 161 to 240 gives LEVEL_TWO, 241 to 320
        // gives LEVEL_THREE, and anything higher gives LEVEL_FOUR. For example, 240 dpi fails the
        // > 240 test and lands on LEVEL_TWO, while 480 dpi passes every test and gets LEVEL_FOUR.
        if (displayMetrics.densityDpi > 160) {
            if (displayMetrics.densityDpi > 240) {
                if (displayMetrics.densityDpi > 320) {
                    renderOptionsBuilder.copyOnWrite();
                    ((RenderOptions) renderOptionsBuilder.instance).bitField0_ |= 16;
                    ((RenderOptions) renderOptionsBuilder.instance).zoomLevel = ZoomLevel.LEVEL_FOUR;
                } else {
                    renderOptionsBuilder.copyOnWrite();
                    ((RenderOptions) renderOptionsBuilder.instance).bitField0_ |= 16;
                    ((RenderOptions) renderOptionsBuilder.instance).zoomLevel = ZoomLevel.LEVEL_THREE;
                }
            } else {
                renderOptionsBuilder.copyOnWrite();
                ((RenderOptions) renderOptionsBuilder.instance).bitField0_ |= 16;
                ((RenderOptions) renderOptionsBuilder.instance).zoomLevel = ZoomLevel.LEVEL_TWO;
            }
        } else {
            renderOptionsBuilder.copyOnWrite();
            ((RenderOptions) renderOptionsBuilder.instance).bitField0_ |= 16;
            ((RenderOptions) renderOptionsBuilder.instance).zoomLevel = ZoomLevel.LEVEL_ONE;
        }

        // These ids are appended to extraData below, after any entries already there.
        Iterable availableCapabilities = utilSource.getAvailableCapabilityIds();

        renderOptionsBuilder.copyOnWrite();
        RenderOptions renderOptionsInstance = (RenderOptions) renderOptionsBuilder.instance;
        // A repeated field may hold a list that cannot be changed, so a mutable copy replaces it
        // before anything is appended.
        if (!renderOptionsInstance.extraData.isModifiable()) {
            renderOptionsInstance.extraData = GeneratedMessageLite.mutableCopy(renderOptionsInstance.extraData);
        }
        List extraData = renderOptionsInstance.extraData;
        // A null element removes everything added by this call before the exception is thrown.
        Internal.checkNotNull(availableCapabilities);
        // There are three ways to append. A LazyStringList keeps ByteString elements as they are
        // instead of converting them. A primitive collection is added in bulk. Any other Iterable
        // is copied one element at a time with a null check.
        if (availableCapabilities instanceof LazyStringList) {
            List<?> underlyingElements = ((LazyStringList) availableCapabilities).getUnderlyingElements();
            LazyStringList lazyExtraData = (LazyStringList) extraData;
            int begin = extraData.size();
            for (Object value : underlyingElements) {
                if (value == null) {
                    // The reported index counts from the start of this append. If extraData
                    // already held 2 entries and the third new id is null, size is 4 and begin is
                    // 2, so the message says index 2.
                    String message = "Element at index " + (lazyExtraData.size() - begin) + " is null.";
                    // Removal runs from the end down to begin, so only entries added by this call
                    // are undone and any earlier ones are kept.
                    for (int i = lazyExtraData.size() - 1; i >= begin; i--) {
                        lazyExtraData.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (value instanceof ByteString) {
                    lazyExtraData.add((ByteString) value);
                    continue;
                }
                lazyExtraData.add((String) value);
            }
        } else if (availableCapabilities instanceof PrimitiveNonBoxedCollection) {
            extraData.addAll((Collection) availableCapabilities);
        } else {
            // Capacity is reserved ahead only when the target is an ArrayList and the source
            // reports its size.
            if (extraData instanceof ArrayList && availableCapabilities instanceof Collection) {
                ((ArrayList) extraData).ensureCapacity(
                        ((Collection) availableCapabilities).size() + extraData.size());
            }
            int begin = extraData.size();
            for (Object value : availableCapabilities) {
                if (value == null) {
                    String message = "Element at index " + (extraData.size() - begin) + " is null.";
                    for (int i = extraData.size() - 1; i >= begin; i--) {
                        extraData.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                extraData.add(value);
            }
        }

        // The render options are built at this point and copied into the card options with
        // presence bit 2, so any later change to renderOptionsBuilder would not reach the request.
        cardProtoBuilder.copyOnWrite();
        ((CardOptions) cardProtoBuilder.instance).renderOptions = (RenderOptions) renderOptionsBuilder.build();
        ((CardOptions) cardProtoBuilder.instance).bitField0_ |= 2;

        // These three features are always advertised, in this order; each one needs its own
        // copyOnWrite and mutability check before it is appended.
        CardFeature compactIconFeature = CardFeature.LIST_LAYOUT_COMPACT_ICON_VIEW;
        cardProtoBuilder.copyOnWrite();
        if (!((CardOptions) cardProtoBuilder.instance).features.isModifiable()) {
            ((CardOptions) cardProtoBuilder.instance).features =
                    GeneratedMessageLite.mutableCopy(((CardOptions) cardProtoBuilder.instance).features);
        }
        ((CardOptions) cardProtoBuilder.instance).features.addInt(compactIconFeature.number);

        CardFeature hierarchicalIconsFeature = CardFeature.HIERARCHICAL_ICONS;
        cardProtoBuilder.copyOnWrite();
        if (!((CardOptions) cardProtoBuilder.instance).features.isModifiable()) {
            ((CardOptions) cardProtoBuilder.instance).features =
                    GeneratedMessageLite.mutableCopy(((CardOptions) cardProtoBuilder.instance).features);
        }
        ((CardOptions) cardProtoBuilder.instance).features.addInt(hierarchicalIconsFeature.number);

        CardFeature imageSizeFeature = CardFeature.IMAGE_URL_SCHEME_SIZE_REPLACEMENT;
        cardProtoBuilder.copyOnWrite();
        if (!((CardOptions) cardProtoBuilder.instance).features.isModifiable()) {
            ((CardOptions) cardProtoBuilder.instance).features =
                    GeneratedMessageLite.mutableCopy(((CardOptions) cardProtoBuilder.instance).features);
        }
        ((CardOptions) cardProtoBuilder.instance).features.addInt(imageSizeFeature.number);

        // The server-side sign-in promo feature is requested only when the user is not signed in.
        if (!signedIn) {
            CardFeature signInPromoFeature = CardFeature.SERVER_SIDE_SIGN_IN_PROMO;
            cardProtoBuilder.copyOnWrite();
            if (!((CardOptions) cardProtoBuilder.instance).features.isModifiable()) {
                ((CardOptions) cardProtoBuilder.instance).features =
                        GeneratedMessageLite.mutableCopy(((CardOptions) cardProtoBuilder.instance).features);
            }
            ((CardOptions) cardProtoBuilder.instance).features.addInt(signInPromoFeature.number);
        }

        // The supported card types are built from the registry's card types and the app resources,
        // or fall back to the default instance. Bit 16384 is set either way, so the field is
        // always marked present.
        if (cardProvider != null) {
            GeneratedMessageLite.Builder cardTypesBuilder =
                    CardProtoBuilder.buildCardProto(cardProvider.get().cardTypes, application.getResources());
            cardProtoBuilder.copyOnWrite();
            ((CardOptions) cardProtoBuilder.instance).supportedCardTypes =
                    (SupportedCardTypes) cardTypesBuilder.build();
            ((CardOptions) cardProtoBuilder.instance).bitField0_ |= 16384;
        } else {
            cardProtoBuilder.copyOnWrite();
            ((CardOptions) cardProtoBuilder.instance).supportedCardTypes = SupportedCardTypes.DEFAULT_INSTANCE;
            ((CardOptions) cardProtoBuilder.instance).bitField0_ |= 16384;
        }

        // The style is required whenever cardInfo exists. A null style throws before the field or
        // its bit 32768 is set.
        if (cardInfo != null) {
            MapTileRequest mapTileRequest = cardInfo.getStyle();
            cardProtoBuilder.copyOnWrite();
            if (mapTileRequest == null) {
                throw new NullPointerException();
            }
            ((CardOptions) cardProtoBuilder.instance).mapTileRequest = mapTileRequest;
            ((CardOptions) cardProtoBuilder.instance).bitField0_ |= 32768;
        }

        // The distance unit is sent, with bit 256, only when the user has saved one; otherwise the
        // field stays absent.
        DistanceUnit distanceUnit = preferences.getEnum(SettingKey.distanceUnits,
                DistanceUnit.class, null);
        if (distanceUnit != null) {
            cardProtoBuilder.copyOnWrite();
            ((CardOptions) cardProtoBuilder.instance).bitField0_ |= 256;
            ((CardOptions) cardProtoBuilder.instance).distanceUnit = distanceUnit.number;
        }

        // The card options are complete here and become ReportDetails.extra, marked by count bit
        // 1.
        CardOptions cardOptions = (CardOptions) cardProtoBuilder.build();
        locationProtoBuilder.copyOnWrite();
        ((ReportDetails) locationProtoBuilder.instance).extra = cardOptions;
        ((ReportDetails) locationProtoBuilder.instance).count |= 1;

        // The event reference records the request type and every requested card type in list
        // order; duplicate types are kept.
        EventReferenceBuilder eventRefBuilder =
                (EventReferenceBuilder) EventReference.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        eventRefBuilder.copyOnWrite();
        ((EventReference) eventRefBuilder.instance).bitField0_ |= 1;
        ((EventReference) eventRefBuilder.instance).requestType = requestType.number;

        eventRefBuilder.copyOnWrite();
        if (!((EventReference) eventRefBuilder.instance).cardTypes.isModifiable()) {
            ((EventReference) eventRefBuilder.instance).cardTypes =
                    GeneratedMessageLite.mutableCopy(((EventReference) eventRefBuilder.instance).cardTypes);
        }

        for (CardType cardType : cardTypes) {
            ((EventReference) eventRefBuilder.instance).cardTypes.addInt(cardType.number);
        }

        EventStateBuilder startEventStateBuilder =
                (EventStateBuilder) EventState.DEFAULT_INSTANCE.dynamicMethod(
                        MethodToInvoke.NEW_BUILDER,
                        null
                );
        // Rover notifications default to false when nothing is saved.
        boolean roverNotifications = preferences.getBoolean(SettingKey.roverNotifications,
                false);
        startEventStateBuilder.copyOnWrite();
        ((EventState) startEventStateBuilder.instance).bitField0_ |= 1;
        ((EventState) startEventStateBuilder.instance).roverNotifications = roverNotifications;
        // The dismissal timestamp is read only when the key is syncable; otherwise 0 is sent. Both
        // event-state fields are always marked present.
        SettingKey dismissKey = SettingKey.roverNotificationsDismiss;
        long roverDismissedTimestamp =
                dismissKey.isSyncable() ? preferences.getLong(dismissKey.toString(), 0L) : 0L;
        startEventStateBuilder.copyOnWrite();
        ((EventState) startEventStateBuilder.instance).bitField0_ |= 2;
        ((EventState) startEventStateBuilder.instance).roverDismissedTimestamp = roverDismissedTimestamp;

        EventState eventStateProto = (EventState) startEventStateBuilder.build();
        eventRefBuilder.copyOnWrite();
        ((EventReference) eventRefBuilder.instance).eventState = eventStateProto;
        ((EventReference) eventRefBuilder.instance).bitField0_ |= 16;

        // Search event state is added only when SEARCH is among the requested types, and all three
        // of its flags are always true.
        if (cardTypes.contains(CardType.SEARCH)) {
            SearchEventStateBuilder searchEventStateBuilder =
                    (SearchEventStateBuilder) SearchEventState.DEFAULT_INSTANCE.dynamicMethod(
                            MethodToInvoke.NEW_BUILDER, null);
            searchEventStateBuilder.copyOnWrite();
            ((SearchEventState) searchEventStateBuilder.instance).bitField0_ |= 1;
            ((SearchEventState) searchEventStateBuilder.instance).hasRecentSearches = true;

            searchEventStateBuilder.copyOnWrite();
            ((SearchEventState) searchEventStateBuilder.instance).bitField0_ |= 2;
            ((SearchEventState) searchEventStateBuilder.instance).voiceSearchDisabled = true;

            searchEventStateBuilder.copyOnWrite();
            ((SearchEventState) searchEventStateBuilder.instance).bitField0_ |= 4;
            ((SearchEventState) searchEventStateBuilder.instance).doodlesDisabled = true;

            SearchEventState searchEventStateProto = (SearchEventState) searchEventStateBuilder.build();
            eventRefBuilder.copyOnWrite();
            ((EventReference) eventRefBuilder.instance).searchEventState = searchEventStateProto;
            ((EventReference) eventRefBuilder.instance).bitField0_ |= 64;
        }

        // The finished event reference becomes primaryRef, marked by count bit 8.
        EventReference eventRefProto = (EventReference) eventRefBuilder.build();
        locationProtoBuilder.copyOnWrite();
        ((ReportDetails) locationProtoBuilder.instance).primaryRef = eventRefProto;
        ((ReportDetails) locationProtoBuilder.instance).count |= 8;

        // The saved travel mode's number goes into the GeoPoint precision field. That point
        // becomes the startPoint of a RouteSegmentList, which is stored as secondaryRef with bit
        // 32.
        RouteSegmentListBuilder locationRefDetailsBuilder = (RouteSegmentListBuilder)
                RouteSegmentList.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);

        GeoPointBuilder callParamsBuilder = (GeoPointBuilder)
                GeoPoint.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        TravelMode travelMode = TravelModes.getTravelMode(preferences);
        callParamsBuilder.copyOnWrite();
        ((GeoPoint) callParamsBuilder.instance).sourceType |= 1;
        ((GeoPoint) callParamsBuilder.instance).precision = travelMode.number;

        GeoPoint callParams = (GeoPoint) callParamsBuilder.build();
        locationRefDetailsBuilder.copyOnWrite();
        ((RouteSegmentList) locationRefDetailsBuilder.instance).startPoint = callParams;
        ((RouteSegmentList) locationRefDetailsBuilder.instance).routeId |= 1;

        RouteSegmentList locationRefDetails = (RouteSegmentList) locationRefDetailsBuilder.build();
        locationProtoBuilder.copyOnWrite();
        ((ReportDetails) locationProtoBuilder.instance).secondaryRef = locationRefDetails;
        ((ReportDetails) locationProtoBuilder.instance).count |= 32;

        // A single clock reading feeds both the timestamp and the time zone offset, so the two
        // agree on the same instant.
        long currentTimeMillis = clock.currentTimeMillis();
        TimeInfoBuilder ownerProtoBuilder =
                (TimeInfoBuilder) TimeInfo.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        ClientTimestampBuilder timestampBuilder =
                (ClientTimestampBuilder) ClientTimestamp.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        // The timestamp is stored in microseconds: 1,500 ms becomes 1,500,000 µs.
        timestampBuilder.copyOnWrite();
        ((ClientTimestamp) timestampBuilder.instance).bitField0_ |= 1;
        ((ClientTimestamp) timestampBuilder.instance).timeMicros = 1000 * currentTimeMillis;
        TimeZone timeZone = TimeZone.getDefault();
        // getOffset includes any daylight-saving shift in effect at this instant. Integer division
        // then turns milliseconds into seconds, so 19,800,000 ms becomes 19,800 s, and any
        // sub-second remainder is dropped.
        int offsetMillis = timeZone.getOffset(currentTimeMillis);
        timestampBuilder.copyOnWrite();
        ((ClientTimestamp) timestampBuilder.instance).bitField0_ |= 2;
        ((ClientTimestamp) timestampBuilder.instance).utcOffsetSeconds = offsetMillis / 1000;

        ClientTimestamp timestamp = (ClientTimestamp) timestampBuilder.build();
        ownerProtoBuilder.copyOnWrite();
        ((TimeInfo) ownerProtoBuilder.instance).timestamp = timestamp;
        ((TimeInfo) ownerProtoBuilder.instance).bitField0_ |= 1;

        TimeInfo ownerProto = (TimeInfo) ownerProtoBuilder.build();
        locationProtoBuilder.copyOnWrite();
        ((ReportDetails) locationProtoBuilder.instance).owner = ownerProto;
        ((ReportDetails) locationProtoBuilder.instance).count |= 2;

        // The tile image request lists PNG and then JPG as formats and carries the screen density.
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        TileImageRequestBuilder tileRequestBuilder =
                (TileImageRequestBuilder) TileImageRequest.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        ImageFormat pngFormat = ImageFormat.PNG;
        tileRequestBuilder.copyOnWrite();
        if (!((TileImageRequest) tileRequestBuilder.instance).formats.isModifiable()) {
            ((TileImageRequest) tileRequestBuilder.instance).formats =
                    GeneratedMessageLite.mutableCopy(((TileImageRequest) tileRequestBuilder.instance).formats);
        }
        ((TileImageRequest) tileRequestBuilder.instance).formats.addInt(pngFormat.number);
        ImageFormat jpgFormat = ImageFormat.JPG;
        tileRequestBuilder.copyOnWrite();
        if (!((TileImageRequest) tileRequestBuilder.instance).formats.isModifiable()) {
            ((TileImageRequest) tileRequestBuilder.instance).formats =
                    GeneratedMessageLite.mutableCopy(((TileImageRequest) tileRequestBuilder.instance).formats);
        }
        ((TileImageRequest) tileRequestBuilder.instance).formats.addInt(jpgFormat.number);
        tileRequestBuilder.copyOnWrite();
        ((TileImageRequest) tileRequestBuilder.instance).width |= 1;
        ((TileImageRequest) tileRequestBuilder.instance).densityDpi = metrics.densityDpi;

        // The screen width is stored in pixelY and the height in pixelX; the resulting point is
        // stored as the tile request's center.
        ScreenPointBuilder tileSizeBuilder =
                (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        tileSizeBuilder.copyOnWrite();
        ((ScreenPoint) tileSizeBuilder.instance).bitField0_ |= 1;
        ((ScreenPoint) tileSizeBuilder.instance).pixelY = metrics.widthPixels;
        tileSizeBuilder.copyOnWrite();
        ((ScreenPoint) tileSizeBuilder.instance).bitField0_ |= 2;
        ((ScreenPoint) tileSizeBuilder.instance).pixelX = metrics.heightPixels;

        tileRequestBuilder.copyOnWrite();
        ((TileImageRequest) tileRequestBuilder.instance).center =
                (ScreenPoint) tileSizeBuilder.build();
        ((TileImageRequest) tileRequestBuilder.instance).width |= 2;

        // The tile request becomes ReportDetails.amount, marked by count bit 256.
        TileImageRequest tileRequest = (TileImageRequest) tileRequestBuilder.build();
        locationProtoBuilder.copyOnWrite();
        ((ReportDetails) locationProtoBuilder.instance).amount = tileRequest;
        ((ReportDetails) locationProtoBuilder.instance).count |= 256;

        // The page token's text is sent as the name, with bit 1024, only when it is non-null;
        // PageToken.EMPTY from getCard reaches this step too.
        String pageTextStylesJson = pageToken.text;
        if (pageTextStylesJson != null) {
            locationProtoBuilder.copyOnWrite();
            ((ReportDetails) locationProtoBuilder.instance).count |= 1024;
            ((ReportDetails) locationProtoBuilder.instance).name = pageTextStylesJson;
        }

        // The places page string is sent as the description, with bit 4096, only when it is
        // non-null.
        String placesPage = placesSource.getPlacesPage();
        if (placesPage != null) {
            locationProtoBuilder.copyOnWrite();
            ((ReportDetails) locationProtoBuilder.instance).count |= 4096;
            ((ReportDetails) locationProtoBuilder.instance).description = placesPage;
        }

        // The config token is stored under a key scoped to the selected account and is read only
        // when its setting is syncable. Otherwise, or when nothing is stored, the title field
        // stays absent.
        String configToken;
        if (SettingKey.odelayConfigToken.isSyncable()) {
            String tokenKey =
                    PreferenceStore.accountScopedKey(SettingKey.odelayConfigToken, account);
            configToken = preferences.getString(tokenKey, null);
        } else {
            configToken = null;
        }
        if (configToken != null) {
            locationProtoBuilder.copyOnWrite();
            ((ReportDetails) locationProtoBuilder.instance).count |= 2048;
            ((ReportDetails) locationProtoBuilder.instance).title = configToken;
        }

        // ReportDetails is complete here and becomes RenderRequest.locationInfo, marked by format
        // bit 1.
        ReportDetails componentParamsProto = (ReportDetails) locationProtoBuilder.build();
        proto.copyOnWrite();
        ((RenderRequest) proto.instance).locationInfo = componentParamsProto;
        ((RenderRequest) proto.instance).format |= 1;

        // The map style comes from the map's screen center when a map controller exists, or from
        // null otherwise. A null style throws before the field is set.
        MapStyle mapStyle = SearchRequestParams.mapStyleFor(
                mapController != null ? mapController.screenCenter : null, application.getResources());
        proto.copyOnWrite();
        if (mapStyle == null) {
            throw new NullPointerException();
        }
        ((RenderRequest) proto.instance).style = mapStyle;
        ((RenderRequest) proto.instance).format |= 8;

        // The anchor point is a square whose side is the place collection icon size in pixels.
        ScreenPoint anchorPoint = SearchRequestParams.squareSize(application.getResources()
                .getDimensionPixelSize(R.dimen.placecollection_icon_size));
        proto.copyOnWrite();
        if (anchorPoint == null) {
            throw new NullPointerException();
        }
        ((RenderRequest) proto.instance).anchorPoint = anchorPoint;
        ((RenderRequest) proto.instance).format |= 16;

        // Three pixel sizes are appended in a fixed order: SVG_LIGHT, SVG_DARK and
        // SVG_INCIDENT_LIGHT.
        PixelSize pixelSize1 = PixelSize.SVG_LIGHT;
        proto.copyOnWrite();
        if (!((RenderRequest) proto.instance).pixelSizes.isModifiable()) {
            ((RenderRequest) proto.instance).pixelSizes =
                    GeneratedMessageLite.mutableCopy(((RenderRequest) proto.instance).pixelSizes);
        }
        ((RenderRequest) proto.instance).pixelSizes.addInt(pixelSize1.number);
        PixelSize pixelSize2 = PixelSize.SVG_DARK;
        proto.copyOnWrite();
        if (!((RenderRequest) proto.instance).pixelSizes.isModifiable()) {
            ((RenderRequest) proto.instance).pixelSizes =
                    GeneratedMessageLite.mutableCopy(((RenderRequest) proto.instance).pixelSizes);
        }
        ((RenderRequest) proto.instance).pixelSizes.addInt(pixelSize2.number);
        PixelSize pixelSize3 = PixelSize.SVG_INCIDENT_LIGHT;
        proto.copyOnWrite();
        if (!((RenderRequest) proto.instance).pixelSizes.isModifiable()) {
            ((RenderRequest) proto.instance).pixelSizes =
                    GeneratedMessageLite.mutableCopy(((RenderRequest) proto.instance).pixelSizes);
        }
        ((RenderRequest) proto.instance).pixelSizes.addInt(pixelSize3.number);

        // The client version details are built by ClientVersionInfo and attached as the overlay,
        // marked by bit 512.
        GeneratedMessageLite.Builder versionDetailsBuilder = ClientVersionInfo.createBuilder(true, false, false);
        proto.copyOnWrite();
        ((RenderRequest) proto.instance).overlay = (RenderRequest2) versionDetailsBuilder.build();
        ((RenderRequest) proto.instance).format |= 512;

        // The client event is flagged and tagged with the PROPERTY_GMM source id before it becomes
        // the request origin.
        UserActionEventBuilder clientEventBuilder =
                (UserActionEventBuilder) UserActionEvent.defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        clientEventBuilder.copyOnWrite();
        ((UserActionEvent) clientEventBuilder.instance).flags |= 2048;
        ((UserActionEvent) clientEventBuilder.instance).flagged = true;
        LoggingFieldTypes sourceId = LoggingFieldTypes.PROPERTY_GMM;
        clientEventBuilder.copyOnWrite();
        ((UserActionEvent) clientEventBuilder.instance).flags |= 65536;
        ((UserActionEvent) clientEventBuilder.instance).sourceId = sourceId.number;

        UserActionEvent clientEvent = (UserActionEvent) clientEventBuilder.build();
        proto.copyOnWrite();
        ((RenderRequest) proto.instance).origin = clientEvent;
        ((RenderRequest) proto.instance).format |= 1024;

        // The hotel search request is required as the display options' typed label; a null value
        // throws here.
        DisplayOptionsBuilder displayOptionsBuilder =
                (DisplayOptionsBuilder) DisplayOptions.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        TypedLabel searchRequest = hotelsSource.getSearchRequest();
        displayOptionsBuilder.copyOnWrite();
        if (searchRequest == null) {
            throw new NullPointerException();
        }
        ((DisplayOptions) displayOptionsBuilder.instance).typedLabel = searchRequest;
        ((DisplayOptions) displayOptionsBuilder.instance).mapWidth |= 1;

        // Requests without ROVER get a square cover-photo size. Requests with ROVER get a size
        // from the display and card shape, plus a layer config and renderer options.
        if (!cardTypes.contains(CardType.ROVER)) {
            ScreenPoint size = SearchRequestParams.squareSize(application.getResources()
                    .getDimensionPixelSize(R.dimen.startpage_placecollection_coverphoto_size));
            proto.copyOnWrite();
            if (size == null) {
                throw new NullPointerException();
            }
            ((RenderRequest) proto.instance).centerPoint = size;
            ((RenderRequest) proto.instance).format |= 32;
        } else {
            Point point = new Point();
            ((WindowManager) application.getSystemService("window")).getDefaultDisplay().getSize(point);
            // This takes the shorter side of the display. On a 1080 × 2340 screen it is 1080.
            int nominalHeightPx = Math.min(point.x, point.y);
            // The card shape's height for this application becomes the second dimension of the
            // size.
            int nominalWidthPx = HybridMapCardLayout.CARD_SHAPE.getHeight(application);

            ScreenPointBuilder sizeBuilder =
                    (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            sizeBuilder.copyOnWrite();
            ((ScreenPoint) sizeBuilder.instance).bitField0_ |= 1;
            ((ScreenPoint) sizeBuilder.instance).pixelY = nominalHeightPx;
            sizeBuilder.copyOnWrite();
            ((ScreenPoint) sizeBuilder.instance).bitField0_ |= 2;
            ((ScreenPoint) sizeBuilder.instance).pixelX = nominalWidthPx;

            ScreenPoint size = (ScreenPoint) sizeBuilder.build();
            proto.copyOnWrite();
            ((RenderRequest) proto.instance).centerPoint = size;
            ((RenderRequest) proto.instance).format |= 32;

            // The density factor converts the pixel size into density-independent units for the
            // viewport.
            float scale = application.getResources().getDisplayMetrics().density;

            LayerConfigBuilder layerConfigBuilder =
                    (LayerConfigBuilder) LayerConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);

            ScreenPointBuilder exampleBuilder =
                    (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            // Dividing by the density and truncating gives the viewport in dp. For example, 1080
            // px at a density of 2.625 gives 411.43, which truncates to 411.
            exampleBuilder.copyOnWrite();
            ((ScreenPoint) exampleBuilder.instance).bitField0_ |= 1;
            ((ScreenPoint) exampleBuilder.instance).pixelY = (int) (size.pixelY / scale);
            exampleBuilder.copyOnWrite();
            ((ScreenPoint) exampleBuilder.instance).bitField0_ |= 2;
            ((ScreenPoint) exampleBuilder.instance).pixelX = (int) (size.pixelX / scale);

            layerConfigBuilder.copyOnWrite();
            ((LayerConfig) layerConfigBuilder.instance).viewportSize = (ScreenPoint) exampleBuilder.build();
            ((LayerConfig) layerConfigBuilder.instance).bitField0_ |= 1;

            // Rounding the pixel ratio to a multiple of 1/256 works like this: a density of 2.625
            // gives exactly 672/256 = 2.625, while 1.33 gives round(340.48) = 340, and 340/256 =
            // 1.328125.
            int roundedZoom = (int) Math.round(256 * scale);
            layerConfigBuilder.copyOnWrite();
            ((LayerConfig) layerConfigBuilder.instance).bitField0_ |= 2;
            ((LayerConfig) layerConfigBuilder.instance).pixelRatio = roundedZoom / 256f;

            // A mode of zero throws; any other mode is stored as mode - 1.
            int mode = PlaceMapDefaults.NORMAL_2D;
            layerConfigBuilder.copyOnWrite();
            if (mode == 0) {
                throw new NullPointerException();
            }
            ((LayerConfig) layerConfigBuilder.instance).bitField0_ |= 8;
            ((LayerConfig) layerConfigBuilder.instance).mapType = mode - 1;

            // The default place map zoom is used as the layer's zoom.
            int zoom = PlaceMapDefaults.defaultZoom;
            layerConfigBuilder.copyOnWrite();
            ((LayerConfig) layerConfigBuilder.instance).bitField0_ |= 16;
            ((LayerConfig) layerConfigBuilder.instance).zoom = zoom;

            // The list holds exactly one layer config, which is then attached to the request with
            // bit 256.
            LayerConfigListBuilder proto2Builder =
                    (LayerConfigListBuilder) LayerConfigList.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            proto2Builder.copyOnWrite();
            if (!((LayerConfigList) proto2Builder.instance).layerConfigs.isModifiable()) {
                ((LayerConfigList) proto2Builder.instance).layerConfigs =
                        GeneratedMessageLite.mutableCopy(((LayerConfigList) proto2Builder.instance).layerConfigs);
            }
            ((LayerConfigList) proto2Builder.instance).layerConfigs.add((LayerConfig) layerConfigBuilder.build());

            LayerConfigList layerConfig = (LayerConfigList) proto2Builder.build();
            proto.copyOnWrite();
            ((RenderRequest) proto.instance).layerConfig = layerConfig;
            ((RenderRequest) proto.instance).format |= 256;

            // Bilinear filtering is turned on only for ROVER requests; the renderer options are
            // recorded through bit 256 of the display options' mapWidth field.
            RendererOptionsBuilder rendererOptionsBuilder =
                    (RendererOptionsBuilder) RendererOptions.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            rendererOptionsBuilder.copyOnWrite();
            boolean bilinearFilteringEnabled = true;
            ((RendererOptions) rendererOptionsBuilder.instance).bitField0_ |= 2;
            ((RendererOptions) rendererOptionsBuilder.instance).bilinearFilteringEnabled = bilinearFilteringEnabled;
            displayOptionsBuilder.copyOnWrite();
            ((DisplayOptions) displayOptionsBuilder.instance).rendererOptions =
                    (RendererOptions) rendererOptionsBuilder.build();
            ((DisplayOptions) displayOptionsBuilder.instance).mapWidth |= 256;
        }

        // The display options become tileSet, marked by bit 128, in both branches; the non-ROVER
        // branch only has the typed label set.
        DisplayOptions displayOptions = (DisplayOptions) displayOptionsBuilder.build();
        proto.copyOnWrite();
        ((RenderRequest) proto.instance).tileSet = displayOptions;
        ((RenderRequest) proto.instance).format |= 128;

        // When enabled, the interval starts 5 minutes (300,000 ms) before now with a 30,000 ms
        // resolution. For example, if now is 1,000,000 ms, the start passed in is 700,000 ms. A
        // null result throws.
        if (netConfig.getOdelayParameters().includeRecentInterval) {
            long nowMillis = clock.currentTimeMillis();
            long timeWindowMs = TimeUnit.MINUTES.toMillis(5);
            long resolutionMs = TimeUnit.SECONDS.toMillis(30);

            Segments timeRange = (Segments) rangeFactory.getInterval(nowMillis - timeWindowMs,
                    resolutionMs);
            proto.copyOnWrite();
            if (timeRange == null) {
                throw new NullPointerException();
            }
            ((RenderRequest) proto.instance).viewport = timeRange;
            ((RenderRequest) proto.instance).format |= 4;
        }

        // The camera is read only after the map reports that rendering is ready, so no camera
        // comes from an uninitialized map.
        if ((mapState != null) && mapState.renderReady.isDone()) {
            requestBuilder.setCamera(CameraUtils.getCameraLocation(mapState));
        }

        // With no last known location, the request simply has no location.
        EditableLocation location = locationSource.getLastLocation();
        if (location != null) {
            requestBuilder.setLocation(location.toProto());
        }

        return requestBuilder;
    }

    /**
     * Returns null when no card type applies or when startup prefetch is disabled. Otherwise it
     * builds a startup prefetch request with an empty page token.
     */
    @Nullable
    @Override
    public final StartPageRequestBuilder getCard() {
        List<CardType> cardTypes = new ArrayList<>();

        // Types are collected in a fixed order: SEARCH, then the travel mode card, then
        // FREE_NAV_DESTINATIONS.
        if (!zeroSuggestState.zeroSuggestEnabled) {
            cardTypes.add(CardType.SEARCH);
        }

        if (!netConfig.getOdelayParameters().travelModeCardDisabled) {
            // Travel modes that have no card type map to null and are left out.
            CardType travelModeCard = StartPageCardUtil.cardTypeFor(TravelModes.getTravelMode(preferences));
            if (travelModeCard != null) {
                cardTypes.add(travelModeCard);
            }
        }

        if (freeNavConfig.freeNavState.isEnabled()) {
            cardTypes.add(CardType.FREE_NAV_DESTINATIONS);
        }

        // An empty list means there is nothing to request, so no request is built even when
        // prefetch is allowed.
        boolean startPageAvailable = !cardTypes.isEmpty();
        boolean sendRequest = startPageAvailable && !netConfig.getOdelayParameters().startupPrefetchDisabled;

        return (sendRequest ? buildCard(
                RequestType.GMM_PREFETCH_ON_STARTUP,
                cardTypes,
                PageToken.EMPTY) : null);
    }
}
