/*
 * Read-only state of one photo in a task card, covering its upload and selection flags, its image
 * sources, its identifiers and a logging parameter. PhotoListModel returns lists of these, both
 * for the shown photos and for the pending ones.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.bsh;

/**
 * Base interface for photo cards.
 */
public interface PhotoItemModel extends di {

  Boolean isUploaded();

  Boolean isSelected();

  String getPhotoUrl();

  @f.a.a_2
  ImageModel getThumbnail();

  CharSequence getCaption();

  com.google.ag.q getPhotoId();

  bsh getPhotoProto();

  dk getOverlay();

  Ue3LoggingParams getLocation();
}
