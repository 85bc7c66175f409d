/*
 * Handles the outcome of saving a personal place from the add-shortcut flow. A failed or empty
 * result cancels the alias editor. A place already in the manager's shortcut list only shows a
 * toast. A new place is appended, persisted through YourPlacesManager.saveItems and counted in the
 * Your Directions histograms. Each result ends in exactly one editor call, either onCancel or
 * onSave.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCallback;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace3;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.util.metrics.SourceCodes;
import com.google.android.apps.maps.R;

/**
 * Callback that adds the returned place as a shortcut and reports the
 * result.
 */
final class AddPlaceListener
    implements PersonalPlaceCallback {

  private final YourPlacesManager controller;

  // Notified when the add succeeds or is cancelled.
  private final AliasEditorCallbacks callback;

  @Override
  public final void onResult(boolean success, PersonalPlace3 represent,
      Context c) {
    YourPlacesManager controller = this.controller;
    AliasEditorCallbacks callback = this.callback;

    // A failed save and a missing result are handled the same way: the editor is cancelled and the
    // list is left untouched.
    if (!success || (represent == null)) {
      callback.onCancel();
      return;
    }

    PersonalPlace item = represent.getPlace();
    if (item == null) {
      callback.onCancel();
    } else {
      // The lookup matches by place id, so a place saved again under a different nickname is still
      // found. A result of -1 means the place is not yet a shortcut.
      int index = YourPlacesManager.indexOfPlace(item.id.longValue(), controller.items);
      if (index >= 0) {
        // The place is already a shortcut.
        Long id = item.id;
        Toast.makeText(controller.activity,
            R.string.YOUR_DIRECTIONS_ADD_SHORTCUT_ALREADY_ADDED_TEXT, 1).show();
      } else {
        controller.items.add(
            YourDirectionsAlias.forAlias(item));
        // saveItems also clears the undo state kept by removeItem and re-reads controller.account
        // from the selected account. The account check below therefore sees the value refreshed by
        // this call.
        controller.saveItems();
        // Notify analytics
        if (controller.account != null) {
          YourDirectionsLogger eventLogger = controller.loggerProvider.get();
          AccountId account = controller.account;
          if (account == null) {
            throw new NullPointerException();
          }
          // The size is read after the append, so it includes the new shortcut: with two shortcuts
          // before the add, 3 is logged.
          int size = controller.items.size();

          PreferenceStore prefs = eventLogger.prefs;
          SettingKey key = SettingKey.yourDirectionsCustomized;
          // Log the first customization only once per account.
          if (!key.isSyncable()
              || !prefs.getBoolean(PreferenceStore.accountScopedKey(key, account),
                  false)) {
            // The flag below is only written when the key is syncable, so for a non-syncable key
            // this code is logged on every add.
            eventLogger.logSecondaryEvent(SourceCodes.toZeroBased(SourceCodes.firstCode));
            SettingKey sameKey = SettingKey.yourDirectionsCustomized;
            if (sameKey.isSyncable()) {
              String str = PreferenceStore.accountScopedKey(sameKey, account);
              eventLogger.prefs.sharedPreferences.edit().putBoolean(str,
                  true).apply();
            }
          }
          eventLogger.logSecondaryEvent(SourceCodes.toZeroBased(SourceCodes.secondCode));
          eventLogger.logPrimaryEvent(size);
          eventLogger.logSecondaryEvent(SourceCodes.toZeroBased(SourceCodes.sixthCode));
        }
      }
      // Reached both for a new place and for one already present, so the editor closes as saved in
      // either case.
      callback.onSave();
    }
    return;
  }
  AddPlaceListener(YourPlacesManager controller, AliasEditorCallbacks callback) {
    this.controller = controller;
    this.callback = callback;
    return;
  }
}
