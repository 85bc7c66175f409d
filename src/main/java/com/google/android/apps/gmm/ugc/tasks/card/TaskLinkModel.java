package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.base.views.header.ImageModel;

/**
 * Base interface for task card links.
 */
public abstract interface TaskLinkModel extends TaskBinder {

  ImageModel getImage();

  String getLinkText();

  /**
   * Reported separately from the URL rather than derived from it here.
   */
  Boolean isExternal();

  String getUrl();
}
