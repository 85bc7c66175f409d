/*
 * Card for one saved place list in the overview's saved-places section. Its text, badge and image
 * come from the wrapped list, and getPlaceInfo builds a Place from the list's snippet, address and
 * position. getLayout supplies a one-item overflow menu whose remove-star button hands this card
 * to RemoveStarClickListener, which reads the public placesProvider and overview fields. getLayout
 * and getLocation both pick their visual-element code by whether the inherited activityController
 * is enabled.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.yourplaces.api.ItemCountFormatter;
import com.google.android.apps.gmm.personalplaces.yourplaces.list.YourPlacesItems;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.format.DistanceFormatter;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class SavedPlacesItem extends BaseCard {
    private final com.google.android.apps.gmm.personalplaces.corpus.SavedList placeList;
    /**
     * Public so RemoveStarClickListener can set this section's pendingItem to the card.
     */
    public final SavedPlacesSection overview;
    /**
     * May be null; it is passed unchanged to ItemCountFormatter.format in getCategory.
     */
    @Nullable
    private final Integer count;
    public final Provider<PersonalPlacesStore4> placesProvider;
    /**
     * Provides the DistanceFormatter that is handed to the count formatter; it is resolved again
     * on each getCategory call.
     */
    private final Provider<DistanceFormatter> settingsProvider;

    public SavedPlacesItem(
            BaseFragmentActivity fragmentChannel,
            ClockProvider timeProvider,
            TimelineState mapsActivity,
            Provider<PersonalPlacesStore4> placesProvider,
            Provider<DistanceFormatter> settingsProvider,
            com.google.android.apps.gmm.personalplaces.corpus.SavedList placeList,
            SavedPlacesSection overview,
            @Nullable Integer count) {
        super(fragmentChannel, timeProvider, mapsActivity);
        this.placesProvider = placesProvider;
        this.settingsProvider = settingsProvider;
        this.placeList = placeList;
        this.overview = overview;
        this.count = count;
    }

    @Override
    public final String getCategory() {
        // The label text comes from ItemCountFormatter, which receives both the possibly null
        // count and the formatter.
        return ItemCountFormatter.format(this.count, this.settingsProvider.get());
    }

    @Override
    public final ImageModel getBadge() {
        // The badge and the image are the same fixed save icon and starred color for every saved
        // list, whatever the list contains.
        return new ImageModel(
                null,
                FifeImageMode.FULLY_QUALIFIED,
                b_2.a(R.drawable.ic_qu_save, b_2.a(R.color.qu_grey_white_1000)),
                0);
    }

    @Override
    @Nullable
    public final Place getPlaceInfo() {
        // Stays null when createPlaceEntity returns null, so callers get null instead of a partial
        // place.
        Place place = null;
        Place entity = YourPlacesItems.createPlaceEntity(
                this.placeList.getSnippet(),
                this.placeList.getAddress(),
                this.placeList.getLatLng());
        if (entity != null) {
            // Goes through the entity's builder so the hasChanges flag can be set before the
            // returned Place is built.
            PlaceMarkBuilder builder = entity.toBuilder();
            builder.builder.hasChanges = true;
            place = builder.build();
        }
        return place;
    }

    @Override
    public final v getImage() {
        return b_2.a(R.color.place_list_starred);
    }

    @Override
    public final String getName() {
        return this.placeList.getName(null);
    }

    @Override
    public final OverflowMenu2 getLayout() {
        OverflowMenuBuilder actionsBuilder = new OverflowMenuBuilder();
        // The menu title is a format string filled in with this list's name.
        actionsBuilder.title = this.fragment.getString(
                R.string.YOUR_PLACES_PLACE_ITEM_OVERFLOW_MENU_CONTENT_DESCRIPTION_FORMAT,
                this.placeList.getName(null));
        ActionButtonBuilder buttonBuilder = new ActionButtonBuilder();
        buttonBuilder.id = R.string.YOUR_PLACES_ITEM_OVERFLOW_MENU_REMOVE_STAR;
        buttonBuilder.title = this.fragment.getString(R.string.YOUR_PLACES_ITEM_OVERFLOW_MENU_REMOVE_STAR);
        // The listener keeps a reference to this card and does its work only when clicked.
        buttonBuilder.onClickListener = new RemoveStarClickListener(this);
        Ue3LoggingParams loggingParams;
        // Chooses the button's leaf VE: aq.amd when the activity controller is enabled, aq.alN
        // otherwise; both branches build the params the same way.
        if (this.activityController.isEnabled()) {
            aq eventCode = aq.amd;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = eventCode;
            loggingParams = paramsBuilder.build();
            // A failed check is only logged, never thrown, so the params are returned either way.
            if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                LogUtil.logError("Attempted to build invalid UE3 params.");
            }
        } else {
            aq eventCode = aq.alN;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = eventCode;
            loggingParams = paramsBuilder.build();
            if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                LogUtil.logError("Attempted to build invalid UE3 params.");
            }
        }
        buttonBuilder.loggingParams = loggingParams;
        ActionButtonModel button = new ActionButtonModel(buttonBuilder);
        actionsBuilder.items.add(button);
        return new OverflowMenu2(actionsBuilder);
    }

    @Override
    public final CharSequence getSnippet() {
        return this.placeList.getSnippet();
    }

    @Override
    public final String getSubtitle() {
        return this.fragment.getString(R.string.YOUR_PLACES_SAVED_PLACES);
    }

    @Override
    @Nullable
    public final LatLng2 getRoutePoint() {
        // Marked nullable; the wrapped list's position is returned directly, without a check.
        return this.placeList.getLatLng();
    }

    @Override
    public final Ue3LoggingParams getLocation() {
        Ue3LoggingParams loggingParams;
        // Same two-way choice as the menu button, but with aq.ara when enabled and aq.alP
        // otherwise.
        if (this.activityController.isEnabled()) {
            aq eventCode = aq.ara;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = eventCode;
            loggingParams = paramsBuilder.build();
            if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                LogUtil.logError("Attempted to build invalid UE3 params.");
            }
        } else {
            aq eventCode = aq.alP;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = eventCode;
            loggingParams = paramsBuilder.build();
            if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
                LogUtil.logError("Attempted to build invalid UE3 params.");
            }
        }
        return loggingParams;
    }
}
