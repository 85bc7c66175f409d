/*
 * Lays out the station list screen as a vertical linear layout. It holds a TaskCardBase header
 * bound to the StationExpanded view model, then a frame with a recycler view, a progress bar and a
 * shadow. populateItems fills the recycler's bindings. It adds nothing once the station is loaded,
 * a single error-state item when an overlay is present, and otherwise a spacer followed by stop
 * nodes and agency info rows. scrollToSelected rebuilds the stop bindings with the same helper to
 * find the first node whose marker is visible.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.directions.station.view.StationExpanded;
import com.google.android.apps.gmm.directions.station.model.StationNodeDisplayModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutDefinition;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutItemsSource;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.res.ComplexDimension;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Declared on the raw LayoutDefinition, so viewModel has type ViewModel and each use below casts
 * it to StationExpanded. Any other model fails with ClassCastException.
 */
public class StationListLayout extends LayoutDefinition {
    /**
     * Static id of the recycler view; scrollToSelected uses it to find the view inside a given
     * view tree.
     */
    private static final Placeholder recyclerKey = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // Six slots: orientation 1, full width and height, background color, the header binding
        // and the frame.
        Node[] properties = new Node[6];
        properties[0] = LayoutFactory.orientation(Integer.valueOf(1));
        Integer matchParent = -1;
        properties[1] = LayoutFactory.layoutWidth(matchParent);
        properties[2] = LayoutFactory.layoutHeight(matchParent);
        properties[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        TaskCardBase header = new TaskCardBase();
        // The view model is resolved lazily from the layout's type argument.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The header is bound to the same view model object, with no extra property nodes.
        properties[4] = LayoutFactory.bindingWithSource(header, (StationExpanded) viewModel, new Node[0]);
        // Frame children in order: recycler view, progress bar, shadow. Later children of a frame
        // layout are drawn over earlier ones.
        Node[] frameProperties = new Node[3];
        // This items source is built on this layout with 0 and feeds the recycler view created
        // below.
        LayoutItemsSource itemsSource = new LayoutItemsSource(this, 0);
        Node[] recyclerProperties = new Node[5];
        // One false value turns off both child clipping and padding clipping, so items may draw
        // outside the recycler's bounds and padding.
        Boolean clip = false;
        recyclerProperties[0] = LayoutFactory.clipChildren(clip);
        recyclerProperties[1] = LayoutFactory.clipToPadding(clip);
        recyclerProperties[2] = LayoutFactory.id(recyclerKey);
        recyclerProperties[3] = LayoutFactory.layoutWidth(matchParent);
        recyclerProperties[4] = LayoutFactory.layoutHeight(matchParent);
        frameProperties[0] = GmmRecyclerView.createView(itemsSource, recyclerProperties);
        Node[] progressProperties = new Node[4];
        progressProperties[0] = LayoutFactory.layoutWidth(matchParent);
        progressProperties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Complex DIP value, in fixed point when not whole.
        progressProperties[2] = LayoutFactory.padding(new ComplexDimension(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Toggled by isLoaded, the same flag populateItems checks before it adds any items.
        progressProperties[3] = LayoutFactory.visibilityToggleVisible(((StationExpanded) viewModel).isLoaded());
        frameProperties[1] = LayoutFactory.progressBarBinder(progressProperties);
        frameProperties[2] = ViewBindings.belowShadow();
        properties[5] = LayoutFactory.frameLayoutBinder(frameProperties);
        return LayoutFactory.linearLayoutBinder(properties);
    }

    /**
     * Appends node bindings in display order: the origin stop if present, every stop from
     * getStopList through addAll, then the destination stop if present. Each node gets a new
     * StationNodeLayout. Both populateItems and scrollToSelected call it, so they build the nodes
     * in the same order.
     */
    private static void addViewModels(StationExpanded stationExpanded, BindingContext2 bindingContext) {
        if (stationExpanded.getOriginStop() != null) {
            StationNodeLayout layout = new StationNodeLayout();
            StationNodeDisplayModel originStop = stationExpanded.getOriginStop();
            if (originStop == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec binding = LayoutFactory.binding(layout, originStop);
            bindingContext.bindings.add(binding);
        }
        bindingContext.addAll(new StationNodeLayout(), stationExpanded.getStopList());
        if (stationExpanded.getDestinationStop() != null) {
            StationNodeLayout layout = new StationNodeLayout();
            StationNodeDisplayModel destinationStop = stationExpanded.getDestinationStop();
            if (destinationStop == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec binding = LayoutFactory.binding(layout, destinationStop);
            bindingContext.bindings.add(binding);
        }
    }

    /**
     * Fills a new BindingContext2 with the stop bindings and finds the index of the first one
     * whose StationNodeDisplayModel reports a visible marker. It passes that index to the
     * RecyclerView's c method. If no marker is visible the index stays -1, and if no RecyclerView
     * is found under recyclerKey, nothing is called.
     */
    public static void scrollToSelected(StationExpanded stationExpanded, View view) {
        BindingContext2 bindingContext2 = new BindingContext2();
        addViewModels(stationExpanded, bindingContext2);
        List list = bindingContext2.bindings;
        int selectedMarkerPosition = -1;
        int i = 0;
        // Each binding's view model is cast to StationNodeDisplayModel, so every item from
        // getStopList must be one; a list with no visible marker ends the loop at its size.
        while (true) {
            if (i >= list.size()) {
                break;
            } else if (((StationNodeDisplayModel) ((BindingSpec) list.get(i)).getViewModel()).isMarkerVisible()) {
                selectedMarkerPosition = i;
                break;
            } else {
                i++;
            }
        }
        if (selectedMarkerPosition >= 0) {
            RecyclerView recyclerView = CurvularViews.findViewByKey(view, recyclerKey, RecyclerView.class);
            if (recyclerView != null) {
                recyclerView.c(selectedMarkerPosition);
            }
        }
    }

    /**
     * Only an unloaded station adds items; for a loaded one, bindingContext is left unchanged.
     */
    @Override
    protected final void populateItems(int itemType, ViewModel model, Context context, BindingContext2 bindingContext) {
        StationExpanded stationExpanded = (StationExpanded) model;
        if (!stationExpanded.isLoaded()) {
            // An overlay replaces the whole list with one ErrorStateLayout item bound to that
            // overlay.
            TwoLineItem overlayViewModel = stationExpanded.getOverlay();
            if (overlayViewModel != null) {
                ErrorStateLayout errorLayout = new ErrorStateLayout();
                if (overlayViewModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                BindingSpec binding = LayoutFactory.binding(errorLayout, overlayViewModel);
                bindingContext.bindings.add(binding);
            } else {
                // Without an overlay, the spacer bound to an EmptyViewModel comes first, then the
                // stop nodes, then one AgencyInfoLayout binding for each entry from
                // getAgencyInfos.
                BindingSpec binding = LayoutFactory.binding(new SpacerLayout(),
                        new EmptyViewModel());
                bindingContext.bindings.add(binding);
                addViewModels(stationExpanded, bindingContext);
                bindingContext.addAll(new AgencyInfoLayout(), stationExpanded.getAgencyInfos());
            }
        }
    }
}
