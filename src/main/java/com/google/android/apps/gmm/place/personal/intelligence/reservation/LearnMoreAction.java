/*
 * Supplies a single Learn more badge for the reservations header and, when that badge is bound,
 * launches Google Help for the find_reservations topic. The injected HelpContext provides the help
 * client provider, the lazily loaded account, the activity used to resolve the theme color and the
 * suggestion list copied into the request. Every other badge slot returns null or an empty list.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class LearnMoreAction implements CardBadgesModel {
    private final HelpContext actionContext;

    @Inject
    public LearnMoreAction(HelpContext actionContext) {
        this.actionContext = actionContext;
    }

    @Override
    public final List<Integer> getBadgeIds() {
        return ImmutableList.of(Integer.valueOf(R.string.LEARN_MORE));
    }

    @Override
    public final DefaultInstanceHolder createBadgeBinding(int badgeId) {
        // Only LEARN_MORE, the single id listed by getBadgeIds, triggers the help launch; any
        // other id just returns the default holder.
        if (badgeId == R.string.LEARN_MORE) {
            HelpContext helpContext = this.actionContext;
            com.google.android.gms.googlehelp.b_2 client = helpContext.helpProvider.get();
            GoogleHelp helpConfig = new GoogleHelp("find_reservations");
            // The account, the support URL, a copy of the suggestions and a theme holding a color
            // resolved against the activity are set on the help config before launch.
            helpConfig.j = helpContext.loginLazy.get().getAndroidAccount();
            helpConfig.k = Uri.parse(HelpUrls.getSupportUrl());
            helpConfig.m = new ArrayList<>(helpContext.suggestions);
            ThemeSettings themeSettings = new ThemeSettings();
            themeSettings.a = 1;
            themeSettings.b = AndroidResource.cachedColor(R.color.qu_google_blue_500).resolveColor(helpContext.activity);
            helpConfig.l = themeSettings;
            // The help intent is restricted to the Google Play services package and carries the
            // config as EXTRA_GOOGLE_HELP.
            client.a(new Intent("com.google.android.gms.googlehelp.HELP").setPackage("com.google.android.gms").putExtra("EXTRA_GOOGLE_HELP", helpConfig));
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final OverflowMenu2 getLabelView() {
        return null;
    }

    @Override
    public final List getReviewBadges() {
        return ImmutableList.of();
    }

    @Override
    public final ActionCallback getRatingBadge() {
        return null;
    }

    @Override
    public final Integer getBadgeCount() {
        return null;
    }
}
