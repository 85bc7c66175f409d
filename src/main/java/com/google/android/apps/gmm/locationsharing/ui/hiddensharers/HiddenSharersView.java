/*
 * Declares one row of the hidden sharers list, whose model is resolved lazily into u_3 as a
 * HiddenSharersModel, the type ViewModelTypeResolverImpl maps this class to. The model's
 * getAvatar, getName and getOverflowMenu values feed the avatar image, the name text and the
 * overflow menu in turn. HiddenSharersListLayout creates one of these layouts for the entries of
 * the screen model's sharer list.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** View that displays a single hidden LocationSharer */
public class HiddenSharersView extends bs<HiddenSharersModel> {
  /** Builds a row with the avatar, the name and the overflow menu, followed by a divider. */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // layoutNodes holds three nodes: the -1 setting, the row and the divider; each child array
    // below is likewise sized to the slots it fills.
    com.google.android.libraries.curvular.f.m[] layoutNodes =
        new com.google.android.libraries.curvular.f.m[3];
    // -1 equals Android's MATCH_PARENT layout value and is reused for the outer layout and the
    // row.
    Integer matchParent = -1;
    layoutNodes[0] = v.B(matchParent);
    com.google.android.libraries.curvular.f.m[] rowNodes =
        new com.google.android.libraries.curvular.f.m[7];
    rowNodes[0] = v.J(Integer.valueOf(0));
    rowNodes[1] = v.B(matchParent);
    // Each size below is one conditional expression over com.google.common.o.a_2 results that
    // chooses between two ints; only the literal arguments differ from node to node.
    rowNodes[2] =
        v.a(
            (af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(64.0)
                        ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 16385));
    rowNodes[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_50));
    com.google.android.libraries.curvular.f.m[] avatarNodes =
        new com.google.android.libraries.curvular.f.m[5];
    // The avatar's two size nodes use identical expressions, so they stay equal only if they are
    // edited together.
    avatarNodes[0] =
        v.b(
            (af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(32.0)
                        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 8193));
    avatarNodes[1] =
        v.a(
            (af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(32.0)
                        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 8193));
    avatarNodes[2] =
        v.d(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(20.0)
                    ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                        | 0x11
                    : 5121));
    // 16 matches Android's Gravity.CENTER_VERTICAL constant; the same boxed value is passed to v.t
    // for the avatar, the name and the menu.
    Integer verticalGravity = 16;
    avatarNodes[3] = v.t(verticalGravity);
    // First of three identical lazy resolutions of u_3; whichever runs first does the work and the
    // later two see a non-null field. The raw class is taken when b() returns a ParameterizedType.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    avatarNodes[4] = WebImageView.webImageViewBinder(u_3.getAvatar());
    rowNodes[4] = WebImageView.layoutWebImageView(avatarNodes);
    com.google.android.libraries.curvular.f.m[] nameNodes =
        new com.google.android.libraries.curvular.f.m[9];
    // -2 equals Android's WRAP_CONTENT layout value.
    nameNodes[0] = v.r(Integer.valueOf(-2));
    nameNodes[1] = v.t(verticalGravity);
    nameNodes[2] = v.c(Float.valueOf(1.0F));
    nameNodes[3] = v.X(5);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The name comes from the model and is paired with TextUtils.TruncateAt.END below, so an
    // overlong name is cut with an ellipsis at its end.
    nameNodes[4] = v.d(u_3.getName());
    nameNodes[5] = v.L(Boolean.valueOf(true));
    nameNodes[6] = v.a(TextUtils.TruncateAt.END);
    nameNodes[7] = Typography.body1Style();
    nameNodes[8] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_900));
    rowNodes[5] = v.z(nameNodes);
    com.google.android.libraries.curvular.f.m[] menuNodes =
        new com.google.android.libraries.curvular.f.m[5];
    // The menu's two size nodes, like the avatar's, share one expression and should change
    // together.
    menuNodes[0] =
        v.b(
            (af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(24.0)
                        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 6145));
    menuNodes[1] =
        v.a(
            (af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(24.0)
                        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 6145));
    menuNodes[2] =
        v.d(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(16.0)
                    ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                        | 0x11
                    : 4097));
    menuNodes[3] = v.t(verticalGravity);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Binds the model's overflow menu; with HiddenSharersViewModel as the model each call builds a
    // new OverflowMenu2.
    menuNodes[4] = OverflowMenu.propertiesBinding(u_3.getOverflowMenu());
    rowNodes[6] = OverflowMenu.layoutOverflowMenu(menuNodes);
    layoutNodes[1] = v.j(rowNodes);
    // The divider is the last of the three outer nodes.
    layoutNodes[2] = DividerViews.horizontalDivider(v.t(Integer.valueOf(80)));
    return v.e(layoutNodes);
  }
}
