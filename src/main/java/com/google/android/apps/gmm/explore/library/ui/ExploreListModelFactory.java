/*
 * Builds an ExploreListModel2 from separate VeTypes for the list and its items; the
 * HomeStateListener may be null.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.common.logging.VeType;

import javax.annotation.Nullable;

public interface ExploreListModelFactory {

  ExploreListModel2 createListModel(
      VeType listVeType,
      VeType itemVeType,
      @Nullable HomeStateListener homeStateListener);
}
