/*
 * Pager model for stepping through a route one step at a time. The constructor checks that the
 * route has steps and that the start index is in range. It then builds one card per step, sharing
 * a single text source and lane style, and prepares a hidden toolbar with a title, a lock-aware
 * navigation listener, logging params and map-layer buttons. currentIndex is the shared state.
 * getPrevAction and getNextAction move it by one within bounds, and RoutePreviewPageListener sets
 * it directly from pager events. Each of these runs onChanged so the UI can refresh.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.res.Resources;
import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.viewpager.PageChangeListener;
import com.google.android.apps.gmm.directions.avoidance.DirectionsCard;
import com.google.android.apps.gmm.directions.avoidance.DirectionsCardFactory;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.model.DirectionsPagerModel;
import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.ui.guidednav.display.GuidedNavTextSources;
import com.google.android.apps.gmm.navigation.ui.guidednav.display.style.GuidedNavLaneSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.display.style.GuidedNavTextSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.display.style.LaneStyle;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavTextSizes;
import com.google.android.apps.gmm.shared.picture.ResourceDrawableProvider;
import com.google.android.apps.gmm.shared.picture.ResourceHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.aq;
import com.google.maps.api.travel.mode.TravelMode;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class RoutePreviewModel implements DirectionsPagerModel {
    /**
     * Gets this during field initialization, before the constructor body runs; the listener only
     * stores the reference and reads fields later, when page events arrive.
     */
    private final PageChangeListener pageChangeListener = new RoutePreviewPageListener(this);
    public final Lockable fragment;
    public final Route route;
    public final List<RouteSummaryModel> steps;
    @Nullable
    private final DirectionsSummaryModel startingPoint;
    public final Runnable onChanged;
    public final ToolbarConfig stepsView;
    /**
     * Stays in [0, steps.length) after construction: the constructor, both step actions and the
     * page listener each bound every write.
     */
    public int currentIndex;
    public final EventLogger loggingService;

    public RoutePreviewModel(
            s activity,
            DistanceFormatter distanceFormatter,
            OverlayManager overlayManager,
            LayersController layersController,
            EventLogger loggingService,
            DirectionsCardFactory cardFactory,
            ResourceDrawableProvider locationRequest,
            ResourceHolder resourceHolder,
            Lockable fragment,
            Route route,
            int currentIndex,
            @Nullable DirectionsSummaryModel startingPoint,
            Runnable onChanged) {
        this.fragment = fragment;
        this.route = route;
        this.onChanged = onChanged;

        int routeSize = route.steps.length;
        // A route with zero steps is rejected outright. String.valueOf turns a null name into
        // "null", and the builder is sized 46 plus the name length to hold the prefix.
        if (routeSize == 0) {
            String routeName = String.valueOf(route.getName());
            int nameLength = routeName.length();
            StringBuilder sb = new StringBuilder(46 + nameLength);
            sb.append("Attempting to preview a route with 0 steps: ");
            sb.append(routeName);
            throw new RuntimeException(sb.toString());
        }

        // For example, with 3 steps an index of 3 fails with "index (3) must be less than size
        // (3)", and -1 fails with "index (-1) must not be negative".
        if (currentIndex < 0 || currentIndex >= routeSize) {
            throw new IndexOutOfBoundsException(currentIndex < 0
                    ? com.google.common.a.ct.a("%s (%s) must not be negative", "index", Integer.valueOf(currentIndex))
                    : com.google.common.a.ct.a("%s (%s) must be less than size (%s)", "index",
                    Integer.valueOf(currentIndex), Integer.valueOf(routeSize)));
        }
        this.currentIndex = currentIndex;
        this.loggingService = loggingService;

        int initialCapacity = route.steps.length;
        com.google.common.c.bf.a(initialCapacity, "initialArraySize");
        // Sized to the step count because exactly one card is added per step, in route order.
        List<RouteSummaryModel> stepModels = new ArrayList<>(initialCapacity);

        GuidedNavTextSource guidedNavTextSource = GuidedNavTextSources.create(activity, locationRequest, resourceHolder);
        Resources resources = activity.getResources();
        // The sizes are converted to pixels once and shared by both lane styles below.
        int startSize = GuidedNavTextSizes.secondarySize().toPixels(activity);
        int endSize = GuidedNavTextSizes.primarySize().toPixels(activity);
        LaneStyle style = new LaneStyle(resources.getColor(R.color.quantum_grey), resources.getColor(R.color.qu_google_green_400), resources.getColor(R.color.quantum_grey), startSize, endSize);
        LaneStyle darkStyle = new LaneStyle(resources.getColor(R.color.quantum_grey900), resources.getColor(R.color.quantum_grey), resources.getColor(R.color.quantum_grey900), startSize, endSize);
        // The light style fills the first two slots and the dark style the last two.
        GuidedNavLaneSource laneSource = new GuidedNavLaneSource(style, style, darkStyle, darkStyle);

        for (int i = 0; i < route.steps.length; i++) {
            RouteStep step = route.steps[i];
            // Every card gets the same route summary text; only the step varies, and hasRouteName
            // and isPlaceholder are always false here.
            String routeName = route.details.summary.text;
            boolean hasRouteName = false;
            boolean isPlaceholder = false;
            RouteSummaryModel card = DirectionsCard.createCardWithGuidance(
                    activity, cardFactory, step, routeName, distanceFormatter, route.streetViewProvider,
                    overlayManager, hasRouteName, onChanged, guidedNavTextSource, laneSource, isPlaceholder);
            stepModels.add(card);
        }

        // Keeps route order, so currentIndex addresses both steps and route.steps.
        this.steps = stepModels;
        this.startingPoint = startingPoint;

        Resources res = activity.getResources();
        ToolbarBuilder builder = new ToolbarBuilder();
        String title = res.getString(R.string.ROUTE_PREVIEW_TITLE);
        builder.title = title;
        RoutePreviewClickListener clickListener = new RoutePreviewClickListener(fragment, activity);
        builder.navigationClickListener = clickListener;

        aq eventCode = aq.Gq;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = paramsBuilder.build();
        // A failed check only logs a message; the params are still attached to the toolbar.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        builder.visualElement = params;

        TravelMode travelMode = route.travelMode;
        LayerSet layerSet = layersController.getLayerSet();
        eo actionsBuilder = en.g();
        // The buttons depend on the route's travel mode and the layer set current at construction;
        // later layer changes do not rebuild them.
        MapLayerButtons.addActions(actionsBuilder, travelMode, layerSet, res, loggingService);
        en mapActions = (en) actionsBuilder.a();
        builder.actionButtons.addAll(mapActions);
        // The toolbar config starts hidden.
        builder.visible = false;

        this.stepsView = new ToolbarConfig(builder);
    }

    @Override
    public final List<RouteSummaryModel> getItems() {
        return this.steps;
    }

    @Override
    public final Boolean isSwipeable() {
        // True only on the first step. With 4 steps, index 0 gives true and index 1 gives false.
        return Boolean.valueOf(this.currentIndex == 0);
    }

    @Override
    public final Boolean isScrollable() {
        // True only on the last step. With 4 steps only index 3 gives true; with a single step
        // both this and isSwipeable are true.
        return Boolean.valueOf(this.currentIndex == this.steps.size() - 1);
    }

    @Override
    public final PageChangeListener getViewPager() {
        return this.pageChangeListener;
    }

    /**
     * Moves the index forward by one, capped at the last step. onChanged runs even when the index
     * did not move: with 3 steps at index 2 it stays 2 but still fires.
     */
    @Override
    public final DefaultInstanceHolder getPrevAction() {
        int index = this.currentIndex;
        if (index < this.route.steps.length - 1) {
            this.currentIndex = index + 1;
        }
        this.onChanged.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Moves the index back by one, floored at 0, and like getPrevAction always runs onChanged.
     */
    @Override
    public final DefaultInstanceHolder getNextAction() {
        int index = this.currentIndex;
        if (index > 0) {
            this.currentIndex = index - 1;
        }
        this.onChanged.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final ToolbarConfig getPageIndicator() {
        return this.stepsView;
    }

    @Override
    public final RouteSummaryModel getSelectedItem() {
        // Never out of range, because every shown writer of currentIndex keeps it within the step
        // list.
        return this.steps.get(this.currentIndex);
    }

    @Override
    @Nullable
    public final DirectionsSummaryModel getOverlay() {
        return this.startingPoint;
    }
}
