/*
 * Turns one Config entry into a photo card view model. The constructor first builds a Photo from
 * the config. It then derives a PlaceEntity2 proto from that Photo and finally builds the image
 * model, a report-a-problem overflow menu and the subtitle, none of which change afterwards.
 * PlaceReviewListModelImpl passes in the item's index and later sets allReviews, and getVisibility
 * uses both to open a photo viewer at this item. Equality and hashing look only at the Photo.
 */
package com.google.android.apps.gmm.place.review.viewmodel;

import android.net.Uri;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoBuilder;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoRequestFactory;
import com.google.android.apps.gmm.place.review.model.PlaceReviewClickListener;
import com.google.android.apps.gmm.place.review.model.PlaceReviewItemModel;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.photo.PhotoList;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.primitives.Floats;
import com.google.geo.proto.CaptureInfo;
import com.google.geo.proto.DateTimeValue;
import com.google.geo.proto.Dimensions;
import com.google.geo.proto.ItemList;
import com.google.geo.proto.MediaProperties;
import com.google.geo.proto.MediaReference;
import com.google.geo.proto.PageLayout;
import com.google.geo.proto.TextStyle;
import com.google.images.util.HostedImageUrls;
import com.google.maps.proto.Config;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.LatLngPoint2Builder;
import com.google.maps.proto.PhotoUrl;
import com.google.media.proto.MediaKey;
import com.google.au.proto.EntityKind;
import com.google.usercontent.proto.PlaceAttribute;
import com.google.usercontent.proto.PlaceAttributeBuilder;
import com.google.au.proto.PlaceEntity2;
import com.google.usercontent.proto.PlaceEntity2Builder;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public class PlaceReviewItemModelImpl implements PlaceReviewItemModel {
    /**
     * Photo built from the Config; it is the sole basis of equals and hashCode.
     */
    private final Photo photoData;

    private final PlaceReviewClickListener actionListener;
    private final PhotoCache photoManager;
    private final BaseFragmentActivity fragment;
    private final ReviewEligibility reviewHolder;

    private final ImageModel imageModel;

    private final OverflowMenu2 cardModel;

    private final String subtitle;

    /**
     * Proto form of photoData, built once in the constructor; the list model collects these into
     * allReviews, and the report action sends this one.
     */
    public final PlaceEntity2 reviewProto;
    /**
     * Zero-based position in the list; the fallback subtitle shows index + 1, and getVisibility
     * starts the viewer here.
     */
    private final int index;
    /**
     * List of every item's reviewProto in list order, shared by all items and assigned by
     * PlaceReviewListModelImpl after every item exists; while it is null, the photo viewer path in
     * getVisibility does nothing.
     */
    public List<PlaceEntity2> allReviews;

    /**
     * Requires non-null config and fragment, and throws NullPointerException if the built Photo's
     * URL or title comes back null; placeSize is the total item count used in the fallback
     * subtitle.
     */
    public PlaceReviewItemModelImpl(Config config, int index, int placeSize, ResultCallback<Place> place, PlaceReviewClickListener actionListener, PhotoCache photoManager, BaseFragmentActivity fragment, ClockProvider taskRunner, ServerParameters netManager, ReviewEligibility reviewHolder) {
        PhotoBuilder photoBuilder = Photo.builder();
        PageLayout metadata = config.metadata;
        // Each nested message falls back to its DEFAULT_INSTANCE when unset, so a Config without
        // metadata still yields the default media key instead of a NullPointerException.
        MediaReference mediaReference = (metadata == null ? PageLayout.DEFAULT_INSTANCE : metadata).mediaReference;
        MediaKey mediaKey = (mediaReference == null ? MediaReference.DEFAULT_INSTANCE : mediaReference).mediaKey;
        photoBuilder = photoBuilder.setMediaKey((mediaKey == null ? MediaKey.DEFAULT_INSTANCE : mediaKey).key);

        PageLayout captureLayout = config.metadata;
        if (captureLayout == null) {
            captureLayout = PageLayout.DEFAULT_INSTANCE;
        }
        CaptureInfo captureInfo = captureLayout.captureInfo;
        Long timestamp;
        // The capture time is read only when bit 0x40 of the CaptureInfo flags is set; otherwise
        // the timestamp stays null.
        if (((captureInfo == null ? CaptureInfo.DEFAULT_INSTANCE : captureInfo).bitField0 & 0x40) == 64) {
            DateTimeValue time = (captureInfo == null ? CaptureInfo.DEFAULT_INSTANCE : captureInfo).captureTime;
            if (time == null) {
                time = DateTimeValue.DEFAULT_INSTANCE;
            }
            DateTime dateTime;
            // A capture time only counts when every calendar field is in range.
            if (time.month > 0 && time.month <= 12 && time.day > 0 && time.day <= 31 && time.hour < 24 && time.minute < 60) {
                // The microseconds field is split into whole seconds and leftover milliseconds,
                // and the date is built in UTC; for example, 12,345,678 gives 12 seconds and
                // 12,345 - 12,000 = 345 ms.
                int seconds = (int) TimeUnit.MICROSECONDS.toSeconds(time.microseconds);
                dateTime = new DateTime(time.year, time.month, time.day, time.hour, time.minute, seconds,
                        (int) TimeUnit.MICROSECONDS.toMillis(time.microseconds) - (int) TimeUnit.SECONDS.toMillis(seconds),
                        DateTimeZone.UTC);
            } else {
                dateTime = null;
            }
            // An out-of-range month, day, hour or minute leaves the timestamp null.
            timestamp = dateTime != null ? Long.valueOf(dateTime.getMillis()) : null;
        } else {
            timestamp = null;
        }
        photoBuilder = photoBuilder.setTimestamp(timestamp);

        PhotoUrl image = config.image;
        // A missing image falls back to the default PhotoUrl's url, which is parsed and
        // re-serialized through Uri.
        photoBuilder = photoBuilder.setUrl(Uri.parse((image == null ? PhotoUrl.DEFAULT_INSTANCE : image).url).toString());

        PageLayout protoMetadata = config.metadata;
        if (protoMetadata == null) {
            protoMetadata = PageLayout.DEFAULT_INSTANCE;
        }
        // Metadata is stored wrapped in SerializableProto; the attribution step below reads it
        // back through photo.getMetadata().
        photoBuilder = photoBuilder.setMetadata(protoMetadata != null ? new SerializableProto(protoMetadata) : null);

        String caption = config.caption;
        if (caption != null) {
            photoBuilder.setCaption(caption);
        }

        PageLayout sizeLayout = config.metadata;
        MediaProperties properties = (sizeLayout == null ? PageLayout.DEFAULT_INSTANCE : sizeLayout).mediaProperties;
        Dimensions dimensions = (properties == null ? MediaProperties.DEFAULT_INSTANCE : properties).dimensions;
        if (dimensions == null) {
            dimensions = Dimensions.DEFAULT_INSTANCE;
        }
        // Height and width are copied only when their flag bits (2 and 1) are set, so
        // getAspectRatio can tell a missing size from a reported one.
        if ((dimensions.bitField0 & 2) == 2) {
            photoBuilder.setHeight(Integer.valueOf(dimensions.height));
        }
        if ((dimensions.bitField0 & 1) != 0) {
            photoBuilder.setWidth(Integer.valueOf(dimensions.width));
        }
        this.photoData = photoBuilder.build();

        Photo photo = this.photoData;
        // The PlaceEntity2 is assembled field by field; each step writes a value into the
        // builder's entity and sets that field's flag bit, and a null value throws before anything
        // is written.
        PlaceEntity2Builder builder = (PlaceEntity2Builder) (bl) PlaceEntity2.defaultInstance.a(br.e, null);
        String url = photo.getUrl();
        builder.G();
        PlaceEntity2 entity = (PlaceEntity2) builder.b_3;
        if (url == null) {
            throw new NullPointerException();
        }
        entity.bitField0 |= 0x80;
        entity.imageUrl = url;

        int imageUrlType;
        if (HostedImageUrls.isHostedUrl(photo.getUrl())) {
            imageUrlType = EntityKind.HOSTED_URL;
        } else {
            imageUrlType = EntityKind.OTHER_URL;
        }
        builder.G();
        entity = (PlaceEntity2) builder.b_3;
        if (imageUrlType == 0) {
            throw new NullPointerException();
        }
        entity.bitField0 |= 0x100;
        entity.imageUrlType = imageUrlType;

        String title = photo.getTitle();
        builder.G();
        entity = (PlaceEntity2) builder.b_3;
        if (title == null) {
            throw new NullPointerException();
        }
        entity.bitField0 |= 0x20;
        entity.title = title;

        // Caption is optional; unlike the URL and title, a missing caption is skipped instead of
        // throwing.
        if (photo.getCaption() != null) {
            String photoCaption = photo.getCaption();
            if (photoCaption == null) {
                throw new NullPointerException();
            }
            builder.G();
            entity = (PlaceEntity2) builder.b_3;
            entity.bitField0 |= 4;
            entity.caption = photoCaption;
        }

        PageLayout pageLayout = photo.getMetadata();
        // Attribution comes only from the first entry of the metadata's item list; with no
        // metadata or an empty list, no attribution is set.
        if (pageLayout != null) {
            ItemList itemList = pageLayout.itemList;
            if ((itemList == null ? ItemList.DEFAULT_INSTANCE : itemList).items.size() > 0) {
                TextStyle textStyle = (itemList == null ? ItemList.DEFAULT_INSTANCE : itemList).items.get(0);
                // The attribution carries the entry's media key directly and again inside a nested
                // reference together with the entry's label; a null key or label throws
                // NullPointerException.
                PlaceAttributeBuilder attributeBuilder = (PlaceAttributeBuilder) (bl) PlaceAttribute.DEFAULT_INSTANCE.a(br.e, null);
                MediaKey attributeKey = textStyle.mediaKey;
                String key = (attributeKey == null ? MediaKey.DEFAULT_INSTANCE : attributeKey).key;
                attributeBuilder.G();
                PlaceAttribute attribute = (PlaceAttribute) attributeBuilder.b_3;
                if (key == null) {
                    throw new NullPointerException();
                }
                attribute.bitField0 |= 1;
                attribute.mediaKey = key;

                LatLngPoint2Builder latLng = (LatLngPoint2Builder) (bl) LatLngPoint2.DEFAULT_INSTANCE.a(br.e, null);
                String label = textStyle.label;
                latLng.G();
                LatLngPoint2 reference = (LatLngPoint2) latLng.b_3;
                if (label == null) {
                    throw new NullPointerException();
                }
                reference.bitField0 |= 0x10;
                reference.name = label;
                MediaKey referenceKey = textStyle.mediaKey;
                String referenceKeyValue = (referenceKey == null ? MediaKey.DEFAULT_INSTANCE : referenceKey).key;
                latLng.G();
                reference = (LatLngPoint2) latLng.b_3;
                if (referenceKeyValue == null) {
                    throw new NullPointerException();
                }
                reference.bitField0 |= 8;
                reference.key = referenceKeyValue;

                attributeBuilder.G();
                attribute = (PlaceAttribute) attributeBuilder.b_3;
                attribute.reference = (LatLngPoint2) (bk) latLng.L();
                attribute.bitField0 |= 2;

                builder.G();
                entity = (PlaceEntity2) builder.b_3;
                entity.attribution = (PlaceAttribute) (bk) attributeBuilder.L();
                entity.bitField0 |= 0x400;
            }
        }
        // reviewProto is finalized here, before the image model, because the image model derives
        // its image type from it.
        this.reviewProto = (PlaceEntity2) (bk) builder.L();
        this.index = index;
        this.actionListener = actionListener;
        this.photoManager = photoManager;
        this.fragment = fragment;
        this.reviewHolder = reviewHolder;
        // The image model uses the same Uri-normalized URL as the Photo, with a grey placeholder
        // color.
        this.imageModel = new ImageModel(Uri.parse(this.photoData.getUrl()).toString(), ImageUrls.imageTypeFor(this.reviewProto), AndroidResource.color(R.color.qu_grey_100), 0);
        // The overflow menu holds a single report-a-problem button whose title and content
        // description use the same string.
        OverflowMenuBuilder actionButton = new OverflowMenuBuilder();
        ActionButtonBuilder b = new ActionButtonBuilder();
        b.contentDescription = fragment.getString(R.string.REPORT_A_PROBLEM);
        b.title = fragment.getString(R.string.REPORT_A_PROBLEM);
        EventCode eventCode = EventCode.REPORT_A_PROBLEM;
        ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
        builder2.clientLeafVe = eventCode;
        Ue3LoggingParams loggingParams = builder2.build();
        // Params lacking a server ei, a server ved and a client leaf VE are logged as invalid but
        // are still attached to the button.
        if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        b.loggingParams = loggingParams;
        // The listener keeps a reference to this item and to the place callback, so the report
        // uses reviewProto and whatever place the callback holds when the button is clicked.
        b.clickListener = new ReportProblemClickListener(this, fragment, place, taskRunner, netManager);
        ActionButtonModel buttonModel = new ActionButtonModel(b);
        actionButton.buttons.add(buttonModel);
        this.cardModel = new OverflowMenu2(actionButton);
        String string2;
        // A non-empty title is shown as-is; otherwise a pluralized position label is built, with
        // placeSize choosing the plural form; for example, index 2 with placeSize 5 passes 3 and
        // 5.
        if (!this.photoData.getTitle().isEmpty()) {
            string2 = this.photoData.getTitle();
        } else {
            string2 = fragment.getResources().getQuantityString(R.plurals.PHOTO_INDEX_IN_LIST, placeSize, new Object[]{Integer.valueOf(index + 1), Integer.valueOf(placeSize)});
        }
        this.subtitle = string2;
    }

    @Override
    public final ImageModel getImageModel() {
        return this.imageModel;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final OverflowMenu2 getCardModel() {
        return this.cardModel;
    }

    @Override
    public final Float getAspectRatio() {
        // The ratio is width over height; for example, 4000x1000 gives 4.0, clamped down to
        // 1.7777778, and 600x800 gives 0.75; a missing or non-positive dimension takes the 0.75
        // fallback.
        Optional<Integer> width = this.photoData.getWidth();
        Optional<Integer> height = this.photoData.getHeight();
        // The ratio is clamped between 9:16 and 16:9; unknown sizes fall back to 3:4.
        return width.isPresent() && height.isPresent() && width.get().intValue() > 0 && height.get().intValue() > 0
                ? Float.valueOf(Floats.constrainToRange((float) width.get().intValue() / height.get().intValue(), 0.5625f, 1.7777778f))
                : Float.valueOf(0.75f);
    }

    /**
     * Acts on the item whenever called and returns DefaultInstanceHolder.INSTANCE on every path;
     * with photosEnabled set in ReviewEligibility it forwards to the click listener, and otherwise
     * it opens the photo viewer over allReviews at this item's index.
     */
    @Override
    public final DefaultInstanceHolder getVisibility() {
        if (this.reviewHolder.photosEnabled) {
            this.actionListener.onClick();
            return DefaultInstanceHolder.INSTANCE;
        }
        List<PlaceEntity2> reviews = this.allReviews;
        if (reviews == null) {
            return DefaultInstanceHolder.INSTANCE;
        }
        PhotoList photoList = new PhotoList(reviews);
        // Width and height share one cap, taken from the largest screen dimension reported through
        // the activity's window manager.
        int maxDimension = PhotoProtoConverter.getMaxScreenDimension(this.fragment.getWindowManager());
        photoList.setMaxDimensions(maxDimension, maxDimension);
        // index selects the starting photo; it lines up with allReviews because the list model
        // appends each reviewProto in item order.
        this.photoManager.showPhotos(photoList, this.index, PhotoRequestFactory.newBuilder().build(), null);
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Two items are equal when their Photos are equal, regardless of index, listener or
     * allReviews; hashCode agrees with this by hashing only photoData.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        return (obj instanceof PlaceReviewItemModelImpl) && Objects.equal(this.photoData, ((PlaceReviewItemModelImpl) obj).photoData);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.photoData});
    }
}
