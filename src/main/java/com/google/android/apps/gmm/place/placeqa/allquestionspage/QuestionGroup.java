/*
 * Holds one category's question rows for AllQuestionsViewModelImpl and acts as the QaApi that its
 * AnswerSubmitter talks to. The constructor builds a fixed request for the place's feature id with
 * page size 10 and, when one is given, a single attribution. buildRequest returns that request
 * when it is called with null. showStatus appends one row per returned leg, numbered after the
 * rows already present. sendRequest hands both callbacks to the error-dialog builder, with the
 * second one wrapped in a RefreshRunnable.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.placeqa.answering.AnswerSubmitter;
import com.google.android.apps.gmm.place.placeqa.answering.QaApi;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.fuel.Leg2;
import com.google.maps.fuel.Route;
import com.google.maps.fuel.RouteRequest2;
import com.google.maps.fuel.RouteRequestBuilder2;
import com.google.maps.entity.Attribution;
import com.google.maps.entity.Icon;
import com.google.maps.entity.IconBuilder;
import com.google.maps.entity.Marker;
import com.google.maps.entity.MarkerBuilder;
import f.meta.Nullable;

import java.util.ArrayList;
import java.util.List;

final class QuestionGroup implements QaApi {
    public final ArrayList<AllQuestionsPageModel> items = new ArrayList();
    public final AnswerSubmitter state;
    private final RouteRequest2 requestProto;
    public final AllQuestionsViewModelImpl presenter;

    QuestionGroup(AllQuestionsViewModelImpl presenter, Attribution attribution) {
        this.presenter = presenter;
        Place place = presenter.placeRef.get();
        if (place == null) {
            throw new NullPointerException();
        }
        // Builds the default question request for this place, optionally limited to one category.
        IconBuilder iconBuilder = (IconBuilder) Icon.DEFAULT_INSTANCE.a(br.e, (Object) null);
        // Each field set on the icon is paired with its own bit in the width mask: 2 for pageSize
        // and 4 for sortType.
        iconBuilder.G();
        Icon icon = (Icon) iconBuilder.b_3;
        icon.width |= 2;
        icon.pageSize = 10;
        iconBuilder.G();
        Icon icon2 = (Icon) iconBuilder.b_3;
        icon2.width |= 4;
        icon2.sortType = 1;
        // With a null attribution the list stays empty; AllQuestionsViewModelImpl builds its
        // default group this way.
        if (attribution != null) {
            iconBuilder.G();
            Icon icon3 = (Icon) iconBuilder.b_3;
            if (attribution == null) {
                throw new NullPointerException();
            }
            if (!icon3.attributions.a()) {
                icon3.attributions = bk.a(icon3.attributions);
            }
            icon3.attributions.add(attribution);
        }
        RouteRequestBuilder2 routeRequestBuilder2 = (RouteRequestBuilder2) RouteRequest2.DEFAULT_INSTANCE.a(br.e, (Object) null);
        String featureId = place.getFeatureId().getValue();
        routeRequestBuilder2.G();
        RouteRequest2 routeRequest2 = (RouteRequest2) routeRequestBuilder2.b_3;
        // A place whose feature id value is null fails construction with NullPointerException.
        if (featureId == null) {
            throw new NullPointerException();
        }
        // name and geometry each set their own bit in flags, 1 and 2, following the same pairing
        // used on the icon and the marker.
        routeRequest2.flags |= 1;
        routeRequest2.name = featureId;
        MarkerBuilder markerBuilder = (MarkerBuilder) Marker.DEFAULT_INSTANCE.a(br.e, (Object) null);
        markerBuilder.G();
        Marker marker = (Marker) markerBuilder.b_3;
        // The marker carries the icon settings as its value, with shape 2, and hidden is set to
        // false together with kind bit 8.
        marker.value = (bk) iconBuilder.L();
        marker.shape = 2;
        markerBuilder.G();
        Marker marker2 = (Marker) markerBuilder.b_3;
        marker2.kind |= 8;
        marker2.hidden = false;
        routeRequestBuilder2.G();
        RouteRequest2 routeRequest22 = (RouteRequest2) routeRequestBuilder2.b_3;
        routeRequest22.geometry = (Marker) markerBuilder.L();
        routeRequest22.flags |= 2;
        this.requestProto = (RouteRequest2) routeRequestBuilder2.L();
        // The submitter is created last, once requestProto is assigned, because buildRequest(null)
        // returns that field.
        this.state = presenter.stateProvider.create(this);
    }

    @Override
    public final void showStatus(Route route) {
        // Row numbers start at one and continue from the existing list. With 10 rows already
        // loaded and 3 legs returned, the new rows get 11, 12 and 13, and each is also given
        // route.count.
        int i = this.items.size() + 1;
        for (Leg2 leg2 : (List<Leg2>) route.legs) {
            int i2 = i + 1;
            AllQuestionsPageModelFactory dataStore = this.presenter.dataStore;
            this.items.add(new AllQuestionsPageModelImpl(
                    AllQuestionsPageModelFactory.checkNotNull(dataStore.fragmentProvider.get(), 1),
                    AllQuestionsPageModelFactory.checkNotNull(dataStore.loaderProvider.get(), 2),
                    AllQuestionsPageModelFactory.checkNotNull(dataStore.dataProvider.get(), 3),
                    AllQuestionsPageModelFactory.checkNotNull(dataStore.stateProvider.get(), 4),
                    AllQuestionsPageModelFactory.checkNotNull(dataStore.modelProvider.get(), 5),
                    AllQuestionsPageModelFactory.checkNotNull(this.presenter.placeRef, 6),
                    AllQuestionsPageModelFactory.checkNotNull(leg2, 7), i, route.count));
            i = i2;
        }
        // The view model is unbound once per batch, after all the new rows have been added.
        CurvularViews.unbind(this.presenter);
    }

    @Override
    public final void sendRequest(RequestError error, Runnable onSuccess, Runnable onFailure) {
        RefreshRunnable refreshRunnable = new RefreshRunnable(this, onFailure);
        this.presenter.questionsModel.buildErrorDialog(onSuccess, refreshRunnable);
    }

    /**
     * A null argument yields the request built in the constructor; any other request is returned
     * unchanged.
     */
    @Override
    public final RouteRequest2 buildRequest(@Nullable RouteRequest2 id) {
        return id == null ? this.requestProto : id;
    }
}
