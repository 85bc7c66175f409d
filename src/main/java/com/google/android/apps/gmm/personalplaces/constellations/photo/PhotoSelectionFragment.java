/*
 * Hosts a photo gallery for one saved map feature and lets the user pick a photo from it. onCreate
 * restores the gallery state and a reference to the feature from the saved state or the launch
 * arguments. It then builds a PhotoGalleryController with a FragmentPhotoListener that routes the
 * chosen photo back into this fragment. onCreateView obtains a view holder for PhotoGalleryLayout;
 * onStart binds the controller to it and hands a page for the view to the bottom sheet listener;
 * onStop unbinds it. onStart depends on both the controller from onCreate and the holder from
 * onCreateView.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.personalplaces.constellations.photo.api.PhotoBinder;
import com.google.android.apps.gmm.personalplaces.constellations.photo.api.PhotoGalleryModel;
import com.google.android.apps.gmm.personalplaces.constellations.photo.impl.PhotoGalleryController;
import com.google.android.apps.gmm.personalplaces.constellations.photo.impl.PhotoGalleryFactory;
import com.google.android.apps.gmm.personalplaces.constellations.photo.layout.PhotoGalleryLayout;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.cz;

import dagger.Lazy;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PhotoSelectionFragment extends BaseFragment {

  /**
   * Supplies the registry and inflater used to get or create the gallery view holder.
   */
  @Inject
  public Binder2 viewFactory;

  /**
   * Gallery controller built in onCreate and set as the view model in onStart.
   */
  private PhotoGalleryController presenter;

  /**
   * Holder for the inflated gallery view. It is non-null from onCreateView until onDestroyView,
   * and onStart and onStop throw when it is null.
   */
  @Nullable
  private ViewModelHolder<PhotoGalleryModel> binding;

  /**
   * Receives the page built in onStart.
   */
  @Inject
  public PopupLifecycleListener bottomSheet;
  /**
   * Gallery state read under the key photoUrlManager; onCreate sets its max size from the screen.
   */
  private PhotoGalleryState photoUrlManager;
  @Inject
  public Lazy<ResourceStore> photoResources;
  /**
   * Reference to the feature, read under the key myMapsFeatureRef. onCreate fails if the reference
   * or its target is missing.
   */
  @Nullable
  private ResultCallback<MyMapsFeature> placeRef;
  /**
   * Reads the gallery state and the feature reference out of a Bundle.
   */
  @Inject
  public ClockProvider eventBus;
  /**
   * Created in onCreate so that selections reach this fragment's deliverResult.
   */
  private PhotoBinder listener;
  @Inject
  public PhotoGalleryFactory layout;

  /**
   * State is read before super.onCreate, so a missing or unreadable entry fails first. An
   * IOException is rethrown as a RuntimeException around its cause, or as a NullPointerException
   * when it has no cause.
   */
  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    try {
      Bundle bundleNotNull;
      // A fresh start reads from the launch arguments, while a recreation reads from the saved
      // state, which takes precedence.
      if (savedInstanceState == null) {
        bundleNotNull = arguments;
      } else {
        bundleNotNull = savedInstanceState;
      }
      PhotoGalleryState gallery = eventBus.readValue(PhotoGalleryState.class, bundleNotNull, "photoUrlManager");
      if (gallery == null) {
        throw new NullPointerException();
      }
      photoUrlManager = gallery;
      ResultCallback<MyMapsFeature> photoRef = eventBus.readReference(MyMapsFeature.class, bundleNotNull, "myMapsFeatureRef");
      if (photoRef == null) {
        throw new NullPointerException();
      }
      placeRef = photoRef;
    } catch (IOException exception) {
      Throwable iOException = exception.getCause();
      if (iOException == null) {
        throw new NullPointerException();
      }
      cz.a(iOException);
      Throwable cause = exception.getCause();
      if (cause != null) {
        throw new RuntimeException(cause);
      }
      throw new NullPointerException();
    }
    super.onCreate(savedInstanceState);
    BaseFragmentActivity baseFragmentActivity = hostActivity;
    if (baseFragmentActivity == null) {
      throw new NullPointerException();
    }
    // One value from the window manager bounds both width and height, so the photo size limit is
    // square.
    int maxScreenDim = PhotoProtoConverter.getMaxScreenDimension(baseFragmentActivity.getWindowManager());
    photoUrlManager.setMaxSize(maxScreenDim, maxScreenDim);
    listener = new FragmentPhotoListener(this);
    PhotoGalleryFactory layoutFactory = layout;
    PhotoGalleryState gallery1 = photoUrlManager;
    ResultCallback<MyMapsFeature> photogallerybinderresultcallback = placeRef;
    if (photogallerybinderresultcallback == null) {
      throw new NullPointerException();
    }
    MyMapsFeature feature = photogallerybinderresultcallback.get();
    if (feature == null) {
      throw new NullPointerException();
    }
    PhotoBinder binder = listener;
    // Each argument passes through checkNotNull with its position, 1 to 6; the first three are
    // fetched from the factory's providers at this point.
    presenter = new PhotoGalleryController((PhotoGalleryFactory.checkNotNull((layoutFactory.networkService.get()), 1)), (PhotoGalleryFactory.checkNotNull((layoutFactory.thumbnailFactory.get()), 2)), (PhotoGalleryFactory.checkNotNull((layoutFactory.fragmentProvider.get()), 3)), (PhotoGalleryFactory.checkNotNull(gallery1, 4)), (PhotoGalleryFactory.checkNotNull(feature, 5)), (PhotoGalleryFactory.checkNotNull(binder, 6)));
    // Items are built right away, before any view exists.
    presenter.rebuildItems();
  }

  @Override
  @Nullable
  public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle)
  {
    Binder2 factory = viewFactory;
    PhotoGalleryLayout layout = new PhotoGalleryLayout();
    // An existing holder for this layout is reattached and reused. A new view is inflated and
    // wrapped only when no holder is found.
    ViewModelHolder viewmodelholder = factory.registry.find(layout);
    if (viewmodelholder != null)
      factory.viewFactory.attach(null, viewmodelholder.properties.view, true);
    if (viewmodelholder == null)
    {
      ViewProperties viewproperties = factory.inflater.inflate(layout, null, true, true, null);
      viewmodelholder = new ViewModelHolder(viewproperties);
      viewproperties.onHolderAttached(viewmodelholder);
    }
    binding = viewmodelholder;
    return binding.properties.view;
  }

  @Override
  public final void onStart() {
    super.onStart();
    ViewModelHolder<PhotoGalleryModel> viewmodelholder = binding;
    if (viewmodelholder == null) {
      throw new NullPointerException();
    }
    // Binding the controller here rather than in onCreateView pairs it with the unbind in onStop.
    viewmodelholder.setViewModel(presenter);
    PageBuilder pagebuilder = new PageBuilder(this);
    View view = getView();
    BottomSheetState bottomsheetstate = pagebuilder.state;
    // The page uses this fragment's root view as its overlay and this fragment as its delegate;
    // scrolling is enabled only when a root view exists.
    bottomsheetstate.overlayView = view;
    bottomsheetstate.hasStateChanged = true;
    if (view != null)
      bottomsheetstate.isScrollable = true;
    bottomsheetstate.statusBarView = null;
    bottomsheetstate.isAnimating = true;
    bottomsheetstate.sheetDelegate = this;
    bottomsheetstate.isVisible = true;
    // The built page goes to the injected bottom sheet listener through removePopup.
    bottomSheet.removePopup(pagebuilder.build());
  }

  @Override
  public final void onStop() {
    ViewModelHolder<PhotoGalleryModel> viewmodelholder = binding;
    if (viewmodelholder == null) {
      throw new NullPointerException();
    }
    // Clearing the view model before super.onStop detaches the controller, while the holder is
    // kept for a later onStart.
    viewmodelholder.setViewModel((PhotoGalleryModel) null);
    super.onStop();
  }

  @Override
  public final void onDestroyView() {
    // Dropping the holder means a later onStart needs a fresh onCreateView first.
    binding = null;
    super.onDestroyView();
  }

  @Override
  public final void onDestroy() {
    View view = getView();
    if (view != null) {
      // Pending resource loads for the root view are cancelled only when a view is still present.
      photoResources.get().cancelViewGroupLoads((ViewGroup) view);
    }
    super.onDestroy();
  }
}
