package com.google.android.apps.gmm.photo.gallery;

import android.app.Activity;

import com.google.android.apps.gmm.photo.gallery.carousel.MediaFetchingCoverFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.MenuZeroStateFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.ProtoCollectionCoverFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.util.photo.TaskExecutorFactory;
import com.google.android.apps.gmm.util.photo.ThreadPoolFactory;

import f.provide.b_2;

/**
 * Holds eight injected providers for building the photo gallery fragment, checking each in the
 * constructor and exposing them as public final fields. The constructor runs each argument through
 * checkNotNull with its one-based position, so a missing dependency fails at construction and not
 * later when it is used. checkNotNull is static and package-visible, and it returns its argument,
 * which lets every assignment in the constructor wrap the parameter inline.
 */
public final class PhotoGalleryFragmentFactory {

  @f.b.a_2
  public PhotoGalleryFragmentFactory(b_2<Activity> activity,
      b_2<TaskExecutorFactory> taskExecutorFactory, b_2<ThreadPoolFactory> threadPoolFactory,
      b_2<TactilePhotoService> photoService,
      b_2<ProtoCollectionCoverFactory> protoCollectionCoverFactory,
      b_2<MediaFetchingCoverFactory> mediaFetchingCoverFactory,
      b_2<PhotoGalleryFactory> photoGalleryFactory,
      b_2<MenuZeroStateFactory> menuZeroStateFactory) {
    // Indices 1 through 8 follow the parameter order, so the index in a failure message names the
    // parameter that was null; for example, index 5 means protoCollectionCoverFactory.
    this.activity = checkNotNull(activity, 1);
    this.taskExecutorFactory =
        checkNotNull(taskExecutorFactory, 2);
    this.threadPoolFactory = checkNotNull(threadPoolFactory, 3);
    this.photoService = checkNotNull(photoService, 4);
    this.protoCollectionCoverFactory =
        checkNotNull(protoCollectionCoverFactory, 5);
    this.mediaFetchingCoverFactory = checkNotNull(mediaFetchingCoverFactory, 6);
    this.photoGalleryFactory = checkNotNull(photoGalleryFactory, 7);
    this.menuZeroStateFactory = checkNotNull(menuZeroStateFactory, 8);
  }

  public final b_2<Activity> activity;

  public final b_2<TaskExecutorFactory> taskExecutorFactory;

  public final b_2<ThreadPoolFactory> threadPoolFactory;

  public final b_2<TactilePhotoService> photoService;

  public final b_2<ProtoCollectionCoverFactory> protoCollectionCoverFactory;

  public final b_2<MediaFetchingCoverFactory> mediaFetchingCoverFactory;

  public final b_2<PhotoGalleryFactory> photoGalleryFactory;

  public final b_2<MenuZeroStateFactory> menuZeroStateFactory;

  /**
   * Throws a NullPointerException whose message carries argumentIndex and otherwise returns
   * reference unchanged. The 93 passed to the StringBuilder only sets its initial capacity and
   * does not limit the message length.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
