/*
 * Turns a place's photo entities into carousel items. buildAttributions makes one
 * HeroImageCarouselItem per photo, each with its own PlaceActionsImpl that carries the photo's
 * index and type. The class extends PlaceHeroImage, passing a null event code to the parent
 * constructor. It keeps the activity, logger, image loader and item factory because it needs them
 * to build items.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.actions.ItemFactory;
import com.google.android.apps.gmm.place.actions2.PlaceActionsFactory;
import com.google.android.apps.gmm.place.actions.PlaceActionsImpl;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.video.preview.api.PreviewState;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.au.proto.PlaceEntity2;
import com.google.common.logging.EventCode;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

/** A hero image variant that shows photos in a carousel. */
public final class PhotoHeroImageCarousel extends PlaceHeroImage {
  private final Activity activity;
  private final EventLogger eventLogger;
  private final ImageLoader displayUtil;
  private final ItemFactory itemFactory;

  public PhotoHeroImageCarousel(
      Activity activity, EventLogger eventLogger,
      ServerParameters serverParams, PhotoCache photoCache,
      StreetViewEntry streetViewEntry, ExecutorProvider logging,
      DefaultBase curvularFactory, Lazy<PreviewState> previewState,
      PreferenceStore preferences, ImageLoader displayUtil,
      Clock time, ScrollTrackerFactory viewModelProvider,
      PlaceActionsFactory placeActions, ItemFactory itemFactory) {
    // Delegates to the private constructor, which takes every argument except the trailing byte
    // and passes them on.
    this(
        activity, eventLogger, serverParams, photoCache, streetViewEntry, logging,
        curvularFactory, previewState, preferences, displayUtil, time, viewModelProvider,
        placeActions, itemFactory, (byte) 0);
  }

  private PhotoHeroImageCarousel(
      Activity activity, EventLogger eventLogger,
      ServerParameters serverParams, PhotoCache photoCache,
      StreetViewEntry streetViewEntry, ExecutorProvider logging,
      DefaultBase curvularFactory, Lazy<PreviewState> previewState,
      PreferenceStore preferences, ImageLoader displayUtil,
      Clock time, ScrollTrackerFactory viewModelProvider,
      PlaceActionsFactory placeActions, ItemFactory itemFactory, byte ignored) {
    // The event code is null for this variant, and the remaining arguments go to the parent in the
    // same order they arrived.
    super(
        null, activity, eventLogger, serverParams, photoCache, streetViewEntry,
        logging, curvularFactory, previewState, preferences, displayUtil, time, viewModelProvider,
        placeActions);
    // Kept locally because buildAttributions passes these to each item it builds.
    this.activity = activity;
    this.eventLogger = eventLogger;
    this.displayUtil = displayUtil;
    this.itemFactory = itemFactory;
  }

  @Override
  protected final List<ListItemModel> buildAttributions(
      Place place, List<PlaceEntity2> ves) {
    // An empty ves list yields an empty list that callers can still add to.
    List<ListItemModel> presenters = new ArrayList<>();
    // index counts from zero and rises once per photo. The third photo therefore gets index 2,
    // both in its PlaceActionsImpl and as its logging position.
    int index = 0;
    for (PlaceEntity2 ve : ves) {
      // The same type is given to the photo's actions and to the item, where it becomes the item's
      // client leaf VE.
      EventCode type = getPhotoType(ve);
      ItemFactory factory = itemFactory;
      // A presenter and a logger are fetched for every photo. A null result throws with index 3 or
      // 4 respectively.
      PlacePresenter presenter = ItemFactory.checkNotNull(factory.presenterProvider.a(), 3);
      EventLogger actionsLogger = ItemFactory.checkNotNull(factory.eventLoggerProvider.a(), 4);
      // Each photo gets its own PlaceActionsImpl, so a tap on a tile opens the place with that
      // tile's index and type.
      PlaceActionsImpl listener = new PlaceActionsImpl(index, type, presenter, actionsLogger);
      presenters.add(
          new HeroImageCarouselItem(
              activity, ve, index, place, listener, eventLogger, type,
              true, displayUtil));
      index++;
    }
    // The items follow the order of ves.
    return presenters;
  }
}
