/*
 * Holds the tourist places list behind an explore section. setResults turns RouteDetails entries
 * into place presenters, each wired with a click handler, an optional planning handler and
 * per-item logging params. The accessors derive list state from the presenter count, the total
 * result count and the loaded flag. ExploreCardsModel owns one instance and refills it on every
 * layout change, while the handler classes in this package reach back into its public fields.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.base.units.DistanceLabels;
import com.google.android.apps.gmm.explore.library.ui.ExploreMoreModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.AttachStateListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.TaskHandler;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.FeatureIds;
import com.google.maps.entity.LabelInfo;
import com.google.maps.entity.LabelInfoBuilder;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

final class TouristPlacesModel implements ExploreMoreModel {
    private final PlacePagePresenterFactoryProvider cardFactory;
    /**
     * List-level params, fixed at construction and also served to the scroll tracker through
     * LoggingParamsProvider2.
     */
    public final Ue3LoggingParams loggingParams;
    private final BindingItemAnimator scrollState;

    /**
     * Only stores dependencies and builds list-level state. No results exist until setResults
     * runs, and loaded keeps its default of false until then.
     */
    TouristPlacesModel(PlacePagePresenterFactoryProvider placePagePresenterFactoryProvider, Lazy<PlacePresenter> placePresenter, Lazy<SearchService> searchService, Lazy<PlanningItemsView> planningItemsView, Activity activity, ViewBinder viewBinder, DefaultBase defaultBase, ServerParameters serverParameters, TaskHandler taskHandler, ScrollTrackerFactory scrollTrackerFactory, LocationProvider locationProvider, DistanceFormatter distanceFormatter, @Nullable HomeStateListener homeStateListener) {
        this.cardFactory = placePagePresenterFactoryProvider;
        this.placePageProvider = placePresenter;
        this.searchProvider = searchService;
        this.planningProvider = planningItemsView;
        this.homeHost = homeStateListener;
        this.activity = activity;
        this.binder = viewBinder;
        this.configProvider = serverParameters;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.TOURIST_PLACES_LIST;
        Ue3LoggingParams params = paramsBuilder.build();
        // Params without any identifier and without an index cannot be logged.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = params;
        // The scroll tracker reads loggingParams through LoggingParamsProvider2, so that field
        // must be assigned above, before the provider exists.
        this.attachListener = new AttachStateListener(taskHandler.looper, scrollTrackerFactory.create(new LoggingParamsProvider2(this)));
        this.scrollState = new BindingItemAnimator();
        this.cards = new ArrayList<>();
        this.resultCount = 0;
        this.query = "";
        this.locationProvider = locationProvider;
        this.distanceFormatter = distanceFormatter;
    }

    /**
     * Replaces the whole list. count is the server total and may exceed list.size(), which
     * isExpanded reports. queryText becomes the query getChip searches with. loaded starts true
     * and stays true only while bf.a is false for every formatted distance, so an empty list
     * leaves it true. Each entry gets a zero-based index, so the third entry is logged with index
     * 2.
     */
    final void setResults(List<RouteDetails> list, int count, String queryText) {
        this.cards.clear();
        this.resultCount = count;
        this.query = queryText;
        this.loaded = true;
        int index = 0;
        for (RouteDetails routeDetails : list) {
            Place place = new PlaceMarkBuilder().applyEntity(routeDetails).build();
            // The && short-circuits, so once one place fails, later places skip formatDistance.
            this.loaded = this.loaded && !bf.a(DistanceLabels.formatDistance(this.locationProvider.getLastLocation(), place.getActions(), this.distanceFormatter));
            List<DetailsModel> cardList = this.cards;
            PlacePagePresenterFactory create = this.cardFactory.create(place);
            create.mapCamera = this.locationProvider.getLastLocation();
            create.contentProvider = new PlaceClickHandler(this, place);
            // Without the planning flag, layoutProvider is null and no attach handler is set.
            create.layoutProvider = this.configProvider.getEnableFeatureParameters().planningEnabled ? new PlanningImpressionHandler(this, place) : null;
            ParamsBuilder2 itemParamsBuilder = Ue3LoggingParams.builder();
            itemParamsBuilder.clientLeafVe = EventCode.TOURIST_PLACES_LIST_ITEM;
            itemParamsBuilder.index.set(index);
            Ue3LoggingParams itemParams = itemParamsBuilder.build();
            if (bf.a(itemParams.serverEi) && bf.a(itemParams.serverVed) && itemParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            create.uiContext = itemParams;
            // Presenters are appended in input order, so a presenter's list position equals its
            // logged index.
            cardList.add(create.createPresenter());
            index++;
        }
    }

    @Override
    public final Boolean isSelected() {
        return Boolean.valueOf(!this.cards.isEmpty());
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(this.cards.isEmpty());
    }

    @Override
    public final List<DetailsModel> getItems() {
        return this.cards;
    }

    @Override
    public final BindingItemAnimator getAdapter() {
        return this.scrollState;
    }

    @Override
    public final DefaultInstanceHolder getTemplate() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final String getTitle() {
        // Looked up from the activity's resources on every call.
        return this.activity.getString(R.string.EXPLORE_TOURIST_PLACES_LIST_CONTENT_DESCRIPTION);
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        return this.loggingParams;
    }

    @Override
    @Nullable
    public final View.OnAttachStateChangeListener getAttachListener() {
        return this.attachListener;
    }

    /**
     * Example: a total of 25 with 10 presenters gives true, while a reset to an empty list with
     * count 0 gives false.
     */
    @Override
    public final Boolean isExpanded() {
        return Boolean.valueOf(this.resultCount > this.cards.size());
    }

    @Override
    public final Boolean isSelectable() {
        // False before the first setResults; afterwards, the outcome of that call's distance
        // check.
        return Boolean.valueOf(this.loaded);
    }

    /**
     * Runs the same search as ExploreCardsModel.getTextStyle, but with this model's query. A null
     * text throws a NullPointerException.
     */
    @Override
    public final DefaultInstanceHolder getChip(String text) {
        if (this.homeHost != null) {
            this.homeHost.onEnter();
        }
        SearchService searchService = this.searchProvider.get();
        String queryText = this.query;
        LabelInfoBuilder labelInfoBuilder = (LabelInfoBuilder) LabelInfo.DEFAULT_INSTANCE.a(com.google.ag.br.e, (Object) null);
        int featureId = FeatureIds.FEATURE_33;
        labelInfoBuilder.G();
        LabelInfo labelInfo = (LabelInfo) labelInfoBuilder.b_3;
        if (featureId == 0) {
            throw new NullPointerException();
        }
        labelInfo.bitField0 |= 1;
        labelInfo.type = featureId - 1;
        labelInfoBuilder.G();
        LabelInfo labelInfo2 = (LabelInfo) labelInfoBuilder.b_3;
        if (queryText == null) {
            throw new NullPointerException();
        }
        labelInfo2.bitField0 |= 2;
        labelInfo2.query = queryText;
        LabelInfo labelInfo3 = (LabelInfo) labelInfoBuilder.L();
        UserActionEventBuilder userActionEventBuilder = (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, (Object) null);
        userActionEventBuilder.G();
        UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.b_3;
        if (text == null) {
            throw new NullPointerException();
        }
        userActionEvent.bitField0 |= 2;
        userActionEvent.text = text;
        searchService.search(labelInfo3, (UserActionEvent) userActionEventBuilder.L());
        return DefaultInstanceHolder.INSTANCE;
    }

    private final Activity activity;
    public final ViewBinder binder;
    private final ServerParameters configProvider;
    private final DistanceFormatter distanceFormatter;
    /**
     * Public, like binder and the two Lazy fields below, so PlaceClickHandler and
     * PlanningImpressionHandler can read them. All are assigned once in the constructor.
     */
    @Nullable
    public final HomeStateListener homeHost;
    private final LocationProvider locationProvider;

    public final Lazy<PlacePresenter> placePageProvider;
    public final Lazy<PlanningItemsView> planningProvider;
    private final Lazy<SearchService> searchProvider;
    private final AttachStateListener attachListener;
    private final List<DetailsModel> cards;
    private boolean loaded;
    private int resultCount;
    private String query;
}
