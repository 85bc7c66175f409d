/*
 * Marks a component that can supply a map module provider through getMapDelegate.
 */
package com.google.android.apps.gmm.base.overlay2;

import com.google.android.apps.gmm.map.model.builder.MapModuleProvider;
import com.google.android.apps.gmm.shared.inject.api.Component;

public interface OverlayItem extends Component {
  MapModuleProvider getMapDelegate();
}
