/*
 * Runs the journey sharing prompt during navigation. It offers cancel and start options and lists
 * the apps that can receive a plain-text share. It also acts as its own share target, target list
 * and share prompt model for the sharing views. The constructor registers this object as a
 * callback on the location sharing session and registers a user location listener. onDetach
 * removes both, and cancels the session unless keepSharing is set. Helper classes hold a back
 * reference: some write shared fields such as sendKitUi, others query the session. The share label
 * depends on the SMS and link target sets, and onAccept acts only when the session state is 2.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.locationsharing.model.CompletionCallback;
import com.google.android.apps.gmm.locationsharing.model.ShareListener;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.LocationSharingSendKit;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.SendTargetKey;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTarget;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetItem;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetItemList;
import com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsFactory;
import com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsListener;
import com.google.android.apps.gmm.locationsharing.ui.views.PermissionResultListener;
import com.google.android.apps.gmm.locationsharing.ui.views.PermissionsRequestHandler;
import com.google.android.apps.gmm.locationsharing.ui.views.VisualElementHandler;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.model.RouteInfoPair;
import com.google.android.apps.gmm.navigation.service.state.JourneySharingState;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.BasePrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.DismissListener;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.NavigationPromptBase;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptBuilder;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.TimedPrompt;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptCategory;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.sharing.SharePromptModel;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.sharing.api.ShareManager;
import com.google.android.apps.gmm.userlocation.api.UserLocationManager;
import com.google.android.apps.gmm.userlocation.api.UserLocationState;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.social.sendkit.ui.bd;
import com.google.common.a.bf;
import com.google.common.a.bi;
import com.google.common.a.ca;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.common.util.a.cg;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class PromptController extends NavigationPromptBase<JourneySharingState> implements CompletionCallback, ShareTarget, ShareTargetItemList, SharePromptModel {
    /**
     * Returned by isShareable; starts false.
     */
    public boolean sharingEnabled;
    private static final long timeoutMillis;
    /**
     * Written by SendKitViewCallback and null until that callback runs.
     */
    @f.a.a_2 public bd sendKitUi;
    /**
     * Read in onDetach: while this is false, detaching cancels the location sharing session.
     */
    public boolean keepSharing;
    /**
     * Together with smsShareTargets, this set decides the text getShareLabel returns; both sets
     * start empty.
     */
    public final Set<SendTargetKey> linkShareTargets;
    public final ShareListener locationSharingSession;
    public final ActivityDependencies locationSharingManager;
    public final AccountManager2 accountManager;
    public final LocationSharingSendKit sendKitBuilder;
    /**
     * Holds the executorService argument, not the executor one. SendKitResultHandler runs
     * SessionStartTask on it.
     */
    public final Executor executor;
    private final DismissListener startListener;
    /**
     * Subscribed to the user location state observable with executorService in the constructor,
     * and unsubscribed in onDetach.
     */
    private final com.google.android.libraries.i.b.f_2<UserLocationState> locationListener;
    public final UserLocationManager userLocationManager;
    private final Context appContext;
    public final az layoutSpec;
    private final ShareManager shareManager;
    public final Set<SendTargetKey> smsShareTargets;
    public final EventLogger eventLogger;
    /**
     * Built once in the constructor from the share manager's resolved targets; getShareTargets
     * returns this same list.
     */
    private final en<ShareTargetItem> shareTargetList;
    private final DismissListener cancelListener;
    @f.a.a_2 public com.google.android.libraries.social.sendkit.b.k_2 sendKitClient;

    static {
        // 10 seconds, that is 10000 ms.
        timeoutMillis = TimeUnit.SECONDS.toMillis(10);
    }

    public PromptController(JourneySharingState state, EventBus eventBus, ServerParameters serverParameters, AlertManager alertManager, AccountManager2 accountManager, ActivityDependencies locationSharingManager, UserLocationManager userLocationManager, Context context, com.google.android.libraries.d.a_2 clock, LocationSharingSendKit sendKitBuilder, cg executorService, Executor executor, PromptCallback callback, az layoutSpec, EventLogger eventLogger, boolean enabled)
    {
        super(state, context, eventBus, serverParameters, alertManager, context.getResources(), clock, eventLogger, executorService, executor, callback, enabled, PromptController.timeoutMillis);
        this.sharingEnabled = false;
        this.keepSharing = false;
        this.linkShareTargets = new HashSet<>();
        this.smsShareTargets = new HashSet<>();
        this.sendKitUi = null;
        // Listeners are created before the registrations below, which need locationListener.
        this.locationListener = new LocationStateListener(this);
        this.startListener = new StartSharingListener(this);
        this.cancelListener = new CancelSharingListener(this);
        this.accountManager = accountManager;
        this.locationSharingManager = locationSharingManager;
        this.userLocationManager = userLocationManager;
        this.appContext = context;
        this.layoutSpec = layoutSpec;
        this.eventLogger = eventLogger;
        this.sendKitBuilder = sendKitBuilder;
        // The executorService argument is stored here, not the plain executor argument.
        this.executor = executorService;
        this.locationSharingSession = locationSharingManager.getSession();
        // Pairs with removeCallback in onDetach.
        this.locationSharingSession.addCallback(this);
        this.userLocationManager.getStateObservable().b(this.locationListener, executorService);
        // The manager keeps its history in share_history.xml. It is attached to a SEND intent
        // before its targets are read.
        this.shareManager = ShareManager.create(this.appContext.getApplicationContext(), "share_history.xml", false);
        Intent sendIntent = new Intent("android.intent.action.SEND");
        // From API level 21 a fixed flag set is added; on lower levels the intent carries no extra
        // flags.
        if(Build.VERSION.SDK_INT >= 21) {
            sendIntent.addFlags(134742016);
        }

        sendIntent.setType("text/plain");
        ShareManager attachedManager = this.shareManager;
        // A null manager fails here with a NullPointerException, before attach is called.
        if(attachedManager == null) {
            throw new NullPointerException();
        }

        attachedManager.attach(sendIntent);
        ShareManager targetManager = this.shareManager;
        Context targetContext = this.appContext;
        // The builder is sized from the target count. Each resolved target becomes one
        // AppShareTargetItem in index order, so three targets give a three-item list.
        eh targetsBuilder = en.a(targetManager.getTargetCount());
        for(int index = 0; index < targetManager.getTargetCount(); index++) {
            ResolveInfo info = targetManager.getTarget(index);
            targetsBuilder.b(new AppShareTargetItem(locationSharingManager, info, targetContext, userLocationManager));
        }

        this.shareTargetList = ((en<ShareTargetItem>)targetsBuilder.a());
        // The dismissText write is replaced by the JOURNEY_CANCEL label, and cancelListener
        // handles the tap.
        PromptBuilder cancelBuilder = this.newPromptBuilder(false);
        cancelBuilder.primaryText = BasePrompt.dismissText;
        cancelBuilder.promptType = PromptType.DECLINE;
        cancelBuilder.primaryText = com.google.android.libraries.curvular.j.b_2.d(R.string.JOURNEY_CANCEL);
        cancelBuilder.callback = this.cancelListener;
        ParamsBuilder2 cancelParamsBuilder = Ue3LoggingParams.builder();
        cancelParamsBuilder.clientLeafVe = aq.yW;
        Ue3LoggingParams cancelParams = cancelParamsBuilder.build();
        // The check only logs. Because clientLeafVe was set just before, the condition is false
        // here.
        if(bf.a(cancelParams.serverEi) && bf.a(cancelParams.serverVed) && (cancelParams.clientLeafVe == null)) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        cancelBuilder.primaryUe3 = cancelParams;
        // Cancel is added before start. Unlike TrafficPromptState, both options go through
        // addPrompt and no current prompt is set here.
        super.addPrompt(cancelBuilder.timer != null ? new TimedPrompt(cancelBuilder) : new BasePrompt(cancelBuilder));
        PromptBuilder startBuilder = super.newPromptBuilder(true);
        startBuilder.promptType = PromptType.START_SHARING;
        startBuilder.primaryText = com.google.android.libraries.curvular.j.b_2.d(R.string.START_JOURNEY_SHARING);
        startBuilder.callback = this.startListener;
        ParamsBuilder2 startParamsBuilder = Ue3LoggingParams.builder();
        startParamsBuilder.clientLeafVe = aq.yY;
        Ue3LoggingParams startParams = startParamsBuilder.build();
        if(bf.a(startParams.serverEi) && bf.a(startParams.serverVed) && (startParams.clientLeafVe == null)) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        startBuilder.primaryUe3 = startParams;
        super.addPrompt(startBuilder.timer != null ? new TimedPrompt(startBuilder) : new BasePrompt(startBuilder));
    }

    @Override
    public final void onDetach()
    {
        // The base detach runs first, then both registrations made in the constructor are undone.
        super.onDetach();
        this.userLocationManager.getStateObservable().a(this.locationListener);
        this.locationSharingSession.removeCallback(this);
        // While keepSharing still has its initial false value, detaching cancels the session.
        if(!this.keepSharing) {
            this.locationSharingSession.cancel();
        }
    }

    @Override
    public final Boolean isAutoDismissing()
    {
        // Always true, unlike JourneySharingResultPrompt.
        return Boolean.valueOf(true);
    }

    @Override
    public final ca<bd> getSendKitCallback()
    {
        // Each call returns a new callback, which stores the view it receives in sendKitUi.
        return new SendKitViewCallback(this);
    }

    @Override
    @f.a.a_2
    public final CharSequence getShareLabel()
    {
        // Both sets non-empty gives the SMS price plus link warning, and link targets alone give
        // the link warning. With no link targets the label is null, even when SMS targets exist.
        CharSequence label;
        if(!this.smsShareTargets.isEmpty() && !this.linkShareTargets.isEmpty()) {
            label = com.google.android.libraries.curvular.j.b_2.d(R.string.JOURNEY_SHARING_SMS_PRICE_AND_LINK_SHARE_WARNING).b(this.context);
        }
        else if(this.linkShareTargets.isEmpty()) {
            label = null;
        }
        else {
            label = com.google.android.libraries.curvular.j.b_2.d(R.string.JOURNEY_SHARING_LINK_SHARE_WARNING).b(this.context);
        }

        return label;
    }

    @Override
    public final FaceRowsListener createRecipientsView()
    {
        return new ShareVisibilityListener(this);
    }

    @Override
    public final ca<com.google.android.libraries.social.sendkit.b.k_2> getSendKitCompletionCallback()
    {
        // Each result is handed to a SessionStartTask on the stored executor.
        return new SendKitResultHandler(this);
    }

    @Override
    public final bi<String> getShareFilter()
    {
        // The filter is true only for non-null strings that the session reports as recipients.
        return new ShareTargetFilter(this);
    }

    @Override
    public final PermissionsRequestHandler getShareSelectionListener()
    {
        return new ShareTargetsHostAdapter(this);
    }

    @Override
    public final VisualElementHandler getShareTargetsAdapter()
    {
        return new ShareSizeListener(this);
    }

    @Override
    public final void onAccept()
    {
        // Any state other than 2 leaves the prompt in place. Otherwise the prompt is dismissed
        // before the route info is posted.
        if(this.locationSharingSession.getState() != 2) {
            return;
        }

        this.dismiss();
        this.eventBus.post(new RouteInfoPair(this.routeInfo));
    }

    @Override
    public final FaceRowsFactory getSharingSuggestionsView()
    {
        return new ShareSendKitFactory(this);
    }

    @Override
    @f.a.a_2
    public final String getAccountDisplayName()
    {
        // The name of the selected account, which may be null according to the annotation.
        return AccountId.getAccountName(this.accountManager.getSelectedAccount());
    }

    @Override
    public final Boolean isShareable()
    {
        return Boolean.valueOf(this.sharingEnabled);
    }

    @Override
    public final List<ShareTargetItem> getShareTargets()
    {
        return this.shareTargetList;
    }

    /**
     * Forwards a permission result unchanged to the listener; the lambda in
     * ShareTargetsHostAdapter calls it.
     */
    static void dispatchPermissionResult(PermissionResultListener listener, int requestCode, String[] permissions, int[] grantResults)
    {
        listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        return;
    }

    @Override
    public final int getPromptType()
    {
        return PromptCategory.JOURNEY_SHARING;
    }

    @Override
    public final ShareTarget getShareTarget()
    {
        // This object acts as its own share target.
        return this;
    }

    @Override
    public final ShareTargetItemList getShareState()
    {
        // This object also acts as its own share state.
        return this;
    }
}
