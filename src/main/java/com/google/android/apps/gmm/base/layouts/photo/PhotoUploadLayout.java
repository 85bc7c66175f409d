/*
 * Builds a tile from a PhotoUploadViewModel that takes the model's background, UE3 params and
 * click action and holds two text children. The first child carries the shared placeholder and an
 * add-photo icon tinted with the foreground color, and it shows UPLOAD_PHOTO. The second child
 * shows the caption and is placed against the placeholder. It depends on a condition built from
 * two base-class flags, isCaptionAllowed() and isCaptionShown(). Both children use the foreground
 * color and pass 4 through v.X.
 */
package com.google.android.apps.gmm.base.layouts.photo;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.photo.PhotoUploadViewModel;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoUploadLayout extends bs<PhotoUploadViewModel> {
  /**
   * Shared by both children: the label takes it through v.d, and the caption names it as the
   * anchor of its second placement rule, so both must refer to this same instance.
   */
  private static final ck placeholder = new ck();

  /**
   * Fixed sizes here are whole numbers, so each packs as (n << 8) | 1: 12 gives 3073 and 8 gives
   * 2049. The 128-scaled form with flag 0x11 appears only for fractions.
   */
  @Override
  protected final h_2 a() {
    // Created once by reflection on first build, then reused across rebuilds.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoUploadViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimensions are packed as the value shifted left by 8 bits with unit flags in the low bits.
    return v.p(
        v.r(Integer.valueOf(-1)),
        v.B(Integer.valueOf(-1)),
        v.a(u_3.getBackground()),
        v.c(Float.valueOf(1.0F)),
        cm.a(ViewPropertyKey.UE3_PARAMS, u_3.getUe3Params(),
            com.google.android.libraries.curvular.a_2.e),
        v.b(u_3.getClickAction()),
        v.z(
            v.d(placeholder),
            v.B(Integer.valueOf(-2)),
            v.r(Integer.valueOf(-2)),
            // Center in the parent.
            v.a(new ci[] {new as(f_2.a(13), null)}),
            v.f(
                b_2.a(R.drawable.quantum_ic_add_a_photo_white_24,
                    u_3.getForegroundColor())),
            v.b(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            v.W(R.string.UPLOAD_PHOTO),
            Typography.body2Style(),
            v.c(u_3.getForegroundColor()),
            v.X(Integer.valueOf(4))),
        v.z(
            new ag(
                cm.b(
                    cm.a(new Boolean[] {bs.r_3, bs.q_3, u_3.isCaptionAllowed()}),
                    u_3.isCaptionShown()),
                true,
                new m[0]),
            v.B(Integer.valueOf(-2)),
            v.r(Integer.valueOf(-2)),
            // Center horizontally, below the upload label.
            v.a(new ci[] {
                new as(f_2.a(14), null),
                new as(f_2.a(3), placeholder)}),
            v.j(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            v.c(u_3.getCaption()),
            Typography.captionStyle(),
            v.c(u_3.getForegroundColor()),
            v.X(Integer.valueOf(4))));
  }
}
