/*
 * Builds the task screen from one PhotoListModel as a flat array of eight nodes. The first four
 * are fixed settings, followed by the toolbar, a block tied to isContentVisible, the
 * TaskBodyLayout subtree and the shadow node. TaskBodyLayout receives the same u_3 instance, so
 * the toolbar and the body read one model.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Top level layout for a task, contains a toolbar, a divider, the task body and a shadow.
 */
public class TaskDetailLayout extends bs<PhotoListModel> {
  @Override
  protected final h_2 a() {
    m[] nodes = new m[8];
    nodes[0] = v.B(Integer.valueOf(-1));
    nodes[1] = v.r(Integer.valueOf(-2));
    nodes[2] = v.J(Integer.valueOf(1));
    nodes[3] = v.t(Integer.valueOf(48));
    m[] nodes1 = new m[1];
    // Resolves u_3 lazily, as TaskBodyLayout does. This guard must precede getToolbarProperties,
    // which would throw on a null u_3.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoListModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes1[0] = GmmToolbarView.toolbarProperties(u_3.getToolbarProperties());
    nodes[4] = GmmToolbarView.toolbar(nodes1);
    m[] nodes2 = new m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoListModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This block matches the one TaskBodyLayout builds between list and section: isContentVisible,
    // 2.0 packed to 0x10011 or 0x201, and qu_grey_100.
    nodes2[0] = v.s(u_3.isContentVisible());
    nodes2[1] = v.B(Integer.valueOf(-1));
    nodes2[2] = v.a((af) new a_2(!com.google.common.o.a_2.a(2.0D) ? ((com.google.common.o.a_2.a(2.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x201));
    nodes2[3] = v.a((ag) b_2.a(R.color.qu_grey_100));
    nodes[5] = v.B(nodes2);
    TaskBodyLayout bodyLayout = new TaskBodyLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoListModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[6] = v.a(bodyLayout, u_3, new m[0]);
    // Built inline with the generic_below_shadow drawable. Here 5.0 packs to 640 << 8 | 0x11 =
    // 0x28011, or 0x501 on the other branch.
    nodes[7] = v.B(v.B(Integer.valueOf(-1)), v.a((af) new a_2(!com.google.common.o.a_2.a(5.0D) ? ((com.google.common.o.a_2.a(5.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x501)), v.b(Integer.valueOf(R.drawable.generic_below_shadow)));
    return v.j(nodes);
  }
}
