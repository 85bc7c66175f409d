/*
 * Builds a minimal free-navigation bar with one child: the mute-button view model of the bound
 * FreeNavBarViewModel, laid out by FreeNavSpacerLayout inside a single container.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.layouts;

import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavBarViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class FreeNavSimpleLayout extends bs<FreeNavBarViewModel> {
  @Override
  protected final h_2 a() {
    // A fresh spacer layout is made on each call to a(), before the view model is resolved.
    FreeNavSpacerLayout spacerLayout = new FreeNavSpacerLayout();
    // Lazily resolves the bound view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (FreeNavBarViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Reads u_3, so the lazy resolution above must run first.
    m node1 = v.a(spacerLayout, u_3.muteButtonViewModel(), new m[0]);
    return v.e(new m[] {node1});
  }
}
