/*
 * Backs the hidden-sharers screen: getHeader builds the blue toolbar and getSharers builds one
 * HiddenSharersViewModel per pending share of the stored account. The constructor reads the
 * selected account once. Afterwards AccountUpdateCallback replaces it when the selection changes,
 * and both that callback and SharersChangedListener call CurvularViews.unbind on this presenter.
 * All rows share one EmptyStateListener, which reports onNoSharers when the share count reaches
 * zero. The toolbar's navigation click goes to onSharerListClicked.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.locationsharing.cache.ShareObserver;
import com.google.android.apps.gmm.locationsharing.cache.SharingManager;
import com.google.android.apps.gmm.locationsharing.intent.LocationSharingLauncher;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import f.meta.RuntimeMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HiddenSharersPresenter2 implements HiddenSharersModel2 {
    public final HiddenSharersCallbacks callbacks;
    private final Resources resources;
    private final ToastManager toaster;
    private final LocationSharingLauncher intentLauncher;
    /**
     * Created in a field initializer, before the constructor body runs; it reads sharerManager and
     * account only when a dismiss request arrives, and by then both are set.
     */
    private final HiddenSharersCallback emptyStateListener = new EmptyStateListener(this);
    private final View.OnClickListener clickListener = new ClickListener(this);
    public final SharingManager sharerManager;
    public final EventBus eventSink;
    private final ServerParameters networkMonitor;
    /**
     * On each update from the share cache it calls CurvularViews.unbind on this presenter.
     */
    public final ShareObserver sharersChangedListener = new SharersChangedListener(this);
    public final AccountManager2 loginManager;
    /**
     * Wraps this presenter in the payload type AccountUpdateCallback casts to.
     */
    public final PresenterHolder holder = new PresenterHolder(this);
    /**
     * Null until the constructor copies the login manager's selected account; getSharers and
     * EmptyStateListener pass this value to the sharing manager.
     */
    public @RuntimeMarker AccountId account = null;

    @Override // com.google.android.apps.gmm.locationsharing.ui.hiddensharers.HiddenSharersModel2
    public final ToolbarConfig getHeader() {
        Resources resResources = this.resources;
        View.OnClickListener clickListener = this.clickListener;
        ToolbarBuilder toolbarToolbarBuilder = new ToolbarBuilder();
        toolbarToolbarBuilder.backgroundColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
        toolbarToolbarBuilder.title = resResources.getString(R.string.HIDDEN_PEOPLE_SECTION_HEADER);
        toolbarToolbarBuilder.visible = false;
        toolbarToolbarBuilder.navigationClickListener = clickListener;
        // Tags the toolbar for UE3 logging with only a client leaf visual element; no server EI or
        // VED is set on the builder.
        aq visualElementType = aq.As;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = visualElementType;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        // Params count as invalid only when server EI and VED both pass the bf.a check and no
        // client leaf element is set. Since clientLeafVe was just assigned aq.As, this logs only
        // if that value is null, and the toolbar is built either way.
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        toolbarToolbarBuilder.loggingParams = loggingParams;
        return new ToolbarConfig(toolbarToolbarBuilder);
    }

    /**
     * Only sharerManager, callbacks, intentLauncher and toaster are null-checked here. A null
     * loginManager makes the last line throw NullPointerException.
     */
    public HiddenSharersPresenter2(SharingManager sharerManager, Resources resources, EventBus eventSink, HiddenSharersCallbacks callbacks, LocationSharingLauncher intentLauncher, ToastManager toaster, ServerParameters networkMonitor, AccountManager2 loginManager) {
        this.resources = resources;
        if (sharerManager == null) {
            throw new NullPointerException();
        }
        this.sharerManager = sharerManager;
        if (callbacks == null) {
            throw new NullPointerException();
        }
        this.callbacks = callbacks;
        if (intentLauncher == null) {
            throw new NullPointerException();
        }
        this.intentLauncher = intentLauncher;
        if (toaster == null) {
            throw new NullPointerException();
        }
        this.toaster = toaster;
        this.eventSink = eventSink;
        this.networkMonitor = networkMonitor;
        this.loginManager = loginManager;
        // Seeds the account from the current selection, so getSharers has an account to query
        // before any account-change event arrives.
        this.account = this.loginManager.getSelectedAccount();
    }

    @Override // com.google.android.apps.gmm.locationsharing.ui.hiddensharers.HiddenSharersModel2
    public final List<? extends HiddenSharersModel> getSharers() {
        // A new list and new row view models are built on each call; nothing is cached between
        // calls.
        ArrayList arrayList = new ArrayList();
        // Until isLoaded returns true the result is an empty list, and getPendingShares is not
        // called.
        if (this.sharerManager.isLoaded()) {
            Iterator<LocationSharer> it = this.sharerManager.getPendingShares(this.account).iterator();
            while (it.hasNext()) {
                // Every row gets the same emptyStateListener, so a dismiss request from any row
                // re-checks the share count for the whole account.
                arrayList.add(new HiddenSharersViewModel(this.sharerManager, this.account, it.next(), this.resources, this.intentLauncher, this.emptyStateListener, this.toaster, this.networkMonitor));
            }
        }
        return arrayList;
    }
}
