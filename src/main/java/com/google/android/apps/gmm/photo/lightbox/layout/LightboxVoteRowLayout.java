/*
 * Wraps a single thumbs vote chip in a horizontal row bound to a ControlSpec.
 * LightboxOverlayLayout supplies that spec from PhotoPageSpec.getControls().
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;

public class LightboxVoteRowLayout extends ViewModelBinder<com.google.android.apps.gmm.photo.lightbox.spec.ControlSpec> {

  @Override
  protected final PropertyNode getLayout() {
    // The row sizes to its content and centers the chip vertically. The nested ThumbsVoteLayout is
    // bound to getVoteItem() of the cached ControlSpec, which is created on first read from the
    // raw class of resolveViewModelType().
    return LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.orientation(Integer.valueOf
        (LinearLayout.HORIZONTAL)), LayoutFactory.layoutWidth(Integer
        .valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)), LayoutFactory.layoutHeight(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
        LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER_VERTICAL)), LayoutFactory
            .bindingWithSourceAndDefault(new ThumbsVoteLayout(), (cachedViewModel != null ? cachedViewModel
                : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.ControlSpec)
                    com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                        .create((resolveViewModelType() instanceof ParameterizedType) ? ((Class) ((ParameterizedType)
                            resolveViewModelType()).getRawType()) : ((Class) (resolveViewModelType()))))).getVoteItem())});
  }
}
