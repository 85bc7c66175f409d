/*
 * Per-photo view state with a selection flag, a label and an image; PhotoSectionModel.getItems
 * returns a list of these.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * UI Model for a single photo.
 */
public interface PhotoItemView extends di {

  Boolean isSelected();

  dk getLabel();

  ImageModel getImage();
}
