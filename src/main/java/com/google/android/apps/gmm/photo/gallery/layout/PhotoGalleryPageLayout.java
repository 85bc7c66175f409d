/*
 * Lays out the full photo page for an OverlayModel. It is a frame as wide as its parent, with a
 * computed height, containing a PhotoGalleryLayout bound to the same overlay model. The model
 * comes from the binder's viewModel field, which is created once from the type argument while it
 * is still empty, and the nested binding receives that same instance.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.photo.gallery.viewmodel.OverlayModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

public class PhotoGalleryPageLayout
extends ViewModelBinder<OverlayModel> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[3];
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // The height uses the same scheme as the other dimensions here. If the a_2.a(360.0) check
    // fails, the rounded value is masked to 24 bits, shifted left 8 and given the low byte 0x11;
    // if it passes, the fixed 92161 is used.
    nodes[1] = LayoutFactory.layoutHeight((Dimension) new DimensionValue(!com.google.common.o.a_2.a(360.0)
        ? (com.google.common.o.a_2.a(46080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 92161));
    PhotoGalleryLayout galleryLayout = new PhotoGalleryLayout();
    // The view model proxy is created lazily from the binder's type argument.
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (OverlayModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[2] = LayoutFactory.bindingWithSource(galleryLayout, viewModel, new Node[0]);
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
