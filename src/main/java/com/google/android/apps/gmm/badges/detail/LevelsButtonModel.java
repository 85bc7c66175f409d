/*
 * Secondary button on the badge detail page that opens the levels dialog. Its label joins the
 * header title and a description string with ". ". A click shows BadgeDialogFragment for the
 * controller's badge only while the host fragment is resumed. Its logging params pair aq.bF with
 * the badge title.
 */
package com.google.android.apps.gmm.badges.detail;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickResult;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class LevelsButtonModel implements IndexedItem {
    private final BadgeDetailsController controller;

    LevelsButtonModel(BadgeDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(true);
    }

    @Override
    public final CharSequence getLabel() {
        String title = this.controller.header.getTitle();
        String string = this.controller.fragment.getString(R.string.BADGES_LEVELS_DETAILS_BUTTON_DESCRIPTION);
        // Capacity is title length plus 2 for ". " plus the description length; a title "Explorer"
        // gives "Explorer. " followed by the description, and a null title counts and appends as
        // "null".
        return new StringBuilder(((String.valueOf(title).length() + 2) + String.valueOf(string).length())).append(title).append(". ").append(string).toString();
    }

    @Override
    public final ClickResult getColor4() {
        BadgeDetailsController badgeDetailsController = this.controller;
        // When the host is not resumed nothing is shown, yet the click is still reported as
        // handled.
        if (badgeDetailsController.fragmentHost.resumed) {
            BadgeDialogFragment.show(badgeDetailsController.badge, badgeDetailsController.fragmentHost);
        }
        return ClickResult.HANDLED;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.bF;
        builder.serverVed = this.controller.badge.title;
        Ue3LoggingParams build = builder.build();
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }
}
