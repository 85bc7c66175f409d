/*
 * Adapts one RouteDetails message to the default list-item view model, supplying its title,
 * description and thumbnail. The thumbnail is the first photo's URL when that photo qualifies, and
 * a generic placeholder drawable otherwise.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.base.defaults.DefaultViewModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.util.webimageview.UrlType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.Drawables;
import com.google.ugc.proto.contributions.PhotoList;
import com.google.au.proto.RouteDetails;

final class ContributionItemViewModel extends DefaultViewModel {
    /**
     * Source of every value shown; it is kept by reference, so later changes to the message show
     * up on the next getter call.
     */
    private final RouteDetails routeDetails;

    ContributionItemViewModel(RouteDetails routeDetails) {
        super();
        this.routeDetails = routeDetails;
    }

    @Override
    public final CharSequence getTitle() {
        return routeDetails.title;
    }

    @Override
    public final CharSequence getDescription() {
        return routeDetails.description;
    }

    @Override
    public final ImageModel getPhotoView() {
        // A null photoList is read as the default PhotoList throughout this method, so a missing
        // list falls through to the placeholder.
        if ( !(routeDetails.photoList == null
                ? PhotoList.DEFAULT_INSTANCE
                : routeDetails.photoList).photos.isEmpty()) {
            // Only the first photo is checked, and its URL is used only if presence bit 0x80 is
            // set. For example, fieldPresence 0x81 gives 0x81 & 0x80 = 128 and uses the URL, while
            // 0x01 gives 0 and uses the placeholder.
            if (((
                    (routeDetails.photoList == null
                            ? PhotoList.DEFAULT_INSTANCE
                            : routeDetails.photoList).photos.get(0)).fieldPresence
                            & 0x80) == 128) {
                return new ImageModel(
                        (routeDetails.photoList == null
                                ? PhotoList.DEFAULT_INSTANCE
                                : routeDetails.photoList).photos.get(0).imageUrl,
                        UrlType.FIFE, null, 0);
            }
        }

        // Reached when there are no photos or the first photo lacks the bit; no URL is passed,
        // only the placeholder drawable.
        return new ImageModel(null, UrlType.FULLY_QUALIFIED,
                Drawables.fromResource(R.drawable.generic_image_placeholder),
                0);
    }
}
