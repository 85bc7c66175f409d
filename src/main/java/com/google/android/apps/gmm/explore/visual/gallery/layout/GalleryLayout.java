/*
 * Builds a three-node layout for a carousel background view model: a first node made from -1, a
 * second from the model's a() value, and a third pairing SET_FULL_SPAN with true, all joined by
 * v.e. The model field is filled on first use.
 */
package com.google.android.apps.gmm.explore.visual.gallery.layout;

import com.google.android.apps.gmm.explore.visual.gallery.api.CarouselBackgroundViewModel;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.v7support.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GalleryLayout extends bs<CarouselBackgroundViewModel> {
  @Override
  protected final h_2 a() {
    m[] nodes = new m[3];
    nodes[0] = v.B(Integer.valueOf(-1));
    // Creates the view model lazily from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      // A ParameterizedType is reduced to its raw class so that e_2.a gets a plain Class; a Type
      // that is already a Class is cast directly.
      u_3 = (CarouselBackgroundViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Must come after the null check above, since u_3 is dereferenced here.
    nodes[1] = v.r(u_3.a());
    nodes[2] = cm.a(b_2.SET_FULL_SPAN, Boolean.TRUE, a_2.e);
    return v.e(nodes);
  }
}
