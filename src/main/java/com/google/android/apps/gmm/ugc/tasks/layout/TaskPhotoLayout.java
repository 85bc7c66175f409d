/*
 * Turns one PhotoItemModel into a ten-node tree. Fixed size and padding nodes come first, then the
 * model's background, UE3 logging params and click handler on the outer node. A WebImageView child
 * and a text child for the label follow. Padding comes from TaskBodyLayout.largePadding, so
 * changing that constant also changes these tiles. Every read of the model is preceded by the lazy
 * u_3 guard used in the other layouts.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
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

/**
 * A clickable card showing a task's thumbnail image and its label.
 */
public class TaskPhotoLayout extends bs<PhotoItemModel> {

  /**
   * 48*128 = 6144 packs to 0x180011, or to 0x3001 when a_2.a(48.0) is true. The image receives
   * this one value through both v.b and v.a.
   */
  private static final a_2 thumbnailSize = new a_2(!com.google.common.o.a_2.a(48.0D) ? ((com.google.common.o.a_2.a(48.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x3001);

  @Override
  protected final h_2 a() {
    m[] nodes = new m[10];
    // 96.0 packs to 12288 << 8 | 0x11 = 0x300011, or 0x6001.
    nodes[0] = v.b((af) new a_2(!com.google.common.o.a_2.a(96.0D) ? ((com.google.common.o.a_2.a(96.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x6001));
    nodes[1] = v.r(Integer.valueOf(-2));
    nodes[2] = v.J(Integer.valueOf(1));
    // The same largePadding value is passed to both v.j and v.e.
    nodes[3] = v.j(TaskBodyLayout.largePadding);
    nodes[4] = v.e(TaskBodyLayout.largePadding);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[5] = v.b(u_3.getBackground());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3LoggingParams = u_3.getUe3LoggingParams();
    // Attaches the logging params under the UE3_PARAMS key, together with a_2.e, instead of
    // through a v call.
    nodes[6] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[7] = v.a(u_3.getClickHandler());
    m[] nodes1 = new m[4];
    nodes1[0] = v.b((af) thumbnailSize);
    nodes1[1] = v.a((af) thumbnailSize);
    nodes1[2] = v.t(Integer.valueOf(1));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ac property2 = WebImageView.withImage(u_3.getImage());
    // A null from withImage fails here with NullPointerException instead of being stored in
    // nodes1. A non-null result is then cast from ac to m.
    if (property2 == null) {
      throw new NullPointerException();
    }
    nodes1[3] = (m) property2;
    nodes[8] = WebImageView.create(nodes1);
    m[] nodes2 = new m[12];
    nodes2[0] = v.B(Integer.valueOf(-1));
    nodes2[1] = v.r(Integer.valueOf(-2));
    nodes2[2] = v.j(new a_2(!com.google.common.o.a_2.a(4.0D) ? ((com.google.common.o.a_2.a(4.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x401));
    // 1.0 packs to 128 << 8 | 0x11 = 0x8011, or 0x101. The same value goes to both v.t and v.q.
    nodes2[3] = v.t(new a_2(!com.google.common.o.a_2.a(1.0D) ? ((com.google.common.o.a_2.a(1.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x101));
    nodes2[4] = v.q(new a_2(!com.google.common.o.a_2.a(1.0D) ? ((com.google.common.o.a_2.a(1.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x101));
    nodes2[5] = v.t(Integer.valueOf(49));
    nodes2[6] = Typography.captionStyle();
    nodes2[7] = Typography.captionFont();
    nodes2[8] = v.X(4);
    // Unlike the other packed values, 12.0 is tagged 0x12 and 0x02: 1536 gives 0x60012, or 0xC02
    // on the other branch.
    nodes2[9] = v.A(new a_2(!com.google.common.o.a_2.a(12.0D) ? ((com.google.common.o.a_2.a(12.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x12) : 0xC02));
    nodes2[10] = v.c(b_2.a(R.color.qu_black_alpha_54));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label is read last, after the caption style, font, v.X(4) and qu_black_alpha_54 color
    // nodes are set.
    nodes2[11] = v.d(u_3.getLabel());
    nodes[9] = v.z(nodes2);
    return v.j(nodes);
  }
}
