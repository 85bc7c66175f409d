/*
 * Builds, as a tree of curvular property nodes, a white horizontal row holding a check-in and a
 * check-out date field for the hotel date picker. getLayout sets up the root GmmLinearLayout and
 * calls buildDateField once per field, passing that field's DatepickerDialogModel, a resolved
 * label and an outer margin. buildDateField calls buildNavigationArrow twice per field, once for
 * the previous arrow and once for the next. The WidthMode fixed at construction decides whether
 * the row gets the standard inset as vertical padding and outer margins, or zero. The view model
 * proxy lives in the inherited viewModel field and is created lazily before its first read.
 */
package com.google.android.apps.gmm.hotels.datepicker.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerButtonModel;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerDialogModel;
import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerLayoutModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a DatepickerLayoutModel. The class holds no state beyond the width mode and the three
 * arrow padding sets below.
 */
public class HotelDatePickerLayout2 extends ViewModelBinder<DatepickerLayoutModel> {
  // Dimension values are packed into an int: the amount above the low byte, the unit in the low byte,
  // with 0x10 set when the amount is kept in 1/128 steps.
  private static final OrientedDimen smallSpacing = new OrientedDimen(
      new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
          ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
      new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
          ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
      new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
          ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
      new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
          ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
  /**
   * Arrow paddings built like smallSpacing (4, 8, 8, 4), here 6, 12, 12, 6. Each amount is an
   * integer, so the literal branch is taken, e.g. 6 packs as 6 * 256 + 1 = 1537. The 768.0 branch
   * would only apply to a non-integer amount, stored in 1/128 steps (6 * 128 = 768) with 0x10 set.
   */
  private static final OrientedDimen mediumSpacing = new OrientedDimen(
      new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
          ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537),
      new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
          ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
      new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
          ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
      new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
          ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
  /**
   * Same packing with amounts 1, 5, 5, 1 (257 and 1281). Only the arrows use it, as the previous
   * arrow's end padding and the next arrow's start padding.
   */
  private static final OrientedDimen largeSpacing = new OrientedDimen(
      new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
          ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
      new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
          ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281),
      new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
          ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281),
      new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
          ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
  /**
   * Read on every getLayout call. It chooses between ModSpacing.standardInset() and a zero
   * dimension for the root's vertical padding and the fields' outer margins.
   */
  private final WidthMode widthMode;

  public HotelDatePickerLayout2(WidthMode widthMode) {
    // The same mode is also handed to the ViewModelBinder superclass.
    super(widthMode);
    this.widthMode = widthMode;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Packed zero amount with unit code 1 (0 * 256 + 1). It is used only for the check-out margin
    // in the narrow case.
    int zeroDimension = 1;
    // Seven root properties, followed by the check-in field in slot 7 and the check-out field in
    // slot 8.
    Node[] rootNodes = new Node[9];
    // Android layout constants: -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the row spans the
    // parent's width and wraps its height.
    rootNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    rootNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Orientation 0 is LinearLayout.HORIZONTAL, which places the two date fields side by side.
    rootNodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
    rootNodes[3] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.color(R.color.google_white));
    // In WIDE mode the row is padded by the standard inset. Otherwise the zero amount packs to 1.
    rootNodes[4] = LayoutFactory.paddingBottom(this.widthMode == WidthMode.WIDE ? ModSpacing.standardInset()
        : new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    rootNodes[5] = LayoutFactory.paddingTop(this.widthMode == WidthMode.WIDE ? ModSpacing.standardInset()
        : new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // Gap of 6 between the two fields: 6 is an integer, so it packs as 1537.
    rootNodes[6] = GmmLinearLayout.childSpacing(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    // Creates the view model proxy on first use.
    if (viewModel == null) {
      // The proxy is created from the raw class when the declared view model type is
      // parameterized, because ViewModelFactory receives a Class.
      Type type = getViewModelType();
      viewModel = (DatepickerLayoutModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The check-in field is the first child and gets its margin on the start side, so in WIDE mode
    // the inset sits at the row's outer start edge.
    rootNodes[7] = buildDateField(viewModel.getCheckInPicker(), Evaluators.resolveString(Integer.valueOf(R.string.HOTEL_CHECK_IN)),
        LayoutFactory.layoutMarginStart(this.widthMode == WidthMode.WIDE ? ModSpacing.standardInset()
            : new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    // Re-checked before each read of viewModel so that every dereference in this method and in
    // buildDateField finds a proxy.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DatepickerLayoutModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DatepickerDialogModel checkOutPicker = viewModel.getCheckOutPicker();
    CharSequence checkOutLabel = Evaluators.resolveString(Integer.valueOf(R.string.HOTEL_CHECK_OUT));
    Node[] checkOutNodes = new Node[1];
    // The check-out field gets its margin on the end side, mirroring check-in, so both outer edges
    // match in WIDE mode.
    DimensionValue checkOutMargin = this.widthMode == WidthMode.WIDE ? ModSpacing.standardInset()
        : new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : zeroDimension);
    Class<GmmLinearLayout> layoutClass = GmmLinearLayout.class;
    checkOutNodes[0] = LayoutFactory.layoutMarginEnd(checkOutMargin);
    rootNodes[8] = buildDateField(checkOutPicker, checkOutLabel, checkOutNodes);
    // The root view is a GmmLinearLayout carrying the nine nodes above.
    return new ViewTypeNode(layoutClass, rootNodes);
  }

  /**
   * Returns a FrameLayout binder for one date field. Its first child is an outlined box with the
   * date text between previous and next arrows; its second is a caption label laid over the box.
   * The extra nodes supplied by the caller, such as the outer margin, are appended last.
   */
  private final PropertyNode buildDateField(DatepickerDialogModel picker, CharSequence label, Node... nodes) {
    Node[] propertyNodes = new Node[8];
    // Layout direction 3 is View.LAYOUT_DIRECTION_LOCALE, so start and end follow the locale.
    propertyNodes[0] = LayoutFactory.layoutDirection(Integer.valueOf(3));
    propertyNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Both fields carry weight 1, so they split the row's width evenly.
    propertyNodes[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
    propertyNodes[3] = LayoutFactory.clickable(Boolean.valueOf(true));
    // The whole field is clickable, and its clicks go to the picker model's onClick handler.
    propertyNodes[4] = LayoutFactory.onClick(picker.onClick(ViewModelFactory.placeholder()));
    Ue3LoggingParams loggingParams = picker.getLoggingParams();
    propertyNodes[5] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams, BindingMode.DEFAULT);
    Node[] fieldLayoutNodes = new Node[9];
    fieldLayoutNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    fieldLayoutNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    fieldLayoutNodes[2] = LayoutFactory.layoutDirection(Integer.valueOf(3));
    // The top margin of 8 uses unit code 2 rather than 1: 8 * 256 + 2 = 2050. This margin leaves
    // room above the box for the label.
    fieldLayoutNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2050));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DatepickerLayoutModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This binds the layout model's field view model, not the picker passed in, so both fields
    // receive the same one.
    fieldLayoutNodes[4] = LayoutFactory.viewModel(viewModel.getFieldViewModel());
    // Rounded white box with the chip stroke color, built with the sizes 1 (257) and 8 (2049).
    fieldLayoutNodes[5] = LayoutFactory.backgroundDrawable(ShapeDrawables.uniformCornerShape(AndroidResource.color(R.color.google_white),
        ChipComponentFactory.getChipStrokeColor(),
        new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
    Node[] textViewNodes = new Node[10];
    // Text alignment 5 is TEXT_ALIGNMENT_VIEW_START. Weight 1 lets the date text take the space
    // left between the two arrows, and gravity 16 (CENTER_VERTICAL) centers it vertically.
    textViewNodes[0] = LayoutFactory.textAlignment(Integer.valueOf(5));
    textViewNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    textViewNodes[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
    textViewNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    textViewNodes[4] = LayoutFactory.paddingStart(Dimensions.mediumSize());
    textViewNodes[5] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
    // Vertical padding of 10 with unit code 2 packs as 10 * 256 + 2 = 2562.
    textViewNodes[6] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2562));
    textViewNodes[7] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2562));
    textViewNodes[8] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2));
    textViewNodes[9] = LayoutFactory.text(picker.getDateText());
    fieldLayoutNodes[6] = LayoutFactory.textViewBinder(textViewNodes);
    // The previous arrow is grey600 when enabled and grey300 when disabled, with small padding at
    // its start and large padding at its end.
    PropertyContainer previousArrow = buildNavigationArrow(true, AndroidResource.color(R.color.google_grey600),
        AndroidResource.color(R.color.google_grey300), picker.getPreviousButton(), HotelDatePickerLayout2.smallSpacing, largeSpacing);
    Node[] previousArrowNodes = new Node[1];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DatepickerLayoutModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both arrows read the same getArrowsHidden flag, so they show or hide together.
    Boolean previousArrowsHidden = viewModel.getArrowsHidden();
    Node[] previousConditionNodes = new Node[0];
    Boolean previousArrowShown = Evaluators.not(previousArrowsHidden);
    previousArrowNodes[0] = new ConditionalNode(previousArrowShown, true, previousConditionNodes);
    fieldLayoutNodes[7] = previousArrow.addAll(previousArrowNodes);
    // The next arrow uses large padding at its start, matching the previous arrow's end padding,
    // and medium padding at its end.
    PropertyContainer nextArrow = buildNavigationArrow(false, AndroidResource.color(R.color.google_grey600),
        AndroidResource.color(R.color.google_grey300), picker.getNextButton(), largeSpacing, mediumSpacing);
    Node[] nextArrowNodes = new Node[1];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DatepickerLayoutModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean nextArrowsHidden = viewModel.getArrowsHidden();
    Node[] nextConditionNodes = new Node[0];
    Boolean nextArrowShown = Evaluators.not(nextArrowsHidden);
    nextArrowNodes[0] = new ConditionalNode(nextArrowShown, true, nextConditionNodes);
    fieldLayoutNodes[8] = nextArrow.addAll(nextArrowNodes);
    // The linear box holds, in order, the date text, the previous arrow and the next arrow.
    propertyNodes[6] = LayoutFactory.linearLayoutBinder(fieldLayoutNodes);
    Node[] labelNodes = new Node[10];
    labelNodes[0] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    labelNodes[1] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // The white background covers whatever part of the box's stroke the label sits on.
    labelNodes[2] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.color(R.color.google_white));
    labelNodes[3] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
    labelNodes[4] = LayoutFactory.textAlignment(Integer.valueOf(5));
    DimensionValue labelStart = Dimensions.mediumSize();
    DimensionValue labelInset = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    // The start margin is mediumSize minus 4. Added to the label's own start padding of 4, this
    // puts the caption text at mediumSize, the same offset as the date text's paddingStart.
    labelNodes[5] = LayoutFactory.layoutMarginStart(new DifferenceFloatSpec(new Object[] {labelStart, labelInset}, labelStart, labelInset));
    labelNodes[6] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Caption));
    labelNodes[7] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    labelNodes[8] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    labelNodes[9] = LayoutFactory.text(label);
    propertyNodes[7] = LayoutFactory.textViewBinder(labelNodes);
    // The label is added after the box, so the FrameLayout draws it on top.
    return LayoutFactory.frameLayoutBinder(propertyNodes).addAll(nodes);
  }

  /**
   * Builds one arrow image for a DatepickerButtonModel. The button's enabled status selects
   * between the accessible tint and the inaccessible tint, and the two margin arguments become its
   * start and end padding.
   */
  private static PropertyNode buildNavigationArrow(boolean isLeftArrow, ColorValue2 accessibleColor, ColorValue2 inaccessibleColor, DatepickerButtonModel picker, OrientedDimen leftMargin, OrientedDimen rightmargin) {
    int drawableId;

    // Only the drawable differs between the two directions; every other property is shared.
    if (!isLeftArrow) {
      drawableId = R.drawable.quantum_ic_arrow_right_black_24;
    } else {
      drawableId = R.drawable.quantum_ic_arrow_left_black_24;
    }
    Node[] arrowNodes = new Node[11];
    arrowNodes[0] = LayoutFactory.backgroundColor(Typography.primaryTextProperty());
    arrowNodes[1] = LayoutFactory.backgroundColor(picker.getText());
    arrowNodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    // Height MATCH_PARENT with gravity CENTER_VERTICAL gives the arrow the box's full height as a
    // tap area, with the icon centered in it.
    arrowNodes[3] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    arrowNodes[4] = LayoutFactory.gravity(Integer.valueOf(16));
    arrowNodes[5] = LayoutFactory.paddingStart(leftMargin);
    arrowNodes[6] = LayoutFactory.paddingEnd(rightmargin);
    arrowNodes[7] = LayoutFactory.clickable(Boolean.valueOf(true));
    arrowNodes[8] = LayoutFactory.onClick(picker.onClick());
    // When enabled, the icon uses the accessible color and importantForAccessibility 0 (AUTO).
    // When disabled, it uses the inaccessible color and 2 (NO), which hides it from accessibility
    // services.
    Boolean enabled = picker.getEnabledStatus();
    Node[] enabledNodes = new Node[2];
    DrawableValue enabledIcon = AndroidResource.tintedDrawable(drawableId, accessibleColor);
    enabledNodes[0] = LayoutFactory.src(new LargeScreenDrawable(new Object[] {enabledIcon}, enabledIcon));
    enabledNodes[1] = LayoutFactory.importantForAccessibility(Integer.valueOf(0));
    CompositeProperty enabledProperties = new CompositeProperty(enabledNodes);
    Node[] disabledNodes = new Node[2];
    DrawableValue disabledIcon = AndroidResource.tintedDrawable(drawableId, inaccessibleColor);
    disabledNodes[0] = LayoutFactory.src(new LargeScreenDrawable(new Object[] {disabledIcon}, disabledIcon));
    disabledNodes[1] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
    arrowNodes[9] = Evaluators.selectNode(enabled, enabledProperties, new CompositeProperty(disabledNodes));
    Ue3LoggingParams loggingParams = picker.getLoggingParams();
    // Binds the button's own logging params, separate from the params bound on the field itself.
    arrowNodes[10] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams, BindingMode.DEFAULT);
    return LayoutFactory.viewModelBinder(arrowNodes);
  }
}
