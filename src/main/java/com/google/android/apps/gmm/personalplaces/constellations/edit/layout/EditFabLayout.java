/*
 * Places the floating action button in a wrap-content frame layout pinned to the bottom end corner
 * of its parent. The button itself comes from including PlacePageFabLayout, bound to the FAB view
 * model that ConstellationEditPageModel returns.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import com.google.android.apps.gmm.base.layouts.fab.PlacePageFabLayout;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditPageModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class EditFabLayout
    extends ViewModelBinder<ConstellationEditPageModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Four slots: width, height, gravity, then the included FAB layout.
    Node[] properties = new Node[4];
    Integer wrapContent = -2;
    properties[0] = LayoutFactory.layoutWidth(wrapContent);
    properties[1] = LayoutFactory.layoutHeight(wrapContent);
    // Gravity.BOTTOM | Gravity.END
    properties[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388693));
    PlacePageFabLayout fabLayout = new PlacePageFabLayout();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ConstellationEditPageModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The included layout is bound to the result of getFabViewModel, not to the page model this
    // binder receives.
    properties[3] = LayoutFactory.include(fabLayout, viewModelProxy.getFabViewModel(), new Node[0]);
    return LayoutFactory.frameLayout(properties);
  }

}
