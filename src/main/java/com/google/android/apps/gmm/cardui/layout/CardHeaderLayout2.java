/*
 * Builds the declarative layout for one card section header: a vertical linear layout whose upper
 * frame holds a web image and whose lower text view shows the section title. The layout is
 * described once against a proxy of the section view model, not a live instance, and
 * CardListLayout2 binds one of these headers for each list row that carries a card. The title
 * drives two things at once: the text view is hidden when the title is empty, and the image's
 * layout gravity switches between 17 and 81 on the same emptiness test.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.VisualElementType;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CardHeaderLayout2 extends ViewModelBinder<com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // The view-model proxy is created lazily on the first getLayout call and kept in
    // cachedViewModel, so later calls reuse it; when the binder's view-model type is
    // parameterized, its raw class is passed on because the proxy factory takes a Class.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel) ViewModelFactory.createProxy(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Width comes from CardListLayout2.indexFactory, a provider resolved against the bound view
    // model rather than a fixed size; the row is clickable only when isExpandable holds, and its
    // background action and visual-element logging come from the section. Each padding and text
    // size passes a whole number such as 10.0 to isMathematicalInteger, so the constant branch is
    // taken: 10 gives 2561, which is (10 << 8) | 1, 15 gives 3841, and the text size 12 gives
    // 3074.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(CardListLayout2.indexFactory),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.orientation(1),
        LayoutFactory.gravity(17),
        LayoutFactory.backgroundKeepPadding(
            cachedViewModel.getActionFor(ViewModelFactory.placeholder())),
        LayoutFactory.clickable(cachedViewModel.isExpandable()),
        ViewBindings.bindVeWithLogging(cachedViewModel.getLoggingParams(), VisualElementType.CARD_LIST_ITEM),
        LayoutFactory.backgroundColor(
            AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.visibilityToggleGone(cachedViewModel.isSwipeable()),
            LayoutFactory.layoutWeight(1.0F),
            WebImageView.binder(
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutWidth(-2),
                Evaluators.selectExpression(
                    Evaluators.isEmpty3(cachedViewModel.getTitle()),
                    LayoutFactory.layoutGravity(17),
                    LayoutFactory.layoutGravity(81)),
                WebImageView.imageSource(cachedViewModel.getHeaderView()))),
        LayoutFactory.textViewBinder(
            LayoutFactory.visibilityToggleGone(
                Evaluators.isEmpty3(cachedViewModel.getTitle())),
            LayoutFactory.layoutWeight(0.0F),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.paddingTop(new com.google.android.libraries.curvular.drawable.DimensionValue(
                !DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            LayoutFactory.paddingBottom(new com.google.android.libraries.curvular.drawable.DimensionValue(
                !DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            LayoutFactory.paddingStart(new com.google.android.libraries.curvular.drawable.DimensionValue(
                !DoubleMath.isMathematicalInteger(15.0)
                    ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
            LayoutFactory.paddingEnd(new com.google.android.libraries.curvular.drawable.DimensionValue(
                !DoubleMath.isMathematicalInteger(15.0)
                    ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
            LayoutFactory.textAlignment(4),
            LayoutFactory.textSize(new com.google.android.libraries.curvular.drawable.DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0)
                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
            LayoutFactory.maxLines(2),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.text(cachedViewModel.getTitle())));
  }
}
