/*
 * View model for the dropped-pin carousel list. Its public items, places, expanded and
 * requestState fields are set from outside and read by its getters and by the header model it
 * creates. The constructor reads the current Place from the state provider, which must be
 * non-null, to build the UE3 logging params, then sets the initial lists and an absent error. User
 * actions go to the DroppedPinActions presenter: the toolbar's navigation click dismisses, the
 * primary action refreshes and the secondary action selects.
 */
package com.google.android.apps.gmm.droppedpin.viewmodelimpl;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.droppedpin.R;
import com.google.android.apps.gmm.droppedpin.viewmodel.DroppedPinViewModel;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;

import java.util.List;

public final class DroppedPinListViewModel implements DroppedPinViewModel {
    private final TwoLineItem headerState;
    public final DroppedPinActions presenter;
    /**
     * expanded drives isEnabled here directly, while the header model is enabled only when it is
     * false.
     */
    public boolean expanded;
    private final BindingItemAnimator viewBinder;
    private final Ue3LoggingParams ue3Params;
    private final Resources resources;
    public final PlacePagePresenterFactoryProvider placeUpdater;
    public en<DetailsModel> items;
    public en<Place> places;
    /**
     * Absent means no error; the header model reads this on each call to choose its strings and
     * its enabled state.
     */
    public Optional<RequestError> requestState;
    public final ResultCallback<Place> stateProvider;

    public DroppedPinListViewModel(Resources resources, PlacePagePresenterFactoryProvider placeUpdater, ResultCallback<Place> stateProvider, DroppedPinActions presenter, BindingItemAnimator viewBinder) {
        this.resources = resources;
        this.placeUpdater = placeUpdater;
        this.presenter = presenter;
        this.viewBinder = viewBinder;
        this.stateProvider = stateProvider;
        Place place = (Place) stateProvider.get();
        // A missing place makes construction fail right away, because the logging params below are
        // derived from it.
        if (place == null) {
            throw new NullPointerException();
        }
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.fromVeType(place.getLoggingParams());
        paramsBuilder.clientLeafVe = aq.Ys;
        Ue3LoggingParams params = paramsBuilder.build();
        // When this check matches, an error is only logged; the params are still stored and
        // returned by getUe3Params.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = params;
        // The header keeps a reference to this instance and reads expanded and requestState on
        // each call, so later changes to those fields show up without rebuilding it.
        this.headerState = new DroppedPinHeaderModel(this, resources, presenter);
        this.items = en.c();
        this.places = en.c();
        this.requestState = (Optional<RequestError>) (Optional) Optional.absent();
    }

    @Override
    public final View.OnAttachStateChangeListener getAttachListener() {
        return null;
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        return this.ue3Params;
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(this.expanded);
    }

    @Override
    public final Boolean isSelected() {
        return Boolean.valueOf(true);
    }

    @Override
    public final DefaultInstanceHolder getTemplate() {
        // The condition is constant, so every getTemplate call runs the presenter's onShowOnMap
        // before returning the shared holder.
        if (Boolean.valueOf(true).booleanValue()) {
            this.presenter.onShowOnMap();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final String getTitle() {
        return this.resources.getString(R.string.DROPPEDPIN_PLACES_NEAR_YOU_LIST_CONTENT_DESCRIPTION);
    }

    @Override
    public final List<DetailsModel> getItems() {
        return this.items;
    }

    @Override
    public final BindingItemAnimator getAdapter() {
        return this.viewBinder;
    }

    @Override
    public final ToolbarConfig getCarouselConfig() {
        // A new config is built on each call: hidden but elevated, at index 0, with a navigation
        // click that dismisses through the presenter.
        ToolbarBuilder builder = new ToolbarBuilder();
        builder.selectedIndex = 0;
        builder.visible = false;
        builder.elevated = true;
        builder.navigationClickListener = new DismissClickListener(this);
        return new ToolbarConfig(builder);
    }

    @Override
    public final TwoLineItem getHeaderModel() {
        return this.headerState;
    }

    @Override
    public final DefaultInstanceHolder onPrimaryAction() {
        // The primary action maps to refresh and the secondary action below maps to onSelected;
        // both return the shared holder after delegating.
        this.presenter.refresh();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onSecondaryAction() {
        this.presenter.onSelected();
        return DefaultInstanceHolder.INSTANCE;
    }
}
