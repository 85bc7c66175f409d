/*
 * Builds the declarative view tree for a commute route card and binds it to a RouteCardModel.
 * Three flags fixed at construction decide parts of the tree. Model getters such as isEnabled,
 * isCompact, hasOverflowMenu and hasTrendChart are combined through Evaluators with device
 * orientation to choose visibility, padding, text and line limits. getOverflowState and
 * getToolbarState collect the two compound conditions that several nodes share. bindViewModels
 * adds one DividerLayout child binding per icon model to the binding context, and the header row
 * takes its children from ChildrenReference(this, 0).
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.immersive.model.RouteCardModel;
import com.google.android.apps.gmm.directions.layout.common.DividerLayout;
import com.google.android.apps.gmm.directions.layout.common.TrafficTrendBarChartLayout;
import com.google.android.apps.gmm.directions.model.DirectionsIconModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingScope;
import com.google.android.libraries.curvular.ChildBinding;
import com.google.android.libraries.curvular.ChildrenReference;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.support.ViewModelFactory;
import com.google.android.libraries.curvular.widget.ProgressBarNode;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the commute immersive card.
 */
public class CommuteImmersiveLayout extends ViewModelBinder {
    /**
     * When false, getLayout puts Node.NONE where the navigation chip row would go, so the row is
     * never built. When true and the model is enabled, the content column takes the first
     * bottom-padding value instead of the second.
     */
    private final boolean showNavigation;
    /**
     * Read in one place only: ANDed with the model's isEnabled to make the leading coloured strip
     * visible.
     */
    private final boolean isCollapsed;
    /**
     * A flag fixed at construction, separate from viewModel().isEnabled(). Combined with
     * hasOverflowMenu, it chooses the overflow button, the alternate header text and which of the
     * two caption views shows. Its negation feeds getToolbarState.
     */
    private final boolean isEnabled;

    /**
     * The flags stay fixed for the life of the instance, so a card that needs different values
     * needs another CommuteImmersiveLayout.
     */
    public CommuteImmersiveLayout(boolean showNavigation, boolean isCollapsed, boolean isEnabled) {
        // The same three values go to the superclass as boxed arguments. getLayout and its helpers
        // read the fields set below, not those arguments.
        super(Boolean.valueOf(showNavigation), Boolean.valueOf(isCollapsed), Boolean.valueOf(isEnabled));
        this.showNavigation = showNavigation;
        this.isCollapsed = isCollapsed;
        this.isEnabled = isEnabled;
    }

    /**
     * Builds the card as a horizontal row with three children: a leading strip, a weighted
     * vertical content column, and a trailing overflow button. Inside the column, the header row's
     * text is statusText when hasStatusText holds. Otherwise it is alternateHeaderText when
     * isEnabled and hasOverflowMenu both hold, and headerText in every other case. The caption
     * appears in one of two places. It sits end-aligned in the header row when the model is
     * enabled and that pair does not hold. It sits start-aligned under the description when the
     * model is enabled and the pair holds. Example: isEnabled true, overflow menu present, model
     * enabled, no status text gives alternate header, lower caption and overflow button.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Reused as both width and height of the solid-colour drawable placed between the children
        // of the title row. showDividers(2) is LinearLayout.SHOW_DIVIDER_MIDDLE, so the drawable
        // goes only between children, not before or after them.
        DimensionValue dividerSize = new DimensionValue(
                !a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025);
        // Paired with dividerSize, this colour is used only for the title-row divider drawable.
        ColorValue2 dividerColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        ViewModelFactory.requireNonNull(dividerSize);
        ViewModelFactory.requireNonNull(dividerColor);
        // Logging parameters for the overflow button. Only clientLeafVe is set here, to aq.iJ, and
        // the result is bound to that button through ViewPropertyKey.UE3_PARAMS.
        ParamsBuilder2 overflowParamsBuilder = Ue3LoggingParams.builder();
        overflowParamsBuilder.clientLeafVe = aq.iJ;
        Ue3LoggingParams overflowParams = overflowParamsBuilder.build();
        // The check only logs an error. Building continues, and the same overflowParams are bound
        // to the overflow button whichever way it goes.
        if (bf.a(overflowParams.serverEi) && bf.a(overflowParams.serverVed) && overflowParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The root is MATCH_PARENT wide (-1), WRAP_CONTENT high (-2) and horizontal (0). The strip
        // is full height, START aligned and blue, and shows when isCollapsed and the model is
        // enabled. The middle column has weight 1, so it takes the width left over. The overflow
        // button is END aligned, at least fabSize in both directions, shown when isEnabled and
        // hasOverflowMenu both hold, and centres its icon. Line counts for the description follow
        // this rule. On a landscape phone the limit is 2 when the model is enabled and 1 when it
        // is not. Everywhere else it is 4, and longer text ends in an ellipsis.
        return LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.orientation(0),
                LayoutFactory.viewBinder(new Node[]{
                        LayoutFactory.visible(Evaluators.andPair(this.isCollapsed, viewModel().isEnabled())),
                        LayoutFactory.layoutHeight(-1),
                        LayoutFactory.layoutWidth((Sizeable) new DimensionValue(
                                !a_2.a(6.0) ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1537)),
                        LayoutFactory.layoutGravity(8388611),
                        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_google_blue_500))}),
                LayoutFactory.linearLayoutBinder(
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.layoutWeight(1.0F),
                        LayoutFactory.orientation(1),
                        new ProgressBarNode(new Node[]{
                                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(
                                        !a_2.a(3.0) ? (a_2.a(384.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 769)),
                                LayoutFactory.layoutGravity(48),
                                LayoutFactory.hidden(Evaluators.or(new Boolean[]{
                                        false,
                                        Evaluators.not(viewModel().isSelected()),
                                        Evaluators.not(viewModel().isEnabled())}))
                        }, AndroidResource.cachedColor(R.color.qu_grey_500)),
                        LayoutFactory.linearLayoutBinder(
                                LayoutFactory.layoutHeight(-2),
                                LayoutFactory.layoutWidth(-1),
                                LayoutFactory.orientation(1),
                                LayoutFactory.paddingStart(new DimensionValue(
                                        !a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073)),
                                LayoutFactory.paddingEnd(new DimensionValue(
                                        !a_2.a(16.0) ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097)),
                                Evaluators.selectExpression(
                                        this.getOverflowState(),
                                        LayoutFactory.paddingTop(
                                                new DimensionValue(
                                                        !a_2.a(3.0) ? (a_2.a(384.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 769)),
                                        LayoutFactory.paddingTop(
                                                new DimensionValue(
                                                        !a_2.a(0.0) ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1))),
                                Evaluators.selectExpression(
                                        Evaluators.andPair(this.showNavigation, viewModel().isEnabled()),
                                        LayoutFactory.paddingBottom(
                                                new DimensionValue(
                                                        !a_2.a(0.0) ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)),
                                        LayoutFactory.paddingBottom(
                                                new DimensionValue(
                                                        !a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073))),
                                LayoutFactory.linearLayoutBinder(
                                        LayoutFactory.visibilityToggleGone(this.getOverflowState()),
                                        LayoutFactory.layoutWeight(1.0F),
                                        LayoutFactory.layoutHeight(-2),
                                        LayoutFactory.orientation(0),
                                        LayoutFactory.paddingTop(
                                                new DimensionValue(
                                                        !a_2.a(9.0) ? (a_2.a(1152.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2305)),
                                        LayoutFactory.textViewBinder(new Node[]{
                                                LayoutFactory.layoutWeight(0.0F),
                                                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.mod_overline_text_appearance)),
                                                Evaluators.selectExpression(viewModel().hasStatusText(),
                                                    LayoutFactory.text(viewModel().statusText()),
                                                    Evaluators.selectExpression(Evaluators.andPair(this.isEnabled, viewModel().hasOverflowMenu()),
                                                        LayoutFactory.text(viewModel().alternateHeaderText()),
                                                        LayoutFactory.text(viewModel().headerText())))}),
                                        LayoutFactory.linearLayoutBinder(LayoutFactory.layoutHeight(
                                                        -2),
                                                LayoutFactory.layoutWidth(
                                                        -2),
                                                LayoutFactory.orientation(0),
                                                LayoutFactory.childViews(new ChildrenReference(this, 0))),
                                        LayoutFactory.textViewBinder(new Node[]{
                                                LayoutFactory.shown(Evaluators.andPair(
                                                        viewModel().isEnabled(),
                                                        Evaluators.not(Evaluators.andPair(
                                                                this.isEnabled,
                                                                viewModel().hasOverflowMenu())))),
                                                LayoutFactory.gravity(8388613),
                                                LayoutFactory.layoutWeight(1.0F),
                                                LayoutFactory.contentDescription(viewModel().captionContentDescription()),
                                                LayoutFactory.text(viewModel().captionText()),
                                                LayoutFactory.textAppearance(
                                                        AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption)),
                                                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54))})),
                                LayoutFactory.linearLayoutBinder(
                                        LayoutFactory.layoutHeight(-2),
                                        LayoutFactory.orientation(0),
                                        LayoutFactory.paddingTop(
                                                new DimensionValue(
                                                        !a_2.a(2.0) ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513)),
                                        LayoutFactory.textViewBinder(new Node[]{
                                                LayoutFactory.textAppearance(
                                                        AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline5)),
                                                LayoutFactory.text(viewModel().titleText())}),
                                        LayoutFactory.imageViewBinder(
                                                LayoutFactory.visibilityToggleGone(Evaluators.notNull(viewModel().titleIcon())),
                                                LayoutFactory.imageDrawable(viewModel().titleIcon()),
                                                LayoutFactory.adjustViewBounds(
                                                        Boolean.valueOf(true))),
                                        LayoutFactory.showDividers(2),
                                        LayoutFactory.dividerDrawable(
                                                DrawableFactory.solidColor(dividerColor, dividerSize, dividerSize)),
                                        LayoutFactory.textViewBinder(new Node[]{
                                                LayoutFactory.visibilityToggleGone(Evaluators.notNull(viewModel().subtitleText())),
                                                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
                                                LayoutFactory.textAppearance(
                                                        AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6)),
                                                Typography.singleLineEllipsisStyle(),
                                                LayoutFactory.text(viewModel().subtitleText())})),
                                LayoutFactory.textViewBinder(new Node[]{
                                        LayoutFactory.visibilityToggleGone(
                                                Evaluators.orPair(
                                                        Evaluators.notNull(viewModel().descriptionText()),
                                                        this.getOverflowState())),
                                        LayoutFactory.layoutHeight(
                                                -2),
                                        Evaluators.selectExpression(
                                                Evaluators.andPair(
                                                        ViewModelBinder.IS_LANDSCAPE,
                                                        ViewModelBinder.IS_NOT_TABLET
                                                ),
                                                Evaluators.selectExpression(
                                                        viewModel().isEnabled(),
                                                        LayoutFactory.maxLines(2),
                                                        LayoutFactory.maxLines(1)),
                                                LayoutFactory.maxLines(4)),
                                        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                                        LayoutFactory.paddingTop(
                                                new DimensionValue(
                                                        !a_2.a(2.0) ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513)),
                                        LayoutFactory.textColor(
                                                AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
                                        LayoutFactory.textAppearance(
                                                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
                                        LayoutFactory.text(
                                                viewModel().descriptionText())}),
                                LayoutFactory.textViewBinder(new Node[]{
                                        LayoutFactory.shown(Evaluators.andPair(
                                                viewModel().isEnabled(),
                                                Evaluators.andPair(this.isEnabled, viewModel().hasOverflowMenu()))),
                                        LayoutFactory.gravity(8388611),
                                        LayoutFactory.paddingTop(
                                                new DimensionValue(
                                                        !a_2.a(8.0) ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049)),
                                        LayoutFactory.layoutWeight(1.0F),
                                        LayoutFactory.contentDescription(viewModel().captionContentDescription()),
                                        LayoutFactory.text(viewModel().captionText()),
                                        LayoutFactory.textAppearance(
                                                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption)),
                                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54))}),
                                LayoutFactory.linearLayoutBinder(
                                        new ConditionalNode(Evaluators.not(this.getToolbarState()), true, new Node[0]),
                                        LayoutFactory.include(new TrafficTrendBarChartLayout(),
                                                viewModel().trendChartViewModel(), new Node[0])),
                                this.showNavigation ?
                                        LayoutFactory.linearLayoutBinder(
                                                LayoutFactory.layoutHeight(
                                                        -2),
                                                LayoutFactory.layoutWidth(
                                                        -1),
                                                LayoutFactory.orientation(
                                                        0),
                                                LayoutFactory.paddingTop(
                                                        new DimensionValue(
                                                                !a_2.a(2.0) ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513)),
                                                LayoutFactory.paddingBottom(
                                                        new DimensionValue(
                                                                !a_2.a(7.0) ? (a_2.a(896.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1793)),
                                                LayoutFactory.shown(viewModel().isEnabled()),
                                                LayoutFactory.baselineAligned(false),
                                                createChip(
                                                        AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_navigation_black_24, AndroidResource.cachedColor(R.color.google_white)),
                                                        AndroidResource.cachedColor(R.color.google_blue500),
                                                        AndroidResource.cachedColor(R.color.google_blue500),
                                                        AndroidResource.cachedColor(R.color.google_white),
                                                        Evaluators.resolveString(R.string.COMMUTE_IMMERSIVE_START),
                                                        viewModel().startClickHandler(),
                                                        viewModel().loggingParams(),
                                                        aq.iM),
                                                ChipComponentFactory.chipStartSpacer(),
                                                LayoutFactory.linearLayoutBinder(
                                                        LayoutFactory.visibilityToggleGone(this.getToolbarState()),
                                                        createChip(
                                                                AndroidResource.tintedDrawable(R.drawable.quantum_ic_bar_chart_black_24, AndroidResource.cachedColor(R.color.google_blue500)),
                                                                AndroidResource.cachedColor(R.color.google_white),
                                                                AndroidResource.cachedColor(R.color.google_grey200),
                                                                AndroidResource.cachedColor(R.color.google_grey800),
                                                                Evaluators.resolveString(R.string.COMMUTE_IMMERSIVE_MORE_INFO),
                                                                viewModel().moreInfoClickHandler(),
                                                                viewModel().loggingParams(),
                                                                aq.iL))
                                        ) : Node.NONE
                        )
                ),
                LayoutFactory.linearLayoutBinder(
                        LayoutFactory.gravity(
                                Integer.valueOf(49)),
                        LayoutFactory.shown(Evaluators.andPair(this.isEnabled, viewModel().hasOverflowMenu())),
                        LayoutFactory.layoutGravity(8388613),
                        LayoutFactory.minWidth(Dimensions.fabSize()),
                        LayoutFactory.minHeight(Dimensions.fabSize()),
                        LayoutFactory.onClick((ViewModelViewCallback<RouteCardModel>) (model, view) -> {
                            // Passes the tapped view on to the model, so the model receives the
                            // overflow button itself along with the click.
                            model.onOverflowMenuClick(view);
                        }),
                        Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, overflowParams, BindingScope.DEFAULT),
                        LayoutFactory.contentDescription(
                                AndroidResource.cachedString(R.string.ACCESSIBILITY_OVERFLOW_MENU)),
                        LayoutFactory.imageViewBinder(
                                LayoutFactory.layoutHeight(
                                        -1),
                                LayoutFactory.layoutWidth(
                                        -1),
                                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                                LayoutFactory.imageDrawable(
                                        AndroidResource.tintedDrawable(
                                                R.drawable.ic_qu_appbar_overflow,
                                                AndroidResource.cachedColor(R.color.qu_black_alpha_54)))))
        );
    }

    /**
     * Builds one action chip for the navigation row from the given icon, background, stroke and
     * text colours, label and click handler. It then wraps the chip with logging parameters taken
     * from the shared ue3 but carrying this chip's own uiElement. The Start chip uses aq.iM; the
     * More info chip uses aq.iL and sits inside a wrapper whose visibility getToolbarState
     * controls.
     */
    private static Node createChip(DrawableValue icon, ColorValue2 background_color, ColorValue2 stroke_color, ColorValue2 text_color, CharSequence text, DefaultInstanceHolder listener, Ue3LoggingParams ue3, dk uiElement) {
        // The colours come straight from the caller. The Start chip passes a blue background and
        // stroke with white text, and the More info chip passes a white background, light grey
        // stroke and dark grey text.
        PropertyNode chip = ChipComponentFactory.assistiveChipWithColors(
                icon,
                background_color,
                stroke_color,
                true,
                false,
                ChipComponentFactory.withChipText(
                        text),
                LayoutFactory.textColor(text_color));
        // Starts from the model's loggingParams and sets only clientLeafVe. Both chips therefore
        // share every other field of those parameters and differ in the leaf element alone.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.toBuilder(ue3);
        paramsBuilder.clientLeafVe = uiElement;
        Ue3LoggingParams params = paramsBuilder.build();
        // As with the overflow parameters, this only logs. The chip is still wrapped with these
        // params and returned.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The listener and params go to the wrapping call, so the click handling and the logging
        // element sit with the styled chip that comes back.
        return ChipComponentFactory.wrapChipWithStyle(chip, listener, params);
    }

    /**
     * Returns the view model, creating it from the binder's type argument on first use.
     */
    private RouteCardModel viewModel() {
        // Created on the first call and stored in cachedViewModel. Every later call, including the
        // many inside getLayout and the two state helpers, returns the same object.
        if (this.cachedViewModel == null) {
            // A parameterised type such as Model<Arg> is reduced to its raw class, because
            // createProxy is given a Class here. A plain Class is passed through unchanged.
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast holds only when the binder's view-model type resolves to RouteCardModel or a
        // subtype of it. Any other type gives a ClassCastException on the first call.
        return (RouteCardModel) this.cachedViewModel;
    }

    /**
     * True only when all four hold: the model is not enabled, the model is compact, the screen is
     * landscape, and the device is not a tablet. For example, a disabled compact card on a
     * landscape phone gives true, and the same card on a tablet gives false. The result toggles
     * the header row, picks the first of the two top paddings for the content column, and is ORed
     * with a non-null description to toggle the description view.
     */
    private final Boolean getOverflowState() {
        return Evaluators.and(new Boolean[]{
                Evaluators.not(viewModel().isEnabled()),
                viewModel().isCompact(),
                ViewModelBinder.IS_LANDSCAPE,
                ViewModelBinder.IS_NOT_TABLET
        });
    }

    /**
     * Uses the constructor's isEnabled field, not the model's isEnabled. It is true when that flag
     * is false, the model has a trend chart, and the screen is portrait. The result wraps the
     * trend-chart include in a ConditionalNode on its negation and toggles the wrapper around the
     * More info chip. In the layout, the chart and the chip are therefore driven by opposite
     * values of this condition.
     */
    private final Boolean getToolbarState() {
        return Evaluators.and(new Boolean[]{
                Evaluators.not(Boolean.valueOf(this.isEnabled)),
                viewModel().hasTrendChart(),
                ViewModelBinder.IS_PORTRAIT
        });
    }

    /**
     * Adds child bindings for the icon models, one DividerLayout per model, in the order
     * iconModels returns them. An empty list adds nothing.
     */
    @Override
    protected final void bindViewModels(int instanceNum, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        // The cast assumes the bound model is a RouteCardModel; any other ViewModel throws
        // ClassCastException before any binding is added.
        for (DirectionsIconModel model : ((RouteCardModel) viewModel).iconModels()) {
            // A fresh DividerLayout is made for each model and is built before the null check
            // below runs.
            DividerLayout layout = new DividerLayout(16);
            // A null entry throws a NullPointerException with this message. Bindings already added
            // for earlier entries stay in bindingContext.childBindings, so a failure partway
            // through leaves a partial list.
            if (model == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            // Pairs the new layout with its icon model. The binding is appended to the shared
            // childBindings list, and nothing here clears the bindings already on that list.
            ChildBinding binding = LayoutFactory.child(layout, model);
            bindingContext.childBindings.add(binding);
        }
    }
}
