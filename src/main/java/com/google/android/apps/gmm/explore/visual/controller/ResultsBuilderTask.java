/*
 * Builds cluster entries from the account's own recent media and passes them to the future. For
 * each MediaItem that dependencies.photos returns for the account name, it keeps only items that
 * have a location and timestamp, lie inside the bounds of the given SegmentInfo, and are at most
 * 600 seconds old. Each kept item becomes a PlaceEntity2, assembled through nested builders for
 * video, description, uri, time range, card and account info. That entity is paired in a
 * ClusterImpl with a RankingRequest carrying the timestamp. With no account name, the list handed
 * to the future is empty.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import android.net.Uri;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.explore.visual.cluster.ClusterImpl;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntityBuilder;
import com.google.au.proto.entity.PlaceInfo;
import com.google.au.proto.entity.PlaceInfoBuilder;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.c.et;
import com.google.common.c.eu;
import com.google.common.c.ln;
import com.google.common.util.a.cx;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.CalendarTime;
import com.google.maps.fuel.CalendarTimeBuilder;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.CardBuilder;
import com.google.maps.fuel.FeedbackRequest;
import com.google.maps.fuel.FeedbackRequestBuilder;
import com.google.maps.fuel.VideoContent;
import com.google.maps.fuel.VideoContentBuilder;
import com.google.maps.fuel.VideoInfo;
import com.google.maps.fuel.VideoInfoBuilder;
import com.google.maps.gmm.route.RouteDetail;
import com.google.maps.gmm.route.RouteDetailBuilder;
import com.google.maps.gmm.route.TextRecord;
import com.google.maps.gmm.route.TextRecordBuilder;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.LatLngPoint2Builder;
import com.google.maps.entity.FeatureType;
import com.google.maps.entity.RankingRequest;
import com.google.maps.entity.RankingRequestBuilder;
import com.google.maps.entity.TimeRange;
import com.google.maps.entity.TimeRangeBuilder;
import com.google.maps.entity.VersionInfo;
import com.google.maps.entity.VersionInfoBuilder;
import com.google.maps.media.MediaType;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.b.a.j_2;

final class ResultsBuilderTask implements Runnable {
    /**
     * Receives the finished list at the end of run; nothing else in this class touches it.
     */
    private final cx future;
    /**
     * Supplies the bounds that each media item must fall inside.
     */
    private final SegmentInfo location;
    private final ExploreController owner;

    @Override
    public final void run() {
        ExploreController exploreController = this.owner;
        cx resultFuture = this.future;
        // All inputs come from the three fields and the owner's dependencies; run reads no other
        // controller state.
        SegmentInfo segmentInfo = this.location;
        Dependencies dependencies = exploreController.dependencies;
        ThreadType.UI_THREAD.checkCurrentThread(false);
        eu featureIds = new eu();
        ArrayList arrayList = new ArrayList();
        String accountName = dependencies.loginState.getAccountName();
        // Without an account name, no media is queried and an empty list still goes to the future.
        if (accountName != null) {
            // Results come back keyed by FeatureId, and one id can hold several media items.
            ln<FeatureId, MediaItem> photosByFeature = dependencies.photos.getPhotos(accountName, (et) featureIds.a());
            // Every item under one FeatureId shares that id's high and low values in the TimeRange
            // built below.
            for (FeatureId featureId : photosByFeature.r()) {
                for (MediaItem photo : photosByFeature.c(featureId)) {
                    Long timestamp = photo.getTimestamp();
                    // Items lacking a location or a timestamp are skipped, since the bounds test
                    // and the age test need both.
                    if (photo.getLocation().a() && timestamp != null) {
                        LatLng2 latLng = (LatLng2) photo.getLocation().b();
                        WorldPoint worldPoint = null;
                        if (latLng != null) {
                            double latitude = latLng.latitude;
                            worldPoint = new WorldPoint();
                            worldPoint.setFromLatLng(latitude, latLng.longitude);
                        }
                        // The point's latitude comes from worldPoint.y. With y of 0, exp gives 1
                        // and 2 * atan(1) equals 1.5707963267948966, so the latitude is 0.
                        // Latitude must lie between the southwest and northeast latitudes
                        // inclusive, and longitude goes through containsLongitude. Age is the
                        // current time minus the timestamp, truncated to whole seconds: 300000 ms
                        // gives 300 and is kept, 601000 ms gives 601 and is dropped, and exactly
                        // 600 is kept. A timestamp later than the current time gives a negative
                        // age and passes.
                        LatLngBounds2 bounds = MapProjection.boundsFromProto(segmentInfo);
                        // Inverse Mercator projection of the world point, in degrees.
                        LatLng2 point = new LatLng2(((2.0d * Math.atan(Math.exp(worldPoint.y * 5.8516723170686385E-9d))) - 1.5707963267948966d) * 57.29577951308232d, WorldPoint.xToLongitude(worldPoint.x));
                        // Keeps only media inside the viewport and taken within the last 600 seconds.
                        if (bounds.southwest.latitude <= point.latitude && point.latitude <= bounds.northeast.latitude && bounds.containsLongitude(point.longitude) && !Boolean.valueOf(((int) TimeUnit.MILLISECONDS.toSeconds(dependencies.sharedPrefs.getCurrentTimeMillis() - timestamp.longValue())) > 600).booleanValue()) {
                            // The account is read again for each kept item. When it is absent, no
                            // PlaceInfo is attached to the entity below.
                            AccountId account = dependencies.loginState.getAccount();
                            Optional accountOptional = account != null ? Optional.of(account) : Optional.absent();
                            // The media type decides two things: whether video content is
                            // attached, and the RouteDetail priority set further down.
                            MediaType mediaType = photo.getVideo().a() ? MediaType.VIDEO : MediaType.PHOTO;
                            // Each proto below follows one pattern. A builder is created from the
                            // type's defaultInstance, and G() is called before each write to its
                            // b_3 message. Each value is set together with a bit in that message's
                            // flag field, and the result is taken with L() and stored in the
                            // parent.
                            PlaceEntityBuilder placeBuilder = (PlaceEntityBuilder) (bl) PlaceEntity2.defaultInstance.a(br.e, null);
                            if (mediaType == MediaType.VIDEO) {
                                VideoContentBuilder videoContentBuilder = (VideoContentBuilder) (bl) VideoContent.defaultInstance.a(br.e, null);
                                VideoInfoBuilder videoInfoBuilder = (VideoInfoBuilder) (bl) VideoInfo.defaultInstance.a(br.e, null);
                                // If b() returns null, String.valueOf yields the four-character
                                // text null rather than a null reference. The same holds for the
                                // description and the uri below.
                                String videoUri = String.valueOf(photo.getVideoUri().b());
                                videoInfoBuilder.G();
                                VideoInfo videoInfo = (VideoInfo) videoInfoBuilder.b_3;
                                if (videoUri == null) {
                                    throw new NullPointerException();
                                }
                                videoInfo.bitField0 |= 8;
                                videoInfo.uri = videoUri;
                                VideoInfo builtVideoInfo = (VideoInfo) (bk) videoInfoBuilder.L();
                                videoContentBuilder.G();
                                VideoContent videoContent = (VideoContent) videoContentBuilder.b_3;
                                if (builtVideoInfo == null) {
                                    throw new NullPointerException();
                                } else if (!videoContent.videos.a()) {
                                    videoContent.videos = bk.a(videoContent.videos);
                                    videoContent.videos.add(builtVideoInfo);
                                } else {
                                    videoContent.videos.add(builtVideoInfo);
                                }
                                VideoContent builtVideoContent = (VideoContent) (bk) videoContentBuilder.L();
                                placeBuilder.G();
                                PlaceEntity2 placeEntity = (PlaceEntity2) placeBuilder.b_3;
                                if (builtVideoContent == null) {
                                    throw new NullPointerException();
                                }
                                placeEntity.context = builtVideoContent;
                                placeEntity.kind = 512 | placeEntity.kind;
                            }
                            if (photo.getDescription().a()) {
                                String description = String.valueOf(photo.getDescription().b());
                                placeBuilder.G();
                                PlaceEntity2 placeEntity = (PlaceEntity2) placeBuilder.b_3;
                                if (description == null) {
                                    throw new NullPointerException();
                                }
                                placeEntity.kind |= 4;
                                placeEntity.description = description;
                            }
                            // Every kept item gets its uri written into the locale field with bit
                            // 128, after Uri.parse and conversion back to text. Unlike video and
                            // description, this step is unconditional.
                            String uri = String.valueOf(Uri.parse(photo.getUri()));
                            placeBuilder.G();
                            PlaceEntity2 placeEntityWithUri = (PlaceEntity2) placeBuilder.b_3;
                            if (uri == null) {
                                throw new NullPointerException();
                            }
                            placeEntityWithUri.kind |= 128;
                            placeEntityWithUri.locale = uri;
                            TimeRangeBuilder timeRangeBuilder = (TimeRangeBuilder) (bl) TimeRange.defaultInstance.a(br.e, null);
                            // The feature id's high half becomes startTime and its low half
                            // endTime. The resulting TimeRange is stored as the entity's viewport,
                            // with bit 262144 in kind.
                            long high = featureId.high;
                            timeRangeBuilder.G();
                            TimeRange timeRange = (TimeRange) timeRangeBuilder.b_3;
                            timeRange.bitField0 |= 1;
                            timeRange.startTime = high;
                            long low = featureId.low;
                            timeRangeBuilder.G();
                            TimeRange timeRangeWithEnd = (TimeRange) timeRangeBuilder.b_3;
                            timeRangeWithEnd.bitField0 |= 2;
                            timeRangeWithEnd.endTime = low;
                            placeBuilder.G();
                            PlaceEntity2 placeEntityWithViewport = (PlaceEntity2) placeBuilder.b_3;
                            placeEntityWithViewport.viewport = (TimeRange) (bk) timeRangeBuilder.L();
                            placeEntityWithViewport.kind = 262144 | placeEntityWithViewport.kind;
                            // The Card collects three parts: a RouteDetail anchor every time, a
                            // FeedbackRequest header when a capture time exists, and a TextRecord
                            // bounds when a source exists. Its rank bits 2, 16 and 4 record which
                            // of them were set.
                            CardBuilder cardBuilder = (CardBuilder) (bl) Card.defaultInstance.a(br.e, null);
                            RouteDetailBuilder routeDetailBuilder = (RouteDetailBuilder) (bl) RouteDetail.defaultInstance.a(br.e, null);
                            routeDetailBuilder.G();
                            RouteDetail routeDetail = (RouteDetail) routeDetailBuilder.b_3;
                            if (mediaType == null) {
                                throw new NullPointerException();
                            }
                            routeDetail.mode |= 2;
                            // priority holds the enum's number. Photos and videos differ only here
                            // and in the video content above.
                            routeDetail.priority = mediaType.number;
                            RouteDetail builtRouteDetail = (RouteDetail) (bk) routeDetailBuilder.L();
                            cardBuilder.G();
                            Card card = (Card) cardBuilder.b_3;
                            if (builtRouteDetail == null) {
                                throw new NullPointerException();
                            }
                            card.anchor = builtRouteDetail;
                            card.rank |= 2;
                            // The timestamp is read again from the item. It was non-null at the
                            // filter, and the header is skipped if this read returns null.
                            Long captureTime = photo.getTimestamp();
                            if (captureTime != null) {
                                FeedbackRequestBuilder feedbackBuilder = (FeedbackRequestBuilder) (bl) FeedbackRequest.defaultInstance.a(br.e, null);
                                // The instant is built from captureTime with j_2.a, and each
                                // calendar field is then taken from it in turn.
                                org.b.a.a.a_2 instant = new org.b.a.b_2(captureTime.longValue(), j_2.a);
                                CalendarTimeBuilder calendarBuilder = (CalendarTimeBuilder) (bl) CalendarTime.defaultInstance.a(br.e, null);
                                int year = instant.d().E().a(instant.c());
                                calendarBuilder.G();
                                CalendarTime calendarYear = (CalendarTime) calendarBuilder.b_3;
                                // Year, month, day, hour and minute each set their own bit (1, 2,
                                // 4, 8 and 16), so a fully filled CalendarTime has a bitField0 of
                                // 31.
                                calendarYear.bitField0 |= 1;
                                calendarYear.year = year;
                                int month = instant.d().C().a(instant.c());
                                calendarBuilder.G();
                                CalendarTime calendarMonth = (CalendarTime) calendarBuilder.b_3;
                                calendarMonth.bitField0 |= 2;
                                calendarMonth.month = month;
                                int day = instant.d().u().a(instant.c());
                                calendarBuilder.G();
                                CalendarTime calendarDay = (CalendarTime) calendarBuilder.b_3;
                                calendarDay.bitField0 |= 4;
                                calendarDay.day = day;
                                int hour = instant.d().m().a(instant.c());
                                calendarBuilder.G();
                                CalendarTime calendarHour = (CalendarTime) calendarBuilder.b_3;
                                calendarHour.bitField0 |= 8;
                                calendarHour.hour = hour;
                                int minute = instant.d().j().a(instant.c());
                                calendarBuilder.G();
                                CalendarTime calendarMinute = (CalendarTime) calendarBuilder.b_3;
                                calendarMinute.bitField0 |= 16;
                                calendarMinute.minute = minute;
                                CalendarTime calendarTime = (CalendarTime) (bk) calendarBuilder.L();
                                feedbackBuilder.G();
                                FeedbackRequest feedbackRequest = (FeedbackRequest) feedbackBuilder.b_3;
                                if (calendarTime == null) {
                                    throw new NullPointerException();
                                }
                                feedbackRequest.target = calendarTime;
                                feedbackRequest.sequence |= 2;
                                cardBuilder.G();
                                Card cardWithHeader = (Card) cardBuilder.b_3;
                                cardWithHeader.header = (FeedbackRequest) (bk) feedbackBuilder.L();
                                cardWithHeader.rank |= 16;
                            }
                            // The source is not run through String.valueOf, so a null from b()
                            // reaches the check below and throws NullPointerException.
                            if (photo.getSource().a()) {
                                TextRecordBuilder textRecordBuilder = (TextRecordBuilder) (bl) TextRecord.defaultInstance.a(br.e, null);
                                String source = (String) photo.getSource().b();
                                textRecordBuilder.G();
                                TextRecord textRecord = (TextRecord) textRecordBuilder.b_3;
                                if (source == null) {
                                    throw new NullPointerException();
                                }
                                textRecord.count |= 8;
                                textRecord.source = source;
                                cardBuilder.G();
                                Card cardWithBounds = (Card) cardBuilder.b_3;
                                cardWithBounds.bounds = (TextRecord) (bk) textRecordBuilder.L();
                                cardWithBounds.rank |= 4;
                            }
                            // The card is attached as the session, with bit 16384, only after its
                            // optional parts are set, so its anchor, header and bounds are already
                            // in place.
                            placeBuilder.G();
                            PlaceEntity2 placeEntityWithSession = (PlaceEntity2) placeBuilder.b_3;
                            placeEntityWithSession.session = (Card) (bk) cardBuilder.L();
                            placeEntityWithSession.kind = 16384 | placeEntityWithSession.kind;
                            // Account info is optional at two levels. The whole PlaceInfo needs an
                            // account, and within it imageUrl and displayName are each copied only
                            // when non-null, with bits 8 and 16. With both null, a point with
                            // neither field set is still attached.
                            if (accountOptional.isPresent()) {
                                LatLngPoint2Builder pointBuilder = (LatLngPoint2Builder) (bl) LatLngPoint2.defaultInstance.a(br.e, null);
                                String imageUrl = ((AccountId) accountOptional.get()).coverImageUrl;
                                String displayName = ((AccountId) accountOptional.get()).displayName;
                                if (imageUrl != null) {
                                    pointBuilder.G();
                                    LatLngPoint2 pointWithImage = (LatLngPoint2) pointBuilder.b_3;
                                    if (imageUrl == null) {
                                        throw new NullPointerException();
                                    }
                                    pointWithImage.bitField0 |= 8;
                                    pointWithImage.imageUrl = imageUrl;
                                }
                                if (displayName != null) {
                                    pointBuilder.G();
                                    LatLngPoint2 pointWithName = (LatLngPoint2) pointBuilder.b_3;
                                    if (displayName == null) {
                                        throw new NullPointerException();
                                    }
                                    pointWithName.bitField0 |= 16;
                                    pointWithName.displayName = displayName;
                                }
                                PlaceInfoBuilder placeInfoBuilder = (PlaceInfoBuilder) (bl) PlaceInfo.defaultInstance.a(br.e, null);
                                LatLngPoint2 builtPoint = (LatLngPoint2) (bk) pointBuilder.L();
                                placeInfoBuilder.G();
                                PlaceInfo placeInfo = (PlaceInfo) placeInfoBuilder.b_3;
                                if (builtPoint == null) {
                                    throw new NullPointerException();
                                }
                                placeInfo.point = builtPoint;
                                placeInfo.bitField0 |= 2;
                                PlaceInfo builtPlaceInfo = (PlaceInfo) (bk) placeInfoBuilder.L();
                                placeBuilder.G();
                                PlaceEntity2 placeEntityWithInfo = (PlaceEntity2) placeBuilder.b_3;
                                if (builtPlaceInfo == null) {
                                    throw new NullPointerException();
                                }
                                placeEntityWithInfo.placeInfo = builtPlaceInfo;
                                placeEntityWithInfo.kind |= 1024;
                            }
                            // The entity is finished here. The remaining steps build the ranking
                            // data that the ClusterImpl pairs with it.
                            PlaceEntity2 builtPlaceEntity = (PlaceEntity2) (bk) placeBuilder.L();
                            // The filtered timestamp in milliseconds goes into
                            // VersionInfo.timestamp with flag bit 1, and that VersionInfo becomes
                            // the RankingRequest origin.
                            long longValue = timestamp.longValue();
                            VersionInfoBuilder versionBuilder = (VersionInfoBuilder) (bl) VersionInfo.defaultInstance.a(br.e, null);
                            versionBuilder.G();
                            VersionInfo versionInfo = (VersionInfo) versionBuilder.b_3;
                            versionInfo.flags |= 1;
                            versionInfo.timestamp = longValue;
                            VersionInfo builtVersionInfo = (VersionInfo) (bk) versionBuilder.L();
                            RankingRequestBuilder rankingBuilder = (RankingRequestBuilder) (bl) RankingRequest.defaultInstance.a(br.e, null);
                            rankingBuilder.G();
                            RankingRequest rankingRequest = (RankingRequest) rankingBuilder.b_3;
                            if (builtVersionInfo == null) {
                                throw new NullPointerException();
                            }
                            rankingRequest.origin = builtVersionInfo;
                            rankingRequest.bitField0 |= 1;
                            // limit is stored as featureType minus one, so a FeatureType.DEFAULT
                            // of n is written as n - 1. A featureType of zero throws before the
                            // write.
                            int featureType = FeatureType.DEFAULT;
                            rankingBuilder.G();
                            RankingRequest rankingRequestWithLimit = (RankingRequest) rankingBuilder.b_3;
                            if (featureType == 0) {
                                throw new NullPointerException();
                            }
                            rankingRequestWithLimit.bitField0 |= 2;
                            rankingRequestWithLimit.limit = featureType - 1;
                            if (featureType == 0) {
                                throw null;
                            }
                            RankingRequest builtRankingRequest = (RankingRequest) (bk) rankingBuilder.L();
                            if (builtRankingRequest == null) {
                                throw new NullPointerException();
                            }
                            Optional rankingOptional = Optional.of(builtRankingRequest);
                            // Items are appended in the order the map yields feature ids and their
                            // media.
                            arrayList.add(new ClusterImpl(builtPlaceEntity, rankingOptional));
                        }
                    }
                }
            }
        }
        // Runs once per task, after every item is processed. The list goes to resultFuture.b
        // together with a TimestampComparator. It is empty when there is no account name or when
        // no item passes the filters.
        resultFuture.b(en.a(new TimestampComparator(), en.a(arrayList)));
    }

    /**
     * The constructor only stores its arguments; all the work happens in run.
     */
    ResultsBuilderTask(ExploreController owner, cx future, SegmentInfo location) {
        this.owner = owner;
        this.future = future;
        this.location = location;
    }
}
