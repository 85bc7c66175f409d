/*
 * Stacks three entries for the photo lightbox screen: a colour from R.color.qu_grey_black_1000,
 * the pager from the inherited buildPagerLayout, and a LightboxToolbarLayout bound to the spec's
 * tag.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.photo.lightbox.spec.LightboxSpec;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fixing T to LightboxSpec agrees with the LightboxSpec entry for this class in
 * ViewModelTypeResolverImpl.
 */
public class LightboxPhotoLayout extends LightboxPagerLayout<LightboxSpec> {
  public LightboxPhotoLayout() {}

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[3];
    properties[0] = v.a(
        (ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000));
    properties[1] = buildPagerLayout();
    LightboxToolbarLayout toolbarLayout = new LightboxToolbarLayout();
    // Resolve the bound view model on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LightboxSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The toolbar child is given u_3.getTag() as its view model. LightboxToolbarLayout is declared
    // over TagSpec, so the tag object must be of that type.
    properties[2] = v.a(toolbarLayout, u_3.getTag(), new com.google.android.libraries.curvular.f.m[0]);
    return v.p(properties);
  }
}
