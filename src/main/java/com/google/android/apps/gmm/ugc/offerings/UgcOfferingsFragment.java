/*
 * Turns photos a user adds at a place into offering submissions and drives the screens that
 * follow. createSubmissions picks the first enabled offering type the place is eligible for and
 * builds one OfferingStepMapper per uploadable photo. displayDone packs those submissions and the
 * photo and video counts into an OfferingDetails argument and opens OfferingDetailsFragment.
 * showSubmission queues photo URLs and hands the result to PhotoListCallback for the annotation
 * upload. registerCallback opens the offering editor directly when the user is logged in, and
 * otherwise through a login prompt.
 */
package com.google.android.apps.gmm.ugc.offerings;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.cache.CacheReference;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.photo.media.LocationMissingException;
import com.google.android.apps.gmm.photo.media.MediaCounts;
import com.google.android.apps.gmm.photo.media.MediaType;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoPlace;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingEligibility;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingsController;
import com.google.android.apps.gmm.ugc.offerings.controller.FlowStates;
import com.google.android.apps.gmm.ugc.offerings.data.FlowState;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetailsBuilder;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetailsConstants;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingStep;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingStepMapper;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingStepMapperBuilder;
import com.google.android.apps.gmm.ugc.offerings.upload.FeatureInfoFactory;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsMetricsRecorder;
import com.google.android.apps.gmm.ugc.offerings.upload.PhotoUploadController;
import com.google.android.apps.gmm.ugc.offerings.upload.SubmissionService;
import com.google.android.apps.gmm.ugc.thanks.proto.ThanksResponse;
import com.google.android.apps.gmm.ugc.thanks.proto.ThanksResponseBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.maps.offering.OfferingType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import dagger.Lazy;

import java.util.Iterator;
import java.util.Locale;

import javax.inject.Inject;

public class UgcOfferingsFragment extends VeneerBase implements OfferingsController {
    /**
     * Types rejected by isUnsupportedImage even when the MIME type is known.
     */
    private static final ImmutableSet<String> GIF_MIME_TYPES = ImmutableSet.of("image/gif");
    /**
     * The public fields here are read directly by SignInListener and PhotoListCallback, so
     * changing them affects both.
     */
    public final Lazy<AccountManager2> accountProvider;
    public final ClockProvider activityController;
    public final SubmissionService annotationUploader;
    private final ServerParameters configProvider;
    public final BaseFragmentActivity fragmentHost;
    private final PhotoFactory mediaTypeResolver;
    public final OfferingsMetricsRecorder metricsRecorder;
    private final LoginView loginHelper;
    /**
     * Upload queue that showSubmission feeds and reset cancels.
     */
    private final PhotoUploadController offeringsController;

    @Inject
    public UgcOfferingsFragment(BaseFragmentActivity baseFragmentActivity, PhotoFactory photoFactory, PhotoUploadController photoUploadController, SubmissionService submissionService, ServerParameters serverParameters, ClockProvider clockProvider, OfferingsMetricsRecorder offeringsMetricsRecorder, DishLabels dishLabels, LoginView loginView, Lazy<AccountManager2> accountProvider) {
        this.fragmentHost = baseFragmentActivity;
        this.mediaTypeResolver = photoFactory;
        this.offeringsController = photoUploadController;
        this.annotationUploader = submissionService;
        this.configProvider = serverParameters;
        this.activityController = clockProvider;
        this.metricsRecorder = offeringsMetricsRecorder;
        this.loginHelper = loginView;
        this.accountProvider = accountProvider;
    }

    @Override
    public final void reset() {
        // The base reset runs first, then cancelAll is called on the same controller
        // showSubmission enqueues on.
        super.reset();
        this.offeringsController.cancelAll();
    }

    /**
     * Builds one OfferingStepMapper for each photo that resolves to MediaType.PHOTO and is not an
     * unsupported image. Each mapper carries the place details, the photo URI, the step numbers in
     * list order and the offering type number. Other photos are skipped without error; for
     * example, a JPEG, a GIF and a video give one mapper. The null checks on details and type run
     * only when some photo qualifies, so null inputs with no qualifying photo return an empty
     * list.
     */
    private final ImmutableList<OfferingStepMapper> collectPhotoOfferings(OfferingDetails2 offeringDetails2, ImmutableList<Photo> photos, OfferingType offeringType, ImmutableList<OfferingStep> steps) {
        ImmutableList.Builder<OfferingStepMapper> builder = ImmutableList.builder();
        Iterator<Photo> iterator = photos.iterator();
        while (iterator.hasNext()) {
            Photo photo = iterator.next();
            if (this.mediaTypeResolver.create(photo).getMediaType().equals(MediaType.PHOTO) && !isUnsupportedImage(photo.getUri())) {
                // A qualifying photo with an empty URI is rejected with IllegalArgumentException
                // rather than skipped.
                if (photo.getUri().isEmpty()) {
                    throw new IllegalArgumentException();
                }
                OfferingStepMapperBuilder stepBuilder = (OfferingStepMapperBuilder) OfferingStepMapper.defaultInstance.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
                // copyOnWrite comes before every field write, so the builder mutates its own
                // instance rather than one shared with a message already built.
                stepBuilder.copyOnWrite();
                OfferingStepMapper mapper = (OfferingStepMapper) stepBuilder.instance;
                if (offeringDetails2 == null) {
                    throw new NullPointerException();
                }
                mapper.details = offeringDetails2;
                // Each field write also ORs its own bit into bits: 1 for the type number, 2 for
                // details and 4 for the photo path.
                mapper.bits |= 2;
                String uri = photo.getUri();
                stepBuilder.copyOnWrite();
                OfferingStepMapper mapper2 = (OfferingStepMapper) stepBuilder.instance;
                if (uri == null) {
                    throw new NullPointerException();
                }
                mapper2.bits |= 4;
                mapper2.photoPath = uri;
                stepBuilder.copyOnWrite();
                OfferingStepMapper mapper3 = (OfferingStepMapper) stepBuilder.instance;
                // If the steps list cannot be modified, it is first replaced by a mutable copy;
                // then each step's number is appended in order, so two steps add two ints.
                if (!mapper3.steps.isModifiable()) {
                    mapper3.steps = GeneratedMessageLite.mutableCopy(mapper3.steps);
                }
                for (OfferingStep offeringStep : steps) {
                    mapper3.steps.addInt(offeringStep.number);
                }
                stepBuilder.copyOnWrite();
                OfferingStepMapper mapper4 = (OfferingStepMapper) stepBuilder.instance;
                if (offeringType == null) {
                    throw new NullPointerException();
                }
                mapper4.bits |= 1;
                mapper4.offeringTypeNumber = offeringType.number;
                builder.add((OfferingStepMapper) stepBuilder.build());
            }
        }
        return builder.build();
    }

    /** Photos whose MIME type is unknown or in {@link #GIF_MIME_TYPES} are not uploaded. */
    private boolean isUnsupportedImage(String uri) {
        String type;
        // A content URI gets its type from the host's content resolver; any other URI is mapped
        // through its lowercased file extension. For example, a path ending in .jpg maps to
        // image/jpeg and is kept, and one ending in .gif maps to image/gif and is dropped.
        if ("content".equals(Uri.parse(uri).getScheme())) {
            type = this.fragmentHost.getContentResolver().getType(Uri.parse(uri));
        } else {
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl.toLowerCase(Locale.ROOT));
        }
        Uri.parse(uri);
        return TextUtils.isEmpty(type) || GIF_MIME_TYPES.contains(type);
    }

    /**
     * Checks offering types in a fixed order: dish, then product category, then activity. It
     * returns submissions for the first type whose server flag is on and for which the place is
     * eligible, so types are never combined. For example, a place eligible for both dish and
     * activity, with both flags on, gets dish submissions with the name-with-suggest and
     * recommendation steps. If no type qualifies, the result is an empty list.
     */
    @Override
    public final ImmutableList<OfferingStepMapper> createSubmissions(Place place, ImmutableList<Photo> photos) {
        if (this.configProvider.getUgcOfferingsParameters().dishOfferingsEnabled && OfferingEligibility.hasOfferingType(place, OfferingType.DISH)) {
            return collectPhotoOfferings(FeatureInfoFactory.fromPlace(place), photos, OfferingType.DISH, ImmutableList.of(OfferingStep.OFFERING_NAME_WITH_SUGGEST, OfferingStep.OFFERING_RECOMMENDATION));
        }
        if (this.configProvider.getUgcOfferingsParameters().productCategoryOfferingsEnabled && OfferingEligibility.hasOfferingType(place, OfferingType.PRODUCT_CATEGORY)) {
            return collectPhotoOfferings(FeatureInfoFactory.fromPlace(place), photos, OfferingType.PRODUCT_CATEGORY, ImmutableList.of(OfferingStep.OFFERING_NAME_WITH_SUGGEST));
        }
        return (!this.configProvider.getUgcOfferingsParameters().activityOfferingsEnabled || !OfferingEligibility.hasOfferingType(place, OfferingType.ACTIVITY)) ? ImmutableList.<OfferingStepMapper>of() : collectPhotoOfferings(FeatureInfoFactory.fromPlace(place), photos, OfferingType.ACTIVITY, ImmutableList.of(OfferingStep.OFFERING_NAME, OfferingStep.OFFERING_RECOMMENDATION));
    }

    /**
     * Throws IllegalArgumentException on an empty list. It stores the media counts in a
     * ThanksResponse, wraps that with the start flow state in an OfferingDetails message, opens
     * OfferingDetailsFragment with the message as its argument and then logs metrics. Metrics use
     * the first submission's type, which matches the others when the list comes from one
     * createSubmissions call.
     */
    @Override
    public final void displayDone(ImmutableList<OfferingStepMapper> submissions, MediaCounts mediaCounts) {
        String placeId;
        if (submissions.isEmpty()) {
            throw new IllegalArgumentException();
        }
        ThanksResponseBuilder thanksBuilder = (ThanksResponseBuilder) ThanksResponse.defaultInstance.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        int photoCount = mediaCounts.photoCount;
        thanksBuilder.copyOnWrite();
        ThanksResponse thanksResponse = (ThanksResponse) thanksBuilder.instance;
        // Photo count, video count and a zero page index go into totalCount, state and pageIndex,
        // each write ORing its own bit (4, 8, 16) into pageSize.
        thanksResponse.pageSize |= 4;
        thanksResponse.totalCount = photoCount;
        int videoCount = mediaCounts.videoCount;
        thanksBuilder.copyOnWrite();
        ThanksResponse thanksResponse2 = (ThanksResponse) thanksBuilder.instance;
        thanksResponse2.pageSize |= 8;
        thanksResponse2.state = videoCount;
        thanksBuilder.copyOnWrite();
        ThanksResponse thanksResponse3 = (ThanksResponse) thanksBuilder.instance;
        thanksResponse3.pageSize |= 16;
        thanksResponse3.pageIndex = 0;
        PhotoPlace photoPlace = mediaCounts.place;
        // A place id is added only when the counts carry a place: its feature id when a Place is
        // attached, otherwise its location string, and LocationMissingException when the needed
        // value is null.
        if (photoPlace != null) {
            if (photoPlace.getPlace() == null) {
                LatLng2 location = photoPlace.getLocation();
                if (location != null) {
                    placeId = location.asString();
                } else {
                    throw new LocationMissingException();
                }
            } else {
                Place place = photoPlace.getPlace();
                if (place != null) {
                    placeId = place.getFeatureId().asString();
                } else {
                    throw new LocationMissingException();
                }
            }
            thanksBuilder.copyOnWrite();
            ThanksResponse thanksResponse4 = (ThanksResponse) thanksBuilder.instance;
            if (placeId == null) {
                throw new NullPointerException();
            }
            thanksResponse4.pageSize |= 2;
            thanksResponse4.nextPageToken = placeId;
        }
        ThanksResponse thanksResponse5 = (ThanksResponse) thanksBuilder.build();
        OfferingDetailsFragment offeringDetailsFragment = new OfferingDetailsFragment();
        OfferingDetailsBuilder detailsBuilder = (OfferingDetailsBuilder) OfferingDetails.defaultInstance.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
        // A null start state makes displayDone throw NullPointerException before any fragment is
        // shown.
        FlowState start = FlowStates.start(submissions);
        detailsBuilder.copyOnWrite();
        OfferingDetails offeringDetails = (OfferingDetails) detailsBuilder.instance;
        if (start != null) {
            offeringDetails.flowState = start;
            offeringDetails.bitField0 |= 1;
            // The type is stored one below DEFAULT_STEP; for example, a DEFAULT_STEP of 1 stores
            // 0. A DEFAULT_STEP of 0 throws instead.
            int defaultStep = OfferingDetailsConstants.DEFAULT_STEP;
            detailsBuilder.copyOnWrite();
            OfferingDetails offeringDetails2 = (OfferingDetails) detailsBuilder.instance;
            if (defaultStep != 0) {
                offeringDetails2.bitField0 |= 2;
                offeringDetails2.type = defaultStep - 1;
                detailsBuilder.copyOnWrite();
                OfferingDetails offeringDetails3 = (OfferingDetails) detailsBuilder.instance;
                if (thanksResponse5 != null) {
                    offeringDetails3.thanksResponse = thanksResponse5;
                    offeringDetails3.bitField0 |= 4;
                    Bundle bundle = new Bundle();
                    MessageLite message = (OfferingDetails) detailsBuilder.build();
                    // The serialized message is stored under its own class name, so the reading
                    // side needs that same key.
                    bundle.putByteArray(message.getClass().getName(), message.toByteArray());
                    offeringDetailsFragment.setArguments(bundle);
                    this.fragmentHost.showFragment(offeringDetailsFragment, offeringDetailsFragment.getFragmentType());
                    OfferingsMetricsRecorder recorder = this.metricsRecorder;
                    // Display events and clearcut counts are each recorded only for types present
                    // in their map; an unknown type number first falls back to
                    // UNKNOWN_OFFERING_TYPE.
                    OfferingType forNumber = OfferingType.forNumber(submissions.get(0).offeringTypeNumber);
                    if (forNumber == null) {
                        forNumber = OfferingType.UNKNOWN_OFFERING_TYPE;
                    }
                    int size = submissions.size();
                    if (OfferingsMetricsRecorder.displayEvents.containsKey(forNumber)) {
                        recorder.eventLogger.log(OfferingsMetricsRecorder.displayEvents.get(forNumber), null);
                    }
                    // When a clearcut builder exists for the type, it is given the submission
                    // count, for example 3 for three submissions.
                    if (OfferingsMetricsRecorder.clearcutEvents.containsKey(forNumber)) {
                        long count = size;
                        com.google.android.gms.clearcut.i_2 counter = ((ClearcutEventBuilder) recorder.eventBuilders.get(OfferingsMetricsRecorder.clearcutEvents.get(forNumber))).builder;
                        if (counter != null) {
                            counter.a(0L, count);
                        }
                    }
                    return;
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Shows nothing itself; it hands a new OfferingEditorFragment2 for the type, name and details
     * to the caller through fragmentCallbacks.setResult.
     */
    @Override
    public final void submitOffering(OfferingType offeringType, String name, OfferingDetails2 offeringDetails2, FragmentCallbacks fragmentCallbacks) {
        fragmentCallbacks.setResult(OfferingEditorFragment2.newInstance(offeringType, name, offeringDetails2));
    }

    /**
     * The offering's photo URLs are enqueued on the upload controller; PhotoListCallback receives
     * the resulting list and starts the annotation upload only when the list is non-empty.
     */
    @Override
    public final void showSubmission(Offering offering) {
        this.offeringsController.enqueue(offering.photoUrls, new PhotoListCallback(this, offering));
    }

    /**
     * A logged-in user goes straight to OfferingEditorFragment for the place. Otherwise a login
     * confirmation is shown, and SignInListener opens the same editor after a successful login. A
     * null editor throws NullPointerException in both paths.
     */
    @Override
    public final void registerCallback(CacheReference<Place> placeReference) {
        if (this.accountProvider.get().isLoggedIn()) {
            BaseFragmentActivity host = this.fragmentHost;
            OfferingEditorFragment editorFragment = OfferingEditorFragment.newInstance(this.activityController, placeReference);
            if (editorFragment == null) {
                throw null;
            }
            host.showFragment(editorFragment, editorFragment.getFragmentType());
        } else {
            this.loginHelper.showConfirm(new SignInListener(this, placeReference), null);
        }
    }
}
