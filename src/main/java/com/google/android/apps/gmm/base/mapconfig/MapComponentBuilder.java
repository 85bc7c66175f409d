/*
 * Carries the map module and application component that MapComponentImpl's constructor copies into
 * its final fields.
 */
package com.google.android.apps.gmm.base.mapconfig;

import com.google.android.apps.gmm.base.appgraph.api.ApplicationComponent;
import com.google.android.apps.gmm.map.environment.TileDependencies;

public final class MapComponentBuilder {
  public TileDependencies mapModule;
  public ApplicationComponent appModule;
}
