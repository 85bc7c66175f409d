/*
 * Describes a view tree of one view binder stretched to full width and shadowStyle tall, with the
 * below-shadow drawable as its background and its image bound through shadowBinder.
 * ViewModelTypeResolverImpl maps this layout to ViewModel.
 */
package com.google.android.apps.gmm.base.support;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.math.RoundingMode;

/**
 * A BelowShadowLayout lays out a full-width view with the generic below-shadow drawable as its
 * background.
 */
public class BelowShadowLayout extends ViewModelBinder<ViewModel> {

  // 3dp as a complex dimension value.
  public static final Dimension shadowStyle = new DimensionValue(!com.google.common.o.a_2.a(3.0)
      ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);

  public static final Placeholder shadowBinder = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // Delegates to the static buildTree so the same tree can also be built without an instance.
    return buildTree();
  }

  public static PropertyNode buildTree() {
    // A width of -1 is the platform's match-parent value, which gives the full width.
    return LayoutFactory.viewBinder(
        LayoutFactory.layoutHeight((Sizeable) shadowStyle),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.backgroundRes(R.drawable.generic_below_shadow),
        LayoutFactory.imageBinding(shadowBinder));
  }
}
