/*
 * Expanded-style binder for the offline status model, returned by
 * OfflineCardBinding.getExpandedStyle; its getLayout throws IllegalStateException on every call.
 */
package com.google.android.apps.gmm.car.offline.layout;

import com.google.android.apps.gmm.car.offline.model.OfflineStatusModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class OfflineStatusLayout extends ViewModelBinder<OfflineStatusModel> {

  @Override
  protected final PropertyNode getLayout() {
    throw new IllegalStateException();
  }
}
