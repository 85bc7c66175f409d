/*
 * Application component that also supplies the home configuration via getHomeConfig.
 */
package com.google.android.apps.gmm.home.panel;

import com.google.android.apps.gmm.shared.inject.component.ApplicationComponent;

public interface HomeHost extends ApplicationComponent {
  HomeConfig getHomeConfig();
}
