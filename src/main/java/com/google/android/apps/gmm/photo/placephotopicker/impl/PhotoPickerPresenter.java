/*
 * Drives the place photo picker screen. Binding the view model calls fetchMore on photoDataSource,
 * and when a batch arrives the registered PhotoLoadStateListener calls updatePhotos. updatePhotos
 * turns new entries into PhotoThumbnail objects and lays them out into thumbnails. Each thumbnail
 * reports selection to loadingCounter, whose count decides the toolbar's send button and whether
 * back asks for confirmation; the send button hands the selected entries to resultListener.
 * getSubmitAction starts a photo flow shaped by the picker status.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.photo.gallery.core.GalleryLayoutCalculator;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.gmm.photo.media.MediaFetchListener;
import com.google.android.apps.gmm.photo.media.ObservableModel;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptionsBuilder;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.photo.placephotopicker.api.PickerState;
import com.google.android.apps.gmm.photo.placephotopicker.api.PickerStatus;
import com.google.android.apps.gmm.photo.placephotopicker.model.PhotoPickerModel;
import com.google.android.apps.gmm.photo.placephotopicker.model.PhotoPickerResultListener;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.au.proto.gmm.PlacePhoto;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.common.a.bf;
import com.google.common.c.en;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PhotoPickerPresenter implements PhotoPickerModel {
  /**
   * Set to true by a loaded batch and to false by a fetch result, both in PhotoLoadStateListener;
   * isLoading returns it as is.
   */
  public boolean loading;

  /**
   * Laid-out gallery groups built from photos; it is reassigned as a whole each time updatePhotos
   * adds entries, and SubmitClickListener walks it at click time.
   */
  public en<PhotoGalleryModel> thumbnails;

  public final az layout;
  private final PickerState pickerState;
  public final LoadErrorState errorState;

  private final PhotoCache photoLoader;
  public final BaseFragmentActivity activity;
  private final TactilePhotoService dataSource;
  private final PhotoPickerFactory factory;
  private final PhotoGalleryState<TactilePhotoService> photoDataSource;
  public final PhotoPickerResultListener resultListener;

  /**
   * Every PhotoThumbnail created so far, in source order; its size marks the index where the next
   * updatePhotos resumes.
   */
  private final List<PhotoThumbnailModel> photos = new ArrayList<>();
  private final BaseFragment fragment;
  /**
   * Guards the one-time registration of loadListener with photoDataSource.
   */
  private boolean observing;

  /**
   * Kept in a field because the data source holds it only through a WeakReference; without this
   * strong reference the listener could be garbage-collected and stop receiving events.
   */
  private final MediaFetchListener loadListener = new PhotoLoadStateListener(this);

  /**
   * The flag from the most recent getViewModel call; a() compares the bound view model against it
   * by identity.
   */
  private FirstCallFlag flag;
  public final LoadingCounter loadingCounter;

  public PhotoPickerPresenter(
      BaseFragmentActivity activity,
      az layout,
      TactilePhotoService dataSource,
      PhotoPickerFactory factory,
      PhotoCache photoLoader,
      LoadErrorState errorState,
      PhotoGalleryState<TactilePhotoService> photoDataSource,
      PickerState pickerState,
      PhotoPickerResultListener resultListener,
      BaseFragment fragment) {
    this.activity = activity;
    this.layout = layout;
    this.dataSource = dataSource;
    this.factory = factory;
    this.photoLoader = photoLoader;
    this.photoDataSource = photoDataSource;
    this.pickerState = pickerState;
    new GalleryLayoutCalculator();
    this.thumbnails = en.c();
    this.resultListener = resultListener;
    this.fragment = fragment;
    // One counter per presenter, shared as the selection listener of every thumbnail made in
    // updatePhotos.
    this.loadingCounter = new LoadingCounter(this);
    this.errorState = errorState;
  }

  @Override
  public List<PhotoGalleryModel> getPhotos() {
    return thumbnails;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public boolean hasMorePhotos() {
    return photoDataSource.hasMorePhotos();
  }

  @Override
  public di getViewModel() {
    // Each call replaces the stored flag, so only the most recently returned object can trigger
    // the extra fetch in a().
    flag = new FirstCallFlag();
    return flag;
  }

  @Override
  public void a(bs<?> viewModelBinder, di viewModel) {
    // Loads again on the first bind of the view model from getViewModel().
    photoDataSource.fetchMore(dataSource);
    // Binding any other view model, or an older flag, skips the extra fetch, and takeFirst limits
    // it to one per flag. Example: the first bind of the newest flag fetches twice, and later
    // binds of that flag fetch once.
    if (viewModel == flag && flag.takeFirst()) {
      photoDataSource.fetchMore(dataSource);
    }
  }

  @Override
  public ToolbarConfig getToolbarConfig() {
    // Built fresh on each call, so the send button reflects loadingCounter.count as of that call.
    ToolbarConfig toolbarConfig = ToolbarConfig.create(this.activity, pickerState.getTitle());
    ToolbarBuilder builder = new ToolbarBuilder(toolbarConfig);

    // A new BackButtonListener each time; it reads the count when clicked, not when the toolbar is
    // built.
    builder.navigationClickListener = new BackButtonListener(this);

    ActionButtonBuilder buttonBuilder = new ActionButtonBuilder();
    buttonBuilder.index = 1;
    ag drawable = b_2.c(R.drawable.quantum_gm_ic_send_black_24);
    buttonBuilder.icon = new LargeScreenDrawable(new Object[] {drawable}, drawable);
    ThreadType.UI_THREAD.checkCurrent(true);
    // With count 0 the send icon is grey and hidden; with 1 or more it is blue and visible, so
    // color and visibility always change together.
    boolean enabled = loadingCounter.count > 0;
    buttonBuilder.iconColor =
        enabled
            ? b_2.a(R.color.google_blue500)
            : b_2.a(R.color.qu_grey_black_1000);
    ThreadType.UI_THREAD.checkCurrent(true);
    buttonBuilder.visible = loadingCounter.count > 0;
    buttonBuilder.onClick = new SubmitClickListener(this);
    ActionButtonModel button = new ActionButtonModel(buttonBuilder);
    builder.actionButtons.add(button);

    // The subtitle is copied only when bf.a returns false for it; otherwise the builder keeps its
    // own value.
    if (!bf.a(pickerState.getSubtitle())) {
      builder.subtitle = pickerState.getSubtitle();
    }
    return new ToolbarConfig(builder);
  }

  @Override
  public Boolean isSubmitEnabled() {
    // Only the DISABLED status turns submit off; every other status leaves it on, including ones
    // getSubmitAction has no case for.
    return pickerState.getStatus() != PickerStatus.DISABLED;
  }

  @Override
  public dk getSubmitAction() {
    // All branches share these options: the pop-out action and the picker's settings.
    PhotoFlowOptionsBuilder flowOptionsBuilder =
        PhotoFlowOptions.builder()
            .setAction(PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_AND_INVOKER_FLOW)
            .setSettings(pickerState.getSettings());
    // Branches are chosen by the status enum's ordinal, so reordering the PickerStatus constants
    // changes which branch runs; ordinals other than 1, 2 and 3 start no flow.
    switch (pickerState.getStatus().ordinal()) {
      case 1: {
        PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
        RouteDetailsBuilder detailsBuilder =
            (RouteDetailsBuilder) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
        String headsign = pickerState.getHeadsign();
        // A status reaching this branch without a headsign fails here with a NullPointerException
        // before any flow starts.
        if (headsign == null) {
          throw new NullPointerException();
        }
        detailsBuilder.G();
        RouteDetails details = (RouteDetails) detailsBuilder.b_3;
        if (headsign == null) {
          throw new NullPointerException();
        }
        // Sets bit 4 of bitField0_ along with headsign on the builder's message; the result of
        // detailsBuilder.L() is then passed to applyEntity.
        details.bitField0_ |= 4;
        details.headsign = headsign;
        Place place = placeBuilder.applyEntity((RouteDetails) detailsBuilder.L()).build();
        photoLoader.startPhotoFlow(flowOptionsBuilder.setPlace(place).build());
        break;
      }
      case 3:
        // This branch passes the fragment and sets no place on the options.
        photoLoader.startPhotoFlow(flowOptionsBuilder.build(), fragment);
        break;
      case 2: {
        PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
        String placeName = pickerState.getPlaceName();
        // A missing name becomes an empty string, so the place is still built and the flow still
        // starts.
        placeBuilder.builder.name = placeName == null ? "" : placeName;
        Place place = placeBuilder.build();
        photoLoader.startPhotoFlow(flowOptionsBuilder.setPlace(place).build());
        break;
      }
      default:
        break;
    }
    // The same dk.a is returned whichever branch ran.
    return dk.a;
  }

  @f.a.a_2
  @Override
  public CharSequence getCaption() {
    return pickerState.getCaption();
  }

  @Override
  public Boolean isLoading() {
    return loading;
  }

  @Override
  public Boolean hasPhotos() {
    // Counts individual photos rather than gallery groups, so it turns true after the first
    // updatePhotos that adds an entry.
    return photos.size() > 0;
  }

  @Override
  public TwoLineItem getErrorState() {
    return errorState;
  }

  public void updatePhotos() {
    // Only indices from the current cache size up to getTotalCount are converted. Example: with 20
    // cached and a total of 35, indices 20 to 34 are added; a total of 20 or less adds nothing.
    int cachedSize = photos.size();
    int photoCount = photoDataSource.getTotalCount();
    for (int i = cachedSize; i < photoCount; i++) {
      PlacePhoto photo = photoDataSource.getPhoto(i);
      if (photo == null) {
        throw new NullPointerException();
      }
      // Arguments are checked with their thumbnail-constructor positions 1, 2, 3 and 5; position 4
      // is the int index, which cannot be null.
      photos.add(
          new PhotoThumbnail(
              PhotoPickerFactory.checkNotNull(factory.activityProvider.a(), 1),
              PhotoPickerFactory.checkNotNull(factory.layoutProvider.a(), 2),
              PhotoPickerFactory.checkNotNull(photo, 3),
              i,
              PhotoPickerFactory.checkNotNull(loadingCounter, 5)));
    }
    // The layout is recomputed only when something was added, and the previous thumbnails are
    // passed into computeTileLayout.
    if (photoCount > cachedSize) {
      this.thumbnails =
          GalleryLayoutCalculator.computeTileLayout(en.a(this.photos), this.thumbnails);
    }
    // The listener is registered on the first call only, so it appears once in the source's
    // listener list however often updatePhotos runs.
    if (!observing) {
      ObservableModel observable = this.photoDataSource;
      observable.listeners.add(new WeakReference<>(this.loadListener));
      observing = true;
    }
  }

  /**
   * Target of NoOpDialogListener; it does nothing.
   */
  static final void noOp() { }
}
