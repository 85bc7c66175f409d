/*
 * Keys for photo bindings; ContainerIndexHandler matches CONTAINER_INDEX by its ordinal 0, so
 * reordering the constants changes that dispatch.
 */
package com.google.android.apps.gmm.base.layouts.photo;

import com.google.android.libraries.curvular.dz;

/** Photo-gallery-specific bindings. */
public enum PhotoBindingKey implements dz {
  CONTAINER_INDEX
}
