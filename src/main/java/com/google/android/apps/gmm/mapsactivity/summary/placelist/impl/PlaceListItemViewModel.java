/*
 * Presents one recorded place visit as a list item. It keeps the visit's place and timestamp and
 * eagerly builds a place-card details model, from which the description is read. The getters feed
 * the layout binders: getImage and getTimeDescription derive their values on each call, and
 * onClick opens the place page in an expanded sheet. Construction fails with a
 * NullPointerException when the location provider, card builder or place is null.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placelist.impl;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.model.PlaceListItem;
import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisit;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;
import com.google.maps.entity.VersionInfo;

public final class PlaceListItemViewModel implements PlaceListItem {
    /**
     * Holds the LocationProvider, which is read only once, in the constructor, to seed the card's
     * map camera.
     */
    private final LocationProvider name;
    private final TimeAgoFormatter placeDataManager;
    private final PlacePresenter navigator;
    private final PlacePagePresenterFactoryProvider cardBuilder;
    private final Place place;
    private final DetailsModel placeCard;
    /**
     * Visit timestamp taken from the place type's version info and read by getTimeDescription.
     */
    private final Long placeId;

    PlaceListItemViewModel(LocationProvider locationProvider, TimeAgoFormatter placeDataManager, PlacePresenter navigator, PlacePagePresenterFactoryProvider cardBuilder, PlaceVisit visit) {
        this.name = locationProvider;
        this.placeDataManager = placeDataManager;
        this.navigator = navigator;
        this.cardBuilder = cardBuilder;
        this.place = visit.place();
        int placeTypeCode = visit.placeType().typeCode;
        VersionInfo placeId_ = visit.placeType().versionInfo;
        // When the visit has no version info, the default instance supplies the timestamp instead
        // of failing on null.
        this.placeId = (placeId_ == null ? VersionInfo.DEFAULT_INSTANCE : placeId_).timestamp;
        Place provider = this.place;

        if (this.name == null) {
            throw new NullPointerException();
        } else {
            PlacePagePresenterFactoryProvider cardBuilderFactory = this.cardBuilder;

            if (cardBuilderFactory == null) {
                throw new NullPointerException();
            } else if (provider == null) {
                throw new NullPointerException();
            } else if (provider == null) {
                throw new NullPointerException();
            } else {
                // The card model is built now, once per item, so getDescription only reads from
                // it. The factory's map camera is set to the last known location before
                // createPresenter is called.
                PlacePagePresenterFactory factory = cardBuilderFactory.create(provider);
                factory.mapCamera = this.name.getLastLocation();
                this.placeCard = factory.createPresenter();
            }
        }
    }

    @Override
    public final String getName() {
        return this.place.getName();
    }

    @Override
    public final String getSubtitle() {
        return this.place.getSubtitle();
    }

    @Override
    public final ImageModel getImage() {
        String url;
        ImageModel imageModel;
        // A place whose entity equals the default instance gets the fixed fallback image.
        // Otherwise the URL comes from the parsed details.
        if (!this.place.getPlaceEntity().equals(PlaceEntity2.defaultInstance)) {
            // Parses the stored details, with RouteDetails' default instance passed to parseValue
            // as the fallback value.
            RouteDetails details = this.place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
            PlaceEntity2 speedProfile2 = details.speedProfile;

            if (speedProfile2 == null) {
                // A missing speedProfile is replaced by the default instance, so reading locale
                // below cannot hit null.
                speedProfile2 = PlaceEntity2.defaultInstance;
            }
            url = speedProfile2.locale;
            // URLs without a scheme get "https:" in front.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                url = "https:" + String.valueOf(url);
            }
            // Both branches share the same cached qu_grey_200 color drawable, the FULLY_QUALIFIED
            // mode and the value 250.
            imageModel = new ImageModel(url, FifeImageMode.FULLY_QUALIFIED, AndroidResource.cachedDrawable(R.color.qu_grey_200), 250);
        } else {
            url = "https://lh5.googleusercontent.com/-Hf0IYlt3QJM/V-oWOFLYf2I/AAAAAAAAAD0/hOrq06yFCskzjuVli1UtcBw9T7C1ciGowCLIBGAYYCw/w300-h200-k-no/";
            imageModel = new ImageModel(url, FifeImageMode.FULLY_QUALIFIED, AndroidResource.cachedDrawable(R.color.qu_grey_200), 250);


        }
        return imageModel;
    }

    @Override
    public final String getTimeDescription() {
        TimeAgoFormatter formatter = this.placeDataManager;
        long timestampMs = this.placeId;
        org.b.a.j_2 timeZone = TimeAgoFormatter.getTimeZone("", timestampMs);
        org.b.a.w dateTime = new org.b.a.w(timestampMs, timeZone);
        // The timestamp is passed directly and also wrapped with the zone into a date-time value
        // before formatRelativeDate builds the text.
        return formatter.formatRelativeDate(timestampMs, dateTime, true);
    }

    @Override
    public final String getCategory() {
        return this.place.getCategory();
    }

    @Override
    public final String getDescription() {
        // Reads the website from the card model built in the constructor.
        return this.placeCard.getWebsite();
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        PlacePresenter navigator = this.navigator;
        PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
        // The params wrap the place in a ResultCallback and ask for an expanded sheet, with photos
        // and menu turned off.
        paramsBuilder.placeHolder = new ResultCallback<>(null, this.place, true, true);
        paramsBuilder.headerAction = SheetState.EXPANDED;
        paramsBuilder.hasPhotos = false;
        paramsBuilder.hasMenu = false;
        // Navigation happens inside this call; the returned holder is only the shared INSTANCE.
        navigator.showPageAnimated(paramsBuilder, false, null);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Place getPlace() {
        return this.place;
    }
}
