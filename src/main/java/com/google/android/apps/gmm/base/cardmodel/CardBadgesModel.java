package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Badge data for a card's overflow menu. Every member except getReviewBadges is deprecated, so new
 * code should read the menu's entries through getReviewBadges.
 */
public interface CardBadgesModel extends ViewModel {
    @Nullable
    @Deprecated
    DefaultInstanceHolder createBadgeBinding(int i);
    @Deprecated
    List<Integer> getBadgeIds();
    @Nullable
    @Deprecated
    ActionCallback getRatingBadge();
    @Deprecated
    OverflowMenu2 getLabelView();
    @Nullable
    @Deprecated
    Integer getBadgeCount();
    @Nullable
    List<ActionButtonModel> getReviewBadges();
}
