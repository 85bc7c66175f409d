/*
 * Builds the guided-navigation directions list as a scrollable vertical column and fills it with
 * bound row layouts. getLayout describes the container: a NestedScrollView whose child
 * LinearLayout is given a LayoutBinding over this binder. populateLayoutListAdapter walks the
 * maneuver panel of a NavigationViewModel and appends BindingSpec entries to the binding context's
 * item list in display order. The first route section is treated specially: its first step is
 * shown as the current maneuver. Each later section is either expanded into title and footer rows
 * or collapsed into one compact row.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.directions.layout.DirectionsStepsLayout;
import com.google.android.apps.gmm.directions.model.DirectionsSection;
import com.google.android.apps.gmm.directions.model.RouteSectionModel;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverPanelModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class DirectionsListLayout extends ViewModelBinder {
    public DirectionsListLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Each of the five slots is filled below; a slot left unfilled would stay null inside the
        // ViewTypeNode.
        Node[] nodeArr = new Node[5];
        // Resolve the view model proxy from the binder's type argument on first use.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            // A parameterized view model type is reduced to its raw class so
            // ViewModelFactory.create always receives a Class; because this binder extends the raw
            // ViewModelBinder, the result is cast to ViewModel.
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cached model is used here only to read the next step, which NextStepLayouts turns
        // into the scroll view's content attributes; the cast assumes the bound view model is a
        // NavigationViewModel.
        nodeArr[0] = NextStepLayouts.buildContentAttributes(((NavigationViewModel) cachedViewModel).getNextStep());
        nodeArr[1] = LayoutFactory.scrollbars(false);
        // 16dp, packed in the DimensionValue encoding.
        nodeArr[2] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(16.0d) ? (a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr[3] = LayoutFactory.divider((DrawableValue) null);
        // The child column uses wrap_content height (-2), match_parent width (-1) and vertical
        // orientation (1), with clipToPadding off so children may draw into the padding area; its
        // content comes from numberPickerBinder over a LayoutBinding of this binder with index 0.
        nodeArr[4] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.clipToPadding(false), LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
        return new ViewTypeNode(NestedScrollView.class, nodeArr);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        NavigationViewModel navigationViewModel = (NavigationViewModel) viewModel;
        ManeuverPanelModel maneuverPanel = navigationViewModel.getManeuverPanel();
        // When the camera is shown, the route-section row comes first, ahead of every step row.
        if (navigationViewModel.isCameraShown()) {
            DirectionsStepsLayout directionsStepsLayout = new DirectionsStepsLayout();
            RouteSectionModel routeSection = maneuverPanel.getRouteSection();
            // Each binding below rejects a null view model with a NullPointerException carrying
            // the same message, so one missing model aborts the whole population rather than
            // skipping its row.
            if (routeSection == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec boundLayout = LayoutFactory.viewBinding(directionsStepsLayout, routeSection);
            bindingContext2.items.add(boundLayout);
        }
        // Example: sections [A with 3 steps, B collapsed with 2, C expanded with 1] and no camera
        // give 8 rows: maneuver, A1 title, A1 footer, A2 title, A2 footer, B compact, C0 title, C0
        // footer. With an empty section list only the camera row, if any, is added.
        List<? extends DirectionsSection> sections = maneuverPanel.getSections();
        if (!sections.isEmpty()) {
            // The first section is always listed step by step; its isExpanded flag is not
            // consulted.
            List<RouteSummaryModel> firstSteps = sections.get(0).getSteps();
            // Step 0 of the first section is not bound to its own RouteSummaryModel but is
            // replaced by the panel's current maneuver; each later step gets a title row followed
            // by a footer row, both bound to that step's model.
            for (int stepIndex = 0; stepIndex < firstSteps.size(); stepIndex++) {
                if (stepIndex != 0) {
                    RouteSummaryModel routeSummaryModel = firstSteps.get(stepIndex);
                    GuidedNavTitleLayout guidedNavTitleLayout = new GuidedNavTitleLayout();
                    if (routeSummaryModel == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    BindingSpec titleBinding = LayoutFactory.viewBinding(guidedNavTitleLayout, routeSummaryModel);
                    bindingContext2.items.add(titleBinding);
                    GuidedNavFooterLayout guidedNavFooterLayout = new GuidedNavFooterLayout();
                    if (routeSummaryModel == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    BindingSpec footerBinding = LayoutFactory.viewBinding(guidedNavFooterLayout, routeSummaryModel);
                    bindingContext2.items.add(footerBinding);
                } else {
                    ManeuverStepLayout maneuverStepLayout = new ManeuverStepLayout();
                    ManeuverViewModel maneuver = maneuverPanel.getManeuver();
                    if (maneuver == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    BindingSpec maneuverBinding = LayoutFactory.viewBinding(maneuverStepLayout, maneuver);
                    bindingContext2.items.add(maneuverBinding);
                }
            }
            // Later sections start at index 1 because the first section was handled above.
            for (int sectionIndex = 1; sectionIndex < sections.size(); sectionIndex++) {
                DirectionsSection directionsSection = sections.get(sectionIndex);
                List<RouteSummaryModel> steps = directionsSection.getSteps();
                for (int stepIndex = 0; stepIndex < steps.size(); stepIndex++) {
                    RouteSummaryModel routeSummaryModel = steps.get(stepIndex);
                    // Collapsed sections show a single compact row instead of their steps.
                    if (stepIndex == 0 && !directionsSection.isExpanded()) {
                        GuidedNavCompactLayout guidedNavCompactLayout = new GuidedNavCompactLayout();
                        if (directionsSection == null) {
                            throw new NullPointerException(String.valueOf("Null viewModel provided"));
                        }
                        BindingSpec compactBinding = LayoutFactory.viewBinding(guidedNavCompactLayout, directionsSection);
                        bindingContext2.items.add(compactBinding);
                    }
                    // An expanded section gets a title and footer pair for each step, the same
                    // pair used for the first section's later steps. A collapsed section
                    // contributes only the compact row. A section with no steps contributes
                    // nothing, because the compact row is tied to step index 0.
                    if (directionsSection.isExpanded()) {
                        GuidedNavTitleLayout guidedNavTitleLayout = new GuidedNavTitleLayout();
                        if (routeSummaryModel == null) {
                            throw new NullPointerException(String.valueOf("Null viewModel provided"));
                        }
                        BindingSpec titleBinding = LayoutFactory.viewBinding(guidedNavTitleLayout, routeSummaryModel);
                        bindingContext2.items.add(titleBinding);
                        GuidedNavFooterLayout guidedNavFooterLayout = new GuidedNavFooterLayout();
                        if (routeSummaryModel == null) {
                            throw new NullPointerException(String.valueOf("Null viewModel provided"));
                        }
                        BindingSpec footerBinding = LayoutFactory.viewBinding(guidedNavFooterLayout, routeSummaryModel);
                        bindingContext2.items.add(footerBinding);
                    }
                }
            }
            return;
        }
    }
}
