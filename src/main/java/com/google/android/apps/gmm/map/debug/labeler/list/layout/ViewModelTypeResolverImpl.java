/*
 * Maps layout classes to view model types: LabelerItemLayout to LabelerItemModel,
 * LabelerListLayout to LabelerListModel, and any other class to the inherited resolver's answer.
 */
package com.google.android.apps.gmm.map.debug.labeler.list.layout;

import com.google.android.apps.gmm.map.debug.labeler.list.viewmodel.LabelerItemModel;
import com.google.android.apps.gmm.map.debug.labeler.list.viewmodel.LabelerListModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Only exact class identity is compared, so a subclass of either layout falls through to the
    // superclass lookup.
    return layoutClass != LabelerItemLayout.class ?
        layoutClass == LabelerListLayout.class ? LabelerListModel.class :
        super.getViewModelTypeFromLayoutClass(layoutClass) : LabelerItemModel.class;
  }
}
