/*
 * Read-only contract for a place card, mixing CharSequence text, string resource specs, image
 * models, boxed flags and logging parameters for click and long click.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;

import javax.annotation.Nullable;

public interface PlaceCardModel extends ViewModel {
    /**
     * Each of the three create...Binding factories takes a nullable String and may return null, so
     * callers must handle a missing binding.
     */
    @Nullable
    DefaultInstanceHolder createTitleBinding(@Nullable String str);
    CharSequence getTitle();
    @Nullable
    DefaultInstanceHolder createSubtitleBinding(@Nullable String str);
    @Nullable
    CharSequence getSubtitle();
    @Nullable
    DefaultInstanceHolder createAddressBinding(@Nullable String str);
    StringResourceSpec getTitleResource();
    Dimension getLayout();
    CharSequence getDescription();
    @Nullable
    CharSequence getAccessibilityText();
    @Nullable
    CardBadgesModel getBadges();
    @Nullable
    CharSequence getPriceText();
    @Nullable
    ImageModel getIconModel();
    Boolean isOpenNow();
    Boolean isFavorite();
    Boolean isSelected();
    @Nullable
    Ue3LoggingParams getClickLoggingParams();
    @Nullable
    Ue3LoggingParams getLongClickLoggingParams();
    @Nullable
    ImageModel getBackgroundModel();
    StringResourceSpec getSubtitleResource();
    @Nullable
    ImageModel getPhotoModel();
    @Nullable
    String getPlaceId();
}
