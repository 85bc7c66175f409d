/*
 * Builds EditListViewModel instances for the list-editing screen from twelve injected providers.
 * The constructor rejects any null provider at once, and createState calls get() on every provider
 * at each call, rejects a null result, and passes the twelve values in order, followed by the
 * optional list and feature, to the view model constructor. The factory keeps only the providers,
 * so each call returns a new view model. Whatever the view models share comes from the objects the
 * providers return.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import android.support.v4.app.k_2;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PlaceListStore;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListDetailsFactory;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.AddToListCardFactory;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.PlaceListHelper;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Edit State Factory.
 */
public final class EditStateFactory {
  /**
   * Returns arg unchanged when it is non-null; otherwise throws NullPointerException with index at
   * the end of the message, so index 7 points at constellationsProvider in the constructor or at
   * its get() result in createState.
   */
  private static <T> T checkNotNull(T arg, int index) {
    if (arg != null) {
      return arg;
    }
    throw new NullPointerException(
        "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
            + index);
  }

  @Inject
  public EditStateFactory(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<k_2> activityProvider,
      Provider<Lazy<PlaceListStore>> managerProvider,
      Provider<PersonalPlacesManager> placesProvider,
      Provider<ExecutorProvider> executorProvider,
      Provider<NoteEditorFactory> componentsProvider,
      Provider<AddToListCardFactory> constellationsProvider,
      Provider<PlaceListHelper> listHelperProvider,
      Provider<ListDetailsFactory> detailsProvider,
      Provider<az> defaultBaseProvider,
      Provider<bg> viewBinderProvider,
      Provider<HashtagFlags> hashtagProvider) {

    // The checks run in argument order, so when several providers are null the exception names the
    // lowest index, e.g. 3 when both the third and fifth are null.
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.activityProvider = checkNotNull(activityProvider, 2);
    // This provider yields a dagger Lazy, so building the view model does not itself obtain the
    // PlaceListStore.
    this.managerProvider = checkNotNull(managerProvider, 3);
    this.placesProvider = checkNotNull(placesProvider, 4);
    this.executorProvider = checkNotNull(executorProvider, 5);
    this.componentsProvider = checkNotNull(componentsProvider, 6);
    this.constellationsProvider = checkNotNull(constellationsProvider, 7);
    this.listHelperProvider = checkNotNull(listHelperProvider, 8);
    this.detailsProvider = checkNotNull(detailsProvider, 9);
    this.defaultBaseProvider = checkNotNull(defaultBaseProvider, 10);
    this.viewBinderProvider = checkNotNull(viewBinderProvider, 11);
    this.hashtagProvider = checkNotNull(hashtagProvider, 12);
  }

  /**
   * Return a EditListViewModel based on the given placeList.
   */
  public EditListViewModel createState(
      @Nullable PlaceList placeList,
      @Nullable MyMapsFeature feature) {
    // Every provider is resolved again on each call, and a null result throws before any view
    // model exists. placeList and feature are passed through unchecked and may be null.
    return new EditListViewModel(
        checkNotNull(fragmentProvider.get(), 1),
        checkNotNull(activityProvider.get(), 2),
        checkNotNull(managerProvider.get(), 3),
        checkNotNull(placesProvider.get(), 4),
        checkNotNull(executorProvider.get(), 5),
        checkNotNull(componentsProvider.get(), 6),
        checkNotNull(constellationsProvider.get(), 7),
        checkNotNull(listHelperProvider.get(), 8),
        checkNotNull(detailsProvider.get(), 9),
        checkNotNull(defaultBaseProvider.get(), 10),
        checkNotNull(viewBinderProvider.get(), 11),
        checkNotNull(hashtagProvider.get(), 12),
        placeList,
        feature);

  }

  private final Provider<BaseFragmentActivity> fragmentProvider;
  private final Provider<k_2> activityProvider;
  private final Provider<Lazy<PlaceListStore>> managerProvider;
  private final Provider<PersonalPlacesManager> placesProvider;
  private final Provider<ExecutorProvider> executorProvider;
  private final Provider<NoteEditorFactory> componentsProvider;
  private final Provider<AddToListCardFactory> constellationsProvider;
  private final Provider<PlaceListHelper> listHelperProvider;
  private final Provider<ListDetailsFactory> detailsProvider;
  private final Provider<az> defaultBaseProvider;
  private final Provider<bg> viewBinderProvider;
  private final Provider<HashtagFlags> hashtagProvider;
}
