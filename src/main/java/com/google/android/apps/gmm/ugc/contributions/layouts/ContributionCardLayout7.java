/*
 * Builds, as a Curvular node tree, a support-library CardView bound to ContributionPageModel. The
 * card carries margins, corner radius, elevation and a background color, and holds a relative
 * layout with an icon, a vertical column of title and body text, and a dismiss image. Each bound
 * value (click handlers, logging params, icon, text, dismiss visibility) is read from one lazily
 * created view model stored in the inherited cachedViewModel field. Two static placeholders link
 * the icon's and dismiss image's ids to the layout rules of the text column.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ContributionCardLayout7 extends ViewModelBinder<ContributionPageModel> {
  /**
   * Shared ids that tie the inner views together: cardCornerRef is set as the icon's id and
   * cardBackgroundRef as the dismiss image's id, and the text column's rules point at both. Being
   * static, the same objects serve every instance of this binder.
   */
  private static final Placeholder cardCornerRef = new Placeholder();
  private static final Placeholder cardBackgroundRef = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // Dimension literals: whole values pack as (value << 8) | 0x01 (dp) or 0x02 (sp),
    // fractional ones as (round(value * 128) << 8) | 0x11 or 0x12.
    Node[] array = new Node[9];
    array[0] = LayoutFactory.layoutWidth(-1);
    // isMathematicalInteger(4.0) is true, so the packed value is 1025, that is 4 << 8 | 0x01, a 4
    // dp top margin; the start and end margins pack the same way, 8 dp giving 2049.
    array[1] = LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    array[2] = LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    array[3] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    array[4] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // Corner radius 2 dp (513), elevation 1 dp (257) and the background color are set through
    // CompatProperty keys with a no-op binding listener, not through LayoutFactory helpers.
    array[5] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513), NoOpBindingListener.instance);
    array[6] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257), NoOpBindingListener.instance);
    array[7] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, AndroidResource.cachedColor(R.color.qu_grey_white_1000), NoOpBindingListener.instance);
    // Children of the relative layout that fills the card: slots 0 to 4 hold its own properties, 5
    // the icon, 6 the text column and 7 the dismiss image.
    Node[] containerNodes = new Node[8];
    containerNodes[0] = LayoutFactory.layoutWidth(-1);
    containerNodes[1] = LayoutFactory.layoutHeight(-1);
    // Lazily resolve the view model proxy for the bound type.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ContributionPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    // Getters are called while the tree is built, and each node holds what its getter returns; the
    // whole container takes the card click handler and the card's logging params.
    containerNodes[2] = LayoutFactory.onClick(cachedViewModel.onCardClicked());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ContributionPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    containerNodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cachedViewModel.getUe3Params(), NoOpBindingListener.instance);
    containerNodes[4] = LayoutFactory.background(Typography.cardContentBackground());
    Node[] iconNodes = new Node[6];
    iconNodes[0] = LayoutFactory.id(cardCornerRef);
    iconNodes[1] = LayoutFactory.rules(new Rule(AttributeIds.of(20), null));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ContributionPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    // Width and height take the same getIconSize value, so the icon's two sides always match.
    iconNodes[2] = LayoutFactory.width((Sizeable) cachedViewModel.getIconSize());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ContributionPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    iconNodes[3] = LayoutFactory.height((Sizeable) cachedViewModel.getIconSize());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ContributionPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    iconNodes[4] = LayoutFactory.imageDrawable(cachedViewModel.getIcon());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ContributionPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    iconNodes[5] = LayoutFactory.activated(cachedViewModel.isIconActivated());
    containerNodes[5] = LayoutFactory.imageView(iconNodes);
    Node[] textNodes = new Node[7];
    // The column's two rules reach the icon and the dismiss image only through their placeholders,
    // so changing either view's id breaks the column's placement.
    textNodes[0] = LayoutFactory.rules(new Rule(AttributeIds.of(17), cardCornerRef), new Rule(AttributeIds.of(16), cardBackgroundRef));
    textNodes[1] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    textNodes[2] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Of the four margin values only the third is nonzero, 24 dp (6145 = 24 << 8 | 0x01); a zero
    // packs to 1.
    textNodes[3] = LayoutFactory.layoutMargins(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    textNodes[4] = LayoutFactory.orientation(1);
    Node[] titleNodes = new Node[5];
    titleNodes[0] = LayoutFactory.typeface(Typography.mediumTypeface);
    titleNodes[1] = Typography.titleMediumStyle();
    // Unit tag 0x02 gives 3586 = 14 << 8 | 0x02, a 14 sp title; the body below uses the same size,
    // and both are capped at five lines.
    titleNodes[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    titleNodes[3] = LayoutFactory.maxLines(5);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ContributionPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    titleNodes[4] = LayoutFactory.text(cachedViewModel.getTitle());
    textNodes[5] = LayoutFactory.textView(titleNodes);
    Node[] bodyNodes = new Node[6];
    bodyNodes[0] = LayoutFactory.typeface(Typography.regularTypeface);
    bodyNodes[1] = Typography.body1Style();
    bodyNodes[2] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    bodyNodes[3] = LayoutFactory.maxLines(5);
    // Body line spacing is 2 sp (514 = 2 << 8 | 0x02).
    bodyNodes[4] = LayoutFactory.lineSpacing(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), true);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ContributionPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    bodyNodes[5] = LayoutFactory.text(cachedViewModel.getBody());
    textNodes[6] = LayoutFactory.textView(bodyNodes);
    containerNodes[6] = LayoutFactory.linearLayout(textNodes);
    Node[] dismissNodes = new Node[11];
    dismissNodes[0] = LayoutFactory.id(cardBackgroundRef);
    // Both rules on the dismiss image have a null anchor, so they place it against the relative
    // layout itself rather than against a sibling.
    dismissNodes[1] = LayoutFactory.rules(new Rule(AttributeIds.of(21), null), new Rule(AttributeIds.of(15), null));
    // The dismiss image is a 56 dp square (14337) with 16 dp padding on every side (4097), showing
    // a fixed drawable described by the DISMISS string.
    dismissNodes[2] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    dismissNodes[3] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    dismissNodes[4] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    dismissNodes[5] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.DISMISS));
    dismissNodes[6] = LayoutFactory.imageResource(R.drawable.ic_qu_appbar_close_night);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ContributionPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    // Visibility, click handler and logging params of the dismiss image come from their own
    // getters, separate from the card's click and logging values.
    dismissNodes[7] = LayoutFactory.visibility(cachedViewModel.getDismissVisibility());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ContributionPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    dismissNodes[8] = LayoutFactory.onClick(cachedViewModel.onDismissClicked());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ContributionPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
    dismissNodes[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cachedViewModel.getDismissUe3Params(), NoOpBindingListener.instance);
    // The dismiss image is always set enabled; whether it shows depends only on
    // getDismissVisibility.
    dismissNodes[10] = LayoutFactory.enabled(true);
    containerNodes[7] = LayoutFactory.imageView(dismissNodes);
    array[8] = LayoutFactory.relativeLayout(containerNodes);
    // The root view type is the support CardView, the type the CompatProperty card keys above are
    // set on.
    return new ViewTypeNode(CardView.class, array);
  }
}
