/*
 * Binder for the offline card model, which the resolver in this package maps it to. Loading the
 * class draws one id from IdGenerator without keeping it, and getLayout throws
 * IllegalStateException on every call.
 */
package com.google.android.apps.gmm.car.offline.layout;

import com.google.android.apps.gmm.car.offline.model.OfflineCardModel;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class OfflineRowLayout extends ViewModelBinder<OfflineCardModel> {

  static {
    IdGenerator.generateId();
  }

  @Override
  protected final PropertyNode getLayout() {
    throw new IllegalStateException();
  }
}
