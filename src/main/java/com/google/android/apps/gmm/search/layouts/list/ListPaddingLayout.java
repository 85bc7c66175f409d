package com.google.android.apps.gmm.search.layouts.list;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.math.RoundingMode;

/**
 * An empty space of height 8 that sits between two background strips in expanded lists. The fixed
 * value 2049 is (8 << 8) | 0x01, and 1024.0 is 8 × 128.
 */
public class ListPaddingLayout extends ViewModelBinder<ViewModel> {
   @Override
   public final PropertyNode getLayout() {
      // height of 8 in packed form: whole amounts are shifted left by 8, other amounts are kept in 1/128 steps and flagged with 0x10
      return LayoutFactory.spaceBinder(LayoutFactory.layoutHeight((Sizeable)new DimensionValue(!com.google.common.o.a_2.a(8.0) ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
   }
}
