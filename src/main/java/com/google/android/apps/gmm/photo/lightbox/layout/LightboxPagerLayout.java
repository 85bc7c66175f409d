/*
 * Builds the shared pager element for lightbox layouts. buildPagerLayout fills an eight-entry
 * property array, reading the page count and page-change listener from the bound LightboxSpec, and
 * hands the array to GmmViewPager.create. Subclasses such as LightboxPhotoLayout call it from
 * their own a(). The two static keys are shared across layouts: LightboxToolbarLayout tags its bar
 * with toolbarKey.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.base.layouts.photo.PhotoListLayout;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.photo.lightbox.spec.LightboxSpec;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * T is bounded by LightboxSpec so that getCount and getListener can be called on u_3 here without
 * casts.
 */
public abstract class LightboxPagerLayout<T extends LightboxSpec> extends bs<T> {
  /**
   * Static final, so every pager built by any subclass carries the same headerKey instance.
   */
  public static final ck headerKey = new ck();
  public static final ck toolbarKey = new ck();

  /**
   * Indices 0 to 7 are each assigned exactly once, so adding a property means enlarging the array.
   * The list content comes from ThumbnailListProvider at index 4.
   */
  protected final com.google.android.libraries.curvular.f.h_2 buildPagerLayout() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[8];
    properties[0] = v.d(headerKey);
    Integer matchParent = -1;
    properties[1] = v.r(matchParent);
    properties[2] = v.B(matchParent);
    properties[3] = v.a(new PhotoListLayout());
    properties[4] = v.x(new ThumbnailListProvider());
    // Resolve the bound view model on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (T) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The page count is read once, when the layout is built.
    properties[5] = v.ab(u_3.getCount());
    properties[6] = v.d((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    // Once the check above has set u_3, this branch is skipped, so the listener comes from the
    // same spec instance as the count.
    if (u_3 == null) {
      Type type = b();
      u_3 = (T) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[7] = GmmViewPager.pageChangeListener(u_3.getListener());
    return GmmViewPager.create(properties);
  }
}
