/*
 * Backs the plan details card: it keeps the latest PlanningList snapshot in planState and answers
 * the card's queries from it, such as name, item count, header image, tabs and overflow menu. It
 * also turns clicks into dialogs or into asynchronous PlanSharingManager operations. attach
 * registers this object as a shortlist listener and the facepile with its store, and detach undoes
 * both, so the two calls must be paired. Each listener callback replaces planState or refreshing,
 * then calls CurvularViews.unbind(this). Rename and share-link creation build Guava future chains,
 * keep the shared progressDialog up meanwhile, and deliver results through callbacks on executor.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.app.ProgressDialog;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.LoginPromptFragment;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningView;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningContentFragment;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningEditDialogFragment;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.ShortlistRenameFragment;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanChip;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanDetailsCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanList;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.CacheUriFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ExtractEntityIdFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.FetchEntityListAsyncFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.LoadEntitiesAsyncFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.RefreshShortlistFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.RememberUriFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ResolveUriAsyncFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistUpdateFunction;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.logging.EventCode;
import com.google.common.util.a.cg;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.maps.entity.Leg;
import com.google.maps.proto.entity.Owner;
import com.google.maps.proto.entity.Photo;
import com.google.maps.proto.entity.ShortlistLink;
import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Data provider for the plan details view. Wires a data state with its visual constructs.
 */
public class DataProvider implements ShortlistListener, PlanDetailsCard {

  /**
   * Starts as PlanningList.EMPTY so the getters have a snapshot before the first
   * onShortlistUpdated. The whole object is replaced by listener callbacks and is never changed in
   * place here.
   */
  public PlanningList planState = PlanningList.EMPTY;
  public final BaseFragmentActivity fragment;
  public final PlanningView planController;
  public final RouteSharer sharingManager;
  public final PlanSharingManager planManager;
  public final BackgroundRunner taskRunner;
  public final cg executor;
  public final BaseFragment fragmentManager;
  private final SavedPlacesPresenter facepile;
  private final ClockProvider accountProvider;
  private final Lazy<AccountManager2> loginManagerProvider;
  /**
   * Holds the last value passed to onLoadingChanged and is read back by isRefreshing.
   */
  private boolean refreshing = false;
  /**
   * Stays null until the first rename or share-link request. showProgress creates it then, and
   * every later operation reuses the same dialog.
   */
  @Nullable
  public ProgressDialog progressDialog;
  /**
   * Filled on the first getTabs call and returned unchanged afterwards.
   */
  @Nullable
  private ImmutableList<PlanChip> tabs = null;

  DataProvider(
      BaseFragmentActivity fragment,
      DefaultBase curvular,
      Lazy<AccountManager2> loginManagerProvider,
      PlanSharingManager manager,
      PlanningView controller,
      BackgroundRunner taskRunner,
      SavedPlacesPresenter savedPlacesPresenter,
      cg executor,
      ClockProvider accountProvider,
      RouteSharer routeSharer,
      BaseFragment fragmentManager) {
    this.fragment = fragment;
    this.loginManagerProvider = loginManagerProvider;
    this.planManager = manager;
    this.planController = controller;
    this.taskRunner = taskRunner;
    this.facepile = savedPlacesPresenter;
    this.executor = executor;
    this.accountProvider = accountProvider;
    this.sharingManager = routeSharer;
    this.fragmentManager = fragmentManager;
  }

  /**
   * Returns a list of the tabs for this plan.
   */
  @Override
  public final List<PlanChip> getTabs() {
    // The chips are built once, with index 0 for the list tab and index 1 for the map tab. Later
    // calls return the same immutable list.
    if (tabs == null) {
      tabs = ImmutableList.of(
          (PlanChip) new ToggleOptionItem(
              this, fragment.getString(R.string.HEADER_TABS_LIST_TAB_TITLE), 0),
          (PlanChip) new ToggleOptionItem(
              this, fragment.getString(R.string.HEADER_TABS_MAP_TAB_TITLE), 1));
    }
    return tabs;
  }

  @Override
  public final Float getDetailsAlpha() {
    // A disabled controller gives alpha 0, so the details fade out completely rather than partly.
    return planController.isEnabled() ? 1f : 0f;
  }

  @Override
  public final Boolean isElevated() {
    return false;
  }

  /**
   * Dismisses the planning view.
   */
  @Override
  public final DefaultInstanceHolder getTitleView() {
    // Serves as a click action for the binding, not as a plain getter. After the dismiss,
    // unbind(this) runs just as it does after every state change in the listener callbacks.
    planController.dismiss();
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Whether the planning view is enabled.
   */
  @Override
  public final Boolean isPlanningViewEnabled() {
    return planController.isEnabled();
  }

  /**
   * Whether or not the plan is currently being refreshed.
   */
  @Override
  public final Boolean isRefreshing() {
    return refreshing;
  }

  /**
   * Whether or not the plan is empty.
   */
  @Override
  public final Boolean isEmpty() {
    // Uses the same proto item list as getItemCount, compared with zero.
    return planState.getProto().items.size() == 0;
  }

  @Override
  public final ColorFilter getOverflowIconColorFilter() {
    // Picks white on a dark background and grey800 otherwise. SRC_IN replaces the icon's colour
    // but keeps its alpha shape. hasDarkBackground below always returns false, so the grey filter
    // is the one built.
    return hasDarkBackground() ? new PorterDuffColorFilter(
        AndroidResource.cachedColor(R.color.google_white).resolve(fragment), PorterDuff.Mode.SRC_IN)
        : new PorterDuffColorFilter(
            AndroidResource.cachedColor(R.color.google_grey800).resolve(fragment), PorterDuff.Mode.SRC_IN);
  }

  /**
   * Returns the overflow menu for the plan toolbar.
   */
  @Override
  public final OverflowMenu2 getOverflowMenu() {
    OverflowMenuBuilder menu = new OverflowMenuBuilder();
    menu.iconResId = R.drawable.ic_qu_appbar_overflow;
    // The menu is rebuilt on every call from the current planState. Entries are added in a fixed
    // order: refresh, rename, then either leave, join or delete. Refresh appears only for shared
    // plans.
    if (planState.isWritableSocial()) {
      ActionButtonBuilder refreshButton = new ActionButtonBuilder();
      refreshButton.title = fragment.getString(R.string.HEADER_OVERFLOW_MENU_REFRESH_PLAN);
      refreshButton.onClickListener = new RefreshOnClickListener(this);
      menu.items.add(new ActionButtonModel(refreshButton));
    }
    // Rename requires both a shared plan and a selected account that the plan contains.
    if (planState.isWritableSocial()
        && planState.hasAccount(loginManagerProvider.get().getSelectedAccount())) {
      ActionButtonBuilder renameButton = new ActionButtonBuilder();
      renameButton.title = fragment.getString(R.string.HEADER_OVERFLOW_MENU_RENAME_PLAN);
      renameButton.loggingParams = buildLoggingParams(EventCode.RENAME_PLAN);
      renameButton.onClickListener = new ShareClickListener(this);
      menu.items.add(new ActionButtonModel(renameButton));
    }
    // A non-owner of a shared plan gets leave if already a member and join if not. Every other
    // case, meaning a non-shared plan or the owner of a shared one, gets delete. For example, the
    // owner of a shared plan sees refresh, rename and delete.
    if (planState.isWritableSocial() && !isOwner(planState, loginManagerProvider.get()
        .getSelectedAccount())) {
      if (planState.hasAccount(loginManagerProvider.get().getSelectedAccount())) {
        ActionButtonBuilder leaveButton = new ActionButtonBuilder();
        leaveButton.title = fragment.getString(R.string.HEADER_OVERFLOW_MENU_LEAVE_PLAN);
        leaveButton.loggingParams = buildLoggingParams(EventCode.LEAVE_PLAN);
        leaveButton.onClickListener = new LeavePlanClickListener(this);
        menu.items.add(new ActionButtonModel(leaveButton));
      } else {
        ActionButtonBuilder joinButton = new ActionButtonBuilder();
        joinButton.title = fragment.getString(R.string.HEADER_OVERFLOW_MENU_JOIN_PLAN);
        joinButton.loggingParams = buildLoggingParams(EventCode.JOIN_PLAN);
        joinButton.onClickListener = new ShowFragmentClickListener(this);
        menu.items.add(new ActionButtonModel(joinButton));
      }
    } else {
      ActionButtonBuilder deleteButton = new ActionButtonBuilder();
      deleteButton.title = fragment.getString(R.string.HEADER_OVERFLOW_MENU_DELETE_PLAN);
      deleteButton.loggingParams = buildLoggingParams(EventCode.DELETE_PLAN);
      deleteButton.onClickListener = new ShareLinkClickListener(this);
      menu.items.add(new ActionButtonModel(deleteButton));
    }
    return new OverflowMenu2(menu);
  }

  /**
   * Sets only the visual element from the event code. If the built params carry none of serverEi,
   * serverVed or clientLeafVe, it logs an error but still returns them, so the menu entry is
   * created anyway.
   */
  private static Ue3LoggingParams buildLoggingParams(EventCode eventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.visualElement = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Whether the given account is the owner of the plan.
   */
  private static boolean isOwner(PlanningList plan, @Nullable AccountId account) {
    // A signed-out user is never treated as the owner.
    if (account == null) {
      return false;
    }
    String rawId = account.id;
    if (rawId == null) {
      throw new UnsupportedOperationException();
    }
    String accountId;
    // An anonymous id maps to null, which returns false below. Only non-anonymous accounts can
    // match the plan owner.
    if (!AccountId.isAnonymous(rawId)) {
      accountId = account.id;
      if (accountId == null) {
        throw new UnsupportedOperationException();
      }
      // The prefix is 10 characters long, so "accountId=12345" becomes "12345". An id without the
      // prefix is compared unchanged.
      if (accountId.startsWith("accountId=")) {
        accountId = accountId.substring(10);
      }
    } else {
      accountId = null;
    }
    if (accountId == null) {
      return false;
    }
    Owner owner = plan.getProto().owner;
    // A plan with no owner is compared against the default Owner's accountId instead of throwing a
    // NullPointerException.
    return (owner == null ? Owner.DEFAULT_INSTANCE : owner).accountId.equals(accountId);
  }

  /**
   * Returns the number of items in the plan.
   */
  @Override
  public final Integer getItemCount() {
    return planState.getProto().items.size();
  }

  /**
   * Returns the text to be used for the plan participant facepile content description.
   */
  @Override
  public final String getFacepileContentDescription() {
    // Both arguments are the participant count: the first picks the plural form and the second
    // fills the placeholder. For example, 3 participants selects the "other" form in English and
    // inserts 3.
    return fragment.getResources().getQuantityString(
        R.plurals.PLAN_PARTICIPANTS_FACEPILE_CONTENT_DESCRIPTION,
        Integer.valueOf(facepile.participants.size()), Integer.valueOf(facepile.participants.size()));
  }

  /**
   * Whether or not the plan is a shared plan.
   */
  @Override
  public final Boolean isShared() {
    return planState.isWritableSocial();
  }

  /**
   * Returns the plan's name.
   */
  @Override
  public final CharSequence getName() {
    return planState.getProto().name;
  }

  /**
   * Returns the participants facepile.
   */
  @Override
  public final PlanList getFacepile() {
    return facepile;
  }

  /**
   * True unless the plan is shared and the current account is not part of it.
   */
  @Override
  public final Boolean isParticipant() {
    // A plan that is not shared always counts the user as a participant. For a shared plan the
    // answer depends on membership of the selected account.
    return planState.isWritableSocial() ? planState.hasAccount(loginManagerProvider.get()
        .getSelectedAccount()) : true;
  }

  /**
   * Opens the plan editing view.
   */
  @Override
  public final DefaultInstanceHolder onEditClicked() {
    // The local variable shadows the field, so the host activity has to be reached through
    // this.fragment.
    PlanningEditDialogFragment fragment = new PlanningEditDialogFragment();
    this.fragment.showFragment(fragment, fragment.getFragmentType());
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Opens the plan content dialog.
   */
  @Override
  public final DefaultInstanceHolder onContentClicked() {
    PlanningContentFragment fragment = new PlanningContentFragment();
    this.fragment.showFragment(fragment, fragment.getFragmentType());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onFacepileClicked() {
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Shares the plan, asking the user to sign in first if needed.
   */
  @Override
  public final DefaultInstanceHolder onShareClicked() {
    // Takes one of four paths. A signed-out user gets a login prompt. A shared plan gets its share
    // URL resolved. A non-shared plan with a name gets a link created through setSubtitle. An
    // unnamed plan gets a rename dialog first.
    if (loginManagerProvider.get().getSelectedAccount() == null) {
      LoginPromptFragment fragment = LoginPromptFragment.newInstance(accountProvider,
          new PlanningLoginListener(), R.string.SHORTLIST_SHARING_LOGIN_PROMPT_TITLE,
          R.string.SHORTLIST_SHARING_LOGIN_PROMPT_BODY);
      this.fragment.showFragment(fragment, fragment.getFragmentType());
    } else if (planState.isWritableSocial()) {
      PlanSharingManager manager = planManager;
      PlanningList plan = planState;
      if (!plan.isWritableSocial()) {
        throw new IllegalArgumentException();
      }
      ShortlistLink link = plan.getProto().shortlistLink;
      // When the proto has no link, the URL comes from the default ShortlistLink instance.
      String url = (link == null ? ShortlistLink.DEFAULT_INSTANCE : link).url;
      ListenableFuture future;
      // The URI comes from one of three sources: the raw URL parsed as it is when shortening is
      // turned off, a short URL already cached in shortUrls, or a new call to the shortener.
      if (!manager.clientParameters.getSocialPlanningShortlistingParameters().shortenUrls) {
        future = Futures.immediateFuture(Uri.parse(url));
      } else if (manager.shortUrls.containsKey(url)) {
        future = Futures.immediateFuture(manager.shortUrls.get(url));
      } else {
        // Shortens the link and remembers the result.
        ListenableFuture shortUrlFuture = Futures.transformAsync(
            FluentFuture.from(Futures.immediateFuture(url)),
            manager.urlShortener::shorten, MoreExecutors.directExecutor());
        future = Futures.transform(
            shortUrlFuture, new RememberUriFunction(manager), MoreExecutors.directExecutor());
      }
      // All earlier stages run on the direct executor, on whichever thread completes the previous
      // future. Only ShareCreationCallback is moved onto executor.
      Futures.addCallback(future, new ShareCreationCallback(this), executor);
    } else if (!planState.getProto().name.isEmpty()) {
      // The plan's existing name is reused as the title for the shared plan that setSubtitle
      // creates.
      setSubtitle(planState.getProto().name);
    } else {
      // The rename dialog is prefilled with the default shared-shortlist title.
      fragmentManager.showFragment(ShortlistRenameFragment
          .newInstance(false,
              fragment.getResources().getString(R.string.DEFAULT_SHARED_SHORTLIST_TITLE)));
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Renames the shared plan.
   */
  @Override
  public final void setTitle(String name) {
    // Shows the same dialog instance that setSubtitle uses, now with the rename message.
    showProgress(R.string.HEADER_OVERFLOW_MENU_RENAME_PLAN_LOADING_MESSAGE);
    PlanSharingManager manager = planManager;
    Optional<PlanningList> plan = manager.planOptional;
    // Renaming requires both a current plan and a shared one. If either is missing, it throws an
    // IllegalStateException with a formatted message naming the rename action.
    if (!plan.isPresent()) {
      throw new IllegalStateException(Strings.lenientFormat(
          "Unable to perform %s action as there currently is no plan", "rename"));
    }
    if (!plan.get().isWritableSocial()) {
      throw new IllegalStateException(Strings.lenientFormat(
          "Unable to perform %s action as the plan isn't shared", "rename"));
    }
    RequestClient client = manager.requestClient;
    // The or(EMPTY) fallback is only a default, because presence was checked above. A null leg is
    // replaced by the default Leg instance.
    Leg leg = manager.planOptional.or(PlanningList.EMPTY).getProto().leg;
    // The rename response passes through RefreshShortlistFunction on the direct executor, and
    // RenamePlanCallback then receives the result on executor.
    ListenableFuture future = Futures.transform(
        FluentFuture.from(client.renamePlan(leg == null ? Leg.DEFAULT_INSTANCE : leg, name, null)),
        new RefreshShortlistFunction(manager), MoreExecutors.directExecutor());
    Futures.addCallback(future, new RenamePlanCallback(this), executor);
  }

  /**
   * Creates a share link from the given plan name.
   */
  @Override
  public final void setSubtitle(String name) {
    // Stages run in a fixed order: FetchEntityListAsyncFunction, ShortlistUpdateFunction with
    // updatedItems, LoadEntitiesAsyncFunction, ExtractEntityIdFunction, ResolveUriAsyncFunction,
    // CacheUriFunction, and finally ShareLinkCallback. Each stage starts only after the previous
    // future succeeds. A failure at any point skips the remaining transforms and reaches the
    // callback as a failure.
    showProgress(R.string.SHORTLIST_GENERATING_URL);
    ListenableFuture<String> nameFuture = FluentFuture.from(Futures.immediateFuture(name));
    Function<PlanningItem, PlanningItem> updateTimestamp = PlanSharingManager::withUpdatedTimestamp;
    // Lists.transform returns a lazy view, so withUpdatedTimestamp runs when
    // ShortlistUpdateFunction reads an element, not here. It runs again on each read of that
    // element.
    List<PlanningItem> updatedItems = Lists.transform(
        planManager.planOptional.or(PlanningList.EMPTY).getItems(), updateTimestamp);
    ListenableFuture planFuture = Futures.transformAsync(
        nameFuture, new FetchEntityListAsyncFunction(planManager), MoreExecutors.directExecutor());
    final ListenableFuture removeItemsFuture = Futures.transformAsync(
        planFuture, new ShortlistUpdateFunction(planManager, updatedItems),
        MoreExecutors.directExecutor());
    ListenableFuture uploadFuture = Futures.transformAsync(
        removeItemsFuture, new LoadEntitiesAsyncFunction(planManager),
        MoreExecutors.directExecutor());
    ListenableFuture entityFuture = Futures.transform(
        uploadFuture, ExtractEntityIdFunction.INSTANCE, MoreExecutors.directExecutor());
    final ListenableFuture uriFuture = Futures.transformAsync(
        entityFuture, new ResolveUriAsyncFunction(planManager), MoreExecutors.directExecutor());
    ListenableFuture rememberFuture = Futures.transform(
        uriFuture, new CacheUriFunction(planManager), MoreExecutors.directExecutor());
    Futures.addCallback(rememberFuture, new ShareLinkCallback(this, name), executor);
  }

  /**
   * An existing dialog gets the new message and is shown again if it was hidden. Otherwise it
   * creates an indeterminate spinner that cannot be cancelled, so the back key cannot dismiss it
   * while a request is running.
   */
  private void showProgress(int resId) {
    String message = fragment.getString(resId);
    if (progressDialog != null) {
      progressDialog.setMessage(message);
      if (!progressDialog.isShowing()) {
        progressDialog.show();
      }
    } else {
      progressDialog = new ProgressDialog(fragment);
      progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      progressDialog.setCancelable(false);
      progressDialog.setIndeterminate(true);
      progressDialog.setMessage(message);
      progressDialog.show();
    }
  }

  /**
   * Runs a ToastRunnable for resId directly when already on the UI thread, and otherwise posts it
   * to the runner's uiExecutor.
   */
  final void runOnUiThread(int resId) {
    BackgroundRunner runner = taskRunner;
    Runnable runnable = new ToastRunnable(this, resId);
    if (ThreadType.UI_THREAD.isCurrentThread()) {
      runnable.run();
    } else {
      runner.uiExecutor.execute(runnable);
    }
  }

  @Override
  public final void onShortlistUpdated(PlanningList newState) {
    // The state is stored before the unbind so that rebinding reads the new snapshot.
    this.planState = newState;
    CurvularViews.unbind(this);
  }

  @Override
  public final void onLoadingChanged(boolean loading) {
    // The flag is set before the unbind so that isRefreshing reports the new value.
    this.refreshing = loading;
    CurvularViews.unbind(this);
  }

  @Override
  public final void onShortlistFutureReady(Optional plan) {
    // An absent plan becomes PlanningList.EMPTY, so the card shows the empty state instead of
    // keeping stale data.
    onShortlistUpdated((PlanningList) plan.or(PlanningList.EMPTY));
  }

  @Override
  public final void attach() {
    // Registration is undone by detach; a missing detach leaves this provider and the facepile
    // registered.
    planManager.addListener(this);
    facepile.planningStore.register(facepile);
  }

  @Override
  public final void detach() {
    planManager.removeListener(this);
    facepile.planningStore.unregister(facepile);
  }

  @Override
  public final DefaultInstanceHolder onHideClicked() {
    planController.onHidden();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final ImageModel getHeaderImage() {
    Photo photo = planState.getProto().image;
    // When the proto has no image, the URL comes from the default Photo instance.
    String url = (photo == null ? Photo.DEFAULT_INSTANCE : photo).url;
    FifeImageMode mode = FifeImageMode.FIFE;
    DefaultOptions options = DefaultOptions.DEFAULT;
    // Builds a placeholder drawable from the placeholder dish resource with default options, and
    // passes it to the image model together with the URL.
    IconDrawable placeholder =
        new IconDrawable(
            new Object[] {R.raw.offering_details_placeholder_dish, options},
            R.raw.offering_details_placeholder_dish,
            options);
    return new ImageModel(url, mode, placeholder, 250);
  }

  @Override
  public final Boolean hasDarkBackground() {
    // This value is constant, and it is why getOverflowIconColorFilter always takes its grey
    // branch.
    return false;
  }
}
