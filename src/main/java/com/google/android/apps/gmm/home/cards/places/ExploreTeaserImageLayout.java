/*
 * Lays out one teaser image: a rounded frame with padding around a fixed-aspect box that holds a
 * web image view. The box's aspect ratio and the image model both come from the bound
 * ExploreTeaserImageData, which is created as a proxy from the declared type when no view model is
 * set.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.nodes.ClassViewNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class ExploreTeaserImageLayout extends ViewModelBinder<ExploreTeaserImageData> {
  @Override
  public final ViewNode getLayout() {
    Node[] frameNodes = new Node[5];
    Integer matchParent = -1;
    frameNodes[0] = Views.layoutWidth(matchParent);
    Integer wrapContent = -2;
    frameNodes[1] = Views.layoutHeight(wrapContent);
    // dp dimensions: whole values are packed as (dp << 8) | 1, others in 1/128 dp units with flag 0x11.
    frameNodes[2] = RoundedFrameLayout.cornerRadius(new DimensionValue(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // The corner radius above is 8 dp ((8 << 8) | 1 = 2049). Padding is 4 dp: (4 << 8) | 1 = 1025,
    // or 512 in 1/128 dp units.
    frameNodes[3] = Views.padding(new DimensionValue(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    Node[] aspectNodes = new Node[5];
    // Creates the view model proxy if it doesn't exist yet.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreTeaserImageData) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Bound under the ASPECT_RATIO key on the FixedAspectRatioLayout built below.
    // ExploreTeaserImageModel supplies 1.0 when the image size is unknown.
    Float aspectRatio = viewModel.getAspectRatio();
    aspectNodes[0] = Evaluators.bind(ViewPropertyKey.ASPECT_RATIO, aspectRatio, BindingMode.DEFAULT);
    aspectNodes[1] = Views.layoutWidth(matchParent);
    aspectNodes[2] = Views.layoutHeight(wrapContent);
    aspectNodes[3] = Views.clickable(Boolean.valueOf(true));
    Node[] imageNodes = new Node[2];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreTeaserImageData) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<FixedAspectRatioLayout> layoutClass = FixedAspectRatioLayout.class;
    imageNodes[0] = WebImageView.imageModel(viewModel.getImageModel());
    // FIT_XY stretches the image to the box, so the box's shape decides what is shown. With the
    // 1.0 fallback, a 4:3 photo is squeezed into a square.
    imageNodes[1] = Views.scaleType(ImageView.ScaleType.FIT_XY);
    aspectNodes[4] = WebImageView.webImageView(imageNodes);
    // The box is built from its class object, taking the five aspect nodes as its properties and
    // child.
    frameNodes[4] = new ClassViewNode(layoutClass, aspectNodes);
    return RoundedFrameLayout.roundedFrameLayout(frameNodes);
  }
}
