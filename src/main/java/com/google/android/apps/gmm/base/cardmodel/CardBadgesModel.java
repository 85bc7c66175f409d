package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.base.views.model.BadgeInfo;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.base.views.model.RatingBadge;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Badge data for a card. Every member except getBadgeInfo is deprecated, so new code should read
 * badges through getBadgeInfo, which may return null.
 */
public interface CardBadgesModel extends ViewModel {
    @Nullable
    @Deprecated
    DefaultInstanceHolder createBadgeBinding(int i);
    @Deprecated
    List<Integer> getBadgeIds();
    @Nullable
    @Deprecated
    RatingBadge getRatingBadge();
    @Deprecated
    List<BadgeViewModel> getLabelView();
    @Nullable
    @Deprecated
    Integer getBadgeCount();
    @Nullable
    BadgeInfo getBadgeInfo();
}
