/*
 * Adds a selection setter to the photo thumbnail model; PlanPhotoFactory builds these from an id
 * and a PhotoGallery.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;

/** Plan photo (image tile). */
public interface PlanPhoto extends PhotoThumbnailModel {

  void setSelected(boolean isSelected);
}
