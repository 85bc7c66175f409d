/*
 * Supplies one settings preference for deleting all location history. The constructor builds and
 * fills a PreferenceImpl once, attachTo adds that same instance to a group, and getPreference
 * returns it. The lifecycle hooks do nothing, so the title and description stay as set at
 * construction.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceImpl;
import com.google.android.apps.maps.R;

import javax.inject.Inject;

public final class DeleteHistoryPreferenceController implements PreferenceController {
    /**
     * Public, and reachable from the DeleteAllHistoryClickListener that is built with this
     * controller.
     */
    public final SettingsDialogLauncher dialogLauncher;
    public final EventLogger eventManager;
    public final Context context;
    private final Preference preference;

    @Inject
    public DeleteHistoryPreferenceController(Context context, SettingsDialogLauncher dialogLauncher, AccountManager2 accountManager, EventLogger eventManager) {
        this.dialogLauncher = dialogLauncher;
        this.eventManager = eventManager;
        this.context = context;
        this.preference = new PreferenceImpl(context);
        this.preference.b(this.preference.j.getString(R.string.SETTINGS_ITEM_DELETE_ALL_LOCATION_HISTORY_TITLE));
        // The account manager is read only here and is not stored: its auth token, passed through
        // bf.b, fills the description's single format argument.
        this.preference.a(context.getString(R.string.SETTINGS_ITEM_DELETE_ALL_LOCATION_HISTORY_DESCRIPTION_REVISED, new Object[]{com.google.common.a.bf.b(accountManager.getAuthToken())}));
        this.preference.x = new DeleteAllHistoryClickListener(this);
    }

    @Override
    public final void onStart(EventBus eventBus) {
    }

    @Override
    public final void attachTo(PreferenceGroup group) {
        group.a(this.preference);
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onStop(EventBus eventBus) {
    }

    @Override
    public final Preference getPreference() {
        return this.preference;
    }
}
