/*
 * Draws a white block that spans its parent's width and has a minimum height, with no divider line
 * of its own. CardLayoutSelector uses it between vertical-list cards when only one of the two
 * touching items is inset.
 */
package com.google.android.apps.gmm.cardui;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.math.RoundingMode;

/** White, full-width spacer layout with a minimum height. */
public class ShadowedCardLayout extends ViewModelBinder<ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // A width of -1 is Android's MATCH_PARENT value, so the block spans its parent.
    return LayoutFactory.viewBinder(
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.gmm_white)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        // Minimum height of 8 in packed dimension form.
        LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049)));
  }
}
