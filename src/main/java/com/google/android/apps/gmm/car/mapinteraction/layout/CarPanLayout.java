/*
 * Builds the view tree for the car map's pan controls as a root focusing frame holding three
 * frames. A speed-limit frame sits at one bottom corner and a pan frame at the bottom start. A
 * full-height rail frame stacks four equal cells: zoom panel, rail, focused panel and a pan button
 * card. The static initializer computes the shared dimensions: a responsive bottom margin, the gap
 * between rail cells, and a two-step offset. getLayout reads the view model lazily, creating it
 * from the binder's declared generic type when absent, so every value taken from the model comes
 * from one instance.
 */
package com.google.android.apps.gmm.car.mapinteraction.layout;

import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.config.flags.CarFeatures;
import com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyPriority;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.MaxFloatSpec;
import com.google.android.libraries.curvular.drawable.NegatedFloatSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.ScreenHeightDimension;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyBinding;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the car map pan controls.
 */
public class CarPanLayout extends ViewModelBinder<SpeedLimitCardModel> {

  /**
   * Offset of the third rail cell from the rail frame's top: twice one cell height plus one gap,
   * used as the focused panel's top margin.
   */
  public static final Dimension layoutSpec;

  /**
   * Responsive bottom margin shared by the pan frame and the rail frame; it also enters the gap
   * calculation, so changing it moves every rail cell.
   */
  private final static Dimension panSpec;
  /**
   * Vertical gap between consecutive rail cells, set up so four cells and three gaps exactly fill
   * the rail frame between its top and bottom margins.
   */
  private final static Dimension panRowSpec;

  static {
    // Dimension values are packed as complex dp values.
    ResponsiveDimension panDimension = new ResponsiveDimension(Alignment.THIRD,
        new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073), 370);
    // 20.0 is integral, so the constant branch 5121 is taken; this is the value used at the 400
    // breakpoint.
    DimensionValue wideMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    // Pushes the 400 breakpoint onto the front of the dimension's existing breakpoint chain rather
    // than replacing it, so earlier entries stay reachable.
    panDimension.breakpoints = new FlexDimensionNode(wideMargin, 400, panDimension.breakpoints);
    panSpec = panDimension;
    // A zero floor for the gap; again the integral test picks the constant 1.
    DimensionValue zero = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    // One third of the screen height left after the margins and four cells, never negative.
    Dimension[] heightTerms = new Dimension[4];
    // Terms are summed at 82, so each subtracted quantity is wrapped in a NegatedFloatSpec: screen
    // height minus the rail frame's top margin, its bottom margin and four cell heights.
    heightTerms[0] = new ScreenHeightDimension();
    Dimension stateTint = CarSizes.defaultStateTint;
    heightTerms[1] = new NegatedFloatSpec(new Object[]{stateTint}, stateTint);
    Dimension pan = panSpec;
    heightTerms[2] = new NegatedFloatSpec(new Object[]{pan}, pan);
    DimensionValue cellSize = CarLayoutConstants.focusedBorderColor;
    Float cellCount = 4.0F;
    // Four cell heights, one each for zoom panel, rail, focused panel and button.
    ScaledFloatSpec allCells = new ScaledFloatSpec(new Object[]{cellSize,
        cellCount}, cellSize, cellCount);
    heightTerms[3] = new NegatedFloatSpec(new Object[]{allCells}, allCells);
    SumFloatSpec remainingHeight = new SumFloatSpec(heightTerms, heightTerms);
    Float third = 0.33333334F;
    ScaledFloatSpec thirdOfHeight = new ScaledFloatSpec(new Object[]{remainingHeight,
        third}, remainingHeight, third);
    // Worked example in one unit: height 800, top margin 40, bottom margin 24, cell 80 gives 800 -
    // 40 - 24 - 320 = 416, and 416 / 3 ≈ 138.67 per gap. If the cells do not fit, the sum goes
    // negative and the max returns zero, so cells touch instead of overlapping backwards.
    panRowSpec = new MaxFloatSpec(new Object[]{zero, thirdOfHeight}, zero, thirdOfHeight);
    Dimension[] rowTerms = {CarLayoutConstants.focusedBorderColor, panRowSpec};
    SumFloatSpec rowStep = new SumFloatSpec(rowTerms, rowTerms);
    Float two = 2.0F;
    // With the example numbers a step is 80 + 138.67 = 218.67, so this is 437.33; the rail uses
    // one step and the button three (656), whose cell ends at 736 = 800 - 40 - 24.
    layoutSpec = new ScaledFloatSpec(new Object[]{rowStep, two}, rowStep, two);
  }

  @Override
  protected final PropertyNode getLayout() {
    // Seven root entries: id, two clip flags, the default-focus choice, then the speed-limit, pan
    // and rail frames in that order.
    Node[] rootProperties = new Node[7];
    rootProperties[0] = LayoutFactory.id(Integer.valueOf(CarLayoutConstants.viewId));
    // Clipping is switched off on nearly every frame here, so children such as zero-gap cells can
    // draw past their parent's bounds.
    Boolean noClip = false;
    rootProperties[1] = LayoutFactory.clipChildren(noClip);
    rootProperties[2] = LayoutFactory.clipToPadding(noClip);
    // Lazily creates the view model from the binder's declared type; the same guard is repeated
    // before each later read so no access can hit a null model.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A generic view model type is reduced to its raw class, because the factory is given a
      // Class rather than a Type.
      viewModel = (SpeedLimitCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean expanded = viewModel.isExpanded();
    Integer focusedId = CarLayoutConstants.focusedId;
    PropertyBinding expandedFocus = Evaluators.property(CarWidgetProperty.DEFAULT_FOCUS, focusedId, PropertyPriority.DEFAULT);
    Integer unfocusedValue = CarLayoutConstants.unfocusedValue;
    // When expanded, default focus goes to the frame whose id is focusedId (the focused rail
    // panel); otherwise it goes to the view with unfocusedValue, the pan button card built at 205.
    rootProperties[3] = Evaluators.ifElse(expanded, expandedFocus,
        Evaluators.property(CarWidgetProperty.DEFAULT_FOCUS, unfocusedValue, PropertyPriority.DEFAULT));
    Node[] noProperties = new Node[0];
    Node[] speedLimitProperties = new Node[8];
    // -2 and -1 are Android's WRAP_CONTENT and MATCH_PARENT layout sizes.
    Integer wrapContent = -2;
    speedLimitProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    speedLimitProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // 16.0 is integral, so each 16-unit margin in this method resolves to the constant 4097.
    speedLimitProperties[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    speedLimitProperties[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    speedLimitProperties[4] = LayoutFactory.layoutGravity(Integer.valueOf(8388693));
    speedLimitProperties[5] = LayoutFactory.clipChildren(noClip);
    speedLimitProperties[6] = LayoutFactory.clipToPadding(noClip);
    SpeedLimitsLayout speedLimitsLayout = new SpeedLimitsLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (SpeedLimitCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The speed-limit content comes from a separate layout bound to the model's pan nodes, with no
    // extra properties.
    speedLimitProperties[7] = LayoutFactory.bindLayout(speedLimitsLayout, viewModel.getPanNodes(), new Node[0]);
    // The speed-limit frame's own properties go to frameLayoutBinder, and the empty array passed
    // to with adds nothing further.
    rootProperties[4] = (PropertyNode) LayoutFactory.frameLayoutBinder(speedLimitProperties).with(noProperties);
    Node[] panProperties = new Node[9];
    panProperties[0] = LayoutFactory.layoutWidthDimension((Sizeable) CarLayoutConstants.focusedBorderColor);
    panProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    panProperties[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // The pan frame shares the rail frame's bottom margin, so both sit at the same height above
    // the screen bottom.
    panProperties[3] = LayoutFactory.layoutMarginBottom(panSpec);
    Integer bottomStart = 8388691;
    panProperties[4] = LayoutFactory.layoutGravity(bottomStart);
    panProperties[5] = LayoutFactory.clipChildren(noClip);
    panProperties[6] = LayoutFactory.clipToPadding(noClip);
    Node[] panelBinding = new Node[1];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (SpeedLimitCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The focused panel's height is bound to the model's padding value instead of a fixed size.
    panelBinding[0] = LayoutFactory.layoutHeight(viewModel.getPaddingValue());
    panProperties[7] = LayoutFactory.frameLayoutBinder(LayoutFactory.id(Integer.valueOf(CarLayoutConstants.focusedPanelId)),
        LayoutFactory.layoutHeightDimension((Sizeable) CarLayoutConstants.focusedBorderColor),
        LayoutFactory.clipChildren(noClip), LayoutFactory.clipToPadding(noClip)).with(panelBinding);
    Node[] secondaryBinding = new Node[1];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (SpeedLimitCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The secondary panel binds the same padding value, here as its layout direction.
    secondaryBinding[0] = LayoutFactory.layoutDirection(viewModel.getPaddingValue());
    // With the feature off, Node.EMPTY fills the last slot so the nine-entry array never holds
    // null; the panel is then absent and only the focused panel remains.
    panProperties[8] = CarFeatures.isEnabled()
        ? LayoutFactory.frameLayoutBinder(LayoutFactory.id(Integer.valueOf(CarLayoutConstants.secondaryPanelId)),
            LayoutFactory.layoutWidthDimension((Sizeable) CarLayoutConstants.zoomInIconColor),
            LayoutFactory.layoutHeightDimension((Sizeable) CarLayoutConstants.zoomInIconColor),
            LayoutFactory.layoutGravity(bottomStart), LayoutFactory.clipChildren(noClip), LayoutFactory.clipToPadding(noClip))
        .with(secondaryBinding) : Node.EMPTY;
    // Child frames are passed in the same array as layout properties, so slot order also sets
    // child order.
    rootProperties[5] = LayoutFactory.frameLayoutBinder(panProperties);
    // Thirteen entries: nine frame properties, then the four rail cells in top-to-bottom order at
    // zero, one, two and three steps.
    Node[] railFrameProperties = new Node[13];
    railFrameProperties[0] = LayoutFactory.id(Integer.valueOf(CarLayoutConstants.rootId));
    railFrameProperties[1] = LayoutFactory.layoutWidthDimension((Sizeable) CarLayoutConstants.focusedBorderColor);
    Integer matchParent = -1;
    railFrameProperties[2] = LayoutFactory.layoutHeight(matchParent);
    railFrameProperties[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // The top margin must match the term subtracted first at 74, or the four cells and three gaps
    // would no longer fill the frame.
    railFrameProperties[4] = LayoutFactory.layoutMarginTop(CarSizes.defaultStateTint);
    railFrameProperties[5] = LayoutFactory.layoutMarginBottom(panSpec);
    railFrameProperties[6] = LayoutFactory.layoutGravity(Integer.valueOf(8388661));
    railFrameProperties[7] = LayoutFactory.clipChildren(noClip);
    railFrameProperties[8] = LayoutFactory.clipToPadding(noClip);
    Node[] zoomPanelProperties = new Node[1];
    Integer top = 48;
    zoomPanelProperties[0] = LayoutFactory.layoutGravity(top);
    // The zoom panel takes the top cell with no margin, so its offset is zero steps.
    railFrameProperties[9] = (PropertyNode) LayoutFactory.frameLayoutBinder(LayoutFactory.id(Integer.valueOf(CarLayoutConstants.zoomPanelId)),
        LayoutFactory.layoutHeightDimension((Sizeable) CarLayoutConstants.focusedBorderColor),
        LayoutFactory.clipChildren(noClip), LayoutFactory.clipToPadding(noClip)).with(zoomPanelProperties);
    Node[] railProperties = new Node[2];
    railProperties[0] = LayoutFactory.layoutGravity(top);
    Dimension[] railOffsetTerms = {CarLayoutConstants.focusedBorderColor, CarPanLayout.panRowSpec};
    // One step down: one cell height plus one gap, rebuilt here from the same two terms as the
    // rowStep used for layoutSpec.
    railProperties[1] = LayoutFactory.layoutMarginTop(new SumFloatSpec(railOffsetTerms, railOffsetTerms));
    railFrameProperties[10] = (PropertyNode) LayoutFactory.frameLayoutBinder(LayoutFactory.id(Integer.valueOf(CarLayoutConstants.railId)),
        LayoutFactory.layoutHeightDimension((Sizeable) CarLayoutConstants.focusedBorderColor),
        LayoutFactory.clipChildren(noClip), LayoutFactory.clipToPadding(noClip)).with(railProperties);
    Node[] focusedProperties = {LayoutFactory.layoutGravity(top), LayoutFactory.layoutMarginTop(layoutSpec)};
    // This id is the default-focus target chosen at 109 when the model is expanded.
    railFrameProperties[11] = (PropertyNode) LayoutFactory.frameLayoutBinder(LayoutFactory.id(Integer.valueOf(CarLayoutConstants.focusedId)),
        LayoutFactory.layoutHeightDimension((Sizeable) CarLayoutConstants.focusedBorderColor),
        LayoutFactory.clipChildren(noClip), LayoutFactory.clipToPadding(noClip)).with(focusedProperties);
    Node[] buttonProperties = new Node[2];
    buttonProperties[0] = LayoutFactory.layoutGravity(top);
    Dimension[] buttonOffsetTerms = {CarLayoutConstants.focusedBorderColor, CarPanLayout.panRowSpec};
    SumFloatSpec buttonOffsetStep = new SumFloatSpec(buttonOffsetTerms, buttonOffsetTerms);
    Float three = 3.0F;
    // Three steps down puts the button in the fourth and last cell; with the example numbers that
    // is 656, ending exactly at the frame's bottom margin.
    buttonProperties[1] = LayoutFactory.layoutMarginTop(new ScaledFloatSpec(new Object[]{buttonOffsetStep, three}, buttonOffsetStep, three));
    Node[] buttonFrameProperties = new Node[4];
    buttonFrameProperties[0] = LayoutFactory.layoutHeightDimension((Sizeable) CarLayoutConstants.focusedBorderColor);
    buttonFrameProperties[1] = LayoutFactory.clipChildren(noClip);
    buttonFrameProperties[2] = LayoutFactory.clipToPadding(noClip);
    Node[] cardProperties = new Node[5];
    // The card reuses unfocusedValue as its id, which makes it the default-focus target when the
    // model is not expanded.
    cardProperties[0] = LayoutFactory.id(Integer.valueOf(CarLayoutConstants.unfocusedValue));
    cardProperties[1] = LayoutFactory.layoutWidthDimension((Sizeable) CarLayoutConstants.zoomInIconColor);
    cardProperties[2] = LayoutFactory.layoutHeightDimension((Sizeable) CarLayoutConstants.zoomInIconColor);
    // Centres the fixed-size card inside its full-width frame.
    cardProperties[3] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    Node[] iconProperties = new Node[9];
    iconProperties[0] = LayoutFactory.id(Integer.valueOf(CarLayoutConstants.iconId));
    iconProperties[1] = LayoutFactory.layoutWidth(matchParent);
    iconProperties[2] = LayoutFactory.layoutHeight(matchParent);
    // Day and night ripple backgrounds differ only in their color argument; DayNightDrawable picks
    // one for the current display mode.
    DrawableValue dayBackground = CarIcons.rippleBackground(null, -1384273465, true, false);
    DrawableValue nightBackground = CarIcons.rippleBackground(null, -1375731713, true, false);
    iconProperties[3] = LayoutFactory.backgroundDrawable(new DayNightDrawable(dayBackground, nightBackground));
    // SRC_IN keeps the icon's shape from its alpha and fills it with the tint, so the same pan
    // drawable serves day and night in two colors.
    DrawableValue dayIcon = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_pan,
        new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
    DrawableValue nightIcon = AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_pan,
        new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
    iconProperties[4] = LayoutFactory.src(new DayNightDrawable(dayIcon, nightIcon));
    // CENTER draws the icon at its own size inside the match-parent image view without scaling.
    iconProperties[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (SpeedLimitCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[6] = LayoutFactory.focusable(viewModel.isFocusable());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (SpeedLimitCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Padding comes from the model's getBackground value, not from a fixed dimension.
    iconProperties[7] = LayoutFactory.padding(viewModel.getBackground());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (SpeedLimitCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<DefaultFocusingFrameLayout> rootType = DefaultFocusingFrameLayout.class;
    // Wraps the model's visual elements onto the image view.
    iconProperties[8] = VisualElements.wrapWithVisualElements(viewModel.getVisualElements());
    cardProperties[4] = LayoutFactory.imageViewBinder(iconProperties);
    Class cardType = CardView.class;
    Node[] cardStyle = new Node[1];
    DayNightColor cardColor = CarStyles.yellowStyle;
    // The card background color is set through the support CardView property, using the shared
    // yellow day/night style.
    cardStyle[0] = Evaluators.property(CompatProperty.CARD_BACKGROUND_COLOR, cardColor,
        PropertyPriority.DEFAULT);
    // The style node is given to the ViewTypeNode constructor, then the id, size, gravity and
    // image view child are added with with.
    buttonFrameProperties[3] = (PropertyNode) new ViewTypeNode(cardType,
        cardStyle).with(cardProperties);
    // The button's own properties are added through with: top gravity and the three-step margin.
    railFrameProperties[12] = (PropertyNode) LayoutFactory.frameLayoutBinder(buttonFrameProperties).with(buttonProperties);
    rootProperties[6] = LayoutFactory.frameLayoutBinder(railFrameProperties);
    // The root is a DefaultFocusingFrameLayout, the view type that takes the default-focus
    // property set at 109.
    return new ViewTypeNode(rootType, rootProperties);
  }
}
