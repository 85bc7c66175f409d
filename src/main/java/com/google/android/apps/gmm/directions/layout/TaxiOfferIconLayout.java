/*
 * Builds the offer banner row as a relative layout: a green-tinted offer icon at the start and a
 * text view placed after it, on a light green background. The icon binder is built first because
 * the text's position rule needs the icon's view id. That id is either found for the icon's class
 * and attributes or generated once on the icon binder itself. The bound model's getOffer() feeds
 * both the row's visibility toggle and the text's allCaps node.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.directions.model.DirectionsBannerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.NodeIds;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout binder for a card icon that displays within {@link TaxiCardListLayout}. */
final class TaxiOfferIconLayout extends ViewModelBinder<DirectionsBannerModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodeArray = new Node[6];
    Integer wrapContent = -2;
    nodeArray[0] = LayoutFactory.layoutWidth(wrapContent);
    nodeArray[1] = LayoutFactory.layoutHeight(wrapContent);
    // Both rules carry no anchor view, and rule 15 is also given to the text view below.
    nodeArray[2] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.of(20), null),
        new Rule(AttributeIds.of(15), null));
    // 16.0 is whole, so the margin is 4097 = 16 << 8 | 1. The fractional branch would use 2048 =
    // 16 × 128.
    nodeArray[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    nodeArray[4] = LayoutFactory.src(AndroidResource.tint(R.drawable.quantum_ic_local_offer_black_18,
        AndroidResource.color(R.color.qu_google_green_800)));
    nodeArray[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    PropertyNode imageViewBinder = LayoutFactory.imageViewBinder(nodeArray);
    Node[] nodeArray2 = new Node[11];
    nodeArray2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodeArray2[1] = LayoutFactory.layoutHeight(wrapContent);
    // The minimum height is 10241 = 40 << 8 | 1, and the top and bottom paddings are 3073 = 12 <<
    // 8 | 1.
    nodeArray2[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    nodeArray2[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    nodeArray2[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    nodeArray2[5] = LayoutFactory.gravity(Integer.valueOf(16));
    nodeArray2[6] = VisualElements.of(aq.nr);
    Boolean isLandscape = ViewModelBinder.IS_LANDSCAPE;
    // getOffer() needs a model instance, so one of the declared type is created when none is
    // bound, using the raw class of a parameterized type.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsBannerModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The toggle gets the conjunction of IS_LANDSCAPE and the negated offer, built as an
    // Evaluators expression rather than computed here.
    nodeArray2[7] = LayoutFactory.visibilityToggleGone(Evaluators.and(isLandscape, Evaluators.not(viewModel.getOffer())));
    nodeArray2[8] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_google_green_50));
    // The icon is child 9 and the text is child 10, so the icon node precedes the text that refers
    // to it.
    nodeArray2[9] = imageViewBinder;
    Node[] nodeArray3 = new Node[13];
    nodeArray3[0] = LayoutFactory.layoutWidth(wrapContent);
    nodeArray3[1] = LayoutFactory.layoutHeight(wrapContent);
    Rule[] rules = new Rule[2];
    // The text is placed after the icon, so it needs the icon's id.
    Placeholder iconId = NodeIds.find(imageViewBinder.viewClass, imageViewBinder.attributes);
    // When no id is found, the icon binder gets an id that is generated only once and stored on
    // it. Since nodeArray2[9] is the same object, the icon view and the text's rule share that id.
    if (iconId == null) {
      if (imageViewBinder.id == null) {
        imageViewBinder.id = imageViewBinder.generateId();
      }
      iconId = imageViewBinder.id;
    }
    // Rule 17 anchors the text to the icon id, while rule 15 has no anchor.
    rules[0] = new Rule(AttributeIds.of(17), iconId);
    rules[1] = new Rule(AttributeIds.of(15), null);
    nodeArray3[2] = LayoutFactory.relativeLayoutRules(rules);
    // The start margin is 6145 = 24 << 8 | 1 and the end margin is 1025 = 4 << 8 | 1.
    nodeArray3[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    nodeArray3[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    nodeArray3[5] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    nodeArray3[6] = LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.3F));
    nodeArray3[7] = LayoutFactory.fontFamily(Typography.regularTypeface);
    nodeArray3[8] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_green_800));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DirectionsBannerModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray3[9] = LayoutFactory.allCaps(viewModel.getOffer());
    // The text size is 3586 = 14 << 8 | 2. Text longer than two lines is cut with an ellipsis at
    // the end.
    nodeArray3[10] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    nodeArray3[11] = LayoutFactory.maxLines(Integer.valueOf(2));
    nodeArray3[12] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    nodeArray2[10] = LayoutFactory.textViewBinder(nodeArray3);
    return LayoutFactory.relativeLayoutBinder(nodeArray2);
  }
}
