/*
 * Holds seven injected providers whose types match PlanningCard's constructor parameters other
 * than the PlanningList: navigator, formatter, list model, request client, resolver, executor and
 * view refresher. The constructor rejects any null provider using the argument's 1-based position.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.personalplaces.planning.api.PlanningView;
import com.google.android.apps.gmm.personalplaces.planning.details.PlanningListModel;
import com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.cg;

public final class PlanningSectionFactory {

  public final f.b.b_2<PlanningView> navigatorProvider;
  public final f.b.b_2<TimeAgoFormatter> formatterProvider;
  public final f.b.b_2<PlanningListModel> planDataSourceProvider;
  /**
   * Typed as RequestClient, the client PlanningCard uses to send its search.
   */
  public final f.b.b_2<RequestClient> eventBusProvider;
  public final f.b.b_2<PlanningEditor> planResolverProvider;
  public final f.b.b_2<cg> executorProvider;
  public final f.b.b_2<DefaultBase> viewRefresherProvider;

  @f.b.a_2
  public PlanningSectionFactory(
      f.b.b_2<PlanningView> navigatorProvider,
      f.b.b_2<TimeAgoFormatter> formatterProvider,
      f.b.b_2<PlanningListModel> planDataSourceProvider,
      f.b.b_2<RequestClient> eventBusProvider,
      f.b.b_2<PlanningEditor> planResolverProvider,
      f.b.b_2<cg> executorProvider,
      f.b.b_2<DefaultBase> viewRefresherProvider) {
    // Arguments are checked in declaration order, so the first null one is reported. For example,
    // with navigatorProvider and executorProvider both null, the message names index 1.
    this.navigatorProvider = checkNotNull(navigatorProvider, 1);
    this.formatterProvider = checkNotNull(formatterProvider, 2);
    this.planDataSourceProvider = checkNotNull(planDataSourceProvider, 3);
    this.eventBusProvider = checkNotNull(eventBusProvider, 4);
    this.planResolverProvider = checkNotNull(planResolverProvider, 5);
    this.executorProvider = checkNotNull(executorProvider, 6);
    this.viewRefresherProvider = checkNotNull(viewRefresherProvider, 7);
  }

  /**
   * Same check as MyMapsCardFactory.checkNotNull, with positions 1 to 7 here.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          (new StringBuilder(93))
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    } else {
      return reference;
    }
  }
}
