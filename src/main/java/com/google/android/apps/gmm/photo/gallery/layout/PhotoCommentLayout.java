/*
 * Builds a declarative node tree for an image view that shows a shadowed comment icon for a photo
 * element. The tree sets two spacing values, START|BOTTOM gravity, two packed dimensions and
 * FIT_START scaling, and attaches logging parameters read from the bound ElementModel. The view
 * model is resolved lazily just before its first read, and the icon factory is one static instance
 * shared by every tree this class builds.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.photo.gallery.ui.ShadowedDrawableFactory;
import com.google.android.apps.gmm.photo.gallery.viewmodel.ElementModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoCommentLayout extends bs<ElementModel> {

  @Override
  protected final h_2 a() {
    m[] nodes = new m[8];
    nodes[0] = v.b((af) Dimensions.smallSpacing());
    nodes[1] = v.a((af) Dimensions.smallSpacing());
    nodes[2] = v.t(Integer.valueOf(Gravity.START | Gravity.BOTTOM));
    // Packed dimensions: whole values are stored directly, others in steps of 1/128.
    nodes[3] = v.i(new a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    // The same packing applies to 6: 1537 is 6 << 8 | 1, and 768 is 6 × 128.
    nodes[4] = v.e(new a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    nodes[5] = v.a(ImageView.ScaleType.FIT_START);
    nodes[6] = v.l(commentIcon);
    // Resolves the view model from the binder's type argument on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ElementModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3LoggingParams = u_3.getLoggingParams();
    ViewPropertyKey ue3_params = ViewPropertyKey.UE3_PARAMS;
    // The model's logging params go on the root node under the UE3_PARAMS key.
    nodes[7] = cm.a(ue3_params, ue3LoggingParams, com.google.android.libraries.curvular.a_2.e);
    return v.i(nodes);
  }

  /**
   * One factory wraps the comment drawable resource with a shadow and is reused by every tree this
   * layout builds.
   */
  private static final ag commentIcon =
      new ShadowedDrawableFactory(R.drawable.quantum_ic_comment_white_24);
}
