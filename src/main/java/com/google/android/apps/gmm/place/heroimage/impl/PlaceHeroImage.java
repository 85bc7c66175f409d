/*
 * A view model for the place page hero image that turns a place's photo entities into a paged
 * carousel. setPlace and setPhotoReferences each skip unchanged input and otherwise call
 * updateImages. updateImages clears the pager, filters out videos, falls back to one bike-info
 * entry, caps the list at ten and builds one attribution item per photo. It wraps each item in a
 * container, adds an overflow overlay or an add-photo tile, and only then stores a new
 * PagerViewModel. hasImage, isEmpty, hasPhoto and getActiveImage all depend on whether that pager
 * exists. The scroll offset and ratios are plain state that the host sets and reads back.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.base.viewmodel.item.ItemBase;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListModel;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.containers.ContainerViewModel;
import com.google.android.apps.gmm.base.pager.PagerViewModel;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.actions2.ExpandedPlaceSheetActions;
import com.google.android.apps.gmm.place.actions.PlaceActions;
import com.google.android.apps.gmm.place.actions2.PlaceActionsFactory;
import com.google.android.apps.gmm.place.actions.PlaceActionsImpl;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.HandlerProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.ViewAttachListener;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.gmm.video.preview.api.PreviewState;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.geodata.proto.place.BikeInfo;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.EventCode;
import com.google.maps.media.MediaType;
import dagger.Lazy;
import javax.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders hero image for places.
 */
public class PlaceHeroImage implements HeroImageWithListener {

  private final Activity activity;
  /**
   * Generated once per instance, so every hero image gets its own layout id.
   */
  private final int layoutId;
  private final EventLogger eventLogger;
  private final Resources resources;
  private final ImageLoader imageLoader;

  public float scrollOffset;
  private float primaryRatio;
  private float secondaryRatio;
  /**
   * When non-null, this code replaces the per-photo panorama or photo type for every carousel
   * item.
   */
  @Nullable private final EventCode eventCodeOverride;
  private final ServerParameters serverParameters;
  private final PhotoCache photoUploader;
  private final StreetViewEntry streetViewEntry;
  private final PlaceActionsFactory placeActionsFactory;

  /**
   * Public and assigned from outside; this class only reads heroView and overlayView to answer
   * hasLeadImage, getLeadImage, hasOverlay and getOverlay.
   */
  @Nullable public BindingSpec<? extends ViewModel> heroView;
  @Nullable public BindingSpec<? extends ViewModel> overlayView;

  private final DefaultBase defaultBase;

  /**
   * Rebuilt by updateImages only once a place yields photos; setAttribution replaces it with a
   * single item.
   */
  private List<ListItemModel> attributions = new ArrayList<>();

  @Override
  @Nullable
  public final View.OnAttachStateChangeListener getAttachListener() {
    return attachListener;
  }

  private final View.OnAttachStateChangeListener attachListener;

  /**
   * Null until updateImages finishes with at least one photo, so a non-null pager is what makes
   * hasImage true.
   */
  @Nullable public PagerViewModel pagerViewModel;

  @Nullable private Place place;

  /**
   * Passes a null event code override, so each photo's type comes from getPhotoType's panorama
   * check.
   */
  public PlaceHeroImage(Activity activity, EventLogger eventLogger,
      ServerParameters serverParameters, PhotoCache photoUploader, StreetViewEntry streetViewEntry,
      ExecutorProvider executorProvider, DefaultBase defaultBase,
      Lazy<PreviewState> previewStateLazy, PreferenceStore prefStore, ImageLoader imageLoader,
      HandlerProvider handlerProvider, ScrollTrackerFactory scrollTrackerFactory,
      PlaceActionsFactory placeActionsFactory) {
    this(
        null,
        activity,
        eventLogger,
        serverParameters,
        photoUploader,
        streetViewEntry,
        executorProvider,
        defaultBase,
        previewStateLazy,
        prefStore,
        imageLoader,
        handlerProvider,
        scrollTrackerFactory,
        placeActionsFactory);
  }

  public PlaceHeroImage(
      @Nullable EventCode eventCodeOverride,
      Activity activity,
      EventLogger eventLogger,
      ServerParameters serverParameters,
      PhotoCache photoUploader,
      StreetViewEntry streetViewEntry,
      ExecutorProvider executorProvider,
      DefaultBase defaultBase,
      Lazy<PreviewState> previewStateLazy,
      PreferenceStore prefStore,
      ImageLoader imageLoader,
      HandlerProvider handlerProvider,
      ScrollTrackerFactory scrollTrackerFactory,
      PlaceActionsFactory placeActionsFactory) {
    this.eventCodeOverride = eventCodeOverride;
    this.activity = activity;
    this.resources = activity.getResources();
    this.eventLogger = eventLogger;
    this.serverParameters = serverParameters;
    this.photoUploader = photoUploader;
    this.streetViewEntry = streetViewEntry;
    this.placeActionsFactory = placeActionsFactory;
    this.defaultBase = defaultBase;
    this.imageLoader = imageLoader;
    this.layoutId = IdGenerator.generateId();
    this.pagerViewModel = null;
    this.place = null;
    // The listener is built once and posts to the main thread handler; the scroll tracker gets its
    // logging params from a provider that calls back into this object only when it logs.
    this.attachListener = new ViewAttachListener(handlerProvider.mainThreadHandler,
        scrollTrackerFactory.create(new HeroImageParamsProvider(this)));
  }

  @Override
  public final Integer getLayoutId() {
    return layoutId;
  }

  @Override
  public final void setScrollOffset(float scrollOffset) {
    this.scrollOffset = scrollOffset;
  }

  @Override
  public final void setExpanded(boolean expanded) {
    // Reads the field into a local and marks the pager ready only if one exists; before any images
    // are built this does nothing.
    PagerViewModel pager = pagerViewModel;
    if (pager != null) {
      pager.ready = expanded;
    }
  }

  @Override
  public final Float getScrollOffset() {
    return this.scrollOffset;
  }

  @Override
  public final Boolean hasImage() {
    return pagerViewModel != null;
  }

  @Override
  public Boolean isEmpty() {
    return !hasImage();
  }

  @Override
  public final Float getScrollOffsetRatio() {
    // Comes from resources on every call, independent of the stored offset and ratios.
    return HeroImageTouchHelper.scrollOffsetRatio(resources);
  }

  @Override
  public final void setSecondaryRatio(float secondaryRatio) {
    this.secondaryRatio = secondaryRatio;
  }

  @Override
  public final Float getSecondaryRatio() {
    return secondaryRatio;
  }

  @Override
  public final void setPrimaryRatio(float primaryRatio) {
    this.primaryRatio = primaryRatio;
  }

  @Override
  public final Float getPrimaryRatio() {
    return primaryRatio;
  }

  @Override
  public DrawableValue getDefaultImage() {
    DefaultOptions options = DefaultOptions.DEFAULT;
    return new IconDrawable(new Object[] {R.raw.ic_qu_default_hero, options},
        R.raw.ic_qu_default_hero, options);
  }

  @Override
  @Nullable
  public final ListModel getActiveImage() {
    return pagerViewModel;
  }

  @Override
  public final void setAttribution(ListItemModel attribution) {
    // The list holds only this item afterwards, until the next successful updateImages rebuilds
    // it.
    attributions.clear();
    attributions.add(attribution);
  }

  public final void setPlace(Place place) {
    // Skips the rebuild when a carousel already exists for the same place and the new place is
    // mutable; an immutable place always gets past this check.
    if (pagerViewModel != null
        && this.place != null
        && place != null
        && this.place.isSamePlace(place) && !place.immutable) {
      return;
    }

    // A second skip: when the previous place's image list equals the new one, nothing is rebuilt,
    // even if no pager was built before.
    if (this.place != null
        && this.place.detailsProto.parseValue(RouteDetails.parser(),
        RouteDetails.getDefaultInstance()).images != null
        && this.place.detailsProto.parseValue(RouteDetails.parser(),
                RouteDetails.getDefaultInstance()).images.equals(place.detailsProto.parseValue(
                    RouteDetails.parser(), RouteDetails.getDefaultInstance()).images)) {
      return;
    }
    updateImages(place);
  }

  /**
   * Sets new hero images from the given query string and photos.
   */
  public final void setPhotoReferences(String queryString,
      @Nullable String photoReferencesSource, List<PlaceEntity2> entities) {
    // Skips the rebuild when a carousel exists, the query matches the stored first warning (or
    // there are no warnings), and the entity list is unchanged. For example, warnings ["q"] with
    // query "q" and the same images returns early.
    if (pagerViewModel != null
        && place != null
        && queryString != null
        && entities != null
        && place.detailsProto.parseValue(RouteDetails.parser(),
            RouteDetails.getDefaultInstance()) != null
        && (place.detailsProto.parseValue(RouteDetails.parser(),
            RouteDetails.getDefaultInstance()).warnings.size() <= 0
            || queryString.equals(place.detailsProto.parseValue(
                RouteDetails.parser(), RouteDetails.getDefaultInstance()).warnings.get(0)))
        && place.detailsProto.parseValue(RouteDetails.parser(),
            RouteDetails.getDefaultInstance()).images.equals(entities)) {
      return;
    }
    // Wraps the references in a synthetic RouteDetails: the query becomes the first warning, which
    // the skip check above compares next time, and the optional source becomes the headsign.
    RouteDetailsBuilder details = RouteDetails.newBuilder();
    details.addWarnings(queryString);
    details.setIsTruncated(true);
    details.addAllImages(entities);

    if (photoReferencesSource != null) {
      details.setHeadsign(photoReferencesSource);
    }
    updateImages(
        new PlaceMarkBuilder()
            .applyEntity(details.build())
            .build());
  }

  private final void updateImages(Place place) {
    // The pager is cleared first, so any early return below leaves hasImage false.
    pagerViewModel = null;
    if (place != null && place.detailsProto.parseValue(RouteDetails.parser(),
        RouteDetails.getDefaultInstance()).images.isEmpty()) {
      BikeInfo bikeInfo = place.detailsProto.parseValue(RouteDetails.parser(),
          RouteDetails.getDefaultInstance()).bikeInfo;
      if ((bikeInfo == null ? BikeInfo.DEFAULT_INSTANCE : bikeInfo) == null) {
        return;
      }
    }
    this.place = place;
    ImmutableList<PlaceEntity2> photos;
    if (this.place == null) {
      photos = ImmutableList.of();
    } else {
      // Videos are removed before counting, so they never occupy a carousel slot or count towards
      // the overflow.
      photos = FluentIterable.from(this.place.detailsProto.parseValue(
          RouteDetails.parser(), RouteDetails.getDefaultInstance()).images)
          .filter(NotVideoPredicate.INSTANCE)
          .toList();
      if (photos.isEmpty() && this.place != null) {
        BikeInfo bikeInfo = this.place.detailsProto.parseValue(RouteDetails.parser(),
            RouteDetails.getDefaultInstance()).bikeInfo;
        if (bikeInfo == null) {
          bikeInfo = BikeInfo.DEFAULT_INSTANCE;
        }
        if (bikeInfo != null && bikeInfo.entries.size() > 0) {
          // The fallback picks a single bike-info entry: index 1 when the app flag is on,
          // otherwise 0, clamped to the last entry. With three entries and the flag on, index 1 is
          // chosen; with one entry, index 0 is chosen.
          int id = Math.min(bikeInfo.entries.size() - 1,
              AppFlags.getInstance(activity).enabled ? 1 : 0);
          photos = ImmutableList.of(bikeInfo.entries.get(id));
        }
      }
    }

    // With no photos the method returns leaving the pager null and the previous attributions
    // untouched.
    if (photos.isEmpty()) {
      return;
    }

    List<PlaceEntity2> truncatedPhotos = new ArrayList<>();
    // Show at most 10 photos in the carousel.
    truncatedPhotos.addAll(photos.subList(0, Math.min(10, photos.size())));
    // Builds one carousel item per shown photo, with indices 0 to n-1 in display order.
    this.attributions = buildAttributions(place, truncatedPhotos);

    if (truncatedPhotos.size() <= 0) {
      return;
    }

    PlaceEntity2 lastPhoto = truncatedPhotos.get(truncatedPhotos.size() - 1);

    // Holds the full filtered count, which is compared with the shown count to decide on the
    // overlay.
    int hiddenPhotoCount = photos.size();
    int carouselCount = truncatedPhotos.size();

    List<ContainerViewModel> carousel = new ArrayList<>();

    int idx = 0;
    // Each attribution becomes one carousel page; idx matches the photo's index so
    // getAttributionView overrides can add an extra item to that page.
    for (ListItemModel view : attributions) {
      ContainerViewModel model = new ContainerViewModel(view);
      ItemBase inner = getAttributionView(view, idx++);
      if (inner != null) {
        model.viewModels.add(inner);
      }
      carousel.add(model);
    }

    // We add an overlay to the carousel if there are more photos to be seen in the gallery.
    if (hiddenPhotoCount > carouselCount) {
      // The overlay goes on the last shown page and combines a caption card for that last photo
      // with an add-photo tile, which is null when the place does not allow uploads.
      HeroImageCardImpl captionView =
          new HeroImageCardImpl(createCallbacks(), place, lastPhoto);
      AddPhotoHeroImage addPhotoHeroImage =
          this.place == null
          ? null
          : this.place.allowsPhotoUpload(serverParameters.getEnableFeatureParameters())
            ? new AddPhotoHeroImage(photoUploader, place)
            : null;
      ContainerViewModel last = carousel.get(carousel.size() - 1);
      last.viewModels.add(new HeroImageOverlay(captionView, addPhotoHeroImage));
    } else if (this.place != null
        && this.place.allowsPhotoUpload(serverParameters.getEnableFeatureParameters())) {
      // With ten or fewer photos, the upload tile gets a page of its own, without the description.
      AddPhotoHeroImage addPhoto = new AddPhotoHeroImage(photoUploader, place, false);
      carousel.add(new ContainerViewModel(new HeroImageOverlay(addPhoto)));
    }
    // The leaf element is getUe3Params (HERO_IMAGE unless a subclass overrides it); when a place
    // is set, the builder starts from the place's visual element type.
    EventCode proto = getUe3Params();
    Ue3LoggingParams ue3Params;
    if (this.place != null) {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.fromVeType(this.place.getVeType());
      paramsBuilder.clientLeafVe = proto;
      ue3Params = paramsBuilder.build();
      if (Strings.isNullOrEmpty(ue3Params.serverEi)
          && Strings.isNullOrEmpty(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
    } else {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = proto;
      ue3Params = paramsBuilder.build();
      if (Strings.isNullOrEmpty(ue3Params.serverEi)
          && Strings.isNullOrEmpty(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
        Logger.warn("Attempted to build invalid UE3 params.");
      }
    }
    // Assigned last, so hasImage becomes true only once the full carousel and logging params
    // exist.
    this.pagerViewModel = new PagerViewModel(carousel, ue3Params, defaultBase, eventLogger, null);
  }

  /**
   * Creates one carousel item per entity, sharing its index with the expanded-sheet actions. The
   * presenter, event logger and search providers are fetched for each item and checked non-null as
   * arguments 3, 4 and 5.
   */
  public List<ListItemModel> buildAttributions(Place place, List<PlaceEntity2> entities) {
    List<ListItemModel> result = new ArrayList<>();
    int idx = 0;
    for (PlaceEntity2 entity : entities) {
      EventCode photoType = getPhotoType(entity);
      result.add(
          new HeroImageCarouselItem(
              activity,
              entity,
              idx,
              place,
              new ExpandedPlaceSheetActions(
                  idx,
                  photoType,
                  PlaceActionsFactory.checkNotNullArgument(placeActionsFactory.presenterProvider.get(), 3),
                  PlaceActionsFactory.checkNotNullArgument(placeActionsFactory.eventLoggerProvider.get(), 4),
                  PlaceActionsFactory.checkNotNullArgument(placeActionsFactory.searchProvider.get(), 5)),
              eventLogger,
              photoType, true, imageLoader));
      idx++;
    }
    return result;
  }

  public PlaceActions createCallbacks() {
    // Returns new callbacks on each call; updateImages uses them for the overflow caption card.
    return new PlaceActionsImpl(photoUploader, streetViewEntry);
  }

  @Override
  public final List<ListItemModel> getAttributions() {
    return attributions;
  }

  @Override
  @Nullable
  public final ListItemModel getFirstAttribution() {
    // Returns null rather than throwing when there are no attributions.
    return !attributions.isEmpty() ? attributions.get(0) : null;
  }

  @Override
  public final Boolean hasLeadImage() {
    return heroView != null;
  }

  @Override
  @Nullable
  public final BindingSpec<? extends ViewModel> getLeadImage() {
    return heroView;
  }

  @Override
  public final Boolean hasOverlay() {
    return overlayView != null;
  }

  @Override
  @Nullable
  public final BindingSpec<? extends ViewModel> getOverlay() {
    return overlayView;
  }

  @Override
  public ColorValue2 getBackgroundColor() {
    return AndroidResource.cachedColor(R.color.qu_google_blue_600);
  }

  /**
   * An overridable leaf event code, used both for the pager's logging params and by
   * HeroImageParamsProvider for scroll logging.
   */
  public EventCode getUe3Params() {
    return EventCode.HERO_IMAGE;
  }

  /**
   * The override wins for every entity; without it, panoramas map to HERO_IMAGE_PANORAMA and all
   * other entities to HERO_IMAGE_PHOTO.
   */
  protected EventCode getPhotoType(PlaceEntity2 entity) {
    if (eventCodeOverride != null) {
      return eventCodeOverride;
    } else {
      return PhotoProtoConverter.isPanorama(entity)
          ? EventCode.HERO_IMAGE_PANORAMA
          : EventCode.HERO_IMAGE_PHOTO;
    }
  }

  @Nullable
  public ItemBase getAttributionView(ListItemModel cluster, int idx) {
    return null;
  }

  @Override
  public Boolean hasPhoto() { return hasImage(); }

  /**
   * NotVideoPredicate compares each entity's anchor priority against this set.
   */
  public static final ImmutableSet<MediaType> VIDEO_TYPES = ImmutableSet.of(MediaType.VIDEO);
}
