/*
 * Turns callbacks from the location sharing screens into work done by the collaborators passed to
 * the constructor: fragment navigation, toasts, intents, the sharing cache, the UI state
 * controller, the settings manager and two sharing RPC clients. Many handlers first read the
 * account id from the presenter's account holder at call time, so they act on the account current
 * at that moment. Some skip the work when that id is null, some throw NullPointerException, and
 * others pass it on as it is. UI state changes write to the controller's pending state and then
 * call refreshState, and they first enforce the UI thread. Server updates build a request message,
 * run it with a UI-thread callback, and attach listeners to the future that callback holds.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.support.v4.a.a.c_2;

import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.ce;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.loader.ShortcutFactory;
import com.google.android.apps.gmm.feedback.report.DebugExtra;
import com.google.android.apps.gmm.feedback.report.DebugInfo;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilder;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilderBase;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.locationsharing.updates.AclUpdater;
import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.locationsharing.cache.ShareCallback;
import com.google.android.apps.gmm.locationsharing.intent.LocationSharingLauncher;
import com.google.android.apps.gmm.locationsharing.intent.ShortcutIntents;
import com.google.android.apps.gmm.locationsharing.model.AccountType;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.locationsharing.rpc.GroupSharingCompletionListener;
import com.google.android.apps.gmm.locationsharing.rpc.GroupSharingRpcCallback;
import com.google.android.apps.gmm.locationsharing.rpc.GroupSharingRpcs;
import com.google.android.apps.gmm.locationsharing.rpc.SharingCompletionListener;
import com.google.android.apps.gmm.locationsharing.rpc.SharingRpcCallback;
import com.google.android.apps.gmm.locationsharing.rpc.SharingRpcs;
import com.google.android.apps.gmm.locationsharing.settings.LocationSharingSettingsManager;
import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarController;
import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarModelListener;
import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarTapListener;
import com.google.android.apps.gmm.locationsharing.ui.banners.RetryHandler;
import com.google.android.apps.gmm.locationsharing.ui.banners.SettingsHandler;
import com.google.android.apps.gmm.locationsharing.ui.banners.UriHandler;
import com.google.android.apps.gmm.locationsharing.ui.createshares.CreateSharesFragment;
import com.google.android.apps.gmm.locationsharing.ui.footers.FooterEventListener;
import com.google.android.apps.gmm.locationsharing.ui.headers.HeaderListener;
import com.google.android.apps.gmm.locationsharing.ui.headers.HeaderNavigation;
import com.google.android.apps.gmm.locationsharing.ui.hiddensharers.HiddenSharersFragment;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingShareCallback;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingShareListener;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingSharesListener;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.ShareActionListener;
import com.google.android.apps.gmm.locationsharing.ui.personcard.PersonCardCallbacks;
import com.google.android.apps.gmm.locationsharing.ui.personcard.SharingActionHandler;
import com.google.android.apps.gmm.locationsharing.ui.sharing.LocationSharingUiController;
import com.google.android.apps.gmm.locationsharing.ui.sharing.LocationSharingUiState;
import com.google.android.apps.gmm.locationsharing.ui.sharing.MyLocationController;
import com.google.android.apps.gmm.locationsharing.userblocking.BlockPersonController;
import com.google.android.apps.gmm.locationsharing.widget.LocationSharingCreateShortcutActivity;
import com.google.android.apps.gmm.locationsharing.widget.SelectedPersonCreateShortcutActivity;
import com.google.android.apps.gmm.login.LoginPrompt;
import com.google.android.apps.gmm.map.camera.position.BearingMode;
import com.google.android.apps.gmm.map.camera.position.CameraPositionFactory;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.net.v2.services.sharing.UpdateGroupSharingRpc;
import com.google.android.apps.gmm.shared.net.v2.services.sharing.UpdateSharingRpc;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastAction;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.base.Optional;
import com.google.common.a.ct;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.fuel.SharingRequest;
import com.google.maps.fuel.SharingRequestBuilder;
import com.google.maps.fuel.TrafficAlert;
import com.google.maps.fuel.TrafficAlertBuilder;
import com.google.maps.offering.detail.OfferingEntry;
import com.google.maps.offering.detail.OfferingItem;
import com.google.maps.proto.sharing.groups.OfferingMode;
import com.google.maps.offering.detail.OfferingResponse;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Handles the actions that can be generated from the location sharing UI.
 */
final class LocationSharingActions implements AvatarModelListener, AvatarTapListener,
    AvatarController, UriHandler, SettingsHandler, RetryHandler, FooterEventListener,
    HeaderNavigation, HeaderListener, ShareActionListener, OutgoingShareCallback,
    OutgoingShareListener, OutgoingSharesListener, PersonCardCallbacks, SharingActionHandler {

  /**
   * Each toast built here starts from Toast2.builder on this manager and is enqueued on the queue
   * of the built Toast2.
   */
  public final ToastManager toastManager;
  public final LocationSharingLauncher intentLauncher;
  /**
   * The host activity is used both as a Context (strings, resources, clipboard, broadcasts,
   * activity starts) and as the place where fragments are shown.
   */
  public final BaseFragmentActivity fragmentNavigator;

  private final ResourceStore imageResources;
  /**
   * Cache read for hidden state in onAvatarTap and changed by removeShare and hideShare, whose
   * effects the undo toast actions act on.
   */
  public final SharingActions sharingStore;
  private final HelpContext helpConfig;

  /**
   * The presenter's fragment, account holder, executor, strings and block controller are read on
   * every call rather than copied here, so each handler sees their current values.
   */
  private final LocationSharingPresenter fragmentHost;
  private final MyLocationController locationController;
  private final Lazy<DirectionsApi> directionsProvider;
  private final Lazy<FeedbackManager> feedbackProvider;
  /**
   * uiExecutor.get() supplies the executor on which the listeners for ACL and RPC results run.
   */
  private final ExecutorProvider uiExecutor;
  private final AclUpdater sharingRequests;
  private final FragmentStack dialogRemover;
  private final LocationSharingSettingsManager hiddenSharers;
  /**
   * Owns the pending UI state that onOpenPeople and setAvatar write before calling refreshState.
   */
  private final LocationSharingUiController sharingStateController;
  public final EventLogger analyticsLogger;
  /**
   * Entry-point helper whose fields (fragment manager, logger, launcher, config provider)
   * onSharingMuted reaches into directly.
   */
  private final LocationSharingEntryPoint shareFlow;
  private final SharingRpcs sharingServiceClient;
  private final GroupSharingRpcs groupSharingClient;

  /**
   * Only stores each collaborator; nothing is called during construction, so building this object
   * has no side effects.
   */
  LocationSharingActions(
      LocationSharingPresenter fragmentHost,
      ToastManager toastManager,
      Lazy<DirectionsApi> directionsProvider,
      Lazy<FeedbackManager> feedbackProvider,
      FragmentStack dialogRemover,
      LocationSharingLauncher intentLauncher,
      BaseFragmentActivity fragmentNavigator,
      HelpContext helpConfig,
      MyLocationController locationController,
      ResourceStore imageResources,
      AclUpdater sharingRequests,
      SharingActions sharingStore,
      ExecutorProvider uiExecutor,
      LocationSharingUiController sharingStateController ,
      LocationSharingSettingsManager hiddenSharers,
      EventLogger analyticsLogger,
      LocationSharingEntryPoint shareFlow,
      SharingRpcs sharingServiceClient,
      GroupSharingRpcs groupSharingClient) {
    this.fragmentHost = fragmentHost;
    this.toastManager = toastManager;
    this.directionsProvider = directionsProvider;
    this.feedbackProvider = feedbackProvider;
    this.dialogRemover = dialogRemover;
    this.intentLauncher = intentLauncher;
    this.fragmentNavigator = fragmentNavigator;
    this.helpConfig = helpConfig;
    this.locationController = locationController;
    this.imageResources = imageResources;
    this.sharingRequests = sharingRequests;
    this.sharingStore = sharingStore;
    this.uiExecutor = uiExecutor;
    this.sharingStateController = sharingStateController;
    this.hiddenSharers = hiddenSharers;
    this.analyticsLogger = analyticsLogger;
    this.shareFlow = shareFlow;
    this.sharingServiceClient = sharingServiceClient;
    this.groupSharingClient = groupSharingClient;
  }

  @Override
  public void onBack() {
    // Pops the presenter's fragment only when one exists and is active; otherwise back does
    // nothing here.
    BaseFragment dialog = fragmentHost.fragment;
    if (dialog != null && dialog.active) {
      FragmentStack.popTopFragmentImmediately(dialog);
    }
  }

  @Override
  public void onHeaderHidden() {
    // Opens the hidden-sharers list as a new fragment, shown under its own fragment type.
    HiddenSharersFragment f = new HiddenSharersFragment();
    fragmentNavigator.showFragment(f, f.getFragmentType());
  }

  @Override
  public void onHeaderUpdated() {
    // Only sets the feedback subject; the report details are configured separately in
    // onHeaderDestroyed.
    FeedbackManager manager = feedbackProvider.get();
    manager.setSubject("share_location_others_android");
  }

  @Override
  public void onHeaderDestroyed() {
    FeedbackManager manager = feedbackProvider.get();
    // The debug extra and the FRIENDS_LIST source are attached to the feedback configuration, so a
    // report sent later carries this context.
    DebugInfoBuilderBase debugInfoBuilder = new DebugInfoBuilder();
    debugInfoBuilder.getDebugExtrasBuilder().add(new DebugExtra(
        "LocationSharingFeature",
        "friends-list"));
    DebugInfo debugInfo = debugInfoBuilder.build();
    manager.configureReport(
        false,
        true,
        FeedbackSource.FRIENDS_LIST,
        debugInfo);
  }

  @Override
  public void onHeaderClicked() {
    // May be null when no account is signed in; neither branch rejects a null id.
    AccountId id = fragmentHost.accountHolder.accountId;
    // Pinned shortcuts are requested directly where the launcher supports them; otherwise the
    // legacy install broadcast is sent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && c_2.a(fragmentNavigator)) {
      Context context = fragmentNavigator;
      if (id != null) {
        Optional.of(id);
      }
      SharingSource source = SharingSource.SHORTCUT;
      // The intent is created with an absent account Optional and the SHORTCUT source, so the
      // account id read above does not go into it.
      Intent shortcutIntent = ShortcutIntents.createShortcutIntent(
          context, (Optional) Optional.absent(), source);
      // Shortcut intents must carry an action, so ACTION_VIEW is set before the shortcut info is
      // built.
      shortcutIntent.setAction(Intent.ACTION_VIEW);
      // A fixed id, so repeated requests name the same shortcut rather than a new one each time.
      String shortcutId = "LocationSharingShortcutId";
      String shortcutTitle =
          context.getString(R.string.LOCATION_SHARING_FEATURE_TITLE);
      int shortcutIconResource = R.drawable.location_sharing_icon;
      // The shortcut built from id, title, icon and intent is handed to c_2.a with null as the
      // third argument.
      c_2.a(context,
          ShortcutFactory.create(context, shortcutId, shortcutTitle, shortcutIconResource, shortcutIntent),
          null);
    } else {
      BaseFragmentActivity activity = fragmentNavigator;
      if (id != null) {
        Optional.of(id);
      }
      // Older path: the shortcut intent from the create-shortcut activity gets the launcher
      // install action and is broadcast.
      Intent intent = LocationSharingCreateShortcutActivity.createShortcut(activity);
      intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
      fragmentNavigator.sendBroadcast(intent);
      // The home screen is then started with ACTION_MAIN and CATEGORY_HOME, which puts the app in
      // the background.
      fragmentNavigator.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(
          Intent.CATEGORY_HOME));
    }
  }

  @Override
  public void onSharingSelected(LocationSharer sharer) {
    // Both branches call createShortcut with the same account, person id, name, photo URL and
    // image store. They differ only in the callback: ShareDialogCallback when the SDK is O or
    // later and c_2.a returns true, otherwise ShortcutIntentHandler.
    AccountId id = fragmentHost.accountHolder.accountId;
    PersonId personId = sharer.getLegacyStatus();
    String name = sharer.getLegacyName();
    String photoUrl = sharer.getPhotoUrl();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && c_2.a(fragmentNavigator)) {
      SelectedPersonCreateShortcutActivity.createShortcut(
          fragmentNavigator,
          id,
          personId,
          name,
          photoUrl,
          imageResources,
          new ShareDialogCallback(this));
    } else {
      SelectedPersonCreateShortcutActivity.createShortcut(
          fragmentNavigator,
          id,
          personId,
          name,
          photoUrl,
          imageResources,
          new ShortcutIntentHandler(this));
    }
  }

  @Override
  public void retry() {
    // Retrying clears the selection by passing null as the selected person.
    AccountId id = fragmentHost.accountHolder.accountId;
    sharingStateController.setSelectedPerson(id, null);
  }

  @Override
  public void onSharingRemoved(LocationSharer sharer) {
    AccountId id = fragmentHost.accountHolder.accountId;
    // Makes the given sharer the selected person for the current account.
    sharingStateController.setSelectedPerson(id, sharer);
  }

  @Override
  public void onAvatarTap(PersonId status, SharingSource source) {
    AccountId id = fragmentHost.accountHolder.accountId;
    // A hidden person is not selected; the hidden-sharers screen opens instead, so the user sees
    // where that person went.
    if (!sharingStore.isHidden(id, status)) {
      sharingStateController.updateSharing(status, source, true);
    } else {
      HiddenSharersFragment f = new HiddenSharersFragment();
      fragmentNavigator.showFragment(f, f.getFragmentType());
    }
  }

  @Override
  public void onOpenPeople() {
    LocationSharingUiController controller = sharingStateController;
    // pendingState is written here without any locking, so the UI thread is enforced first.
    ThreadType.UI_THREAD.enforce(true);
    controller.pendingState.sharingEnabled = true;
    // Applies the pending change with the same flags that setAvatar uses.
    controller.refreshState(false ,true);
  }

  @Override
  public void setAvatar(SharingSource entryPoint) {
    LocationSharingUiController controller = sharingStateController;
    ThreadType.UI_THREAD.enforce(true);
    LocationSharingUiState state = controller.pendingState;
    // Clears the selection and hides the map before the entry point is recorded, so the refresh
    // shows the list for that entry point.
    state.selectedId = null;
    state.showMap = false;
    state.entryPoint = entryPoint;
    controller.refreshState(false ,true);
  }

  @Override
  public void refresh() {
    MyLocationController controller = locationController;
    // Recenters only while needsRecenter is false and then sets it to true, so a second call does
    // nothing until the controller clears the flag again.
    if (!controller.needsRecenter) {
      LocationController location = controller.myLocationManager;
      CameraPositionFactory factory = new CameraPositionFactory();
      // The camera is placed north-up and flat at zoom 15, with tilt 0 and bearing 0, following
      // the location only.
      factory.bearingMode = BearingMode.LOCATION_ONLY;
      factory.zoom = 15.0f;
      float tilt = 0;
      factory.tilt = tilt;
      float bearing = 0;
      factory.bearing = bearing;
      location.moveCamera(
          factory.build(),
          false );
      // Drops the last location and any pending update after the camera move.
      controller.lastLocation = null;
      controller.hasPendingUpdate = false;
      controller.needsRecenter = true;
    }
  }

  @Override
  public void onModelChanged() {
    LocationSharingPresenter presenter = fragmentHost;
    // Starts the sharing flow only when the fragment exists and its S field is at least 4;
    // otherwise a model change is ignored.
    if (presenter.fragment != null && presenter.fragment.S >= 4) {
      AccountId id = presenter.accountHolder.accountId;
      shareFlow.startLocationSharing(id);
    }
  }

  @Override
  public void onSharingMuted(LocationSharer sharer) {
    // Acts only while the presenter's fragment is active. When handleConsentRedirect returns true,
    // nothing more happens.
    LocationSharingPresenter presenter = fragmentHost;
    if (presenter.fragment != null && presenter.fragment.active) {
      AccountId id = presenter.accountHolder.accountId;
      LocationSharingEntryPoint shareFlow = this.shareFlow;
      if (shareFlow.handleConsentRedirect()) { return; }
      // With no account, a login prompt is shown instead of any sharing screen.
      if (id == null) {
        BaseFragmentActivity activity = shareFlow.fragmentManager;
        LoginPrompt prompt = LoginPrompt.create(
            shareFlow.analyticsLogger,
            new LocationSharingLoginListener(),
            R.string.LOCATION_SHARING_LOGIN_PROMPT_TITLE,
            R.string.LOCATION_SHARING_LOGIN_PROMPT_BODY);
        // A null prompt throws instead of passing null to showFragment.
        if (prompt == null) {
          throw new NullPointerException();
        }
        activity.showFragment(prompt, prompt.getFragmentType());
      } else if (sharer.isExpired()
          || !shareFlow.configProvider.getLocationSharingParameters().sharingEnabled) {
        // Reached when the sharer has expired or sharing is disabled in the config. While the
        // launcher is busy the tap is dropped; otherwise the sharing details open with null and
        // false as the last arguments.
        LocationSharingLauncher launcher = shareFlow.intentLauncher;
        if (launcher.isBusy()) { return; }
        launcher.repository.openSharingDetails(
            id,
            sharer,
            launcher.fragment,
            launcher.eventSink,
            null,
            false);
      } else {
        // Otherwise a CreateSharesFragment is seeded with the sharer's privacy settings, and its c
        // and d fields are set to false and true. It is then passed with its TAG to a(...) of a
        // transaction from the support fragment manager reached through shareFlow, and c() is
        // called on that transaction.
        PersonInfo info = sharer.getPrivacySettings();
        CreateSharesFragment f = new CreateSharesFragment();
        f.personInfo = info;
        android.support.v4.app.z fragmentManager = shareFlow.fragmentManager.a.a.c;
        String tag = CreateSharesFragment.TAG;
        f.c = false;
        f.d = true;
        android.support.v4.app.be fragmentTransaction = fragmentManager.a();
        fragmentTransaction.a(f, tag);
        fragmentTransaction.c();
      }
    }
  }

  @Override
  public void onStopSharing(LocationSharer sharer) {
    AccountId id = fragmentHost.accountHolder.accountId;
    if (id != null) {
      // With no account the ACL is left alone. Otherwise the future from updateAcl gets an
      // AclUpdateResultHandler holding that future and the id, run on the UI executor.
      cc<Integer> future = sharingRequests.updateAcl(id, sharer);
      future.a(new AclUpdateResultHandler(this, future, id), uiExecutor.get());
    }
  }

  @Override
  public void onHeaderRefresh() {
    AccountId id = fragmentHost.accountHolder.accountId;
    // The id goes to the launcher unchecked, even when it is null.
    intentLauncher.startLocationSharing(id);
  }

  @Override
  public void onSharingReported(LocationSharer sharer) {
    AccountId id = fragmentHost.accountHolder.accountId;
    // Opens the profile for this sharer; the id is passed as read, null included.
    intentLauncher.openSmartProfile(id, sharer);
  }

  @Override
  public void openSettings() {
    AccountId id = fragmentHost.accountHolder.accountId;
    if (id != null) {
      // Reporting is enabled only for a signed-in account; a null id makes this a no-op.
      hiddenSharers.enableReporting(id);
    }
  }

  @Override
  public void openUri(Uri uri) {
    BaseFragmentActivity activity = fragmentNavigator;
    // A null uri is ignored. Otherwise runWithFallback gets a runnable that views the uri, along
    // with the uri's string form.
    ActivityLauncher launcher = new ActivityLauncher(activity);
    if (uri != null) {
      UriViewRunnable runnable = new UriViewRunnable(launcher, uri);
      launcher.runWithFallback(runnable, uri.toString());
    }
  }

  @Override
  public void onNamesChanged(String subject, String body) {
    // The body is copied as plain text under the subject as its label, replacing the current
    // primary clip.
    ClipboardManager manager =
        (ClipboardManager) fragmentNavigator.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData data = ClipData.newPlainText(subject, body);
    manager.setPrimaryClip(data);
    ToastBuilder toast = Toast2.builder(toastManager);
    Object[] args = new Object[0];
    // The confirmation toast uses a fixed string with an empty argument array.
    toast.text = toast.context.getString(R.string.COPIED_LINK_TOAST, args);
    ToastQueue queue = toast.manager.queue;
    Toast2 message = new Toast2(toast);
    // Toast2 is built from the builder and enqueued on its own queue field.
    message.queue.enqueue(message);
  }

  @Override
  public void onAddressSelected(PersonId personId) {
    // Only phone-type ids are dialed. Any other type throws IllegalStateException, and a null uri
    // throws NullPointerException, before any activity starts.
    if (personId.type != AccountType.PHONE) { throw new IllegalStateException(); }
    Uri uri = personId.getUri();
    if (uri == null) {
      throw new NullPointerException();
    }
    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
    fragmentNavigator.startActivity(intent);
  }

  @Override
  public void onAddressRemoved(PersonId personId) {
    // Mirrors onAddressSelected for email: only EMAIL ids pass, and the uri opens with
    // ACTION_SENDTO.
    if (personId.type != AccountType.EMAIL) { throw new IllegalStateException(); }
    Uri uri = personId.getUri();
    if (uri == null) {
      throw new NullPointerException();
    }
    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
    fragmentNavigator.startActivity(intent);
  }

  @Override
  public void onSharingViewed(LocationSharer sharer) {
    LocationSharingPresenter presenter = fragmentHost;
    AccountId accountId = presenter.accountHolder.accountId;
    BlockPersonController blockPersonController = presenter.blockPersonController;
    // Blocking needs an account, so a null id throws here instead of returning quietly.
    if (accountId == null) {
      throw new NullPointerException();
    }
    // The block request uses the sharer's status, name and nickname.
    cc future = blockPersonController.blockPerson(
        accountId,
        sharer.getLegacyStatus(),
        sharer.getLegacyName(),
        sharer.getLegacyNickname());
    Executor executor = this.fragmentHost.executor;
    ResultFuture result = new ResultFuture();
    // The blockPerson future is joined to a new ResultFuture through bl, run on the presenter's
    // executor.
    future.a(new bl(future, result), executor);
  }

  @Override
  public void onSharingShared(LocationSharer sharer) {
    AccountId id = fragmentHost.accountHolder.accountId;
    PersonId status = sharer.getLegacyStatus();
    // The callback returned by removeShare goes to the UNDO listener with the id and status, so
    // undo can act on this removal.
    ShareCallback callback = sharingStore.removeShare(id, status);
    ToastBuilder toast = Toast2.builder(toastManager);
    // The nickname is the single format argument of the toast text.
    Object[] args = { sharer.getLegacyNickname() };

    toast.text = toast.context.getString(R.string.REMOVED_FROM_PEOPLE_PICKER_TOAST, args);
    ShareClickListener listener = new ShareClickListener(this, id, status, callback);
    String text = toast.context.getString(R.string.UNDO);
    // A toast may hold at most three buttons; with three already present this throws before UNDO
    // is added.
    if (toast.buttons.size() >= 3) {
      String arg = ct.a("You can only add %s buttons.", 3);
      throw new IllegalStateException(arg);
    }
    // Adds the UNDO button bound to the listener, with 0 as its third argument.
    toast.buttons.add(new ToastAction(text, listener, 0));
    ToastQueue queue = toast.manager.queue;
    Toast2 value = new Toast2(toast);
    value.queue.enqueue(value);
  }

  @Override
  public void onSharingSettings(LocationSharer sharer) {
    AccountId accountId = fragmentHost.accountHolder.accountId;
    PersonId personId = sharer.getLegacyStatus();
    // The share is hidden before the toast shows, so the UNDO action works on an already-hidden
    // share.
    sharingStore.hideShare(accountId, personId);
    ToastBuilder builder = Toast2.builder(toastManager);
    Resources resources = fragmentNavigator.getResources();
    // The text is formatted through the presenter's strings with the sharer's nickname.
    builder.text = LocationSharingStrings.formatArgs(
        resources, fragmentHost.strings,
        R.string.HIDDEN_FROM_MAP_TOAST, sharer.getLegacyNickname());
    // Unlike onSharingShared, the undo listener gets the whole sharer, not only its status.
    ToggleShareClickListener listener = new ToggleShareClickListener(this, accountId, sharer);
    String text = builder.context.getString(R.string.UNDO);
    if (builder.buttons.size() >= 3) {
      String arg = ct.a("You can only add %s buttons.", 3);
      throw new IllegalStateException(arg);
    }
    builder.buttons.add(new ToastAction(text, listener, 0));
    ToastQueue queue = builder.manager.queue;
    Toast2 value = new Toast2(builder);
    value.queue.enqueue(value);
  }

  @Override
  public void onMapPointSelected(Waypoint waypoint) {
    DirectionsApi api = directionsProvider.get();
    // Directions start from default options with this single waypoint as the whole waypoint list.
    en<Waypoint> waypoints = en.a(waypoint);
    DirectionsOptions options = DirectionsOptions.defaults().setWaypoints(waypoints).build();
    api.accept(options);
  }

  @Override
  public void onNameChanged(String name) {
    HelpContext context = helpConfig;
    // Builds a help request named by the given string for the signed-in account, the location
    // sharing help URL and the context's suggestions.
    com.google.android.gms.googlehelp.b_2 client = context.helpProvider.get();
    GoogleHelp help = new GoogleHelp(name);
    help.j = context.loginLazy.get().getAccount();
    Uri uri = Uri.parse(HelpUrls.getLocationSharingHelpUrl());
    help.k = uri;
    // The suggestions are copied into a new list, so later changes to context.suggestions do not
    // change this request.
    ArrayList suggestions = new ArrayList(context.suggestions);
    help.m = suggestions;
    ThemeSettings settings = new ThemeSettings();
    int theme = 1;
    settings.a = theme;
    // The color is resolved against the help context's activity and stored in the theme settings,
    // together with the theme value 1.
    int cachedColor =
        AndroidResource.cachedColor(R.color.qu_google_blue_500).getColor(context.activity);
    settings.b = cachedColor;
    help.l = settings;
    // The intent is limited to the Play services package and carries the help object as an extra
    // before it is handed to client.a.
    Intent intent = new Intent("com.google.android.gms.googlehelp.HELP")
        .setPackage("com.google.android.gms");
    intent.putExtra("EXTRA_GOOGLE_HELP", help);
    client.a(intent);
  }

  @Override
  public void onToggleChanged(OfferingResponse response, boolean enabled) {
    AccountId accountId = fragmentHost.accountHolder.accountId;
    SharingRpcs service = sharingServiceClient;
    // A null account throws before any request is built.
    if (accountId == null) {
      throw new NullPointerException();
    }
    com.google.ag.q resource = response.payload;

    cx<Integer> future = new cx<>();
    AccountId account1 = accountId;

    SharingRpcs service1 = service;
    // The account is set on the object from rpcService.get() before the RPC is created from the
    // same service.
    service1.rpcService.get().account = account1;

    UpdateSharingRpc request = service.rpcService.createRpc();
    SharingRequest sharingRequest = SharingRequest.DEFAULT_INSTANCE;

    // The request builder comes from the default instance through a(br.e, null). Each field write
    // below comes after a G() call and goes into builder.b_3.
    SharingRequestBuilder builder =
        (SharingRequestBuilder)
            (com.google.ag.bl) sharingRequest.a(br.e, null);
    builder.G();
    SharingRequest requestBuilder3 = (SharingRequest) builder.b_3;
    // A null payload throws here, before anything is sent.
    if (resource == null) {
      throw new NullPointerException();
    }
    // Bit 4 is set with the payload and bit 8 with the enabled flag.
    requestBuilder3.bits |= 4;
    requestBuilder3.payload = resource;
    builder.G();
    SharingRequest requestBuilder4 = (SharingRequest) builder.b_3;
    requestBuilder4.bits |= 8;
    requestBuilder4.enabled = enabled;

    ThreadType callbackThread = ThreadType.UI_THREAD;

    // The same future is given to the RPC callback and to both listeners below, and the callback
    // is asked to run on the UI thread.
    request.execute((SharingRequest) (com.google.ag.bk) builder.L(),
        new SharingRpcCallback(future, service.listener, account1, service.executor),
        callbackThread);
    // Two listeners share this future: SharingCompletionListener on the service's executor, and
    // SharesOperationFailedToast on the UI executor.
    future.a(new SharingCompletionListener(service, account1, future),
        service.executorProvider.get());
    future.a(new SharesOperationFailedToast(this, future), uiExecutor.get());
  }

  @Override
  public void onStatusChanged(OfferingResponse response, OfferingEntry entry) {
    AccountId accountId = fragmentHost.accountHolder.accountId;
    GroupSharingRpcs service = groupSharingClient;
    if (accountId == null) {
      throw new NullPointerException();
    }
    // Follows the same request pattern as onToggleChanged, but for the group service, and adds a
    // mode, an item and a filtered entry list.
    com.google.ag.q resource = response.payload;
    ce<OfferingEntry> offeringEntries = response.entries;
    // The response entries are filtered by a predicate built from the given entry; gz and en.a
    // produce the list to keep.
    SameAccountFilter predicate = new SameAccountFilter(entry);

    if (offeringEntries == null) { throw new NullPointerException(); }
    Iterable keptEntries = en.a(new gz(offeringEntries, predicate));
    // A mode of 0 from fromNumber is replaced by DEFAULT_MODE, so the zero check further down
    // throws only if DEFAULT_MODE is itself 0.
    int offeringMessage = OfferingMode.fromNumber(response.flags);
    if (offeringMessage == 0) {
      offeringMessage = OfferingMode.DEFAULT_MODE;
    }
    // A missing item falls back to the default instance.
    OfferingItem item = response.item == null ? OfferingItem.DEFAULT_INSTANCE : response.item;

    cx<Integer> future = new cx<>();
    AccountId account1 = accountId;

    GroupSharingRpcs service1 = service;
    service1.rpcService.get().account = account1;

    UpdateGroupSharingRpc rpc = service.rpcService.createRpc();
    TrafficAlert trafficAlert = TrafficAlert.DEFAULT_INSTANCE;

    TrafficAlertBuilder builder =
        (TrafficAlertBuilder)
            (com.google.ag.bl) trafficAlert.a(br.e, null);
    builder.G();
    TrafficAlert requestBuilder4 = (TrafficAlert) builder.b_3;
    if (resource == null) {
      throw new NullPointerException();
    }
    // Bits 4, 8 and 0x10 are set alongside extras, alertCount and location.
    requestBuilder4.severity |= 4;
    requestBuilder4.extras = resource;
    builder.G();
    TrafficAlert requestBuilder5 = (TrafficAlert) builder.b_3;
    if (offeringMessage == 0) { throw new NullPointerException(); }
    requestBuilder5.severity |= 8;
    // The mode is stored minus one; for example, mode 3 is written as 2.
    requestBuilder5.alertCount = offeringMessage - 1;
    builder.G();
    TrafficAlert requestBuilder6 = (TrafficAlert) builder.b_3;
    if (item == null) {
      throw new NullPointerException();
    }
    requestBuilder6.location = item;
    requestBuilder6.severity |= 0x10;
    builder.G();
    TrafficAlert requestBuilder = (TrafficAlert) builder.b_3;
    // If items.a() returns false, items is replaced by bk.a(items) before anything is appended, so
    // the appends below go to that list.
    if (!requestBuilder.items.a()) {
      requestBuilder.items =
          com.google.ag.bk
              .a(requestBuilder.items);
    }
    List items = requestBuilder.items;

    // Appends the filtered entries; on a null element the entries added so far are removed again.
    bt.a(keptEntries);
    // For a cn source, elements come from c(). q instances go through the list's a method and all
    // others are cast to String, so any other type throws ClassCastException.
    if (keptEntries instanceof cn) {

      List<?> underlyingElements = ((cn) keptEntries).c();
      cn objectList = (cn) items;
      int ourBase = items.size();
      for (Object o : underlyingElements) {
        if (o == null) {
          // listBase minus ourBase is the number of elements already appended, which is the null's
          // index in the input. Example: with 2 existing items and two appended, a null gives
          // "Element at index 2 is null.", and indices 3 and 2 are removed, leaving size 2.
          int listBase = objectList.size();
          StringBuilder sb = new StringBuilder(37);
          sb.append("Element at index ").append(listBase - ourBase).append(" is null.");
          String errorMessage = sb.toString();
          for (int i = objectList.size() - 1; i >= ourBase; i -= 1) {
            objectList.remove(i);
          }
          throw new NullPointerException(errorMessage);
        }
        if (o instanceof com.google.ag.q) {
          objectList.a((com.google.ag.q) o);
        } else {

          objectList.add((String) o);
        }
      }
    } else {
      // A dq source is added in one addAll call, with no null check here.
      if (keptEntries instanceof dq) {

        items.addAll((Collection) keptEntries);
      } else {
        // When both sides allow it, capacity is reserved once for the old size plus the incoming
        // size.
        if (items instanceof ArrayList &&
            keptEntries instanceof Collection) {
          ((ArrayList) items).ensureCapacity(
              ((Collection) keptEntries).size() + items.size());
        }
        // The size before appending is kept so a null found partway can roll back only the
        // elements this call added.
        int ourBase = items.size();
        for (Object o : keptEntries) {

          if (o == null) {
            int listBase = items.size();
            StringBuilder sb = new StringBuilder(37);
            sb.append("Element at index ").append(listBase - ourBase).append(" is null.");
            String errorMessage = sb.toString();
            // Removes from the end down to the saved size, leaving the list as it was before this
            // call, then throws.
            for (int i = items.size() - 1; i >= ourBase; i -= 1) {
              items.remove(i);
            }
            throw new NullPointerException(errorMessage);
          }
          items.add(o);
        }
      }
    }

    ThreadType callbackThread = ThreadType.UI_THREAD;

    // The built alert is sent with a callback that holds the future and asks for a UI-thread
    // callback.
    rpc.execute((TrafficAlert) (com.google.ag.bk) builder.L(),
        new GroupSharingRpcCallback(future, service.listener, account1, service.executor),
        callbackThread);
    // As in onToggleChanged, a completion listener runs on the service executor and
    // SharesOperationFailedRunnable runs on the UI executor, both on the same future.
    future.a(new GroupSharingCompletionListener(service, account1, future),
        service.executorProvider.get());
    future.a(
        new SharesOperationFailedRunnable(this, future),
        uiExecutor.get());
  }
}
