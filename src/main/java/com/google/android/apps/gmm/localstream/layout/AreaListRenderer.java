/*
 * Builds the expandable area list and fills its three bound containers. getLayout declares a
 * vertical column. Its first container (id 1) holds the leading areas, and a resizing switcher
 * after it holds the expand-button container (id 3) and the remaining-areas container (id 2); the
 * view model's expanded flag picks which one shows. populateLayoutListAdapter is then called with
 * each container id to add the rows. buildLoggingParams tags each expansion button with logging
 * data that differs between expand and collapse. In getLayout, each read of cachedViewModel comes
 * after a check that creates it when null.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.localstream.library.ui.LayoutItem;
import com.google.android.apps.gmm.localstream.library.ui.ResizingSwitcherView;
import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.model.ExpandableAreaModel;
import com.google.android.apps.gmm.localstream.viewmodel.ExpansionButtonModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutListAdapter;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.VisualElement;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

class AreaListRenderer extends ViewModelBinder {
    /**
     * Passed to the superclass and kept for buildLoggingParams, which reads its visual element.
     */
    private final LoggingDetails model;

    AreaListRenderer(LoggingDetails model) {
        super(model);
        this.model = model;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Root column: match-parent width (-1), wrap-content height (-2), vertical orientation
        // (1), the id-1 container, then the switcher.
        Property[] rootProperties = new Property[5];
        Integer matchParent = -1;
        rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
        rootProperties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Integer one = 1;
        rootProperties[2] = LayoutFactory.orientation(one);
        rootProperties[3] = LayoutFactory.linearLayout(LayoutFactory.orientation(one),
                LayoutFactory.children(new LayoutBinding(this, 1)));
        Property[] switcherProperties = new Property[4];
        // Each of these null checks creates the view model the first time it is needed; once it
        // exists, the later checks do nothing.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Integer areaCount = Evaluators.size(((ExpandableAreaModel) cachedViewModel)
                .getAreas());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // True when there are more areas than the collapsed view shows: 7 areas with a collapsed
        // count of 5 gives true, and 3 areas with a count of 5 gives false.
        Boolean hasMoreAreas = Evaluators.greaterThan(areaCount,
                ((ExpandableAreaModel) cachedViewModel).getCollapsedCount());
        Property[] noChildren = new Property[0];
        Boolean allAreasShown = Evaluators.not(hasMoreAreas);
        // The switcher carries a condition on allAreasShown, which holds when the collapsed count
        // already covers every area, as with 3 areas and a count of 5.
        switcherProperties[0] = new ConditionalNode(allAreasShown, true, noChildren);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Expanded selects child 1, the id-2 container declared second below; collapsed selects
        // child 0, the id-3 expand-button container declared first. The order of the next two
        // entries must match these indices.
        switcherProperties[1] = Evaluators.selectExpression(((ExpandableAreaModel) cachedViewModel).isExpanded(),
                ResizingSwitcherView.displayedChild(one), ResizingSwitcherView.displayedChild(Integer.valueOf(0)));
        switcherProperties[2] = LayoutFactory.linearLayout(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.orientation(one),
                LayoutFactory.children(new LayoutBinding(this, 3)));
        switcherProperties[3] = LayoutFactory.linearLayout(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.orientation(one),
                LayoutFactory.children(new LayoutBinding(this, 2)));
        rootProperties[4] = ResizingSwitcherView.resizingSwitcherView(switcherProperties);
        return LayoutFactory.linearLayout(rootProperties);
    }

    /**
     * Builds the UE3 params for an expansion button. The model's visual element is the leaf, and a
     * route-leg proto's leg mode records the button kind: transit for the expand button (true) and
     * driving for the collapse button (false).
     */
    private final Ue3LoggingParams buildLoggingParams(boolean expanded) {
        VisualElement visualElement = this.model.getVisualElement();
        RouteLegBuilder routeLegBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e,
                null);
        int mode;
        if (expanded) {
            mode = LegMode.MODE_TRANSIT;
        } else {
            mode = LegMode.MODE_DRIVING;
        }
        routeLegBuilder.G();
        RouteLeg routeLeg = (RouteLeg) routeLegBuilder.b_3;
        // A zero mode throws before anything is stored; the proto field receives the mode minus
        // one.
        if (mode == 0) {
            throw new NullPointerException();
        }
        routeLeg.bitField0 |= 1;
        int modeValue = mode - 1;
        if (mode == 0) {
            throw null;
        }
        routeLeg.legMode = modeValue;
        RouteLeg builtRouteLeg = (RouteLeg) routeLegBuilder.L();
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = visualElement;
        builder.clientVisualElement = builtRouteLeg;
        Ue3LoggingParams params = builder.build();
        // When both server fields pass the bf.a check and the leaf is null, only a message is
        // logged and the params are still returned. Because clientLeafVe is copied from the model,
        // this can fire only when the model has no visual element.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    // Layout ids: 1 = the first collapsed areas, 2 = the remaining areas and the collapse button,
    // 3 = the expand button.
    @Override
    protected final void populateLayoutListAdapter(int layoutId, ViewModel viewModel, Context context,
            LayoutListAdapter adapter) {
        // The adapter's model is cast to ExpandableAreaModel; its areas list and collapsed count
        // drive every case below.
        ExpandableAreaModel areaModel = (ExpandableAreaModel) viewModel;
        List areas = areaModel.getAreas();
        int collapsedCount = areaModel.getCollapsedCount();
        switch (layoutId) {
            case 1:
                // Math.min keeps subList in bounds when there are fewer areas than the collapsed
                // count: 3 areas with a count of 5 yields areas 0 to 2, and 7 areas yields areas 0
                // to 4.
                StreamItemLayout.addItems(adapter,
                        areas.subList(0, Math.min(collapsedCount, areas.size())), 0.0F);
                break;
            case 2:
                // Rows past the collapsed count are added only when some exist and the model is
                // expanded or transitioning; otherwise this container stays empty. With 7 areas
                // and a count of 5, it adds areas 5 and 6, then the collapse button.
                if (areas.size() > collapsedCount && (areaModel.isExpanded() || areaModel.isTransitioning())) {
                    StreamItemLayout.addItems(adapter, areas.subList(collapsedCount, areas.size()),
                            0.0F);
                    ExpansionButtonLayout buttonLayout = new ExpansionButtonLayout(buildLoggingParams(false));
                    ExpansionButtonModel buttonModel = areaModel.getCollapseButton();
                    StreamItemLayout.addItems(adapter,
                            en.a(new LayoutItem(buttonLayout, buttonModel)), 0.0F);
                }
                break;
            case 3:
                {
                    // The expand button is added without any check on the counts; whether it is
                    // seen depends on the switcher's displayed child and the condition set in
                    // getLayout.
                    ExpansionButtonLayout buttonLayout = new ExpansionButtonLayout(buildLoggingParams(true));
                    ExpansionButtonModel buttonModel = areaModel.getExpandButton();
                    StreamItemLayout.addItems(adapter,
                            en.a(new LayoutItem(buttonLayout, buttonModel)), 0.0F);
                    break;
                }
            default:
                break;
        }
    }
}
