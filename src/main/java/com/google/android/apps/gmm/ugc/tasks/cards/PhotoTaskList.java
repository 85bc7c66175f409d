package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptionsBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoItemView;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoSectionModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.layout.TaskListLayout2;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.c.gz;
import com.google.common.c.ii;
import com.google.au.proto.RankedResult;
import com.google.au.proto.ResultOptions;
import com.google.ugc.proto.tasks.upload.PhotoUploadSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class PhotoTaskList extends BaseTask implements PhotoSectionModel {

  private final PhotoCache photoManager;
  public final PhotoFactory photoFactory;
  private final BaseFragment fragment;

  /**
   * Public and replaced wholesale by clear, so a caller that kept the old list reference will not
   * see later changes.
   */
  public List<MediaItem> photos;
  public List<PhotoItemView> taskItems;

  public PhotoTaskList(PhotoCache photoManager, PhotoFactory photoFactory,
      ReminderTaskFactory reminderTaskFactory, TaskProgress progress,
      ResultCallback<Place> placeResultCallback, BaseFragment fragment,
      List<RankedResult> results, ResultOptions reminderOptions, TaskController taskController) {
    super(progress, placeResultCallback, results, reminderOptions, taskController,
        reminderTaskFactory);
    this.photoManager = photoManager;
    this.photoFactory = photoFactory;
    this.fragment = fragment;
    this.photos = new ArrayList<>();
    this.taskItems = new ArrayList<>();
  }

  @Override
  public List<MediaItem> getPhotos() {
    return this.photos;
  }

  @Override
  public List<PhotoItemView> getItems() {
    return this.taskItems;
  }

  @Override
  public void setListener(BindingContext2 bindingContext) {
    bindingContext.bindings.add(LayoutFactory.viewBinding(new TaskListLayout2(), this));
  }

  @Override
  public void clear() {
    // New lists are created rather than cleared in place, so a list handed out earlier by
    // getPhotos or getItems keeps its contents.
    this.photos = new ArrayList<>();
    this.taskItems = new ArrayList<>();
    CurvularViews.unbind(this);
  }

  @Override
  public void dismiss() {
    getAddLabel();
  }

  @Override
  public DefaultInstanceHolder getAddLabel() {
    if (stage == TaskStatus.TODO) {
      PhotoFlowOptionsBuilder optionsBuilder = PhotoFlowOptions.builder()
          .setSettings(PhotoUploadSource.UGC_TASK_SETS)
          .setAction(placeResultCallback.get());

      List<Photo> initPhotos = null;

      // With no photos, initPhotos stays null and setPhotos is skipped, so the flow opens without
      // preselected photos.
      if (this.isReady()) {
        List<MediaItem> photos = this.photos;
        com.google.common.c.cr fluentPhotos;
        if (photos instanceof com.google.common.c.cr) {
          fluentPhotos = (com.google.common.c.cr) photos;
        } else {
          fluentPhotos = new com.google.common.c.cs(photos, photos);
        }
        // Each MediaItem is turned back into a Photo through its own toPhoto.
        com.google.common.a.ao<MediaItem, Photo> toPhoto =
            new com.google.common.a.ao<MediaItem, Photo>() {
              @Override
              public Photo a(MediaItem input) {
                return input.toPhoto();
              }
            };
        Iterable iterable = (Iterable) fluentPhotos.a.a(fluentPhotos);
        if (iterable == null) {
          throw new NullPointerException();
        }
        if (toPhoto == null) {
          throw new NullPointerException();
        }
        initPhotos = ii.a((com.google.common.c.cr) new gz(iterable, toPhoto));
      }

      if (initPhotos != null) {
        optionsBuilder.setPhotos(initPhotos);
      }

      PhotoFlowOptions photoFlowOptions = optionsBuilder.build();

      // The flow runs against the card's fragment, which was supplied at construction.
      photoManager.startPhotoFlow(photoFlowOptions, fragment);
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isDone() {
    // Always true, whatever photos holds.
    return true;
  }

  @Nullable
  @Override
  public Serializable getExtra() {
    // Null when no photos were collected; otherwise the media items converted to Photo, cast to
    // Serializable.
    List<Photo> imagePaths = null;
    if (isReady()) {
      List<MediaItem> photos = this.photos;
      com.google.common.c.cr fluentPhotos;
      if (photos instanceof com.google.common.c.cr) {
        fluentPhotos = (com.google.common.c.cr) photos;
      } else {
        fluentPhotos = new com.google.common.c.cs(photos, photos);
      }
      com.google.common.a.ao<MediaItem, Photo> toPhoto =
          new com.google.common.a.ao<MediaItem, Photo>() {
            @Override
            public Photo a(MediaItem input) {
              return input.toPhoto();
            }
          };
      Iterable iterable = (Iterable) fluentPhotos.a.a(fluentPhotos);
      if (iterable == null) {
        throw new NullPointerException();
      }
      if (toPhoto == null) {
        throw new NullPointerException();
      }
      imagePaths = ii.a((com.google.common.c.cr) new gz(iterable, toPhoto));
    }
    return (Serializable) imagePaths;
  }

  @Override
  public Boolean isEmpty() {
    return photos.isEmpty();
  }

  @Override
  public Boolean isReady() {
    // The exact negation of isEmpty: the task is ready once at least one photo has been added.
    return !photos.isEmpty();
  }

  @Override
  public void setValue(Object rawData) {
    // Only an ArrayList is accepted; any other type, null included, throws
    // IllegalArgumentException.
    if (!(rawData instanceof ArrayList)) {
      throw new IllegalArgumentException();
    }
    ArrayList<Object> data = (ArrayList<Object>) rawData;
    for (int i = 0, count = data.size(); i < count; i++) {
      // Checked per element, so for [photoA, "x"] photoA is already appended to both lists before
      // the exception is thrown on the second element.
      if (!(data.get(i) instanceof Photo)) {
        throw new IllegalArgumentException();
      }

      Photo photo = (Photo) data.get(i);
      // Appends rather than replaces: calling setValue twice with one photo each leaves two photos
      // and two items.
      this.photos.add(this.photoFactory.createMediaItem(photo));
      this.taskItems.add(new PhotoTaskItem(this, photo));
    }
    CurvularViews.unbind(this);
  }
}
