/*
 * Handles a request to create the driving-mode launcher shortcut and finishes within onCreate.
 * After injection it checks availability through the place details' flagTwo or RequestQueue. On
 * success it logs a long-press user action, records fnShortcutCreated, and returns a shortcut
 * intent that opens MapsActivity with a drive free-nav URI. Otherwise it shows a long toast and
 * returns a cancelled result.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.shortcut;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.p;
import android.widget.Toast;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.directions.loader.ShortcutFactory;
import com.google.android.apps.gmm.intent.util.IntentUris;
import com.google.android.apps.gmm.navigation.ui.drivingmode.DrivingModeShortcutManager;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.au.proto.PlaceDetails3;
import com.google.common.a.bf;
import com.google.common.logging.proto.Kind;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;
import com.google.maps.model.entity.directions.TravelMode;

public class FreeNavCreateShortcutActivity extends p {
    @f.b.a_2
    public EventLogger ue3Logger;
    @f.b.a_2
    public ServerParameters navigationSession;
    @f.b.a_2
    public DrivingModeShortcutManager freeNavController;

    @Override
    protected final void onCreate(@f.a.a_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the three fields, so this must come before any use of navigationSession,
        // ue3Logger or freeNavController below.
        ComponentFactoryHolder.componentFactory.getComponent(FreeNavShortcutInjector.class, this).inject(this);
        PlaceDetails3 placeDetails = this.navigationSession.getNavigationParameters().navigationParams.placeDetails;
        // A null place-details message counts as the default instance. Either flagTwo or
        // RequestQueue availability is enough to go ahead.
        if ((placeDetails == null ? PlaceDetails3.DEFAULT_INSTANCE : placeDetails).flagTwo || RequestQueue.isAvailable()) {
            EventLogger ue3Logger = this.ue3Logger;
            UserActionEvent longPress = new UserActionEvent(bw.LONG_PRESS);
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = aq.ok;
            Ue3LoggingParams params = paramsBuilder.build();
            // Params without any identifying value are reported but still logged.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
            ue3Logger.logUserAction(longPress, params);
            DrivingModeShortcutManager freeNavController = this.freeNavController;
            PreferenceStore settings = freeNavController.settings;
            SettingKey shortcutCreatedKey = SettingKey.fnShortcutCreated;
            // Remember that the shortcut has been created.
            if (shortcutCreatedKey.isSyncable()) {
                String key = shortcutCreatedKey.toString();
                settings.sharedPreferences.edit().putBoolean(key, true).apply();
            }
            Context context = freeNavController.context;
            // This is the shortcut's target: a VIEW intent addressed to MapsActivity by class
            // name. Its data URI selects drive mode and the free-nav launcher-shortcut kind.
            Intent addShortcutIntent = new Intent().setComponent(new ComponentName(context, "com.google.android.maps.MapsActivity"));
            addShortcutIntent.setData(IntentUris.buildUri(TravelMode.DRIVE, Kind.FREE_NAV_LAUNCHER_SHORTCUT));
            addShortcutIntent.setAction("android.intent.action.VIEW");
            // ShortcutFactory wraps the target under the fixed id FreeNavShortcutId, with the
            // title string and the driving icon. The wrapped intent becomes the activity result.
            Intent createNewShortcutIntent = android.support.v4.a.a.c_2.a(context, ShortcutFactory.createShortcut(context, "FreeNavShortcutId", context.getString(R.string.DRIVING_MODE_SHORTCUT_TITLE), R.mipmap.driving_icon, addShortcutIntent));
            // -1 is Activity.RESULT_OK, so the caller receives the shortcut intent.
            setResult(-1, createNewShortcutIntent);
            finish();
        } else {
            // Duration 1 is Toast.LENGTH_LONG and result 0 is RESULT_CANCELED, so no shortcut is
            // handed back.
            Toast.makeText(this, getString(R.string.DRIVING_MODE_NOT_AVAILABLE), 1).show();
            setResult(0);
            finish();
        }
    }
}
