/*
 * Adapts one Photo into a row of a PhotoTaskList, reading its selection state from the owning list
 * and loading its image from the photo's URL.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoItemView;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class PhotoTaskItem implements PhotoItemView {

  private final PhotoTaskList taskList;
  private final Photo photo;

  PhotoTaskItem(PhotoTaskList taskList, Photo photo) {
    this.taskList = taskList;
    this.photo = photo;
  }

  @Override
  public Boolean isSelected() {
    return taskList.stage != TaskStatus.TODO;
  }

  @Override
  public DefaultInstanceHolder getLabel() {
    taskList.getAddLabel();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public ImageModel getImage() {
    // A new ImageModel is built on each call from the photo's URL.
    return new ImageModel(photo.getUrl(), FifeImageMode.FULLY_QUALIFIED, 0,
        250);
  }
}
