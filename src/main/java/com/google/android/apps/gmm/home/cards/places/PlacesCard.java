/*
 * Holds the state of a home-screen places card and exposes it to PlacesCardBinding through the
 * PlacesCardModel getters. The constructor collects the place details flagged in the home config
 * into one route. It also derives a header flag from the arrival status and creates the loading,
 * actionable-content and list models. updatePlacesFromResponse and updateSummaryFromResponse then
 * replace the actionable content, place token and list metadata, and each passes the card to
 * CurvularViews.unbind afterwards. When hasHeader is true, the holder and attach listener link the
 * card to the event bus, while passiveAssistManager feeds the loading decisions.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreListModel2;
import com.google.android.apps.gmm.explore.library.ui.ExploreListModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreLoadingModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreLoadingModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreSectionViewModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.prefetch.PrefetchScheduler;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.au.proto.KeyedValue;
import com.google.au.proto.PlaceInfo2;
import com.google.au.proto.RouteList;
import com.google.au.proto.TransitArrivalStatus;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.fuel.LayoutGroup;
import com.google.maps.entity.TransitRoute;
import com.google.maps.entity.TransitRouteBuilder;
import com.google.maps.entity.TransitSegment;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.PrimitiveNonBoxingCollection;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

public final class PlacesCard extends CardModel implements PlacesCardModel {
    /**
     * Visual element passed only to the loading model factory; the actionable content and list
     * models get their own event codes.
     */
    private static final UiElementValue visualElementType = EventCode.PLACES_CARD_LOADING;

    /**
     * Loading model, present only when a loading factory was given; PlacesEventSubscriber sets it
     * to loading for cards with a header.
     */
    @Nullable
    public final ExploreLoadingModel accessibilityInfo;

    /**
     * Built from the configured places or from the latest response, and null when neither supplied
     * any; getActionableContent hides it when actionableEnabled is false.
     */
    @Nullable
    public ExploreSectionViewModel actionableContent;

    public final boolean actionableEnabled;

    /**
     * One listener per card, handed out by getAttachListener only when the card has a header.
     */
    private final View.OnAttachStateChangeListener attachListener =
            new PlacesCardAttachListener(this);

    private final ExploreLibraryModelFactory actionableFactory;

    public final EventBus eventBus;

    /**
     * Gives the event bus one object per card to register under and to carry as the subscriber
     * payload.
     */
    public final PlacesCardHolder holder = new PlacesCardHolder(this);

    @Nullable
    private final Lazy<PrefetchScheduler> dismissProvider;

    /**
     * True whenever the config's arrival status is anything other than ARRIVAL_ON_TIME; it is
     * final, so attach and detach always see the same value.
     */
    public final boolean hasHeader;
    @Nullable
    private final HomeStateListener homeState;
    /**
     * Either empty or holding exactly one route built from the configured place details; used as
     * the fallback source for actionable content.
     */
    private final List<TransitRoute> placeList;

    private final ExploreListModel2 placesModel;

    /**
     * Token from the last places response, sent as the server VED in the logging params; null
     * before any response or when the response lacks it.
     */
    @Nullable
    private String placeId;

    /**
     * Null until assigned from outside; while null, shouldShowLoading returns false when there is
     * no actionable content, and shouldShowPlacesSection relies on list items alone.
     */
    @Nullable
    public CacheView passiveAssistManager;

    PlacesCard(
            Optional<HomeStateListener> homeStateProvider,
            DefaultBase defaultBase,
            ExploreLibraryModelFactory actionableFactory,
            HomeConfig homeConfig,
            ExploreListModelFactory placesModelFactory,
            EventBus eventBus,
            @Nullable ExploreLoadingModelFactory loadingModelFactory,
            @Nullable Lazy<PrefetchScheduler> dismissProvider,
            boolean actionableEnabled) {
        ArrayList tmpPlaceList = new ArrayList<>();
        for (KeyedValue placeInfo : homeConfig.getConfig().items) {
            // Only items with the lowest presence bit set count, and an item whose details field
            // is null contributes the default segment, so nothing null is added here.
            if ((placeInfo.bitField0_ & 1) != 0) {
                tmpPlaceList.add(
                        placeInfo.placeDetails_ == null
                                ? TransitSegment.DEFAULT_INSTANCE
                                : placeInfo.placeDetails_);
            }
        }
        ImmutableList placeList2;
        // With no flagged items there are no configured places, and actionable content starts as
        // null.
        if (tmpPlaceList.isEmpty()) {
            placeList2 = ImmutableList.of();
        } else {
            // Copies the configured place details into a single route message.
            TransitRouteBuilder builder =
                    (TransitRouteBuilder)
                            (GeneratedMessageLite.Builder)
                                    TransitRoute.DEFAULT_INSTANCE.dynamicMethod(
                                            GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
            // copyOnWrite gives the builder its own instance before its segment list is changed
            // directly.
            builder.copyOnWrite();
            TransitRoute route = (TransitRoute) builder.instance;
            // A shared immutable list is replaced by a mutable copy so that the appends below can
            // succeed.
            if (!route.segments_.isModifiable()) {
                route.segments_ = GeneratedMessageLite.mutableCopy(route.segments_);
            }
            List segments = route.segments_;
            Internal.checkNotNull(tmpPlaceList);
            if (tmpPlaceList instanceof LazyStringList) {
                List underlying = ((LazyStringList) tmpPlaceList).getUnderlyingElements();
                LazyStringList lazySegments = (LazyStringList) segments;
                int start = segments.size();
                for (Object element : underlying) {
                    if (element == null) {
                        int currentSize = lazySegments.size();
                        String message = new StringBuilder(37).append("Element at index ")
                                .append(currentSize - start).append(" is null.").toString();
                        for (int index = lazySegments.size() - 1; index >= start; index--) {
                            lazySegments.remove(index);
                        }
                        throw new NullPointerException(message);
                    }
                    if (element instanceof ByteString) {
                        lazySegments.add((ByteString) element);
                        continue;
                    }
                    lazySegments.add((String) element);
                }
            } else if (tmpPlaceList instanceof PrimitiveNonBoxingCollection) {
                segments.addAll((Collection) tmpPlaceList);
            } else {
                // Pre-sizing to the old size plus the incoming count avoids repeated growth while
                // appending.
                if (segments instanceof ArrayList) {
                    ArrayList segmentArray = (ArrayList) segments;
                    int size = segments.size();
                    segmentArray.ensureCapacity(((Collection) tmpPlaceList).size() + size);
                }
                // On a null element, everything appended by this call is removed before throwing,
                // which leaves the list as it was. For example, with an empty list and a null
                // second element, currentSize is 1, giving "Element at index 1 is null."
                int start = segments.size();
                for (Object element : tmpPlaceList) {
                    if (element == null) {
                        int currentSize = segments.size();
                        String message = new StringBuilder(37).append("Element at index ")
                                .append(currentSize - start).append(" is null.").toString();
                        for (int index = segments.size() - 1; index >= start; index--) {
                            segments.remove(index);
                        }
                        throw new NullPointerException(message);
                    }
                    segments.add(element);
                }
            }
            // All collected segments go into one route, so placeList has exactly one element on
            // this path.
            placeList2 =
                    ImmutableList.of(
                            (TransitRoute) (GeneratedMessageLite) builder.build());
        }
        this.placeList = placeList2;
        this.actionableFactory = actionableFactory;
        this.eventBus = eventBus;
        this.dismissProvider = dismissProvider;
        this.homeState = homeStateProvider.orNull();
        this.actionableEnabled = actionableEnabled;
        this.hasHeader =
                homeConfig.getArrivalStatus() != TransitArrivalStatus.ARRIVAL_ON_TIME;
        this.accessibilityInfo =
                loadingModelFactory != null
                        ? loadingModelFactory.createLoadingModel(visualElementType)
                        : null;
        // Starts from the configured route; updatePlacesFromResponse replaces it later.
        this.actionableContent =
                !this.placeList.isEmpty()
                        ? actionableFactory.createModel(
                                this.placeList,
                                EventCode.PLACES_CARD_ACTIONABLE_CONTENT,
                                dismissProvider,
                                homeStateProvider.orNull())
                        : null;
        // The list model starts with no metadata; updateSummaryFromResponse supplies it.
        this.placesModel =
                placesModelFactory.createListModel(
                        EventCode.PLACES_CARD_LIST,
                        EventCode.PLACES_CARD_LIST_ITEM,
                        homeStateProvider.orNull());
    }

    /**
     * A response with items takes precedence; a null or empty response falls back to the
     * configured placeList, exactly as the constructor does.
     */
    public final void updatePlacesFromResponse(@Nullable RouteList displayInfo) {
        String str = null;
        if (displayInfo == null || displayInfo.items.isEmpty()) {
            this.actionableContent =
                    this.placeList.isEmpty()
                            ? null
                            : this.actionableFactory.createModel(
                                    this.placeList,
                                    EventCode.PLACES_CARD_ACTIONABLE_CONTENT,
                                    this.dismissProvider,
                                    this.homeState);
        } else {
            this.actionableContent =
                    this.actionableFactory.createModel(
                            displayInfo.items,
                            EventCode.PLACES_CARD_ACTIONABLE_CONTENT,
                            this.dismissProvider,
                            this.homeState);
        }
        // placeId is reset to null unless the response has its first presence bit set, so a token
        // from an earlier response does not survive a newer one.
        if (!(displayInfo == null
                || (displayInfo.bitField0_ & 1) == 0)) {
            str = displayInfo.token;
        }
        this.placeId = str;
        // Runs only after both the content and the token have been updated.
        CurvularViews.unbind(this);
    }

    /**
     * Passes null metadata to the list model unless the summary is present with bit value 4 set;
     * in that case it passes the layout group, or its default instance when the field is unset. A
     * null summary therefore clears earlier metadata.
     */
    public final void updateSummaryFromResponse(@Nullable PlaceInfo2 summary) {
        LayoutGroup layoutGroup = null;
        ExploreListModel2 listModel = this.placesModel;
        if (!(summary == null
                || (summary.bitField0_
                        & 4)
                        != 4)) {
            layoutGroup =
                    summary.layoutGroup_ == null
                            ? LayoutGroup.DEFAULT_INSTANCE
                            : summary.layoutGroup_;
        }
        listModel.setMetadata(layoutGroup);
        CurvularViews.unbind(this);
    }

    /**
     * Trace: with actionable content present the result is true. Without it, a null manager gives
     * false, a GEO_VERTICALS state of LOADING gives false, and any other state gives true.
     */
    public final boolean shouldShowLoading() {
        boolean result = true;
        if (this.actionableContent == null) {
            CacheView manager = this.passiveAssistManager;
            if (manager != null) {
                if (manager.getState(DataType.GEO_VERTICALS) == LoadState.LOADING) {
                    return false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final Boolean hasPlaces() {
        return Boolean.valueOf(!this.placesModel.getItems().isEmpty());
    }

    /**
     * True when the list has items, or when it is empty but NEARBY_PLACE_SETS is loading; false
     * when it is empty and the manager is null or not loading that type.
     */
    @Override
    public final Boolean shouldShowPlacesSection() {
        boolean result = false;
        if (this.placesModel.getItems().isEmpty()) {
            CacheView manager = this.passiveAssistManager;
            if (manager != null
                    && manager.getState(DataType.NEARBY_PLACE_SETS) == LoadState.LOADING) {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    @Nullable
    public final ExploreSectionViewModel getActionableContent() {
        // A disabled card never exposes actionable content, whatever was built for it.
        return !this.actionableEnabled ? null : this.actionableContent;
    }

    @Override
    @Nullable
    public final ExploreLoadingModel getAccessibilityInfo() {
        return this.accessibilityInfo;
    }

    @Override
    public final ExploreListModel2 getPlacesModel() {
        return this.placesModel;
    }

    @Override
    @Nullable
    public final View.OnAttachStateChangeListener getAttachListener() {
        // Cards without a header get no listener from here; the listener itself checks hasHeader
        // again.
        return !this.hasHeader ? null : this.attachListener;
    }

    @Override
    public final Ue3LoggingParams getCardStyle() {
        // The token from the last places response becomes the server VED, and PLACES_CARD is the
        // client leaf element.
        ParamsBuilder2 ue3Params = Ue3LoggingParams.builder();
        ue3Params.serverVed = this.placeId;
        ue3Params.clientLeafVe = EventCode.PLACES_CARD;
        Ue3LoggingParams params = ue3Params.build();
        // An invalid combination is only logged; the params are returned either way.
        if (Strings.isNullOrEmpty(params.serverEi)
                && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
