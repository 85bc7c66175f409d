/*
 * Builds the horizontal action row of a profile card from an ActionsViewModel: a wrap-content
 * LinearLayout whose visibility follows the model and which nests a ProfileThumbsUpLayout and a
 * ShareButtonLayout, each bound to its own sub-model from the same view model. getLayout fills an
 * eight-slot node array in a fixed order (visibility, orientation, size, padding, margin, then the
 * two children) and passes it to LayoutFactory.linearLayoutBinder, with the view model created on
 * first use from the binder's generic type.
 */
package com.google.android.apps.gmm.base.layouts.profileactivity;

import com.google.android.apps.gmm.base.viewmodel.ActionsViewModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ProfileActionsLayout extends ViewModelBinder<ActionsViewModel> {
  @Override
  protected final PropertyNode getLayout()
  {
    // Holds the same literal the first padding value falls back to and serves as the second
    // value's fallback, so both stay equal.
    int i = 4097;
    Node[] nodes = new Node[8];
    // Lazily resolves the view model from the binder's type argument.
    if (viewModel == null) {
      // A parameterized binder type is reduced to its raw class so ViewModelFactory always
      // receives a Class.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[0] = LayoutFactory.visibilityToggleVisible(viewModel.isVisible());
    // Orientation 0 is LinearLayout's horizontal mode, so the two child bindings sit side by side
    // in start-to-end order.
    nodes[1] = LayoutFactory.orientation(Integer.valueOf(0));
    nodes[2] = LayoutFactory.layoutWidthDimension(ConstantLayoutSize.WRAP_CONTENT);
    nodes[3] = LayoutFactory.layoutHeightDimension(ConstantLayoutSize.WRAP_CONTENT);
    // Every argument is a whole number, so isMathematicalInteger returns true and the literal is
    // used; for 16.0 that is 4097, and the rounding branch, which would pack 16.0 × 128 = 2048,
    // never runs.
    nodes[4] = LayoutFactory.paddingHorizontalOriented(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : i), new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481), new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    nodes[5] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    ProfileThumbsUpLayout thumbsUpLayout = new ProfileThumbsUpLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The empty Node array adds no extra properties; the child binder takes getThumbsUp() as its
    // data source, as the share button does with getShareButton().
    nodes[6] = LayoutFactory.bindingWithSource(thumbsUpLayout, viewModel.getThumbsUp(), new Node[0]);
    ShareButtonLayout shareButtonLayout = new ShareButtonLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[7] = LayoutFactory.bindingWithSource(shareButtonLayout, viewModel.getShareButton(), new Node[0]);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
