/*
 * Thumbnail view model for one place that reads its name, first image, rating and review count
 * from the place on every call. The rating also serves as the aspect ratio value and, once
 * formatted, as the URL text.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanConverter;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import javax.annotation.Nullable;

import java.util.Locale;

public final class PlaceSummaryViewModel implements PlanThumbnail {

    private final BaseFragmentActivity activity;
    private final Place place;

    PlaceSummaryViewModel(BaseFragmentActivity activity, Place place) {
        this.activity = activity;
        this.place = place;
    }

    @Override
    @Nullable
    public final ImageModel getPhoto() {
        String photoUrl = PlanConverter.getFirstImageUrl(place);
        // Null when the place has no first image URL.
        return (photoUrl != null)
            ? new ImageModel(photoUrl, FifeImageMode.FIFE, 0, 250)
                : null;
    }

    @Override
    public final String getTitle() {
        return place.getName();
    }

    @Override
    public final Boolean isVisible() {
        // True only when the place has no rating, that is when getRating returns NaN.
        return Float.isNaN(place.getRating());
    }

    @Override
    @Nullable
    public final Float getAspectRatio() {
        float rating = place.getRating();
        return !Float.isNaN(rating) ? rating : null;
    }

    @Override
    public final String getUrl() {
        float rating = place.getRating();
        Float value = !Float.isNaN(rating) ? rating : null;
        // One decimal in the default locale: a rating of 4.0 gives "4.0", or "4,0" in a locale
        // with a comma separator, and a NaN rating gives the empty string.
        return value != null ? String.format(Locale.getDefault(), "%.1f", value) : "";
    }

    @Override
    public final String getCaption() {
        int reviewCount = this.place.getReviewSummary().reviewCount;
        // A count of zero or less gives an empty caption instead of a formatted string.
        return reviewCount > 0 ? activity.getString(R.string.COLLAPSED_NUMBER_OF_REVIEWS, reviewCount) : "";
    }

}
