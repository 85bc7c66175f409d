/*
 * Shows the media chosen for upload and drives the flow from there. b(Bundle) restores the landing
 * option, debug tag, selection reference and iAmHere state from the saved state, or from the
 * arguments when there is none. It then builds the presenter from that state and from injected
 * providers. a(...) supplies the view, either reused from the view factory's cache or freshly
 * inflated. e() binds the presenter to that view, so b and a must both have run first. e(Bundle)
 * writes the same four keys back. Fragment results either start a background task after a camera
 * capture or record a chosen place and open the caption page.
 */
package com.google.android.apps.gmm.photo.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.base.layout.api.Navigator;
import com.google.android.apps.gmm.base.layout.state.LayoutState;
import com.google.android.apps.gmm.base.layout.state.LayoutStateBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.iamhere.state.PlaceSelectedEvent;
import com.google.android.apps.gmm.photo.api.LandingPageOption;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PhotoLocation;
import com.google.android.apps.gmm.photo.api.PhotoUploadManager;
import com.google.android.apps.gmm.photo.api.contribution.PhotoContributionType;
import com.google.android.apps.gmm.photo.picker.PhotoPickResult;
import com.google.android.apps.gmm.photo.picker.PhotoPickSource;
import com.google.android.apps.gmm.photo.picker.UploadMode;
import com.google.android.apps.gmm.photo.selection.PhotoSelectionContext;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.storage.ItemRef;
import com.google.android.apps.gmm.storage.ItemStore;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewTree;
import com.google.common.base.MoreObjects;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A fragment which displays the photos or videos selected by the user to upload.
 */
public class PhotoUploadFragment extends BaseFragment {
  private static final com.google.common.h.c_2 LOG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/photo/upload/f");

  /**
   * The key to store in the saved instance state Bundle for the landing page option.
   */
  private static final String LANDING_PAGE_OPTION_KEY = "landingPageOption";

  /**
   * The key to store in the saved instance state Bundle for the photo upload debug id.
   */
  private static final String DEBUG_KEY = "debug";

  /**
   * The key to store in the saved instance state Bundle for the photo selection context.
   */
  private static final String PHOTO_SELECTION_CONTEXT_KEY = "photoSelectionContext";

  /**
   * The key to store in the saved instance state Bundle for the current state of iAmHere in the UI.
   */
  private static final String IAMHERE_STATE_KEY = "iAmHereState";

  /**
   * Built in b(Bundle) and null before that, which is why onBackPressed and onFragmentResult check
   * it first.
   */
  private PhotoUploadController2 presenterState;
  /**
   * Set by a(...). e() and f() use it to bind and unbind the presenter.
   */
  private ViewModelHolder<UploadSheetModel> viewBinding;

  /**
   * The landingPageOption is read in {@link #b(Bundle)} and passed on to the caption page once a
   * place is selected.
   */
  public LandingPageOption landingPageOption;
  /**
   * Kept only so it can be saved under DEBUG_KEY and passed to the presenter unchecked, so it may
   * be null.
   */
  private String debugTag;

  /**
   * Restored in {@link #b(Bundle)} from the saved state or the arguments.
   */
  public ItemRef<PhotoSelectionContext> photoSelectionRef;
  /**
   * Resolved from photoSelectionRef in b(Bundle). A place selection writes its location here
   * before the caption page opens.
   */
  public PhotoSelectionContext photoSelection;

  /**
   * The state of our iAmHere UX, restored in {@link #b(Bundle)}.
   */
  public IAmHereState iAmHereState;

  @Inject
  public PhotoUploadManager photoUploadManager;

  @Inject
  public Executor backgroundExecutor;

  @Inject
  public Navigator navigator;

  @Inject
  public PhotoUploadFactory dependencies;

  @Inject
  public ViewFactory viewFactory;

  /**
   * Reads and writes the selection reference and iAmHere state in bundles, in both b(Bundle) and
   * e(Bundle).
   */
  @Inject
  public ItemStore eventBus;

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    Bundle args = k;

    // On a first creation there is no saved state, so the arguments are read with the same keys;
    // with neither bundle the fragment cannot start.
    if (savedInstanceState == null) {
      if (args == null) {
        throw new NullPointerException("Both parameters are null");
      }
      savedInstanceState = args;
    }

    // getSerializable yields null when the key is absent. The value is later passed through
    // checkNotNull as argument 5.
    this.landingPageOption = (LandingPageOption) savedInstanceState.getSerializable(LANDING_PAGE_OPTION_KEY);
    this.debugTag = savedInstanceState.getString(DEBUG_KEY);

    try {
      // A missing reference is treated as fatal here rather than left for the presenter to find.
      ItemRef<PhotoSelectionContext> selectionRef =
          eventBus.getRef(PhotoSelectionContext.class, savedInstanceState, PHOTO_SELECTION_CONTEXT_KEY);
      if (selectionRef == null) {
        throw new NullPointerException();
      }
      this.photoSelectionRef = selectionRef;
      IAmHereState restoredState =
          eventBus.get(IAmHereState.class, savedInstanceState, IAMHERE_STATE_KEY);
      IAmHereState defaultState = IAmHereState.DEFAULT;
      // Falls back to IAmHereState.DEFAULT when nothing was stored under the key.
      if (restoredState == null) {
        if (defaultState == null) {
          throw new NullPointerException("Both parameters are null");
        }
        restoredState = defaultState;
      }
      this.iAmHereState = restoredState;
      // Resolving the reference can throw IOException; a null result throws NullPointerException
      // instead.
      PhotoSelectionContext selection = this.photoSelectionRef.get();
      if (selection == null) {
        throw new NullPointerException();
      }
      this.photoSelection = selection;
    } catch (IOException e) {
      Logs.warn("IOException deserializing item from bundle: %s",
          MoreObjects.toStringHelper(getClass().getSimpleName())
              .add("photoSelectionContextRef", this.photoSelectionRef)
              .add("iAmHereState", this.iAmHereState)
              .toString());
    }

    PhotoUploadFactory f = this.dependencies;
    // Each argument carries the index that checkNotNull reports on failure. Index 6, the debug
    // tag, is the only one passed without a check. Every provider is asked for a fresh value at
    // this point, once per call of b.
    this.presenterState = new PhotoUploadController2(
        PhotoUploadFactory.checkNotNull(this, 1),
        PhotoUploadFactory.checkNotNull(iAmHereState, 2),
        PhotoUploadFactory.checkNotNull(photoSelectionRef, 3),
        PhotoUploadFactory.checkNotNull(photoSelection.metadata, 4),
        PhotoUploadFactory.checkNotNull(landingPageOption, 5),
        debugTag,
        PhotoUploadFactory.checkNotNull(f.activityProvider.get(), 7),
        PhotoUploadFactory.checkNotNull(f.iAmHereProvider.get(), 8),
        PhotoUploadFactory.checkNotNull(f.listenerProvider.get(), 9),
        PhotoUploadFactory.checkNotNull(f.photoDataProvider.get(), 10),
        PhotoUploadFactory.checkNotNull(f.feedbackProvider.get(), 11),
        PhotoUploadFactory.checkNotNull(f.uploadTaskProvider.get(), 12));
  }

  @Override
  public final View a(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    ViewFactory viewFactory = this.viewFactory;
    PhotoUploadPageBinding layout = new PhotoUploadPageBinding();
    // Reuse a cached view tree for this layout if there is one, otherwise inflate a new one.
    ViewModelHolder holder = viewFactory.cache.get(layout);
    if (holder != null) {
      // A cached tree is reattached to the container instead of being inflated again.
      viewFactory.attacher.attach(container, holder.tree.view, true);
    }
    if (holder == null) {
      ViewTree tree = viewFactory.inflater.inflate(layout, container, true, true, null);
      holder = new ViewModelHolder<>(tree);
      // Links the new tree back to its holder, so the holder can later be found through the tree.
      tree.setHolder(holder);
    }
    this.viewBinding = holder;
    return this.viewBinding.tree.view;
  }

  @Override
  public final void e() {
    super.e();
    // Requests permissions with a callback that does nothing and with contribution type UNKNOWN.
    photoUploadManager.requestPermissions(() -> {}, PhotoContributionType.UNKNOWN);
    // Binding the presenter here and clearing it in f() ties the view model to the fragment's e/f
    // pairing.
    this.viewBinding.setViewModel(presenterState);
    Navigator navigator = this.navigator;
    LayoutStateBuilder builder = new LayoutStateBuilder(this);
    LayoutState state = builder.state;
    // The layout state has no floating view and is not expanded; the content view is whatever q()
    // returns.
    state.floatingView = null;
    state.floatingViewSet = true;
    state.expanded = false;
    View view = q();
    LayoutState contentState = builder.state;
    contentState.contentView = view;
    contentState.contentViewSet = true;
    // hasContentView is set only for a non-null view, while contentViewSet is set either way.
    if (view != null) {
      contentState.hasContentView = true;
    }
    navigator.removePopup(builder.build());
  }

  @Override
  public final void f() {
    // Unbinds before the superclass runs, so the view holds no presenter afterwards.
    this.viewBinding.setViewModel((UploadSheetModel) null);
    super.f();
  }

  @Override
  public final boolean onBackPressed() {
    // Returns false while no presenter exists. Otherwise the result is whether the presenter's
    // event binding consumed the callback.
    return this.presenterState != null && presenterState.eventBinding
        .handle(new PhotoUploadFragmentCallback(this.presenterState));
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.MA;
  }

  @Override
  public final UiElementValue getUiElementValue() {
    // EventCode is used directly as the UI element value, so both getters report MA.
    return getEventCode();
  }

  /**
   * Stores the necessary information in the Bundle.
   *
   * @param outState The Bundle in which we store the photo data.
   */
  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    // The keys match those read in b(Bundle), so a recreated fragment restores the same values.
    outState.putSerializable(LANDING_PAGE_OPTION_KEY, this.landingPageOption);
    outState.putString(DEBUG_KEY, this.debugTag);
    eventBus.put(outState, PHOTO_SELECTION_CONTEXT_KEY, this.photoSelectionRef);
    eventBus.put(outState, IAMHERE_STATE_KEY, this.iAmHereState);
  }

  @Override
  public final void onFragmentResult(@Nullable Object event) {
    // Results that arrive before b(Bundle) has built the presenter are dropped.
    if (this.presenterState != null) {
      if (event instanceof PhotoPickResult) {
        PhotoPickResult photoPickResult = (PhotoPickResult) event;
        // Only camera captures trigger work; picks from any other source are ignored.
        if (PhotoPickSource.TAKE_FROM_CAMERA.equals(photoPickResult.getSource())) {
          // ShowUploadFragmentTask runs on the injected background executor, not on the calling
          // thread.
          backgroundExecutor.execute(new ShowUploadFragmentTask(this));
        }
      } else if (event instanceof PlaceSelectedEvent) {
        Place place = ((PlaceSelectedEvent) event).place;
        // The place is wrapped in an ItemRef and read straight back, so a null place fails with
        // NullPointerException at the check below.
        ItemRef<Place> photoLocationContext = new ItemRef<>(null, place, true, true);
        PhotoSelectionContext selection = this.photoSelection;
        Place selectedPlace = photoLocationContext.get();
        if (selectedPlace == null) {
          throw new NullPointerException();
        }
        selection.setLocation(new PhotoLocation(selectedPlace, null));
        // The caption page gets the entry point from landingPageOption, the selection's metadata,
        // select-and-upload mode, and the same selection reference, item store and iAmHere state.
        UploadCaptionFragment captionFragment = UploadCaptionFragment.create(
            PhotoFlowOptions.builder().setEntryPoint(landingPageOption.getEntryPoint())
                .setMetadata(this.photoSelection.metadata).build(),
            UploadMode.SELECT_AND_UPLOAD, true, this.photoSelectionRef, this.eventBus,
            this.iAmHereState, null);
        // fragmentNavigator comes from the superclass and must be set before a place can be shown.
        FragmentNavigator fragmentNavigator = this.fragmentNavigator;
        if (fragmentNavigator == null) {
          throw new NullPointerException();
        }
        fragmentNavigator.show(captionFragment, captionFragment.getFragmentTag());
      }
    }
  }
}
