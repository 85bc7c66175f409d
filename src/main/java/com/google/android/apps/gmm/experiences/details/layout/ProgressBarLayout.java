/*
 * Renders the info toggle's progress bar. a() takes the node from
 * ProgressBarComponents.progressBar() and applies two properties to it: a dimension built from
 * 263.0 and the model's isVisible() result. viewModel() lazily creates the InfoToggleModel and
 * caches it in the inherited u_3 field.
 */
package com.google.android.apps.gmm.experiences.details.layout;

import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoToggleModel;
import com.google.android.apps.gmm.gsashared.common.views.progressbar.ProgressBarComponents;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Default layout for a {@link InfoToggleModel}.
 */
class ProgressBarLayout extends bs<InfoToggleModel> {

  /**
   * The properties go to j_2's a method as an m array, and the result is cast to h_2. The
   * dimension expression yields either the 33664.0-based value or the constant 67329.
   */
  @Override
  public final h_2 a() {
    j_2 progressBar = ProgressBarComponents.progressBar();
    return (h_2) progressBar.a(
        new m[] {
          // Packed dimension value of 263.
          v.a((af) new a_2(
              !com.google.common.o.a_2.a(263.0)
                  ? (com.google.common.o.a_2.a(33664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                      | 0x11
                  : 67329)),
          v.s(viewModel().isVisible())
        });
  }

  /** Returns the layout's view model, created from the binder's type argument on first use. */
  private InfoToggleModel viewModel() {
    // Only the first call builds the model; isVisible() in a() is read from the cached object on
    // each build.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (InfoToggleModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return u_3;
  }
}
