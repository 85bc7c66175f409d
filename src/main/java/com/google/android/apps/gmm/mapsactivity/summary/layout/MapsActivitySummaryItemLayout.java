/*
 * Wraps one summary tab tile in a FrameLayout sized 92, with start and end margins of 10. It binds
 * a new MapsActivitySummaryCardLayout inside that frame to this binder's own SummaryTabModel, so
 * the card shows that model's icon and title. MapsActivitySummaryLayout binds this layout to the
 * page's tabs to fill its sliding tab strip.
 */
package com.google.android.apps.gmm.mapsactivity.summary.layout;

import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryTabModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MapsActivitySummaryItemLayout extends ViewModelBinder<SummaryTabModel> {

  // Dimension values are packed ints: value << 8 plus a low flag byte, or the value in 1/128 steps.
  @Override
  protected final PropertyNode getLayout() {
    // The size fallback 23553 is 92 << 8 | 1, and the a_2.a argument 11776.0 is 92 × 128. Each
    // margin of 10 uses 2561 and 1280.0 in the same way. The nested card receives viewModel(), so
    // the frame and the card read the same model object.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutSize(
            (Sizeable) new DimensionValue(!a_2.a(92.0)
                ? (a_2.a(11776.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23553)),
        LayoutFactory.layoutMarginStart(
            new DimensionValue(!a_2.a(10.0)
                ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        LayoutFactory.layoutMarginEnd(
            new DimensionValue(!a_2.a(10.0)
                ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        LayoutFactory.bindingWithSource(
            new MapsActivitySummaryCardLayout(),
            viewModel(),
            new Node[0]));
  }

  // Creates the cached view model on first use and returns it.
  private SummaryTabModel viewModel() {
    // The factory runs only while cachedViewModel is null, so repeated getLayout calls on this
    // binder reuse one model.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SummaryTabModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (SummaryTabModel) cachedViewModel;
  }
}
