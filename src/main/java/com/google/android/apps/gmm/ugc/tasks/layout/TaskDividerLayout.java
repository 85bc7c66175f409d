/*
 * Builds a full-width, 1dp divider view for one StepModel, with its visibility taken from the
 * step's isVisible. TaskListLayout3 binds one between consecutive steps using the earlier step's
 * model, so that step decides whether the line after it shows.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.ugc.tasks.card.StepModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TaskDividerLayout extends ViewModelBinder<StepModel> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[4];
    // The view-model proxy is created lazily from the binder's type argument.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The proxy must exist before isVisible is read, so the guard above creates it on first
    // layout.
    nodes[0] = LayoutFactory.visibility(viewModelProxy.isVisible());
    nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // 1dp, packed as a dimension value.
    nodes[2] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    // A color resource serves as the background drawable, so the 1dp strip shows as a solid
    // divider line.
    nodes[3] = LayoutFactory.background((DrawableValue) AndroidResource.cachedColor(R.color.quantum_black_divider));
    return LayoutFactory.view(nodes);
  }
}
