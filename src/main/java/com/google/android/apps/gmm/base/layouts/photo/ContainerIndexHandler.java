/*
 * Applies and clears the CONTAINER_INDEX binding on views. The first a() writes an Integer or null
 * index to the R.id.container tag through ContainerIndexBinder. The second a() resets that tag to
 * null. Each returns true only when it handled the binding.
 */
package com.google.android.apps.gmm.base.layouts.photo;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

import javax.inject.Inject;

public final class ContainerIndexHandler implements ec {
  private final ContainerIndexBinder containerBinder;

  @Inject
  public ContainerIndexHandler(ContainerIndexBinder container) {
    this.containerBinder = container;
  }

  @Override
  public final boolean a(dz token, Object value, cy<?> props) {
    View view = props.g;

    if (token instanceof PhotoBindingKey) {
      // Dispatches on ordinal, so case 0 matches CONTAINER_INDEX only while it stays the first
      // enum constant.
      switch (((PhotoBindingKey) token).ordinal()) {
      case 0:
      {
        // The instanceof test also rejects a null view; a value of any other type falls through
        // and returns false.
        if (view instanceof View && (value == null || value instanceof Integer))  {
          ContainerIndexBinder.setContainerIndex((Integer) value, view);
          return true;
        }
        break;
      }
      
      default:
        break;
      }
    }
    return false;
  }

  @Override
  public final boolean a(dz token, cy<?> props) {
    View view = props.g;
    if (token instanceof PhotoBindingKey) {
      switch (((PhotoBindingKey) token).ordinal()) {
      case 0:
      {
        if (view instanceof View) {
          view.setTag(R.id.container, null);
          return true;
        }
        break;
      }

      default:
        break;
      }
    }
    return false;
  }
}
