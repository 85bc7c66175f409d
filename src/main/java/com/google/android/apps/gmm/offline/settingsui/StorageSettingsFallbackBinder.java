/*
 * Variant of the storage dialog layout that fills the extra slot with a full-width, wrap-height
 * TextView showing the model's getDescription text, placed tinySize below the title.
 */
package com.google.android.apps.gmm.offline.settingsui;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.model.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Storage settings layout that also shows the dialog description. */
public class StorageSettingsFallbackBinder
    extends StorageSettingsBinderBase {

  @Override
  protected final Node getExtraSpec() {
    Node[] properties = new Node[4];
    properties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    properties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    properties[2] = LayoutFactory.layoutMarginTop(Dimensions.tinySize());
    // Creates the view model from the binder's type on first use.
    if (viewModel == null) {
      // When called from getLayout, the model already exists, because getLayout creates it before
      // asking for the extra node; otherwise a parameterized type is reduced to its raw class for
      // ViewModelFactory.
      Type type = getViewModelType();
      viewModel = (StorageSettingsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[3] = LayoutFactory.text(viewModel.getDescription());
    return LayoutFactory.textView(properties);
  }
}
