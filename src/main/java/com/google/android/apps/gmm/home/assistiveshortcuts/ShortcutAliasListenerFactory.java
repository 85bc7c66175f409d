/*
 * Hands out AliasFlow listeners that share this factory, so each one reaches the controller
 * through its controller field; the activity argument is not used.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts;

import android.app.Activity;

import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import javax.annotation.Nullable;

final class ShortcutAliasListenerFactory implements AliasSettingListenerFactory {

    /**
     * AliasFlow checks this field for null before using it.
     */
    @Nullable
    public final transient AssistiveShortcutsController controller;

    public ShortcutAliasListenerFactory(AssistiveShortcutsController controller) {
        this.controller = controller;
    }

    @Override
    public final AliasSettingListener createListener(Activity activity) {
        return new AliasFlow(this);
    }
}
