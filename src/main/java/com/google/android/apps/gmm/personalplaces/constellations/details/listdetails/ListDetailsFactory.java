/*
 * Builds ListDetailsPresenter instances from injected providers plus three per-call arguments. The
 * constructor checks each provider against null and stores it; create then asks every provider for
 * a value, checks each result against null and passes them in the presenter constructor's
 * parameter order, followed by the place list, metadata and listener. Because values are fetched
 * on each create call rather than at construction, each presenter gets whatever the providers
 * yield at that time. A null provider or provided value fails with a NullPointerException naming
 * its argument index.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import android.support.v4.app.k_2;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.view.toast.ToastManager;

/** Constructs new instances of {@link ListDetailsPresenter}. */
public final class ListDetailsFactory {

  /**
   * Providers are stored in constructor parameter order; the index passed to requireNonNull for
   * each one is its 1-based position in that order.
   */
  private final f.b.b_2<BaseFragmentActivity> fragmentsProvider;
  private final f.b.b_2<k_2> fragmentManagerProvider;
  private final f.b.b_2<LocationProvider> locationProvider;
  private final f.b.b_2<dagger.b_2<PlaceListCacheHolder>> lazyPresenterProvider;
  private final f.b.b_2<PreferenceStore> clockProvider;
  private final f.b.b_2<PlacePresenter> placeProvider;
  private final f.b.b_2<ExecutorProvider> threadProvider;
  private final f.b.b_2<ToastManager> toastProvider;
  private final f.b.b_2<PlacePagePresenterFactoryProvider> placeSheetProvider;
  private final f.b.b_2<SearchStateListener> searchProvider;
  private final f.b.b_2<dagger.b_2<PlanningItemsView>> lazyPlanningProvider;
  private final f.b.b_2<ViewBinder> viewProvider;
  private final f.b.b_2<DefaultBase> curvularProvider;
  private final f.b.b_2<ServerParameters> netProvider;
  private final f.b.b_2<RequestClient> configProvider;

  @f.b.a_2
  public ListDetailsFactory(
      f.b.b_2<BaseFragmentActivity> fragmentsProvider,
      f.b.b_2<k_2> fragmentManagerProvider,
      f.b.b_2<LocationProvider> locationProvider,
      f.b.b_2<dagger.b_2<PlaceListCacheHolder>> lazyPresenterProvider,
      f.b.b_2<PreferenceStore> clockProvider,
      f.b.b_2<PlacePresenter> placeProvider,
      f.b.b_2<ExecutorProvider> threadProvider,
      f.b.b_2<ToastManager> toastProvider,
      f.b.b_2<PlacePagePresenterFactoryProvider> placeSheetProvider,
      f.b.b_2<SearchStateListener> searchProvider,
      f.b.b_2<dagger.b_2<PlanningItemsView>> lazyPlanningProvider,
      f.b.b_2<ViewBinder> viewProvider,
      f.b.b_2<DefaultBase> curvularProvider,
      f.b.b_2<ServerParameters> netProvider,
      f.b.b_2<RequestClient> configProvider) {
    // Indices 1 to 15 follow the parameter order, so a null locationProvider reports index 3.
    this.fragmentsProvider = requireNonNull(fragmentsProvider, 1);
    this.fragmentManagerProvider = requireNonNull(fragmentManagerProvider, 2);
    this.locationProvider = requireNonNull(locationProvider, 3);
    this.lazyPresenterProvider = requireNonNull(lazyPresenterProvider, 4);
    this.clockProvider = requireNonNull(clockProvider, 5);
    this.placeProvider = requireNonNull(placeProvider, 6);
    this.threadProvider = requireNonNull(threadProvider, 7);
    this.toastProvider = requireNonNull(toastProvider, 8);
    this.placeSheetProvider = requireNonNull(placeSheetProvider, 9);
    this.searchProvider = requireNonNull(searchProvider, 10);
    this.lazyPlanningProvider = requireNonNull(lazyPlanningProvider, 11);
    this.viewProvider = requireNonNull(viewProvider, 12);
    this.curvularProvider = requireNonNull(curvularProvider, 13);
    this.netProvider = requireNonNull(netProvider, 14);
    this.configProvider = requireNonNull(configProvider, 15);
  }

  /**
   * placeList, metadata and listener are passed on without any null check, unlike the provider
   * values.
   */
  public final ListDetailsPresenter create(
      @f.a.a_2 PlaceList2 placeList,
      @f.a.a_2 PlaceListMetadata metadata,
      @f.a.a_2 ListDetailsListener listener) {
    // Argument order here must match the ListDetailsPresenter constructor, and each index matches
    // the one used for the same provider in the factory constructor, so a failure reports the same
    // number in both places.
    return new ListDetailsPresenter(
        requireNonNull(this.fragmentsProvider.a(), 1),
        requireNonNull(this.fragmentManagerProvider.a(), 2),
        requireNonNull(this.locationProvider.a(), 3),
        requireNonNull(this.lazyPresenterProvider.a(), 4),
        requireNonNull(this.clockProvider.a(), 5),
        requireNonNull(this.placeProvider.a(), 6),
        requireNonNull(this.threadProvider.a(), 7),
        requireNonNull(this.toastProvider.a(), 8),
        requireNonNull(this.placeSheetProvider.a(), 9),
        requireNonNull(this.searchProvider.a(), 10),
        requireNonNull(this.lazyPlanningProvider.a(), 11),
        requireNonNull(this.viewProvider.a(), 12),
        requireNonNull(this.curvularProvider.a(), 13),
        requireNonNull(this.netProvider.a(), 14),
        requireNonNull(this.configProvider.a(), 15),
        placeList,
        metadata,
        listener);
  }

  /**
   * Returns the value unchanged when non-null; otherwise throws with the given index appended, so
   * a null value from threadProvider gives a message ending in "Argument index: 7".
   */
  private static <T> T requireNonNull(T value, int index) {
    if (value == null) {
      StringBuilder sb = new StringBuilder(93);
      sb.append(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
      sb.append(index);
      throw new NullPointerException(sb.toString());
    }
    return value;
  }
}
