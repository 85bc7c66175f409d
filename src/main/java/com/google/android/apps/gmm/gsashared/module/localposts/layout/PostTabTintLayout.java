/*
 * Builds the same tab as PostTabLayout for a PostActionsModel, with the same width, corner radius,
 * theme, title, binding and POST_TAB logging entry. It adds a background tint list built from a
 * single grey-white color and a further blue color attribute. The model is resolved lazily on the
 * first cachedViewModel() call and cached for the calls that follow.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostActionsModel;
import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostSurface;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.af;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** The layout for the tinted post tab. */
class PostTabTintLayout extends bs<PostActionsModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Resolved once and used twice in the tint list: as the only entry of the array and as the
    // second argument. Changing the tint therefore needs only this line.
    com.google.android.libraries.curvular.j.v tintColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    // Apart from the tint list and the blue color entry, these attributes match PostTabLayout's
    // one for one. Keep the two in step so both tabs look and log alike.
    return com.google.android.libraries.curvular.v.a(
        new com.google.android.libraries.curvular.f.m[] {
            com.google.android.libraries.curvular.v.B(Integer.valueOf(-2)),
            com.google.android.libraries.curvular.v.a((af) ShapeDimensions.largeCornerRadius()),
            com.google.android.libraries.curvular.v.g(R.style.ColoredButtonTheme),
            cm.a(
              com.google.android.libraries.curvular.v7support.b_2.BACKGROUND_TINT_LIST,
              new com.google.android.libraries.curvular.v7support.d_2(new Object[]{tintColor},
                  tintColor),
              com.google.android.libraries.curvular.a_2.e),
            com.google.android.libraries.curvular.v.c(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
            com.google.android.libraries.curvular.v.d(cachedViewModel().getTitle()),
            com.google.android.libraries.curvular.v.b(cachedViewModel().getBinding()),
            cm.a(
                LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS,
                cachedViewModel().createEntry(LocalPostSurface.POST_TAB),
                com.google.android.libraries.curvular.a_2.e),
        });
  }

  /** Resolves the view model from the layout's type argument on first use. */
  private PostActionsModel cachedViewModel() {
    // u_3 is filled on the first call and returned unchanged afterwards.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostActionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
