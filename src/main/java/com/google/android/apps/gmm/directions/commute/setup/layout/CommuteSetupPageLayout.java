/*
 * Builds the whole commute-setup page: one container with fixed size values and a white
 * background. Its list child is a CommuteSetupListLayout fed from
 * CommuteSetupPageModel.getItems(). The page model is stored in u_3 before its items are read, and
 * the list layout then chooses a layout for each item.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CommuteSetupPageLayout extends bs<CommuteSetupPageModel> {
  public CommuteSetupPageLayout() {
  }

  @Override
  protected final h_2 a() {
    m viewModelNode0 = v.B(Integer.valueOf(-1));
    m viewModelNode1 = v.r(Integer.valueOf(-1));
    m viewModelNode2 = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    // a() creates a new list layout instance on every call, and that instance is passed together
    // with the items below.
    CommuteSetupListLayout listLayout = new CommuteSetupListLayout();
    // Lazily resolves the view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteSetupPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The list layout, the model's items and an empty property array are combined into the node
    // that becomes the container's last child.
    m viewModelNode3 = v.a(listLayout, u_3.getItems(), new m[0]);
    h_2 propertyNode0 = v.e(new m[] {viewModelNode0, viewModelNode1, viewModelNode2, viewModelNode3});
    return propertyNode0;
  }
}
