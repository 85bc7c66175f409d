/*
 * Builds the node tree for one WebImageView thumbnail bound to a PhotoViewModel. The image, UE3
 * params and click listener are read from the model, alongside a fixed content description, a
 * packed dimension and center-crop scaling.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Viewmodel binder for photo thumbnail layout. */
public class PhotoThumbnailLayout extends bs<PhotoViewModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Exactly eight nodes fill fixed slots, so adding a node means growing the array.
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[8];
    nodes[0] = v.g(Integer.valueOf(R.string.MAPS_ACTIVITY_PHOTO_CONTENT_DESCRIPTION));
    nodes[1] = v.B(Integer.valueOf(-1));
    // Packed dimension value of 88.
    nodes[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
        ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    nodes[3] = v.c(Float.valueOf(1.0F));
    // When u_3 is null, it is filled from the type b() returns: the raw class of a parameterized
    // type, or the type itself, is passed to e_2.a and the result is cast to PhotoViewModel.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[4] = WebImageView.image(u_3.getImage());
    // The same check comes before each read of u_3, so whichever read comes first sets it and the
    // later checks find it non-null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    // The params are attached under ViewPropertyKey.UE3_PARAMS, with a_2.e as the third argument.
    nodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[6] = v.a(u_3.getClickListener());
    nodes[7] = v.a(ImageView.ScaleType.CENTER_CROP);
    return WebImageView.webImageView(nodes);
  }
}
