/*
 * Builds the declarative layout for one labeler list row: a full-width frame holding a single text
 * view with medium start and end margins, padding, body text style and end ellipsizing. The row
 * view model supplies the view's transition name through getLabel and its text through
 * getLabelText. The view model proxy is created on the first getLayout call and reused by later
 * calls.
 */
package com.google.android.apps.gmm.map.debug.labeler.list.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.map.debug.labeler.list.viewmodel.LabelerItemModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LabelerItemLayout extends ViewModelBinder<LabelerItemModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Lazily create the view model instance from the binder's type argument.
    if (viewModelProxy == null) {
      // getViewModelType may return a parameterized type, but the factory is given a Class, so a
      // parameterized type is unwrapped to its raw class before the proxy is created.
      Type type = getViewModelType();
      viewModelProxy = (LabelerItemModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // Width -1 and height -2 are the Android LayoutParams values for match-parent and
    // wrap-content, so the row spans its parent's width and is only as tall as its text.
    return LayoutFactory.frameLayoutBinder(new Node[] {
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.textViewBinder(
            new Node[] {
                LayoutFactory.transitionName(viewModelProxy.getLabel()),
                LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
                LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                // Packed value for a dimension of 8.
                LayoutFactory.padding(new DimensionValue(
                    DoubleMath.isMathematicalInteger(8.0)
                        ? 2049
                        : (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11)),
                Typography.body2Style(),
                LayoutFactory.textAlignment(5),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                LayoutFactory.text(viewModelProxy.getLabelText())
            })
    });
  }
}
