/*
 * Describes one commute board tab as a recycler view with a top shadow, hidden while the tab's
 * getDisplayInfo binding is true. Rows are appended to the binding context in a fixed order. A
 * divider always comes first. Unless the tab is collapsed, it is followed by the departure header
 * row, an optional alert card, one StationLayout2 per station, and then either a progress row when
 * the tab is empty or a no-departures message when the tab is neither empty, loading nor visible.
 * Every row binds the tab itself, except the alert card, which binds the directions entry, and the
 * progress row, which binds the shared empty view model.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardTabView;
import com.google.android.apps.gmm.directions.layout.common.AlertCardLayout;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.station.layout.StationLayout2;
import com.google.android.apps.gmm.directions.views.ShadowFrameLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CommuteBoardLayout extends ViewModelBinder {
    /**
     * Generated once when the class is initialised and set as the recycler's view id, so every
     * instance of this layout uses the same id.
     */
    public static final int ID = IdGenerator.generateId();

    @Override
    protected final PropertyNode getLayout() {
        LayoutBinding layoutBinding = new LayoutBinding(this, 0);
        Node[] nodes = new Node[2];
        nodes[0] = LayoutFactory.id(Integer.valueOf(ID));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Evaluators.not inverts the binding, so the recycler is visible only while getDisplayInfo
        // is false.
        nodes[1] = LayoutFactory.visibilityToggleVisible(Evaluators.not(((CommuteBoardTabView) viewModel).getDisplayInfo()));
        return ShadowFrameLayout.bindTopShadow(GmmRecyclerView.createView(layoutBinding, nodes));
    }

    @Override
    protected final void populateLayoutListAdapter(int n, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        CommuteBoardTabView commuteBoardTabView = (CommuteBoardTabView) viewModel;
        // The divider is bound before any other row, so it heads every tab, collapsed or not.
        DividerLayout dividerLayout = new DividerLayout();
        if (commuteBoardTabView == null) {
            throw new NullPointerException("Null viewModel provided");
        }
        BindingSpec bindingSpec = LayoutFactory.viewBinding(dividerLayout, commuteBoardTabView);
        bindingContext.bindingSpecs.add(bindingSpec);
        // A collapsed tab stops here; for example, isCollapsed true leaves exactly one binding
        // spec, the divider.
        if (!commuteBoardTabView.isCollapsed()) {
            DepartureRowLayout departureRowLayout = new DepartureRowLayout();
            if (commuteBoardTabView == null) {
                throw new NullPointerException("Null viewModel provided");
            }
            BindingSpec bindingSpec2 = LayoutFactory.viewBinding(departureRowLayout, commuteBoardTabView);
            bindingContext.bindingSpecs.add(bindingSpec2);
            // The alert card appears only when the station summary carries a directions entry, and
            // it binds that entry rather than the tab.
            DirectionsEntryModel directionsEntryModel = commuteBoardTabView.getStationSummary().getDirectionsEntry();
            if (directionsEntryModel != null) {
                AlertCardLayout alertCardLayout = new AlertCardLayout();
                if (directionsEntryModel == null) {
                    throw new NullPointerException("Null viewModel provided");
                }
                BindingSpec bindingSpec3 = LayoutFactory.viewBinding(alertCardLayout, directionsEntryModel);
                bindingContext.bindingSpecs.add(bindingSpec3);
            }
            // Stations are added after the header and the alert, so they list beneath them in the
            // order getStations returns.
            bindingContext.addLayoutList(new StationLayout2(), commuteBoardTabView.getStations());
            // isEmpty is tested before isLoading, so an empty tab shows the progress row whatever
            // its loading state. For example, an expanded, empty tab with no directions entry
            // yields: divider, departure row, stations, progress row.
            if (commuteBoardTabView.isEmpty()) {
                PaddedContainerLayout paddedContainerLayout = new PaddedContainerLayout();
                // The progress row reads nothing from its model, so the shared empty view model
                // serves as its binding.
                ViewModel emptyViewModel = BindingContext2.emptyViewModel;
                if (emptyViewModel == null) {
                    throw new NullPointerException("Null viewModel provided");
                }
                BindingSpec bindingSpec4 = LayoutFactory.viewBinding(paddedContainerLayout, emptyViewModel);
                bindingContext.bindingSpecs.add(bindingSpec4);
            } else if (!commuteBoardTabView.isLoading()) {
                // The no-departures message needs three conditions: not empty, not loading and not
                // visible. A tab that is visible adds nothing after its stations.
                if (!commuteBoardTabView.isVisible()) {
                    NoDeparturesLayout noDeparturesLayout = new NoDeparturesLayout();
                    if (commuteBoardTabView == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    BindingSpec bindingSpec5 = LayoutFactory.viewBinding(noDeparturesLayout, commuteBoardTabView);
                    bindingContext.bindingSpecs.add(bindingSpec5);
                }
            }
        }
    }
}
