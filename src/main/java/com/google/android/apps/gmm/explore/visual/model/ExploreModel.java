package com.google.android.apps.gmm.explore.visual.model;

import com.google.android.apps.gmm.explore.visual.cluster.Cluster;
import com.google.android.apps.gmm.explore.visual.cluster.ExploreRequestInfo;
import com.google.android.apps.gmm.explore.visual.cluster.PhotosCollection;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.common.c.en;

/**
 * State holder for the explore feature. Layers interact with this to modify the current state of
 * the explore map screen.
 */
public interface ExploreModel {
  /** Sets the photos for this model to render. */
  void setPhotos(PhotosCollection imageData);
  /** Sets a network error to render. */
  void setNetworkError(NetworkError networkError);

  /** Sets data for this model of {@link Cluster}. */
  void setClusters(en<Cluster> clusters);

  /** Reports a network error to render. */
  void reportNetworkError(NetworkError networkError);

  /** Sets the required data for this model to render {@link ExploreRequestInfo} items. */
  void setIntents(en<ExploreRequestInfo> intents);

  /** Sets the state as idle. */
  void clear();

  /** Show loading screen. */
  void showLoading();

  /** Hide loading screen. */
  void hideLoading();


  /**
   * Pairs with onPause below; the interface documents neither.
   */
  void onResume();

  void onPause();
}
