/*
 * Binds one explore card at a fixed width with the blue accent, and serves as the item presenter
 * of the recycler list. The frame carries the content binder's state styles and equal start and
 * end margins. The card body is drawn by an ExploreCardContentBinder that is bound to the card
 * model and pinned to the top of the frame. Unlike the carousel items, the card's width does not
 * depend on how many cards there are.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.g.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binds an explore card with a fixed width and a blue accent color. */
class ExploreLibraryHeaderPresenter extends ViewModelBinder<ExploreCardModel> {

  // 76dp
  private static final Dimension iconSize = new DimensionValue(!com.google.common.o.a_2.a(76.0)
      ? (com.google.common.o.a_2.a(9728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19457);

  @Override
  protected final PropertyNode getLayout() {
    // Built before the model check because it depends only on the color, not on the model.
    ExploreCardContentBinder contentBinder =
        new ExploreCardContentBinder(AndroidResource.cachedColor(R.color.google_blue500));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Width is the fixed iconSize rather than a weight, and height wraps the content. Gravity 48
    // (top) on the content binding keeps shorter content at the top of the frame.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.style(ExploreCardContentBinder.stateStyles),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.width((Sizeable) iconSize),
        // 4dp
        LayoutFactory.layoutMarginStart(new DimensionValue(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.layoutMarginEnd(new DimensionValue(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.bindingWithSource(contentBinder,
            viewModel, new Node[]{LayoutFactory.layoutGravity(48)}));
  }
}
