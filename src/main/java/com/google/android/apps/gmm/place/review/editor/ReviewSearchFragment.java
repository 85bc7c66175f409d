/*
 * Shows a place's reviews as the reviews tab of a place page, with a search field that filters
 * them. b reads the placemark ref from k. When that ref or its place cannot be read, b takes the
 * ref of a parent PlaceFragment instead, and then binds a ReviewCardController from the injected
 * provider. The pending query, sort criterion and focus flag are saved by e(Bundle) and applied
 * once in onPageShown; when nothing is pending, the search is reset. e() registers the view model
 * with the event bus and the panel listener, f() undoes both, and each is skipped when b created
 * no view model.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.api.HasHeaderView;
import com.google.android.apps.gmm.place.api.PlaceFragment;
import com.google.android.apps.gmm.place.api.PlaceLifecycleListener;
import com.google.android.apps.gmm.place.api.PlacePageHost;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.place.review.layout.PlaceReviewListComponent;
import com.google.android.apps.gmm.place.review.model2.ReviewContainerModel;
import com.google.android.apps.gmm.review.api.ReviewResultListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.bxr;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

import dagger.Lazy;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Fragment showing the reviews of a place with a search field where the user can enter a query
 * to filter them.
 */
public class ReviewSearchFragment extends BaseFragment
    implements PlaceLifecycleListener, PlacePageHost, HasHeaderView, ReviewResultListener {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/place/review/e/o");

  /**
   * Writes a null query and a false focus flag but no sort key, so b leaves sortCriterion null for
   * a new instance.
   */
  public static ReviewSearchFragment newInstance(
      ClockProvider clockProvider, ResultCallback<Place> placemark) {
    ReviewSearchFragment reviewSearchFragment = new ReviewSearchFragment();

    Bundle arguments = new Bundle();
    clockProvider.putInBundle(arguments, "placemark", placemark);
    arguments.putString("initialFilterKey", null);
    arguments.putBoolean("initialFocusSearchFieldKey", false);
    reviewSearchFragment.f(arguments);

    return reviewSearchFragment;
  }

  /**
   * searchQuery, focusSearchField and sortCriterion hold initial state from the bundle until
   * onPageShown applies it and clears it.
   */
  @Nullable
  private String searchQuery;
  private boolean focusSearchField;
  @Nullable
  private com.google.maps.k.e.c_2 sortCriterion;
  /**
   * Taken from the arguments or, as a fallback, from the parent PlaceFragment; it is always set
   * whenever b creates viewModel.
   */
  private ResultCallback<Place> placemarkRef;

  @Inject
  public ServerParameters networkClient;
  @Inject
  public ClockProvider clockProvider;
  @Inject
  public dh componentBinder;

  @Nullable
  private dg<ReviewContainerModel> viewHolder;

  /**
   * Stays null when b returns early, which is why e(), f(), onReviewResult and onPageShown check
   * it.
   */
  private ReviewCardController viewModel;

  /** Returns true if the given placemark supports the review search UI. */
  public static boolean isSearchAvailable(ResultCallback<Place> placemarkCallback) {
    // Delegates entirely to ReviewEligibility and adds no check of its own.
    return ReviewEligibility.isPlaceEligible(placemarkCallback);
  }

  @Inject
  public bg viewFactory;
  @Inject
  public EventBus eventBus;
  @Inject
  public Lazy<PanelListener> panelListener;
  @Inject
  public Provider<ReviewCardController> viewModelProvider;
  @Inject
  public ReviewContextFactory contextFactory;

  @Override
  public final void injectDependencies() {
    ((ReviewSearchComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // Unlike LegacyReviewSearchFragment, savedInstanceState is not consulted here; every value
    // comes from k.
    Bundle bundle = k;

    // An IOException, a ClassCastException, or a NullPointerException from a missing ref or place
    // sends control to the parent fallback; a ref whose place is null counts as unusable.
    try {
      placemarkRef = clockProvider.getFromBundle(Place.class, bundle, "placemark");
      if (placemarkRef == null) {
        throw new NullPointerException();
      }

      // These reads sit inside the try, so a failure on the placemark skips them and leaves the
      // query, sort and focus at their defaults.
      searchQuery = bundle.getString("initialFilterKey");
      if (bundle.containsKey("initialSortCriterionKey")) {
        // Read only when the key is present, since a missing int key would read as 0.
        sortCriterion = com.google.maps.k.e.c_2.a(bundle.getInt("initialSortCriterionKey"));
      }
      focusSearchField = bundle.getBoolean("initialFocusSearchFieldKey");

      Place place = placemarkRef.get();
      if (place == null) {
        throw new NullPointerException();
      }
    } catch (IOException | NullPointerException | ClassCastException e) {
      // Without a PlaceFragment parent the method returns before viewModel is created.
      if (!(I instanceof PlaceFragment)) {
        LogUtil.error("PlacemarkRef is null and parent fragment not PlaceFragment");
        return;
      }
      ResultCallback<Place> parentPlacemarkCallback =
          ((PlaceFragment) I).getPlacemarkRef();
      try {
        Place parentPlace = parentPlacemarkCallback != null ? parentPlacemarkCallback.get() : null;
        if (parentPlace == null) {
          throw new NullPointerException();
        }
        if (parentPlacemarkCallback == null) {
          throw new NullPointerException();
        }
        // The parent's ref is adopted only once its place has been read as non-null.
        placemarkRef = parentPlacemarkCallback;
      } catch (NullPointerException | ClassCastException t) {
        LogUtil.error("Can't find valid placemarkRef");
        return;
      }
    }

    viewModel = viewModelProvider.get();

    // Both paths that reach this point have set the ref to a non-null value, so the check passes.
    ResultCallback<Place> placemarkRef = this.placemarkRef;
    if (placemarkRef == null) {
      throw new NullPointerException();
    }
    viewModel.bindPlace(placemarkRef);

    // Sets both fields to this class, as LegacyReviewSearchFragment does with its own.
    PlaceReviewViewModel ratingSection = viewModel.ratingSection;
    ratingSection.reviewSubscriber.eventType = ReviewSearchFragment.class;
    ratingSection.reviewActivityClass = ReviewSearchFragment.class;
  }

  @Override
  public final void e(Bundle bundle) {
    super.e(bundle);

    bundle.putString("initialFilterKey", searchQuery);
    if (sortCriterion != null) {
      // Omitted when no criterion is pending, which matches the containsKey check in b.
      bundle.putInt("initialSortCriterionKey", sortCriterion.e);
    }
    bundle.putBoolean("initialFocusSearchFieldKey", focusSearchField);
  }

  @Override
  public final void e() {
    super.e();

    // The whole body is skipped when b returned early without a model.
    if (viewModel != null) {
      viewModel.register(eventBus);

      ResultCallback<Place> placemarkRef = this.placemarkRef;
      if (placemarkRef == null) {
        throw new NullPointerException();
      }
      // Binds the place again on every call, in addition to the binding done in b.
      viewModel.bindPlace(placemarkRef);

      // The listener added here is removed in f() through the same getSheetListener call.
      panelListener.get().addListener(viewModel.textSection.getSheetListener());
    }
  }

  @Override
  public final void f() {
    // With no view model there is nothing to unregister, so only the superclass runs.
    if (viewModel == null) {
      super.f();
      return;
    }

    viewModel.unregister(eventBus);

    panelListener.get().removeListener(viewModel.textSection.getSheetListener());

    super.f();
  }

  @Override
  @Nullable
  public final View a(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The UGC parameter is read, but its value has no effect here.
    if (bxr.a(networkClient.getUgcParameters().at) == 0) {
    }

    dh binder = componentBinder;
    PlaceReviewListComponent layout = new PlaceReviewListComponent();
    dg tempViewHolder = binder.d.a(layout);
    if (tempViewHolder != null) {
      // Passes false here and to binder.b.a, where LegacyReviewSearchFragment passes true.
      binder.c.a(container, tempViewHolder.a.g, false);
    }
    if (tempViewHolder == null) {
      cy boundView = binder.b.a(layout, container, false, true, null);
      tempViewHolder = new dg<>(boundView);
      boundView.a(tempViewHolder);
    }

    viewHolder = tempViewHolder;
    viewHolder.a(viewModel);
    return viewHolder.a.g;
  }

  @Override
  public final void g() {
    super.g();
    dg<ReviewContainerModel> viewHolder = this.viewHolder;
    if (viewHolder != null) {
      // Hands the holder a null model before the field is cleared; a second call does nothing.
      viewHolder.a((ReviewContainerModel) null);
      this.viewHolder = null;
    }
  }

  @Override
  public final aq getEventCode() {
    return aq.Yy;
  }

  @Override
  public final void onReviewResult(@Nullable ReviewSubmitResult result) {
    if (result == null) {
      return;
    }
    // Unlike the legacy fragment, a missing view model causes the result to be ignored rather than
    // throwing.
    if (viewModel == null) {
      return;
    }
    viewModel.bindPlace(result.getCallback());
    ed.a(viewModel);
  }

  @Override
  public final PlaceTab getTab() {
    // Identifies this page as the REVIEWS tab of the place page.
    return PlaceTab.REVIEWS;
  }

  @Override
  public final void onPageShown() {
    if (viewModel != null) {
      // A pending query, sort or focus request is applied once and then cleared; for example, with
      // only focusSearchField true, applyFilter gets null and null and focus is requested. With
      // nothing pending, each showing resets the search instead.
      if (searchQuery != null || sortCriterion != null || focusSearchField) {
        viewModel.textSection.applyFilter(searchQuery, sortCriterion);
        viewModel.textSection.setFocusSearchField(focusSearchField);
        sortCriterion = null;
        searchQuery = null;
        focusSearchField = false;
      } else {
        viewModel.textSection.resetSearch();
      }
    }
  }

  @Override
  @Nullable
  public final View getHeaderView() {
    View view = q();
    // Passes the root view and PlaceReviewListComponent.ITEM_KEY to ed.a; returns null when q()
    // gives no view.
    return view != null ? ed.a(view, PlaceReviewListComponent.ITEM_KEY, View.class) : null;
  }

  @Override
  public final dk getUiElementValue() {
    // Reuses the event code, aq.Yy, as the UI element value.
    return getEventCode();
  }

}
