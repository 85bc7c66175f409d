/*
 * Turns offering contributions, votes and place edits into request messages, checks them and sends
 * them through three RPC senders, returning futures for the responses. submitContribution builds a
 * LocationRequest2 from an offering, its tag strings and the stored address. submitAnswer builds a
 * SectionInfo vote. submitPlaceWithText, submitPlace and submitOfferingEdit build a SearchRequest
 * through buildRequest and pass it to sendRequestMessage. Each send completes a cx future through
 * a result callback and an error handler, and the returned future is derived from it with a
 * mapper. submitAnswer and sendRequestMessage also attach a RetryingCallback on the executor from
 * ExecutorProvider, whose retry lambda repeats the same call.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.rpc.ugc.ContributionRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.ugc.UpdateRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.ugc.VoteRpc;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.base.Optional;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.util.a.bx;
import com.google.common.util.a.by;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.common.util.a.s;
import com.google.au.proto.PlaceEntity2;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.ClientOptions;
import com.google.maps.fuel.ClientOptionsBuilder;
import com.google.maps.fuel.LocationRequest2;
import com.google.maps.fuel.LocationRequestBuilder;
import com.google.maps.fuel.MapTileRequest2;
import com.google.maps.fuel.PlaceRef;
import com.google.maps.fuel.PlaceRefBuilder;
import com.google.maps.fuel.RouteWaypoints;
import com.google.maps.fuel.SearchRequest;
import com.google.maps.fuel.SearchRequestBuilder;
import com.google.maps.fuel.SectionInfo;
import com.google.maps.fuel.SectionInfoBuilder;
import com.google.maps.fuel.StepList2;
import com.google.maps.fuel.TileRequest3;
import com.google.maps.proto.Address2;
import com.google.maps.entity.MapLayerInfo;
import com.google.maps.proto.ugc.offering.Offering;
import com.google.maps.offering.OfferingBuilder;
import com.google.maps.offering.OfferingDetails;
import com.google.maps.offering.OfferingDetailsBuilder;
import com.google.maps.offering.OfferingOrigin;
import com.google.maps.offering.OfferingRecord;
import com.google.maps.offering.OfferingRecordBuilder;
import com.google.maps.offering.OfferingRoute;
import com.google.maps.offering.OfferingSourceMap;
import com.google.maps.offering.OfferingStatus;
import com.google.maps.offering.OfferingType;
import com.google.maps.offering.OptionsBuilder;
import com.google.maps.offering.Recommendation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Implements SubmissionService. Every field is final and set once in the constructor, so
 * concurrent submit calls share only the injected collaborators and no state of the requester
 * itself.
 */
public class OfferingRequester implements SubmissionService {
    /**
     * Sends the validated LocationRequest2 built in submitContribution.
     */
    private final ContributionRpc contributionSender;
    /**
     * Sends the SearchRequest messages of the three place paths, always through
     * sendRequestMessage.
     */
    private final UpdateRpc updateSender;
    /**
     * Sends the SectionInfo vote built by submitAnswer.
     */
    private final VoteRpc batchSender;
    /**
     * Read through getAddress in submitContribution and submitAnswer at call time. A null address
     * makes either method throw NullPointerException before anything is sent.
     */
    public final ActivityPreferences requestSender;
    /**
     * Supplies the executor on which the retrying callbacks run once a result future completes.
     */
    private final ExecutorProvider executorProvider;
    /**
     * Its dispatcher is notified from sendRequestMessage when the offering type has an entry in
     * SOURCE_BY_TYPE.
     */
    private final OfferingsController offeringsManager;
    public final OfferingCallbacks callbacks;

    /**
     * Only stores collaborators; no request is built or sent until a submit method is called.
     */
    @f.b.a_2
    public OfferingRequester(BaseFragmentActivity activity, PreferenceStore preference, ContributionRpc contributionSender, UpdateRpc updateSender, VoteRpc batchSender, ActivityPreferences requestSender, ExecutorProvider executorProvider, OfferingsController offeringsController, OfferingCallbacks callbacks) {
        this.contributionSender = contributionSender;
        this.updateSender = updateSender;
        this.batchSender = batchSender;
        this.requestSender = requestSender;
        this.executorProvider = executorProvider;
        this.offeringsManager = offeringsController;
        this.callbacks = callbacks;
    }

    /**
     * Builds an OfferingRecord from the offering, origin and tags, wraps it in a PlaceRef inside a
     * LocationRequest2 with the offering's place id, the stored address and an optional note,
     * validates that request and sends it through contributionSender. The nested null checks mean
     * a null origin, title, place id or address ends at its matching NullPointerException at the
     * bottom, before any request is sent.
     */
    @Override // com.google.android.apps.gmm.ugc.offerings.upload.SubmissionService
    public final cc<StepList2> submitContribution(com.google.android.apps.gmm.ugc.offerings.model.Offering offering, OfferingOrigin offeringOrigin, List<String> list) {
        // The tag strings are turned into tags in two stages: the list is taken as a cr, wrapped
        // in a cs when it is not already one, and its source is then handed with
        // TagFunctions.INSTANCE to gz, whose result goes through en.a to give tags.
        cr immutableList;
        if (list instanceof cr) {
            immutableList = (cr) list;
        } else {
            immutableList = new cs(list, list);
        }
        com.google.common.a.ao tagFunction = TagFunctions.INSTANCE;
        Iterable source = (Iterable) immutableList.a.or(immutableList);
        if (source == null) {
            throw new NullPointerException();
        }
        if (tagFunction == null) {
            throw new NullPointerException();
        }
        cr transformed = (cr) new gz(source, tagFunction);
        Iterable tags = en.a((Iterable) transformed.a.or(transformed));
        // Each record field is written in the same order: G() on recordBuilder, then the value and
        // its presence bit on b_3. Bits used here are title 1, offeringType 2, origin 4,
        // recommendation 16, reference 32 and summary 64; the tag list has no bit.
        OfferingRecordBuilder recordBuilder = (OfferingRecordBuilder) (bl) OfferingRecord.DEFAULT_INSTANCE.a(br.e, null);
        recordBuilder.G();
        OfferingRecord recordForOrigin = (OfferingRecord) recordBuilder.b_3;
        // A null origin skips the whole build and reaches the last throw. Any non-null origin is
        // stored, even UNKNOWN_OFFERING_ORIGIN, which is only rejected later in the validation
        // loop with IllegalArgumentException.
        if (offeringOrigin != null) {
            recordForOrigin.bitField0_ |= 4;
            recordForOrigin.origin = offeringOrigin.number;
            // A type number with no constant falls back to UNKNOWN_OFFERING_TYPE. For example an
            // unmapped number is stored as the unknown type's number and then fails the type check
            // in the validation loop, so the caller gets IllegalArgumentException rather than a
            // null.
            OfferingType offeringType = OfferingType.forNumber(offering.type);
            if (offeringType == null) {
                offeringType = OfferingType.UNKNOWN_OFFERING_TYPE;
            }
            recordBuilder.G();
            OfferingRecord recordForType = (OfferingRecord) recordBuilder.b_3;
            if (offeringType != null) {
                recordForType.bitField0_ |= 2;
                recordForType.offeringType = offeringType.number;
                // A null title throws NullPointerException; an empty title passes here but is
                // rejected by the validation loop.
                String title = offering.title;
                recordBuilder.G();
                OfferingRecord recordForTitle = (OfferingRecord) recordBuilder.b_3;
                if (title != null) {
                    recordForTitle.bitField0_ |= 1;
                    recordForTitle.title = title;
                    // Summary and reference are written only when non-empty, so their bits stay
                    // clear for blank text; a null string would already throw from isEmpty.
                    if (!offering.summary.isEmpty()) {
                        String summary = offering.summary;
                        recordBuilder.G();
                        OfferingRecord recordForSummary = (OfferingRecord) recordBuilder.b_3;
                        if (summary != null) {
                            recordForSummary.bitField0_ |= 64;
                            recordForSummary.summary = summary;
                        } else {
                            throw new NullPointerException();
                        }
                    }
                    if (!offering.reference.isEmpty()) {
                        String reference = offering.reference;
                        recordBuilder.G();
                        OfferingRecord recordForReference = (OfferingRecord) recordBuilder.b_3;
                        if (reference != null) {
                            recordForReference.bitField0_ |= 32;
                            recordForReference.reference = reference;
                        } else {
                            throw new NullPointerException();
                        }
                    }
                    // The recommendation is written only when its number maps to a constant other
                    // than UNKNOWN_RECOMMENDATION, so an unknown or unmapped number leaves bit 16
                    // unset instead of storing the unknown value.
                    Recommendation unknownRecommendation = Recommendation.UNKNOWN_RECOMMENDATION;
                    Recommendation currentRecommendation = Recommendation.forNumber(offering.recommendation);
                    if (!unknownRecommendation.equals(currentRecommendation == null ? Recommendation.UNKNOWN_RECOMMENDATION : currentRecommendation)) {
                        Recommendation recommendation = Recommendation.forNumber(offering.recommendation);
                        if (recommendation == null) {
                            recommendation = Recommendation.UNKNOWN_RECOMMENDATION;
                        }
                        recordBuilder.G();
                        OfferingRecord recordForRecommendation = (OfferingRecord) recordBuilder.b_3;
                        if (recommendation != null) {
                            recordForRecommendation.bitField0_ |= 16;
                            recordForRecommendation.recommendation = recommendation.number;
                        } else {
                            throw new NullPointerException();
                        }
                    }
                    recordBuilder.G();
                    OfferingRecord recordForTags = (OfferingRecord) recordBuilder.b_3;
                    if (!recordForTags.tags.a()) {
                        recordForTags.tags = bk.a(recordForTags.tags);
                    }
                    List tagList = recordForTags.tags;
                    // Appends all tags; on a null element the partially added tags are removed again.
                    bt.a(tags);
                    // Each of the three append paths records the list size before appending, and
                    // on a null element reports how many were added so far. Example: two existing
                    // tags and input [x, null] give a start size of 2, x brings it to 3, the null
                    // yields "Element at index 1 is null." and removal from index 2 down restores
                    // the two tags.
                    if (tags instanceof cn) {
                        List<?> rawTags = ((cn) tags).c();
                        cn lazyTags = (cn) tagList;
                        int size = tagList.size();
                        for (Object tag : rawTags) {
                            if (tag != null) {
                                // Elements of type q are passed to a(...) instead of add, so they
                                // reach the list without the String cast.
                                if (tag instanceof com.google.ag.q) {
                                    lazyTags.a((com.google.ag.q) tag);
                                } else {
                                    lazyTags.add((String) tag);
                                }
                            } else {
                                int currentSize = lazyTags.size();
                                StringBuilder sb = new StringBuilder(37);
                                sb.append("Element at index ");
                                sb.append(currentSize - size);
                                sb.append(" is null.");
                                String message = sb.toString();
                                for (int index = lazyTags.size() - 1; index >= size; index--) {
                                    lazyTags.remove(index);
                                }
                                throw new NullPointerException(message);
                            }
                        }
                    } else if (tags instanceof dq) {
                        tagList.addAll((Collection) tags);
                    } else {
                        // Capacity is grown once up front when both sizes are known, so the loop
                        // below does not grow the array repeatedly.
                        if ((tagList instanceof ArrayList) && (tags instanceof Collection)) {
                            ((ArrayList) tagList).ensureCapacity(tagList.size() + ((Collection) tags).size());
                        }
                        int startSize = tagList.size();
                        for (Object tag : tags) {
                            if (tag != null) {
                                tagList.add(tag);
                            } else {
                                int currentSize = tagList.size();
                                StringBuilder sb = new StringBuilder(37);
                                sb.append("Element at index ");
                                sb.append(currentSize - startSize);
                                sb.append(" is null.");
                                String message = sb.toString();
                                for (int index = tagList.size() - 1; index >= startSize; index--) {
                                    tagList.remove(index);
                                }
                                throw new NullPointerException(message);
                            }
                        }
                    }
                    // The place id comes from offering.details, falling back to the default
                    // details when details is null. A null place id ends at a NullPointerException
                    // below, while an empty one is caught by the validation after the build.
                    LocationRequestBuilder requestBuilder = (LocationRequestBuilder) (bl) LocationRequest2.DEFAULT_INSTANCE.a(br.e, null);
                    com.google.maps.offering.OfferingDetails offeringDetails = offering.details;
                    if (offeringDetails == null) {
                        offeringDetails = com.google.maps.offering.OfferingDetails.defaultInstance;
                    }
                    String placeId = offeringDetails.placeId;
                    requestBuilder.G();
                    LocationRequest2 requestForPlace = (LocationRequest2) requestBuilder.b_3;
                    if (placeId != null) {
                        requestForPlace.bitField0_ |= 2;
                        requestForPlace.placeId = placeId;
                        PlaceRefBuilder refBuilder = (PlaceRefBuilder) (bl) PlaceRef.DEFAULT_INSTANCE.a(br.e, null);
                        refBuilder.G();
                        PlaceRef entry = (PlaceRef) refBuilder.b_3;
                        // The finished record from recordBuilder.L() becomes the record of the
                        // PlaceRef added here, with bit 1 marking it as present; later writes to
                        // recordBuilder would not affect this entry's content as read by the
                        // validation.
                        entry.record = (OfferingRecord) (bk) recordBuilder.L();
                        entry.bitField0_ |= 1;
                        requestBuilder.G();
                        LocationRequest2 requestForEntries = (LocationRequest2) requestBuilder.b_3;
                        if (!requestForEntries.entries.a()) {
                            requestForEntries.entries = bk.a(requestForEntries.entries);
                        }
                        requestForEntries.entries.add((PlaceRef) (bk) refBuilder.L());
                        // The address is read from requestSender on each call, so a retry or later
                        // call picks up a changed address; null ends at the NullPointerException
                        // after this block.
                        Address2 address = this.requestSender.getAddress();
                        requestBuilder.G();
                        LocationRequest2 requestForAddress = (LocationRequest2) requestBuilder.b_3;
                        if (address != null) {
                            requestForAddress.address = address;
                            requestForAddress.bitField0_ |= 16;
                            // The note is copied only when the details hold a non-empty note;
                            // details is re-read from offering with the same default fallback each
                            // time it is used.
                            com.google.maps.offering.OfferingDetails noteDetails = offering.details;
                            if (noteDetails == null) {
                                noteDetails = com.google.maps.offering.OfferingDetails.defaultInstance;
                            }
                            if (!noteDetails.note.isEmpty()) {
                                com.google.maps.offering.OfferingDetails currentDetails = offering.details;
                                if (currentDetails == null) {
                                    currentDetails = com.google.maps.offering.OfferingDetails.defaultInstance;
                                }
                                String note = currentDetails.note;
                                requestBuilder.G();
                                LocationRequest2 requestForNote = (LocationRequest2) requestBuilder.b_3;
                                if (note != null) {
                                    requestForNote.bitField0_ |= 1;
                                    requestForNote.note = note;
                                } else {
                                    throw new NullPointerException();
                                }
                            }
                            // Validation runs on the built request, so each check sees exactly
                            // what will be sent. Failures throw IllegalArgumentException
                            // synchronously instead of producing a failed future, and nothing has
                            // been sent at that point.
                            final LocationRequest2 locationRequest2 = (LocationRequest2) (bk) requestBuilder.L();
                            ResponseCombiner responseCombiner = new ResponseCombiner(locationRequest2);
                            if (locationRequest2.placeId.isEmpty()) {
                                throw new IllegalArgumentException();
                            }
                            if (locationRequest2.entries.size() <= 0) {
                                throw new IllegalArgumentException();
                            }
                            // For each entry the origin and type must map to known constants, the
                            // title must be non-empty and each tag id non-empty; a null record is
                            // checked as the default instance.
                            for (PlaceRef placeRef : locationRequest2.entries) {
                                OfferingRecord originRecord = placeRef.record;
                                if (originRecord == null) {
                                    originRecord = OfferingRecord.DEFAULT_INSTANCE;
                                }
                                OfferingOrigin origin = OfferingOrigin.forNumber(originRecord.origin);
                                if (origin == null) {
                                    origin = OfferingOrigin.UNKNOWN_OFFERING_ORIGIN;
                                }
                                if (origin == OfferingOrigin.UNKNOWN_OFFERING_ORIGIN) {
                                    throw new IllegalArgumentException();
                                }
                                OfferingRecord typeRecord = placeRef.record;
                                if (typeRecord == null) {
                                    typeRecord = OfferingRecord.DEFAULT_INSTANCE;
                                }
                                OfferingType type = OfferingType.forNumber(typeRecord.offeringType);
                                if (type == null) {
                                    type = OfferingType.UNKNOWN_OFFERING_TYPE;
                                }
                                if (type == OfferingType.UNKNOWN_OFFERING_TYPE) {
                                    throw new IllegalArgumentException();
                                }
                                OfferingRecord titleRecord = placeRef.record;
                                if (titleRecord == null) {
                                    titleRecord = OfferingRecord.DEFAULT_INSTANCE;
                                }
                                if (titleRecord.title.isEmpty()) {
                                    throw new IllegalArgumentException();
                                }
                                OfferingRecord tagsRecord = placeRef.record;
                                if (tagsRecord == null) {
                                    tagsRecord = OfferingRecord.DEFAULT_INSTANCE;
                                }
                                Iterator<MapLayerInfo> it = tagsRecord.tags.iterator();
                                while (it.hasNext()) {
                                    if (it.next().id.isEmpty()) {
                                        throw new IllegalArgumentException();
                                    }
                                }
                                OfferingRecord switchRecord = placeRef.record;
                                if (switchRecord == null) {
                                    switchRecord = OfferingRecord.DEFAULT_INSTANCE;
                                }
                                OfferingOrigin switchOrigin = OfferingOrigin.forNumber(switchRecord.origin);
                                if (switchOrigin == null) {
                                    switchOrigin = OfferingOrigin.UNKNOWN_OFFERING_ORIGIN;
                                }
                                // Extra tag-count rules depend on the origin's ordinal: ordinal 1
                                // needs exactly one tag and ordinal 6 needs at least one, falling
                                // through to default; other origins add no rule. Example: ordinal
                                // 1 with tags [a, b] fails with IllegalArgumentException.
                                switch (switchOrigin.ordinal()) {
                                    case 1:
                                        OfferingRecord singleTagRecord = placeRef.record;
                                        if (singleTagRecord == null) {
                                            singleTagRecord = OfferingRecord.DEFAULT_INSTANCE;
                                        }
                                        if (singleTagRecord.tags.size() != 1) {
                                            throw new IllegalArgumentException();
                                        }
                                        continue;
                                    case 6:
                                        OfferingRecord nonEmptyTagsRecord = placeRef.record;
                                        if (nonEmptyTagsRecord == null) {
                                            nonEmptyTagsRecord = OfferingRecord.DEFAULT_INSTANCE;
                                        }
                                        if (nonEmptyTagsRecord.tags.size() <= 0) {
                                            throw new IllegalArgumentException();
                                        }
                                    default:
                                        continue;
                                }
                            }
                            // responseFuture is completed by responseFuture::b on a result or
                            // through ErrorHandler on a failure; the returned future is derived
                            // from it with responseCombiner, which was built from the same
                            // request.
                            final cx responseFuture = new cx<>();
                            ContributionRpc contributionRpc = this.contributionSender;
                            contributionRpc.send(locationRequest2, new ResultCallbacks((ResultCallback<StepList2>) responseFuture::b, new ErrorHandler(responseFuture)), com.google.common.util.a.ax.INSTANCE);
                            return s.a(responseFuture, responseCombiner, com.google.common.util.a.ax.INSTANCE);
                        }
                        throw new NullPointerException();
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Builds one ClientOptions with feature, place id and recommendation, puts it with the stored
     * address into a SectionInfo, validates and sends it through batchSender, and maps the
     * response with VoteMappers. A null feature, recommendation, place id or address throws
     * NullPointerException before sending.
     */
    @Override // com.google.android.apps.gmm.ugc.offerings.upload.SubmissionService
    public final cc<RouteWaypoints> submitAnswer(String feature, Place place, Recommendation recommendation, Runnable runnable) {
        String placeId = place.getFeatureId().asString();
        SectionInfoBuilder sectionBuilder = (SectionInfoBuilder) (bl) SectionInfo.DEFAULT_INSTANCE.a(br.e, null);
        ClientOptionsBuilder optionsBuilder = (ClientOptionsBuilder) (bl) ClientOptions.DEFAULT_INSTANCE.a(br.e, null);
        optionsBuilder.G();
        ClientOptions optionsForFeature = (ClientOptions) optionsBuilder.b_3;
        if (feature == null) {
            throw new NullPointerException();
        }
        optionsForFeature.bitField0_ |= 2;
        optionsForFeature.feature = feature;
        optionsBuilder.G();
        ClientOptions optionsForPlace = (ClientOptions) optionsBuilder.b_3;
        if (placeId == null) {
            throw new NullPointerException();
        }
        optionsForPlace.bitField0_ |= 1;
        optionsForPlace.placeId = placeId;
        optionsBuilder.G();
        ClientOptions optionsForRecommendation = (ClientOptions) optionsBuilder.b_3;
        if (recommendation == null) {
            throw new NullPointerException();
        }
        optionsForRecommendation.bitField0_ |= 4;
        optionsForRecommendation.recommendation = recommendation.number;
        sectionBuilder.G();
        SectionInfo sectionForOptions = (SectionInfo) sectionBuilder.b_3;
        if (!sectionForOptions.options.a()) {
            sectionForOptions.options = bk.a(sectionForOptions.options);
        }
        sectionForOptions.options.add((ClientOptions) (bk) optionsBuilder.L());
        Address2 address = this.requestSender.getAddress();
        sectionBuilder.G();
        SectionInfo sectionForAddress = (SectionInfo) sectionBuilder.b_3;
        if (address == null) {
            throw new NullPointerException();
        }
        sectionForAddress.address = address;
        sectionForAddress.bitField0_ |= 2;
        SectionInfo sectionInfo = (SectionInfo) (bk) sectionBuilder.L();
        ResponseMapper responseMapper = VoteMappers.INSTANCE;
        // The checks run on the built message: an empty place id or feature, or a missing
        // recommendation bit 4, throws IllegalArgumentException. Bit 4 is set above whenever
        // recommendation is non-null, so a call reaching this loop always passes that third check.
        for (ClientOptions options : sectionInfo.options) {
            if (options.placeId.isEmpty()) {
                throw new IllegalArgumentException();
            }
            if (options.feature.isEmpty()) {
                throw new IllegalArgumentException();
            }
            if ((options.bitField0_ & 4) != 4) {
                throw new IllegalArgumentException();
            }
        }
        cx responseFuture = new cx<>();
        // VoteResultCallback is given this requester and responseFuture for results;
        // VoteErrorHandler is given responseFuture for failures.
        this.batchSender.send(sectionInfo, new ResultCallbacks(new VoteResultCallback(this, responseFuture), new VoteErrorHandler(responseFuture)), com.google.common.util.a.ax.INSTANCE);
        cc result = s.a(responseFuture, responseMapper, com.google.common.util.a.ax.INSTANCE);
        // A RetryingCallback wrapping AnswerCallback(runnable) is attached to result on the
        // provider's executor. Its retry lambda calls submitAnswer again with the same arguments,
        // which rebuilds the message and reads the address afresh; the future of a retry is not
        // the one returned here.
        AnswerCallback answerCallback = new AnswerCallback(runnable);
        Runnable retry = () -> submitAnswer(feature, place, recommendation, runnable);
        RetryingCallback retryingCallback = new RetryingCallback(this, answerCallback, retry);
        Executor executor = this.executorProvider.getExecutor();
        result.a(new com.google.common.util.a.bl<>(result, retryingCallback), executor);
        return result;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.upload.SubmissionService
    public final cc<TileRequest3> submitPlaceWithText(MapTileRequest2 mapTileRequest2, Place place, String newValue, Runnable runnable) {
        if (com.google.common.a.ba.a(mapTileRequest2.currentValue, newValue)) {
            runnable.run();
            return new bx<>();
        }
        OptionsBuilder routeBuilder = (OptionsBuilder) (bl) OfferingRoute.DEFAULT_INSTANCE.a(br.e, null);
        // The source constant is stored minus one, and a zero constant ends at the last
        // NullPointerException; buildRequest follows the same convention for status.
        int routeSource = OfferingSourceMap.TWO;
        routeBuilder.G();
        OfferingRoute offeringRoute = (OfferingRoute) routeBuilder.b_3;
        if (routeSource != 0) {
            offeringRoute.bitField0_ |= 1;
            offeringRoute.source = routeSource - 1;
            OfferingBuilder oldValueBuilder = (OfferingBuilder) (bl) Offering.defaultInstance.a(br.e, null);
            String currentValue = mapTileRequest2.currentValue;
            oldValueBuilder.G();
            Offering offering = (Offering) oldValueBuilder.b_3;
            if (currentValue != null) {
                // valueCase 2 marks value as holding the string, for both the old and the new
                // Offering; a null current or new value throws NullPointerException.
                offering.valueCase = 2;
                offering.value = currentValue;
                Offering oldValue = (Offering) (bk) oldValueBuilder.L();
                routeBuilder.G();
                OfferingRoute routeForOldValue = (OfferingRoute) routeBuilder.b_3;
                if (oldValue != null) {
                    routeForOldValue.oldValue = oldValue;
                    routeForOldValue.bitField0_ |= 2;
                    OfferingBuilder newValueBuilder = (OfferingBuilder) (bl) Offering.defaultInstance.a(br.e, null);
                    newValueBuilder.G();
                    Offering newOffering = (Offering) newValueBuilder.b_3;
                    if (newValue != null) {
                        newOffering.valueCase = 2;
                        newOffering.value = newValue;
                        routeBuilder.G();
                        OfferingRoute routeForNewValue = (OfferingRoute) routeBuilder.b_3;
                        routeForNewValue.newValue = (Offering) (bk) newValueBuilder.L();
                        routeForNewValue.bitField0_ |= 4;
                        // The place id is taken from the Place, not from mapTileRequest2, and is
                        // written into the request by buildRequest.
                        String placeId = place.getFeatureId().asString();
                        int status = OfferingStatus.FIFTH_VALUE;
                        OfferingRoute route = (OfferingRoute) (bk) routeBuilder.L();
                        if (route != null) {
                            return sendRequestMessage(mapTileRequest2, buildRequest(mapTileRequest2, placeId, status, Optional.of(route)), runnable);
                        }
                        throw new NullPointerException();
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.upload.SubmissionService
    public final cc<TileRequest3> submitPlace(MapTileRequest2 mapTileRequest2, Place place, Runnable runnable) {
        OptionsBuilder routeBuilder = (OptionsBuilder) (bl) OfferingRoute.DEFAULT_INSTANCE.a(br.e, null);
        int routeSource = OfferingSourceMap.TWO;
        routeBuilder.G();
        OfferingRoute offeringRoute = (OfferingRoute) routeBuilder.b_3;
        if (routeSource != 0) {
            offeringRoute.bitField0_ |= 1;
            offeringRoute.source = routeSource - 1;
            String placeId = place.getFeatureId().asString();
            int status = OfferingStatus.SIXTH_VALUE;
            OfferingRoute route = (OfferingRoute) (bk) routeBuilder.L();
            if (route != null) {
                return sendRequestMessage(mapTileRequest2, buildRequest(mapTileRequest2, placeId, status, Optional.of(route)), runnable);
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.upload.SubmissionService
    public final cc<TileRequest3> submitOfferingEdit(MapTileRequest2 mapTileRequest2, Place place, Runnable runnable) {
        return sendRequestMessage(mapTileRequest2, buildRequest(mapTileRequest2, place.getFeatureId().asString(), OfferingStatus.THIRD_VALUE, (com.google.common.base.Optional) Optional.absent()), runnable);
    }

    /**
     * Validates a SearchRequest, sends it through updateSender and maps the response with
     * SearchMappers. It also notifies offeringsManager and attaches a retrying callback; those
     * steps run on every call, including retries and the empty-id case.
     */
    final cc<TileRequest3> sendRequestMessage(MapTileRequest2 mapTileRequest2, SearchRequest searchRequest, Runnable runnable) {
        ResponseMapper responseMapper = SearchMappers.INSTANCE;
        com.google.common.util.a.n pending;
        // An empty offering id is not thrown: pending becomes a by built from a
        // SubmissionNetworkException with MALFORMED_MESSAGE, and the mapping, dispatch and
        // callback steps below still run on it.
        if (searchRequest.offeringId.isEmpty()) {
            pending = new by<>(new SubmissionNetworkException(NetworkError.MALFORMED_MESSAGE));
        } else {
            if (searchRequest.offeringId.isEmpty()) {
                throw new IllegalArgumentException();
            }
            if (searchRequest.placeId.isEmpty()) {
                throw new IllegalArgumentException();
            }
            // Status must be present (bit 8) and, with 0 read as FIRST_VALUE, must differ from
            // FIRST_VALUE; otherwise IllegalArgumentException is thrown and nothing is sent or
            // dispatched.
            if ((searchRequest.bitField0_ & 8) == 8) {
                int status = OfferingStatus.forNumber(searchRequest.status);
                if ((status == 0 ? OfferingStatus.FIRST_VALUE : status) != OfferingStatus.FIRST_VALUE) {
                    int checkedStatus = OfferingStatus.forNumber(searchRequest.status);
                    if (checkedStatus == 0) {
                        checkedStatus = OfferingStatus.FIRST_VALUE;
                    }
                    // The switch uses the status minus one: values 4 and 5 need at least one
                    // route, each with source bit 1 set. Routes built by submitPlace and
                    // submitPlaceWithText always set that bit before they are added.
                    switch (checkedStatus - 1) {
                        case 4:
                        case 5: {
                            if (searchRequest.routes.size() <= 0) {
                                throw new IllegalArgumentException();
                            }
                            Iterator<OfferingRoute> iterator = searchRequest.routes.iterator();
                            while (iterator.hasNext()) {
                                if ((iterator.next().bitField0_ & 1) == 0) {
                                    throw new IllegalArgumentException();
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // responseFuture is completed through responseFuture::b on success and through
                    // SearchErrorHandler on failure; pending points at it so the shared mapping
                    // step below handles both branches alike.
                    cx responseFuture = new cx<>();
                    pending = responseFuture;
                    UpdateRpc updateRpc = this.updateSender;
                    updateRpc.send(searchRequest, new ResultCallbacks((ResultCallback<TileRequest3>) responseFuture::b, new SearchErrorHandler(responseFuture)), com.google.common.util.a.ax.INSTANCE);
                } else {
                    throw new IllegalArgumentException();
                }
            } else {
                throw new IllegalArgumentException();
            }
        }
        cc result = s.a(pending, responseMapper, com.google.common.util.a.ax.INSTANCE);
        OfferingsController offeringsController = this.offeringsManager;
        // The offering type is read from mapTileRequest2.offsetY, with unmapped numbers treated as
        // UNKNOWN_OFFERING_TYPE. The dispatch happens right after sending, before any response
        // arrives, with a null second argument.
        OfferingType offeringType = OfferingType.forNumber(mapTileRequest2.offsetY);
        if (offeringType == null) {
            offeringType = OfferingType.UNKNOWN_OFFERING_TYPE;
        }
        if (OfferingsController.SOURCE_BY_TYPE.containsKey(offeringType)) {
            offeringsController.dispatcher.dispatch(OfferingsController.SOURCE_BY_TYPE.get(offeringType), null);
        }
        // The retry lambda resends the same SearchRequest object rather than rebuilding it, and
        // its returned future is dropped; the caller keeps the first result.
        RequestCallback requestCallback = new RequestCallback(runnable);
        Runnable retry = () -> sendRequestMessage(mapTileRequest2, searchRequest, runnable);
        RetryingCallback retryingCallback = new RetryingCallback(this, requestCallback, retry);
        Executor executor = this.executorProvider.getExecutor();
        result.a(new com.google.common.util.a.bl<>(result, retryingCallback), executor);
        return result;
    }

    /**
     * Assembles the SearchRequest shared by the three place paths: offering id from
     * mapTileRequest2, the given place id and status, the details and the optional route. Status
     * is stored minus one and zero throws NullPointerException; for example a status constant of 3
     * is written as 2.
     */
    private static SearchRequest buildRequest(MapTileRequest2 mapTileRequest2, String placeId, int status, com.google.common.base.Optional<OfferingRoute> route) {
        SearchRequestBuilder requestBuilder = (SearchRequestBuilder) (bl) SearchRequest.DEFAULT_INSTANCE.a(br.e, null);
        String offeringId = mapTileRequest2.offeringId;
        requestBuilder.G();
        SearchRequest requestForId = (SearchRequest) requestBuilder.b_3;
        if (offeringId == null) {
            throw new NullPointerException();
        }
        requestForId.bitField0_ |= 1;
        requestForId.offeringId = offeringId;
        requestBuilder.G();
        SearchRequest requestForPlace = (SearchRequest) requestBuilder.b_3;
        if (placeId == null) {
            throw new NullPointerException();
        }
        requestForPlace.bitField0_ |= 2;
        requestForPlace.placeId = placeId;
        requestBuilder.G();
        SearchRequest requestForStatus = (SearchRequest) requestBuilder.b_3;
        if (status == 0) {
            throw new NullPointerException();
        }
        requestForStatus.bitField0_ |= 8;
        requestForStatus.status = status - 1;
        OfferingDetailsBuilder detailsBuilder = (OfferingDetailsBuilder) (bl) OfferingDetails.DEFAULT_INSTANCE.a(br.e, null);
        // The details carry the current value only when it is non-empty, so an empty value leaves
        // bit 1 of the details clear.
        if (!mapTileRequest2.currentValue.isEmpty()) {
            String currentValue = mapTileRequest2.currentValue;
            detailsBuilder.G();
            OfferingDetails detailsForValue = (OfferingDetails) detailsBuilder.b_3;
            if (currentValue != null) {
                detailsForValue.bitField0_ |= 1;
                detailsForValue.value = currentValue;
            } else {
                throw new NullPointerException();
            }
        }
        // Only the first entity is looked at, and with no entities the default entity is used.
        // When its kind has bit 16384 set, the layer info of its session card is added to the
        // details, with defaults used for a null card or layer info.
        PlaceEntity2 placeEntity2 = mapTileRequest2.entities.size() > 0 ? mapTileRequest2.entities.get(0) : PlaceEntity2.defaultInstance;
        if ((placeEntity2.kind & 16384) == 16384) {
            Card card = placeEntity2.session;
            if (card == null) {
                card = Card.defaultInstance;
            }
            MapLayerInfo mapLayerInfo = card.layerInfo;
            if (mapLayerInfo == null) {
                mapLayerInfo = MapLayerInfo.DEFAULT_INSTANCE;
            }
            detailsBuilder.G();
            OfferingDetails detailsForLayers = (OfferingDetails) detailsBuilder.b_3;
            if (mapLayerInfo != null) {
                if (!detailsForLayers.layers.a()) {
                    detailsForLayers.layers = bk.a(detailsForLayers.layers);
                }
                detailsForLayers.layers.add(mapLayerInfo);
            } else {
                throw new NullPointerException();
            }
        }
        OfferingDetails details = (OfferingDetails) (bk) detailsBuilder.L();
        requestBuilder.G();
        SearchRequest requestForDetails = (SearchRequest) requestBuilder.b_3;
        if (details == null) {
            throw new NullPointerException();
        }
        requestForDetails.details = details;
        requestForDetails.bitField0_ |= 4;
        // An absent route, as from submitOfferingEdit, leaves the routes list untouched.
        if (route.isPresent()) {
            OfferingRoute offeringRoute = route.get();
            requestBuilder.G();
            SearchRequest requestForRoutes = (SearchRequest) requestBuilder.b_3;
            if (offeringRoute == null) {
                throw new NullPointerException();
            }
            if (!requestForRoutes.routes.a()) {
                requestForRoutes.routes = bk.a(requestForRoutes.routes);
            }
            requestForRoutes.routes.add(offeringRoute);
        }
        return (SearchRequest) (bk) requestBuilder.L();
    }
}
