/*
 * Builds the outer home card: a CardView with compat padding and a fixed background colour,
 * holding a vertical column with a header row and a horizontal list row. The header pairs an
 * all-caps, single-line title with an action button (a 16 dp icon plus blue text) that is visible
 * only when isEnabled holds. The same flag also shifts both rows' top margins. Values are read
 * through getViewModel, a lazily created proxy cast to CardListViewModel, which is the type the
 * resolver assigns to this raw binder. populateLayoutListAdapter fills the list row by handing
 * getCards to a YourDirectionsCompactLayout.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.layout;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardListViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingOption;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The class extends raw ViewModelBinder, so no type argument names its view model, and every cast
 * to CardListViewModel depends on the resolver's mapping. The action button's minimum width and
 * height are fabSize, so its touch area stays at least that large around a 16 dp icon. Its visible
 * text is getDescription, while screen readers receive getSubtitle.
 */
public class YourDirectionsCardLayout extends ViewModelBinder  {
  /**
   * -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT; orientation 1 is vertical and 0 is
   * horizontal. All dimension literals are whole numbers, so each takes its literal branch: 6 dp
   * gives 6 * 256 + 1 = 1537 and 136 dp gives 34817. Negatives pack the same way: -14 * 256 =
   * -3584, and OR 1 gives -3583. When isEnabled holds, the header gets a -14 dp top margin and the
   * list row -8 dp, pulling both up; otherwise they get 0 dp and 8 dp. The title has width 0 and
   * weight 1, so it takes whatever width the wrap-sized action button leaves.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are packed as (dp << 8) | 1 when whole, otherwise as (round(dp * 128) << 8) | 0x11.
    return new ViewTypeNode(CardView.class,
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                    ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
            LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                    ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
            LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
            Evaluators.bindProperty(CompatProperty.CARD_BACKGROUND_COLOR, AndroidResource
                    .cachedColor(R.color.qu_grey_white_1000), BindingOption.DEFAULT),
            Evaluators.bindProperty(CompatProperty.USE_COMPAT_PADDING, Boolean.valueOf(true), BindingOption.DEFAULT),
            LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(136.0)
                    ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817)),
            LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
            Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ((CardListViewModel) getViewModel()).getImpressionParams(),
                    BindingOption.DEFAULT),
            LayoutFactory.linearLayoutBinder(
                    LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                    LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                    LayoutFactory.orientation(Integer.valueOf(1)),
                    LayoutFactory.padding(Dimensions.mediumSize()),
                    LayoutFactory.linearLayoutBinder(
                            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                            Evaluators.selectExpression(
                                    ((CardListViewModel) getViewModel()).isEnabled(),
                                    LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-14.0)
                                            ? (DoubleMath.roundToInt(-1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3583)),
                                    LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
                            LayoutFactory.textViewBinder(
                                    LayoutFactory.layoutWidth(Integer.valueOf(0)),
                                    LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
                                    LayoutFactory.textAlignment(5),
                                    LayoutFactory.layoutGravity(Integer.valueOf(16)),
                                    LayoutFactory.maxLines(Integer.valueOf(1)),
                                    LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                                    Typography.body2Style(),
                                    LayoutFactory.allCaps(Boolean.valueOf(true)),
                                    LayoutFactory.includeFontPadding(Boolean.valueOf(false)),
                                    Typography.black87Color(),
                                    LayoutFactory.text(((CardListViewModel) getViewModel()).getTitle())),
                            LayoutFactory.linearLayoutBinder(
                                    LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                                    LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                                    LayoutFactory.minWidth(Dimensions.fabSize()),
                                    LayoutFactory.minHeight(Dimensions.fabSize()),
                                    LayoutFactory.gravity(Integer.valueOf(16)),
                                    LayoutFactory.visibilityToggleVisible(((CardListViewModel) getViewModel()).isEnabled()),
                                    LayoutFactory.onClick(((CardListViewModel) getViewModel()).getAction()),
                                    LayoutFactory.background(Typography.hintTextProperty()),
                                    Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ((CardListViewModel) getViewModel()).getLoggingParams(),
                                            BindingOption.DEFAULT),
                                    LayoutFactory.imageViewBinder(
                                            LayoutFactory.width(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                            LayoutFactory.height(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                            LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                                                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                                            LayoutFactory.src(((CardListViewModel) getViewModel()).getIcon())),
                                    LayoutFactory.textViewBinder(
                                            LayoutFactory.textAlignment(Integer.valueOf(2)),
                                            LayoutFactory.maxLines(Integer.valueOf(1)),
                                            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                                            Typography.body2Style(),
                                            LayoutFactory.allCaps(Boolean.valueOf(true)),
                                            LayoutFactory.includeFontPadding(Boolean.valueOf(false)),
                                            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
                                            LayoutFactory.text(((CardListViewModel) getViewModel()).getDescription()),
                                            LayoutFactory.contentDescription(((CardListViewModel) getViewModel()).getSubtitle())))),
                    LayoutFactory.linearLayoutBinder(
                            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                            Evaluators.selectExpression(
                                    ((CardListViewModel) getViewModel()).isEnabled(),
                                    LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-8.0)
                                            ? (DoubleMath.roundToInt(-1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -2047)),
                                    LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                                            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))),
                            LayoutFactory.orientation(Integer.valueOf(0)),
                            LayoutFactory.listAdapter(new LayoutBinding(this, 0)))));
  }

  // Lazily creates the view model proxy that the layout template is built against.
  private ViewModel getViewModel() {
    // The proxy is created once and then reused, so every getViewModel call in getLayout sees the
    // same instance.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // A parameterized type is reduced to its raw class before creation, because a
      // ParameterizedType cannot be cast to Class. For this raw binder, the cast to ViewModel only
      // requires that the created object implement ViewModel.
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModelProxy;
  }

  /**
   * Supplies the contents for the listAdapter binding declared in getLayout. position is never
   * read, so every call builds the same binding from the given view model.
   */
  @Override
  protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context, BindingContext2 bindingContext)
  {
    // The cast fails with ClassCastException for any view model that is not a CardListViewModel.
    CardListViewModel cardListViewModel = (CardListViewModel)viewModel;
    // Each call creates a new YourDirectionsCompactLayout paired with the card collection. Its
    // weight 1 and width 0 let entries placed in the horizontal row split its width evenly; for
    // example, three entries get a third each.
    bindingContext.add(new YourDirectionsCompactLayout(), cardListViewModel.getCards());
  }
}
