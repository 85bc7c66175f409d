/*
 * Builds a card section as a declarative view tree: a vertical column with a header row above a
 * footer line, whose text, colors, icon, visibility, click handler, content description and
 * logging params all come from a CardSectionViewModel. getLayout first makes sure a view model
 * instance exists, then calls its getters to build the property nodes it returns. The header row
 * puts a single-line title next to a wrap-content group holding an optional web icon and a
 * subtitle. The footer shows an optional start drawable before its text. When the model gives no
 * title or footer color, fixed black-alpha color resources are used instead.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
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
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds CardSectionViewModel to a fixed layout and reads, and may set, the viewModel field
 * inherited from ViewModelBinder. Some choices are made per model: the title color falls back to
 * qu_black_alpha_87 when getTitleColor gives none; the subtitle's start margin is 16dp (4097) when
 * an icon is shown and 5dp (1281) when not; and the footer's start drawable is set to resource id
 * 0 when there is no footer icon. The footer has 16dp horizontal padding, 15dp drawable padding
 * (3841 = 15 << 8 | 1) and 9dp bottom padding (2305).
 */
public class CardLayout3 extends ViewModelBinder<CardSectionViewModel> {
  /**
   * Returns the root LinearLayout node. Width -1 and height -2 are Android's MATCH_PARENT and
   * WRAP_CONTENT. Orientation 1 stacks the header and footer vertically, and 0 places the header's
   * children side by side. Each dimension literal is integral, so each one takes the short branch:
   * 16.0 gives 16 << 8 | 1 = 4097, which is 16dp; the title size 4098 is 16sp; and the icon's 5633
   * is 22 << 8 | 1, which is 22dp. The title has width 0 and weight 1, so it takes the width left
   * over by the icon-and-subtitle group, which has weight 0 and wraps its content.
   */
  @Override
  protected final PropertyNode getLayout() {
    // A view model is created only when none is set, because every node below calls getters on
    // viewModel and a null field would throw NullPointerException. After it is set, later calls
    // skip this block and reuse the same instance.
    if (viewModel == null) {
      // The binder's declared view model type may be a plain class or a generic type such as
      // Foo<Bar>, so it is checked before an instance is created.
      Type type = getViewModelType();
      // ViewModelFactory.create takes a Class, and a ParameterizedType is not a Class, so its raw
      // type is passed instead. The result is cast to CardSectionViewModel, so a factory result of
      // any other type throws ClassCastException here.
      viewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimensions use the short integer form for whole values and a fixed-point form otherwise;
    // the low nibble holds the unit (1 = dp, 2 = sp).
    return LayoutFactory.linearLayout(new Node[] {
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.background(Typography.primaryTextProperty()),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
            viewModel.getLoggingParams(), NoOpBindingListener.noOpListener),
        LayoutFactory.onClick(viewModel.getClickHandler(ViewModelFactory.placeholderArgument())),
        LayoutFactory.contentDescription(viewModel.getContentDescription()),
        LayoutFactory.linearLayout(new Node[] {
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.orientation(Integer.valueOf(0)),
            LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.textView(new Node[] {
                LayoutFactory.layoutWidth(Integer.valueOf(0)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                LayoutFactory.gravity(Integer.valueOf(48)),
                Typography.titleMediumStyle(),
                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                Evaluators.selectExpression(
                    Evaluators.not(viewModel.getTitleColor()),
                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
                    LayoutFactory.textColor(viewModel.getTitleColor())),
                LayoutFactory.allCaps(viewModel.isTitleAllCaps()),
                LayoutFactory.textAlignment(Integer.valueOf(5)),
                LayoutFactory.maxLines(Integer.valueOf(1)),
                LayoutFactory.singleLine(Boolean.valueOf(true)),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                LayoutFactory.text(viewModel.getTitle()) }),
            LayoutFactory.linearLayout(new Node[] {
                LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.gravity(Integer.valueOf(16)),
                LayoutFactory.layoutWeight(Float.valueOf(0.0f)),
                LayoutFactory.orientation(Integer.valueOf(0)),
                WebImageView.webImageView(new Node[] {
                    LayoutFactory.visible(viewModel.hasIcon()),
                    LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
                        ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633)),
                    LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
                        ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633)),
                    LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                    WebImageView.image(viewModel.getImage()) }),
                LayoutFactory.textView(new Node[] {
                    LayoutFactory.visibility(viewModel.isSubtitleVisible()),
                    LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                    LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                    LayoutFactory.gravity(Integer.valueOf(16)),
                    Evaluators.selectExpression(viewModel.hasIcon(),
                        LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281))),
                    Typography.subtitleStyle(),
                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
                    LayoutFactory.textAlignment(Integer.valueOf(5)),
                    LayoutFactory.maxLines(Integer.valueOf(1)),
                    LayoutFactory.singleLine(Boolean.valueOf(true)),
                    LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                    LayoutFactory.text(viewModel.getSubtitle()) }) }) }),
        LayoutFactory.textView(new Node[] {
            LayoutFactory.visibility(viewModel.isFooterVisible()),
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.paddingHorizontal(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.drawablePadding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
            LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(9.0)
                ? (DoubleMath.roundToInt(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305)),
            Evaluators.selectExpression(
                Evaluators.not(viewModel.getFooterIcon()),
                LayoutFactory.drawableStartResource(Integer.valueOf(0)),
                LayoutFactory.drawableStart(viewModel.getFooterIcon())),
            Typography.footerTextStyle(),
            Evaluators.selectExpression(
                Evaluators.not(viewModel.getFooterColor()),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
                LayoutFactory.textColor(viewModel.getFooterColor())),
            LayoutFactory.allCaps(viewModel.isFooterAllCaps()),
            LayoutFactory.textAlignment(Integer.valueOf(5)),
            LayoutFactory.maxLines(Integer.valueOf(1)),
            LayoutFactory.singleLine(Boolean.valueOf(true)),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.text(viewModel.getFooter()) }) });
  }
}
