/*
 * Describes a full-width frame one unit high, filled with the google_grey100 color.
 * SearchListLayout uses it as the thin band in the separators it inserts between list rows.
 * getLayout builds the node tree anew on each call and reads nothing from the bound model, so it
 * works with any view model, including the empty one it is given.
 */
package com.google.android.apps.gmm.search.layouts.list;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.math.RoundingMode;

public class ListBackgroundLayout extends ViewModelBinder<ViewModel> {
   /**
    * Width -1 is Android's match-parent size. When a_2.a(1.0) is true the height is the constant
    * 257, which is 1 shifted left by 8 (256) with low bits 0x01. Otherwise the height is taken
    * from a_2.a on 128.0 with HALF_EVEN, masked to 24 bits, shifted left by 8 and or'ed with 0x11.
    */
   @Override
   public final PropertyNode getLayout() {
      // height of 1 in packed form: whole amounts are shifted left by 8, other amounts are kept in 1/128 steps and flagged with 0x10
      return LayoutFactory.frameLayoutBinder(new Node[]{LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight((Sizeable)new DimensionValue(!com.google.common.o.a_2.a(1.0) ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_grey100))});
   }
}
