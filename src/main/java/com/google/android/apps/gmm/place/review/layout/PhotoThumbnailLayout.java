/*
 * Builds the node tree for one photo thumbnail bound to a PlaceReviewItemModel. a() collects six
 * entries: three built from fixed numbers, the model's click handler, UE3 logging params created
 * here from the event code aq.RL rather than read from the model, and a WebImageView whose three
 * children set center-crop scaling, bind the model's image and attach an accessibility string.
 * ReviewItemListLayout creates one of these per list item.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.review.model.PlaceReviewItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoThumbnailLayout extends bs<PlaceReviewItemModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] children = new m[6];
    // The value 80 is packed the way every fixed size in these layouts is: unless o.a_2.a(80.0)
    // holds, 80 × 128 = 10240 is rounded half-even, masked to 24 bits, shifted left 8 and ORed
    // with 0x11. Otherwise the precomputed 20481 is used.
    children[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
        ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
    children[1] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    children[2] = v.r(Integer.valueOf(-1));
    // Resolves the bound view model lazily from the generic type.
    if (u_3 == null) {
      // If b() returns a ParameterizedType, its raw type is used as the class. Any other Type is
      // cast to Class directly and fails with ClassCastException if it is not one.
      Type type = b();
      u_3 = (PlaceReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    children[3] = v.b(u_3.getClickHandler());
    aq eventCode = aq.RL;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.code = eventCode;
    Ue3LoggingParams ue3Params = builder.build();
    // Only the event code was set on the builder. This check logs an error when serverEi and
    // serverVed both pass bf.a and clientLeafVe is null, but the params are attached either way.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    children[4] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    m[] imageChildren = new m[3];
    imageChildren[0] = v.a(ImageView.ScaleType.CENTER_CROP);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageChildren[1] = WebImageView.bindImage(u_3.getImage());
    imageChildren[2] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.ACCESSIBILITY_PHOTO_GALLERY_THUMBNAIL));
    children[5] = WebImageView.create(imageChildren);
    return v.e(children);
  }
}
