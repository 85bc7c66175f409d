/*
 * Builds the photo gallery overlay as one node tree bound to an OverlayModel. The root takes the
 * model's overlay binding and holds two nested sections: an image section with float 3.0f and a
 * text section with float 4.0f, alongside the root's own 1.0f property. The image section picks
 * between two alternatives through TallScreenPredicate and holds a WebImageView for the model's
 * web image and a plain image view for its local image. The text section holds the title, the
 * description and an add-photos button wired to the model's action and logging params. Every read
 * of the model goes through the same lazy resolution of u_3, so the first check in a call fills it
 * and later checks find it set.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.gallery.viewmodel.OverlayModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.node.u;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoGalleryLayout extends bs<OverlayModel> {

  /**
   * The predicate is stateless and shared by all trees. It takes a view model and a Context,
   * because screen height needs a Context and a() has none.
   */
  private static final ad<OverlayModel, Boolean> tallScreenCheck =
      new TallScreenPredicate();

  @Override
  protected final h_2 a() {
    m[] nodes = new m[7];
    // Resolves the view model from the binder's type argument on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlayModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The root's binding comes from the model, so u_3 has to be resolved before this first read.
    nodes[0] = v.s(u_3.getOverlayBinding());
    nodes[1] = v.J(1);
    nodes[2] = v.B(-1);
    nodes[3] = v.r(-1);
    // Packed dimensions: whole values are stored directly, others in steps of 1/128.
    nodes[4] =
        v.r(
            v.a((af) new a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            v.c(Float.valueOf(1.0f)));
    m[] nodes2 = new m[6];
    // The u node pairs the predicate with two alternatives: v.b is chosen when TallScreenPredicate
    // returns true, meaning a tall screen with an image source set, and v.a otherwise.
    ad predicate = tallScreenCheck;
    ac whenTrue = v.b;
    ac whenFalse = v.a;
    nodes2[0] = new u(predicate, whenTrue, whenFalse);
    // 0 is a whole number, so it packs to 0 << 8 | 1 = 1, the same as the root's zero dimension.
    nodes2[1] = v.a((af) new a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    nodes2[2] = v.c(Float.valueOf(3.0f));
    nodes2[3] = v.k(81);
    m[] nodes3 = new m[6];
    // This null check is repeated before each later read of u_3; within one call only the first
    // one that runs does any work.
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlayModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The first and last properties of this WebImageView both read getWebImage(), and the plain
    // image view below does the same with getImage(), so each child is tied to a single model
    // value.
    nodes3[0] = v.r(cm.a(u_3.getWebImage()));
    nodes3[1] = v.r(-2);
    nodes3[2] = v.t(1);
    // 16 packs to 16 << 8 | 1 = 4097, and 2048 is 16 × 128.
    nodes3[3] = v.e(new a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    nodes3[4] = v.a(ImageView.ScaleType.FIT_CENTER);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlayModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes3[5] = WebImageView.webImage(u_3.getWebImage());
    // In nodes2 the web image view comes before the local image view, after the predicate node and
    // the section's own properties.
    nodes2[4] = WebImageView.create(nodes3);
    m[] nodes4 = new m[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlayModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes4[0] = v.r(cm.a(u_3.getImage()));
    nodes4[1] = v.a(ImageView.ScaleType.FIT_CENTER);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlayModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes4[2] = v.l(u_3.getImage());
    nodes2[5] = v.i(nodes4);
    nodes[5] = v.e(nodes2);
    m[] nodes5 = new m[7];
    nodes5[0] = v.J(1);
    nodes5[1] = v.k(49);
    nodes5[2] = v.a((af) new a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    nodes5[3] = v.c(Float.valueOf(4.0f));
    m[] nodes6 = new m[10];
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlayModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes6[0] = v.r(cm.a(u_3.getTitle()));
    nodes6[1] = v.B(-1);
    nodes6[2] = v.r(-2);
    nodes6[3] = v.X(4);
    // 48 packs to 48 << 8 | 1 = 12289. It is set through both v.t and v.q here and again for the
    // description.
    nodes6[4] = v.t(new a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    nodes6[5] = v.q(new a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    nodes6[6] = v.e(new a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    nodes6[7] = Typography.subheadStyle();
    nodes6[8] = v.c(b_2.a(R.color.qu_grey_black_1000));
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlayModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes6[9] = v.d(u_3.getTitle());
    nodes5[4] = v.z(nodes6);
    m[] nodes7 = new m[11];
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlayModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes7[0] = v.r(cm.a(u_3.getDescription()));
    nodes7[1] = v.B(-1);
    nodes7[2] = v.r(-2);
    nodes7[3] = v.X(4);
    nodes7[4] = v.t(new a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    nodes7[5] = v.q(new a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    nodes7[6] = Typography.body1Style();
    nodes7[7] = v.A(false);
    // This value differs from the other packed values by ending in 0x12 or 2: 4 packs to 4 << 8 |
    // 2 = 1026. It also goes through the two-argument v.a with false.
    nodes7[8] = v.a(new a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), false);
    nodes7[9] = v.c(b_2.a(R.color.qu_grey_500));
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlayModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes7[10] = v.d(u_3.getDescription());
    nodes5[5] = v.z(nodes7);
    m[] nodes8 = new m[13];
    // nodes8 builds the add-photos button. It gets its action from getAddPhotosAction, its logging
    // params under UE3_PARAMS, an upload icon and a text label.
    nodes8[0] = v.J(0);
    nodes8[1] = v.k(17);
    nodes8[2] = v.B(-2);
    nodes8[3] = v.a((af) Dimensions.fabSize());
    nodes8[4] = v.a(Typography.quantumFlatBlueButtonBackground());
    nodes8[5] = v.t(Dimensions.mediumSize());
    nodes8[6] = v.q(Dimensions.mediumSize());
    // 36 packs to 36 << 8 | 1 = 9217.
    nodes8[7] = v.j(new a_2(!com.google.common.o.a_2.a(36.0)
        ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
    nodes8[8] = v.k(true);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlayModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes8[9] = v.b(u_3.getAddPhotosAction());
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlayModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging params are attached to nodes8 only, not to the root as in PhotoCommentLayout.
    Ue3LoggingParams ue3LoggingParams = u_3.getLoggingParams();
    ViewPropertyKey ue3_params = ViewPropertyKey.UE3_PARAMS;
    nodes8[10] = cm.a(ue3_params, ue3LoggingParams, com.google.android.libraries.curvular.a_2.e);
    // The upload icon is looked up anew on each call to a(), unlike the static comment icon in
    // PhotoCommentLayout.
    ag uploadIcon = b_2.c(R.drawable.ic_qu_upload_photo);
    m[] iconProperties = {v.a(ImageView.ScaleType.CENTER_INSIDE)};
    ac iconDrawable = v.l(uploadIcon);
    // v.i combines the enabled style with the icon drawable, then passes the CENTER_INSIDE scaling
    // in iconProperties through .a. The result is cast to h_2 so it can be stored in the node
    // array.
    nodes8[11] = (h_2) v.i(Typography.enabledStyle(), iconDrawable).a(iconProperties);
    // For the label, 8 packs to 2049 (8 << 8 | 1) on two sides and 0 packs to 1 on two others,
    // together with button style, a white color resource and the ADD_PHOTOS_BUTTON string.
    nodes8[12] = v.z(v.B(-2), v.k(17),
        v.t(new a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.q(new a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.u(new a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.p(new a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        Typography.buttonStyle(), v.c(b_2.a(R.color.qu_grey_white_1000)),
        v.W(Integer.valueOf(R.string.ADD_PHOTOS_BUTTON)));
    nodes5[6] = v.j(nodes8);
    nodes[6] = v.j(nodes5);
    // The finished tree nests nodes2 and nodes5 as the root's last two children, with nodes6,
    // nodes7 and nodes8 inside nodes5.
    return v.j(nodes);
  }
}
