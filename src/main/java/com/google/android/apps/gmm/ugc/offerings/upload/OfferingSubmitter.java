/*
 * Drives one offering submission. It turns the request's photos into media items and starts their
 * upload, then submits the offering either once the uploads settle or at once when there are no
 * photos. When follow-up is requested, it builds a follow-up request shaped by the offering origin
 * and sends it; the reply comes back through OfferingResponseCallback to notifyThanks, which shows
 * the thanks dialog. The guard is finished on early exits, when no follow-up is wanted, and in
 * notifyThanks once a reply is stored. placeState must hold a place before submitOffering is
 * called.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ItemReference;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.photo.media.MediaCounts;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController;
import com.google.common.base.Optional;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.logging.aq;
import com.google.common.util.a.cc;
import com.google.o.source.ShareTarget;
import com.google.maps.fuel.Directions;
import com.google.maps.fuel.Leg;
import com.google.maps.fuel.LegBuilder;
import com.google.maps.fuel.Operation;
import com.google.maps.fuel.StepList2;
import com.google.maps.offering.OfferingType;
import com.google.photos.upload.proto.client.UploadSource;

import java.util.List;

public class OfferingSubmitter {

    private final ThanksDialogController thanksManager;
    /**
     * OfferingResultListener reads this to submit the contribution after the uploads finish.
     */
    public final SubmissionService offeringClient;
    private final PhotoFactory photoStore;
    private final PhotoUploadController uploadController;
    private final PhotoManager photoUploader;
    private final BundleProvider submitter;
    private final AccountManager2 loginManager;
    private final OfferingGuard guard;

    /**
     * OfferingResultListener also reads this to track the submission future.
     */
    public final OfferingsController resultHandler;

    /**
     * Holds the place being contributed to. submitOffering throws if it is empty, while
     * notifyThanks accepts a null reference.
     */
    public ItemReference<Place> placeState = new ItemReference<>(null, null, true, true);

    /**
     * Reply to the follow-up request. OfferingResponseCallback sets it, and it is cleared only
     * when the thanks dialog is shown.
     */
    public Optional<Operation> offeringResponse = (Optional<Operation>) (Optional) Optional.absent();

    protected OfferingSubmitter(PhotoFactory photoStore,
        PhotoManager photoUploader,
        ThanksDialogController thanksManager,
        OfferingsController resultHandler, AccountManager2 loginManager,
        SubmissionService offeringClient,
        PhotoUploadController uploadController,
        BundleProvider submitter,
        OfferingGuard guard) {
        this.photoStore = photoStore;
        this.photoUploader = photoUploader;
        this.thanksManager = thanksManager;
        this.resultHandler = resultHandler;
        this.loginManager = loginManager;
        this.offeringClient = offeringClient;
        this.uploadController = uploadController;
        this.submitter = submitter;
        this.guard = guard;
    }

    /**
     * Returns without waiting for uploads or replies; all later work runs through the listeners
     * and callbacks created here.
     */
    public final void submitOffering(OfferingRequest request) {
        Place place = this.placeState.get();
        // Throws when no place is loaded, before any upload starts.
        place.getClass();
        String gaiaId = this.loginManager.getGaiaId();
        // Without an account id, the guard is closed and neither an upload nor a submission
        // happens.
        if (gaiaId == null) {
            guard.finish();
            return;
        }
        // Each photo is mapped through photoStore::createMediaItem, and the mapped items are
        // gathered into mediaItems, which is reused for the upload, the keys and the counts.
        List<Photo> photoList = request.photos();
        cr fluentPhotos;
        if (photoList instanceof cr) {
            fluentPhotos = (cr) photoList;
        } else {
            fluentPhotos = new cs(photoList, photoList);
        }
        ao toMediaItem = (ao<Photo, MediaItem>) photoStore::createMediaItem;
        Iterable photoIterable = (Iterable) fluentPhotos.a.or(fluentPhotos);
        if (photoIterable == null) {
            throw new NullPointerException();
        }
        cr photos = (cr) new gz(photoIterable, toMediaItem);
        en mediaItems = en.a((Iterable) photos.a.or(photos));

        // With photos, OfferingResultListener submits the offering later, after the uploads
        // settle. Without photos, it is submitted here with an empty key list.
        if (!mediaItems.isEmpty()) {
            photoUploader.uploadPhotos(gaiaId,
                UploadSource.OFFERING,
                new PhotoLocationInfo(place, ShareTarget.LOCAL),
                mediaItems,
                null);
            cr fluentMediaItems;
            if ((Object) mediaItems instanceof cr) {
                fluentMediaItems = (cr) (Object) mediaItems;
            } else {
                fluentMediaItems = new cs(mediaItems, mediaItems);
            }
            // Each item's key is its URI string. enqueue throws IllegalArgumentException if any of
            // these strings is empty.
            ao toUploadKey = UploadToStringFunction.INSTANCE;
            Iterable mediaIterable = (Iterable) fluentMediaItems.a.or(fluentMediaItems);
            if (mediaIterable == null) {
                throw new NullPointerException();
            }
            if (toUploadKey == null) {
                throw new NullPointerException();
            }
            cr uploadKeys = (cr) new gz(mediaIterable, toUploadKey);
            // The listener fires later with the server keys of the successful uploads only.
            uploadController.enqueue(
                en.a((Iterable) uploadKeys.a.or(uploadKeys)),
                new OfferingResultListener(this, request));
        } else {
            OfferingsController offeringsController = resultHandler;
            cc<StepList2> futureStepList = offeringClient.submitContribution(request.offering(),
                request.origin(),
                en.c());
            // A type number with no matching enum constant falls back to UNKNOWN_OFFERING_TYPE.
            OfferingType offeringType = OfferingType.forNumber(request.offering().offeringType);
            offeringsController.trackSubmission(futureStepList,
                offeringType == null ? OfferingType.UNKNOWN_OFFERING_TYPE : offeringType);
        }
        // Without follow-up, the guard closes now, even though uploads may still be running.
        if (!request.requestsFollowUp()) {
            guard.finish();
            return;
        }

        // placeState is read again here and must still hold a place.
        Place currentPlace = placeState.get();
        currentPlace.getClass();
        FeatureId featureId = currentPlace.getFeatureId();
        // The counts come from the place's feature id and the media items built above.
        MediaCounts counts = new MediaCounts(featureId, mediaItems);
        LegBuilder legBuilder;
        Directions nonGuiceMockDirections;
        // Origin ordinals 2 and 5 get a leg with the lowest distance bit set and a duration of 1.
        // Ordinal 5 also replaces the counts with an empty one, and ordinal 6 uses an unmodified
        // default leg.
        switch (request.origin().ordinal()) {
            case 2: {
                legBuilder = (LegBuilder) (bl) Leg.DEFAULT_INSTANCE.a(br.e, null);
                legBuilder.G();
                Leg leg = (Leg) legBuilder.b_3;
                leg.distance = 1 | leg.distance;
                leg.duration = 1;
                nonGuiceMockDirections = BundleProvider.buildRequest(counts, legBuilder);
                break;
            }
            case 5: {
                // This origin discards the media counts computed from the place and photos.
                counts = new MediaCounts(null, 0, 0);
                legBuilder = (LegBuilder) (bl) Leg.DEFAULT_INSTANCE.a(br.e, null);
                legBuilder.G();
                Leg leg = (Leg) legBuilder.b_3;
                leg.distance = 1 | leg.distance;
                leg.duration = 1;
                nonGuiceMockDirections = BundleProvider.buildRequest(counts, legBuilder);
                break;
            }
            case 6:
                nonGuiceMockDirections = BundleProvider.buildRequest(
                    counts, (LegBuilder) (bl) Leg.DEFAULT_INSTANCE.a(br.e, null));
                break;
            // Any other origin closes the guard and sends nothing, so notifyThanks is never
            // reached for it.
            default:
                request.origin();
                guard.finish();
                return;
        }
        // The reply goes to OfferingResponseCallback, which stores it and calls notifyThanks.
        submitter.send(nonGuiceMockDirections, new OfferingResponseCallback(this));
    }

    /**
     * Shows thanks at most once per stored reply. With no reply it does nothing; otherwise it
     * finishes the guard, and it shows thanks and clears the reply only if the guard was active
     * before that finish.
     */
    public final void notifyThanks() {
        if (offeringResponse.isPresent()) {
            // isActive is read before finish, so the decision reflects the guard's state from
            // before this call closed it.
            boolean thanksPending = guard.isActive();
            guard.finish();
            if (thanksPending) {
                ThanksDialogController thanksController = thanksManager;
                Operation thanksResponse = offeringResponse.get();
                aq eventCodeAdd = aq.afl;
                aq eventCodeRemove = aq.afm;
                ItemReference<Place> placeCallback = placeState;
                thanksController.showThanks(thanksResponse, eventCodeAdd,
                    eventCodeRemove, placeCallback != null ? placeCallback.get() : null);
                // Clearing the reply means a repeated call cannot show the dialog again.
                offeringResponse = (Optional<Operation>) (Optional) Optional.absent();
            }
        }
    }
}
