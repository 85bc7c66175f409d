/*
 * Stores a container index in a view's tag under R.id.container, through a binding keyed by
 * PhotoBindingKey.CONTAINER_INDEX and applied by one shared ContainerIndexHandler.
 */
package com.google.android.apps.gmm.base.layouts.photo;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ac;

import javax.annotation.Nullable;

/** Associates the given index with the view in its tag. */
public final class ContainerIndexBinder {
  private static final ec handler = new ContainerIndexHandler(new ContainerIndexBinder());

  /**
   * A null index is passed through, and the handler then writes null to the tag.
   */
  public static <T extends di> ac<T> containerIndexBinding(@Nullable Integer index) {
    return cm.a(
        PhotoBindingKey.CONTAINER_INDEX,
        index,
        handler);
  }

  public static boolean setContainerIndex(@Nullable Integer index, View view) {
    view.setTag(R.id.container, index); // index is either Integer or null
    // Always reports success, so the handler returns true after calling it.
    return true;
  }
}
