/*
 * Builds the declarative view tree for a card section: a vertical container holding an image, a
 * title of at most two lines, and a row pairing a small icon with a one-line caption. getLayout
 * creates one view model lazily and hands it to buildCardLayout. buildCardLayout reads the title,
 * description, avatar and header image from that model and composes nodes from the static helpers,
 * adding per-child margins and visibility. The helpers are static and package-visible, so a
 * subclass can reuse buildCardLayout inside its own wrapper. Most fixed sizes are packed
 * DimensionValues built by the scheme described above the class.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

// Dimension values are packed as value << 8 | unit; non-integral values use a
// 1/128 fixed-point form with the 0x10 flag set in the unit byte.
public class CardContentLayout6 extends ViewModelBinder<CardSectionViewModel> {
  /**
   * Returns the node tree for this binder. The view model is instantiated on the first call and
   * reused afterwards, while the tree itself is rebuilt on every call.
   */
  @Override
  protected PropertyNode getLayout() {
    // cachedViewModel is not declared in this class, so it is inherited from the base binder, and
    // this null check limits creation to once per binder instance.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      // ViewModelFactory.create takes a Class, so a parameterized type such as Foo<Bar> is reduced
      // to its raw class Foo before the call; a plain class is cast directly.
      cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return buildCardLayout(cachedViewModel);
  }
  /**
   * Static and taking the view model as an argument so that CardInternalLayout can embed the same
   * tree. hasTitle and hasBody each drive one child's visibility and the other child's margin
   * choice.
   */
  protected static PropertyNode buildCardLayout(CardSectionViewModel viewModel) {
    Boolean hasTitle;
    hasTitle = Evaluators.not(Evaluators.isEmpty3(viewModel.getTitle()));
    Boolean hasBody;
    // The icon row counts as present when the section is actionable even if the description is
    // empty, so an actionable card keeps the row and its margins.
    hasBody = Evaluators.orPair(viewModel.isActionable(), Evaluators.not(Evaluators.isEmpty3(viewModel.getDescription())));
    // Image height: 170.0 is integral, so the packed value is 170 << 8 | 1 = 43521. A fractional
    // height would instead use round(170 * 128) = 21760 shifted left with unit byte 0x11. The same
    // pattern gives 15 -> 3841, 10 -> 2561 and 0 -> 1 for the margins below.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.background(Typography.primaryTextProperty()),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewModel.getIcon(), NoOpBindingListener.INSTANCE),
        LayoutFactory.resolveValue(viewModel.getActionFor(ViewModelFactory.current())),
        LayoutFactory.clickable(viewModel.isExpandable()),
        LayoutFactory.focusable(Boolean.valueOf(true)),
        WebImageView.imageView(
            LayoutFactory.visibilityToggleVisible(viewModel.isEmphasized()),
            LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(170.0)
                ? (DoubleMath.roundToInt(21760.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 43521)),
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
            WebImageView.imageModel(viewModel.getAvatarView())),
        buildTruncatedText(viewModel.getTitle()).withProperties(
            LayoutFactory.visibilityToggleVisible(hasTitle),
            LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
            Evaluators.selectNode(hasBody,
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                    ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841))),
            LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
            LayoutFactory.layoutMarginEnd(Dimensions.mediumSize())),
        buildIconTextRow(viewModel.getHeaderView(), viewModel.getDescription()).withProperties(
            LayoutFactory.visibilityToggleVisible(hasBody),
            Evaluators.selectNode(hasTitle,
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                    ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841))),
            LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
            LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
            LayoutFactory.layoutMarginEnd(Dimensions.mediumSize())));
  }

  /**
   * Places a 12 by 12 image before the single-line text, with the given icon as its image model;
   * 12 packs as 12 << 8 | 1 = 3073, and the same value is its end margin.
   */
  static PropertyNode buildIconTextRow(ImageModel icon, CharSequence text) {
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.gravity(Integer.valueOf(16)),
        WebImageView.imageView(
            LayoutFactory.src(Evaluators.isEmpty3(icon)),
            LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            WebImageView.imageModel(icon)),
        buildSingleLineText(text).withProperties(LayoutFactory.src(Evaluators.isEmpty3(text))));
  }

  /**
   * Inflates the single-line text layout resource and overrides its sizing, caption typography, a
   * fixed color resource and alignment before setting the text.
   */
  static PropertyNode buildSingleLineText(CharSequence text) {
    return LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal,
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        Typography.captionStyle(),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
        LayoutFactory.textAlignment(Integer.valueOf(5)),
        LayoutFactory.text(text));
  }

  /**
   * Title text is ellipsized at the end after two lines. Its size and line spacing are packed with
   * unit code 2 rather than 1, for example 16 << 8 | 2 = 4098 and 4 << 8 | 2 = 1026.
   */
  static PropertyNode buildTruncatedText(CharSequence text) {
    return LayoutFactory.textViewBinder(
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        Typography.titleMediumStyle(),
        LayoutFactory.textAlignment(Integer.valueOf(5)),
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
        LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), false),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.maxLines(Integer.valueOf(2)),
        LayoutFactory.text(text));
  }
}
