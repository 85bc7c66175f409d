/*
 * Builds an ExploreItemModel3 from a PageLayout and an impression VeType; the HomeStateListener
 * argument may be null.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.common.logging.VeType;
import com.google.maps.fuel.PageLayout;

import javax.annotation.Nullable;

public interface ExploreItemModelFactory3 {
  
  ExploreItemModel3 createItemModel(
          PageLayout inner, VeType impressionCode, @Nullable HomeStateListener homeStateListener);
}
