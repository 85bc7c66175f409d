/*
 * Describes one waypoint row as a tree of binders over WaypointNavViewModel. getLayout first sets
 * the row attributes (alignment, horizontal orientation, size, padding), then adds four children
 * in screen order: a letter badge, a title text, a state text and a close image button. Values the
 * view model supplies are captured by calling methods on viewModelProxy, which ProxyFactory
 * creates once and every child reuses. labelTextStyle and labelTextFunction are built once in the
 * static block, and the badge text comes from getWaypointLabel through LetterLabelFunction.
 */
package com.google.android.apps.gmm.directions.layout;

import static com.google.android.libraries.curvular.Layouts.*;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.directions.viewmodel.WaypointNavViewModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeScope;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.builder.LayoutProperty;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.values.ComplexDimension;
import com.google.android.libraries.curvular.values.CompositeDimension;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A waypoint row: a letter label, the waypoint texts and a close button.
 */
public class WaypointLabelView extends ViewModelBinder<WaypointNavViewModel> {

  /**
   * This margin is used on both sides of the letter badge. It combines largeSize with two
   * smallSpacing values, nested in two CompositeDimension steps.
   */
  private static final Dimension labelTextStyle;

  /**
   * Supplies the badge text; the static block sets it to the LetterLabelFunction singleton.
   */
  private static final ValueProvider<WaypointNavViewModel, CharSequence> labelTextFunction;

  static {
    // innerMargin pairs largeSize with one smallSpacing, and labelTextStyle then pairs innerMargin
    // with a second smallSpacing. Each CompositeDimension also receives its parts as an Object
    // array.
    ComplexDimension largeSize = Dimensions.largeSize();
    Dimension firstSpacing = Dimensions.smallSpacing();
    CompositeDimension innerMargin =
        new CompositeDimension(new Object[] {largeSize, firstSpacing}, largeSize, firstSpacing);
    Dimension secondSpacing = Dimensions.smallSpacing();
    labelTextStyle =
        new CompositeDimension(
            new Object[] {innerMargin, secondSpacing}, innerMargin, secondSpacing);
    labelTextFunction = LetterLabelFunction.INSTANCE;
  }

  /**
   * Returns the letter label for the given waypoint, or an empty string for a selected waypoint or
   * an index below one.
   */
  static final CharSequence getWaypointLabel(WaypointNavViewModel model) {
    if (!model.isSelected()) {
      // The color value is capped at 25 and then made zero-based. Color 1 gives index 0 ('A') and
      // color 3 gives 2 ('C'); any color of 25 or more gives 24 ('Y'), so no letter past 'Y' is
      // produced.
      int index = Math.min(model.getColor().intValue(), 25) - 1;
      // A color of 0 or below gives a negative index and falls through to the empty string.
      if (index >= 0) {
        // Adding the index to 'A' works because the uppercase Latin letters have consecutive char
        // codes.
        char letter = (char) ('A' + index);
        return Character.toString(letter);
      }
    }
    return "";
  }

  @Override
  protected final PropertyNode getLayout() {
    // There are eleven slots: row attributes in 0 to 6, then the four child binders in 7 to 10,
    // whose order is the on-screen order.
    LayoutProperty[] rowProperties = new LayoutProperty[11];
    rowProperties[0] = baselineAligned(true);
    // 0 is LinearLayout.HORIZONTAL, so the four children sit side by side.
    rowProperties[1] = orientation(0);
    rowProperties[2] = layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    Integer wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
    rowProperties[3] = layoutHeight(wrapContent);
    rowProperties[4] = gravity(Gravity.CENTER_VERTICAL);
    // 8.0 is a whole number, so the ternary passes the constant 2049 and skips the rounding
    // branch; the bottom padding below resolves the same way.
    rowProperties[5] =
        paddingTop(
            new ComplexDimension(
                !DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2049));
    rowProperties[6] =
        paddingBottom(
            new ComplexDimension(
                !DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2049));

    LayoutProperty[] labelProperties = new LayoutProperty[10];
    // Lazily creates the proxy whose method calls describe bindings to the view model.
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy =
          (ViewModel)
              ProxyFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Picks one of two tinted backgrounds from the proxy's isSelected(): the your-location
    // drawable when selected, the blank waypoint drawable otherwise, both with the same day/night
    // tint. A selected waypoint gets an empty letter from getWaypointLabel, so only its drawable
    // shows.
    labelProperties[0] =
        Evaluators.selectExpression(
            viewModelProxy.isSelected(),
            backgroundDrawable(
                AndroidResource.tintedDrawable(
                    R.drawable.waypoint_your_location,
                    new DayNightColor(
                        AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                        AndroidResource.cachedColor(R.color.qu_grey_white_1000)))),
            backgroundDrawable(
                AndroidResource.tintedDrawable(
                    R.drawable.waypoint_blank,
                    new DayNightColor(
                        AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                        AndroidResource.cachedColor(R.color.qu_grey_white_1000)))));
    labelProperties[1] = Typography.enabledStyle();
    // The same labelTextStyle sets both the start and end margins, so the badge has equal space on
    // each side.
    labelProperties[2] = layoutMarginStart(labelTextStyle);
    labelProperties[3] = layoutMarginEnd(labelTextStyle);
    labelProperties[4] = gravity(Gravity.CENTER);
    labelProperties[5] = fontFamily(Typography.lightTypeface);
    // 1.0 and 17.0 are whole numbers, so the bottom padding gets 257 and the text size gets 4353.
    labelProperties[6] =
        paddingBottom(
            new ComplexDimension(
                !DoubleMath.isMathematicalInteger(1.0)
                    ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 257));
    labelProperties[7] =
        textSize(
            new ComplexDimension(
                !DoubleMath.isMathematicalInteger(17.0)
                    ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4353));
    labelProperties[8] =
        textColor(
            new DayNightColor(
                AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    // The badge text is resolved through labelTextFunction, which calls getWaypointLabel on the
    // view model passed to resolve, not on the proxy.
    labelProperties[9] = text(labelTextFunction);
    rowProperties[7] = textViewBinder(labelProperties);

    // Title text view: its width resolves to the constant 1 (0.0 is whole), and weight 1.0 gives
    // it the width the badge, state text and close button leave.
    LayoutProperty[] titleProperties = new LayoutProperty[7];
    titleProperties[0] =
        layoutWidth(
            (DimensionValue)
                new ComplexDimension(
                    !DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1));
    titleProperties[1] = layoutHeight(wrapContent);
    titleProperties[2] = layoutWeight(1.0F);
    titleProperties[3] = Typography.subheadStyle();
    // Each child repeats the lazy proxy creation. Once the first block has run, viewModelProxy is
    // non-null, so these checks reuse that same proxy.
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy =
          (ViewModel)
              ProxyFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    titleProperties[4] = imageBinding(viewModelProxy.getImage());
    titleProperties[5] = textAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    titleProperties[6] =
        textColor(
            new DayNightColor(
                AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    rowProperties[8] = textViewBinder(titleProperties);

    // State text view, placed in rowProperties[9].
    LayoutProperty[] stateProperties = new LayoutProperty[6];
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy =
          (ViewModel)
              ProxyFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Height is derived from whether the proxy's getState() value is empty, using
    // Evaluators.isEmpty3.
    stateProperties[0] = layoutHeight(Evaluators.isEmpty3(viewModelProxy.getState()));
    stateProperties[1] = layoutWidth(wrapContent);
    stateProperties[2] = layoutHeight(wrapContent);
    stateProperties[3] = Typography.body1Style();
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy =
          (ViewModel)
              ProxyFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    stateProperties[4] = imageBinding(viewModelProxy.getState());
    stateProperties[5] =
        textColor(
            new DayNightColor(
                AndroidResource.cachedColor(R.color.qu_black_alpha_87),
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    rowProperties[9] = textViewBinder(stateProperties);

    // Nine properties for the close image button, placed in rowProperties[10].
    LayoutProperty[] closeButtonProperties = new LayoutProperty[9];
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy =
          (ViewModel)
              ProxyFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The button's first property records the proxy's getContent() as a viewPagerBinder.
    closeButtonProperties[0] = viewPagerBinder(viewModelProxy.getContent());
    // All four paddings use 16.0, a whole number, so each one gets the constant 4097.
    closeButtonProperties[1] =
        paddingTop(
            new ComplexDimension(
                !DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4097));
    closeButtonProperties[2] =
        paddingBottom(
            new ComplexDimension(
                !DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4097));
    closeButtonProperties[3] =
        paddingStart(
            new ComplexDimension(
                !DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4097));
    closeButtonProperties[4] =
        paddingEnd(
            new ComplexDimension(
                !DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4097));
    // The close icon uses its own day/night tint pair, distinct from the one used for the text
    // colours.
    closeButtonProperties[5] =
        src(
            AndroidResource.tintedDrawable(
                R.drawable.ic_qu_close,
                new DayNightColor(
                    AndroidResource.cachedColor(R.color.qu_grey_black_1000),
                    AndroidResource.cachedColor(R.color.qu_grey_500))));
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy =
          (ViewModel)
              ProxyFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // getRoundGrayBackground is recorded on the proxy with ProxyFactory.any() as its argument.
    closeButtonProperties[6] =
        backgroundKeepPadding(viewModelProxy.getRoundGrayBackground(ProxyFactory.any()));
    if (viewModelProxy == null) {
      Type type = viewModelType();
      viewModelProxy =
          (ViewModel)
              ProxyFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    closeButtonProperties[7] =
        contentDescription((CharSequence) viewModelProxy.getContentDescription());
    // The only value set on the logging builder is clientLeafVe, which is set to aq.aeD.
    aq veType = aq.aeD;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    // Logs.report runs when params lacks a server ei, a server ved and a client leaf VE at once;
    // the report does not stop the property from being added.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logs.report("Attempted to build invalid UE3 params.");
    }
    // The logging params are attached to the close button under ViewPropertyKey.UE3_PARAMS with
    // the default attribute scope.
    closeButtonProperties[8] =
        Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params, AttributeScope.DEFAULT);
    rowProperties[10] = imageViewBinder(closeButtonProperties);
    // The row attributes and the four child binders form the final linear layout node.
    return linearLayoutBinder(rowProperties);
  }
}
