/*
 * Step prompt card layout whose a() returns a fixed set of nine view properties. Before reading
 * two of those properties from u_3, it lazily fills u_3 from the Type returned by b().
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.gmm.base.components.Sizes;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class StepPromptLayout extends PromptCardLayout<PromptStepModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The array length must match the nine slots filled below, and each index is set once before
    // v.h receives the array.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[9];
    // One boxed -2 feeds both property 0 and property 1.
    Integer wrapContent = -2;
    properties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    properties[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388661));
    // The view model proxy is created lazily from the layout's view model type.
    if (u_3 == null) {
      // A parameterized Type is reduced to its raw class, for example Foo<Bar> to Foo.class; any
      // other Type is cast to Class directly.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[3] = com.google.android.libraries.curvular.v.a(u_3.b());
    // Properties 4 and 5 share the same Sizes.fabSize() value.
    properties[4] = com.google.android.libraries.curvular.v.o(Sizes.fabSize());
    properties[5] = com.google.android.libraries.curvular.v.n(Sizes.fabSize());
    properties[6] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
    properties[7] = com.google.android.libraries.curvular.v.r(new PromptIconResolver());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[8] = com.google.android.libraries.curvular.v.b(u_3.e());
    return com.google.android.libraries.curvular.v.h(properties);
  }
}
