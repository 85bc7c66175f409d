/*
 * Creates DetailsPagePresenter instances from six injected f.b.b_2 values, calling a() on five of
 * them at each create. Every stored provider and every a() result is null-checked. A failure
 * throws NullPointerException with the 1-based position of the argument that was null. The caller
 * supplies the list callback, which may be null for the built-in starred list.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.support.v4.app.k_2;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListItemBinder;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;

public final class DetailsPagePresenterFactory {
  private final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  private final f.b.b_2<ListTextFormatter> configProvider;
  private final f.b.b_2<ListActionsPresenter> listBuilderProvider;
  private final f.b.b_2<k_2> fragmentManagerProvider;
  private final f.b.b_2<SheetController> panelProvider;
  /**
   * This one is handed to the presenter as it is, without calling a(), so create does not
   * null-check a value from it.
   */
  private final f.b.b_2<ListItemBinder> cardsModelProvider;

  @f.b.a_2
  public DetailsPagePresenterFactory(
      f.b.b_2<BaseFragmentActivity> fragmentProvider,
      f.b.b_2<ListTextFormatter> configProvider,
      f.b.b_2<ListActionsPresenter> listBuilderProvider,
      f.b.b_2<k_2> fragmentManagerProvider,
      f.b.b_2<SheetController> panelProvider,
      f.b.b_2<ListItemBinder> cardsModelProvider) {
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.configProvider = checkNotNull(configProvider, 2);
    this.listBuilderProvider = checkNotNull(listBuilderProvider, 3);
    this.fragmentManagerProvider = checkNotNull(fragmentManagerProvider, 4);
    this.panelProvider = checkNotNull(panelProvider, 5);
    this.cardsModelProvider = checkNotNull(cardsModelProvider, 6);
  }

  /**
   * A null listProvider is allowed and makes the presenter use the starred-list title and the
   * default actions.
   */
  public final DetailsPagePresenter create(
      @f.a.a_2 ResultCallback<PlaceList2> listProvider,
      @f.a.a_2 ResultCallback<PlaceListMetadata> listMetadataHandle) {
    BaseFragmentActivity fragment = checkNotNull(fragmentProvider.a(), 1);
    // The result is not kept, but a null from configProvider.a() still makes create throw with
    // index 2.
    checkNotNull(configProvider.a(), 2);
    ListActionsPresenter listBuilder = checkNotNull(listBuilderProvider.a(), 3);
    k_2 fragmentManager = checkNotNull(fragmentManagerProvider.a(), 4);
    SheetController panel = checkNotNull(panelProvider.a(), 5);
    return new DetailsPagePresenter(
        fragment,
        listBuilder,
        fragmentManager,
        panel,
        cardsModelProvider,
        listProvider,
        null);
  }

  /**
   * Throws with the argument index, so a failed injection points at its parameter position;
   * otherwise returns the reference.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
