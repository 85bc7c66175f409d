/*
 * Builds the parking location sheet as a declarative view tree. Two variants of the same header
 * content become children of a view switcher that cross-fades between them: a light one on a blue
 * background with white text, and a dark one with dark single-line text plus a landscape-only
 * footer. The view model's highlighted flag picks the displayed child, and UE3 logging params are
 * bound on the switcher. The view model is created lazily by getOrCreateViewModel and shared by
 * every builder call, and ParkingLocationSheetView finds the light variant through the public
 * lightStyle placeholder to report its measured height.
 */
package com.google.android.apps.gmm.parkinglocation.layout;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.footer.FooterPlainLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.parkinglocation.viewmodel.ParkingLocationViewModel;
import com.google.android.apps.gmm.place.header.layout.PlaceHeaderLayoutUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.PropertyKind;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.PlaceholderLookup;
import com.google.android.libraries.curvular.nodes.PlaceholderReference;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ParkingLocationSheetLayout extends ViewModelBinder<ParkingLocationViewModel> {
  /**
   * Public so ParkingLocationSheetView can locate the light variant's root with
   * CurvularViews.findViewOfType; buildContent passes it through imageBinding only when building
   * the light variant.
   */
  public static final Placeholder lightStyle = new Placeholder();

  /**
   * Counterpart for the dark variant, passed by buildContent when isLight is false.
   */
  private static final Placeholder darkStyle = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // Both variants are built on every layout pass; the first buildContent call also creates the
    // view model if none exists yet.
    PropertyNode lightContent = buildContent(true);
    PropertyNode darkContent = buildContent(false);

    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.PARKING_LOCATION_SHEET;
    Ue3LoggingParams params = paramsBuilder.build();
    // Only a warning is logged when server EI, server VED and leaf VE are all missing; the binding
    // below is built with these params either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.warning("Attempted to build invalid UE3 params.");
    }
    // Passed as the switcher's first argument, so the params sit on the switcher node rather than
    // on either variant.
    Node loggingBinding = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params, PropertyKind.CUSTOM);

    // Two separate 300 ms fades with the standard interpolator: the incoming child goes from
    // transparent to opaque while the outgoing one goes the other way.
    Animation inAnimation = new AlphaAnimation(0.0F, 1.0F);
    inAnimation.setDuration(300L);
    inAnimation.setInterpolator(MotionInterpolators.STANDARD);
    Animation outAnimation = new AlphaAnimation(1.0F, 0.0F);
    outAnimation.setDuration(300L);
    outAnimation.setInterpolator(MotionInterpolators.STANDARD);

    // True displays the light variant and false the dark one, through selectExpression below.
    Boolean highlighted = getOrCreateViewModel().isHighlighted();
    // Use the placeholder set on the content, or else the content's own generated one.
    Placeholder lightPlaceholder =
        PlaceholderLookup.find(lightContent.properties, lightContent.propertyCount);
    // Without an explicit placeholder, one is generated once and stored on the node, so later
    // lookups on the same node reuse it instead of creating another.
    if (lightPlaceholder == null) {
      if (lightContent.placeholder == null) {
        lightContent.placeholder = lightContent.newPlaceholder();
      }
      lightPlaceholder = lightContent.placeholder;
    }
    PlaceholderReference lightReference = LayoutFactory.displayedChild(lightPlaceholder);
    Placeholder darkPlaceholder =
        PlaceholderLookup.find(darkContent.properties, darkContent.propertyCount);
    // Same fallback as for the light content.
    if (darkPlaceholder == null) {
      if (darkContent.placeholder == null) {
        darkContent.placeholder = darkContent.newPlaceholder();
      }
      darkPlaceholder = darkContent.placeholder;
    }

    // Children are added in the order light, dark, matching the placeholder references given to
    // selectExpression. Measuring all children keeps the switcher sized for the larger variant
    // even while the other is shown. animateFirstView false keeps the initial display from fading
    // in.
    return LayoutFactory.viewSwitcherBinder(
        loggingBinding,
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.measureAllChildren(true),
        LayoutFactory.animateFirstView(false),
        LayoutFactory.inAnimation(inAnimation),
        LayoutFactory.outAnimation(outAnimation),
        Evaluators.selectExpression(
            highlighted,
            lightReference,
            LayoutFactory.displayedChild(darkPlaceholder)),
        LayoutFactory.resolveValue(getOrCreateViewModel().getSwitcherState()),
        lightContent,
        darkContent);
  }

  /**
   * Returns the bound view model, creating it from the bound type on first use.
   */
  private ParkingLocationViewModel getOrCreateViewModel() {
    // Created only once, from the type the binder resolves; for a parameterized type its raw class
    // is used, because ViewModelFactory.create is handed a Class.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ParkingLocationViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return viewModel;
  }

  // Dimensions below are dp values packed as fixed-point numbers with a unit flag.
  private final PropertyNode buildContent(boolean isLight) {
    // Builds one variant: an outer layout holding a weighted column with the title, a subtitle
    // line and the header row with icon and description, plus, in the dark variant only, a footer
    // whose visibility follows the landscape flag. The light variant gets a blue background and
    // white text that may wrap; the dark variant gets no background, dark text and single-line
    // ellipsis. Each padding ternary tests a whole-number literal, so isMathematicalInteger is
    // true and the packed integer constant is always the value used.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.imageBinding(isLight ? lightStyle : ParkingLocationSheetLayout.darkStyle),
        LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.backgroundColor(isLight ? AndroidResource.cachedColor(R.color.qu_google_blue_500) : null),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(0),
            LayoutFactory.layoutWeight(1.0f),
            LayoutFactory.textViewBinder(
                LayoutFactory.textAlignment(5),
                Typography.largeSheetTitleStyle(),
                !isLight ? LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87))
                    : LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                isLight ? Node.NONE : Typography.singleLineEllipsisStyle(),
                LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                    ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), false),
                LayoutFactory.text(R.string.PARKING_LOCATION_SHEET_HEADER_TITLE)),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.gravity(16),
                LayoutFactory.textViewBinder(
                    LayoutFactory.textAlignment(5),
                    Typography.body1Style(),
                    !isLight ? LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87))
                        : LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                    isLight ? Node.NONE : Typography.singleLineEllipsisStyle(),
                    LayoutFactory.textValue(getOrCreateViewModel().getSubtitle())),
                PlaceHeaderLayoutUtil.buildHeaderRow(
                    !isLight ? AndroidResource.cachedColor(R.color.qu_grey_700) : AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                    Typography.body1Style(),
                    getOrCreateViewModel().getHeaderIcon(),
                    getOrCreateViewModel().getDescription(),
                    true,
                    LayoutFactory.visibilityToggleGone(
                        Evaluators.isEmpty3(getOrCreateViewModel().getDescription()))))),
        !isLight ?
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutGravity(8388629),
                LayoutFactory.visibility(ViewModelBinder.IS_LANDSCAPE),
                LayoutFactory.bindingWithSource(
                    new FooterPlainLayout(), getOrCreateViewModel().getFooterViewModel(), new Node[0])) : Node.NONE);
  }
}
