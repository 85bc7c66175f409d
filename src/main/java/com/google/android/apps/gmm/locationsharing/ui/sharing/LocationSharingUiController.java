/*
 * Holds the location-sharing screen state. Callers and helper listeners write into the mutable
 * pendingState builder, and refreshState then builds it into currentState, which the map marker,
 * the camera and the ChangeListeners read. Before committing, refreshState folds in the sharing
 * service's status. For each share it decides whether that person's load is still pending, in
 * which case they are hidden, or finished, in which case the outcome is logged and a failed manual
 * refresh is shown as a toast. An updating flag forbids a nested refresh while listeners run, and
 * most entry points check that they are called on the UI thread.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import android.os.Bundle;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.locationsharing.cache.SharerView;
import com.google.android.apps.gmm.locationsharing.cache.SharingListener;
import com.google.android.apps.gmm.locationsharing.cache.SharingManager;
import com.google.android.apps.gmm.locationsharing.cache.ShareObserver;
import com.google.android.apps.gmm.locationsharing.api.SharingListenable;
import com.google.android.apps.gmm.locationsharing.api.SharingLocationSource;
import com.google.android.apps.gmm.locationsharing.cache.api.SharingStateListener;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.locationsharing.settings.LocationSharingSettingsManager;
import com.google.android.apps.gmm.locationsharing.settings.SettingsListener;
import com.google.android.apps.gmm.locationsharing.settings.SettingsStatus;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.maps.R;
import com.google.au.proto.LocationHistorySettings;
import com.google.common.a.ba;
import com.google.common.base.Optional;
import com.google.common.a.bh;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.common.c.qm;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.android.libraries.view.toast.Toast2;
import com.google.maps.proto.LoadEvent;
import com.google.maps.proto.LoadEventBuilder;
import com.google.maps.proto.TimestampEntry;
import com.google.maps.proto.TimestampEntryBuilder;
import com.google.maps.proto.LoadOutcome;
import com.google.maps.proto.LoadTrigger;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

public final class LocationSharingUiController {
    public final PersonLoadingTracker sharingPersistence;
    public final SharingSnapshotBuilder pendingState = new SharingSnapshotBuilder();
    /**
     * Handed to collaborators in place of the controller itself, because ControllerRef is built
     * around this instance.
     */
    public final ControllerRef uiListener = new ControllerRef(this);
    public final ExecutorProvider uiThreadHelper;
    public final EventBus clock;
    public final SharingManager sharingService;
    public final SharingListener personCardLogger;
    public final LocationSharingSettingsManager settingsManager;
    /**
     * Set only while refreshState is committing and notifying listeners, and cleared in its
     * finally block, so a throwing listener does not leave it set.
     */
    private boolean updating;
    /**
     * A copy-on-write set, so listeners may add or remove themselves during the notification loop
     * without disturbing that iteration.
     */
    public final Set<ChangeListener> listeners;
    public final LoadingListener refreshCallback;
    public final ShareObserver dataListener;
    public final SharingStateListener accountUpdater;
    public final SettingsListener settingsListener;
    public final SharingListenable<SharingLocationSource> accountConsumer;
    @f.a.a_2
    public AccountId accountCallback;
    private final ToastManager toaster;
    public SharingSnapshot currentState;
    private final MyLocationController mapController;
    private final ServerParameters parametersProvider;
    private final AccountManager2 accountProvider;
    /**
     * Starts false, and while it stays false refreshState skips the person-card add and remove
     * logging.
     */
    public boolean loggingEnabled;

    public LocationSharingUiController(ToastManager toaster, ServerParameters parametersProvider,
            EventBus clock, AccountManager2 accountProvider, ExecutorProvider uiThreadHelper,
            MyLocationController mapController, SharingManager sharingService,
            SharingListener personCardLogger, PersonLoadingTracker sharingPersistence,
            LocationSharingSettingsManager settingsManager,
            SharingListenable<SharingLocationSource> accountConsumer) {
        this.loggingEnabled = false;
        this.updating = false;
        this.listeners = new CopyOnWriteArraySet<>();
        this.refreshCallback = new StateRefreshListener(this);
        this.dataListener = new LocationSharingDataListener(this);
        this.accountUpdater = new SharingStateRefresher(this);
        this.settingsListener = new SettingsChangeListener(this);
        // A new screen starts out as loading and stale until the first refresh with the sharing
        // service enabled replaces these flags.
        this.pendingState.loading = true;
        this.pendingState.stale = true;
        this.pendingState.optionalAlert = (Optional<SharingLocationSource>) (Optional) Optional.absent();
        this.toaster = toaster;
        this.parametersProvider = parametersProvider;
        this.clock = clock;
        this.accountProvider = accountProvider;
        this.uiThreadHelper = uiThreadHelper;
        this.mapController = mapController;
        this.sharingService = sharingService;
        this.personCardLogger = personCardLogger;
        this.settingsManager = settingsManager;
        this.sharingPersistence = sharingPersistence;
        this.accountConsumer = accountConsumer;
        // currentState is built last, after every collaborator is assigned, so the first snapshot
        // reflects the initial pending flags above.
        this.currentState = this.pendingState.build();
    }

    public final void restoreState(Bundle bundle) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        // The key must match the one used when saving. A bundle without it ends in the
        // NullPointerException below rather than a cast failure.
        Serializable serializable = bundle.getSerializable("LOCATION_SHARING_UI_STATE");
        if (serializable == null) {
            throw new NullPointerException();
        }
        SerializableSharingState serializableSharingState = (SerializableSharingState) serializable;
        this.pendingState.selectedId = serializableSharingState.selectedId;
        this.pendingState.entryPoint = serializableSharingState.entryPoint;
        this.pendingState.expanded = serializableSharingState.expanded;
        this.pendingState.showMap = serializableSharingState.showMap;
        SharingSnapshot snapshot = this.pendingState.build();
        // The map is focused only when the restored selection still resolves to a share and the
        // saved state had the map shown.
        refreshState(snapshot.findSelectedShare() != null ? snapshot.showMap : false, true);
    }

    public final void updateSharing(PersonId personId, SharingSource sharingSource, boolean focusSelected) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        this.pendingState.selectedId = personId;
        // Selecting a person shows the map, and clearing the selection with null hides it.
        this.pendingState.showMap = personId != null ? true : false;
        this.pendingState.entryPoint = sharingSource;
        // The selected share is looked up before any refresh, so the load request below depends on
        // the shares already in the pending builder.
        LocationSharer selectedShare = this.pendingState.build().findSelectedShare();
        if (focusSelected) {
            this.pendingState.showMap = true;
        }
        // The first refresh commits the new selection without moving the camera, so applyState and
        // the second refresh see a consistent snapshot.
        refreshState(false, true);
        if (selectedShare != null) {
            applyState(this.pendingState.build());
        } else {
            // With no matching share there is nothing to focus. The second refresh then only
            // re-commits state, and the camera does not move.
            focusSelected = false;
        }
        refreshState(focusSelected, true);
    }

    /**
     * Requests a load for the selected person, tagged with a trigger derived from how the screen
     * was entered. Nothing happens if the snapshot has no selected share. When a share is
     * selected, entryPoint must be non-null, since its ordinal is read.
     */
    public final void applyState(SharingSnapshot sharingSnapshot) {
        SharingSource sharingSource = sharingSnapshot.entryPoint;
        LocationSharer selectedShare = sharingSnapshot.findSelectedShare();
        if (selectedShare != null) {
            int trigger = LoadTrigger.DEFAULT;
            // Maps by ordinal. For example, ordinal 2 gives NOTIFICATION and ordinal 7 gives
            // NOTICE, while ordinals 0, 5, 6 and 8 to 12, and any other value, keep DEFAULT.
            switch (sharingSource.ordinal()) {
                case 0:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                    trigger = LoadTrigger.DEFAULT;
                    break;
                case 1:
                    trigger = LoadTrigger.NAVIGATION;
                    break;
                case 2:
                    trigger = LoadTrigger.NOTIFICATION;
                    break;
                case 3:
                    trigger = LoadTrigger.ALERT;
                    break;
                case 4:
                    trigger = LoadTrigger.OTHER_APP;
                    break;
                case 7:
                    trigger = LoadTrigger.NOTICE;
                    break;
                default:
                    break;
            }
            PersonLoadingTracker personLoadingTracker = this.sharingPersistence;
            AccountId accountId = this.accountCallback;
            // The service's last update time is passed along so the tracker can later compare it
            // with the load's start time.
            personLoadingTracker.requestPersonLoad(accountId, selectedShare, trigger, this.sharingService.getLastUpdateTime(accountId));
        }
    }

    /**
     * With a sharer, this requests a load tagged PERSON_SELECTED. With null, it calls beginLoading
     * for the account instead. Either way the map is shown and state is refreshed without a camera
     * focus.
     */
    public final void setSelectedPerson(@f.a.a_2 AccountId accountId, @f.a.a_2 LocationSharer locationSharer) {
        if (locationSharer != null) {
            this.sharingPersistence.requestPersonLoad(accountId, locationSharer, LoadTrigger.PERSON_SELECTED, this.sharingService.getLastUpdateTime(accountId));
        } else {
            this.sharingPersistence.beginLoading(accountId);
        }
        this.pendingState.showMap = true;
        refreshState(false, true);
    }

    public final boolean updateAccount() {
        boolean changed;
        AccountId currentAccount = this.accountProvider.getCurrentAccount();
        // Runs only when ba.a returns false for the cached and current accounts. Otherwise nothing
        // in the pending state is touched and false is returned.
        if (!ba.a(this.accountCallback, currentAccount)) {
            this.accountCallback = currentAccount;
            SharingSnapshotBuilder builder = this.pendingState;
            builder.client = currentAccount;
            AccountId accountId = this.accountCallback;
            // The alert sources are filtered for the new account, and Optional.absent() is passed
            // when no account is signed in.
            builder.optionalAlert = this.accountConsumer.filterSources(accountId != null ? Optional.of(accountId)
                    : (Optional<AccountId>) (Optional) Optional.absent());
            // Settings belong to the account, so they are re-read on every account switch. The
            // returned flag is not needed, because the switch itself already reports a change.
            updateSettings();
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * Compares against the committed currentState, not the pending builder. A status that is
     * already pending but not yet built therefore still counts as a change and is written again.
     */
    public final boolean updateSettings() {
        boolean changed = false;
        // Without an account, the default status is used, so signing out resets the settings
        // shown.
        SettingsStatus settingsStatus = LocationSharingSettingsManager.DEFAULT_STATUS;
        AccountId accountId = this.accountCallback;
        if (accountId != null) {
            settingsStatus = this.settingsManager.checkSharingStatus(accountId);
        }
        if (!this.currentState.settings.equals(settingsStatus)) {
            this.pendingState.settings = settingsStatus;
            changed = true;
        }
        return changed;
    }

    public final boolean updateLocationParameters() {
        LocationHistorySettings locationSharingParameters = this.parametersProvider.getLocationSharingParameters();
        // Compared against the committed snapshot as well, so repeated calls before a refresh keep
        // reporting true.
        boolean changed = !locationSharingParameters.equals(this.currentState.extraData);
        if (changed) {
            this.pendingState.extraData = locationSharingParameters;
        }
        return changed;
    }

    public final void refreshState(boolean focusSelected, boolean logSelection) {
        ThreadType.UI_THREAD.verifyOnThread(true);
        SharingSnapshot snapshot = this.pendingState.build();
        PersonId personId = snapshot.selectedId;
        // While sharing is disabled, the screen is forced back to loading and stale, and no
        // per-person load tracking happens.
        if (!this.sharingService.isEnabled()) {
            SharingSnapshotBuilder builder = this.pendingState;
            builder.loading = true;
            builder.stale = true;
        } else {
            boolean refreshing = this.sharingService.isRefreshing(this.accountCallback);
            boolean stale = this.sharingService.isStale(this.accountCallback);
            PersonLoadingTracker personLoadingTracker = this.sharingPersistence;
            AccountId accountId = this.accountCallback;
            Iterable iterable = snapshot.shares;
            // Holds just the selected person, or is empty when nobody is selected. It decides who
            // gets a fresh load started and who is exempt from the NO_LOCATION logging below.
            ef selectedIds = personId != null ? new ou(personId) : ob.a;
            long lastUpdateTime = this.sharingService.getLastUpdateTime(this.accountCallback);
            ThreadType.UI_THREAD.verifyOnThread(true);
            eh finished = en.g();
            eh stillLoading = new gc();
            // Everyone counts as loading while a stale cache is refreshing, or within
            // LOADING_TIMEOUT of the tracker's load start. For example, with loadStartTime 10,000
            // and now 12,000, this holds whenever LOADING_TIMEOUT exceeds 2,000.
            boolean everyoneLoading = (stale && refreshing) ? true : personLoadingTracker.loadStartTime + PersonLoadingTracker.LOADING_TIMEOUT > personLoadingTracker.clock.now();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                LocationSharer locationSharer = (LocationSharer) it.next();
                // Load states are kept per account and keyed by the sharer's legacy status id.
                PersonLoadingState personLoadingState = personLoadingTracker.getStatesFor(accountId).get(locationSharer.getLegacyStatus());
                if (personLoadingState == null) {
                    // A person with no load state is hidden if they are active or everyone is
                    // loading. Only the selected person also gets a new DEFAULT load started, and
                    // a person who fails both tests stays visible.
                    if (locationSharer.isActive() || everyoneLoading) {
                        if (selectedIds.contains(locationSharer.getLegacyStatus())) {
                            personLoadingTracker.startPersonLoad(accountId, locationSharer, LoadTrigger.DEFAULT, lastUpdateTime);
                        }
                        stillLoading.b(locationSharer.getLegacyStatus());
                    }
                } else {
                    ThreadType.UI_THREAD.verifyOnThread(true);
                    if (personLoadingState.finished) {
                        throw new IllegalStateException();
                    } else if (locationSharer.getLegacyStatus().equals(personLoadingState.personLocation.getLegacyStatus())) {
                        FinishedLoadingResult finishedLoadingResult;
                        LocationStateLogger locationStateLogger = personLoadingState.manager.loadTracker;
                        AccountId stateAccount = personLoadingState.account;
                        ThreadType.UI_THREAD.verifyOnThread(true);
                        Map<PersonId, PendingStateLog> map = locationStateLogger.pendingByAccount.get(stateAccount);
                        PendingStateLog pendingStateLog = map != null ? map.get(locationSharer.getLegacyStatus()) : null;
                        if (pendingStateLog != null) {
                            ThreadType.UI_THREAD.verifyOnThread(true);
                            if (pendingStateLog.logged) {
                                throw new IllegalStateException("Cannot update log state for something already logged");
                            } else if (locationSharer.getLegacyStatus().equals(pendingStateLog.sharingId)) {
                                pendingStateLog.locationShare = locationSharer;
                                // A timestamp is appended only when the service's update time
                                // differs from the one last recorded, so repeated refreshes with
                                // no new data add nothing.
                                if (pendingStateLog.timestampMs != lastUpdateTime) {
                                    pendingStateLog.timestampMs = lastUpdateTime;
                                    // Append the new update time, in seconds, to the pending log event.
                                    LoadEventBuilder eventBuilder = pendingStateLog.eventBuilder;
                                    TimestampEntryBuilder timestampBuilder = (TimestampEntryBuilder) (com.google.ag.bl) TimestampEntry.DEFAULT_INSTANCE.a(br.e, null);
                                    long toSeconds = TimeUnit.MILLISECONDS.toSeconds(lastUpdateTime);
                                    int seconds = (int) toSeconds;
                                    // The int cast keeps its value only when the seconds fit in an
                                    // int. For example, 90,000 ms gives 90 s, which passes the
                                    // check.
                                    bh.a(seconds == toSeconds, "Out of range: %s", toSeconds);
                                    timestampBuilder.G();
                                    TimestampEntry timestamp = (TimestampEntry) timestampBuilder.b_3;
                                    timestamp.bitField0 |= 1;
                                    timestamp.seconds = seconds;
                                    eventBuilder.G();
                                    LoadEvent event = (LoadEvent) eventBuilder.b_3;
                                    // The timestamp list is replaced by a copy from bk.a whenever
                                    // a() returns false, and only then is the entry added.
                                    if (!event.updateTimestamps.a()) {
                                        event.updateTimestamps = bk.a(event.updateTimestamps);
                                    }
                                    event.updateTimestamps.add((TimestampEntry) (bk) timestampBuilder.L());
                                }
                            } else {
                                throw new IllegalStateException("Cannot update log state for different person");
                            }
                        }
                        if (everyoneLoading) {
                            finishedLoadingResult = null;
                        } else {
                            long startTime = personLoadingState.startTime;
                            // A load can finish only if it started at or before the last update,
                            // or if no refresh is running. After that, LOADING_TIMEOUT must have
                            // passed since its start, and the sharer must be inactive.
                            if (startTime <= lastUpdateTime || !refreshing) {
                                if (startTime + PersonLoadingTracker.LOADING_TIMEOUT <= personLoadingState.manager.clock.now()) {
                                    if (!locationSharer.isActive()) {
                                        personLoadingState.finished = true;
                                        int outcome;
                                        // The outcome is chosen in order: a non-self sharer gives
                                        // NOT_SELF, and a self sharer without an origin gives
                                        // NO_LOCATION. If the data is fresh, a start time later
                                        // than the one at load start gives UPDATED and otherwise
                                        // NOT_UPDATED. Stale data gives STALE.
                                        if (!locationSharer.isSelf()) {
                                            outcome = LoadOutcome.NOT_SELF;
                                        } else if (locationSharer.getLocationOrigin() == null) {
                                            outcome = LoadOutcome.NO_LOCATION;
                                        } else if (!stale) {
                                            if (locationSharer.getStartTimeMillis() > personLoadingState.personLocation.getStartTimeMillis()) {
                                                outcome = LoadOutcome.UPDATED;
                                            } else {
                                                outcome = LoadOutcome.NOT_UPDATED;
                                            }
                                        } else {
                                            outcome = LoadOutcome.STALE;
                                        }
                                        personLoadingState.manager.loadTracker.logState(personLoadingState.account, locationSharer.getLegacyStatus(), outcome);
                                        PersonId loadedPersonId = personLoadingState.personId;
                                        boolean explicitlyRefreshed = personLoadingState.explicitlyRefreshed;
                                        boolean updated = outcome == LoadOutcome.UPDATED;
                                        finishedLoadingResult = new FinishedLoadingResult(loadedPersonId, explicitlyRefreshed, updated);
                                    } else {
                                        finishedLoadingResult = null;
                                    }
                                } else {
                                    finishedLoadingResult = null;
                                }
                            } else {
                                finishedLoadingResult = null;
                            }
                        }
                        // A finished person leaves the tracker's map and becomes visible. Anyone
                        // else tracked here stays hidden.
                        if (finishedLoadingResult != null) {
                            finished.b(finishedLoadingResult);
                            personLoadingTracker.getStatesFor(accountId).remove(locationSharer.getLegacyStatus());
                        } else {
                            stillLoading.b(locationSharer.getLegacyStatus());
                        }
                    } else {
                        throw new IllegalStateException();
                    }
                }
            }
            // Every state still in the map whose key is not the selected id is logged as
            // NO_LOCATION. This includes states for people who have not finished, and people
            // absent from the shares.
            for (Map.Entry<PersonId, PersonLoadingState> entry : personLoadingTracker.getStatesFor(accountId).entrySet()) {
                if (!selectedIds.contains(entry.getKey())) {
                    personLoadingTracker.loadTracker.logState(accountId, entry.getKey(), LoadOutcome.NO_LOCATION);
                }
            }
            UpdateResult result = new UpdateResultValue((en) finished.a(), (gb) stillLoading.a(), everyoneLoading);
            // Loading now follows the everyone-loading decision, and hiddenIds lists the people
            // whose loads are still pending.
            this.pendingState.loading = result.isEveryoneLoading();
            this.pendingState.stale = stale;
            this.pendingState.hiddenIds = result.getStillLoading();
            if (personId != null) {
                LocationSharer selectedShare = snapshot.findSelectedShare();
                if (selectedShare != null) {
                    Iterator finishedIterator = (qm) result.getFinishedLoading().iterator();
                    while (finishedIterator.hasNext()) {
                        FinishedLoading finishedLoading = (FinishedLoading) finishedIterator.next();
                        // Only the first finished entry for the selected person is examined, and
                        // the loop then breaks.
                        if (personId.equals(finishedLoading.getPersonId())) {
                            // Tell the user that their own refresh of the selected person failed.
                            if (finishedLoading.isExplicitlyRefreshedByUser() && !finishedLoading.isSuccessfullyUpdated()) {
                                ToastBuilder toastBuilder = Toast2.builder(this.toaster);
                                Object[] formatArgs = {selectedShare.getLegacyNickname()};
                                toastBuilder.text = toastBuilder.context.getString(R.string.USER_INITIATED_REFRESH_ERROR, formatArgs);
                                ToastQueue queue = toastBuilder.owner.queue;
                                Toast2 toast = new Toast2(toastBuilder);
                                toast.display.show(toast);
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Listeners must not trigger a nested refresh.
        if (this.updating) {
            throw new IllegalStateException();
        }
        this.updating = true;
        try {
            SharingSnapshot previousState = this.currentState;
            // Everything gathered in pendingState, from callers and from the per-person pass
            // above, is committed here in one build.
            this.currentState = this.pendingState.build();
            LocationSharer previousSelected = previousState.findSelectedShare();
            LocationSharer newSelected = this.currentState.findSelectedShare();
            AccountId previousAccount = previousState.client;
            AccountId newAccount = this.currentState.client;
            boolean selectionChanged;
            if (this.loggingEnabled) {
                // selectionChanged is false only when both ba.a comparisons return true, the one
                // on the previous and new selected ids and the one on the accounts.
                selectionChanged = (ba.a(previousSelected != null ? previousSelected.getLegacyStatus() : null, newSelected != null ? newSelected.getLegacyStatus() : null) && ba.a(previousAccount, newAccount)) ? false : true;
            } else {
                selectionChanged = false;
            }
            if (selectionChanged) {
                // A removal is logged only when the previously selected person is still a share
                // under the new account.
                if (!(previousSelected == null || this.sharingService.getShare(newAccount, previousSelected.getLegacyStatus()) == null)) {
                    this.personCardLogger.onSharerRemoved(previousAccount, previousSelected.getLegacyStatus(), SharerView.PERSON_CARD);
                }
                // With logSelection false, the selection change is still detected, but no addition
                // is logged.
                if (newSelected != null && logSelection) {
                    this.personCardLogger.onSharerAdded(newAccount, newSelected.getLegacyStatus(), SharerView.PERSON_CARD);
                }
            }
            MyLocationController locationController = this.mapController;
            LocationSharer shownShare = this.currentState.findSelectedShare();
            if (shownShare == null) {
                // The marker is cleared when no selected share resolves, which includes a selected
                // id that is absent from the shares.
                locationController.personMarker.clear();
            } else {
                locationController.personMarker.show(shownShare.getLegacyStatus());
            }
            // The marker reports a missing location only for a shown share without an origin, and
            // an empty selection counts as having one.
            if (shownShare != null && shownShare.getLocationOrigin() == null) {
                locationController.personMarker.setHasLocation(false);
            } else {
                locationController.personMarker.setHasLocation(true);
            }
            if (shownShare != null && this.currentState.showMap) {
                // The shown person's location is applied whenever the map is visible, with false
                // passed, unlike the focus call below.
                locationController.applyLocation(this.currentState, shownShare, false);
            }
            // Focusing requires the map to be shown, and it also requires a selected share.
            // Callers such as updateSharing clear focusSelected when that share is missing.
            if (focusSelected && this.currentState.showMap) {
                MyLocationController myLocationController = this.mapController;
                LocationSharer focusedShare = this.currentState.findSelectedShare();
                if (focusedShare == null) {
                    throw new NullPointerException();
                }
                myLocationController.applyLocation(this.currentState, focusedShare, true);
            }
            for (ChangeListener listener : this.listeners) {
                // Listeners run while updating is true, so a listener that calls refreshState
                // makes it throw IllegalStateException.
                listener.onStateChanged();
            }
        } finally {
            this.updating = false;
        }
    }
}
