package com.google.android.apps.gmm.offline.settingsui;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

/** A binder for an empty layout, used as the dialog's title view. */
class EmptySettingsBinder extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // An empty custom title replaces the dialog's default title; the visible title is drawn inside
    // the content layout instead.
    return LayoutFactory.linearLayout();
  }
}
