/*
 * Builds the view tree for a block of up to three linked items, each shown as a card with an image
 * and a gradient bar holding an icon and text. getLayout creates and caches a view model instance,
 * then passes it to buildLayout with fixed margin dimensions. buildLayout stacks an optional
 * full-width top card over a horizontal row of up to three cards. The item's flags decide which
 * item each row card shows and how the row's width is split. getPaddingSpec picks the outer
 * height, and every card is built by buildCard.
 */
package com.google.android.apps.gmm.base.layouts;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.LinkItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.layout.ViewBuilder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.values.ResourceBindings;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Binder for LinkItem whose layout reads and lazily fills cachedViewModel on the first getLayout
 * call.
 */
public class LinkItemBinder extends ViewModelBinder<LinkItem> {

  /**
   * Returns the full layout built from the cached model. Every dimension constant here is a whole
   * number, so the whole-number branch is always taken: 4.0 gives (4 << 8) | 1 = 0x401 and 64.0
   * gives 0x4001. The OrientedDimen of 4, 4, 64 and 4 dp becomes the start and end margin
   * dimension, and a plain 4 dp value becomes the bottom margin and gap dimension.
   */
  @Override
  public PropertyNode getLayout() {
    // The null check means the factory runs only on the first call, and later calls reuse the same
    // instance.
    if (this.cachedViewModel == null) {
      // A generic binder type resolves to a ParameterizedType, which cannot be cast to Class, so
      // the next line takes its raw type before calling the factory.
      java.lang.reflect.Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof java.lang.reflect.ParameterizedType ? (Class) ((java.lang.reflect.ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimensions are packed as complex dp values: whole numbers as (dp << 8) | 1,
    // other values as the rounded dp * 128 shifted left by 8 with the 0x11 flags.
    return buildLayout(this.cachedViewModel, new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt(512.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x401), new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt(512.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x401), new DimensionValue(!DoubleMath.isMathematicalInteger(64.0D) ? (DoubleMath.roundToInt(8192.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x4001), new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt(512.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x401)), new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt(512.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x401));
  }

  /**
   * dimension supplies the outer start and end margins, and dimension2 supplies every bottom
   * margin and the start margin of the second and third row cards. The nodes read from linkItem
   * are fixed into the tree here, so the layout follows the item's flags through the
   * selectExpression choices.
   */
  public final PropertyNode buildLayout(LinkItem linkItem, Dimension dimension, Dimension dimension2) {
    // Heights and widths of 0 pack to (0 << 8) | 1 = 1, so cards and the row are sized only by
    // their weights. The top card shows the first item and its visibility toggles on
    // isFirstItemSeparate. When that flag is true, the row's first two cards show the second and
    // third items; otherwise they show the first and second. Row weights are 1 or 2 for the first
    // card, depending on isRowFirstItemNarrow, then 1.2 or 1.0 and a fixed 0.8. For example, with
    // the narrow flag false and isThirdItemSeparate true, the weights 2, 1.2 and 0.8 sum to 4. The
    // row space left after margins then splits as one half, three tenths and one fifth.
    return ViewProperties.linearLayout(new Node[]{Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, linkItem.loggingParams(), NoOpBindingListener.noOpListener), ViewProperties.orientation(Integer.valueOf(1)), ViewProperties.layoutMarginStart(dimension), ViewProperties.layoutMarginEnd(dimension), ViewProperties.layoutMarginBottom(dimension2), getPaddingSpec(linkItem), buildCard(WebImageView.imageUrl(linkItem.firstImageUrl()), ViewProperties.text(linkItem.firstText()), ViewProperties.src(linkItem.firstIcon()), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, linkItem.firstLoggingParams(), NoOpBindingListener.noOpListener), ViewProperties.contentDescription((CharSequence) linkItem.firstContentDescription()), ViewProperties.visibilityToggleVisible(linkItem.isFirstItemSeparate()), ViewProperties.shadowColor(linkItem.firstShadowColor()), ViewProperties.clickable(linkItem.firstClickable()), ViewProperties.layoutWidth(-1), ViewProperties.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D) ? (DoubleMath.roundToInt(0.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)), ViewProperties.layoutWeight(Float.valueOf(1.0F)), ViewProperties.layoutMarginBottom(dimension2)), ViewProperties.linearLayout(new Node[]{ViewProperties.orientation(Integer.valueOf(0)), ViewProperties.layoutWidth(-1), ViewProperties.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D) ? (DoubleMath.roundToInt(0.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)), ViewProperties.layoutWeight(Float.valueOf(1.0F)), buildCard(Evaluators.selectExpression(linkItem.isFirstItemSeparate(), WebImageView.imageUrl(linkItem.secondImageUrl()), WebImageView.imageUrl(linkItem.firstImageUrl())), Evaluators.selectExpression(linkItem.isFirstItemSeparate(), ViewProperties.text(linkItem.secondText()), ViewProperties.text(linkItem.firstText())), Evaluators.selectExpression(linkItem.isFirstItemSeparate(), ViewProperties.src(linkItem.secondIcon()), ViewProperties.src(linkItem.firstIcon())), Evaluators.selectExpression(linkItem.isFirstItemSeparate(), ViewProperties.shadowColor(linkItem.secondShadowColor()), ViewProperties.shadowColor(linkItem.firstShadowColor())), Evaluators.selectExpression(linkItem.isFirstItemSeparate(), ViewProperties.clickable(linkItem.secondClickable()), ViewProperties.clickable(linkItem.firstClickable())), Evaluators.selectExpression(linkItem.isFirstItemSeparate(), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, linkItem.secondLoggingParams(), NoOpBindingListener.noOpListener), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, linkItem.firstLoggingParams(), NoOpBindingListener.noOpListener)), Evaluators.selectExpression(linkItem.isFirstItemSeparate(), ViewProperties.contentDescription((CharSequence) linkItem.secondContentDescription()), ViewProperties.contentDescription((CharSequence) linkItem.firstContentDescription())), ViewProperties.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D) ? (DoubleMath.roundToInt(0.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)), Evaluators.selectExpression(linkItem.isRowFirstItemNarrow(), ViewProperties.layoutWeight(Float.valueOf(1.0F)), ViewProperties.layoutWeight(Float.valueOf(2.0F)))), buildCard(Evaluators.selectExpression(linkItem.isFirstItemSeparate(), WebImageView.imageUrl(linkItem.thirdImageUrl()), WebImageView.imageUrl(linkItem.secondImageUrl())), Evaluators.selectExpression(linkItem.isFirstItemSeparate(), ViewProperties.text(linkItem.thirdText()), ViewProperties.text(linkItem.secondText())), Evaluators.selectExpression(linkItem.isFirstItemSeparate(), ViewProperties.src(linkItem.thirdIcon()), ViewProperties.src(linkItem.secondIcon())), Evaluators.selectExpression(linkItem.isFirstItemSeparate(), ViewProperties.shadowColor(linkItem.thirdShadowColor()), ViewProperties.shadowColor(linkItem.secondShadowColor())), Evaluators.selectExpression(linkItem.isFirstItemSeparate(), ViewProperties.clickable(linkItem.thirdClickable()), ViewProperties.clickable(linkItem.secondClickable())), Evaluators.selectExpression(linkItem.isFirstItemSeparate(), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, linkItem.thirdLoggingParams(), NoOpBindingListener.noOpListener), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, linkItem.secondLoggingParams(), NoOpBindingListener.noOpListener)), Evaluators.selectExpression(linkItem.isFirstItemSeparate(), ViewProperties.contentDescription((CharSequence) linkItem.thirdContentDescription()), ViewProperties.contentDescription((CharSequence) linkItem.secondContentDescription())), ViewProperties.visibilityToggleGone(linkItem.isRowSecondItemGone()), ViewProperties.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D) ? (DoubleMath.roundToInt(0.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)), Evaluators.selectExpression(linkItem.isThirdItemSeparate(), ViewProperties.layoutWeight(Float.valueOf(1.2F)), ViewProperties.layoutWeight(Float.valueOf(1.0F))), ViewProperties.layoutMarginStart(dimension2)), buildCard(WebImageView.imageUrl(linkItem.thirdImageUrl()), ViewProperties.text(linkItem.thirdText()), ViewProperties.src(linkItem.thirdIcon()), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, linkItem.thirdLoggingParams(), NoOpBindingListener.noOpListener), ViewProperties.contentDescription((CharSequence) linkItem.thirdContentDescription()), ViewProperties.visibilityToggleVisible(linkItem.isThirdItemSeparate()), ViewProperties.shadowColor(linkItem.thirdShadowColor()), ViewProperties.clickable(linkItem.thirdClickable()), ViewProperties.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D) ? (DoubleMath.roundToInt(0.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)), ViewProperties.layoutWeight(Float.valueOf(0.8F)), ViewProperties.layoutMarginStart(dimension2))})});
  }

  /**
   * Despite its name, this sets the outer layout's height, not padding. The height is 232 dp when
   * the first item is separate and 112 dp otherwise. The taller value leaves room for the top
   * card, which shares the height with the row by equal weight.
   */
  public Property2<LinkItem> getPaddingSpec(LinkItem linkItem) {
    // 232 << 8 = 0xe800, so 232 dp packs to 0xe801. Likewise, 112 << 8 = 0x7000 packs to 0x7001.
    return Evaluators.selectExpression(linkItem.isFirstItemSeparate(), ViewProperties.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(232.0D) ? (DoubleMath.roundToInt(29696.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0xe801)), ViewProperties.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(112.0D) ? (DoubleMath.roundToInt(14336.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x7001)));
  }

  /**
   * Builds a card with a cropped image and a bottom gradient bar holding the icon and the text,
   * followed by the given card properties.
   */
  private static PropertyNode buildCard(Node imageProperty, Node textProperty, Node iconProperty, Node... cardProperties) {
    // The image fills the frame and is center-cropped, with imageProperty appended after its
    // defaults. The bottom bar is 48 dp tall (0x3001), with an 8 dp top margin and 8 dp horizontal
    // padding (0x801). The icon's -4 dp margins pack as -4 << 8 = 0xfffffc00 | 1 = 0xfffffc01, so
    // the sign sits in the high bits. The text is cut off with an end ellipsis after five lines.
    // cardProperties are appended to the card after its own width, height and gravity nodes.
    return new ViewBuilder(CardView.class, new Node[]{ViewProperties.layoutWidth(-1), ViewProperties.layoutHeight(-2), ViewProperties.gravity(Integer.valueOf(17)), Node.EMPTY, ViewProperties.frameLayout(new Node[]{WebImageView.build(new Node[]{ViewProperties.bindings(new ValueBinding[]{new Rule(AttributeIds.get(20), null)}), ViewProperties.scaleType(ImageView.ScaleType.CENTER_CROP), ViewProperties.layoutWidth(-1), ViewProperties.layoutHeight(-1)}).addProperties(new Node[]{imageProperty}), ViewProperties.linearLayout(new Node[]{ViewProperties.background(ResourceBindings.drawable(R.drawable.quantum_gradient_bar_bottom)), ViewProperties.bindings(new ValueBinding[]{new Rule(AttributeIds.get(12), null)}), ViewProperties.layoutWidth(-1), ViewProperties.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0D) ? (DoubleMath.roundToInt(6144.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x3001)), ViewProperties.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D) ? (DoubleMath.roundToInt(1024.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x801)), ViewProperties.paddingHorizontal(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D) ? (DoubleMath.roundToInt(1024.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x801)), ViewProperties.layoutGravity(Integer.valueOf(80)), ViewProperties.imageView(new Node[]{ViewProperties.layoutWidth(-2), ViewProperties.layoutHeight(-2), ViewProperties.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-4.0D) ? (DoubleMath.roundToInt(-512.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0xfffffc01)), ViewProperties.layoutMarginRight(new DimensionValue(!DoubleMath.isMathematicalInteger(-4.0D) ? (DoubleMath.roundToInt(-512.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0xfffffc01)), iconProperty}), ViewProperties.textView(ViewProperties.includeFontPadding(Boolean.valueOf(true)), ViewProperties.ellipsize(TextUtils.TruncateAt.END), ViewProperties.maxLines(Integer.valueOf(5)), Typography.textAppearance(), Typography.black87Color(), textProperty)})})}).addProperties(cardProperties);
  }
}
