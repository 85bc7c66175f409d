/*
 * Contract for a details-module model: hasContent reports whether it holds data, and
 * updateFromProto reloads it from a RouteResponse.
 */
package com.google.android.apps.gmm.experiences.details.modules.base;

import com.google.android.libraries.curvular.di;
import com.google.maps.fuel.RouteResponse;

public interface ModuleModel extends di {
  Boolean hasContent();
  void updateFromProto(RouteResponse proto);
}
