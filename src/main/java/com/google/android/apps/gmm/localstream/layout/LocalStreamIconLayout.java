/*
 * Builds the declarative view tree for one icon row bound to an ImageRow model. A single call to
 * a() fills a fixed array of fifteen nodes and passes it to v.e. Most nodes read a value from the
 * bound model held in u_3, which is resolved from the type returned by b() the first time it is
 * null. Besides sizing and padding, the tree holds a nested child list for the image, logging
 * parameters from getAction(), and a card style whose only entry is conditioned on isLoading().
 */
package com.google.android.apps.gmm.localstream.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.style.CardStyle;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class LocalStreamIconLayout extends bs<ImageRow> {
  @Override
  protected final h_2 a() {
    // The array length must equal the number of slots filled below, which are indices 0 to 14; any
    // slot left unfilled would stay null in the array passed to v.e.
    m[] nodes = new m[15];
    nodes[0] = v.d(LocalStreamLayout.alphaKey);
    // Resolves the bound view model on first use.
    if (u_3 == null) {
      // A parameterized type is reduced to its raw class before the lookup, because e_2.a is given
      // a Class; a plain Type is cast directly.
      Type type = b();
      u_3 =
          (di) e_2.a(
              type instanceof ParameterizedType
                  ? (Class<?>) ((ParameterizedType) type).getRawType()
                  : (Class<?>) type);
    }
    // alpha is computed once from the getImage() value at build time and becomes the first
    // argument of the cm.a call that holds both animations.
    Boolean alpha = cm.a(u_3.getImage());
    // Fades out while there is no image and fades back in once there is one.
    ak fadeOut = v.a();
    // fadeOut and fadeIn are separate objects from v.a(), so the 0.0F set here does not affect
    // fadeIn's 1.0F; they also differ in 195 versus 225 and in which further field is set, d
    // versus l.
    fadeOut.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    fadeOut.a = 0.0F;
    fadeOut.b = 195;
    fadeOut.i = true;
    fadeOut.d = 4;
    ac animate1 = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE,
        fadeOut, com.google.android.libraries.curvular.a_2.e);
    ak fadeIn = v.a();
    fadeIn.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    fadeIn.a = 1.0F;
    fadeIn.b = 225;
    fadeIn.i = true;
    fadeIn.l = 0;
    nodes[1] = cm.a(alpha, animate1,
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, fadeIn,
            com.google.android.libraries.curvular.a_2.e));
    // -2 is the Android WRAP_CONTENT constant, and the same boxed value is reused for both size
    // nodes.
    Integer wrapContent = -2;
    nodes[2] = v.B(wrapContent);
    nodes[3] = v.r(wrapContent);
    // Packed dimensions: the low unit bits are 1 for dp.
    nodes[4] = v.j(new a_2(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    nodes[5] = v.e(new a_2(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    nodes[6] = v.i(new a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    nodes[7] = v.f(new a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    nodes[8] = v.a(Typography.hintTextProperty());
    // Once an earlier check has assigned u_3 and a getter call on it has succeeded, u_3 is
    // non-null, so this check and the later identical ones skip and every getter reads the same
    // model instance.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di) e_2.a(
              type instanceof ParameterizedType
                  ? (Class<?>) ((ParameterizedType) type).getRawType()
                  : (Class<?>) type);
    }
    nodes[9] = v.a(u_3.getDescription());
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di) e_2.a(
              type instanceof ParameterizedType
                  ? (Class<?>) ((ParameterizedType) type).getRawType()
                  : (Class<?>) type);
    }
    nodes[10] = v.b(u_3.getTint());
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di) e_2.a(
              type instanceof ParameterizedType
                  ? (Class<?>) ((ParameterizedType) type).getRawType()
                  : (Class<?>) type);
    }
    nodes[11] = v.k(u_3.isFocusable());
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di) e_2.a(
              type instanceof ParameterizedType
                  ? (Class<?>) ((ParameterizedType) type).getRawType()
                  : (Class<?>) type);
    }
    // The logging parameters come from getAction() and are attached under the UE3_PARAMS key.
    Ue3LoggingParams action = u_3.getAction();
    nodes[12] =
        cm.a(ViewPropertyKey.UE3_PARAMS, action, com.google.android.libraries.curvular.a_2.e);
    // nodes1 is a separate five-slot list that becomes one nested child at nodes[13]; its first
    // two entries are both sized from Dimensions.fabSize().
    m[] nodes1 = new m[5];
    nodes1[0] = v.b((af) Dimensions.fabSize());
    nodes1[1] = v.a((af) Dimensions.fabSize());
    nodes1[2] = v.a(ImageView.ScaleType.CENTER);
    nodes1[3] =
        v.f(
            b_2.a(R.color.google_grey800));
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di) e_2.a(
              type instanceof ParameterizedType
                  ? (Class<?>) ((ParameterizedType) type).getRawType()
                  : (Class<?>) type);
    }
    nodes1[4] = v.l(u_3.getImage());
    nodes[13] = v.i(nodes1);
    m[] nodes2 = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di) e_2.a(
              type instanceof ParameterizedType
                  ? (Class<?>) ((ParameterizedType) type).getRawType()
                  : (Class<?>) type);
    }
    Boolean condition = u_3.isLoading();
    // then is empty, so the ag node built from isLoading() carries a condition but no child nodes,
    // and it is the only entry given to CardStyle.buildStyle.
    m[] then = new m[0];
    Boolean condition0 = cm.a(condition);
    nodes2[0] = new ag(condition0, true, then);
    nodes[14] = CardStyle.buildStyle(nodes2);
    return v.e(nodes);
  }
}
