/*
 * Opens the offline maps help page when the about entry is clicked and the fragment's aC check
 * passes. It fills a help request with the current account, the help center URL, a copy of the
 * help context's suggestions and a theme with a blue color. It then passes a help intent carrying
 * that request to the launcher from the help context's provider.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.b_2;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.util.ArrayList;

/**
 * Opens the help page for offline maps.
 */
final class HelpClickListener implements Preference.OnPreferenceClickListener {
    private final OfflineMapsSettingsFragment fragment;

    HelpClickListener(OfflineMapsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.fragment.aC) {
            HelpContext helpContext = this.fragment.helpContext;
            b_2 helpLauncher = helpContext.helpProvider.get();
            GoogleHelp googleHelp = new GoogleHelp("android_offline_maps");
            googleHelp.j = helpContext.loginLazy.get().getCurrentAccount();
            googleHelp.k = Uri.parse(HelpUrls.getHelpCenterUrl());
            // A new list is built from the suggestions, so later changes to the context's list do
            // not alter this request.
            googleHelp.m = new ArrayList<>(helpContext.suggestions);
            ThemeSettings themeSettings = new ThemeSettings();
            themeSettings.a = 1;
            // The color is resolved against the help context's activity, not against this
            // fragment.
            themeSettings.b = AndroidResource.fromColor(R.color.qu_google_blue_500).getColor(helpContext.activity);
            googleHelp.l = themeSettings;
            // The intent is limited to one target package, and the request travels as the
            // EXTRA_GOOGLE_HELP extra.
            helpLauncher.a(new Intent("com.google.android.gms.googlehelp.HELP").setPackage("com.google.android.gms").putExtra("EXTRA_GOOGLE_HELP", googleHelp));
            return true;
        }
        return false;
    }
}
