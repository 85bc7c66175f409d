/*
 * Builds one row of the offering suggestion list: a clickable horizontal row with a circular icon
 * followed by the item's text, logged under the suggestion-item event code. The constructor picks
 * the icon once from the OfferingType's ordinal and keeps it in iconStyle. getLayout then binds
 * that icon, together with the text and click action read from a lazily created SuggestionItem
 * proxy. OfferingsLayout creates one instance per suggestion and shares its suggestionTextStyle
 * placeholder and ue3Params helper with this class.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyMode;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.ComplexDimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.LayerValue;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.offering.OfferingType;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class OfferingTypeHeader extends ViewModelBinder<SuggestionItem> {
  /**
   * Layered icon built in the constructor; it is fixed for the life of this binder and is read
   * only by getLayout, as the image view's source.
   */
  private final DrawableValue iconStyle;

  public OfferingTypeHeader(OfferingType offeringType) {
    super(offeringType);
    // 28dp packed as a complex dimension value.
    int circleDiameter =
        !DoubleMath.isMathematicalInteger(28.0)
            ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 7169;
    // vector starts null, but every switch branch, default included, assigns it, so iconStyle is
    // never null after construction. Because 28.0 is a whole number, isMathematicalInteger returns
    // true and the ternary above always yields the constant 7169 for circleDiameter.
    DrawableValue vector = null;
    // Only the foreground glyph depends on the ordinal: 1 gives the restaurant icon, 2 the label
    // icon, and any other value the help icon. Every branch builds the same blue-grey oval, with
    // width and height both circleDiameter, as layer 0.
    switch (offeringType.ordinal()) {
      case 1:
        {
          DrawableValue[] layers = new DrawableValue[2];
          ColorValue2 circleColor = AndroidResource.cachedColor(R.color.qu_blue_grey_300);
          // Equal width and height make the filled oval render as a circle behind the glyph.
          layers[0] =
              DrawableFactory.sizedDrawable(
                  DrawableFactory.shapeDrawable(
                      new OvalShapeSpec(new Object[0]), circleColor, Paint.Style.FILL, null),
                  new ComplexDimension(circleDiameter),
                  new ComplexDimension(circleDiameter));
          // The glyph is tinted with qu_grey_white_1000, passed to scaledDrawable with factor 0.5,
          // and stored as the second layer after the circle.
          layers[1] =
              DrawableFactory.scaledDrawable(
                  AndroidResource.tintedDrawable(
                      R.drawable.quantum_ic_restaurant_black_24,
                      AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                  0.5f);
          vector = new LayerValue(layers, layers);
          break;
        }
      case 2:
        {
          DrawableValue[] layers = new DrawableValue[2];
          ColorValue2 circleColor = AndroidResource.cachedColor(R.color.qu_blue_grey_300);
          layers[0] =
              DrawableFactory.sizedDrawable(
                  DrawableFactory.shapeDrawable(
                      new OvalShapeSpec(new Object[0]), circleColor, Paint.Style.FILL, null),
                  new ComplexDimension(circleDiameter),
                  new ComplexDimension(circleDiameter));
          // Unlike the other branches, this glyph is loaded with cachedDrawable and no tint, so
          // its colour comes from the drawable resource itself.
          layers[1] =
              DrawableFactory.scaledDrawable(
                  AndroidResource.cachedDrawable(R.drawable.quantum_ic_label_white_24), 0.5f);
          vector = new LayerValue(layers, layers);
          break;
        }
      default:
        {
          DrawableValue[] layers = new DrawableValue[2];
          ColorValue2 circleColor = AndroidResource.cachedColor(R.color.qu_blue_grey_300);
          layers[0] =
              DrawableFactory.sizedDrawable(
                  DrawableFactory.shapeDrawable(
                      new OvalShapeSpec(new Object[0]), circleColor, Paint.Style.FILL, null),
                  new ComplexDimension(circleDiameter),
                  new ComplexDimension(circleDiameter));
          // Ordinal 0 and every ordinal above 2 land here, so an unexpected OfferingType still
          // gets the help glyph rather than no icon.
          layers[1] =
              DrawableFactory.scaledDrawable(
                  AndroidResource.tintedDrawable(
                      R.drawable.quantum_ic_help_black_24,
                      AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                  0.5f);
          vector = new LayerValue(layers, layers);
          break;
        }
    }
    this.iconStyle = vector;
  }

  /** Lazily creates the proxy view model that the layout properties are bound against. */
  private SuggestionItem viewModel() {
    // cachedViewModel is inherited, so the proxy is built once per binder and every later call
    // reuses it. createProxy takes a Class, so a parameterized view model type is reduced to its
    // raw type first.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel =
          (SuggestionItem)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return cachedViewModel;
  }

  /**
   * The row is a horizontal (orientation 0) LinearLayout that spans the parent width (-1) and is
   * fabSize tall. It holds a fixed fabSize image showing iconStyle, then a text view with width 0
   * and weight 1 that takes all remaining width. A click anywhere on the row goes to
   * performAction() on the proxy, and getText() on the same proxy supplies the text.
   */
  @Override
  protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(Integer.valueOf(0)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight((DimensionValue) Dimensions.fabSize()),
        OfferingsLayouts.createStatefulStyle(Dimensions.mediumSize()),
        LayoutFactory.buttonBinder(Typography.primaryTextProperty()),
        LayoutFactory.onClick(viewModel().performAction()),
        LayoutFactory.clickable(true),
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS,
            OfferingsLayout.ue3Params(EventCode.OFFERING_SUGGESTION_ITEM),
            PropertyMode.DEFAULT),
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutWidth((DimensionValue) Dimensions.fabSize()),
            LayoutFactory.layoutHeight((DimensionValue) Dimensions.fabSize()),
            LayoutFactory.layoutWeight(Float.valueOf(0.0f)),
            LayoutFactory.paddingEnd(Dimensions.mediumSize()),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
            LayoutFactory.src(iconStyle)),
        LayoutFactory.textViewBinder(
            LayoutFactory.imageSource(OfferingsLayout.suggestionTextStyle),
            LayoutFactory.layoutWidth(Integer.valueOf(0)),
            LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
            LayoutFactory.layoutHeight((DimensionValue) Dimensions.fabSize()),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600)),
            LayoutFactory.textAlignment(5),
            Typography.subheadStyle(),
            LayoutFactory.gravity(Integer.valueOf(16)),
            LayoutFactory.text(viewModel().getText())));
  }
}
