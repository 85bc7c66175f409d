/*
 * A card for a trending list page layout, built on ScavengerHuntCard with its own visual element
 * and header images. The header image comes from the layout's label, with the bundled
 * trending_list icon as placeholder only when that label is empty. A shared static image, built
 * without a URL, serves as the default header.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.PageLayout;

import dagger.Lazy;

import javax.annotation.Nullable;

public final class TrendingCard extends ScavengerHuntCard {
    /**
     * Built once when the class loads, with no URL, FULLY_QUALIFIED mode and the trending_list
     * icon.
     */
    private static final ImageModel DEFAULT_IMAGE;
    private final ImageModel image;

    static {
        FifeImageMode mode = FifeImageMode.FULLY_QUALIFIED;
        DefaultOptions options = DefaultOptions.DEFAULT;
        Object[] iconKey = {R.raw.trending_list, options};
        IconDrawable placeholder = new IconDrawable(iconKey, R.raw.trending_list, options);
        DEFAULT_IMAGE = new ImageModel(null, mode, placeholder, 0);
    }

    TrendingCard(BaseFragmentActivity fragmentActivity, Lazy<PersonalPlacesStore4> personalPlacesStore, PageLayout pageLayout, @Nullable HomeStateListener homeStateListener) {
        super(fragmentActivity, personalPlacesStore, pageLayout, homeStateListener);
        // A null label throws at the isEmpty check below.
        String imageUrl = pageLayout.label;
        FifeImageMode mode = FifeImageMode.FIFE;
        IconDrawable placeholder;
        // Without an image URL the bundled trending icon is shown instead.
        if (pageLayout.label.isEmpty()) {
            DefaultOptions options = DefaultOptions.DEFAULT;
            Object[] iconKey = {R.raw.trending_list, options};
            placeholder = new IconDrawable(iconKey, R.raw.trending_list, options);
        } else {
            // A non-empty label is used in FIFE mode with no placeholder icon.
            placeholder = null;
        }
        this.image = new ImageModel(imageUrl, mode, placeholder, 250);
    }

    @Override
    protected final EventCode getVisualElement() {
        return EventCode.TRENDING_LIST_CARD;
    }

    @Override
    public final ImageModel getHeaderImage() {
        return this.image;
    }

    @Override
    public final ImageModel getDefaultHeaderImage() {
        return DEFAULT_IMAGE;
    }
}
