/*
 * Builds the layout of the GPS-signal status sheet for a TripCardModel: a linear layout holding an
 * icon frame, a title and a description. Its background, start padding, icon set and text colors
 * switch on whether the header is fully expanded while the device is in landscape. Its icon, texts
 * and show/hide animation switch on the model's GPS signal. The static block builds the three
 * animation expressions once and registers the placeholder flag with FullyExpandedChecker, which
 * resolves it from the model's info sheet state. getLayout creates the cached view model on demand
 * before reading any of its properties.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.model.TripCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ExpressionType;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.expression.LayoutNode;
import com.google.android.libraries.curvular.expression.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.proxy.MethodRefs;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DirectionsInfoSheetBinder extends ViewModelBinder<TripCardModel> {

  /**
   * Placeholder Boolean that resolves to whether the info sheet header is fully expanded.
   */
  private static final Boolean fullyExpandedFlag;

  /**
   * Shows the view at once: start visibility VISIBLE, zero duration and no delay.
   */
  private static final Property<ViewModel> instantAnimation;

  /**
   * Used to hide the view with no animation and sets the end visibility to GONE.
   */
  private static final Property<ViewModel> hideAnimation;

  /**
   * Used to hide the view with a 3 second delay and sets the end visibility to GONE.
   */
  private static final Property<ViewModel> delayedHideAnimation;

  /**
   * Runs once when the class loads, before any getLayout call reads these fields, so every layout
   * shares the same flag and animation expressions.
   */
  static
  {
    // The constructor, unlike Boolean.valueOf, yields an object distinct from Boolean.FALSE. This
    // exact object is keyed to the checker and stored in the field, so getLayout passes that same
    // instance to andPair.
    Boolean flag = new Boolean(false);
    FullyExpandedChecker checker = new FullyExpandedChecker();
    // Links the flag's key to FullyExpandedChecker, whose resolve returns true only for the
    // INFO_SHEET_HEADER_FULLY_EXPANDED state.
    MethodRefs.registry.register(MethodRefs.key(flag), checker);
    fullyExpandedFlag = flag;

    ViewAnimationSpec instantSpec = LayoutFactory.newBuilder();
    Integer zero = 0;
    instantSpec.startVisibility = zero;
    instantSpec.duration = zero;
    // The chained assignment keeps the 0L delay so the hide spec reuses it.
    Long noDelay = instantSpec.startDelay = 0L;
    instantAnimation = Evaluators.createExpression(ViewAttribute.ANIMATE, instantSpec, ExpressionType.ANIMATION);

    ViewAnimationSpec hideSpec = LayoutFactory.newBuilder();
    // The chained assignment stores 8 in the hide spec and keeps it in gone, so the delayed hide
    // ends with the same visibility.
    Integer gone = hideSpec.endVisibility = 8;
    hideSpec.duration = zero;
    hideSpec.startDelay = noDelay;
    hideAnimation = Evaluators.createExpression(ViewAttribute.ANIMATE, hideSpec, ExpressionType.ANIMATION);

    ViewAnimationSpec delayedHideSpec = LayoutFactory.newBuilder();
    delayedHideSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
    delayedHideSpec.startDelay = 3000L;
    delayedHideSpec.endVisibility = gone;
    delayedHideAnimation = Evaluators.createExpression(ViewAttribute.ANIMATE, delayedHideSpec, ExpressionType.ANIMATION);
  }

  @Override
  protected final LayoutNode getLayout()
  {
    Node[] nodes = new Node[10];
    // Creates the view model only when the field is still null. The generic type argument is
    // resolved, and if it is parameterized, its raw class is handed to ViewModelFactory. Once the
    // field is set, the later copies of this check skip creation.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TripCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Child 0 toggles the sheet from isVisible, and child 1 picks the animation that goes with it.
    nodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isVisible());

    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TripCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean visible = cachedViewModel.isVisible();
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TripCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Property hideWhenSignalBack =
        Evaluators.selectExpression(cachedViewModel.hideWithDelay(), delayedHideAnimation, hideAnimation);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TripCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A visible sheet always gets the instant show, and so does a hidden sheet without a signal; a
    // hidden sheet with a signal uses hideWhenSignalBack. Example: not visible, hasGpsSignal true
    // and hideWithDelay true give delayedHideAnimation, which waits 3000 ms and ends GONE. With
    // hideWithDelay false, the sheet ends GONE at once.
    nodes[1] = Evaluators.selectExpression(visible, instantAnimation,
        Evaluators.selectExpression(Evaluators.isTrue(cachedViewModel.hasGpsSignal()), hideWhenSignalBack, instantAnimation));

    nodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));

    Integer wrapContent = -2;
    nodes[3] = LayoutFactory.layoutHeight(wrapContent);

    Property expandedBackground = LayoutFactory.background(AndroidResource.color(R.color.off_white));
    Property signalBackBackground = LayoutFactory.background(AndroidResource.color(R.color.qu_google_blue_500));
    Property signalLostBackground = LayoutFactory.background(AndroidResource.color(R.color.gps_signal_lost_status_background));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TripCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Property statusBackground =
        Evaluators.selectExpression(Evaluators.isTrue(cachedViewModel.hasGpsSignal()), signalBackBackground, signalLostBackground);
    // The off-white background applies only when the header is fully expanded and the device is in
    // landscape. Otherwise the color follows the signal: blue when it is back, the signal-lost
    // color when it is not.
    nodes[4] = Evaluators.selectExpression(Evaluators.andPair(fullyExpandedFlag, ViewModelBinder.IS_LANDSCAPE), expandedBackground, statusBackground);

    // Dimensions are encoded as value << 8 with unit flags in the low byte.
    nodes[5] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));

    // Each DimensionValue literal packs value << 8 with a flag in the low byte. Because 68.0 is
    // whole, the literal branch runs: 68 << 8 = 17408, plus flag 1, gives 17409. The default of 4
    // gives 1024 + 1 = 1025, the same value used for the sheet's padding.
    Property expandedPaddingStart = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(68.0)
        ? (DoubleMath.roundToInt(8704.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17409));
    Property defaultPaddingStart = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // Expanded landscape widens the start padding from 4 to 68 units; every other state keeps 4.
    nodes[6] = Evaluators.selectExpression(Evaluators.andPair(fullyExpandedFlag, ViewModelBinder.IS_LANDSCAPE), expandedPaddingStart, defaultPaddingStart);

    // A square frame sized to Dimensions.fabSize holds the icon, and its end margin of 1025 (4
    // units, flag 1) separates it from the title.
    Node[] iconFrameNodes = new Node[4];
    iconFrameNodes[0] = LayoutFactory.fixedHeight((Sizeable) Dimensions.fabSize());
    iconFrameNodes[1] = LayoutFactory.fixedWidth((Sizeable) Dimensions.fabSize());
    iconFrameNodes[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));

    Node[] iconNodes = new Node[4];
    iconNodes[0] = LayoutFactory.gravity(Integer.valueOf(17));
    iconNodes[1] = Typography.enabledStyle();
    iconNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);

    Property gpsFixedBlack = LayoutFactory.src(R.drawable.quantum_ic_gps_fixed_black_24);
    Property gpsOffBlack = LayoutFactory.src(R.drawable.quantum_ic_gps_off_black_24);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TripCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Property blackIcon = Evaluators.selectExpression(Evaluators.isTrue(cachedViewModel.hasGpsSignal()), gpsFixedBlack, gpsOffBlack);
    Property gpsFixedWhite = LayoutFactory.src(R.drawable.quantum_ic_gps_fixed_white_24);
    Property gpsOffWhite = LayoutFactory.src(R.drawable.quantum_ic_gps_off_white_24);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TripCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Property whiteIcon = Evaluators.selectExpression(Evaluators.isTrue(cachedViewModel.hasGpsSignal()), gpsFixedWhite, gpsOffWhite);
    // Uses the same test as the background: black icons go with the off-white expanded landscape
    // background, white ones with the status colors. Within each set, the fixed icon marks a
    // signal and the off icon marks none.
    iconNodes[3] = Evaluators.selectExpression(Evaluators.andPair(fullyExpandedFlag, ViewModelBinder.IS_LANDSCAPE), blackIcon, whiteIcon);

    // The image view nests inside the frame, which becomes child 7 of the sheet.
    iconFrameNodes[3] = LayoutFactory.imageViewBinder(iconNodes);
    nodes[7] = LayoutFactory.frameLayoutBinder(iconFrameNodes);

    Node[] titleNodes = new Node[8];
    Integer centerVertical = 16;
    titleNodes[0] = LayoutFactory.gravity(centerVertical);
    titleNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    titleNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    titleNodes[3] = Typography.singleLineEllipsisStyle();
    titleNodes[4] = LayoutFactory.textStyle(1);
    // Text size 14 also takes the literal branch: 14 << 8 = 3584, with flag 2 in the low byte
    // instead of the padding's 1, giving 3586.
    titleNodes[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));

    Property titleBlack = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_black_1000));
    Property titleWhite = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
    // Uses the same expanded-landscape test as the background: black text on off-white, white text
    // otherwise.
    titleNodes[6] = Evaluators.selectExpression(Evaluators.andPair(fullyExpandedFlag, ViewModelBinder.IS_LANDSCAPE), titleBlack, titleWhite);

    Property signalBackTitle = LayoutFactory.hint(AndroidResource.string(R.string.GPS_SIGNAL_STATUS_GPS_BACK_TITLE));
    Property noSignalTitle = LayoutFactory.hint(AndroidResource.string(R.string.GPS_SIGNAL_STATUS_NO_GPS));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TripCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title text is set as a hint, chosen from the two GPS status strings by hasGpsSignal.
    titleNodes[7] = Evaluators.selectExpression(Evaluators.isTrue(cachedViewModel.hasGpsSignal()), signalBackTitle, noSignalTitle);

    nodes[8] = LayoutFactory.textViewBinder(titleNodes);

    Node[] descriptionNodes = new Node[8];
    // The description's start padding is 4 with flag 2, so 1024 + 2 = 1026, unlike the 1025 used
    // for the sheet padding and the icon margin.
    descriptionNodes[0] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
    descriptionNodes[1] = LayoutFactory.gravity(centerVertical);
    descriptionNodes[2] = LayoutFactory.layoutWidth(wrapContent);
    descriptionNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    descriptionNodes[4] = Typography.singleLineEllipsisStyle();
    descriptionNodes[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));

    Property descriptionBlack = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_black_1000));
    Property descriptionWhite = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
    descriptionNodes[6] = Evaluators.selectExpression(Evaluators.andPair(fullyExpandedFlag, ViewModelBinder.IS_LANDSCAPE), descriptionBlack, descriptionWhite);

    Property signalBackDescription = LayoutFactory.hint(AndroidResource.string(R.string.GPS_SIGNAL_STATUS_GPS_BACK_DESCRIPTION));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TripCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Property noSignalDescription = LayoutFactory.allCaps(cachedViewModel.hasGpsSignal());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TripCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // With a signal, the description shows the back-description hint. Without one, it gets the
    // allCaps property built above and no hint of its own.
    descriptionNodes[7] = Evaluators.selectExpression(Evaluators.isTrue(cachedViewModel.hasGpsSignal()), signalBackDescription, noSignalDescription);

    nodes[9] = LayoutFactory.textViewBinder(descriptionNodes);

    // The ten children are set in array order: visibility, animation, width, height, background,
    // padding, start padding, icon frame, title and description.
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
