/*
 * Binds an ItemModel to an outer node with two 20 dimension values and one inner node. The inner
 * node's text, binding and text-change handler all come from a lazily created prototype. It also
 * takes the shared DEFAULT_CONFIG, Dimensions.fabSize() and fixed integer and boolean properties.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.localstream.model.ItemModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Viewbinder for the TextBoxContainerBinder. */
public class TextBoxContainerBinder extends bs<ItemModel> {

  /**
   * A single ck is created when the class loads and is shared by every binder instance and by any
   * class that reads this public field.
   */
  public static final ck DEFAULT_CONFIG = new ck();

  /** Lazily creates the view model prototype that the property bindings are built against. */
  private ItemModel cachedViewModel() {
    // The object is built on the first call and cached in u_3, a field not declared in this class,
    // so later calls within a() return the same object.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (ItemModel) u_3;
  }

  @Override
  protected final h_2 a() {
    return v.e(
        v.r(Integer.valueOf(-2)),
        v.B(Integer.valueOf(-1)),
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.c(
            v.r(Integer.valueOf(-2)),
            v.r(Integer.valueOf(-1)),
            v.d(DEFAULT_CONFIG),
            v.n(Dimensions.fabSize()),
            v.L(Boolean.TRUE),
            v.E(Integer.valueOf(56)),
            v.u(Boolean.TRUE),
            v.w(Boolean.TRUE),
            v.J(Boolean.TRUE),
            v.p(Integer.valueOf(49152)),
            v.n(Integer.valueOf(4)),
            v.h(cachedViewModel().getTextChangeHandler(e_2.c())),
            v.a(cachedViewModel().getBinding()),
            v.g(cachedViewModel().getText())));
  }
}
