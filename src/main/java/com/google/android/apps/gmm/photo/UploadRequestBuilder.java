/*
 * Turns a Photo into a PlaceEntity2 upload request proto. build fills one request builder in
 * stages: first the URL, request id and URL hash; then place info from the first item of the
 * photo's parsed metadata; then a session Card carrying an optional guessable FIFE entry and a
 * capture date-time. Last, after resolving the photo through metadataSource, it adds a video or
 * photo anchor and any video stream details. That media stage starts from a copy of the session
 * card stored just before it, so the order of stages matters.
 */
package com.google.android.apps.gmm.photo;

import android.net.Uri;

import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.MediaItemResolver;
import com.google.android.apps.gmm.photo.media.MediaType;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.UploadRequestFactory;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.ah.f.options.Options;
import com.google.common.base.Optional;
import com.google.geo.proto.Header2;
import com.google.geo.proto.HeaderDetail;
import com.google.geo.proto.ItemList;
import com.google.geo.proto.PageLayout;
import com.google.geo.proto.TextStyle;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.fuel.CaptureDateTime;
import com.google.maps.fuel.CaptureDateTimeBuilder;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.CardBuilder;
import com.google.maps.fuel.FeedbackRequest;
import com.google.maps.fuel.FeedbackRequestBuilder;
import com.google.maps.fuel.VideoInfo;
import com.google.maps.fuel.VideoInfoBuilder;
import com.google.maps.fuel.VideoStream;
import com.google.maps.fuel.VideoStreamBuilder;
import com.google.maps.gmm.route.RouteDetail;
import com.google.maps.gmm.route.RouteDetailBuilder;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.LatLngPoint2Builder;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.entity.MapLayerInfo;
import com.google.maps.entity.MapLayerInfoBuilder;
import com.google.maps.proto.entity.media.MediaKind;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntityBuilder;
import com.google.uploads.client.proto.PlaceInfo;
import com.google.uploads.client.proto.PlaceInfoBuilder;

public class UploadRequestBuilder implements UploadRequestFactory {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/photo/k");
    /**
     * Resolves each photo to the media item whose type, URI, dimensions and duration decide the
     * media-specific part of the request.
     */
    private final MediaItemResolver metadataSource;

    static {
        UploadRequestBuilder.class.getSimpleName();
    }

    @f.b.a_2
    public UploadRequestBuilder(MediaItemResolver mediaItemResolver) {
        this.metadataSource = mediaItemResolver;
    }

    /**
     * Runs the UI-thread check with false before any work. It throws NullPointerException when the
     * URL, the request id or any metadata string it uses is null. An unknown media type is only
     * logged, not rejected.
     */
    @Override
    public final PlaceEntity2 build(Photo photo) {
        ThreadType.UI_THREAD.checkOnThread(false);
        // Every nested builder below follows the same write pattern: a G() call, a reread of b_3,
        // a null check for object values, then a presence bit OR-ed in beside the value.
        PlaceEntityBuilder requestBuilder = (PlaceEntityBuilder) (com.google.ag.bl) PlaceEntity2.defaultInstance.a(com.google.ag.br.e, null);
        String url = photo.getUrl();
        requestBuilder.G();
        PlaceEntity2 request = (PlaceEntity2) requestBuilder.b_3;
        if (url == null) {
            throw new NullPointerException();
        }
        request.kind |= 0x80;
        request.locale = url;
        String requestId = photo.getRequestId();
        requestBuilder.G();
        request = (PlaceEntity2) requestBuilder.b_3;
        if (requestId == null) {
            throw new NullPointerException();
        }
        request.kind |= 0x20;
        request.token = requestId;
        // The description is the decimal form of the URL's String.hashCode, which can be negative;
        // for the URL "a" it is "97".
        String urlHash = Integer.toString(photo.getUrl().hashCode());
        requestBuilder.G();
        request = (PlaceEntity2) requestBuilder.b_3;
        if (urlHash == null) {
            throw new NullPointerException();
        }
        request.kind |= 4;
        request.description = urlHash;
        // Null metadata skips both the place info and the header-based capture time below, and
        // parsing uses PageLayout's parser with its default instance.
        SerializableProto serializedMetadata = photo.getImageMetadata();
        dp parser = (dp) PageLayout.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
        PageLayout defaultLayout = PageLayout.DEFAULT_INSTANCE;
        PageLayout metadata = (PageLayout) (serializedMetadata != null ? serializedMetadata.parseValue(parser, defaultLayout) : null);
        if (metadata != null) {
            ItemList body = metadata.body;
            // Only the first body item is read, so an empty or unset body writes no place info and
            // any further items are ignored.
            if ((body == null ? ItemList.DEFAULT_INSTANCE : body).items.size() > 0) {
                ItemList itemList = metadata.body;
                TextStyle firstItem = (itemList == null ? ItemList.DEFAULT_INSTANCE : itemList).items.get(0);
                PlaceInfoBuilder placeBuilder = (PlaceInfoBuilder) (com.google.ag.bl) PlaceInfo.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                Options font = firstItem.font;
                // The font name, or the default Options name when font is unset, is written twice:
                // as the place name here and as the point name below.
                String placeName = (font == null ? Options.DEFAULT_INSTANCE : font).name;
                placeBuilder.G();
                PlaceInfo place = (PlaceInfo) placeBuilder.b_3;
                if (placeName == null) {
                    throw new NullPointerException();
                }
                place.bitField0 |= 1;
                place.name = placeName;
                LatLngPoint2Builder pointBuilder = (LatLngPoint2Builder) (com.google.ag.bl) LatLngPoint2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                String label = firstItem.label;
                pointBuilder.G();
                LatLngPoint2 point = (LatLngPoint2) pointBuilder.b_3;
                // The label, the font name and the caption must all be non-null, or the whole
                // build fails with NullPointerException.
                if (label == null) {
                    throw new NullPointerException();
                }
                point.bitField0 |= 0x10;
                point.label = label;
                Options pointFont = firstItem.font;
                String pointName = (pointFont == null ? Options.DEFAULT_INSTANCE : pointFont).name;
                pointBuilder.G();
                point = (LatLngPoint2) pointBuilder.b_3;
                if (pointName == null) {
                    throw new NullPointerException();
                }
                point.bitField0 |= 8;
                point.name = pointName;
                String caption = firstItem.caption;
                pointBuilder.G();
                point = (LatLngPoint2) pointBuilder.b_3;
                if (caption == null) {
                    throw new NullPointerException();
                }
                point.bitField0 |= 2;
                point.caption = caption;
                placeBuilder.G();
                place = (PlaceInfo) placeBuilder.b_3;
                // The finished point goes under place bit 2, and the finished place goes under
                // request bit 0x400.
                place.point = (LatLngPoint2) (com.google.ag.bk) pointBuilder.L();
                place.bitField0 |= 2;
                requestBuilder.G();
                request = (PlaceEntity2) requestBuilder.b_3;
                request.placeInfo = (PlaceInfo) (com.google.ag.bk) placeBuilder.L();
                request.kind |= 0x400;
            }
        }
        // The card starts empty and collects optional parts, and it is stored on the request even
        // when neither part is added.
        CardBuilder cardBuilder = (CardBuilder) (com.google.ag.bl) Card.defaultInstance.a(com.google.ag.br.e, null);
        // Only when a() holds on getGuessableFifeUrl() does the card get an extra entry with type
        // MEDIA_GUESSABLE_FIFE in the field named zoom and the URL from b() as its label under
        // card bit 1. A null URL throws.
        if (photo.getGuessableFifeUrl().a()) {
            MapLayerInfoBuilder mapLayerInfoBuilder = (MapLayerInfoBuilder) (com.google.ag.bl) MapLayerInfo.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            ExtraInfoType extraInfoType = ExtraInfoType.MEDIA_GUESSABLE_FIFE;
            mapLayerInfoBuilder.G();
            MapLayerInfo mapLayerInfo = (MapLayerInfo) mapLayerInfoBuilder.b_3;
            if (extraInfoType == null) {
                throw new NullPointerException();
            }
            mapLayerInfo.flags |= 1;
            mapLayerInfo.zoom = extraInfoType.number;
            String fifeUrl = (String) photo.getGuessableFifeUrl().b();
            mapLayerInfoBuilder.G();
            mapLayerInfo = (MapLayerInfo) mapLayerInfoBuilder.b_3;
            if (fifeUrl == null) {
                throw new NullPointerException();
            }
            mapLayerInfo.flags |= 2;
            mapLayerInfo.label = fifeUrl;
            cardBuilder.G();
            Card card = (Card) cardBuilder.b_3;
            card.extra = (MapLayerInfo) (com.google.ag.bk) mapLayerInfoBuilder.L();
            card.rank |= 1;
        }
        // Capture time comes from two sources in priority order: getTakenTimeMillis() when it is
        // non-null, otherwise the metadata header's detail when header bit 0x40 is set. With
        // neither source no date is written, and each source fills only year, month, day, hour and
        // minute.
        Long takenTime = photo.getTakenTimeMillis();
        CaptureDateTime dateTime;
        if (takenTime != null) {
            long millis = takenTime;
            // Year through minute are each computed from this instant built on the taken-time
            // millis.
            org.b.a.a.a_2 instant = new org.b.a.b_2(millis);
            CaptureDateTimeBuilder dateTimeBuilder = (CaptureDateTimeBuilder) (com.google.ag.bl) CaptureDateTime.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                    null);
            int year = instant.d().E().a(instant.c());
            dateTimeBuilder.G();
            CaptureDateTime fields = (CaptureDateTime) dateTimeBuilder.b_3;
            fields.bitField0 |= 1;
            fields.year = year;
            int month = instant.d().C().a(instant.c());
            dateTimeBuilder.G();
            fields = (CaptureDateTime) dateTimeBuilder.b_3;
            fields.bitField0 |= 2;
            fields.month = month;
            int day = instant.d().u().a(instant.c());
            dateTimeBuilder.G();
            fields = (CaptureDateTime) dateTimeBuilder.b_3;
            fields.bitField0 |= 4;
            fields.day = day;
            int hour = instant.d().m().a(instant.c());
            dateTimeBuilder.G();
            fields = (CaptureDateTime) dateTimeBuilder.b_3;
            fields.bitField0 |= 8;
            fields.hour = hour;
            int minute = instant.d().j().a(instant.c());
            dateTimeBuilder.G();
            fields = (CaptureDateTime) dateTimeBuilder.b_3;
            fields.bitField0 |= 0x10;
            fields.minute = minute;
            dateTime = (CaptureDateTime) (com.google.ag.bk) dateTimeBuilder.L();
        } else if (metadata != null) {
            Header2 header = metadata.header;
            // Bit test example: a header bitField0 of 0x41 masks to 0x40 and passes, while 0x3F
            // masks to 0 and gives no date. An unset header is read as the default instance.
            if (((header == null ? Header2.DEFAULT_INSTANCE : header).bitField0 & 0x40) == 64) {
                Header2 captureHeader = metadata.header;
                HeaderDetail detail = (captureHeader == null ? Header2.DEFAULT_INSTANCE : captureHeader).detail;
                // An unset detail falls back to the default instance, and the five fields are
                // copied from it unchanged.
                if (detail == null) {
                    detail = HeaderDetail.DEFAULT_INSTANCE;
                }
                CaptureDateTimeBuilder dateTimeBuilder = (CaptureDateTimeBuilder) (com.google.ag.bl) CaptureDateTime.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                        null);
                int year = detail.year;
                dateTimeBuilder.G();
                CaptureDateTime fields = (CaptureDateTime) dateTimeBuilder.b_3;
                fields.bitField0 |= 1;
                fields.year = year;
                int month = detail.month;
                dateTimeBuilder.G();
                fields = (CaptureDateTime) dateTimeBuilder.b_3;
                fields.bitField0 |= 2;
                fields.month = month;
                int day = detail.day;
                dateTimeBuilder.G();
                fields = (CaptureDateTime) dateTimeBuilder.b_3;
                fields.bitField0 |= 4;
                fields.day = day;
                int hour = detail.hour;
                dateTimeBuilder.G();
                fields = (CaptureDateTime) dateTimeBuilder.b_3;
                fields.bitField0 |= 8;
                fields.hour = hour;
                int minute = detail.minute;
                dateTimeBuilder.G();
                fields = (CaptureDateTime) dateTimeBuilder.b_3;
                fields.bitField0 |= 0x10;
                fields.minute = minute;
                dateTime = (CaptureDateTime) (com.google.ag.bk) dateTimeBuilder.L();
            } else {
                dateTime = null;
            }
        } else {
            dateTime = null;
        }
        // A date, when present, becomes the target of a FeedbackRequest under bit 2, and that
        // FeedbackRequest becomes the card header under card bit 0x10.
        if (dateTime != null) {
            FeedbackRequestBuilder feedbackRequestBuilder = (FeedbackRequestBuilder) (com.google.ag.bl) FeedbackRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            feedbackRequestBuilder.G();
            FeedbackRequest feedbackRequest = (FeedbackRequest) feedbackRequestBuilder.b_3;
            if (dateTime == null) {
                throw new NullPointerException();
            }
            feedbackRequest.target = dateTime;
            feedbackRequest.sequence |= 2;
            cardBuilder.G();
            Card card = (Card) cardBuilder.b_3;
            card.header = (FeedbackRequest) (com.google.ag.bk) feedbackRequestBuilder.L();
            card.rank |= 0x10;
        }
        // The session is stored at this point because both media branches below start their card
        // from a copy of request.session. Storing it later would drop the FIFE extra and the
        // capture date from those branches.
        requestBuilder.G();
        request = (PlaceEntity2) requestBuilder.b_3;
        request.session = (Card) (com.google.ag.bk) cardBuilder.L();
        request.kind |= 0x4000;
        // The resolved media type picks the branch. VIDEO adds an anchor, a stream and a duration;
        // PHOTO adds an anchor with dimensions. Any other type is only logged, and the request
        // keeps the card built above with no media parts.
        MediaItem mediaItem = metadataSource.resolve(photo);
        MediaType mediaType = mediaItem.getMediaType();
        if (mediaType.equals(MediaType.VIDEO)) {
            if (!mediaItem.getMediaType().equals(MediaType.VIDEO)) {
                throw new IllegalArgumentException();
            }
            // Start a new builder from a copy of the current session card.
            com.google.ag.bk session = ((PlaceEntity2) requestBuilder.b_3).session;
            if (session == null) {
                session = Card.defaultInstance;
            }
            com.google.ag.bl sessionBuilder = (com.google.ag.bl) session.a(com.google.ag.br.e, null);
            sessionBuilder.G();
            com.google.ag.bk sessionCopy = sessionBuilder.b_3;
            ds.a.a(sessionCopy.getClass()).b(sessionCopy, session);
            CardBuilder videoCardBuilder = (CardBuilder) sessionBuilder;
            RouteDetailBuilder routeDetailBuilder = (RouteDetailBuilder) (com.google.ag.bl) RouteDetail.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                    null);
            MediaKind mediaKind = MediaKind.VIDEO;
            routeDetailBuilder.G();
            RouteDetail routeDetail = (RouteDetail) routeDetailBuilder.b_3;
            if (mediaKind == null) {
                throw new NullPointerException();
            }
            // MediaKind.VIDEO's number goes in the field named priority under bit 2, and the photo
            // branch uses the same layout with MediaKind.PHOTO.
            routeDetail.mode |= 2;
            routeDetail.priority = mediaKind.number;
            videoCardBuilder.G();
            Card videoCard = (Card) videoCardBuilder.b_3;
            videoCard.anchor = (RouteDetail) (com.google.ag.bk) routeDetailBuilder.L();
            videoCard.rank |= 2;
            Uri uri = mediaItem.getUri();
            Optional<Integer> width = mediaItem.getWidth();
            Optional<Integer> height = mediaItem.getHeight();
            Optional<Long> duration = mediaItem.getDurationMillis();
            VideoStreamBuilder videoStreamBuilder = (VideoStreamBuilder) (com.google.ag.bl) VideoStream.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            // The stream URL is always set from the item's URI, while width (bit 2) and height
            // (bit 4) are set only when the item reports them.
            String uriString = uri.toString();
            videoStreamBuilder.G();
            VideoStream videoStream = (VideoStream) videoStreamBuilder.b_3;
            if (uriString == null) {
                throw new NullPointerException();
            }
            videoStream.bitField0 |= 8;
            videoStream.url = uriString;
            if (width.isPresent()) {
                int widthValue = width.get().intValue();
                videoStreamBuilder.G();
                videoStream = (VideoStream) videoStreamBuilder.b_3;
                videoStream.bitField0 |= 2;
                videoStream.width = widthValue;
            }
            if (height.isPresent()) {
                int heightValue = height.get().intValue();
                videoStreamBuilder.G();
                videoStream = (VideoStream) videoStreamBuilder.b_3;
                videoStream.bitField0 |= 4;
                videoStream.height = heightValue;
            }
            // The video info holds exactly one stream, and the duration is added under bit 1 only
            // when present.
            VideoInfoBuilder videoInfoBuilder = (VideoInfoBuilder) (com.google.ag.bl) VideoInfo.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            videoInfoBuilder.G();
            VideoInfo videoInfo = (VideoInfo) videoInfoBuilder.b_3;
            if (!videoInfo.streams.a()) {
                videoInfo.streams = com.google.ag.bk.a(videoInfo.streams);
            }
            videoInfo.streams.add((VideoStream) (com.google.ag.bk) videoStreamBuilder.L());
            if (duration.isPresent()) {
                long durationValue = duration.get().longValue();
                videoInfoBuilder.G();
                videoInfo = (VideoInfo) videoInfoBuilder.b_3;
                videoInfo.bitField0 |= 1;
                videoInfo.duration = durationValue;
            }
            // The video card replaces the session written earlier, and the video info goes in the
            // field named context under bit 0x200.
            requestBuilder.G();
            request = (PlaceEntity2) requestBuilder.b_3;
            request.session = (Card) (com.google.ag.bk) videoCardBuilder.L();
            request.kind |= 0x4000;
            requestBuilder.G();
            request = (PlaceEntity2) requestBuilder.b_3;
            request.context = (VideoInfo) (com.google.ag.bk) videoInfoBuilder.L();
            request.kind |= 0x200;
        } else if (!mediaType.equals(MediaType.PHOTO)) {
            Logs.logMessage("Unknown media type %s for uri %s", mediaType, mediaItem.getUri());
        } else {
            if (!mediaItem.getMediaType().equals(MediaType.PHOTO)) {
                throw new IllegalArgumentException();
            }
            RouteDetailBuilder routeDetailBuilder = (RouteDetailBuilder) (com.google.ag.bl) RouteDetail.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                    null);
            MediaKind mediaKind = MediaKind.PHOTO;
            routeDetailBuilder.G();
            RouteDetail routeDetail = (RouteDetail) routeDetailBuilder.b_3;
            if (mediaKind == null) {
                throw new NullPointerException();
            }
            routeDetail.mode |= 2;
            routeDetail.priority = mediaKind.number;
            Optional<Integer> width = mediaItem.getWidth();
            Optional<Integer> height = mediaItem.getHeight();
            ScreenPointBuilder screenPointBuilder = (ScreenPointBuilder) (com.google.ag.bl) ScreenPoint.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                    null);
            // Width is stored in pixelY and height in pixelX as written here, so a 4000×3000 item
            // yields pixelY 4000 and pixelX 3000. When both sizes are absent the point stays empty
            // but is still attached.
            if (width.isPresent()) {
                int widthValue = width.get().intValue();
                screenPointBuilder.G();
                ScreenPoint screenPoint = (ScreenPoint) screenPointBuilder.b_3;
                screenPoint.flags |= 1;
                screenPoint.pixelY = widthValue;
            }
            if (height.isPresent()) {
                int heightValue = height.get().intValue();
                screenPointBuilder.G();
                ScreenPoint screenPoint = (ScreenPoint) screenPointBuilder.b_3;
                screenPoint.flags |= 2;
                screenPoint.pixelX = heightValue;
            }
            // Start a new builder from a copy of the current session card.
            com.google.ag.bk session = ((PlaceEntity2) requestBuilder.b_3).session;
            if (session == null) {
                session = Card.defaultInstance;
            }
            com.google.ag.bl sessionBuilder = (com.google.ag.bl) session.a(com.google.ag.br.e, null);
            sessionBuilder.G();
            com.google.ag.bk sessionCopy = sessionBuilder.b_3;
            ds.a.a(sessionCopy.getClass()).b(sessionCopy, session);
            CardBuilder photoCardBuilder = (CardBuilder) sessionBuilder;
            routeDetailBuilder.G();
            routeDetail = (RouteDetail) routeDetailBuilder.b_3;
            // The screen point becomes the route detail's origin under bit 4 before the detail is
            // set as the card anchor under bit 2, so any dimensions are already included.
            routeDetail.origin = (ScreenPoint) (com.google.ag.bk) screenPointBuilder.L();
            routeDetail.mode |= 4;
            photoCardBuilder.G();
            Card photoCard = (Card) photoCardBuilder.b_3;
            photoCard.anchor = (RouteDetail) (com.google.ag.bk) routeDetailBuilder.L();
            photoCard.rank |= 2;
            // The photo card replaces the session written earlier, and photos get no context
            // field.
            requestBuilder.G();
            request = (PlaceEntity2) requestBuilder.b_3;
            request.session = (Card) (com.google.ag.bk) photoCardBuilder.L();
            request.kind |= 0x4000;
        }
        // The request is built once, after every branch, so all of the staged writes appear in the
        // returned message.
        return (PlaceEntity2) (com.google.ag.bk) requestBuilder.L();
    }
}
