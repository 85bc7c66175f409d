/*
 * Builds the data behind a place's photo gallery. The constructor makes one config per gallery
 * category and marks some categories as empty placeholders when the place has no photos there but
 * allows uploads. It keeps the categories that pass a per-category visibility test, in enum order,
 * as the shown set. It also fills a photo-source map for the overview key and for every category
 * key, reusing sources from the caller's map and creating a request otherwise. The header and tab
 * builders then walk the shown set after an overview entry, handing each category its source,
 * title, logging params and, only for the initial tab, the cover.
 */
package com.google.android.apps.gmm.photo.gallery;

import android.app.Activity;

import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.GalleryTitleIds;
import com.google.android.apps.gmm.photo.request.PhotoCacheRequest;
import com.google.android.apps.gmm.photo.request.PhotoOwnerRequest;
import com.google.android.apps.gmm.photo.request.PhotoPanoRequest;
import com.google.android.apps.gmm.photo.request.PhotoSearchRequest;
import com.google.android.apps.gmm.photo.request.PhotoVideoRequest;
import com.google.android.apps.gmm.photo.gallery.carousel.MediaFetchingCoverFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryFactory;
import com.google.android.apps.gmm.photo.gallery.carousel.PhotoGalleryPresenter;
import com.google.android.apps.gmm.photo.gallery.carousel.ProtoCollectionCoverFactory;
import com.google.android.apps.gmm.photo.gallery.rooms.ByOwnerTabBuilder;
import com.google.android.apps.gmm.photo.gallery.rooms.FoodAndDrinkTabBuilder;
import com.google.android.apps.gmm.photo.gallery.rooms.GalleryZoomController;
import com.google.android.apps.gmm.photo.gallery.rooms.RoomsGalleryFactory;
import com.google.android.apps.gmm.photo.gallery.ui.GalleryCallbacks;
import com.google.android.apps.gmm.photo.gallery.items.GalleryHeaderItem;
import com.google.android.apps.gmm.photo.gallery.items.GalleryTabItem;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.photo.media.PlaceTabTarget;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.photo.PhotoSourceFactory;
import com.google.android.apps.gmm.util.photo.PhotoSourceOptions;
import com.google.android.apps.gmm.util.photo.PhotoSourceWrapper;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.flogger.GoogleLogger;
import com.google.common.logging.EventCode;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.geo.proto.place.BikeInfo;
import com.google.geo.proto.place.CarInfo;
import com.google.geo.proto.place.EmptyCategoryContent;
import com.google.geo.proto.place.GalleryCategoryConfig;
import com.google.geo.proto.place.GalleryCategoryConfigBuilder;
import com.google.geo.proto.place.PhotoCategoryType;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntityBuilder;
import com.google.au.proto.RouteDetails;
import com.google.maps.gmm.route.TransitSchedule;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Contains a complete model of a place's photo gallery. This means that it knows which categories
 * exist for the model and which tab to open.
 */
public class GalleryModelImpl implements GalleryModel {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/photo/gallery/a");

  /**
   * Each category maps to a different tab target, so at most one category can match the requested
   * initial tab in matchesInitialTab. A target with no entry here yields null from get, and
   * equals(null) is false.
   */
  private static final ImmutableMap<GalleryCategory, PlaceTabTarget> tabTypeByCategory =
      Maps.immutableEnumMap(
          new ImmutableMap.Builder<GalleryCategory, PlaceTabTarget>()
            .put(GalleryCategory.ROOM, PlaceTabTarget.OPEN_ROOM_TAB)
            .put(GalleryCategory.FOOD_AND_DRINK, PlaceTabTarget.OPEN_FOOD_AND_DRINK_TAB)
            .put(GalleryCategory.VIBE, PlaceTabTarget.OPEN_VIBE_TAB)
            .put(GalleryCategory.AMENITY, PlaceTabTarget.OPEN_AMENITIES_TAB)
            .put(GalleryCategory.IN_STORE, PlaceTabTarget.OPEN_IN_STORE_TAB)
            .put(GalleryCategory.FROM_VISITORS, PlaceTabTarget.OPEN_FROM_VISITORS_TAB)
            .put(GalleryCategory.BY_OWNER, PlaceTabTarget.OPEN_BY_OWNER_TAB)
            .put(GalleryCategory.PHOTO_360, PlaceTabTarget.OPEN_360_TAB)
            .put(GalleryCategory.VIDEO, PlaceTabTarget.OPEN_VIDEO_TAB)
            .build());

  /**
   * When null, hasEnoughPhotos returns false for every category, so the shown set is empty and
   * only overview header and tab entries are built.
   */
  @Nullable
  private final Place place;
  /**
   * Compared against tabTypeByCategory to pick which tab receives the cover; DEFAULT makes
   * buildGalleryItems always give the cover to the overview tab.
   */
  private final PlaceTabTarget initialTab;
  private final Ue3LoggingParams loggingParams;
  /** Cover image for the initial tab. */
  @Nullable
  private final PlaceEntity2 cover;
  /**
   * Passed into each created photo request and the overview source options, and also gates the
   * VIDEO category, which hasEnoughPhotos only shows when this is true.
   */
  private final boolean compact;
  /**
   * Used for string resource lookups and passed to itemFactory when building header items.
   */
  private final Activity activity;
  /**
   * Supplies the feature parameters for the upload checks and the galleryCategoriesEnabled flag
   * read at the top of hasEnoughPhotos.
   */
  private final ServerParameters config;
  /**
   * Its isGalleryDisabled result picks the overview tab title and turns off the collections tab
   * for every category tab.
   */
  private final GalleryCallbacks collections;
  /**
   * Builds the overview header from a proto cover entity when a non-empty locale is found in
   * buildHeaderItems.
   */
  private final ProtoCollectionCoverFactory overviewFactory;
  /**
   * Builds the fetching header items: the overview one when no locale is found, and every category
   * header.
   */
  private final MediaFetchingCoverFactory itemFactory;
  /**
   * Creates the overview tab and every tab built through createTab.
   */
  private final PhotoGalleryFactory tabFactory;
  /**
   * Creates the IN_STORE tab presenter in buildGalleryItems.
   */
  private final GalleryZoomController inStoreBuilder;
  /**
   * Creates the ROOM tab presenter.
   */
  private final RoomsGalleryFactory roomBuilder;
  /**
   * Creates the BY_OWNER tab presenter, together with the showFob flag computed in
   * buildGalleryItems.
   */
  private final ByOwnerTabBuilder byOwnerBuilder;
  /**
   * Creates the FOOD_AND_DRINK tab presenter.
   */
  private final FoodAndDrinkTabBuilder foodAndDrinkBuilder;

  /**
   * Holds one config per category, nine in all. It must be assigned before hasEnoughPhotos runs,
   * because the ROOM, FOOD_AND_DRINK, IN_STORE and BY_OWNER checks read the placeholder state from
   * it.
   */
  private final ImmutableMap<GalleryCategory, GalleryCategoryConfig> categoryConfigs;

  /** Return gallery covers. Will be shown in the overview screen. */
  public ImmutableSet<GalleryCategoryConfig> coverImages = ImmutableSet.of();

  /**
   * Has an entry for OVERVIEW_KEY and for each of the nine category keys, including categories
   * that are not shown, so the per-category lookups in buildGalleryItems always find a source.
   */
  public final ImmutableMap<ByteString, PhotoGalleryState<TactilePhotoService>> photoSources;

  /**
   * The steps run in a fixed order: build category configs, freeze them into categoryConfigs,
   * compute the shown set from them, then fill photoSources.
   */
  public GalleryModelImpl(@Nullable Place place,
      Map<ByteString, PhotoGalleryState<TactilePhotoService>> photosMap,
      PlaceTabTarget initialTab,
      @Nullable PlaceEntity2 cover,
      boolean compact,
      Ue3LoggingParams loggingParams,
      Activity activity,
      ServerParameters config,
      GalleryCallbacks collections,
      ProtoCollectionCoverFactory overviewFactory,
      MediaFetchingCoverFactory itemFactory,
      PhotoGalleryFactory tabFactory,
      FoodAndDrinkTabBuilder foodAndDrinkBuilder,
      GalleryZoomController inStoreBuilder,
      RoomsGalleryFactory roomBuilder,
      ByOwnerTabBuilder byOwnerBuilder) {
    this.place = place;
    this.initialTab = initialTab;
    this.cover = cover;
    this.compact = compact;
    this.loggingParams = loggingParams;
    this.activity = activity;
    this.config = config;
    this.collections = collections;
    this.overviewFactory = overviewFactory;
    this.itemFactory = itemFactory;
    this.tabFactory = tabFactory;
    this.inStoreBuilder = inStoreBuilder;
    this.roomBuilder = roomBuilder;
    this.byOwnerBuilder = byOwnerBuilder;
    this.foodAndDrinkBuilder = foodAndDrinkBuilder;

    // Each category config is made the same way: a fresh builder, copyOnWrite so the writes go to
    // the builder's own instance rather than the shared default, then the presence bit and the
    // key. The key is the UTF-8 bytes of the enum name, which GalleryCategory.fromKey later turns
    // back into the category.
    GalleryCategoryConfigBuilder roomConfigBuilder =
        (GalleryCategoryConfigBuilder) GalleryCategoryConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    ByteString key = ByteString.copyFromUtf8(GalleryCategory.ROOM.name());
    roomConfigBuilder.copyOnWrite();
    GalleryCategoryConfig roomConfig = (GalleryCategoryConfig) roomConfigBuilder.instance;
    // Sets the presence bit for the key field just below.
    roomConfig.bitField0_ |= 1;
    roomConfig.key_ = key;
    // No photos yet, but the place supports the feature: keep the tab with empty content.
    if (this.place != null && this.place.hasCategory(PhotoCategoryType.ROOM) && this.place.getPhotos(PhotoCategoryType.ROOM).size() == 0
        && this.place != null && this.place.allowsPhotoUpload(config.getEnableFeatureParameters())) {
      // A placeholder config carries EmptyCategoryContent with contentCase_ 6. Other code reads
      // case 6 as the placeholder mark: it keeps the tab visible in hasEnoughPhotos, and it turns
      // off the collections tab or fob in buildGalleryItems.
      EmptyCategoryContent placeholder = EmptyCategoryContent.DEFAULT_INSTANCE;
      roomConfigBuilder.copyOnWrite();
      GalleryCategoryConfig categoryConfig = (GalleryCategoryConfig) roomConfigBuilder.instance;
      if (placeholder == null) {
        throw new NullPointerException();
      }
      categoryConfig.content_ = placeholder;
      categoryConfig.contentCase_ = 6;
    }

    GalleryCategoryConfigBuilder foodAndDrinkConfigBuilder =
        (GalleryCategoryConfigBuilder) GalleryCategoryConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    ByteString foodKey = ByteString.copyFromUtf8(GalleryCategory.FOOD_AND_DRINK.name());
    foodAndDrinkConfigBuilder.copyOnWrite();
    GalleryCategoryConfig foodAndDrinkConfig = (GalleryCategoryConfig) foodAndDrinkConfigBuilder.instance;
    foodAndDrinkConfig.bitField0_ |= 1;
    foodAndDrinkConfig.key_ = foodKey;
    // Same rule as ROOM: a placeholder only when the place lists the category, has zero photos in
    // it and allows photo upload.
    if (this.place != null && this.place.hasCategory(PhotoCategoryType.FOOD_AND_DRINK) && this.place.getPhotos(PhotoCategoryType.FOOD_AND_DRINK).size() == 0
        && this.place != null && this.place.allowsPhotoUpload(config.getEnableFeatureParameters())) {
      EmptyCategoryContent placeholder = EmptyCategoryContent.DEFAULT_INSTANCE;
      foodAndDrinkConfigBuilder.copyOnWrite();
      GalleryCategoryConfig categoryConfig = (GalleryCategoryConfig) foodAndDrinkConfigBuilder.instance;
      if (placeholder == null) {
        throw new NullPointerException();
      }
      categoryConfig.content_ = placeholder;
      categoryConfig.contentCase_ = 6;
    }

    GalleryCategoryConfigBuilder inStoreConfigBuilder =
        (GalleryCategoryConfigBuilder) GalleryCategoryConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    ByteString inStoreKey = ByteString.copyFromUtf8(GalleryCategory.IN_STORE.name());
    inStoreConfigBuilder.copyOnWrite();
    GalleryCategoryConfig inStoreConfig = (GalleryCategoryConfig) inStoreConfigBuilder.instance;
    inStoreConfig.bitField0_ |= 1;
    inStoreConfig.key_ = inStoreKey;
    // Same rule as ROOM; isEmpty here matches size() == 0 there.
    if (this.place != null && this.place.hasCategory(PhotoCategoryType.IN_STORE) && this.place.getPhotos(PhotoCategoryType.IN_STORE).isEmpty()
        && this.place != null && this.place.allowsPhotoUpload(config.getEnableFeatureParameters())) {
      EmptyCategoryContent placeholder = EmptyCategoryContent.DEFAULT_INSTANCE;
      inStoreConfigBuilder.copyOnWrite();
      GalleryCategoryConfig categoryConfig = (GalleryCategoryConfig) inStoreConfigBuilder.instance;
      if (placeholder == null) {
        throw new NullPointerException();
      }
      categoryConfig.content_ = placeholder;
      categoryConfig.contentCase_ = 6;
    }

    GalleryCategoryConfigBuilder byOwnerConfigBuilder =
        (GalleryCategoryConfigBuilder) GalleryCategoryConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    ByteString byOwnerkey = ByteString.copyFromUtf8(GalleryCategory.BY_OWNER.name());
    byOwnerConfigBuilder.copyOnWrite();
    GalleryCategoryConfig byOwnerConfig = (GalleryCategoryConfig) byOwnerConfigBuilder.instance;
    byOwnerConfig.bitField0_ |= 1;
    byOwnerConfig.key_ = byOwnerkey;
    // BY_OWNER uses a different placeholder rule. It needs carInfo.ownerPhotosEnabled, a
    // metricInfo.startMinute of 0 and upload permission. hasEnoughPhotos shows the tab when
    // startMinute > 0, so the placeholder covers the zero case.
    if (this.place != null) {
      // Reads the RouteDetails entry from the place details, with the default instance as
      // fallback. A null carInfo is treated as the default message, whose boolean field is false,
      // so no placeholder is set.
      CarInfo carInfo = this.place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null), RouteDetails.DEFAULT_INSTANCE).carInfo;
      if ((carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo).ownerPhotosEnabled) {
        TransitSchedule transitSchedule = this.place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null), RouteDetails.DEFAULT_INSTANCE).metricInfo;
        if ((transitSchedule == null ? TransitSchedule.DEFAULT_INSTANCE : transitSchedule).startMinute == 0
            && this.place != null && this.place.allowsPhotoUpload(config.getEnableFeatureParameters())) {
          EmptyCategoryContent placeholder = EmptyCategoryContent.DEFAULT_INSTANCE;
          byOwnerConfigBuilder.copyOnWrite();
          GalleryCategoryConfig categoryConfig = (GalleryCategoryConfig) byOwnerConfigBuilder.instance;
          if (placeholder == null) {
            throw new NullPointerException();
          }
          categoryConfig.content_ = placeholder;
          categoryConfig.contentCase_ = 6;
        }
      }
    }

    // Put order does not decide iteration order; the immutableEnumMap call below reorders entries
    // by enum ordinal. Each category is put once, which Guava's builder requires, because a
    // duplicate key fails at build.
    ImmutableMap.Builder<GalleryCategory, GalleryCategoryConfig> categoriesBuilder =
        new ImmutableMap.Builder<GalleryCategory, GalleryCategoryConfig>()
            .put(GalleryCategory.ROOM, (GalleryCategoryConfig) roomConfigBuilder.build())
            .put(GalleryCategory.FOOD_AND_DRINK, (GalleryCategoryConfig) foodAndDrinkConfigBuilder.build());

    // VIBE, AMENITY, FROM_VISITORS, PHOTO_360 and VIDEO never get a placeholder; they are shown
    // only by their counts in hasEnoughPhotos.
    GalleryCategoryConfigBuilder themes =
        (GalleryCategoryConfigBuilder) GalleryCategoryConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    // Reuses the key variable from the ROOM config, which has already been written into that
    // builder.
    key = ByteString.copyFromUtf8(GalleryCategory.VIBE.name());
    themes.copyOnWrite();
    GalleryCategoryConfig categoryConfig = (GalleryCategoryConfig) themes.instance;
    categoryConfig.bitField0_ |= 1;
    categoryConfig.key_ = key;
    categoriesBuilder.put(GalleryCategory.VIBE, (GalleryCategoryConfig) themes.build());

    GalleryCategoryConfigBuilder amenities =
        (GalleryCategoryConfigBuilder) GalleryCategoryConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    key = ByteString.copyFromUtf8(GalleryCategory.AMENITY.name());
    amenities.copyOnWrite();
    categoryConfig = (GalleryCategoryConfig) amenities.instance;
    categoryConfig.bitField0_ |= 1;
    categoryConfig.key_ = key;
    categoriesBuilder.put(GalleryCategory.AMENITY, (GalleryCategoryConfig) amenities.build());

    categoriesBuilder.put(GalleryCategory.IN_STORE, (GalleryCategoryConfig) inStoreConfigBuilder.build());

    GalleryCategoryConfigBuilder fromVisitors =
        (GalleryCategoryConfigBuilder) GalleryCategoryConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    key = ByteString.copyFromUtf8(GalleryCategory.FROM_VISITORS.name());
    fromVisitors.copyOnWrite();
    categoryConfig = (GalleryCategoryConfig) fromVisitors.instance;
    categoryConfig.bitField0_ |= 1;
    categoryConfig.key_ = key;
    categoriesBuilder.put(GalleryCategory.FROM_VISITORS, (GalleryCategoryConfig) fromVisitors.build());

    categoriesBuilder.put(GalleryCategory.BY_OWNER, (GalleryCategoryConfig) byOwnerConfigBuilder.build());

    GalleryCategoryConfigBuilder viewer360 =
        (GalleryCategoryConfigBuilder) GalleryCategoryConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    key = ByteString.copyFromUtf8(GalleryCategory.PHOTO_360.name());
    viewer360.copyOnWrite();
    categoryConfig = (GalleryCategoryConfig) viewer360.instance;
    categoryConfig.bitField0_ |= 1;
    categoryConfig.key_ = key;
    categoriesBuilder.put(GalleryCategory.PHOTO_360, (GalleryCategoryConfig) viewer360.build());

    GalleryCategoryConfigBuilder videoJumpConfig =
        (GalleryCategoryConfigBuilder) GalleryCategoryConfig.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    key = ByteString.copyFromUtf8(GalleryCategory.VIDEO.name());
    videoJumpConfig.copyOnWrite();
    categoryConfig = (GalleryCategoryConfig) videoJumpConfig.instance;
    categoryConfig.bitField0_ |= 1;
    categoryConfig.key_ = key;
    categoriesBuilder.put(GalleryCategory.VIDEO, (GalleryCategoryConfig) videoJumpConfig.build());

    // The enum map iterates in GalleryCategory declaration order. That order fixes the order of
    // coverImages and so the order of header items and tabs.
    categoryConfigs = Maps.immutableEnumMap(categoriesBuilder.build());

    ImmutableSet.Builder<GalleryCategoryConfig> coversBuilder = new ImmutableSet.Builder<>();

    // Must run after categoryConfigs is assigned, because hasEnoughPhotos reads it. ImmutableSet
    // keeps insertion order, so the shown set stays in enum order.
    for (GalleryCategoryConfig uiConfig : categoryConfigs.values()) {
      if (hasEnoughPhotos(uiConfig)) {
        coversBuilder.add(uiConfig);
      }
    }
    coverImages = coversBuilder.build();

    ImmutableMap.Builder<ByteString, PhotoGalleryState<TactilePhotoService>> photoSourceBuilder =
        new ImmutableMap.Builder<>();
    // Add overview photo source.
    if (photosMap.containsKey(OVERVIEW_KEY)) {
      // A source supplied by the caller for a key is stored as is; a new wrapper is built only
      // when the key is absent.
      photoSourceBuilder.put(OVERVIEW_KEY, photosMap.get(OVERVIEW_KEY));
    } else {
      // The fallback overview source wraps the place, which may be null, with these fixed options
      // and the compact flag.
      PhotoSourceWrapper wrapper = new PhotoSourceWrapper(this.place, new PhotoSourceOptions(false, true, this.compact));
      photoSourceBuilder.put(OVERVIEW_KEY, wrapper);
    }

    // Add photo sources for all possible tabs.
    for (GalleryCategoryConfig uiConfig : categoryConfigs.values()) {
      // The caller's map must use the same UTF-8 enum-name bytes for a supplied source to be
      // picked up.
      ByteString currentKey = uiConfig.key_;

      if (photosMap.containsKey(currentKey)) {
        photoSourceBuilder.put(currentKey, photosMap.get(currentKey));
      } else {
        Place currentPlace = this.place;
        // Sources are created for all nine categories, shown or not, so every category key ends up
        // in photoSources.
        PhotoSourceFactory currentSource = createPhotoSource(uiConfig);

        // createPhotoSource returns null only for a category outside its switch; verifyNotNull
        // then throws VerifyException and construction fails.
        Verify.verifyNotNull(currentSource);

        PhotoSourceWrapper wrapper = new PhotoSourceWrapper(currentPlace, currentSource);
        photoSourceBuilder.put(currentKey, wrapper);
      }
    }

    photoSources = photoSourceBuilder.build();
  }

  /** Returns the category configs that have enough photos to be shown. */
  @Override
  public final ListenableFuture<ImmutableSet<GalleryCategoryConfig>> getCoverImages() {
    // The set is computed once in the constructor, so the future is already complete and no work
    // is deferred.
    ImmutableSet<GalleryCategoryConfig> ret = this.coverImages;
    return Futures.immediateFuture(ret);
  }

  /**
   * Picks the request per category. The five photo-category types use PhotoSearchRequest with
   * their type, FROM_VISITORS uses PhotoOwnerRequest and BY_OWNER uses PhotoCacheRequest, all with
   * the compact flag. PHOTO_360 and VIDEO take no arguments. Any other category returns null.
   */
  @Nullable
  private PhotoSourceFactory createPhotoSource(GalleryCategoryConfig uiConfig) {
    PhotoSourceFactory source = null;
    switch (GalleryCategory.fromKey(uiConfig.key_.toStringUtf8())) {
      case ROOM:
        source = new PhotoSearchRequest(PhotoCategoryType.ROOM, this.compact);
        break;
      case FOOD_AND_DRINK:
        source = new PhotoSearchRequest(PhotoCategoryType.FOOD_AND_DRINK, this.compact);
        break;
      case VIBE:
        source = new PhotoSearchRequest(PhotoCategoryType.VIBE, this.compact);
        break;
      case AMENITY:
        source = new PhotoSearchRequest(PhotoCategoryType.AMENITY, this.compact);
        break;
      case IN_STORE:
        source = new PhotoSearchRequest(PhotoCategoryType.IN_STORE, this.compact);
        break;
      case FROM_VISITORS:
        source = new PhotoOwnerRequest(this.compact);
        break;
      case BY_OWNER:
        source = new PhotoCacheRequest(this.compact);
        break;
      case PHOTO_360:
        source = new PhotoPanoRequest();
        break;
      case VIDEO:
        source = new PhotoVideoRequest();
        break;
      default:
        break;
    }

    return source;
  }

  /**
   * Both parts must hold. For example, with initialTab OPEN_VIBE_TAB and only two VIBE photos, the
   * target matches but hasEnoughPhotos needs three, so the result is false and the cover stays
   * with the overview.
   */
  @Override
  public final boolean matchesInitialTab(GalleryCategoryConfig uiConfig) {
    GalleryCategory category = GalleryCategory.fromKey(uiConfig.key_.toStringUtf8());

    return this.initialTab.equals(tabTypeByCategory.get(category)) && hasEnoughPhotos(uiConfig);
  }

  /**
   * Returns the overview header at index 0, then one header per shown category with indexes 1, 2,
   * … in coverImages order.
   */
  @Override
  public final ImmutableList<GalleryHeaderItem> buildHeaderItems() {
    ImmutableList.Builder<GalleryHeaderItem> itemsBuilder = ImmutableList.builder();

    // Bit 0x80 marks that the locale field is set.
    String locale;
    // Locale search order: the first bike-info photo, else the first details image if its locale
    // bit is set, else the place cover photo if its bit is set. If none applies, or there is no
    // place, the locale is null.
    if (this.place != null) {
      BikeInfo bikeInfo = this.place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null), RouteDetails.DEFAULT_INSTANCE).bikeInfo;
      if ((bikeInfo == null ? BikeInfo.DEFAULT_INSTANCE : bikeInfo).photos.size() > 0) {
        bikeInfo = this.place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null), RouteDetails.DEFAULT_INSTANCE).bikeInfo;
        locale = (bikeInfo == null ? BikeInfo.DEFAULT_INSTANCE : bikeInfo).photos.get(0).locale;
      } else {
        // The images list is raw, so each element is cast to PlaceEntity2 before its kind and
        // locale are read.
        List images = this.place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null), RouteDetails.DEFAULT_INSTANCE).images;
        if (!images.isEmpty() && (((PlaceEntity2) images.get(0)).kind & 0x80) == 128) {
          locale = ((PlaceEntity2) images.get(0)).locale;
        } else if ((this.place.getCoverPhoto().kind & 0x80) == 128) {
          locale = this.place.getCoverPhoto().locale;
        } else {
          locale = null;
        }
      }
    } else {
      locale = null;
    }

    // Add overview item, with the known cover image if there is one.
    GalleryHeaderItem overviewItem;
    // A non-empty locale produces a header from a one-field proto cover built here. Otherwise a
    // fetching header is made over a newly built overview source.
    if (!Strings.isNullOrEmpty(locale)) {
      String title = this.activity.getString(R.string.GALLERY_OVERVIEW_TITLE);
      PlaceEntityBuilder coverBuilder =
          (PlaceEntityBuilder) PlaceEntity2.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      coverBuilder.copyOnWrite();
      PlaceEntity2 coverEntity = (PlaceEntity2) coverBuilder.instance;
      if (locale == null) {
        throw new NullPointerException();
      }
      // Sets the same bit tested above, so the built entity reports its locale as present.
      coverEntity.kind |= 0x80;
      coverEntity.locale = locale;
      overviewItem =
          this.overviewFactory.create(
              title,
              (PlaceEntity2) coverBuilder.build(),
              0,
              Optional.absent());
    } else {
      // A new wrapper is built here rather than taken from photoSources, so this header does not
      // share the stored overview source.
      PhotoSourceWrapper wrapper =
          new PhotoSourceWrapper(
              this.place,
              new PhotoSourceOptions(false, true, this.compact));
      overviewItem =
          this.itemFactory.create(
              this.activity, this.activity.getString(R.string.GALLERY_OVERVIEW_TITLE),
              0,
              wrapper);
    }
    itemsBuilder.add(overviewItem);

    ImmutableList<GalleryHeaderItem> galleryItems;

    // With a null place the shown set is already empty, so both branches give just the overview
    // header.
    if (this.place == null) {
      galleryItems = itemsBuilder.build();
    } else {
      // Starts at 1 because the overview header takes index 0.
      int index = 1;
      for (GalleryCategoryConfig coverConfig : this.coverImages) {
        Logger.reportError("Cover image should never be null for non internal builds.");

        // Each header gets its own new source from createPhotoSource, separate from the one stored
        // in photoSources for the same key.
        PhotoSourceWrapper wrapper =
            new PhotoSourceWrapper(
                this.place,
                Verify.verifyNotNull(createPhotoSource(coverConfig)));

        // Stays empty for a category outside the switch.
        String title = "";
        switch (GalleryCategory.fromKey(coverConfig.key_.toStringUtf8())) {
          case ROOM:
            title = this.activity.getString(R.string.GALLERY_ROOM_TITLE);
            break;
          case FOOD_AND_DRINK:
            title = this.activity.getString(R.string.GALLERY_FOOD_AND_DRINK_TITLE);
            break;
          case VIBE:
            title = this.activity.getString(R.string.GALLERY_VIBE_TITLE);
            break;
          case AMENITY:
            title = this.activity.getString(R.string.GALLERY_AMENITIES_TITLE);
            break;
          case IN_STORE:
            title = this.activity.getString(R.string.GALLERY_IN_STORE_TITLE);
            break;
          case FROM_VISITORS:
            title = this.activity.getString(R.string.GALLERY_FROM_VISITORS_TITLE);
            break;
          case BY_OWNER:
            {
              // A place that lists the ROOM category gets the hotel title for this header; any
              // other place gets the by-owner title.
              Place place = this.place;
              title =
                  place == null || !place.hasCategory(PhotoCategoryType.ROOM)
                      ? this.activity.getString(R.string.GALLERY_BY_OWNER_TITLE)
                      : this.activity.getString(R.string.GALLERY_FROM_HOTEL_TITLE);
              break;
            }
          case PHOTO_360:
            title = this.activity.getString(R.string.GALLERY_360_TITLE);
            break;
          case VIDEO:
            title = this.activity.getString(R.string.GALLERY_VIDEOS_TITLE);
            break;
          default:
            break;
        }

        itemsBuilder.add(
            this.itemFactory.create(
                this.activity,
                title,
                index++,
                wrapper));
      }

      galleryItems = itemsBuilder.build();
    }

    // Return gallery items.
    return galleryItems;
  }

  /**
   * Builds the overview tab first, then one tab per shown category in coverImages order. The cover
   * goes to the overview unless a shown category matches the initial tab. For example, with
   * OPEN_ROOM_TAB and ROOM shown, the room tab gets the cover and the overview gets null. If ROOM
   * is hidden, the overview keeps the cover.
   */
  @Override
  public final ImmutableList<GalleryTabItem> buildGalleryItems() {
    ImmutableList.Builder<GalleryTabItem> builder = new ImmutableList.Builder<>();

    boolean shouldUseProtoCover = true;
    for (GalleryCategoryConfig uiConfig : this.coverImages) {
      if (matchesInitialTab(uiConfig)) {
        shouldUseProtoCover = false;
        break;
      }
    }
    // DEFAULT always gives the cover to the overview, whatever the loop above found.
    if (this.initialTab == PlaceTabTarget.DEFAULT) {
      shouldUseProtoCover = true;
    }

    // Build the overview tab.
    String overviewTitle =
        this.collections.isGalleryDisabled()
            ? this.activity.getString(GalleryTitleIds.GALLERY_COLLECTIONS_DEFAULT_GALLERY_TITLE)
            : this.activity.getString(R.string.GALLERY_OVERVIEW_TITLE);
    // The constructor always stores an OVERVIEW_KEY entry, so this lookup finds a source.
    PhotoGalleryState<TactilePhotoService> overviewSource = this.photoSources.get(OVERVIEW_KEY);
    if (overviewSource == null) {
      throw new NullPointerException();
    }
    PlaceEntity2 overviewCover = shouldUseProtoCover ? this.cover : null;
    // Each tab gets its own params tagged with a tab event code, passed alongside the shared
    // loggingParams.
    ParamsBuilder2 overviewParamsBuilder = Ue3LoggingParams.builder();
    overviewParamsBuilder.clientLeafVe = EventCode.GALLERY_OVERVIEW_TAB;
    Ue3LoggingParams overviewParams = overviewParamsBuilder.build();
    if (Strings.isNullOrEmpty(overviewParams.serverEi) && Strings.isNullOrEmpty(overviewParams.serverVed)
        && overviewParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // The overview passes true as the last argument, while createTab passes the negation of
    // isGalleryDisabled.
    builder.add(
        (GalleryTabItem) this.tabFactory.create(
            overviewTitle,
            overviewSource,
            overviewCover, this.loggingParams,
            overviewParams,
            this.place, null, true));

    // Create an item for every category config.
    for (GalleryCategoryConfig uiConfig : this.coverImages) {
      // Convert gallery config data into tab data and presenter.
      PhotoGalleryState<TactilePhotoService> descriptorPool = this.photoSources.get(uiConfig.key_);
      // photoSources holds every category key, so the source is found for each shown config.
      if (descriptorPool == null) {
        throw new NullPointerException();
      }
      GalleryCategory category = GalleryCategory.fromKey(uiConfig.key_.toStringUtf8());
      // The collections tab is offered only for a config with real content, not a placeholder, and
      // only while the gallery is enabled.
      boolean shouldShowCollectionsTab = uiConfig.contentCase_ != 6
          && !this.collections.isGalleryDisabled();
      PhotoGalleryPresenter tab;
      switch (category) {
        // ROOM and FOOD_AND_DRINK use dedicated builders. The cover passed in is non-null only
        // when this category matches the initial tab.
        case ROOM:
          tab = this.roomBuilder.create(
              descriptorPool,
              matchesInitialTab(uiConfig) ? cover : null,
              this.place,
              shouldShowCollectionsTab);
          break;
        case FOOD_AND_DRINK:
          tab = this.foodAndDrinkBuilder.create(
              descriptorPool,
              matchesInitialTab(uiConfig) ? cover : null,
              this.place,
              shouldShowCollectionsTab);
          break;
        // AMENITY, VIBE, FROM_VISITORS, VIDEO and PHOTO_360 share createTab and differ only in
        // title and event code.
        case AMENITY:
          {
            String title = this.activity.getString(R.string.GALLERY_AMENITIES_TITLE);
            PlaceEntity2 tabCover = matchesInitialTab(uiConfig) ? cover : null;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = EventCode.GALLERY_AMENITIES_TAB;
            Ue3LoggingParams tabParams = paramsBuilder.build();
            if (Strings.isNullOrEmpty(tabParams.serverEi) && Strings.isNullOrEmpty(tabParams.serverVed)
                && tabParams.clientLeafVe == null) {
              Logger.reportError("Attempted to build invalid UE3 params.");
            }
            tab = createTab(title, descriptorPool, tabCover, tabParams);
            break;
          }
        case VIBE:
          {
            String title = this.activity.getString(R.string.GALLERY_VIBE_TITLE);
            PlaceEntity2 tabCover = matchesInitialTab(uiConfig) ? cover : null;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = EventCode.GALLERY_VIBE_TAB;
            Ue3LoggingParams tabParams = paramsBuilder.build();
            if (Strings.isNullOrEmpty(tabParams.serverEi) && Strings.isNullOrEmpty(tabParams.serverVed)
                && tabParams.clientLeafVe == null) {
              Logger.reportError("Attempted to build invalid UE3 params.");
            }
            tab = createTab(title, descriptorPool, tabCover, tabParams);
            break;
          }
        case FROM_VISITORS:
          {
            String title = this.activity.getString(R.string.GALLERY_FROM_VISITORS_TITLE);
            PlaceEntity2 tabCover = matchesInitialTab(uiConfig) ? cover : null;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = EventCode.GALLERY_FROM_VISITORS_TAB;
            Ue3LoggingParams tabParams = paramsBuilder.build();
            if (Strings.isNullOrEmpty(tabParams.serverEi) && Strings.isNullOrEmpty(tabParams.serverVed)
                && tabParams.clientLeafVe == null) {
              Logger.reportError("Attempted to build invalid UE3 params.");
            }
            tab = createTab(title, descriptorPool, tabCover, tabParams);
            break;
          }
        case IN_STORE:
          {
            // For IN_STORE, the last argument depends only on the placeholder state;
            // isGalleryDisabled is not consulted here.
            boolean isPlaceholder = uiConfig.contentCase_ == 6;
            tab = this.inStoreBuilder.create(
                descriptorPool,
                matchesInitialTab(uiConfig) ? cover : null,
                this.place,
                !isPlaceholder);
            break;
          }
        case BY_OWNER:
          {
            Place place = this.place;
            boolean showFob;
            // showFob is true only when there is a place, its carInfo has ownerPhotosEnabled, and
            // this config is not a placeholder; a missing carInfo counts as the default, which
            // disables it.
            if (place != null) {
              CarInfo carInfo = place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null), RouteDetails.DEFAULT_INSTANCE).carInfo;
              if (carInfo == null) {
                carInfo = CarInfo.DEFAULT_INSTANCE;
              }
              showFob = carInfo.ownerPhotosEnabled
                  ? uiConfig.contentCase_ != 6
                  : false;
            } else {
              showFob = false;
            }
            Place currentPlace = this.place;
            tab = this.byOwnerBuilder.create(
                descriptorPool,
                matchesInitialTab(uiConfig) ? cover : null,
                currentPlace, showFob);
            break;
          }
        case VIDEO:
          {
            String title = this.activity.getString(R.string.GALLERY_VIDEOS_TITLE);
            PlaceEntity2 tabCover = matchesInitialTab(uiConfig) ? cover : null;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = EventCode.GALLERY_VIDEOS_TAB;
            Ue3LoggingParams tabParams = paramsBuilder.build();
            if (Strings.isNullOrEmpty(tabParams.serverEi) && Strings.isNullOrEmpty(tabParams.serverVed)
                && tabParams.clientLeafVe == null) {
              Logger.reportError("Attempted to build invalid UE3 params.");
            }
            tab = createTab(title, descriptorPool, tabCover, tabParams);
            break;
          }
        case PHOTO_360:
          {
            String title = this.activity.getString(R.string.GALLERY_360_TITLE);
            PlaceEntity2 tabCover = matchesInitialTab(uiConfig) ? cover : null;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = EventCode.GALLERY_360_TAB;
            Ue3LoggingParams tabParams = paramsBuilder.build();
            if (Strings.isNullOrEmpty(tabParams.serverEi) && Strings.isNullOrEmpty(tabParams.serverVed)
                && tabParams.clientLeafVe == null) {
              Logger.reportError("Attempted to build invalid UE3 params.");
            }
            tab = createTab(title, descriptorPool, tabCover, tabParams);
            break;
          }
        default:
          tab = null;
          break;
      }

      // A category outside the switch leaves tab null, and verifyNotNull then throws
      // VerifyException.
      builder.add((GalleryTabItem) Verify.verifyNotNull(tab));
    }

    return builder.build();
  }

  /**
   * The map includes sources for categories that are not shown, as well as the overview.
   */
  @Override
  public final ImmutableMap<ByteString, PhotoGalleryState<TactilePhotoService>> getPhotoSources() {
    return this.photoSources;
  }

  /**
   * Pushes the size to every stored source, shown or not, including any the caller supplied in the
   * constructor's map.
   */
  @Override
  public final void setImageSize(int disambiguatedWidth, int disambiguatedHeight) {
    for (PhotoGalleryState<TactilePhotoService> source : this.photoSources.values()) {
      source.setMaxSize(disambiguatedWidth, disambiguatedHeight);
    }
  }

  /**
   * Determines if a gallery config should be shown to the user. This should be determined by
   * 1) What the flags and active experiments allow/disallow and 2) what details the full place
   * model has in this particular place.
   */
  private boolean hasEnoughPhotos(GalleryCategoryConfig uiConfig) {
    // Immediately return false if feature flag isn't enabled.
    if (!this.config.getImageryViewerParameters().galleryCategoriesEnabled) {
      // With the flag off, every category is hidden and only the overview entries remain.
      return false;
    }

    // Immediately return false when there is no place.
    if (this.place == null) {
      return false;
    }

    // Check if items are present by each category mandate.
    boolean hasEnoughPhotos = false;
    // Thresholds per category: ROOM, FOOD_AND_DRINK and IN_STORE need one photo or a placeholder.
    // AMENITY and VIBE need at least three photos, so two VIBE photos hide the tab and three show
    // it. BY_OWNER needs startMinute > 0 or a placeholder. FROM_VISITORS needs a ROOM-category
    // place with visitorPhotoCount of at least three. VIDEO needs compact and endMinute > 1.
    // PHOTO_360 needs endHour > 1.
    switch (GalleryCategory.fromKey(uiConfig.key_.toStringUtf8())) {
      case ROOM:
        // The get never returns null here, since the constructor puts all nine categories before
        // the first call.
        hasEnoughPhotos =
            place.getPhotos(PhotoCategoryType.ROOM).size() > 0
                || this.categoryConfigs.get(GalleryCategory.ROOM).contentCase_ == 6;
        break;
      case FOOD_AND_DRINK:
        hasEnoughPhotos =
            place.getPhotos(PhotoCategoryType.FOOD_AND_DRINK).size() > 0
                || this.categoryConfigs.get(GalleryCategory.FOOD_AND_DRINK).contentCase_ == 6;
        break;
      case AMENITY:
        hasEnoughPhotos = place.getPhotos(PhotoCategoryType.AMENITY).size() >= 3;
        break;
      case VIBE:
        hasEnoughPhotos = place.getPhotos(PhotoCategoryType.VIBE).size() >= 3;
        break;
      case IN_STORE:
        hasEnoughPhotos =
            !place.getPhotos(PhotoCategoryType.IN_STORE).isEmpty()
                || this.categoryConfigs.get(GalleryCategory.IN_STORE).contentCase_ == 6;
        break;
      case BY_OWNER:
        {
          TransitSchedule schedule = place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null), RouteDetails.DEFAULT_INSTANCE).metricInfo;
          hasEnoughPhotos = (schedule == null ? TransitSchedule.DEFAULT_INSTANCE : schedule).startMinute > 0
              || this.categoryConfigs.get(GalleryCategory.BY_OWNER).contentCase_ == 6;
          break;
        }
      case FROM_VISITORS:
        // A place without the ROOM category never shows FROM_VISITORS, whatever its counts.
        if (place.hasCategory(PhotoCategoryType.ROOM)) {
          TransitSchedule schedule = place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null), RouteDetails.DEFAULT_INSTANCE).metricInfo;
          hasEnoughPhotos = (schedule == null ? TransitSchedule.DEFAULT_INSTANCE : schedule).visitorPhotoCount >= 3;
        }
        break;
      case VIDEO:
        if (compact) {
          TransitSchedule schedule = place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null), RouteDetails.DEFAULT_INSTANCE).metricInfo;
          // Missing metricInfo counts as the default message, so the value compared is its
          // default.
          hasEnoughPhotos = (schedule == null ? TransitSchedule.DEFAULT_INSTANCE : schedule).endMinute > 1;
        } else {
          hasEnoughPhotos = false;
        }
        break;
      case PHOTO_360:
        {
          TransitSchedule schedule = place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null), RouteDetails.DEFAULT_INSTANCE).metricInfo;
          hasEnoughPhotos = (schedule == null ? TransitSchedule.DEFAULT_INSTANCE : schedule).endHour > 1;
          break;
        }
      default:
        hasEnoughPhotos = false;
        break;
    }

    return hasEnoughPhotos;
  }

  /**
   * Passes the shared loggingParams next to the tab-specific params, and offers the collections
   * tab only while the gallery is not disabled.
   */
  private PhotoGalleryPresenter createTab(
      String title,
      PhotoGalleryState<TactilePhotoService> descriptorPool,
      @Nullable PlaceEntity2 cover,
      Ue3LoggingParams analyticsParams) {
    return this.tabFactory.create(
        title,
        descriptorPool, cover, this.loggingParams, analyticsParams, this.place, null,
        !this.collections.isGalleryDisabled());
  }

}
