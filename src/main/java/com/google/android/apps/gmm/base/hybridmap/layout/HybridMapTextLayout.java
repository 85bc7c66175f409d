/*
 * Builds a button tile from a ButtonModel: an image node sized by one packed dimension used twice,
 * and a three-line body-styled text node from the model's text. HybridMapCardLayout.withCardLayout
 * joins the two. The card node becomes the last of three root properties, and the root node built
 * from them is wrapped only when shouldWrapText says so. Subclasses flip isSingleLine or
 * shouldWrapText to get the single-line and wrapped variants.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.ButtonModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HybridMapTextLayout extends bs<ButtonModel> {
  @Override
  protected final h_2 a() {
    m[] rootProperties = new m[3];
    // The same boxed -2 fills the first two root slots.
    Integer wrapContent = -2;
    rootProperties[0] = v.B(wrapContent);
    rootProperties[1] = v.r(wrapContent);

    m[] imageProperties = new m[4];
    // Dimensions are packed complex values: 32dp and 5dp.
    imageProperties[0] = v.b((af) new a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    imageProperties[1] = v.a((af) new a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    // Resolves the view model from the bound type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ButtonModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[2] = WebImageView.image(u_3.getImage());
    // FIT_CENTER scales the image to fit inside the node while keeping its aspect ratio.
    imageProperties[3] = v.a(ImageView.ScaleType.FIT_CENTER);
    h_2 imageNode = WebImageView.webImageView(imageProperties);

    m[] textProperties = new m[7];
    textProperties[0] = Typography.body1Style();
    textProperties[1] = v.a(new a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281), false);
    textProperties[2] = v.c(b_2.a(R.color.qu_black_alpha_87));
    // Unlike the image and item layouts, the line cap here is fixed at 3 with no hook, and
    // overflow is ellipsized at the end.
    textProperties[3] = v.F(Integer.valueOf(3));
    textProperties[4] = v.a(TextUtils.TruncateAt.END);
    textProperties[5] = v.X(5);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ButtonModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[6] = v.d(u_3.getText());

    // isSingleLine is passed as is, whereas the image layout passes a negated wrap flag in this
    // position; the extra card property is built from false.
    rootProperties[2] = HybridMapCardLayout.withCardLayout(imageNode, v.z(textProperties), isSingleLine(),
        new m[]{v.l(Boolean.valueOf(false))});
    h_2 rootNode = v.e(rootProperties);
    // The wrap is applied to the whole root, not just the card.
    return shouldWrapText() ? HybridMapCardLayout.wrap(rootNode) : rootNode;
  }

  protected boolean isSingleLine() {
    return false;
  }

  protected boolean shouldWrapText() {
    return false;
  }
}
