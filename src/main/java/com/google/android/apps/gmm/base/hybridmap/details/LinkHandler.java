package com.google.android.apps.gmm.base.hybridmap.details;

import com.google.maps.proto.LinkTarget;

/**
 * Handles opening contact links.
 */
public interface LinkHandler {

  /** Opens a URL. */
  void openUrl(String url);

  /** Opens a structured link. */
  void openLink(LinkTarget link);

  /**
   * Takes no target, unlike openUrl and openLink.
   */
  void openDefault();

  void onStart();

  void onStop();
}
