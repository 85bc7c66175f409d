/*
 * Binder for the offline row model whose getLayout throws IllegalStateException on every call.
 * Loading the class draws two ids from IdGenerator and builds a SumFloatSpec over the icon size
 * and the 16 dp icon padding, keeping none of these results.
 */
package com.google.android.apps.gmm.car.offline.layout;

import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.offline.model.OfflineRowModel;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.PropertyNode;

public class OfflineListLayout extends ViewModelBinder<OfflineRowModel> {

  static {
    IdGenerator.generateId();
    IdGenerator.generateId();
    Dimension[] sizes = {CarSizes.iconSize, CarSizes.iconPadding16Dp};
    new SumFloatSpec(sizes, sizes);
  }

  @Override
  protected final PropertyNode getLayout() {
    throw new IllegalStateException();
  }
}
