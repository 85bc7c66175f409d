/*
 * Specializes the place hero image carousel for a major event. setEventData supplies the photo
 * references and the event details for the first attribution card. When there are no photos, it
 * also supplies a backdrop chosen by category, which isEmpty, hasPhoto and getDefaultImage then
 * read. Each photo becomes a carousel item, and every item shares the one callbacks object that
 * createCallbacks also returns.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.animation.lottie.LottieControllerFactory;
import com.google.android.apps.gmm.base.drawables.resources.RawResourceDrawable;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.majorevents.cards.impl.MajorEventImage;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.actions.PlaceActionsCallbacks;
import com.google.android.apps.gmm.place.actions.PlaceActionsCallbacksImpl;
import com.google.android.apps.gmm.place.actions2.PlaceActionsFactory;
import com.google.android.apps.gmm.place.heroimage.impl.HeroImageCarouselItem;
import com.google.android.apps.gmm.place.heroimage.impl.PlaceHeroImage;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.resources.ResourceStyle;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.RenderEngine;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.video.preview.api.PreviewState;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;
import com.google.au.proto.PlaceEntity2;
import com.google.common.logging.aq;
import com.google.maps.proto.entity.PlaceDetails;
import com.google.maps.entity.PlanStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PlaceHeroImage for major events.
 */
public final class MajorEventHeroImage extends PlaceHeroImage {

  /** Color used as the background color. */
  public v backgroundColor = b_2.a(R.color.qu_google_blue_600);

  /** Drawable supplied when there are no user-supplied images to show. */
  @f.a.a_2 private ag backdrop = null;

  /**
   * Event data used to create the attribution card of the first image.
   */
  private PlaceDetails eventCategory = PlaceDetails.DEFAULT_INSTANCE;

  private final Activity activity;
  private final PlaceActionsCallbacks placesModel;
  private final LottieControllerFactory placeLoader;
  private final EventLogger loggingContext;
  private final ImageLoader scheduler;

  @f.b.a_2
  public MajorEventHeroImage(
      Activity activity,
      EventLogger loggingContext,
      ServerParameters serverParameters,
      PhotoCache photoCache,
      StreetViewEntry streetViewEntry,
      ExecutorProvider executorProvider,
      az picassoProvider,
      dagger.b_2<PreviewState> previewState,
      PreferenceStore minimumAreaConfig,
      ImageLoader scheduler,
      RenderEngine renderEngine,
      ScrollTrackerFactory scrollTracker,
      PlaceActionsFactory placeActionsFactory,
      LottieControllerFactory placeLoader) {
    super(activity, loggingContext, serverParameters, photoCache, streetViewEntry,
        executorProvider, picassoProvider, previewState, minimumAreaConfig, scheduler, renderEngine,
        scrollTracker, placeActionsFactory);

    this.activity = activity;
    this.loggingContext = loggingContext;
    // A single callbacks instance is built here from the Street View entry and photo cache. Every
    // carousel item and createCallbacks use this same object.
    this.placesModel = new PlaceActionsCallbacksImpl(streetViewEntry, photoCache);
    this.scheduler = scheduler;
    // placeLoader is not passed to the superclass; it is kept only for MajorEventImage.create in
    // getAttributionView.
    this.placeLoader = placeLoader;
  }

  @Override
  public v getBackgroundColor() {
    return backgroundColor;
  }

  @Override
  public aq getUe3Params() {
    return aq.pv;
  }

  @Override
  public Boolean isEmpty() {
    // True exactly when setEventData has stored a backdrop. That happens only for an empty photo
    // list whose reduced category differs from the crisis value.
    return backdrop != null;
  }

  @Override
  public Boolean hasPhoto() {
    return isEmpty() || Boolean.valueOf(photo != null);
  }

  @Override
  public ag getDefaultImage() {
    ag backdrop = this.backdrop;
    // With no backdrop stored, this throws instead of returning null, so it depends on isEmpty
    // being true.
    if (backdrop == null) {
      throw new NullPointerException();
    }
    return backdrop;
  }

  public void setEventData(
      String apgAttributionUrl,
      String apgAttributionText,
      List<PlaceEntity2> photoUrls,
      PlaceDetails eventCategory,
      PlanStatus status) {
    this.eventCategory = eventCategory;

    super.setPhotoReferences(apgAttributionUrl, apgAttributionText, photoUrls);
    // When photos are present, the backdrop field is left as it was, so a backdrop from an earlier
    // call with no photos stays in place.
    if (photoUrls.isEmpty()) {
      // Pick a background based on the event's category.
      ag backdrop = null;
      int category = status.value;
      int chunkSize = 4;
      int lastCategory = PlanStatus.EVENT_CATEGORY_CRISIS.value;

      // The status value is shifted right four bits at a time until it is no larger than the
      // crisis value. For example, if the crisis value were 3, a status of 0x35 reduces to 3,
      // while 0x45 reduces through 4 to 0. Values already at or below the crisis value, including
      // zero, skip the loop.
      while (category > lastCategory) {
        category >>= chunkSize;
      }

      // Any reduced value other than the crisis value gets the backdrop illustration. The crisis
      // value leaves backdrop null: 0x35 in the example gets none, and 0x45 gets one.
      if (category != lastCategory) {
        ResourceStyle style = ResourceStyle.STANDARD;
        backdrop = new RawResourceDrawable(
            new Object[] {R.raw.experiences_backdrop_illustration, style},
            R.raw.experiences_backdrop_illustration,
            style);
      }

      this.backdrop = backdrop;
    }
  }

  @Override
  @f.a.a_2
  protected ItemBase getAttributionView(ListItemModel listItem, int i) {
    // Only index 0 can get an attribution view, and only when MajorEventImage.create returns
    // non-null for the stored event details. Every other case returns null.
    if (i == 0) {
      MajorEventImage footer = MajorEventImage.create(eventCategory, placeLoader);
      if (footer != null) {
        return new MajorEventCardBinder(footer, listItem);
      }
    }

    return null;
  }

  @Override
  protected List<ListItemModel> buildAttributions(Place place, List<PlaceEntity2> photoUrls) {
    List<ListItemModel> items = new ArrayList<>();
    int i = 0;

    // Items are numbered from 0 in list order. An empty photo list yields an empty, non-null list.
    for (PlaceEntity2 url : photoUrls) {
      items.add(
          new HeroImageCarouselItem(
              activity,
              url,
              i++,
              place,
              placesModel,
              loggingContext,
              aq.pw,
              false,
              scheduler));
    }

    return items;
  }

  @Override
  protected PlaceActionsCallbacks createCallbacks() {
    return placesModel;
  }
}
