/*
 * Builds the declarative view tree for one search-result card on the car screen, bound to a
 * SearchPlaceCardModel. getLayout stacks three rows vertically: a weighted place-details area, a
 * place-actions bar, and a clickable result row whose icon slot and text slot each switch between
 * two children by ID. Static state built once per class load (the responsive row height, the
 * shared placeholder and four child IDs) is reused by every instance. focusCenterBinding must
 * target the same IDs that getLayout assigns, and every model getter goes through checkViewModel,
 * which creates the model on first use.
 */
package com.google.android.apps.gmm.car.navigation.search.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchPlaceCardModel;
import com.google.android.apps.gmm.car.placedetails.layout.PlaceActionsLayout;
import com.google.android.apps.gmm.car.placedetails.layout.PlaceDetailsListLayout;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.car.views.ShortOptionTextView;
import com.google.android.libraries.curvular.BooleanConditional;
import com.google.android.libraries.curvular.ConditionalChain;
import com.google.android.libraries.curvular.ConditionalLink;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.PropertyBinding;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchResultsLayoutBinder extends ViewModelBinder<SearchPlaceCardModel> {

    /**
     * Shared by the result row's imageBinding and the root's DEFAULT_FOCUS binding; passing the
     * same instance to both is what ties the root's default focus to the view carrying that
     * binding.
     */
    private static final Placeholder placeholder;
    /**
     * Start and end margin around the place details, set to 24dp in the static block.
     */
    private static final Dimension margin;
    /**
     * Height used by both the actions row's PlaceActionsLayout and the result row, so the two stay
     * the same height at every breakpoint.
     */
    private static final Dimension responsiveSize;
    /**
     * ID of the progress bar in the icon slot; also the FOCUS_CENTER target while loading on a
     * touchpad car.
     */
    private static final int firstChildId;
    /**
     * ID of the icon image view in the icon slot; also the fallback FOCUS_CENTER target when a
     * touchpad is present and nothing is loading.
     */
    private static final int secondChildId;
    /**
     * ID of the ShortOptionTextView, shown in the text slot when showShortOptionText holds.
     */
    private static final int thirdChildId;
    /**
     * ID of the horizontal layout holding the primary and secondary text, shown in the text slot
     * otherwise.
     */
    private static final int fourthChildId;

    static {
        // The base value is 64dp paired with 370 and Alignment.THIRD; the breakpoint nodes added
        // below refine it.
        ResponsiveDimension gridValue65;
        gridValue65 = new ResponsiveDimension(
                Alignment.THIRD,
                getValue(64), 370);
        // Each FlexDimensionNode takes the current breakpoints as its tail, so after the three
        // prepends the list starts at the 88dp/640 node, then 72dp/445, then 72dp/400.
        gridValue65.breakpoints = new FlexDimensionNode(getValue(72), 400, gridValue65.breakpoints);
        gridValue65.breakpoints = new FlexDimensionNode(getValue(72), 445, gridValue65.breakpoints);
        gridValue65.breakpoints = new FlexDimensionNode(getValue(88), 640, gridValue65.breakpoints);
        responsiveSize = gridValue65;
        placeholder = new Placeholder();
        // Drawn once per class load, so all binder instances and all the views they build share
        // these values; each id() node and each CHOOSE_VISIBLE_CHILD or FOCUS_CENTER value refers
        // to them only through these fields.
        fourthChildId = IdGenerator.generateId();
        thirdChildId = IdGenerator.generateId();
        firstChildId = IdGenerator.generateId();
        secondChildId = IdGenerator.generateId();

        margin = getValue(24);
    }

    // Encodes a dp value as a packed fixed-point dimension.
    private static DimensionValue getValue(double dp) {
        // Whole values are shifted left eight bits with low byte 0x01, so 24 becomes 6144 | 1 =
        // 6145. Fractional values are scaled by 128 with half-even rounding, masked to 24 bits,
        // then shifted and tagged 0x11, so 6.5 gives 832, then 212992 | 0x11 = 213009. The 24-bit
        // mask keeps the shifted result inside an int.
        return new DimensionValue(!DoubleMath.isMathematicalInteger(dp)
                ? (DoubleMath.roundToInt(dp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) dp) << 8 | 0x1);
    }

    // Lazily creates the view model the layout is bound against.
    private SearchPlaceCardModel checkViewModel() {
        // Only the first call builds the model; it is stored in viewModel, so the many getter
        // calls in getLayout and focusCenterBinding all read one instance. When the declared type
        // is generic, such as Foo<Bar>, only its raw class Foo is handed to ViewModelFactory,
        // because a ParameterizedType is not a Class.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (SearchPlaceCardModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return viewModel;
    }

    /**
     * The three rows are built as separate nodes and only nested in the return statement, so the
     * order node, actionsRow, listRow in the vertical layout is their order on screen.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Width -1 is MATCH_PARENT; height 0 with weight 1 makes the place-details area take
        // whatever vertical space the two fixed-height rows below leave. The background uses the
        // first day/night ripple pair when the car has a touchpad and the second pair otherwise;
        // the result row repeats the same choice. Focusability, visual element and PLACE_CARD
        // logging all come from the model.
        PropertyNode node = LayoutFactory.frameLayoutBinder(new Node[]{
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(0),
                LayoutFactory.layoutWeight(Float.valueOf(1.0E+000f)),
                LayoutFactory.backgroundDrawable(new ConditionalDrawable(
                        CarApiHolder.instance.hasTouchpad(),
                        new DayNightDrawable(
                                CarIcons.rippleBackground(null, -1384273465, true, false),
                                CarIcons.rippleBackground(null, -1375731713, true, false)),
                        new DayNightDrawable(
                                CarIcons.rippleBackground(null, 385875968, true, false),
                                CarIcons.rippleBackground(null, 671088639, true, false)))),
                LayoutFactory.focusable(this.checkViewModel().isPlaceDetailsFocusable()),
                VisualElements.bindVisualElement(this.checkViewModel().getPlaceDetailsVisualElement()),
                ViewBindings.bindVeWithLogging(
                        this.checkViewModel().getPlaceDetailsVeParams(), EventCode.PLACE_CARD),
                LayoutFactory.bindingWithBinder(
                        new PlaceDetailsListLayout(),
                        this.checkViewModel().getPlaceDetails(),
                        LayoutFactory.layoutMarginStart(margin),
                        LayoutFactory.layoutMarginEnd(margin),
                        LayoutFactory.layoutMarginTop(getValue(6)))});
        // Height -2 is WRAP_CONTENT, so this row is as tall as PlaceActionsLayout, which takes
        // responsiveSize as its own height. The divider carries the actions' content description.
        PropertyNode actionsRow = LayoutFactory.frameLayoutBinder(new Node[]{
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                CarBindings.divider(new Node[]{
                        LayoutFactory.contentDescription(this.checkViewModel().getPlaceActions().getContentDescription())}),
                LayoutFactory.bindingWithBinder(
                        new PlaceActionsLayout(),
                        this.checkViewModel().getPlaceActions(),
                        new Node[]{LayoutFactory.layoutHeightSize((Sizeable) responsiveSize)})});
        // Fixed at responsiveSize with a transparent background (color 0). The inner frame is
        // focusable only with a touchpad and takes click, visual-element and UE3 bindings from the
        // model. Its icon slot shows the progress bar (firstChildId) while isLoading holds and the
        // icon (secondChildId) otherwise. Its text slot shows ShortOptionTextView (thirdChildId)
        // when showShortOptionText holds and the primary and secondary text (fourthChildId)
        // otherwise. duplicateParentStateEnabled lets each child draw the row's pressed and
        // focused state; gravity 8388611 is Gravity.START and 16 is CENTER_VERTICAL.
        PropertyNode listRow = LayoutFactory.frameLayoutBinder(new Node[]{
                LayoutFactory.layoutHeightSize((Sizeable) responsiveSize),
                LayoutFactory.backgroundColor(0),
                CarBindings.divider(),
                new ViewTypeNode(AdjustableFocusRippleCenterFrameLayout.class, new Node[]{
                        LayoutFactory.imageBinding(placeholder),
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeight(-1),
                        LayoutFactory.backgroundDrawable(new ConditionalDrawable(
                                CarApiHolder.instance.hasTouchpad(),
                                new DayNightDrawable(
                                        CarIcons.rippleBackground(null, -1384273465, true, false),
                                        CarIcons.rippleBackground(null, -1375731713, true, false)),
                                new DayNightDrawable(
                                        CarIcons.rippleBackground(null, 385875968, true, false),
                                        CarIcons.rippleBackground(null, 671088639, true, false)))),
                        this.focusCenterBinding(),
                        LayoutFactory.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad())),
                        VisualElements.bindVisualElement(this.checkViewModel().getRowVisualElement()),
                        LayoutFactory.onClick(this.checkViewModel().getOnClickListener()),
                        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, this.checkViewModel().getUe3Params(), NoOpBindingListener.noOpListener),
                        LayoutFactory.frameLayoutBinder(new Node[]{
                                LayoutFactory.duplicateParentStateEnabled(true),
                                Evaluators.selectExpression(this.checkViewModel().isLoading(),
                                        Evaluators.createExpression(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(firstChildId), NoOpBindingListener.noOpListener),
                                        Evaluators.createExpression(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(secondChildId), NoOpBindingListener.noOpListener)),
                                LayoutFactory.imageViewBinder(new Node[]{
                                        LayoutFactory.duplicateParentStateEnabled(true),
                                        LayoutFactory.id(secondChildId),
                                        LayoutFactory.layoutWidthSize((Sizeable) CarSizes.iconWidth),
                                        LayoutFactory.layoutHeight(-1),
                                        LayoutFactory.layoutMarginStart(CarSizes.smallSpacing),
                                        LayoutFactory.layoutGravity(Integer.valueOf(8388611)),
                                        LayoutFactory.src(this.checkViewModel().getIcon()),
                                        LayoutFactory.scaleType(ImageView.ScaleType.CENTER)}),
                                LayoutFactory.progressBarBinder(new Node[]{
                                        LayoutFactory.id(firstChildId),
                                        LayoutFactory.layoutWidthSize((Sizeable) CarSizes.iconWidth),
                                        LayoutFactory.layoutHeight(-1),
                                        LayoutFactory.layoutMarginStart(CarSizes.smallSpacing),
                                        LayoutFactory.layoutGravity(Integer.valueOf(8388611)),
                                        LayoutFactory.padding((Object) CarSizes.smallSpacing)})}),
                        LayoutFactory.frameLayoutBinder(new Node[]{
                                LayoutFactory.duplicateParentStateEnabled(true),
                                Evaluators.selectExpression(this.checkViewModel().showShortOptionText(),
                                        Evaluators.createExpression(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(thirdChildId), NoOpBindingListener.noOpListener),
                                        Evaluators.createExpression(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(fourthChildId), NoOpBindingListener.noOpListener)),
                                LayoutFactory.linearLayoutBinder(new Node[]{
                                        LayoutFactory.duplicateParentStateEnabled(true),
                                        LayoutFactory.id(fourthChildId),
                                        LayoutFactory.orientation(0),
                                        LayoutFactory.layoutHeight(-1),
                                        LayoutFactory.layoutWidth(-1),
                                        LayoutFactory.layoutMarginStart(CarSizes.textMargin),
                                        LayoutFactory.contentDescription(this.checkViewModel().getDetailsContentDescription()),
                                        LayoutFactory.textViewBinder(new Node[]{
                                                LayoutFactory.duplicateParentStateEnabled(true),
                                                LayoutFactory.layoutHeight(-1),
                                                LayoutFactory.gravity(Integer.valueOf(16)),
                                                LayoutFactory.text(this.checkViewModel().getPrimaryText()),
                                                LayoutFactory.singleLine(true),
                                                TextStyles.textStyle(this.checkViewModel().getPrimaryTextColor(), CarSizes.textSize)}),
                                        LayoutFactory.textViewBinder(new Node[]{
                                                LayoutFactory.duplicateParentStateEnabled(true),
                                                LayoutFactory.layoutHeight(-1),
                                                LayoutFactory.gravity(Integer.valueOf(16)),
                                                LayoutFactory.text(this.checkViewModel().getSecondaryText()),
                                                LayoutFactory.singleLine(true),
                                                TextStyles.textStyle(CarStyles.secondaryTextColor, CarSizes.textSize)})}),
                                new ViewTypeNode(ShortOptionTextView.class, new Node[]{
                                        LayoutFactory.duplicateParentStateEnabled(true),
                                        LayoutFactory.id(thirdChildId),
                                        LayoutFactory.layoutHeight(-1),
                                        LayoutFactory.layoutMarginStart(CarSizes.textMargin),
                                        LayoutFactory.layoutGravity(Integer.valueOf(8388611)),
                                        LayoutFactory.gravity(Integer.valueOf(16)),
                                        Evaluators.createExpression(CarWidgetProperty.LONG_TEXT, this.checkViewModel().getLongText(), NoOpBindingListener.noOpListener),
                                        Evaluators.createExpression(CarWidgetProperty.SHORT_TEXT, this.checkViewModel().getShortText(), NoOpBindingListener.noOpListener),
                                        LayoutFactory.maxLines(2),
                                        TextStyles.textStyle(CarStyles.secondaryTextColor, CarSizes.textSize),
                                        LayoutFactory.textAllCaps(true)})})})});
        // The root wraps the vertical stack (orientation 1) and sets its default focus through the
        // shared placeholder, which is also bound on the result row.
        return new ViewTypeNode(DefaultFocusingFrameLayout.class, new Node[]{
                Evaluators.createExpression(CarWidgetProperty.DEFAULT_FOCUS, placeholder, NoOpBindingListener.noOpListener),
                LayoutFactory.linearLayoutBinder(new Node[]{
                        LayoutFactory.orientation(1),
                        node,
                        actionsRow,
                        listRow})});
    }

    // Picks the focus center: none without focus navigation, else the progress bar while loading, else the icon.
    private PropertyBinding focusCenterBinding() {
        // Each BooleanConditional is built with the current head as its predecessor, so after both
        // lines the isLoading link is head and the no-touchpad link follows it.
        ConditionalChain chain = new ConditionalChain();
        chain.head = new BooleanConditional(chain.head,
                Evaluators.not(Boolean.valueOf(CarApiHolder.instance.hasTouchpad())),
                Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, Integer.valueOf(-1), NoOpBindingListener.noOpListener));
        chain.head = new BooleanConditional(chain.head,
                this.checkViewModel().isLoading(),
                Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, Integer.valueOf(firstChildId), NoOpBindingListener.noOpListener));
        PropertyBinding binding = Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, Integer.valueOf(secondChildId), NoOpBindingListener.noOpListener);
        // Walking from head, the default secondChildId binding is first wrapped in the isLoading
        // choice and then in the no-touchpad choice, so the touchpad test is outermost and is
        // decided first. Without a touchpad the result is -1 whatever isLoading says; with one,
        // loading gives firstChildId and otherwise secondChildId.
        for (ConditionalLink link = chain.head; link != null; link = link.next) {
            binding = link.apply(binding);
        }
        return binding;
    }
}
