/*
 * Builds a toolbar for a ConstellationSharingModel. Two size entries, -1 and -2 (Android's
 * MATCH_PARENT and WRAP_CONTENT values), are placed together with the toolbar properties that
 * ModGmmToolbarView derives from the model's a() result. All three entries go to
 * ModGmmToolbarView.toolbar.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationSharingModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewModelTypeResolverImpl maps this class to ConstellationSharingModel, the type the u_3 cast
 * below relies on.
 */
public class ToolbarLayout extends bs<ConstellationSharingModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[3];
    properties[0] = v.B(Integer.valueOf(-1));
    properties[1] = v.r(Integer.valueOf(-2));
    // Lazily creates the view model proxy for the bound type.
    if (u_3 == null) {
      // The raw type is taken when the Type is parameterized, because a ParameterizedType cannot
      // be cast to Class.
      Type type = b();
      u_3 = (ConstellationSharingModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[2] = ModGmmToolbarView.toolbarProperties(u_3.a());
    return ModGmmToolbarView.toolbar(properties);
  }
}
