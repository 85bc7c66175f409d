/*
 * Backs the follow-management card. refresh starts two loads: a FollowListsLoader handed to
 * executor, whose list FollowListsCallback stores in placeLists, and
 * placeListService.loadMutedPlaces, whose list MutedCountCallback reduces to mutedPlaceCount. Each
 * callback writes only its own field, so the two may finish in either order. mutedPlaceCount then
 * drives getTitle, isExpanded and getIcon, and placeLists feeds getItems. Before the loads finish,
 * the list is empty and the count is zero.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.layout.FollowManagementPageLayout;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.ImageTextModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamCard;
import com.google.android.apps.gmm.localstream.model.Refreshable;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.shared.util.threading.CallbackAdapter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.common.util.a.cc;

import java.util.ArrayList;
import java.util.List;

/** Card that shows the follows / muted list's summary. */
public final class FollowManagementModel implements LocalStreamCard, Refreshable {
  private final PlaceListService placeListService;
  public final PersonalPlaceListItemFactory itemFactory;
  private final BaseFragmentActivity fragment;
  private final LocalStreamModel model;
  public final PersonalPlacesManager placeStore;
  private final ExecutorProvider executorProvider;
  private final com.google.common.util.a.cf executor;

  /**
   * FollowListsCallback replaces this list as a whole, and starting it empty lets getItems work
   * before any refresh.
   */
  public List<ImageTextModel> placeLists = new ArrayList<>();

  /**
   * Only ever set from a list size, so it is never negative, and it stays 0 until
   * MutedCountCallback runs.
   */
  public int mutedPlaceCount;

  @f.b.a_2
  public FollowManagementModel(
      az view,
      PlaceListService placeListService,
      PersonalPlaceListItemFactory itemFactory,
      BaseFragmentActivity fragment,
      LocalStreamModel model,
      PersonalPlacesManager placeStore,
      ExecutorProvider executorProvider,
      com.google.common.util.a.cf executor) {
    this.placeListService = placeListService;
    this.itemFactory = itemFactory;
    this.fragment = fragment;
    this.model = model;
    this.placeStore = placeStore;
    this.executorProvider = executorProvider;
    this.executor = executor;
  }

  @Override
  public final void refresh() {
    // The callback below is attached through places.a together with executorProvider's executor.
    cc places =
            executor.a(new FollowListsLoader(this));
    places.a(
            new com.google.common.util.a.bl<>(
                places,
                new CallbackAdapter<>(
                    new FollowListsCallback(this))),
            executorProvider.getExecutor());
    // This load is independent of the one above, and its callback only sets mutedPlaceCount.
    cc count = placeListService.loadMutedPlaces();
        count.a(
        new com.google.common.util.a.bl<>(
            count,
            new CallbackAdapter<>(
                new MutedCountCallback(this))),
        executorProvider.getExecutor());
  }

  @Override
  public final void bind(com.google.android.libraries.curvular.by context) {
    com.google.android.libraries.curvular.ca spec =
        com.google.android.libraries.curvular.v.a(new FollowManagementPageLayout(), this);
    context.b.add(spec);
  }

  @Override
  public final Ue3LoggingParams getAnnotation() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final boolean isExpanded() {
    // For example, 2 muted places gives true and 0 gives false.
    return mutedPlaceCount != 0;
  }

  @Override
  public final CharSequence getTitle() {
    // Zero picks the fixed no-muted string; otherwise the count is both the plural quantity and
    // the format argument, so 3 selects the form for 3 and prints 3.
    if (mutedPlaceCount == 0) {
      return fragment.getResources().getString(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_NO_MUTED_PLACES);
    } else {
      return fragment
          .getResources()
          .getQuantityString(
              R.plurals.LOCALSTREAM_FOLLOW_MANAGEMENT_MUTED_PLACES_PAGE_ENTRY_POINT_BUTTON_TEXT,
              mutedPlaceCount,
              mutedPlaceCount);
    }
  }

  @Override
  public final com.google.android.libraries.curvular.dk getIcon() {
    // Opens the muted-places page only when the count is positive, and dk.a is returned either
    // way.
    if (mutedPlaceCount > 0) {
      model.openMutedPlaces();
    }
    return com.google.android.libraries.curvular.dk.a;
  }

  @Override
  public final com.google.common.c.en<ImageTextModel> getItems() {
    return com.google.common.c.en.a((Iterable) placeLists);
  }
}
