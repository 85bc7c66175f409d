/*
 * Assembles the transit directions screen as a relative-layout node tree bound to a RouteModel.
 * getLayout fills six root entries in order: a header id, page logging params, the transit details
 * card, the trip card, the summary frame and a content frame holding the footer. Placeholders act
 * as shared view ids, so that relative-layout rules in one entry can position it against another
 * entry. buildChildLayout wraps a card model in a common frame with visibility, accessibility,
 * styling and binding. resetRecyclerViews is a separate static helper that works on an already
 * inflated view tree.
 */
package com.google.android.apps.gmm.directions.layout;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.drawable.Backgrounds;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.apps.gmm.directions.model.RouteModel;
import com.google.android.apps.gmm.directions.model.TransitCardModel;
import com.google.android.apps.gmm.directions.model.TripCardModel;
import com.google.android.apps.gmm.directions.transitdetails.layout.TransitDetailsLayout;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsCardModel;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingListeners;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Layout for the directions screen: a header, the transit details card, the trip card, the summary
 * and the footer cards.
 */
public class TransitDirectionsLayout extends ViewModelBinder<RouteModel> {
    /**
     * Placeholder ids shared across getLayout: one entry takes an id through imageBinding and
     * others refer to it in Rule objects, so both sides must use the same static instance.
     */
    private static final Placeholder headerKey = new Placeholder();
    private static final Placeholder footerKey = new Placeholder();
    private static final Placeholder contentKey = new Placeholder();
    private static final Placeholder detailKey = new Placeholder();

    /**
     * Wraps a card model and its binder in a frame that is gone when model is null; the children,
     * here always one relative-layout rule node, are attached to the frame itself rather than to
     * the bound card.
     */
    private final <M extends ViewModel> PropertyNode buildChildLayout(M model, ViewModelBinder<M> binder, Node... children) {
        Node[] nodes = new Node[5];
        nodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isNull(model));
        // Creates the route model from the binder's declared type, using the raw class if the type
        // is generic, when none is bound yet; the same guard precedes every viewModel read below.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A card that is not accessible gets importance value 4, otherwise value 0; the choice is
        // made by the select evaluator on the negated isCardAccessible value.
        nodes[1] = Evaluators.select(Evaluators.not(viewModel.isCardAccessible()), LayoutFactory.importantForAccessibility(Integer.valueOf(4)), LayoutFactory.importantForAccessibility(Integer.valueOf(0)));
        // Both full-bleed styles are static fields created on first use, then reused by every
        // frame built here and in getLayout.
        if (FullBleedCardStyle.unpaddedStyle == null) {
            FullBleedCardStyle.unpaddedStyle = new FullBleedCardStyle(false);
        }
        nodes[2] = LayoutFactory.textAndVisibility(FullBleedCardStyle.unpaddedStyle);
        if (FullBleedCardStyle.paddedStyle == null) {
            FullBleedCardStyle.paddedStyle = new FullBleedCardStyle(true);
        }
        nodes[3] = LayoutFactory.paddingStart(FullBleedCardStyle.paddedStyle);
        // Binds model through binder with an empty child list, so the card's own layout comes only
        // from binder.
        nodes[4] = LayoutFactory.bindingWithSource(binder, model, new Node[0]);
        return LayoutFactory.frameLayoutBinder(nodes).with(children);
    }

    /** Resets every RecyclerView found in the details and transit details lists under the view. */
    public static void resetRecyclerViews(View view) {
        // Collects views matching the details binder and the transit details list defaults into
        // one list; only the entries that are RecyclerViews are acted on.
        List<View> views = new ArrayList<>();
        CurvularViews.collectViews(view, DirectionsDetailsLayout3.detailsBinder, views);
        CurvularViews.collectViews(view, TransitDetailsLayout.listDefaults, views);
        // Size is read once after both collections have appended to the list.
        int size = views.size();
        for (int i = 0; i < size; i++) {
            View view2 = (View) views.get(i);
            if (view2 instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) view2;
                boolean layoutFlag = recyclerView.z;
                android.support.v7.widget.el childViewHolderInt = recyclerView.y;
                // When the RecyclerView's y field is non-null, a is called on it with the
                // RecyclerView and 0; a null field leaves that view untouched.
                if (childViewHolderInt != null) {
                    childViewHolderInt.a(recyclerView, 0);
                }
            }
        }
    }

    @Override
    protected final PropertyNode getLayout() {
        // The slot order is the child order in the root relative layout; indexes 0 to 5 are filled
        // below.
        Node[] rootNodes = new Node[6];
        // Gives the root entry the headerKey id.
        rootNodes[0] = LayoutFactory.imageBinding(headerKey);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Page-level logging params are attached as a view property with a no-op listener; the
        // footer card gets its own params the same way further down.
        Ue3LoggingParams pageParams = viewModel.getLoggingParams(EventCode.TRANSIT_DIRECTIONS_PAGE);
        rootNodes[1] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, pageParams, BindingListeners.NO_OP);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        TransitDetailsCardModel transitDetailsCard = viewModel.getTransitDetailsCard();
        // A null transit details card throws NullPointerException here, so getLayout needs this
        // card to be present when it runs.
        if (transitDetailsCard == null) {
            throw new NullPointerException();
        }
        TransitDetailsLayout transitDetailsLayout = new TransitDetailsLayout();
        Node[] transitDetailsNodes = new Node[1];
        Rule[] transitDetailsRules = new Rule[1];
        // Rule with attribute id 3 against contentKey places this card relative to the content
        // frame built at slot 5.
        transitDetailsRules[0] = new Rule(AttributeIds.of(3), contentKey);
        transitDetailsNodes[0] = LayoutFactory.relativeLayoutRules(transitDetailsRules);
        rootNodes[2] = buildChildLayout(transitDetailsCard, transitDetailsLayout, transitDetailsNodes);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        TripCardModel tripCard = viewModel.getTripCard();
        if (tripCard == null) {
            throw new NullPointerException();
        }
        DirectionsDetailsLayout3 detailsLayout = new DirectionsDetailsLayout3();
        Node[] detailsNodes = new Node[1];
        Rule[] detailsRules = new Rule[1];
        // The trip card is placed by attribute id 6 against detailKey, which the summary frame
        // takes as its id below.
        detailsRules[0] = new Rule(AttributeIds.of(6), detailKey);
        detailsNodes[0] = LayoutFactory.relativeLayoutRules(detailsRules);
        rootNodes[3] = buildChildLayout(tripCard, detailsLayout, detailsNodes);
        // The summary frame takes detailKey as its id and is placed by attribute id 8 against
        // contentKey, so the trip card, summary and content frame are chained through these two
        // ids.
        Node[] summaryAttributes = new Node[2];
        summaryAttributes[0] = LayoutFactory.imageBinding(detailKey);
        Rule[] summaryRules = new Rule[1];
        summaryRules[0] = new Rule(AttributeIds.of(8), contentKey);
        summaryAttributes[1] = LayoutFactory.relativeLayoutRules(summaryRules);
        Node[] summaryNodes = new Node[2];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The summary frame is gone when getSummary returns null, yet the binding further down
        // throws if the summary is null.
        summaryNodes[0] = LayoutFactory.visibilityToggleGone(Evaluators.isNull(viewModel.getSummary()));
        DirectionsSubLayout summaryLayout = new DirectionsSubLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DirectionsSummaryModel summary = viewModel.getSummary();
        if (summary == null) {
            throw new NullPointerException();
        }
        summaryNodes[1] = LayoutFactory.bindingWithSource(summaryLayout, summary, new Node[0]);
        // with attaches summaryAttributes, the id and the rule, to the frame that holds the
        // visibility toggle and the binding.
        rootNodes[4] = (PropertyNode) LayoutFactory.frameLayoutBinder(summaryNodes).with(summaryAttributes);
        Node[] contentAttributes = {LayoutFactory.imageBinding(contentKey)};
        Node[] contentNodes = new Node[5];
        // -1 is the match-parent size, reused for every full-width node below; the height value -2
        // is wrap-content.
        Integer matchParent = -1;
        contentNodes[0] = LayoutFactory.layoutWidth(matchParent);
        contentNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        if (FullBleedCardStyle.unpaddedStyle == null) {
            FullBleedCardStyle.unpaddedStyle = new FullBleedCardStyle(false);
        }
        contentNodes[2] = LayoutFactory.textAndVisibility(FullBleedCardStyle.unpaddedStyle);
        if (FullBleedCardStyle.paddedStyle == null) {
            FullBleedCardStyle.paddedStyle = new FullBleedCardStyle(true);
        }
        contentNodes[3] = LayoutFactory.paddingStart(FullBleedCardStyle.paddedStyle);
        // Footer container slots: route card padding, no clipping to padding, the row holding the
        // route and transit cards, and the expandable footer card.
        Node[] footerContainerNodes = new Node[4];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Padding comes from the route card model; getRouteCard is read without a null check here
        // and at each later use.
        footerContainerNodes[0] = LayoutFactory.padding(viewModel.getRouteCard().getPadding());
        // With clipToPadding false, children may draw into the padding area instead of being cut
        // at it.
        footerContainerNodes[1] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
        Node[] footerAttributes = {LayoutFactory.imageBinding(footerKey)};
        Node[] footerNodes = new Node[3];
        footerNodes[0] = LayoutFactory.layoutWidth(matchParent);
        Node[] routeCardAttributes = new Node[0];
        Node[] routeCardNodes = new Node[4];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean routeCardVisible = viewModel.getRouteCard().isCardVisible();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The route card shows only when its model reports visible and the route is not in transit
        // mode, e.g. visible true and transit true give showRouteCard false; the ConditionalNode
        // below is built from the negated value with no child nodes.
        Boolean showRouteCard = Evaluators.and(routeCardVisible, Evaluators.not(viewModel.isTransitMode()));
        Node[] routeCardConditionNodes = new Node[0];
        Boolean hideRouteCard = Evaluators.not(showRouteCard);
        routeCardNodes[0] = new ConditionalNode(hideRouteCard, true, routeCardConditionNodes);
        routeCardNodes[1] = LayoutFactory.layoutWidth(matchParent);
        routeCardNodes[2] = LayoutFactory.background(Backgrounds.cardBackground());
        RouteCardLayout routeCardLayout = new RouteCardLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        routeCardNodes[3] = LayoutFactory.bindingWithSource(routeCardLayout, viewModel.getRouteCard(),
                new Node[0]);
        // routeCardAttributes is empty, so the route card frame gets neither an id nor rules.
        footerNodes[1] = (PropertyNode) LayoutFactory.frameLayoutBinder(routeCardNodes).with(routeCardAttributes);
        Node[] transitCardAttributes = new Node[0];
        Node[] transitCardNodes = new Node[3];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean transitMode = viewModel.isTransitMode();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The transit card needs transit mode plus a non-null transit card, so in any one state at
        // most one of the route and transit cards passes its show condition.
        Boolean showTransitCard = Evaluators.and(transitMode, Evaluators.not(Evaluators.isNull(viewModel.getTransitCard())));
        Node[] transitCardConditionNodes = new Node[0];
        Boolean hideTransitCard = Evaluators.not(showTransitCard);
        transitCardNodes[0] = new ConditionalNode(hideTransitCard, true, transitCardConditionNodes);
        transitCardNodes[1] = LayoutFactory.layoutWidth(matchParent);
        TransitCardLayout transitCardLayout = new TransitCardLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        TransitCardModel transitCard = viewModel.getTransitCard();
        // As with the other cards, a null transit card throws here whatever the transit mode,
        // before its show condition is ever evaluated.
        if (transitCard == null) {
            throw new NullPointerException();
        }
        transitCardNodes[2] = LayoutFactory.bindingWithSource(transitCardLayout, transitCard, new Node[0]);
        footerNodes[2] = (PropertyNode) LayoutFactory.frameLayoutBinder(transitCardNodes).with(transitCardAttributes);
        // Both footer cards sit in a relative layout that takes footerKey as its id.
        footerContainerNodes[2] = (PropertyNode) LayoutFactory.relativeLayout(footerNodes).with(footerAttributes);
        Node[] footerCardNodes = new Node[6];
        Rule[] footerCardRules = new Rule[1];
        // The expandable footer card uses attribute id 3 against footerKey to place itself
        // relative to that footer row.
        footerCardRules[0] = new Rule(AttributeIds.of(3), footerKey);
        footerCardNodes[0] = LayoutFactory.relativeLayoutRules(footerCardRules);
        footerCardNodes[1] = LayoutFactory.layoutWidth(matchParent);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Footer logging params are taken for the footer event code and bound to this card only,
        // separate from the page params at root slot 1.
        Ue3LoggingParams footerParams = viewModel.getLoggingParams(EventCode.TRANSIT_DIRECTIONS_FOOTER);
        footerCardNodes[2] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, footerParams, BindingListeners.NO_OP);
        footerCardNodes[3] = LayoutFactory.background(Backgrounds.cardBackground());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        footerCardNodes[4] = LayoutFactory.onClick(viewModel.getFooterClickListener());
        // The footer card is an ExpandableCardLayout built with false, a card header layout and a
        // content layout built with false; it is bound to the same route card model as the route
        // card above.
        ViewModelBinder footerCardLayout = ExpandableCardLayout.create(false, new CardHeaderLayout(), new CardContentLayout(false));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (RouteModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        footerCardNodes[5] = LayoutFactory.bindingWithSource(footerCardLayout, viewModel.getRouteCard(),
                new Node[0]);
        // Nesting runs outward: the footer card frame goes into the footer container, the
        // container into content slot 4, and the content frame, carrying contentKey, into root
        // slot 5.
        footerContainerNodes[3] = LayoutFactory.frameLayoutBinder(footerCardNodes);
        contentNodes[4] = LayoutFactory.relativeLayout(footerContainerNodes);
        rootNodes[5] = (PropertyNode) LayoutFactory.frameLayoutBinder(contentNodes).with(contentAttributes);
        // All six root entries become children of one relative layout, which is the result of
        // getLayout.
        return LayoutFactory.relativeLayout(rootNodes);
    }
}
