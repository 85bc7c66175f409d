/*
 * Opens and manages the planning screen for a chosen Leg. resume and stop add and remove this
 * presenter as a PlanSharingManager listener, and the ShortlistListener callbacks keep the latest
 * PlanningList in place. setPlanAnimated uses place to choose between two paths: it either shows
 * RenameShortlistDialog, or builds a SearchRequestOptions request whose future ends in
 * PlanningCallback and then shows PlanningFragment through onStart. dismiss, isEnabled, onHidden
 * and onStop act only when the navigator's current fragment is a PlanningFragment.
 */
package com.google.android.apps.gmm.personalplaces.planning.impl;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningView;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningFragment;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.RenameShortlistDialog;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.SetShortlistFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.util.a.ax;
import com.google.common.util.a.bz;
import com.google.common.util.a.cg;
import com.google.common.util.a.s;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.entity.CollaboratorType;
import com.google.maps.entity.Leg;
import com.google.maps.data.entity.SortOrder;
import com.google.maps.data.entity.TravelMode;
import com.google.maps.fuel.SearchRequestOptions;
import com.google.maps.fuel.SearchRequestOptionsBuilder;
import com.google.maps.fuel.SearchResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class PlanningPresenter extends VeneerBase implements PlanningView, ShortlistListener {
  public final Lazy<AccountManager2> loginManagerProvider;

  /**
   * Base activity.
   */
  public final BaseFragmentActivity navigator;

  private final PlanSharingManager planningManager;

  private final cg backgroundExecutor;

  private final Lazy<PlanningItemsView> shortlistProvider;

  private final FragmentStack fragmentStack;
  /**
   * Starts as PlanningList.EMPTY, so setPlanAnimated skips the rename dialog until a non-empty
   * list has been delivered.
   */
  private PlanningList place = PlanningList.EMPTY;

  @Inject
  public PlanningPresenter(cg backgroundExecutor, BaseFragmentActivity navigator,
      Lazy<AccountManager2> loginManagerProvider, PlanSharingManager planningManager, 
      Lazy<PlanningItemsView> shortlistProvider, FragmentStack fragmentStack) {
    this.navigator = navigator;
    this.loginManagerProvider = loginManagerProvider;
    this.planningManager = planningManager;
    this.backgroundExecutor = backgroundExecutor;
    this.shortlistProvider = shortlistProvider;
    this.fragmentStack = fragmentStack;
  }

  @Override
  public final void resume() {
    super.resume();
    planningManager.addListener(this);
  }

  @Override
  public final void stop() {
    // Removes the listener that resume added, before the base stop runs.
    planningManager.removeListener(this);
    super.stop();
  }

  @Override
  public final void onStart() {
    int fragmentIndex = fragmentStack.indexOfFragment(PlanningFragment.class);
    // A negative index means no PlanningFragment is in the stack, so a new one is shown. Otherwise
    // the existing one is only looked up and nothing new is pushed.
    if (fragmentIndex < 0) {
      PlanningFragment fragment = 
          new PlanningFragment();
      navigator.showFragment(fragment, fragment.getFragmentType());
    } else {
      navigator.findFragmentByClass(PlanningFragment.class);
    }
  }

  @Override
  public final void setPlan(Leg leg) {
    // Passes false, so a non-empty list that is not writable-social still diverts to the rename
    // dialog.
    setPlanAnimated(leg, false);
  }

  @Override
  public final void setPlanAnimated(Leg leg, boolean suppressAnimation) {
    shortlistProvider.get();
    // The dialog path needs all three conditions: animation not suppressed, place not EMPTY, and
    // place not writable-social. Example: suppressAnimation false, a non-empty place and
    // isWritableSocial false show the dialog and return, so no fetch starts and setShared is not
    // called. The leg travels serialized in the bundle under its class name.
    if (!suppressAnimation && !Objects.equal(place, PlanningList.EMPTY)
        && !place.isWritableSocial()) {
      RenameShortlistDialog dialog = 
          new RenameShortlistDialog();
      Bundle bundle = new Bundle();
      bundle.putByteArray(leg.getClass().getName(), leg.toByteArray());
      dialog.setArguments(bundle);
      navigator.showFragment(dialog, dialog.getFragmentType());
      return;
    }
    // Reached only when the dialog path is skipped.
    planningManager.setShared(true);

    SearchRequestOptionsBuilder searchRequestOptionsBuilder = 
        (SearchRequestOptionsBuilder) (bl)
            SearchRequestOptions.DEFAULT_INSTANCE.a(br.e, null);

    searchRequestOptionsBuilder.G();
    SearchRequestOptions searchRequestOptions = 
        (SearchRequestOptions) searchRequestOptionsBuilder.b_3;
    // A null leg throws here, after setShared(true) has already run.
    if (leg == null) {
      throw new NullPointerException();
    }
    searchRequestOptions.timeOfDay = leg;
    // Each assignment below is paired with its own bitField0 flag: 2 for timeOfDay, 8 for
    // sortOrder, 4 for travelMode, 128 for units, 64 for pageSize and 16 for maxResults.
    searchRequestOptions.bitField0 |= 2;

    int sortOrder = SortOrder.DEFAULT;
    searchRequestOptionsBuilder.G();
    SearchRequestOptions searchRequestOptions2 = 
        (SearchRequestOptions) searchRequestOptionsBuilder.b_3;
    // sortOrder is stored minus one, so a value of 1 is written as 0. A zero value throws
    // NullPointerException instead of being stored.
    if (sortOrder == 0) {
      throw new NullPointerException();
    }
    searchRequestOptions2.bitField0 |= 8;
    searchRequestOptions2.sortOrder = sortOrder - 1;

    int travelMode = TravelMode.DEFAULT;
    searchRequestOptionsBuilder.G();
    SearchRequestOptions searchRequestOptions3 =
        (SearchRequestOptions) searchRequestOptionsBuilder.b_3;
    // Same rule as sortOrder: zero throws, and any other value is stored minus one.
    if (travelMode == 0) {
      throw new NullPointerException();
    }
    searchRequestOptions3.bitField0 |= 4;
    searchRequestOptions3.travelMode = travelMode - 1;

    CollaboratorType units = CollaboratorType.COLLABORATOR_ENTITY_LIST;
    searchRequestOptionsBuilder.G();
    SearchRequestOptions searchRequestOptions4 =
        (SearchRequestOptions) searchRequestOptionsBuilder.b_3;
    if (units == null) {
      throw new NullPointerException();
    }
    searchRequestOptions4.bitField0 |= 128;
    // units stores the enum's numeric value, not the enum itself.
    searchRequestOptions4.units = units.value;

    // pageSize 25 and maxResults 30 are the same for every request built here.
    int pageSize = 25;
    searchRequestOptionsBuilder.G();
    SearchRequestOptions searchRequestOptions5 =
        (SearchRequestOptions) searchRequestOptionsBuilder.b_3;
    searchRequestOptions5.bitField0 |= 64;
    searchRequestOptions5.pageSize = pageSize;

    int maxResults = 30;
    searchRequestOptionsBuilder.G();
    SearchRequestOptions searchRequestOptions6 =
        (SearchRequestOptions) searchRequestOptionsBuilder.b_3;
    searchRequestOptions6.bitField0 |= 16;
    searchRequestOptions6.maxResults = maxResults;

    SearchRequestOptions searchRequest =
        (SearchRequestOptions) (bk) searchRequestOptionsBuilder.build();

    // Fetch the plan, convert the response and hand it to the shortlist.
    ListenableFuture shortlistFuture = (FluentFuture) s.a((FluentFuture) s.a((FluentFuture) s.a(
            FluentFuture.from(searchRequest != null ? new bz<>(searchRequest) : bz.a),
            (AsyncFunction<SearchRequestOptions, ?>) planningManager.serviceClient::fetchPlan,
            ax.INSTANCE),
        (Function<SearchResponse, PlanningList>) PlanSharingManager::planFromUpdate,
        ax.INSTANCE),
        new SetShortlistFunction(planningManager), ax.INSTANCE);
    // PlanningCallback uses this presenter for the account check on success and for onHidden on
    // failure.
    PlanningCallback callback = new PlanningCallback(this, leg);
    shortlistFuture.addListener(
        new com.google.common.util.a.bl<>(shortlistFuture, callback), backgroundExecutor);
    // Runs right after the listener is added, without waiting for the future to complete.
    onStart();
  }

  @Override
  public final void dismiss() {
    Fragment currentFragment = navigator.fragmentStack.getCurrentFragment();
    if (currentFragment instanceof PlanningFragment) {
      PlanningFragment shortlistFragment = (PlanningFragment) currentFragment;
      // Toggles the layout mode instead of closing the fragment, so two calls restore the original
      // mode.
      shortlistFragment.inMapMode = !shortlistFragment.inMapMode;
      shortlistFragment.updateLayout();
    }
  }

  @Override
  public final boolean isEnabled() {
    Fragment currentFragment = navigator.fragmentStack.getCurrentFragment();
    if (currentFragment instanceof PlanningFragment) {
      PlanningFragment shortlistFragment = (PlanningFragment) currentFragment;
      // Returns the same inMapMode flag that dismiss toggles. It is false whenever the current
      // fragment is not a PlanningFragment.
      return shortlistFragment.inMapMode;
    }
    return false;
  }

  @Override
  public final void onHidden() {
    Fragment currentFragment = navigator.fragmentStack.getCurrentFragment();
    if (currentFragment instanceof PlanningFragment) {
      // PlanningCallback.onFailure calls this method. The shortlist view is dismissed only while a
      // PlanningFragment is current.
      navigator.fragmentHost.controller.shortlistView.dismiss();
    }
  }

  @Override
  public final void onLoadingChanged(boolean z) {
  }

  @Override
  public final void onStop() {
    Fragment currentFragment = navigator.fragmentStack.getCurrentFragment();
    if (currentFragment instanceof PlanningFragment) {
      PlanningFragment shortlistFragment = (PlanningFragment) navigator.fragmentStack.getCurrentFragment();
      // Clears the current PlanningFragment's model; other fragments are left untouched.
      shortlistFragment.model.clear();
    }
  }

  @Override
  public final void onShortlistUpdated(PlanningList list) {
    place = list;
  }

  @Override
  public final void onShortlistFutureReady(Optional optional) {
    // An absent Optional resets place to EMPTY, which turns off the rename-dialog path in
    // setPlanAnimated.
    onShortlistUpdated((PlanningList) optional.or(PlanningList.EMPTY));
  }
}
