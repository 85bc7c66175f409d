/*
 * Builds a full-size element of four properties: width and height set to matchParent, a
 * WebImageView, and a PhotoPlaceholderLayout. The image shows the OverlaySpec's image with its
 * logging params, and the placeholder is bound to the spec's details. As in the other layouts, u_3
 * is resolved lazily before the first spec getter and reused by the later ones.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.photo.PhotoPlaceholderLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.lightbox.spec.OverlaySpec;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class WebImageLayout extends bs<OverlaySpec> {
  public WebImageLayout() {
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[4];
    Integer matchParent = -1;
    properties[0] = v.B(matchParent);
    properties[1] = v.r(matchParent);
    // The image also fills the parent. It has four entries: two sizes, logging params and the
    // image source.
    com.google.android.libraries.curvular.f.m[] imageProperties =
        new com.google.android.libraries.curvular.f.m[4];
    imageProperties[0] = v.B(matchParent);
    imageProperties[1] = v.r(matchParent);
    // Resolve the bound view model on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlaySpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging params are stored under ViewPropertyKey.UE3_PARAMS on the image itself, not on
    // the outer container.
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    imageProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlaySpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[3] = WebImageView.image(u_3.getImage());
    properties[2] = WebImageView.create(imageProperties);
    // The placeholder is listed after the image and is bound to getDetails(), so it reads
    // different spec data from the image entry.
    PhotoPlaceholderLayout placeholderLayout = new PhotoPlaceholderLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverlaySpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[3] = v.a(placeholderLayout, u_3.getDetails(), new com.google.android.libraries.curvular.f.m[0]);
    // All four outer slots are filled at this point: the two sizes, the image and the placeholder.
    return v.e(properties);
  }
}
