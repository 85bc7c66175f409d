/*
 * Binds a SectionModel to an ItemListLayout through StreamItemLayout, creating the model lazily on
 * first use and reporting a fixed start offset of 16.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.model.SectionModel;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout that binds the section's item list.
 */
public class LocalStreamCardBinder extends StreamItemLayout<SectionModel> {

  @Override
  public final int getStartOffset() {
    return 16;
  }

  /**
   * Passes the item-list view model of the lazily created SectionModel to ItemListLayout, with an
   * empty attribute array.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.j_2<?> getTemplate() {
      return 
      v.a(
          new ItemListLayout(),
          getOrCreateViewModel().getItemListViewModel(),
          new com.google.android.libraries.curvular.f.m[0]);
              }

  /** Returns the bound view model, creating it from the type argument on first use. */
  private SectionModel getOrCreateViewModel() {
    if (u_3 == null) {
      // A ParameterizedType is not a Class, so its raw type is taken before the model is created;
      // a plain Class type is cast directly.
      Type type = b();
      u_3 = (SectionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (SectionModel) u_3;
  }

}
