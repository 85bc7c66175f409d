/*
 * View model for a titled set of badges that also exposes a default badge.
 */
package com.google.android.apps.gmm.badges.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface BadgeBundle extends ViewModel {
    List<BadgeDetail> getBadges();

    @f.a.a_2
    BadgeDetail getDefaultBadge();

    CharSequence getTitle();
}
