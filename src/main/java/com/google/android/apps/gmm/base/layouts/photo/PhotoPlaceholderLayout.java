/*
 * Builds one node from a FlagModel: an ag made from isEnabled() with a true flag and no child
 * nodes, plus the fixed values -1, -2 and 17.
 */
package com.google.android.apps.gmm.base.layouts.photo;

import com.google.android.apps.gmm.base.viewmodel.item.FlagModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PhotoPlaceholderLayout extends bs<FlagModel> {
  @Override
  protected final h_2 a() {
    // The view model is created once, on first build. The node is rebuilt from the flag.
    if (u_3 == null) {
      Type type = b();
      // Uses the raw class when b() returns a parameterized type, because a ParameterizedType
      // cannot be cast to Class.
      u_3 = (FlagModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return v.m(
        new ag(u_3.isEnabled(), true, new m[0]),
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        v.t(Integer.valueOf(17)));
  }
}
