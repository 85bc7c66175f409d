/*
 * Builds a card from a HybridMapModel's image item. An image node comes from the item's image and
 * a body-styled text node from its text, and card properties come from its width and clickable
 * flags. HybridMapCardLayout.withCardLayout joins all three. Two overridable hooks, getMaxLines
 * and shouldWrapContent, let subclasses cap the text lines and decide whether the card goes
 * through HybridMapCardLayout.wrap.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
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

public class HybridMapImageLayout extends bs<HybridMapModel> {
  @Override
  protected final h_2 a() {
    // The image node gets three properties: two built from the same packed dimension, then the
    // image item's image.
    m[] imageProperties = new m[3];
    // Dimensions are packed complex values: 24dp and 5dp.
    imageProperties[0] = v.b((af) new a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    imageProperties[1] = v.a((af) new a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    // Resolves the view model from the bound type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[2] = WebImageView.image(u_3.getImageItem().getImage());
    h_2 imageNode = WebImageView.webImageView(imageProperties);

    m[] textProperties = new m[6];
    textProperties[0] = Typography.body1Style();
    textProperties[1] = v.a(new a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281), false);
    textProperties[2] = v.c(b_2.a(R.color.qu_black_alpha_87));
    // The line cap comes from the hook, so subclasses change it without touching the node tree.
    textProperties[3] = v.F(Integer.valueOf(getMaxLines()));
    textProperties[4] = v.X(5);
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[5] = v.d(u_3.getImageItem().getText());
    h_2 textNode = v.z(textProperties);

    // shouldWrapContent is read again at the wrap step below, so an override must return the same
    // value both times or the card flag and the wrapping disagree.
    boolean wrapContent = shouldWrapContent();
    m[] cardProperties = new m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cardProperties[0] = v.b(u_3.getImageItem().getWidth());
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both the model's own clickable flag and the image item's flag feed the second card property.
    Boolean clickable = u_3.isClickable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cardProperties[1] = v.k(cm.a(clickable, u_3.getImageItem().isClickable()));
    // The third argument is the negation of the wrap flag, so an unwrapped compact card gets true
    // here.
    h_2 viewNode = HybridMapCardLayout.withCardLayout(imageNode, textNode, !wrapContent, cardProperties);
    if (shouldWrapContent()) {
      viewNode = HybridMapCardLayout.wrap(viewNode);
    }
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This runs after any wrapping, so this property built from the item's text lands on the
    // outermost node that is returned.
    viewNode.a(v.r(cm.a(u_3.getImageItem().getText())));
    return viewNode;
  }

  /**
   * Integer.MAX_VALUE is the base default; the compact subclass returns 3 instead.
   */
  protected int getMaxLines() {
    return Integer.MAX_VALUE;
  }

  /**
   * Defaults to wrapping; returning false also flips the card flag passed to withCardLayout.
   */
  protected boolean shouldWrapContent() {
    return true;
  }
}
