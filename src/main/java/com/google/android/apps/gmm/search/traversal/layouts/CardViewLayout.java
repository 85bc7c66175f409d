/*
 * Describes, as a curvular node tree, a CardView that holds an EvPortListLayout bound to the same
 * PlaceCardDetailModel. getLayout fills seven nodes: width, padding chosen by orientation, corner
 * radius, bottom margin, compat padding, a white background and the child binding. It wraps them
 * in a ViewTypeNode for CardView. The binder's viewModel is created on demand from
 * getViewModelType before it is read, so the padding nodes and the child binding all use one
 * instance.
 */
package com.google.android.apps.gmm.search.traversal.layouts;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.search.placecards.api.PlaceCardDetailModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.AttributeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout for a {@link CardView} that wraps an {@link EvPortListLayout}.
 */
public class CardViewLayout extends ViewModelBinder<PlaceCardDetailModel> {

  // 4dp
  private static final DimensionValue cardPadding = new DimensionValue(!a_2.a(4.0)
      ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
  // 8dp
  private static final DimensionValue cardCornerRadius = new DimensionValue(!a_2.a(8.0)
      ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

  /**
   * Each of the seven array slots is filled exactly once, in a fixed order, before the array is
   * handed to ViewTypeNode; adding an attribute means growing the array to match.
   */
  @Override
  public final PropertyNode getLayout() {
    Node[] nodes = new Node[7];
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // IS_LANDSCAPE is read here and handed to selectExpression below along with both padding
    // nodes, rather than choosing a padding in this method.
    Boolean isLandscape = ViewModelBinder.IS_LANDSCAPE;
    // The view model is created lazily from the binder's view model type.
    if (viewModel == null) {
      // For a binder whose type is generic, such as Foo<Bar>, getViewModelType returns a
      // ParameterizedType and its raw class Foo is what ViewModelFactory.create receives; a plain
      // Class is passed unchanged.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The landscape padding node is built whatever the orientation; the portrait one is built in
    // the call below, so both exist before selection.
    AttributeNode landscapePadding = LayoutFactory.padding(viewModel.getLandscapePadding());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[1] = Evaluators.selectExpression(
        isLandscape,
        landscapePadding,
        LayoutFactory.padding(viewModel.getPortraitPadding()));
    // Corner radius, compat padding and background colour are constant values set through
    // CompatProperty expressions, each with the no-op binding listener.
    DimensionValue cornerRadius = cardCornerRadius;
    nodes[2] = Evaluators.createExpression(
        CompatProperty.CARD_CORNER_RADIUS,
        cornerRadius,
        NoOpBindingListener.noOpListener);
    // The bottom margin reuses cardPadding, the same 4dp value that EvPortListLayout adds as top
    // padding to its action row.
    nodes[3] = LayoutFactory.layoutMarginBottom(cardPadding);
    Boolean useCompatPadding = true;
    nodes[4] = Evaluators.createExpression(
        CompatProperty.USE_COMPAT_PADDING,
        useCompatPadding,
        NoOpBindingListener.noOpListener);
    ColorValue2 backgroundColor = AndroidResource.cachedColor(R.color.google_white);
    nodes[5] = Evaluators.createExpression(
        CompatProperty.CARD_BACKGROUND_COLOR,
        backgroundColor,
        NoOpBindingListener.noOpListener);
    // A new EvPortListLayout is created on each call and bound to this card's own view model, cast
    // to PlaceCardDetailModel, the type ViewModelTypeResolverImpl gives for both layouts.
    EvPortListLayout evPortListLayout = new EvPortListLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<CardView> viewClass = CardView.class;
    // No extra nodes are passed with the child binding.
    nodes[6] = LayoutFactory.bindingWithSource(
        evPortListLayout,
        (PlaceCardDetailModel) viewModel,
        new Node[0]);
    return new ViewTypeNode(viewClass, nodes);
  }
}
