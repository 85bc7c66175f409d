/*
 * Builds a single horizontal Curvular row for a profile section from a ProfileViewModel. The row
 * holds a ThumbUpLayout bound to the thumb-up model, a SpacerPairLayout gap and a
 * ProfileShareRowLayout bound to the share-row model. As in the other profile layouts, values are
 * read by calling accessors on a proxy of the view model that is created on first need and kept in
 * the inherited viewModel field.
 */
package com.google.android.apps.gmm.base.layouts.profileactivity;

import com.google.android.apps.gmm.base.layouts.spacer.SpacerPair;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.viewmodel.ProfileViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.LayoutSize;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A class derived from ViewModelBinder for binding ProfileSection ViewModels.
 */
public class ProfileSectionLayout extends ViewModelBinder<ProfileViewModel> {

  /**
   * Builds and returns the current Curvular layout for a ProfileSection.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Eight children: four layout properties and the padding fill slots 0 to 4, and the three
    // included layouts fill slots 5 to 7, so the array has no spare slot.
    Node[] nodes = new Node[8];
    // Create the recording proxy of the view model on first use.
    if (viewModel == null) {
      // A generic view model type is reduced to its raw Class, because ProxyFactory.create is
      // given a Class.
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[0] = Views.visibility(((ProfileViewModel) viewModel).isVisible());
    // Orientation 0 places the included layouts side by side. The padding below is integral
    // throughout, so 72, 136 and 80 become the compact constants 18433, 34817 and 20481 (value ×
    // 256 + 1).
    nodes[1] = Views.orientation(Integer.valueOf(0));
    nodes[2] = Views.width(ConstantLayoutSize.wrapContent);
    nodes[3] = Views.height(ConstantLayoutSize.wrapContent);
    // Integral dimensions use the compact form, others the fixed-point form.
    nodes[4] = Views.padding(new OrientedDimen(
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new DimensionValue(!DoubleMath.isMathematicalInteger(136.0)
            ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
    ThumbUpLayout thumbUpLayout = new ThumbUpLayout();
    // This guard repeats the lazy creation so that getThumbUpModel() is never called on a null
    // viewModel.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike the list footer, which passes getRowModel() to ThumbUpLayout, this row passes
    // getThumbUpModel().
    nodes[5] = Views.include(thumbUpLayout, ((ProfileViewModel) viewModel).getThumbUpModel(), new Node[0]);
    SpacerPairLayout spacerLayout = new SpacerPairLayout();
    // Because 24.0 is integral, the compact constant 6145 (24 × 256 + 1) is used as the spacer
    // size.
    DimensionValue spacerSize = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    LayoutSize spacerFill = ConstantLayoutSize.matchParent;
    // Throws NullPointerException if matchParent is null, so the SpacerPair never receives a null
    // fill.
    if (spacerFill == null) {
      throw new NullPointerException();
    }
    nodes[6] = Views.include(spacerLayout, new SpacerPair(spacerSize, spacerFill), new Node[0]);
    ProfileShareRowLayout shareRowLayout = new ProfileShareRowLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The share row is the last child and is bound to getShareRowModel().
    nodes[7] = Views.include(shareRowLayout, ((ProfileViewModel) viewModel).getShareRowModel(), new Node[0]);
    return Views.linearLayout(nodes);
  }
}
