/*
 * Describes one place header row for its bound PlaceHeaderSectionModel: a() reads the row binding,
 * parameters, row attribute, enabled state and text from the model and combines them with fixed
 * body1 typography and a black54 color. The enabled flag given at construction decides whether the
 * model's enabled state is used at all.
 */
package com.google.android.apps.gmm.place.header.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderSectionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class HeaderLayoutBuilder extends bs<PlaceHeaderSectionModel> {

  /**
   * When false, a constant false takes the place of the model's enabled state, and textAttributes
   * is built with false as well.
   */
  private final boolean enabled;

  HeaderLayoutBuilder(Object[] objArr, boolean enabled) {
    super(objArr);
    this.enabled = enabled;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return v.j(
      v.r(headerModel().getRowBinding()),
      v.B(Integer.valueOf(-2)),
      v.k(Integer.valueOf(16)),
      cm.a(ViewPropertyKey.UE3_PARAMS, headerModel().getUe3Params(),
          com.google.android.libraries.curvular.a_2.e),
      v.b(headerModel().getRowAttribute()),
      this.enabled ? v.k(headerModel().getEnabledState()) : v.k(false),
      v.z(
        Typography.body1Style(),
        PlaceHeaderLayoutUtil.textAttributes(this.enabled),
        v.A(false),
        Typography.black54Color(),
        v.d(headerModel().getText())));
  }

  // Lazily resolves the bound view model from the binder's type argument.
  private PlaceHeaderSectionModel headerModel() {
    // Only the first call resolves the model; later calls return the cached instance. A
    // parameterized type is reduced to its raw class before resolution.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceHeaderSectionModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
