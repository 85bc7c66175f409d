/*
 * Supplies the header layout's data: the toolbar config, the avatar carousel model, an optional
 * banner and two optional promos. It also gives the compact flag that picks the header branch and
 * the touch callback for the overlay covering the header.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarCarouselViewModel;
import com.google.android.apps.gmm.locationsharing.ui.banners.BannerModel;
import com.google.android.apps.gmm.locationsharing.ui.promos.PromoViewModel;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface LocationSharingHeaderModel extends ViewModel {
    @Nullable
    BannerModel getBanner();

    Boolean isCompact();

    ToolbarConfig getToolbar();

    @Nullable
    PromoViewModel getPrimaryPromo();

    @Nullable
    PromoViewModel getSecondaryPromo();

    TouchCallback<LocationSharingHeaderModel> getNavigationBinding();

    AvatarCarouselViewModel getAvatar();
}
