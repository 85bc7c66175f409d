/*
 * Turns a gallery photo into a carousel page: a link page when its feedback types mark it as an
 * attribution link and not user content, or a plain thumbnail otherwise. isAttributionLink walks
 * photoData's session, header and details, using default instances for null messages. The
 * constructor and bind both use its result to pick the layout, clamp the aspect ratio and decide
 * whether UE3 logging params are built. getTitle picks the place name or the lat/lng text by a
 * flag bit, getDescription reads the first source item, and runPlaceAction opens the point's url
 * through LinkOpener.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.gallery.ui.PageEventHandler;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailLayout;
import com.google.android.apps.gmm.photo.gallery.layout.PhotoItemLayout;
import com.google.android.apps.gmm.photo.gallery.viewmodel.VideoPageModel;
import com.google.android.apps.gmm.place.links.LinkOpener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceInfo;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.FeedbackDetails;
import com.google.maps.fuel.FeedbackRequest;
import com.google.maps.fuel.FeedbackType;
import com.google.maps.fuel.ItemCollection;
import com.google.maps.proto.LatLngPoint2;

import javax.annotation.Nullable;

import java.util.List;

public final class ContributionLinkItem extends PhotoGalleryItem implements VideoPageModel {

    /**
     * Handed to LinkOpener when runPlaceAction opens a link.
     */
    private final ContributionController contributions;
    /**
     * Null unless the item is an attribution link; getLoggingParams returns it as is, so callers
     * can get null.
     */
    private final Ue3LoggingParams loggingParams;
    private final boolean alwaysEnabled;

    public ContributionLinkItem(Activity activity, StreetViewEntry streetViewEntry, ContributionController contributions, AnalyticsLogger analyticsLogger, EventLogger eventLogger, ImageLoader imageLoader, PageEventHandler pageEventHandler, PlaceEntity2 placeEntity, int index, @Nullable Place place, boolean alwaysEnabled) {
        super(activity, streetViewEntry, analyticsLogger, eventLogger, imageLoader, pageEventHandler, placeEntity, index, place);
        this.contributions = contributions;
        this.alwaysEnabled = true;
        // Runs after super(...) because isAttributionLink reads the inherited photoData.
        if (isAttributionLink()) {
            // Attribution links keep an aspect ratio between 1 and 1.5.
            this.aspectRatio = Math.max(1.0F, Math.min(1.5F, this.aspectRatio));
            ParamsBuilder2 builder = Ue3LoggingParams.builder();

            // The leaf event code, the entity's title and subtitle as serverEi and serverVed, and
            // the carousel index together identify this page in logging.
            builder.clientLeafVe = EventCode.PHOTO_GALLERY_ATTRIBUTION_LINK;
            builder.serverEi = placeEntity.title;
            builder.serverVed = placeEntity.subtitle;
            builder.visualElementParams.addIndex(index);
            Ue3LoggingParams params = builder.build();

            // Only logs a message; the params are stored below even when this check fires.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && !(params.clientLeafVe != null)) {


                Logger.logMessage("Attempted to build invalid UE3 params.");

            }
            this.loggingParams = params;
            return;
        }
        // Pages that are not attribution links carry no logging params.
        this.loggingParams = null;

    }

    @Override
    public final void bind(BindingContext2 bc) {
        BindingSpec binding;
        // Attribution links bind PhotoItemLayout and every other photo binds PhotoThumbnailLayout;
        // each call adds exactly one binding to bc.
        if (isAttributionLink()) {

            binding = LayoutFactory.viewBinding(new PhotoItemLayout(), this);
            bc.bindings.add(binding);
            return;
        }
        binding = LayoutFactory.viewBinding(new PhotoThumbnailLayout(), this);
        bc.bindings.add(binding);

    }

    /**
     * Returns false when there is no photo, and otherwise true only when the feedback types
     * contain ATTRIB_LINK and do not contain UGC. A null session, header or details message is
     * replaced by its default instance, so the walk never dereferences null.
     */
    private final Boolean isAttributionLink() {
        PlaceEntity2 photo = this.photoData;
        if (photo == null) {

            return Boolean.valueOf(false);
        }
        Card session = photo.session;
        if (session == null) {
            session = Card.defaultInstance;
        }
        FeedbackRequest header = session.header;
        if (header == null) {
            header = FeedbackRequest.DEFAULT_INSTANCE;
        }
        FeedbackDetails details = header.details;
        if (details == null) {
            details = FeedbackDetails.DEFAULT_INSTANCE;
        }
        List<FeedbackType> types = new com.google.ag.ca<>(details.types, FeedbackDetails.TYPE_CONVERTER);


        // Example: types {ATTRIB_LINK} give true, {ATTRIB_LINK, UGC} give false, and {UGC} gives
        // false.
        boolean hasDetails = types.contains(FeedbackType.ATTRIB_LINK) && !types.contains(FeedbackType.UGC);
        return Boolean.valueOf(hasDetails);
    }

    @Override
    public final String getTitle() {
        PlaceInfo info;
        LatLngPoint2 point;
        if (this.photoData == null) {

            return null;
        }
        info = this.photoData.placeInfo;
        if (info == null) {
            info = PlaceInfo.defaultInstance;
        }
        if ((info.flags & 2) != 2) {
            info = this.photoData.placeInfo;
            if (info == null) {
                info = PlaceInfo.defaultInstance;
            }
            return info.name;
        }
        info = this.photoData.placeInfo;
        if (info == null) {
            info = PlaceInfo.defaultInstance;
        }
        point = info.latLng;
        if (point == null) {
            point = LatLngPoint2.defaultInstance;
        }
        return point.text;

    }

    @Override
    public final Boolean hasTitle() {
        return Boolean.valueOf(!bf.a(getTitle()));
    }

    @Override
    public final Boolean hasDescription() {
        return Boolean.valueOf(!bf.a(getDescription()));
    }

    @Override
    public final String getDescription() {
        ItemCollection items;
        Card session;
        if (this.photoData == null) {

            return "";
        }
        session = this.photoData.session;
        if (session == null) {
            session = Card.defaultInstance;
        }
        items = session.source;
        if (items == null) {
            items = ItemCollection.DEFAULT_INSTANCE;
        }
        if (items.items.size() == 0) {

            return "";
        }
        session = this.photoData.session;
        if (session == null) {
            session = Card.defaultInstance;
        }
        items = session.source;
        if (items == null) {
            items = ItemCollection.DEFAULT_INSTANCE;
        }
        return items.items.get(0).text;
    }

    @Override
    public final String getTitleAndDescription() {
        String title = String.valueOf(getTitle());
        String description = String.valueOf(getDescription());
        // With an empty description the title is returned alone; otherwise the two are joined with
        // no separator, so "Cafe" and "Open" give "CafeOpen".
        return description.length() == 0 ? new String(title) : title.concat(description);
    }

    @Override
    public final ActionResult runPlaceAction() {
        String url;
        PlaceInfo info;
        LatLngPoint2 point;
        if (this.photoData == null) {
            return ActionResult.DONE;
        }
        info = this.photoData.placeInfo;
        if (info == null) {
            info = PlaceInfo.defaultInstance;
        }
        point = info.latLng;
        if (point == null) {
            point = LatLngPoint2.defaultInstance;
        }
        url = point.url;
        // No link is opened when bf.a holds for the url.
        if (!bf.a(url)) {
            LinkOpener.createOpenAction(this.activity, this.contributions, url).run();
        }
        return ActionResult.DONE;


    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return this.loggingParams;
    }

    @Override
    public final Boolean isSelected() {
        return Boolean.valueOf(this.alwaysEnabled || isAttributionLink().booleanValue());
    }
}
