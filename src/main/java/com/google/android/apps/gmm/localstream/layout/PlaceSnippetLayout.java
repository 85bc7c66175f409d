/*
 * Supplies the stream item template for a LocalStreamDetails model by binding a new
 * PlaceSnippetImageBinder, built from the same SnippetConfig that was passed to the superclass, to
 * the model's getLayout value.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.model.LocalStreamDetails;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PlaceSnippetLayout extends StreamItemLayout<LocalStreamDetails> {
  private final SnippetConfig config;

  public PlaceSnippetLayout(SnippetConfig config) {
    super(config);
    this.config = config;
  }

  @Override
  protected final j_2<?> getTemplate() {
    return v.e(new m[] {
        v.a(
            new PlaceSnippetImageBinder(config),
            getViewModel().getLayout(),
            new m[0])});
  }

  /** Lazily resolves the bound view model. */
  private LocalStreamDetails getViewModel() {
    // Resolved once and cached in u_3, with a parameterized type reduced to its raw class before
    // the lookup.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamDetails) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
