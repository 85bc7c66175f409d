/*
 * Describes one text node for a TextModel. It gets a fixed spacing value and the integer 16, the
 * blue gradient style at size32Dp, and the model's text read from the proxy held in u_3.
 */
package com.google.android.apps.gmm.car.search.layout;

import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.model.TextModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Renders a single line of text. */
public class SearchResultsLayout extends bs<TextModel> {

  @Override
  protected final h_2 a() {
    m[] root = new m[1];
    m[] textProperties = new m[4];
    // isMathematicalInteger(16.0) is true, so the value passed is 4097, the same value as the
    // header's mediumPadding.
    textProperties[0] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    textProperties[1] = v.k(Integer.valueOf(16));
    textProperties[2] = TextStyles.create(CarStyles.gradientBlueStyle, CarSizes.size32Dp);
    // Lazily creates the view model proxy.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TextModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getText() is read once, when the tree is built. The null check above guarantees that u_3 is
    // assigned before this read.
    textProperties[3] = v.d(u_3.getText());
    root[0] = v.z(textProperties);
    return v.e(root);
  }
}
