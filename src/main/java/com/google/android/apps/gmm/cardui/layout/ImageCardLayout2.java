/*
 * Builds a fixed-height card row with a text column beside an optional web image. The image is
 * 120dp wide (30721 = 120 << 8 | 1) and center-cropped. Click handling, content description,
 * logging params and all content come from a CardSectionViewModel. getLayout makes sure a view
 * model instance exists, then builds the column from CardContentLayout6 helpers for a footer
 * icon-and-text row, the title and the subtitle, and adds its own visibility, margin and weight
 * properties to them. The row is 142dp tall (36353 = 142 << 8 | 1), and both of its children match
 * that height.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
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
 * Binds CardSectionViewModel to the image card layout and reads, and may set, the viewModel field
 * inherited from ViewModelBinder.
 */
public class ImageCardLayout2
    extends ViewModelBinder<CardSectionViewModel> {
  /**
   * The text column has width 0 and weight 1, so it fills the width the fixed-width image leaves.
   * It has 12dp top padding (3073) and tiny and medium sizes from Dimensions for the other sides.
   * The footer row comes first with a 12dp bottom margin, and it is visible when either its icon
   * or its text is visible. The title has height 0 and weight 1, so it takes the vertical space
   * between that row and the single-line subtitle at the bottom.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The view model is created only when unset, since every node below calls getters on it.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      // A generic binder type is reduced to its raw class because ViewModelFactory.create takes a
      // Class.
      this.viewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This local copy is non-null after the check above, and every node below reads it.
    CardSectionViewModel viewModel = this.viewModel;
    // Dimensions use the short integer form for whole values and a fixed-point form otherwise;
    // the low nibble holds the unit (1 = dp).
    return LayoutFactory.linearLayout(new Node[] {
        LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(142.0)
            ? (DoubleMath.roundToInt(18176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 36353)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.background(Typography.primaryTextProperty()),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
            viewModel.getLoggingParams(), NoOpBindingListener.noOpListener),
        LayoutFactory.onClick(viewModel.getClickHandler(ViewModelFactory.placeholderArgument())),
        LayoutFactory.contentDescription(viewModel.getContentDescription()),
        LayoutFactory.clickable(Boolean.valueOf(true)),
        LayoutFactory.linearLayout(new Node[] {
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-1)),
            LayoutFactory.layoutWidth(Integer.valueOf(0)),
            LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
            LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            LayoutFactory.paddingBottom(Dimensions.tinySize()),
            LayoutFactory.paddingStart(Dimensions.mediumSize()),
            LayoutFactory.paddingEnd(Dimensions.mediumSize()),
            CardContentLayout6.buildIconTextRow(viewModel.getFooterIconImage(), viewModel.getFooter())
                .withProperties(
                    LayoutFactory.visibility(
                        Evaluators.orPair(viewModel.isFooterIconVisible(), viewModel.isFooterVisible())),
                    LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))),
            CardContentLayout6.buildTruncatedText(viewModel.getTitle())
                .withProperties(LayoutFactory.layoutHeight(Integer.valueOf(0)),
                    LayoutFactory.layoutWeight(Float.valueOf(1.0f))),
            CardContentLayout6.buildSingleLineText(viewModel.getSubtitle()) }),
        WebImageView.webImageView(
            LayoutFactory.visibility(viewModel.isImageVisible()),
            LayoutFactory.layoutHeight(Integer.valueOf(-1)),
            LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(120.0)
                ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721)),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
            WebImageView.image(viewModel.getImage())) });
  }
}
