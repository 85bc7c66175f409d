package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.review.model.PhotoModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.CurvularViews;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Contains a list of photos and one item model per photo. **/
public final class PhotoListModelImpl implements com.google.android.apps.gmm.review.model.PhotoListModel {

  /** View model refreshed when the list changes. */
  private final ViewModel viewHost;

  /** Fragment containing the view, used to look up child view instances. */
  private final BaseFragment fragment;

  /** Photos in this list, keyed by URL. */
  private Map<String, Photo> photosByUrl;

  /** Item models for the photos, keyed by URL. */
  private Map<String, PhotoModel> itemsByUrl;

  /** Factory to use to get instances of the photo upload item model class. */
  private final PhotoUploadItemFactory itemFactory;

  /** Receiver of events caused by changes to the photo list. */
  private final PhotoEditListener listener;

  public PhotoListModelImpl(
      PhotoEditListener listener, ViewModel viewHost, BaseFragment fragment,
      PhotoUploadItemFactory itemFactory) {
    // Insertion-ordered maps keep photos in the order given to setPhotos, the same order that sets
    // each item's index.
    this.photosByUrl = new LinkedHashMap<>();
    this.itemsByUrl = new LinkedHashMap<>();
    this.listener = listener;
    this.viewHost = viewHost;
    this.fragment = fragment;
    this.itemFactory = itemFactory;
  }

  @Override
  public List<Photo> getPhotos() {
    // Returns copies, so callers cannot change the internal maps.
    return new ArrayList<Photo>(photosByUrl.values());
  }

  @Override
  public List<PhotoModel> getPhotoModels() {
    return new ArrayList<PhotoModel>(itemsByUrl.values());
  }

  @Override
  public void setPhotos(List<Photo> photos) {
    // The old items are kept so a photo with an unchanged URL reuses its item and view IDs; items
    // for URLs no longer present are dropped.
    Map<String, PhotoModel> oldItemsByUrl = itemsByUrl;
    photosByUrl = new LinkedHashMap<>();
    itemsByUrl = new LinkedHashMap<>();
    int i = 0;
    for (Photo photo : photos) {
      // A repeated URL keeps one entry at its first position, holding the last photo with that
      // URL, and its index leaves a gap in the numbering.
      PhotoModel item = oldItemsByUrl.get(photo.getUrl());
      if (item == null) {
        item = new PhotoUploadItem(
            PhotoUploadItemFactory.checkNotNullArgument(listener, 1),
            PhotoUploadItemFactory.checkNotNullArgument(this, 2),
            PhotoUploadItemFactory.checkNotNullArgument(fragment, 3),
            PhotoUploadItemFactory.checkNotNullArgument(itemFactory.activityProvider.get(), 4),
            PhotoUploadItemFactory.checkNotNullArgument(itemFactory.viewFactory.get(), 5),
            PhotoUploadItemFactory.checkNotNullArgument(itemFactory.ugcConfigProvider.get(), 6),
            PhotoUploadItemFactory.checkNotNullArgument(itemFactory.photoLoaderProvider.get(), 7));
      }
      // Every item, reused or new, is reassigned, so its index, image and hint are reset and the
      // hint is loaded again.
      item.setPhotoAt(photo, i);
      photosByUrl.put(photo.getUrl(), photo);
      itemsByUrl.put(photo.getUrl(), item);
      i++;
    }

    // This runs once after both maps are replaced, not once per photo.
    CurvularViews.unbind(viewHost);
  }

  @Override
  public void removePhoto(Photo photo) {
    String url = photo.getUrl();
    // Removing a photo that is not in the list is an error rather than a no-op.
    if (!photosByUrl.containsKey(url)) {
      throw new IllegalArgumentException();
    }
    photosByUrl.remove(url);
    // Rebuilding through setPhotos renumbers the remaining items; removing the first of three
    // moves the others to indexes 0 and 1.
    setPhotos(new ArrayList<Photo>(photosByUrl.values()));
  }
}
