/*
 * Provides a PlaceCardModel whose getters return empty values: null for images, subtitle, price,
 * place id, badges, listeners and accessibility text, empty strings for title and description,
 * false for each flag, and the shared DefaultInstanceHolder.INSTANCE for each binding. The only
 * non-empty values are two colour resources and a fixed rating dimension. Every method except
 * getClickListener is non-final, so a subclass can override single values and keep these defaults
 * for the rest.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/** A card view model that returns empty defaults for everything. */
public class DefaultViewModel implements PlaceCardModel {
    @Override
    @Nullable
    public ImageModel getThumbnailView() {
        return null;
    }

    @Override
    @Nullable
    public ImageModel getOverflowView() {
        return null;
    }

    @Override
    @Nullable
    public ImageModel getPhotoView() {
        return null;
    }

    @Override
    @Nullable
    public DefaultInstanceHolder createTitleBinding(@Nullable String title) {
        // The title argument is ignored; the same shared holder is returned for any input,
        // including null.
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public CharSequence getTitle() {
        // An empty string rather than null, unlike the subtitle.
        return "";
    }

    @Override
    public ColorValue getIconModel() {
        // Icon colour comes from a fixed resource through AndroidResource.cachedColor.
        return AndroidResource.cachedColor(R.color.qu_black_alpha_54);
    }

    @Override
    @Nullable
    public CharSequence getSubtitle() {
        return null;
    }

    @Override
    @Nullable
    public DefaultInstanceHolder createSubtitleBinding(@Nullable String text) {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Boolean isOpenNow() {
        return false;
    }

    /**
     * 14.0 is a whole number, so the fixed value 3586 = (14 << 8) | 2 is returned; 1792 is 14 ×
     * 128, used only by the fractional branch.
     */
    @Override
    public Dimension getRatingModel() {
        // 14sp, packed as a complex dimension value
        return new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586);
    }

    @Override
    @Nullable
    public CharSequence getPriceText() {
        return null;
    }

    @Override
    @Nullable
    public DefaultInstanceHolder createAddressBinding(@Nullable String address) {
        // The address argument is ignored, as with the title and subtitle bindings.
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public ColorValue getBackgroundModel() {
        // Background uses a second fixed colour resource.
        return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    }

    @Override
    public Boolean isFavorite() {
        return false;
    }

    @Override
    @Nullable
    public String getPlaceId() {
        return null;
    }

    @Override
    @Nullable
    public CardBadgesModel getBadges() {
        return null;
    }

    @Override
    public Boolean isSelected() {
        return false;
    }

    /**
     * Final, so a subclass cannot supply a click listener by overriding this method.
     */
    @Override
    @Nullable
    public final Ue3LoggingParams getClickListener() {
        return null;
    }

    @Override
    @Nullable
    public CharSequence getAccessibilityText() {
        return null;
    }

    @Override
    @Nullable
    public Ue3LoggingParams getLongClickListener() {
        return null;
    }

    @Override
    public CharSequence getDescription() {
        return "";
    }
}
