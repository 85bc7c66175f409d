/*
 * Builds a button-styled tab for a PostActionsModel. It sets a fixed width setting, a large corner
 * radius and the colored-button theme, and shows the model's title and binding. It also attaches
 * logging params created by the model for LocalPostSurface.POST_TAB. The model is resolved lazily
 * on the first cachedViewModel() call and reused after that. PostTabTintLayout has the same
 * structure and adds a tint.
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

/** The layout for the post tab. */
class PostTabLayout extends bs<PostActionsModel> {
  /**
   * Calls cachedViewModel() three times; only the first call performs the lookup.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return com.google.android.libraries.curvular.v.a(
        new com.google.android.libraries.curvular.f.m[] {
            com.google.android.libraries.curvular.v.B(Integer.valueOf(-2)),
            com.google.android.libraries.curvular.v.a((af) ShapeDimensions.largeCornerRadius()),
            com.google.android.libraries.curvular.v.g(R.style.ColoredButtonTheme),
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
    // The cached model is kept after the first call, so title, binding and the logging entry all
    // come from one instance.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PostActionsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
