/*
 * A header card for the reservations section. Besides the summary and link text passed to its
 * parent, it reports itself primary only while the section has items. Its getIcon builds a
 * GoogleHelp request from the section's HelpContext (account, help URL, suggestions, theme color)
 * and hands it to the help client, then returns the shared DefaultInstanceHolder instance. The
 * HelpContext must be fully set up before getIcon runs.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.logging.aq;

import java.util.ArrayList;

/**
 * Description of a card that contains a URL to where help is
 */
final class GoogleHelpAction extends AbstractContactCard {

    private final ReservationsSection section;

    GoogleHelpAction(ReservationsSection containerFragment, Activity activity, EventLogger loggingClient, String summary,
            String linkText, aq veType) {
        super(activity, loggingClient, summary, linkText, veType);
        this.section = containerFragment;
    }

    @Override
    public final Boolean isPrimary() {
        // This goes through the section's getItems override, so that method's timeline check also
        // decides this flag.
        return Boolean.valueOf(!this.section.getItems().isEmpty());
    }

    @Override
    public final DefaultInstanceHolder getIcon() {
        HelpContext helpContext = this.section.helpConfig;
        com.google.android.gms.googlehelp.b_2 helpClient = helpContext.helpProvider.get();
        GoogleHelp googleHelp = new GoogleHelp("answers_cards_android");
        googleHelp.j = helpContext.loginLazy.get().getAccount();
        googleHelp.k = Uri.parse(HelpUrls.getHelpUrl());
        // The suggestions are copied into a new list, so later changes to the context's list do
        // not alter this request.
        googleHelp.m = new ArrayList<>(helpContext.suggestions);
        ThemeSettings themeSettings = new ThemeSettings();
        themeSettings.a = 1;
        // The color is resolved against the help context's activity, not the section's.
        themeSettings.b = AndroidResource.cachedColor(R.color.qu_google_blue_500).resolveColor(helpContext.activity);
        googleHelp.l = themeSettings;
        // The intent is pinned to the com.google.android.gms package and carries the GoogleHelp
        // object under EXTRA_GOOGLE_HELP.
        helpClient.a(new Intent("com.google.android.gms.googlehelp.HELP").setPackage("com.google.android.gms")
                .putExtra("EXTRA_GOOGLE_HELP", googleHelp));
        return DefaultInstanceHolder.INSTANCE;
    }
}
