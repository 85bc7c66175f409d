/*
 * Summary card for one planning list. The title, item count and a relative update time come from
 * the list's proto, and a tap passes the list id to the PlanningView. getDetails returns a
 * PlacePhotos model that starts empty. Its first call starts an async chain: a search for the list
 * capped at 4 results, then PlaceLoadCallback resolving each step to a Place, then
 * PlaceFilterCallback storing the places. Later calls return the same model, filled once that
 * chain finishes. planResolver, executor, items and viewRefresher are public because those
 * callbacks read them through the card.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.personalplaces.planning.api.PlanningView;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.details.EditorialImagesModel;
import com.google.android.apps.gmm.personalplaces.planning.details.PlanningListModel;
import com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlacePhotos;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanList;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceSummary;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.maps.fuel.SearchRequestOptions;
import com.google.maps.fuel.SearchRequestOptionsBuilder;
import com.google.maps.entity.Leg;
import com.google.maps.proto.entity.SortOrder;
import com.google.maps.entity.TimeWindow;
import com.google.maps.proto.entity.UploadController;

/**
 * Summary item for a planning list. Its place photos are requested once, on first access.
 */
public class PlanningCard implements PlaceSummary {

  private final TimeAgoFormatter formatter;
  private final PlanningListModel planDataSource;
  private final PlanningList plan;
  private final PlanningView navigator;
  /**
   * Guards getDetails and is never reset, so each card instance sends its search at most once.
   */
  private boolean initialized = false;
  private final RequestClient requestClient;

  public final PlanningEditor planResolver;
  public final cg executor;
  public final PlacePhotos items;
  public final DefaultBase viewRefresher;

  public PlanningCard(
      PlanningView navigator,
      TimeAgoFormatter formatter,
      PlanningListModel planDataSource,
      RequestClient requestClient,
      PlanningEditor planResolver,
      cg executor,
      DefaultBase viewRefresher,
      PlanningList plan) {
    this.navigator = navigator;
    this.plan = plan;
    this.formatter = formatter;
    this.planDataSource = planDataSource;
    // Pushes the plan's participants into the PlanningListModel while constructing, and getStatus
    // later returns that same model.
    this.planDataSource.updateParticipants((ef) plan.getEntitiesByAccount().values());
    this.requestClient = requestClient;
    this.planResolver = planResolver;
    this.executor = executor;
    this.viewRefresher = viewRefresher;
    // Starts empty. PlaceFilterCallback replaces its places through setPlaces.
    this.items = new EditorialImagesModel(en.c());
  }

  @Override
  public final String getTitle() {
    return plan.getProto().title;
  }

  @Override
  public final Integer getCount() {
    return (int) plan.getProto().itemCount;
  }

  @Override
  public final String getDescription() {
    TimeWindow updateTime = plan.getProto().updateTime;
    // A missing updateTime falls back to the default instance's timestampMillis before formatting.
    return formatter.formatTimeAgo(
        (updateTime == null ? TimeWindow.DEFAULT_INSTANCE : updateTime).timestampMillis).toString();
  }

  @Override
  public final PlanList getStatus() {
    return planDataSource;
  }

  @Override
  public final DefaultInstanceHolder getTapAction() {
    Leg listId = plan.getProto().listId;
    // A missing list id is replaced with Leg.DEFAULT_INSTANCE before navigation.
    navigator.setPlan(listId == null ? Leg.DEFAULT_INSTANCE : listId);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final PlacePhotos getDetails() {
    if (!initialized) {
      initialized = true;
      final RequestClient requestClient = this.requestClient;

      // Starts a builder from the default search options. Each field below is written on the
      // builder's message after a G() call, together with its presence bit in bitField0: list id
      // 2, sort order 4, travel mode 8, max results 0x10.
      SearchRequestOptionsBuilder optionsBuilder =
          (SearchRequestOptionsBuilder) (com.google.ag.bl)
              SearchRequestOptions.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      Leg listId = plan.getProto().listId;
      if (listId == null) {
        listId = Leg.DEFAULT_INSTANCE;
      }
      optionsBuilder.G();
      SearchRequestOptions options = (SearchRequestOptions) optionsBuilder.b_3;
      if (listId == null) {
        throw new NullPointerException();
      }
      options.timeOfDay = listId;
      options.bitField0 |= 2;
      int travelMode = UploadController.DEFAULT;
      optionsBuilder.G();
      SearchRequestOptions travelModeOptions = (SearchRequestOptions) optionsBuilder.b_3;
      if (travelMode == 0) {
        throw new NullPointerException();
      }
      travelModeOptions.bitField0 |= 8;
      // The stored enum number is the constant minus one; for example, a constant of 1 is stored
      // as 0. Sort order below uses the same scheme.
      int travelModeNumber = travelMode - 1;
      if (travelMode == 0) {
        throw null;
      }
      travelModeOptions.travelMode = travelModeNumber;
      int sortOrder = SortOrder.DEFAULT;
      optionsBuilder.G();
      SearchRequestOptions sortOrderOptions = (SearchRequestOptions) optionsBuilder.b_3;
      if (sortOrder == 0) {
        throw new NullPointerException();
      }
      sortOrderOptions.bitField0 |= 4;
      int sortOrderNumber = sortOrder - 1;
      if (sortOrder == 0) {
        throw null;
      }
      sortOrderOptions.sortOrder = sortOrderNumber;
      optionsBuilder.G();
      SearchRequestOptions maxResultsOptions = (SearchRequestOptions) optionsBuilder.b_3;
      maxResultsOptions.bitField0 |= 0x10;
      // Caps the search at 4 results.
      maxResultsOptions.maxResults = 4;
      // The returned future is handed to PlaceLoadCallback on the card's executor, so this getter
      // returns the still-empty items before any place arrives.
      cc future =
          requestClient.fetchSearch((SearchRequestOptions) (com.google.ag.bk) optionsBuilder.L());
      PlaceLoadCallback placeLoadCallback = new PlaceLoadCallback(this);
      cg executor = this.executor;
      future.a(
          new bl<>(
              future,
              placeLoadCallback),
          executor);
    }
    return items;
  }
}
