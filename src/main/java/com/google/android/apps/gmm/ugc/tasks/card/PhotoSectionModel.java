/*
 * Task card, extending TaskCardBase, that holds photos both as a MediaItem list and as
 * PhotoItemView rows, with an add label and an emptiness flag.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.libraries.curvular.dk;

import java.util.List;

/**
 * Cards that contain lists of photos.
 */
public abstract interface PhotoSectionModel extends TaskCardBase {

  dk getAddLabel();

  List<MediaItem> getPhotos();

  List<PhotoItemView> getItems();

  Boolean isEmpty();
}
