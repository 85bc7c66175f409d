/*
 * Builds a page bound to SharingPage. It nests the inherited createHeaderView() with a
 * SharingOptionsLayout bound to the model's getSharingOptions, followed by a sibling group that
 * carries the static sharingStyle.
 */
package com.google.android.apps.gmm.sharing.layout;

import com.google.android.apps.gmm.sharing.model.SharingPage;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Page that stacks the base content with the sharing options panel.
 */
public class SharingPageLayout extends SharingBaseLayout {
  /**
   * Static, so every page instance passes the same ck object to its last group.
   */
  private static final ck sharingStyle = new ck();

  // Lazily resolves the bound view model from the layout's type argument.
  private SharingPage getViewModel() {
    if (u_3 == null) {
      Type type = b();
      u_3 = (SharingPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The header view comes before the options layout in the first group, and getSharingOptions is
    // read from the cached model.
    return v.e(
        v.B(-1),
        v.B(-1),
        v.e(
            v.B(-1),
            v.B(-1),
            createHeaderView(),
            v.a(new SharingOptionsLayout(), getViewModel().getSharingOptions(), new m[0])
        ),
        v.e(
            v.B(-1),
            v.B(-1),
            v.d(sharingStyle)
        )
    );
  }
}
