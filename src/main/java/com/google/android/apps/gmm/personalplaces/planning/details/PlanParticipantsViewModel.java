/*
 * Page model for a plan's participants, driven by the PlanningPage calls refresh, onSave and the
 * view getters. refresh registers this model with PlanSharingManager and the saved-places
 * presenter with its store, then loads participant items on the background executor; onSave
 * removes both registrations. Shortlist updates arrive through onShortlistUpdated and
 * onShortlistFutureReady and replace plan. getBodyView joins the current shared plan as a
 * collaborator and reports the outcome through JoinPlanCallback.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.AppendAccountEntityFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PublishShortlistFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.WrapShortlistFunction;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanPlace;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningPage;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.InstanceHolder;
import com.google.common.base.Optional;
import com.google.common.a.ct;
import com.google.common.c.en;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.maps.entity.CollaboratorType;

import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Participants view model. */
public class PlanParticipantsViewModel implements ShortlistListener, PlanningPage {
  /**
   * Used by LoadParticipantsRunnable for the unbind after loading, and by getBodyView for the join
   * callback.
   */
  public final cg callbackExecutor;
  public final BaseFragmentActivity fragment;
  /**
   * Also read by ParticipantItemFunction to turn each account into a participant item.
   */
  public final AccountItemModelFactory itemFactory;
  public final Lazy<AccountManager2> loginProvider;
  /**
   * Set true only by getFooterView and reported by isEditing.
   */
  private boolean refreshRequested;
  private final PlanSharingManager planSharingManager;
  private final SavedPlacesPresenter savedPlacesPresenter;
  private final cg backgroundExecutor;

  /**
   * Starts as PlanningList.EMPTY; onShortlistUpdated replaces it only with a non-empty plan, and
   * getBodyView starts no join while it is EMPTY.
   */
  public PlanningList plan = PlanningList.EMPTY;
  /**
   * Written by LoadParticipantsRunnable on the background executor after refresh; read by getItems
   * and isSaved.
   */
  public List<PlanPlace> participants = en.c();

  @Inject
  public PlanParticipantsViewModel(
      DefaultBase defaultBase,
      BaseFragmentActivity fragment,
      Lazy<AccountManager2> loginProvider,
      PlanSharingManager planSharingManager,
      AccountItemModelFactory itemFactory,
      SavedPlacesPresenter savedPlacesPresenter,
      cg callbackExecutor,
      cg backgroundExecutor) {
    this.fragment = fragment;
    this.loginProvider = loginProvider;
    this.planSharingManager = planSharingManager;
    this.itemFactory = itemFactory;
    this.savedPlacesPresenter = savedPlacesPresenter;
    this.callbackExecutor = callbackExecutor;
    this.backgroundExecutor = backgroundExecutor;
  }

  @Override
  public PlanList getPlanList() {
    return savedPlacesPresenter;
  }

  @Override
  public final void onShortlistUpdated(PlanningList plan) {
    // An EMPTY update keeps the previous plan, but the unbind below still runs for it.
    if (!PlanningList.EMPTY.equals(plan)) {
      this.plan = plan;
    }
    CurvularViews.unbind(this);
  }

  @Override
  public Boolean isEditing() {
    return refreshRequested;
  }

  @Override
  public Boolean isSaved() {
    // True only once more than one participant is loaded: one item gives false, two give true.
    return participants.size() > 1;
  }

  @Override
  public String getTitle() {
    return plan.getProto().title;
  }

  @Override
  public String getSubtitle() {
    Resources resources = fragment.getResources();
    // The count comes from the presenter's itemsByKey, not from participants; with 3 entries, the
    // plural form for 3 is chosen and 3 fills its placeholder.
    int count = savedPlacesPresenter.itemsByKey.size();
    return resources.getQuantityString(
        R.plurals.PLAN_PARTICIPANTS_FACEPILE_CONTENT_DESCRIPTION, count, count);
  }

  @Override
  public void refresh() {
    // Each registration here is undone by onSave; the participant load runs last, on the
    // background executor, so getItems returns the previous list until it finishes.
    planSharingManager.addListener(this);
    PlanningListModel listModel = savedPlacesPresenter;
    // includeCurrentAccount is set on the presenter, viewed as a PlanningListModel, before it is
    // unbound and starts listening to the store.
    listModel.includeCurrentAccount = true;
    CurvularViews.unbind(listModel);
    savedPlacesPresenter.planningStore.addListener(savedPlacesPresenter);
    backgroundExecutor.execute(new LoadParticipantsRunnable(this));
  }

  @Override
  public void onSave() {
    planSharingManager.removeListener(this);
    savedPlacesPresenter.planningStore.removeListener(savedPlacesPresenter);
  }

  @Override
  public void onLoadingChanged(boolean isDownloadingShortlist) {}

  @Override
  public InstanceHolder getBodyView() {
    InstanceHolder result;
    // With no plan loaded, the body view returns without starting a join.
    if (PlanningList.EMPTY.equals(this.plan)) {
      result = InstanceHolder.INSTANCE;
    } else {
      PlanSharingManager manager = this.planSharingManager;
      PlanningList plan = this.plan;
      if (plan == null) {
        throw new NullPointerException();
      }
      com.google.common.base.Optional planOption = Optional.of(plan);
      if (!planOption.isPresent()) {
        throw new IllegalStateException(
            ct.a("Unable to perform %s action as there currently is no plan", "join plan"));
      }
      // Joining requires a shared plan; an unshared one throws IllegalStateException with the
      // formatted "join plan" message.
      if (!((PlanningList) planOption.get()).isShared()) {
        throw new IllegalStateException(
            ct.a("Unable to perform %s action as the plan isn't shared", "join plan"));
      }
      // Joins the plan as a collaborator, then updates and publishes the shortlist.
      cc joined =
          (com.google.common.util.a.bb) com.google.common.util.a.s.a(
              (com.google.common.util.a.bb) com.google.common.util.a.s.a(
                  (com.google.common.util.a.bb) com.google.common.util.a.s.a(
                      com.google.common.util.a.bb.c(
                          manager.entityListClient.moveEntity(
                              plan.getProto(),
                              CollaboratorType.READER_ENTITY_LIST,
                              CollaboratorType.COLLABORATOR_ENTITY_LIST)),
                      new WrapShortlistFunction(plan),
                      ax.INSTANCE),
                  new AppendAccountEntityFunction(manager),
                  ax.INSTANCE),
              new PublishShortlistFunction(manager),
              ax.INSTANCE);
      // The callback is attached through bl and runs on callbackExecutor: it navigates back on a
      // result and shows an error toast on a Throwable.
      JoinPlanCallback callback = new JoinPlanCallback(this);
      cg executor = callbackExecutor;
      joined.a(new bl<>(joined, callback), executor);
      result = InstanceHolder.INSTANCE;
    }
    return result;
  }

  @Override
  @Nullable
  public PlanPlace getSelectedItem() {
    // Null when no account is selected; otherwise a new item is built for the selected account on
    // each call.
    AccountId account = loginProvider.get().getSelectedAccount();
    return account != null ? itemFactory.create(this, account) : null;
  }

  @Override
  public List<PlanPlace> getItems() {
    return participants;
  }

  @Override
  public InstanceHolder getHeaderView() {
    // Requesting the header view navigates back as a side effect.
    fragment.components.fragmentHost.backNavigator.goBack();
    return InstanceHolder.INSTANCE;
  }

  @Override
  public InstanceHolder getFooterView() {
    // The flag is set before unbinding, so isEditing reports true afterwards.
    refreshRequested = true;
    CurvularViews.unbind(this);
    return InstanceHolder.INSTANCE;
  }

  @Override
  public void onShortlistFutureReady(com.google.common.base.Optional listOption) {
    // An absent Optional becomes PlanningList.EMPTY, which onShortlistUpdated ignores apart from
    // its unbind.
    onShortlistUpdated((PlanningList) listOption.or(PlanningList.EMPTY));
  }
}
