/*
 * Builds a toolbar node from the ToolbarConfig that the bound ViewHolderItem returns, passing it
 * through GmmToolbarView's toolbar properties together with a fixed -1 value.
 */
package com.google.android.apps.gmm.base.layouts.appbar;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ToolbarLayout extends bs<ViewHolderItem> {
  public ToolbarLayout() {
  }

  /**
   * b() returns a plain Class, so the lazy creation in a() always takes the non-parameterized
   * branch.
   */
  @Override
  protected final Type b() {
    return ViewHolderItem.class;
  }

  @Override
  protected final h_2 a() {
    if (u_3 == null) {
      Type aType = b();
      u_3 = (ViewHolderItem) e_2.a(aType instanceof ParameterizedType ?
          (Class)((ParameterizedType)aType).getRawType() :
          (Class)aType);
    }
    // Despite its name, onClose() returns the ToolbarConfig used to build the toolbar.
    ToolbarConfig config = u_3.onClose();
    return GmmToolbarView.toolbar(v.B(Integer.valueOf(-1)), GmmToolbarView.toolbarProperties(config));
  }
}
