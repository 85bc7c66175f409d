/*
 * Builds the view tree for one waypoint row of the directions editor and binds each view property
 * to a DirectionsRowModel. getLayout assembles a vertical WaypointRowLinearLayout that holds a
 * trail strip, a horizontal row and a second trail strip. The two strips come from buildTrailRow,
 * called with opposite flags. The row holds a marker (an icon or a text label), a spacer, an
 * editable field with a drag grabber and the waypoint text, and a remove button. Model values are
 * read through the shared viewModel proxy field, which both methods create on first use.
 * Visibility, colours and fade animations are chosen with Evaluators expressions over those
 * values.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.draganddrop.ItemGrabber;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.LinearLayoutEditText;
import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.directions.views.WaypointRowLinearLayout;
import com.google.android.apps.gmm.gsashared.common.helpers.UniformCornerDrawable;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.AttributeBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds DirectionsRowModel. The inherited viewModel field holds the proxy that both methods read
 * every model value from.
 */
class WaypointRowLayoutSpec extends ViewModelBinder<DirectionsRowModel> {

  // Dimensions are packed as value << 8 | 1, or in 1/128 steps as << 8 | 0x11 when fractional.
  public static final Dimension rowPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
      ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169);

  /** Half of {@link #rowPadding}. */
  public static final Dimension halfAlphaStyle;

  /**
   * Height of each trail image and of the space beside it in buildTrailRow. It is set in the
   * static block to 6 units.
   */
  public static final Dimension trailStyle;

  /**
   * End padding of the grabber. It has the same 6-unit value as trailStyle but is a separate
   * instance.
   */
  private static final Dimension cornerStyle;

  /**
   * Supplies the marker label text. It is assigned a WaypointLabelFunction in the static block.
   */
  private static final ValueProvider<DirectionsRowModel, CharSequence> textSource;

  static {
    Float half = 0.5F;
    // The argument array repeats the base and the factor. This only works because rowPadding is
    // already set, since static initialisers run in text order and its declaration comes first.
    halfAlphaStyle = new ScaledFloatSpec(new Object[] {rowPadding, half}, rowPadding, half);
    // 6.0 is whole, so this packs 6 << 8 | 1 = 1536 + 1 = 1537. cornerStyle below gets the same
    // value.
    trailStyle = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
    cornerStyle = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
    textSource = new WaypointLabelFunction();
  }

  @Override
  protected final PropertyNode getLayout() {
    // The nine slots are filled in order: orientation, background, height, width, direction,
    // reorderable flag, upper trail, middle row and lower trail. Each array in this method is
    // sized to exactly the slots it fills, so adding a property means growing that array.
    Node[] rootNodes = new Node[9];
    // Orientation 1 is LinearLayout.VERTICAL, which stacks the trail, the row and the second
    // trail.
    rootNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    rootNodes[1] = LayoutFactory.background(
        (DrawableValue) AndroidResource.cachedColor(R.color.qu_google_blue_500));
    Integer wrapContent = -2;
    rootNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    Integer matchParent = -1;
    rootNodes[3] = LayoutFactory.layoutWidth(matchParent);
    // 3 is View.LAYOUT_DIRECTION_LOCALE. It is reused on most children so that the whole row
    // mirrors for right-to-left locales.
    Integer localeDirection = 3;
    rootNodes[4] = LayoutFactory.layoutDirection(localeDirection);
    // The view model proxy is created on first use.
    if (viewModel == null) {
      // For a parameterized model type, only its raw class is passed to proxyFor.
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Reordering follows isDraggable, the same value that shows the grabber further down.
    rootNodes[5] = WaypointRowLinearLayout.reorderableValue(viewModel.isDraggable());
    // The strip built with true sits above the row, so it is the one hidden on the first waypoint.
    rootNodes[6] = buildTrailRow(/* trailing= */ true);

    Node[] rowNodes = new Node[9];
    Integer horizontal = 0;
    rowNodes[0] = LayoutFactory.orientation(horizontal);
    // The row is rowPadding tall, 28 units. 17 below is Gravity.CENTER.
    rowNodes[1] = LayoutFactory.layoutHeightSize((Sizeable) rowPadding);
    rowNodes[2] = LayoutFactory.layoutWidth(matchParent);
    Integer center = 17;
    rowNodes[3] = LayoutFactory.layoutGravity(center);
    rowNodes[4] = LayoutFactory.layoutDirection(localeDirection);

    // A frame layout that places the icon and the label in the same spot. Their visibility
    // conditions use the same three model values, so the two switch together.
    Node[] markerNodes = new Node[5];
    markerNodes[0] = LayoutFactory.layoutDirection(localeDirection);
    markerNodes[1] = Typography.enabledStyle();
    markerNodes[2] = LayoutFactory.layoutGravity(center);

    Node[] iconNodes = new Node[5];
    // Each repeated guard builds the proxy only if the field is still null, so later reads go
    // through whichever proxy was created first.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean iconIsMyLocation = viewModel.isMyLocation();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean iconIsLast = viewModel.isLast();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon is shown when the waypoint is the user's location, or when it is the last waypoint
    // and shows no label. Example: a last row with showsLabel false gives false OR (true AND
    // true), which is true.
    iconNodes[0] = LayoutFactory.visibilityToggleVisible(
        Evaluators.orPair(iconIsMyLocation,
            Evaluators.andPair(iconIsLast, Evaluators.not(viewModel.showsLabel()))));
    iconNodes[1] = WaypointListLayout.paddingSpec;
    iconNodes[2] = LayoutFactory.layoutGravity(center);
    iconNodes[3] = LayoutFactory.gravity(center);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Chooses the your-location drawable for the user's location and the place icon otherwise,
    // both tinted qu_grey_white_1000.
    iconNodes[4] = Evaluators.selectNode(viewModel.isMyLocation(),
        LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.fusebox_yourlocation,
            AndroidResource.cachedColor(R.color.qu_grey_white_1000))),
        LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_place_small,
            AndroidResource.cachedColor(R.color.qu_grey_white_1000))));
    markerNodes[3] = LayoutFactory.imageViewBinder(iconNodes);

    Node[] labelNodes = new Node[13];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean labelIsMyLocation = viewModel.isMyLocation();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean labelIsLast = viewModel.isLast();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Uses the icon's condition but through visibilityToggleGone. For a middle row that shows a
    // label, the condition is false OR (false AND false), which is false.
    labelNodes[0] = LayoutFactory.visibilityToggleGone(
        Evaluators.orPair(labelIsMyLocation,
            Evaluators.andPair(labelIsLast, Evaluators.not(viewModel.showsLabel()))));
    labelNodes[1] = LayoutFactory.layoutDirection(localeDirection);
    // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip this label. The field
    // sets its own content description instead.
    labelNodes[2] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
    labelNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    labelNodes[4] = LayoutFactory.layoutWidth(wrapContent);
    labelNodes[5] = LayoutFactory.layoutGravity(center);
    labelNodes[6] = LayoutFactory.gravity(center);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // An empty waypoint gets the blank badge tinted src-in with qu_white_alpha_54; any other
    // waypoint gets it tinted qu_grey_white_1000. The label's text colour below follows the same
    // split.
    labelNodes[7] = Evaluators.selectNode(viewModel.isEmpty(),
        LayoutFactory.background(AndroidResource.tintedDrawableSrcIn(R.drawable.waypoint_blank,
            AndroidResource.cachedColor(R.color.qu_white_alpha_54))),
        LayoutFactory.background(AndroidResource.tintedDrawable(R.drawable.waypoint_blank,
            AndroidResource.cachedColor(R.color.qu_grey_white_1000))));
    labelNodes[8] = LayoutFactory.typeface(Typography.lightTypeface);
    // 1.0 is whole, so this packs 1 << 8 | 1 = 257, one unit of bottom padding.
    int bottomPadding = !DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
    labelNodes[9] = LayoutFactory.paddingBottom(new DimensionValue(bottomPadding));
    // 13 << 8 | 1 = 3328 + 1 = 3329, a 13-unit text size.
    int textSize = !DoubleMath.isMathematicalInteger(13.0)
        ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329;
    labelNodes[10] = LayoutFactory.textSize(new DimensionValue(textSize));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelNodes[11] = Evaluators.selectNode(viewModel.isEmpty(),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_white_alpha_54)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    labelNodes[12] = LayoutFactory.text(WaypointRowLayoutSpec.textSource);
    markerNodes[4] = LayoutFactory.textView(labelNodes);
    // The marker frame becomes the first child of the row.
    rowNodes[5] = LayoutFactory.frameLayout(markerNodes);

    Node[] spacerNodes = new Node[1];
    // 5 << 8 | 1 = 1280 + 1 = 1281, a fixed gap between the marker and the field.
    int spacerWidth = !DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
    spacerNodes[0] = LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(spacerWidth));
    rowNodes[6] = LayoutFactory.spaceBinder(spacerNodes);

    // Twelve slots for the LinearLayoutEditText: layout, logging, accessibility and focus
    // properties, then the grabber and the text view as its two children.
    Node[] fieldNodes = new Node[12];
    fieldNodes[0] = LayoutFactory.id(Integer.valueOf(R.id.waypoint_row_waypoint_field));
    fieldNodes[1] = LayoutFactory.orientation(horizontal);
    fieldNodes[2] = LayoutFactory.layoutHeight(matchParent);
    Float one = 1.0F;
    // A weight of 1 next to fixed-size siblings lets the field take whatever width the marker,
    // spacer and remove button leave.
    fieldNodes[3] = LayoutFactory.layoutWeight(one);
    fieldNodes[4] = LayoutFactory.layoutDirection(localeDirection);
    fieldNodes[5] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The field's UE3 logging params come from the model and are bound without a listener.
    Ue3LoggingParams fieldParams = viewModel.getUe3Params();
    fieldNodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, fieldParams,
        NoOpBindingListener.INSTANCE);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    fieldNodes[7] = LayoutFactory.contentDescription(viewModel.getFieldContentDescription());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Focus changes on the field go to the model's handler.
    fieldNodes[8] = LayoutFactory.onFocusChange(viewModel.getFieldFocusHandler());
    ColorValue2 enabledColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    ColorValue2 disabledColor = AndroidResource.cachedColor(R.color.qu_white_alpha_54);
    DimensionValue tinySpacing = DirectionsEditTextLayout.tinySpacing;
    DimensionValue dividerThickness = DirectionsEditTextLayout.dividerThickness;
    // Each value handed to the corner drawable is first passed to ViewModelFactory.verify.
    ViewModelFactory.verify(enabledColor);
    ViewModelFactory.verify(disabledColor);
    ViewModelFactory.verify(tinySpacing);
    ViewModelFactory.verify(dividerThickness);
    ViewModelFactory.verify(enabledColor);
    ViewModelFactory.verify(disabledColor);
    ViewModelFactory.verify(tinySpacing);
    ViewModelFactory.verify(dividerThickness);
    // The same four values go into the drawable twice: once as this array and once as separate
    // arguments. The separate arguments use the order enabled, thickness, spacing, disabled, which
    // differs from the array's order.
    Object[] cornerArgs = {enabledColor, disabledColor, tinySpacing, dividerThickness};
    fieldNodes[9] = LayoutFactory.background(new UniformCornerDrawable(cornerArgs,
        enabledColor, dividerThickness, tinySpacing, disabledColor));

    Node[] grabberNodes = new Node[10];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The grabber is toggled by isDraggable, the same value that sets the root's reorderable flag.
    grabberNodes[0] = LayoutFactory.visibilityToggleB(viewModel.isDraggable());
    grabberNodes[1] = LayoutFactory.id(Integer.valueOf(R.id.waypoint_row_grabber));
    grabberNodes[2] = LayoutFactory.focusableInTouchMode(Boolean.valueOf(true));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Touches on the grabber go to the model's handler. focusableInTouchMode just above lets it
    // take focus from touch.
    grabberNodes[3] = LayoutFactory.onTouch(viewModel.getGrabberTouchHandler());
    grabberNodes[4] = LayoutFactory.layoutHeightSize((Sizeable) rowPadding);
    grabberNodes[5] = LayoutFactory.layoutWidth(wrapContent);
    // 16 is Gravity.CENTER_VERTICAL.
    Integer centerVertical = 16;
    grabberNodes[6] = LayoutFactory.layoutGravity(centerVertical);
    grabberNodes[7] = LayoutFactory.layoutDirection(localeDirection);
    grabberNodes[8] = LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.waypoint_grippie));
    EventCode grabberEvent = EventCode.WAYPOINT_ROW_GRABBER;
    ParamsBuilder2 grabberParamsBuilder = Ue3LoggingParams.builder();
    // Only the client leaf VE is set, to WAYPOINT_ROW_GRABBER; neither server field is filled.
    grabberParamsBuilder.clientLeafVe = grabberEvent;
    Ue3LoggingParams grabberParams = grabberParamsBuilder.build();
    // Logs an error when bf.a passes for both server fields and no client leaf VE is set.
    if (bf.a(grabberParams.serverEi) && bf.a(grabberParams.serverVed)
        && grabberParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    grabberNodes[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, grabberParams,
        NoOpBindingListener.INSTANCE);
    // withProperties adds the two paddings below to the grabber's ten nodes.
    PropertyContainer<PropertyNode> grabber = new ViewTypeNode(ItemGrabber.class, grabberNodes);
    Node[] grabberPaddingNodes = new Node[2];
    // 8 << 8 | 1 = 2048 + 1 = 2049 of start padding. The end padding is cornerStyle, 6 units.
    int grabberPaddingStart = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    grabberPaddingNodes[0] = LayoutFactory.paddingStart(new DimensionValue(grabberPaddingStart));
    grabberPaddingNodes[1] = LayoutFactory.paddingEnd(WaypointRowLayoutSpec.cornerStyle);
    // The grabber becomes the field's first child, ahead of the text view.
    fieldNodes[10] = grabber.withProperties(grabberPaddingNodes);

    Node[] textNodes = new Node[12];
    textNodes[0] = LayoutFactory.id(Integer.valueOf(R.id.waypoint_row_waypoint_text));
    textNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    textNodes[2] = LayoutFactory.layoutWidth(matchParent);
    textNodes[3] = LayoutFactory.layoutGravity(centerVertical);
    textNodes[4] = LayoutFactory.layoutDirection(localeDirection);
    textNodes[5] = Typography.subheadStyle();
    textNodes[6] = Typography.singleLineEllipsisStyle();
    textNodes[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    textNodes[8] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_white_alpha_54));
    // Without RTL support, alignment 1 (TEXT_ALIGNMENT_GRAVITY) is used. With it, alignment 5
    // (TEXT_ALIGNMENT_VIEW_START) starts the text at the locale's start edge.
    textNodes[9] = LayoutFactory.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The waypoint text is bound through DirectionsView.waypointText rather than a plain text
    // property.
    textNodes[10] = DirectionsView.waypointText(viewModel.getWaypointText());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[11] = LayoutFactory.contentDescription(viewModel.getTextContentDescription());
    fieldNodes[11] = LayoutFactory.textView(textNodes);
    // The field becomes the row's third child, after the marker frame and the spacer.
    rowNodes[7] = new ViewTypeNode(LinearLayoutEditText.class, fieldNodes);

    Node[] removeNodes = new Node[12];
    removeNodes[0] = LayoutFactory.id(Integer.valueOf(R.id.waypoint_row_remove_waypoint));
    removeNodes[1] = LayoutFactory.layoutDirection(localeDirection);
    removeNodes[2] = LayoutFactory.layoutHeight(matchParent);
    removeNodes[3] = LayoutFactory.layoutWidth(wrapContent);
    Dimension[] removePaddings = {Dimensions.smallSpacing(),
        SwapDestinationButtonLayout.swapButtonPadding, SwapDestinationButtonLayout.swapButtonPadding};
    // The padding is combined through SumFloatSpec from smallSpacing and swapButtonPadding, the
    // latter listed twice.
    removeNodes[4] = LayoutFactory.padding(new SumFloatSpec(removePaddings, removePaddings));
    // 2 << 8 | 1 = 513, a 2-unit start margin.
    int removeMarginStart = !DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    removeNodes[5] = LayoutFactory.layoutMarginStart(new DimensionValue(removeMarginStart));
    EventCode removeEvent = EventCode.WAYPOINT_ROW_REMOVE;
    ParamsBuilder2 removeParamsBuilder = Ue3LoggingParams.builder();
    removeParamsBuilder.clientLeafVe = removeEvent;
    // As with the grabber, only the client leaf VE is set, here to WAYPOINT_ROW_REMOVE, before the
    // same validity check.
    Ue3LoggingParams removeParams = removeParamsBuilder.build();
    if (bf.a(removeParams.serverEi) && bf.a(removeParams.serverVed)
        && removeParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    removeNodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, removeParams,
        NoOpBindingListener.INSTANCE);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    removeNodes[7] = LayoutFactory.onClick(viewModel.getRemoveClickHandler());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The description is built with ViewModelFactory.context() passed in, unlike the other
    // descriptions, which take no arguments.
    removeNodes[8] = LayoutFactory.contentDescription(
        viewModel.getRemoveContentDescription(ViewModelFactory.context()));
    removeNodes[9] = LayoutFactory.background(Typography.primaryTextProperty());
    removeNodes[10] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    removeNodes[11] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_close,
        AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    // The button is kept as a container so the animation properties below can be added with
    // withProperties.
    PropertyContainer removeButton = LayoutFactory.imageViewBinder(removeNodes);

    Node[] removeAnimationNodes = new Node[2];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility follows isRemovable alone. The fade below also requires the row not to be
    // dragging, so a removable row in mid-drag keeps its visibility setting but animates to alpha
    // 0.
    removeAnimationNodes[0] = LayoutFactory.visibilityToggleB(viewModel.isRemovable());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean isRemovable = viewModel.isRemovable();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean showRemove = Evaluators.andPair(isRemovable, Evaluators.not(viewModel.isDragging()));
    ViewAnimationSpec fadeIn = LayoutFactory.newBuilder();
    // The chained assignment sets fadeIn's duration to 150 ms and keeps it for fadeOut, so both
    // fades last the same time.
    Integer animationDuration = fadeIn.durationMillis = 150;
    // Reuses the 1.0F layout weight as full opacity.
    fadeIn.alpha = one;
    AttributeBinding fadeInBinding = Evaluators.createExpression(ViewAttribute.ANIMATE, fadeIn,
        NoOpBindingListener.INSTANCE);
    ViewAnimationSpec fadeOut = LayoutFactory.newBuilder();
    fadeOut.durationMillis = animationDuration;
    fadeOut.alpha = 0.0F;
    // Example: with isRemovable true and isDragging false, the fade-in to alpha 1 is selected;
    // with any drag under way, the fade to 0 is selected.
    removeAnimationNodes[1] = Evaluators.selectNode(showRemove, fadeInBinding,
        Evaluators.createExpression(ViewAttribute.ANIMATE, fadeOut, NoOpBindingListener.INSTANCE));
    rowNodes[8] = removeButton.withProperties(removeAnimationNodes);

    // The horizontal row sits between the two trail strips in the root.
    rootNodes[7] = LayoutFactory.linearLayout(rowNodes);
    rootNodes[8] = buildTrailRow(/* trailing= */ false);
    return new ViewTypeNode(WaypointRowLinearLayout.class, rootNodes);
  }

  /**
   * Builds one trail strip: a trail image followed by a space, both trailStyle tall. The flag
   * decides whether the first or the last waypoint hides the strip.
   */
  private final PropertyNode buildTrailRow(boolean trailing) {
    Boolean isTrailing = trailing;
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The strip built with true is hidden on the first waypoint.
    Boolean trailingAndFirst = Evaluators.andPair(isTrailing, viewModel.isFirst());
    Boolean isLeading = !trailing;
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The strip is hidden when it was built with true on the first waypoint, or built with false
    // on the last one. Example: a single waypoint that is both first and last hides both strips,
    // while a middle waypoint hides neither.
    Boolean hidden = Evaluators.orPair(trailingAndFirst,
        Evaluators.andPair(isLeading, viewModel.isLast()));
    Node[] rowNodes = new Node[5];
    rowNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
    rowNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    Integer matchParent = -1;
    rowNodes[2] = LayoutFactory.layoutWidth(matchParent);

    Node[] trailNodes = new Node[6];
    // Sets visibility from hidden alone. isDragging affects only the fade below.
    trailNodes[0] = LayoutFactory.visibilityToggleGone(hidden);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsRowModel) ViewModelFactory.proxyFor(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image fades to alpha 0 over 150 ms when it is hidden or while a drag is under way, and
    // back to alpha 1 otherwise.
    Boolean fadedOut = Evaluators.orPair(hidden, viewModel.isDragging());
    ViewAnimationSpec fadeOut = LayoutFactory.newBuilder();
    Integer animationDuration = fadeOut.durationMillis = 150;
    fadeOut.alpha = 0.0F;
    AttributeBinding fadeOutBinding = Evaluators.createExpression(ViewAttribute.ANIMATE, fadeOut,
        NoOpBindingListener.INSTANCE);
    ViewAnimationSpec fadeIn = LayoutFactory.newBuilder();
    fadeIn.durationMillis = animationDuration;
    fadeIn.alpha = 1.0F;
    trailNodes[1] = Evaluators.selectNode(fadedOut, fadeOutBinding,
        Evaluators.createExpression(ViewAttribute.ANIMATE, fadeIn, NoOpBindingListener.INSTANCE));
    trailNodes[2] = LayoutFactory.layoutHeightSize((Sizeable) trailStyle);
    // The image is smallSpacing wide and centred without scaling.
    trailNodes[3] = LayoutFactory.layoutWidthSize((Sizeable) Dimensions.smallSpacing());
    trailNodes[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    // The trail drawable is tinted src-in with qu_white_alpha_54.
    trailNodes[5] = LayoutFactory.src(AndroidResource.tintedDrawableSrcIn(R.drawable.waypoint_trail,
        AndroidResource.cachedColor(R.color.qu_white_alpha_54)));
    rowNodes[3] = LayoutFactory.imageViewBinder(trailNodes);
    // A full-width space of trailStyle height keeps the strip 6 units tall even when the image is
    // gone, so the spacing between rows stays the same.
    rowNodes[4] = LayoutFactory.spaceBinder(LayoutFactory.layoutHeightSize((Sizeable) trailStyle),
        LayoutFactory.layoutWidth(matchParent));
    return LayoutFactory.linearLayout(rowNodes);
  }
}
