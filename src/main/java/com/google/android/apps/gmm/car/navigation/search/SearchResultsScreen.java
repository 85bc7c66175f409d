/*
 * Shows up to eight search categories as a car screen list. onPush either reuses a holder
 * registered for the container layout or inflates one, then binds a model of category items, each
 * with a SearchClickAction that calls back through resultListener. createScreen sets the title and
 * returns this same object, and setTransitionListener shows the bound view. onRemoved drops the
 * holder, so the next onPush binds again.
 */
package com.google.android.apps.gmm.car.navigation.search;

import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.navigation.search.layout.SearchContainerLayout;
import com.google.android.apps.gmm.car.navigation.search.result.SearchItemImpl;
import com.google.android.apps.gmm.car.navigation.search.result.SearchItemsImpl;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchItemsModel;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.search.category.SearchResult;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public final class SearchResultsScreen implements CarScreen {
    @Nullable
    public ResultCallback resultListener;
    private ViewModelHolder<SearchItemsModel> viewHolder;
    private final Binder2 viewFactory;
    private final TitleView screenHost;
    private final CarApi carDataProvider;
    /**
     * accountProvider, loggingContext and eventLogger are public because SearchClickAction reads
     * them from this screen.
     */
    public final EventLogger accountProvider;
    public final EventCode loggingContext;
    private final en<SearchResult> searchResults;
    private final CarScreenRouter screenManager;
    public final AnalyticsLogger eventLogger;

    public SearchResultsScreen(Binder2 viewFactory, TitleView carTitleDelegate, CarApi carStateProvider,
            EventLogger accountProvider, AnalyticsLogger eventLogger, EventCode loggingContext,
            en<SearchResult> searchResults, CarScreenRouter screenManager) {
        // All eight arguments are null-checked, so a null loggingContext is rejected here,
        // although CarSearchPresenter accepts one.
        if (viewFactory == null) {
            throw new NullPointerException();
        }
        this.viewFactory = viewFactory;
        if (carTitleDelegate == null) {
            throw new NullPointerException();
        }
        this.screenHost = carTitleDelegate;
        if (carStateProvider == null) {
            throw new NullPointerException();
        }
        this.carDataProvider = carStateProvider;
        if (accountProvider == null) {
            throw new NullPointerException();
        }
        this.accountProvider = accountProvider;
        if (loggingContext == null) {
            throw new NullPointerException();
        }
        this.loggingContext = loggingContext;
        if (searchResults == null) {
            throw new NullPointerException();
        }
        this.searchResults = searchResults;
        if (screenManager == null) {
            throw new NullPointerException();
        }
        this.screenManager = screenManager;
        if (eventLogger == null) {
            throw new NullPointerException();
        }
        this.eventLogger = eventLogger;
    }

    @Override
    public final int getState() {
        return StackStates.STATE_IDLE;
    }

    @Override
    public final CarScreen createScreen() {
        // Shows the categories title. onPause() restores the previous title.
        this.screenHost.setTitle(this.viewFactory.context.getResources().getString(R.string.CAR_TITLE_CATEGORIES));
        return this;
    }

    @Override
    public final void onPush() {
        Binder2 binder2 = this.viewFactory;
        SearchContainerLayout searchContainerLayout = new SearchContainerLayout();
        ViewGroup container = this.screenManager.getContainer();
        // A holder already registered for this layout is reused and its existing view attached to
        // the container; the layout is inflated into a new holder only when none is found.
        ViewModelHolder holder = binder2.registry.find(searchContainerLayout);
        if (holder != null) {
            binder2.viewFactory.attach(container, holder.properties.view, false);
        }
        if (holder == null) {
            ViewProperties properties = binder2.inflater.inflate(searchContainerLayout, container, false, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(holder);
        }
        // attachScreenListener reads viewHolder, so onPush() must run before it.
        this.viewHolder = holder;
        eh items = new eo<>();
        // At most eight items are built: with 12 results, indices 0 to 7; with 3 results, indices
        // 0 to 2.
        for (int i = 0; i < Math.min(this.searchResults.size(), 8); i++) {
            SearchResult result = this.searchResults.get(i);
            int categoryId = result.categoryId;
            DrawableValue icon = result.icon;
            String description = result.label.resolve(this.viewFactory.context);
            String query = result.query;
            // isLast is compared against the full result list, so the final item has it set only
            // when there are eight or fewer results; with 12 results, none of the eight items has
            // it.
            boolean isLast = i == this.searchResults.size() - 1;
            // Each item gets an icon from its category id and icon, the display mode read at push
            // time, a click action that takes the label as its secondary text and the query as its
            // primary text, its index, and the screen's logging context.
            items.b(new SearchItemImpl(CarIcons.iconForType(categoryId, icon), description,
                    this.carDataProvider.getDisplayMode(), new SearchClickAction(this, description, query, categoryId),
                    i, isLast, this.loggingContext));
        }
        // The model is set once, after all items are built.
        this.viewHolder.setViewModel(new SearchItemsImpl((en) items.a()));
    }

    @Override
    public final void setTransitionListener(CarTransitionListener carTransitionStateManager) {
        // Shows the view of the bound holder through screenManager, together with the given
        // transition listener.
        this.screenManager.showView(carTransitionStateManager, this.viewHolder.properties.view);
    }

    @Override
    public final void onPause() {
        this.screenHost.restoreTitle();
    }

    @Override
    public final void onRemoved() {
        // After release, onPush() must run again before attachScreenListener, which dereferences
        // viewHolder.
        this.viewHolder = null;
    }
}
