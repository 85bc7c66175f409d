/*
 * Binds a text view to the text of the view model, with fixed bottom, top and start padding and
 * body1 typography styles.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.TextViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoUploadLayout2 extends ViewModelBinder<LabelSource> {
  @Override
  protected final PropertyNode getLayout() {
    // The proxy is created once and then reused. A parameterized view model type is reduced to its
    // raw class so that a Class can be passed.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (TextViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimensions are packed as (dp << 8 | 1) for whole values, else as (round(dp * 128) << 8 | 0x11).
    return LayoutFactory.textViewBinder(new Node[] {
      LayoutFactory.layoutWidth(Integer.valueOf(-2)),
      LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(12.0)
          ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
      LayoutFactory.paddingTop(new DimensionValue(!a_2.a(16.0)
          ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
      LayoutFactory.paddingStart(new DimensionValue(!a_2.a(16.0)
          ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
      Typography.body1Style(),
      Typography.black54Color(),
      LayoutFactory.text(viewModelProxy.getText())
    });
  }
}
