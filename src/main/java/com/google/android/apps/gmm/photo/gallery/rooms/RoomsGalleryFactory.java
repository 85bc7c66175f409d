/*
 * Holds injected Providers for the dependencies of a rooms gallery and rejects any that is null
 * when the factory is built. Providers are only stored here and never resolved, so no dependency
 * is created by this class. Its sixteen Providers match, in order, the first sixteen parameters of
 * RoomsGallery's constructor, with PhotoCache in the placeSheetController slot. The remaining four
 * parameters, state, place, placemark and the owner flag, are not held here.
 */
package com.google.android.apps.gmm.photo.gallery.rooms;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.photo.gallery.carousel.ContributionLinkItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.GalleryDependenciesFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.LoggedPhotoItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoItemFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.StreetViewItemFactory;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.video.playback.PlaybackManager;
import com.google.android.libraries.time.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RoomsGalleryFactory {

  /**
   * Each field is final and set once in the constructor, and the constructor rejects nulls, so
   * after construction none of them is null.
   */
  public final Provider<Activity> activity;
  public final Provider<EventLogger> eventLogger;
  public final Provider<ExecutorProvider> executorProvider;
  public final Provider<TactilePhotoService> tactilePhotoService;
  public final Provider<ServerParameters> serverParameters;
  public final Provider<Clock> clock;
  public final Provider<PhotoCache> photoCache;
  public final Provider<GalleryCallbacks> galleryCallbacks;
  public final Provider<PhotoGalleryItemFactory> photoGalleryItemFactory;
  public final Provider<StreetViewItemFactory> streetViewItemFactory;
  public final Provider<GalleryDependenciesFactory> galleryDependenciesFactory;
  public final Provider<LoggedPhotoItemFactory> loggedPhotoItemFactory;
  public final Provider<ContributionLinkItemFactory> contributionLinkItemFactory;
  public final Provider<PhotoItemFactory> photoItemFactory;
  public final Provider<PlaybackManager> playbackManager;
  public final Provider<PageEventHandler> pageEventHandler;

  /**
   * Each argument is checked in declaration order along with its 1-based position. The first null
   * one aborts construction, and the arguments after it go unchecked.
   */
  @Inject
  public RoomsGalleryFactory(
      Provider<Activity> activity,
      Provider<EventLogger> eventLogger,
      Provider<ExecutorProvider> executorProvider,
      Provider<TactilePhotoService> tactilePhotoService,
      Provider<ServerParameters> serverParameters,
      Provider<Clock> clock,
      Provider<PhotoCache> photoCache,
      Provider<GalleryCallbacks> galleryCallbacks,
      Provider<PhotoGalleryItemFactory> photoGalleryItemFactory,
      Provider<StreetViewItemFactory> streetViewItemFactory,
      Provider<GalleryDependenciesFactory> galleryDependenciesFactory,
      Provider<LoggedPhotoItemFactory> loggedPhotoItemFactory,
      Provider<ContributionLinkItemFactory> contributionLinkItemFactory,
      Provider<PhotoItemFactory> photoItemFactory,
      Provider<PlaybackManager> playbackManager,
      Provider<PageEventHandler> pageEventHandler) {
    // Index 1 is the first parameter. For example, a null clock Provider, sixth in the list, fails
    // with a message ending in "Argument index: 6".
    this.activity = checkNotNull(activity, 1);
    this.eventLogger = checkNotNull(eventLogger, 2);
    this.executorProvider = checkNotNull(executorProvider, 3);
    this.tactilePhotoService = checkNotNull(tactilePhotoService, 4);
    this.serverParameters = checkNotNull(serverParameters, 5);
    this.clock = checkNotNull(clock, 6);
    this.photoCache = checkNotNull(photoCache, 7);
    this.galleryCallbacks = checkNotNull(galleryCallbacks, 8);
    this.photoGalleryItemFactory = checkNotNull(photoGalleryItemFactory, 9);
    this.streetViewItemFactory = checkNotNull(streetViewItemFactory, 10);
    this.galleryDependenciesFactory = checkNotNull(galleryDependenciesFactory, 11);
    this.loggedPhotoItemFactory = checkNotNull(loggedPhotoItemFactory, 12);
    this.contributionLinkItemFactory = checkNotNull(contributionLinkItemFactory, 13);
    this.photoItemFactory = checkNotNull(photoItemFactory, 14);
    this.playbackManager = checkNotNull(playbackManager, 15);
    this.pageEventHandler = checkNotNull(pageEventHandler, 16);
  }

  /**
   * Returns the reference unchanged when it is non-null, so the check and the assignment fit in
   * one expression. A null throws NullPointerException whose message names the given argument
   * index, which is passed through as is.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
