package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.DefaultItemTouchHelper;

import java.util.List;

/** View model for displaying lists of photos for photo upload. */
public interface PhotoUploadViewModel extends ViewModel {

  /** Whether the list of photos is visible. */
  Boolean isPhotoListVisible();

  /** The list of photos to display. */
  List<PhotoUploadItem> getPhotoViewModels();

  /** List of all photos. */
  List<Photo> getPhotoList();

  /** Item touch helper for this list. */
  DefaultItemTouchHelper getItemTouchHelperCallback();

  /**
   * Read by PhotoUploadLayout as the photo list's content description, so it also serves as the
   * accessibility label.
   */
  String getAccountName();
}
