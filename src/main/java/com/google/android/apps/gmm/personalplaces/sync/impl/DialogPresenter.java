/*
 * Base presenter for the sync dialogs. It implements both button handlers and leaves the title,
 * message, label and runAction to subclasses. Each handler first calls c() on the fragment
 * manager, then queues a task on the background thread pool and returns at once. The primary task
 * requests a sync and calls runAction. The secondary task requests a sync and posts an account
 * event. The store, event bus and account manager are public fields so that those two task classes
 * can reach them.
 */
package com.google.android.apps.gmm.personalplaces.sync.impl;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.app.j_2;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.sync.api.SyncDialogModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.dk;

public abstract class DialogPresenter implements SyncDialogModel {
    private final ExecutorProvider executor;
    public final AccountManager2 accountManager;
    public final EventBus eventBus;
    private final j_2 fragmentManager;
    public final PersonalPlacesStore placesStore;
    public final Resources resources;

    @Override // com.google.android.apps.gmm.personalplaces.sync.api.SyncDialogModel
    public final dk onPrimaryAction() {
        // This call runs on the caller's thread before the task is queued, so it always comes
        // before any background work starts.
        this.fragmentManager.c();
        this.executor.execute(new ClearPlacesAndRunAction(this), ThreadType.BACKGROUND_THREADPOOL);
        // The handler hands back dk.a without waiting for the queued task to finish.
        return dk.a;
    }

    @Override // com.google.android.apps.gmm.personalplaces.sync.api.SyncDialogModel
    public final dk onSecondaryAction() {
        this.fragmentManager.c();
        this.executor.execute(new ClearPlacesAndNavigate(this), ThreadType.BACKGROUND_THREADPOOL);
        return dk.a;
    }

    public DialogPresenter(Activity activity, ExecutorProvider executor, EventBus eventBus, PersonalPlacesStore placesStore, AccountManager2 accountManager, j_2 fragmentManager) {
        this.executor = executor;
        this.eventBus = eventBus;
        this.placesStore = placesStore;
        this.accountManager = accountManager;
        // Only the Activity's Resources are kept, not the Activity itself. Subclasses read their
        // dialog strings from them.
        this.resources = activity.getResources();
        this.fragmentManager = fragmentManager;
    }

    // Dialog-specific action, run on a background thread after the primary button is pressed.
    public abstract void runAction();
}
