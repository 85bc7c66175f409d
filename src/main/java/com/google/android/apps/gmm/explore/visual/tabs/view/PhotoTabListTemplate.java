/*
 * Renders a popup of Photo-mode choices: a full-width frame whose click handler is the
 * PopupModel's dismiss(), holding a horizontally centred card that contains a vertical list.
 * getLayout creates the view model lazily before reading dismiss() from it.
 * populateLayoutListAdapter adds one PhotoTabTemplate binding per popup item, in index order, to
 * the binding context it receives.
 */
package com.google.android.apps.gmm.explore.visual.tabs.view;

import android.content.Context;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.components.card.CardStyles;
import com.google.android.apps.gmm.explore.visual.popup.model.PopupModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Curvular template for displaying a popup window containing a vertical list of options.
 */
public final class PhotoTabListTemplate extends ViewModelBinder {
  @Override
  protected PropertyNode getLayout() {
    // Creates the view model on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      // ViewModelFactory.create takes a class, so a parameterized view model type is reduced to
      // its raw type, while a plain class is used directly.
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Width -1 is MATCH_PARENT, so the dismissing frame spans its parent's width while the card
    // inside wraps its content; gravity 1 centres the card horizontally. The corner radius,
    // elevation and stroke ternaries all test whole numbers (8, 2, 0), so the constants 2049, 513
    // and 1 are the ones used. A zero stroke also takes that integer branch. Orientation 1 makes
    // the inner list vertical.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.onClick(((PopupModel) viewModel).dismiss()),
        new ViewTypeNode(CardView.class,LayoutFactory.layoutWidth(Integer.valueOf(-2)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutGravity(Integer.valueOf(1)),
            LayoutFactory.layoutMargin(Dimensions.tinySize()),
            Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D)
                ? (DoubleMath.roundToInt(2.0D * 512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 2049), NoOpBindingListener.noOpListener),
            Evaluators.createExpression(CompatProperty.CARD_ELEVATION, new DimensionValue(!DoubleMath.isMathematicalInteger(2.0D)
                ? (DoubleMath.roundToInt(0.5D * 512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 513), NoOpBindingListener.noOpListener),
            CardStyles.strokeWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D)
                ? (DoubleMath.roundToInt(0.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 1)),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.listAdapter(new LayoutBinding(this, 0)))));
  }

  /**
   * Casts the bound model to PopupModel, so binding any other model type here throws
   * ClassCastException.
   */
  @Override
  protected void populateLayoutListAdapter(int i, ViewModel viewModel,
      Context context, BindingContext2 bindingcontext) {
    PopupModel popupModel = (PopupModel) viewModel;
    // getCount() is re-read and unboxed on every pass; a count of zero adds no rows and leaves the
    // card's list empty. Each row gets a fresh PhotoTabTemplate bound to getItem(j).
    for (int j = 0; j < popupModel.getCount().intValue(); j++) {
      bindingcontext.bindings.add(LayoutFactory.viewBinding(new PhotoTabTemplate(), popupModel.getItem(j)));
    }
  }
}
