/*
 * Builds the view tree for one image choice from a ChoiceItem: a four-slot parent whose last slot
 * is a WebImageView made from six entries. The image, its description and its click handler come
 * from the lazily cached u_3 model, while the 150 dp value and CENTER_CROP scaling are fixed.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.tasks.card.ChoiceItem;
import com.google.android.libraries.curvular.bs;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout definition for a single image in a task.
 */
public class TaskImageLayout extends bs<ChoiceItem> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] ms = new com.google.android.libraries.curvular.f.m[4];
    // The same -1 goes into the first slot of both the parent and the image, while the parent's
    // second slot takes -2 instead.
    Integer integer = -1;
    ms[0] = com.google.android.libraries.curvular.v.B(integer);
    ms[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    // ICON_SIZE goes through v.j here, whereas the header and list item pass it to v.d.
    ms[2] = com.google.android.libraries.curvular.v.j(TaskLayoutConstants.ICON_SIZE);
    // The second image entry is 150 dp: 150.0 is whole, so the constant 38401 = 150 << 8 | 1 is
    // chosen and the 19200 branch (150 × 128, fixed-point dp) is skipped.
    com.google.android.libraries.curvular.f.m[] ms1 = new com.google.android.libraries.curvular.f.m[6];
    ms1[0] = com.google.android.libraries.curvular.v.B(integer);
    // Packed dimension: value << 8 | unit (1 = dp, 2 = sp); 0x10 marks a 1/128 fixed-point value.
    ms1[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(150.0)
        ? (DoubleMath.roundToInt(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401));
    ms1[2] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_CROP);
    // Same lazy fill of u_3 as in the header layout, here cast to ChoiceItem; it is repeated
    // before each of the three model reads.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ChoiceItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast to CharSequence picks that overload of v.a, distinct from the ScaleType overload
    // called just above.
    ms1[3] = com.google.android.libraries.curvular.v.a((CharSequence) u_3.getImageDescription());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ChoiceItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ms1[4] = com.google.android.libraries.curvular.v.b(u_3.getClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ChoiceItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image source is the last entry, and webImageView receives all six entries for the
    // parent's final slot.
    ms1[5] = WebImageView.webImage(u_3.getImage());
    ms[3] = WebImageView.webImageView(ms1);
    return com.google.android.libraries.curvular.v.j(ms);
  }
}
