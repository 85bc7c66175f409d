/*
 * Builds the declarative view tree for the inside of a plan card by filling three hooks of
 * PlacecardLayout: a status row, a footer section and a header section. Each hook fills a
 * fixed-size Node array with property and child nodes and hands it to a container factory, either
 * RoundedFrameLayout or a LinearLayout binder. All three read the shared viewModel field, creating
 * it from the binder's declared type if none is set yet. They then pass it on to PlanItemRows
 * helpers or a nested ReactionsLayout. Size and spacing values come from the public dimension
 * constants of PlanningCardLayout.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.gmm.search.placecards.layouts.PlacecardLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewIdentifier;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.NegatedFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for the content of a plan's card. */
 class PlanningCardContentLayout extends PlacecardLayout<PlanCard> {
    PlanningCardContentLayout() {
    }

    @Override
    protected final Node buildStatusRow() {
        // Eleven slots, one per property or child node; every slot is filled before the array goes
        // to roundedFrameLayout, and a slot left unfilled would be passed on as null.
        Node[] layoutBindings = new Node[11];
        // If no view model is set yet, one is made through ViewModelFactory from the binder's
        // view-model type, using the raw class when that type is parameterized, so the getter
        // calls below have an instance to call.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        layoutBindings[0] = LayoutFactory.visibility(viewModel.getStatusVisibility());
        // Pairs a FadeLayoutTransition with animateLayoutChanges so that layout changes of the
        // row, such as the visibility coming from getStatusVisibility, are animated.
        layoutBindings[1] = LayoutFactory.layoutTransition(new FadeLayoutTransition());
        layoutBindings[2] = LayoutFactory.animateLayoutChanges(Boolean.valueOf(true));
        // Minimum height reuses the card's 24dp extra-large padding constant rather than a value
        // of its own.
        layoutBindings[3] = LayoutFactory.minHeight((Sizeable) PlanningCardLayout.CARD_XL_PADDING);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Width is wrap content (-2) while isStatusShown holds and 0 otherwise, so the row also
        // collapses horizontally when the status is not shown.
        layoutBindings[4] = Evaluators.mergeNodes(viewModel.isStatusShown(), LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                LayoutFactory.layoutWidth(Integer.valueOf(0)));
        ValueBinding[] rules = new ValueBinding[2];
        ViewIdentifier anchor = PlanningCardContentLayout.rowViewId;
        // The first relative-layout rule anchors the row to rowViewId; the second rule has no
        // anchor view.
        rules[0] = new Rule(AttributeIds.of(8), anchor);
        rules[1] = new Rule(AttributeIds.of(20), null);
        layoutBindings[5] = LayoutFactory.relativeLayoutRules(rules);
        // 2dp corner radius, packed as a complex dimension value.
        layoutBindings[6] = RoundedFrameLayout.cornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        // The bottom margin is CARD_MARGIN negated: with CARD_MARGIN at 8dp this yields -8dp.
        DimensionValue margin = PlanningCardLayout.CARD_MARGIN;
        layoutBindings[7] = LayoutFactory.layoutMarginBottom(new NegatedFloatSpec(new Object[]{margin},
                margin));
        layoutBindings[8] = LayoutFactory.layoutMarginStart(PlanningCardLayout.CARD_LARGE_PADDING);
        layoutBindings[9] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_green600));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The row's content is the top-voted label, built from the same PlanCard.
        layoutBindings[10] = PlanItemRows.buildTopVotedLabel(viewModel);
        return RoundedFrameLayout.roundedFrameLayout(layoutBindings);
    }

    @Override
    protected final Node emptyFooterSection() {
        // Footer is a vertical (orientation 1), match-parent-wide (-1), wrap-content-high (-2)
        // LinearLayout with one child.
        Node[] layoutBindings = new Node[4];
        layoutBindings[0] = LayoutFactory.orientation(Integer.valueOf(1));
        layoutBindings[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        layoutBindings[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The labeled row also receives the inherited layoutHelper along with the view model.
        layoutBindings[3] = PlanItemRows.buildRowWithLabel(viewModel, layoutHelper);
        return LayoutFactory.linearLayoutBinder(layoutBindings);
    }

    @Override
    protected final Node emptyHeaderSection() {
        Node[] layoutBindings = new Node[4];
        layoutBindings[0] = LayoutFactory.orientation(Integer.valueOf(1));
        layoutBindings[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        layoutBindings[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Header has the same vertical, full-width, wrap-content container as the footer, holding
        // a nested ReactionsLayout.
        ReactionsLayout reactionsLayout = new ReactionsLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlanCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // bindingWithSource binds the nested ReactionsLayout to this card's own view model, so the
        // header shows reactions for the same PlanCard.
        layoutBindings[3] = LayoutFactory.bindingWithSource(reactionsLayout, viewModel, new Node[0]);
        return LayoutFactory.linearLayoutBinder(layoutBindings);
    }
}
