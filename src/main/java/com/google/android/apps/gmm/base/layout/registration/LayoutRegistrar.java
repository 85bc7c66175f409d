/*
 * Registers a fixed set of nineteen layout and style binders into a registry. The registry arrives
 * through the constructor and is kept final, and construction does nothing else, so no binder is
 * created or registered until run() is called. run() builds two literal arrays, joins them with
 * Guava's ObjectArrays.concat, and passes each element to the registry's b method in array order.
 */
package com.google.android.apps.gmm.base.layout.registration;

import com.google.android.apps.gmm.base.layouts.LinkItemLayout;
import com.google.android.apps.gmm.base.layouts.RatingHistogramLayout;
import com.google.android.apps.gmm.base.layouts.actionbar.ActionButtonContainerSpec;
import com.google.android.apps.gmm.base.support.ContentStyles;
import com.google.android.apps.gmm.directions.layout.DirectionsSheetLayout2;
import com.google.android.apps.gmm.directions.layout.DirectionsCardLayout3;
import com.google.android.apps.gmm.directions.layout.OneDirectionQueryFormLayout;
import com.google.android.apps.gmm.directions.layout.DirectionsOptionsPage;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.NavigationHeaderLayout;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.GuidedNavLayout4;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.GuidedNavLayout3;
import com.google.android.apps.gmm.place.header.layout.PlaceHeaderLayout;
import com.google.android.apps.gmm.place.layout.subcomponent.PlaceDetailsLayout;
import com.google.android.apps.gmm.place.placeinfo.layout.PlaceInfoLayout;
import com.google.android.apps.gmm.place.review.layout.PlaceReviewLayout3;
import com.google.android.apps.gmm.place.review.layout.CompactReviewCardLayout;
import com.google.android.apps.gmm.search.layouts.PlaceResultCardLayout;
import com.google.android.apps.gmm.search.layouts.SearchResultListItemLayout;
import com.google.android.apps.gmm.suggest.layout.SuggestionLayoutBinder;
import com.google.android.libraries.curvular.bh;
import com.google.android.libraries.curvular.bs;
import com.google.common.collect.ObjectArrays;

public final class LayoutRegistrar implements Runnable {
    private final bh registry;

    public LayoutRegistrar(bh registry) {
        this.registry = registry;
    }

    /**
     * Each call builds new instances of every binder, so calling run twice passes a second,
     * distinct set of objects to b. With a null registry the first b call throws a
     * NullPointerException, since both arrays are non-empty.
     */
    @Override
    public final void run() {
        // concat returns a new bs[] holding the ten entries of the first array, ContentStyles
        // through PlaceResultCardLayout, followed by the nine of the second, so registration
        // follows the written order. DirectionsSheetLayout2 is the only binder built with
        // constructor arguments.
        for (bs binder : (bs[]) ObjectArrays.concat(new bs[]{new ContentStyles(), new RatingHistogramLayout(), new PlaceInfoLayout(), new PlaceHeaderLayout(), new PlaceReviewLayout3(), new LinkItemLayout(), new ActionButtonContainerSpec(), new CompactReviewCardLayout(), new PlaceDetailsLayout(), new PlaceResultCardLayout()}, new bs[]{new SuggestionLayoutBinder(), new SearchResultListItemLayout(), new GuidedNavLayout4(), new DirectionsCardLayout3(), new OneDirectionQueryFormLayout(), new NavigationHeaderLayout(), new DirectionsOptionsPage(), new GuidedNavLayout3(), new DirectionsSheetLayout2(false, true, false)}, bs.class)) {
            this.registry.b(binder);
        }
    }
}
