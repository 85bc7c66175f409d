/*
 * Carries out the card's three button actions for ButtonViewModel. getStart opens notification
 * settings for the RIDDLER type, getMiddle opens general settings, and getEnd opens a help URL.
 * Each first notifies the optional listener, then acts, and returns the shared
 * DefaultInstanceHolder.INSTANCE. getStart also hands a FragmentLifecycleListener to the
 * fragment's u_3 object, and that listener's a() later calls onBackStackChanged.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.net.Uri;
import android.support.v4.app.ac;
import android.support.v4.app.ad;
import android.support.v4.app.k_2;
import android.support.v4.app.s;
import android.support.v4.app.z;

import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.place.riddler.viewmodel.ButtonViewModel;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class RiddlerActionHandler implements ButtonViewModel {
    /**
     * Assigned by the owner after construction. Every action checks it for null, so leaving it
     * unset only skips the callbacks.
     */
    @Nullable
    public RiddlerListener listener;
    public final k_2 fragment;
    private final Lazy<SettingsProvider> settingsProvider;
    private final ServerParameters serverParameters;

    @Inject
    public RiddlerActionHandler(k_2 fragment, ServerParameters serverParameters, Lazy<SettingsProvider> settingsProvider) {
        this.settingsProvider = settingsProvider;
        this.fragment = fragment;
        this.serverParameters = serverParameters;
    }

    @Override
    public final DefaultInstanceHolder getStart() {
        if (this.listener != null) {
            this.listener.onOpenNotificationSettings();
        }
        // The listener is told before the settings screen opens, and it gets
        // onOpenNotificationSettings rather than onDismiss.
        this.settingsProvider.get().openNotificationSettings(NotificationType.RIDDLER.id);
        if (this.fragment != null) {
            // A new instance is made for each press. It is handed over only when u_3 is non-null;
            // otherwise no later callback is set up.
            ac fragmentLifecycleListener = new FragmentLifecycleListener(this);
            ad fragmentManager = this.fragment.u_3;
            if (fragmentManager != null) {
                if (fragmentManager != null) {
                    ((z) fragmentManager).a(fragmentLifecycleListener);
                } else {
                    throw new NullPointerException();
                }
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getMiddle() {
        if (this.listener != null) {
            this.listener.onDismiss();
        }
        // Dismisses the card first, unlike getStart, and then opens the general settings rather
        // than a notification channel.
        this.settingsProvider.get().openSettings();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getEnd() {
        if (this.listener != null) {
            this.listener.onDismiss();
        }
        // Stays null when fragment.z_3 is null, and the launcher is built with it either way.
        s activity = null;
        if (this.fragment.z_3 != null) {
            activity = (s) this.fragment.z_3.a;
        }
        String url = HelpUrls.getHelpUrl(this.serverParameters);
        ActivityLauncher activityLauncher = new ActivityLauncher(activity);
        // A null or empty help URL launches nothing, although onDismiss has already been called.
        if (!Strings.isNullOrEmpty(url)) {
            Uri parse = Uri.parse(url);
            if (parse != null) {
                // The parsed URI goes both into the view runnable and, as a string, to the
                // launcher.
                activityLauncher.launch(new UriViewRunnable(activityLauncher, parse), parse.toString());
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }
}
