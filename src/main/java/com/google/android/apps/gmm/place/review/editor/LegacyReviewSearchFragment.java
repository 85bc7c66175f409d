/*
 * Shows a place's reviews on a standalone page whose toolbar comes from SearchHeaderProvider.
 * newInstance stores the placemark ref in the argument bundle through ClockProvider, and
 * getPlacemarkRef reads it back whenever it is needed. b then binds that ref to a
 * ReviewCardController taken from the injected provider. The initial query, sort criterion and
 * focus flag are held in three fields, which e(Bundle) saves under the same keys that b reads. e()
 * applies them once to the text section and clears them, and it also registers the view model on
 * the event bus, which f() undoes.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header2.AbstractHeaderView;
import com.google.android.apps.gmm.base.views.header2.QuHeaderView;
import com.google.android.apps.gmm.place.review.layout.PlaceReviewListComponent;
import com.google.android.apps.gmm.place.review.model2.ReviewContainerModel;
import com.google.android.apps.gmm.review.api.ReviewResultListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Old Fragment showing the reviews of a place with a search field where the user can enter a
 * query to filter them.
 */
@Deprecated
public class LegacyReviewSearchFragment extends BaseFragment
    implements ReviewResultListener {

  private static final com.google.common.h.c_2 LOG_TAG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/place/review/e/l");

  /**
   * Writes a null query and a false focus flag but no sort key, so b leaves sortCriterion null for
   * a new instance.
   */
  @Deprecated
  public static LegacyReviewSearchFragment newInstance(
      ClockProvider clockProvider, ResultCallback<Place> placemark) {
    LegacyReviewSearchFragment reviewSearchFragment = new LegacyReviewSearchFragment();

    Bundle arguments = new Bundle();
    clockProvider.putInBundle(arguments, "placemark", placemark);
    arguments.putString("initialFilterKey", null);
    arguments.putBoolean("initialFocusSearchFieldKey", false);
    reviewSearchFragment.f(arguments);

    return reviewSearchFragment;
  }

  /**
   * Set in a(...) and cleared in g(); null while no view exists.
   */
  @Nullable
  private dg<ReviewContainerModel> viewHolder;

  private ReviewCardController viewModel;

  @Nullable
  private String searchQuery;
  @Nullable
  private com.google.maps.k.e.c_2 sortCriterion;
  /**
   * Together with searchQuery and sortCriterion, holds pending initial state until e() applies it;
   * all three are then reset, so they are applied only once.
   */
  private boolean focusSearchField;

  @Inject
  public Provider<ReviewCardController> viewModelProvider;
  @Inject
  public EventBus eventBus;
  @Inject
  public ClockProvider clockProvider;
  @Inject
  public PopupLifecycleListener popupListener;
  @Inject
  public dh componentBinder;

  @Override
  public final void injectDependencies() {
    ((LegacyReviewSearchComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);

    // Falls back to the arguments when there is no saved state.
    Bundle bundle = savedInstanceState != null ? savedInstanceState : k;

    // The same keys serve as arguments and as saved state, because e(Bundle) writes the pending
    // values back under them.
    searchQuery = bundle.getString("initialFilterKey");
    // Read only when the key is present, since a missing int key would read as 0.
    if (bundle.containsKey("initialSortCriterionKey")) {
      sortCriterion = com.google.maps.k.e.c_2.a(bundle.getInt("initialSortCriterionKey"));
    }
    focusSearchField = bundle.getBoolean("initialFocusSearchFieldKey");

    viewModel = viewModelProvider.get();

    // The placemark is read from the bundle again through getPlacemarkRef; an unreadable one
    // yields null and stops creation with a NullPointerException.
    ResultCallback<Place> placemarkRef = getPlacemarkRef();
    if (placemarkRef == null) {
      throw new NullPointerException();
    }
    viewModel.bindPlace(placemarkRef);

    // Both fields are set to this fragment's class; ReviewSearchFragment sets its own class in the
    // same way.
    PlaceReviewViewModel ratingSection = viewModel.ratingSection;
    ratingSection.reviewSubscriber.eventType = LegacyReviewSearchFragment.class;
    ratingSection.reviewActivityClass = LegacyReviewSearchFragment.class;
  }

  /**
   * Returns a ref to the {@link Place} placemark of the business to get reviews for, or {@code
   * null} if the stored data could not be read.
   */
  @Nullable
  final ResultCallback<Place> getPlacemarkRef() {
    // A storage IOException is logged and turned into null, so callers must handle a null ref: b
    // throws on it, while SearchHeaderProvider treats it as no place.
    try {
      return clockProvider.<Place>getFromBundle(Place.class, k, "placemark");
    } catch (IOException e) {
      LogUtil.error("Corrupt storage data: %s", e);
      return null;
    }
  }

  @Override
  public final void e(Bundle bundle) {
    super.e(bundle);

    bundle.putString("initialFilterKey", searchQuery);
    // The key is omitted when no criterion is pending, which matches the containsKey check in b.
    if (sortCriterion != null) {
      bundle.putInt("initialSortCriterionKey", sortCriterion.e);
    }
    bundle.putBoolean("initialFocusSearchFieldKey", focusSearchField);
  }

  @Override
  public final void e() {
    super.e();

    // SearchHeaderProvider calls back into this fragment for its placemark ref and its title
    // string.
    SearchHeaderProvider searchHeader = new SearchHeaderProvider(this);
    android.support.v4.app.y fragmentHost = z_3;
    AbstractHeaderView headerView = new QuHeaderView(
        fragmentHost != null ? (android.support.v4.app.s) fragmentHost.a : null, searchHeader);

    View fragmentView = q();
    // Registration and the initial filter below both run only when q() returns a view.
    if (fragmentView != null) {
      View view = headerView.wrapView(fragmentView);
      PageBuilder builder = new PageBuilder(this);
      // Each value put on the builder state is paired with its set flag; hasOverlayView is raised
      // only for a non-null wrapped view.
      builder.state.overlayView = view;
      builder.state.overlayViewSet = true;
      if (view != null) {
        builder.state.hasOverlayView = true;
      }
      // The status bar view is marked as set to null rather than left unset.
      builder.state.statusBarView = null;
      builder.state.statusBarViewSet = true;
      popupListener.removePopup(builder.build());

      viewModel.register(eventBus);

      // Applies the initial search query, sort order and search field focus, if any.
      if (searchQuery != null || sortCriterion != null || focusSearchField) {
        // Any one of a query, a sort or a focus request is enough to apply all three; for example,
        // with only sortCriterion set, applyFilter gets a null query and focus stays false.
        viewModel.textSection.applyFilter(searchQuery, sortCriterion);
        viewModel.textSection.setFocusSearchField(focusSearchField);
        // Clearing the pending values keeps a later e() from applying them again and keeps
        // e(Bundle) from saving them.
        sortCriterion = null;
        searchQuery = null;
        focusSearchField = false;
      }
    }
  }

  @Override
  public final void f() {
    // Unregisters before the superclass call, the reverse of the order used in e().
    viewModel.unregister(eventBus);
    super.f();
  }

  @Override
  @Nullable
  public final View a(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    dh binder = componentBinder;
    PlaceReviewListComponent layout = new PlaceReviewListComponent();
    // Exactly one branch runs: either the holder from binder.d.a is passed with the container to
    // binder.c.a, or a new dg is built around the view from binder.b.a and linked to it.
    dg tempViewHolder = binder.d.a(layout);
    if (tempViewHolder != null) {
      // Passes true here and to binder.b.a, where ReviewSearchFragment passes false.
      binder.c.a(container, tempViewHolder.a.g, true);
    }
    if (tempViewHolder == null) {
      cy boundView = binder.b.a(layout, container, true, true, null);
      tempViewHolder = new dg<>(boundView);
      boundView.a(tempViewHolder);
    }

    viewHolder = tempViewHolder;
    // Binds the view model created in b, so b must have run before this.
    viewHolder.a(viewModel);
    return viewHolder.a.g;
  }

  @Override
  public final void g() {
    super.g();
    dg<ReviewContainerModel> viewHolder = this.viewHolder;
    if (viewHolder != null) {
      // Hands the holder a null model before the field is cleared; a second call finds the field
      // null and does nothing.
      viewHolder.a((ReviewContainerModel) null);
      this.viewHolder = null;
    }
  }

  @Override
  public final aq getEventCode() {
    // getUiElementValue returns this same code.
    return aq.Yy;
  }

  @Override
  public final void onReviewResult(@Nullable ReviewSubmitResult result) {
    // A null result is ignored; a missing view model throws instead of returning.
    if (result == null) {
      return;
    }
    if (viewModel == null) {
      throw new NullPointerException();
    }
    // Rebinds to the place from the result's callback before passing the view model to ed.a.
    viewModel.bindPlace(result.getCallback());
    ed.a(viewModel);
  }

  @Override
  public final dk getUiElementValue() {
    return getEventCode();
  }

}
