/*
 * Builds one Intent for the assistant settings action. Because the target package is fixed, only
 * that app can resolve it.
 */
package com.google.android.libraries.assistant.settings;

import android.content.Intent;

public final class AssistantSettingsIntent {
    public final Intent settingsIntent = new Intent().setPackage("com.google.android.googlequicksearchbox").setAction("com.google.android.googlequicksearchbox.action.ASSISTANT_SETTINGS");
}
