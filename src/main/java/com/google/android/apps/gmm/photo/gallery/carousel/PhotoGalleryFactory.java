/*
 * Builds PhotoGalleryPresenter instances from injected dependencies plus per-gallery arguments.
 * The constructor stores sixteen f.b.b handles and rejects any null one. create asks each handle
 * for a value through a(), rejects a null value, and passes the values, in order, together with
 * the caller's arguments, to the presenter constructor. The argument indices in the error message
 * match the presenter constructor's parameter positions, so a failure points at the exact slot.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.photo.gallery.viewmodel.OverlayModel;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.video.playback.PlaybackManager;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.PlaceEntity2;

public final class PhotoGalleryFactory {
  /**
   * Go by the types, not the names: placeProvider yields the PhotoGalleryItemFactory,
   * itemFactoryProvider the StreetViewItemFactory, videoFactoryProvider the
   * GalleryDependenciesFactory, viewFactoryProvider the LoggedPhotoItemFactory,
   * placeFactoryProvider the ContributionLinkItemFactory, appContextProvider the Clock,
   * connectivityProvider the ServerParameters and sourceProvider the PageEventHandler.
   */
  private final f.b.b<Activity> activityProvider;
  private final f.b.b<EventLogger> eventLoggerProvider;
  private final f.b.b<ExecutorProvider> executorProvider;
  private final f.b.b<TactilePhotoService> networkServiceProvider;
  private final f.b.b<ServerParameters> connectivityProvider;
  private final f.b.b<Clock> appContextProvider;
  private final f.b.b<PhotoCache> placesheetLauncherProvider;
  private final f.b.b<GalleryCallbacks> galleryConfigProvider;
  private final f.b.b<PhotoGalleryItemFactory> placeProvider;
  private final f.b.b<StreetViewItemFactory> itemFactoryProvider;
  private final f.b.b<GalleryDependenciesFactory> videoFactoryProvider;
  private final f.b.b<LoggedPhotoItemFactory> viewFactoryProvider;
  private final f.b.b<ContributionLinkItemFactory> placeFactoryProvider;
  private final f.b.b<PhotoItemFactory> photoFactoryProvider;
  private final f.b.b<PlaybackManager> videoControllerProvider;
  private final f.b.b<PageEventHandler> sourceProvider;

  /**
   * Only the handles are checked here; the values they produce are fetched and checked anew on
   * every create call, so each presenter gets values obtained at its own creation.
   */
  @f.b.a
  public PhotoGalleryFactory(
      f.b.b<Activity> activityProvider,
      f.b.b<EventLogger> eventLoggerProvider,
      f.b.b<ExecutorProvider> executorProvider,
      f.b.b<TactilePhotoService> networkServiceProvider,
      f.b.b<ServerParameters> connectivityProvider,
      f.b.b<Clock> appContextProvider,
      f.b.b<PhotoCache> placesheetLauncherProvider,
      f.b.b<GalleryCallbacks> galleryConfigProvider,
      f.b.b<PhotoGalleryItemFactory> placeProvider,
      f.b.b<StreetViewItemFactory> itemFactoryProvider,
      f.b.b<GalleryDependenciesFactory> videoFactoryProvider,
      f.b.b<LoggedPhotoItemFactory> viewFactoryProvider,
      f.b.b<ContributionLinkItemFactory> placeFactoryProvider,
      f.b.b<PhotoItemFactory> photoFactoryProvider,
      f.b.b<PlaybackManager> videoControllerProvider,
      f.b.b<PageEventHandler> sourceProvider) {
    this.activityProvider = requireArgument(activityProvider, 1);
    this.eventLoggerProvider = requireArgument(eventLoggerProvider, 2);
    this.executorProvider = requireArgument(executorProvider, 3);
    this.networkServiceProvider = requireArgument(networkServiceProvider, 4);
    this.connectivityProvider = requireArgument(connectivityProvider, 5);
    this.appContextProvider = requireArgument(appContextProvider, 6);
    this.placesheetLauncherProvider = requireArgument(placesheetLauncherProvider, 7);
    this.galleryConfigProvider = requireArgument(galleryConfigProvider, 8);
    this.placeProvider = requireArgument(placeProvider, 9);
    this.itemFactoryProvider = requireArgument(itemFactoryProvider, 10);
    this.videoFactoryProvider = requireArgument(videoFactoryProvider, 11);
    this.viewFactoryProvider = requireArgument(viewFactoryProvider, 12);
    this.placeFactoryProvider = requireArgument(placeFactoryProvider, 13);
    this.photoFactoryProvider = requireArgument(photoFactoryProvider, 14);
    this.videoControllerProvider = requireArgument(videoControllerProvider, 15);
    this.sourceProvider = requireArgument(sourceProvider, 16);
  }

  /**
   * sourceKey, photoSource and logging1 must be non-null; initialPhoto, logging2, place and
   * emptyState may be null and pass through unchecked, as does collectionsEnabled.
   */
  public final PhotoGalleryPresenter create(String sourceKey,
      PhotoGalleryState photoSource,
      @f.a.a PlaceEntity2 initialPhoto,
      Ue3LoggingParams logging1,
      @f.a.a Ue3LoggingParams logging2,
      @f.a.a Place place,
      @f.a.a OverlayModel emptyState,
      boolean collectionsEnabled) {
    // Checks run in argument order, so with several nulls the exception reports the lowest index.
    // Index 19 is skipped because initialPhoto, the nineteenth presenter parameter, is not
    // checked.
    return new PhotoGalleryPresenter(requireArgument(this.activityProvider.a(), 1),
        requireArgument(this.eventLoggerProvider.a(), 2),
        requireArgument(this.executorProvider.a(), 3),
        requireArgument(this.networkServiceProvider.a(), 4),
        requireArgument(this.connectivityProvider.a(), 5),
        requireArgument(this.appContextProvider.a(), 6),
        requireArgument(this.placesheetLauncherProvider.a(), 7),
        requireArgument(this.galleryConfigProvider.a(), 8),
        requireArgument(this.placeProvider.a(), 9),
        requireArgument(this.itemFactoryProvider.a(), 10),
        requireArgument(this.videoFactoryProvider.a(), 11),
        requireArgument(this.viewFactoryProvider.a(), 12),
        requireArgument(this.placeFactoryProvider.a(), 13),
        requireArgument(this.photoFactoryProvider.a(), 14),
        requireArgument(this.videoControllerProvider.a(), 15),
        requireArgument(this.sourceProvider.a(), 16),
        requireArgument(sourceKey, 17),
        requireArgument(photoSource, 18),
        initialPhoto,
        requireArgument(logging1, 20),
        logging2,
        place,
        emptyState,
        collectionsEnabled);
  }

  /**
   * Returns reference unchanged or throws NullPointerException naming the slot; for example, a
   * null value from executorProvider yields a message ending in "Argument index: 3". The 93 is
   * only the StringBuilder's starting capacity.
   */
  private static <T> T requireArgument(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new 
          StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. "
          + "Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
