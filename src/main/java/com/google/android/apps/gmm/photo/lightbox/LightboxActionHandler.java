/*
 * Carries out lightbox photo actions for one gallery. Each index-based method looks up the photo
 * in the shared PhotoGalleryState and throws NullPointerException when it gets null. It then
 * forwards a request, fragment or event through fragmentManager.setResult or through one of the
 * providers reached with a(). Edit and vote requests are assembled with proto builders, and each
 * field write is paired with its own bit. Votes are posted as a PhotoVoteEvent before the query is
 * sent, and the reply goes to VoteCallback on callbackExecutor. applyPhotoInfo needs the optional
 * placemark, while isLoading just returns false without it.
 */
package com.google.android.apps.gmm.photo.lightbox;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.s;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.mapsactivity.api.ActionType;
import com.google.android.apps.gmm.mapsactivity.api.ReceiptActionRequest;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.photo.edit.PhotoEditEnvironment;
import com.google.android.apps.gmm.photo.edit.PhotoEditFragment;
import com.google.android.apps.gmm.photo.edit.PhotoEditRequestBuilder;
import com.google.android.apps.gmm.photo.edit.PhotoEditRequestProto;
import com.google.android.apps.gmm.photo.events.PhotoVoteEvent;
import com.google.android.apps.gmm.photo.lightbox.actions.PhotoVoteItem;
import com.google.android.apps.gmm.photo.lightbox.actions.PhotoVoteItemFactory;
import com.google.android.apps.gmm.photo.lightbox.api.PhotoSource;
import com.google.android.apps.gmm.photo.lightbox.spec.ControlSpec;
import com.google.android.apps.gmm.photo.media.PhotoAccount;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptionsBuilder;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.photo.media.SendMode;
import com.google.android.apps.gmm.photo.photodeletion.DeletionModule;
import com.google.android.apps.gmm.photo.photodeletion.DeletionResult;
import com.google.android.apps.gmm.photo.photodeletion.PhotoDeletionFragment;
import com.google.android.apps.gmm.photo.reportaproblem.ProblemReporter;
import com.google.android.apps.gmm.photo.upload.PhotoPickerListener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.ServiceRequestClient;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.photo.metadata.PhotoSettings;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.Query;
import com.google.maps.fuel.QueryBuilder;
import com.google.maps.entity.EnumDescriptorHolder;
import com.google.maps.entity.MapLayerInfo;
import com.google.maps.entity.TimeRange;
import com.google.maps.entity.ViewportSize;

import java.util.concurrent.Executor;

public class LightboxActionHandler implements PhotoSource {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/photo/lightbox/e");
    private final dagger.b_2<PhotoCache> actionProvider;
    public final FragmentCallbacks fragmentManager;
    private final PhotoVoteItemFactory photoVoteItemFactory;
    private final ClockProvider clientDataProvider;
    private final Executor callbackExecutor;
    private final s fragment;
    private final PhotoAccount photoAccount;
    /**
     * May be null: applyPhotoInfo throws without it, isLoading returns false, and addPhoto passes
     * it on as it is.
     */
    @f.a.a_2
    private final Place placemark;
    private final PhotoPickerListener uriHandler;
    private final ServerParameters serverParams;
    private final PhotoGalleryState photoList;
    private final dagger.b_2<ServiceRequestClient> voteService;
    private final dagger.b_2<TimelineActionListener> mapsActivityProvider;

    LightboxActionHandler(BaseFragmentActivity baseFragmentActivity, dagger.b_2<TimelineActionListener> mapsActivityProvider, dagger.b_2<PhotoCache> actionProvider, ClockProvider clientDataProvider, EventLogger eventLogger, DeletionModule deletionModule, PhotoEditEnvironment photoEditEnvironment, PhotoVoteItemFactory photoVoteItemFactory, dagger.b_2<ServiceRequestClient> voteService, Executor callbackExecutor, PhotoAccount photoAccount, PhotoGalleryState photoList, FragmentCallbacks fragmentManager, PhotoPickerListener photoHandler, ServerParameters serverParams, @f.a.a_2 Place placemark) {
        this.photoAccount = photoAccount;
        this.photoList = photoList;
        this.fragmentManager = fragmentManager;
        this.mapsActivityProvider = mapsActivityProvider;
        this.actionProvider = actionProvider;
        this.uriHandler = photoHandler;
        this.clientDataProvider = clientDataProvider;
        this.photoVoteItemFactory = photoVoteItemFactory;
        this.voteService = voteService;
        this.callbackExecutor = callbackExecutor;
        this.serverParams = serverParams;
        // The activity is kept as the fragment handed to ProblemReporter in addPhoto.
        this.fragment = baseFragmentActivity;
        this.placemark = placemark;
    }

    @Override
    public void setPosition(int position) {
        // A null photo fails here, before any action is dispatched to the listener.
        PlaceEntity2 placeEntity2 = this.photoList.getPhoto(position);
        if (placeEntity2 == null) {
            throw new NullPointerException();
        }
        this.mapsActivityProvider.a().performAction(placeEntity2, this.fragmentManager);
    }

    @Override
    public void onPhotoRemoved(int index) {
        // Same lookup as setPosition, but the listener is asked for its secondary action.
        PlaceEntity2 placeEntity2 = this.photoList.getPhoto(index);
        if (placeEntity2 == null) {
            throw new NullPointerException();
        }
        this.mapsActivityProvider.a().performSecondaryAction(placeEntity2, this.fragmentManager);
    }

    @Override
    public void selectPage(int index) {
        PlaceEntity2 placeEntity2 = this.photoList.getPhoto(index);
        if (placeEntity2 == null) {
            throw new NullPointerException();
        }
        // The photo is reported as not a receipt through a ReceiptActionRequest rather than
        // through the listener.
        this.fragmentManager.setResult(new ReceiptActionRequest(ActionType.MARK_PHOTO_AS_NOT_RECEIPT, placeEntity2));
    }

    @Override
    public void setTotal(int index) {
        PlaceEntity2 placeEntity2 = this.photoList.getPhoto(index);
        if (placeEntity2 == null) {
            throw new NullPointerException();
        }
        PhotoDeletionFragment photoDeletionFragment;
        // Photos with a local scheme skip the deletion fragment; a DeletionResult carrying true
        // and the video flag is returned at once.
        if (PhotoProtoConverter.hasLocalScheme(placeEntity2)) {
            this.fragmentManager.setResult(new DeletionResult(true, PhotoProtoConverter.isVideo(placeEntity2)));
            return;
        }
        // Missing session and extra messages fall back to their default instances, so the bundle
        // always gets image key bytes.
        Card card = placeEntity2.session;
        if (card == null) {
            card = Card.defaultInstance;
        }
        df dfVar = card.extra;
        if (dfVar == null) {
            dfVar = MapLayerInfo.DEFAULT_INSTANCE;
        }
        boolean isVideo = PhotoProtoConverter.isVideo(placeEntity2);
        photoDeletionFragment = new PhotoDeletionFragment();
        Bundle bundle = new Bundle();
        bundle.putByteArray("image_key", dfVar.G());
        bundle.putBoolean("is_video", isVideo);
        photoDeletionFragment.f(bundle);
        this.fragmentManager.setResult(photoDeletionFragment);
    }

    @Override
    public void applyPhotoDetails(PlaceEntity2 placeEntity2) {
        // The photo's locale field is parsed as a Uri and handed to the picker listener as the
        // selected photo.
        this.uriHandler.onPhotoSelected(Uri.parse(placeEntity2.locale));
    }

    @Override
    public void loadPhoto(PlaceEntity2 placeEntity2, SendMode sendMode, String str) {
        df photoEditRequestProto;
        boolean shouldSendImmediately;
        PhotoEditFragment photoEditFragment = new PhotoEditFragment();
        // Each field write below is preceded by G() and a fresh read of b_3, so it lands on the
        // instance the builder holds at that moment; bit 2 goes with sendImmediately, 4 with
        // details and 8 with label.
        PhotoEditRequestBuilder photoEditRequestBuilder = (PhotoEditRequestBuilder) (bl) PhotoEditRequestProto.DEFAULT_INSTANCE.a(br.e, null);
        // Only SEND_TO_SERVER_IMMEDIATELY yields true; every other mode, including null, yields
        // false.
        shouldSendImmediately = (sendMode == SendMode.SEND_TO_SERVER_IMMEDIATELY) ? true : false;
        photoEditRequestBuilder.G();
        PhotoEditRequestProto photoEditRequestProto1 = (PhotoEditRequestProto) photoEditRequestBuilder.b_3;
        photoEditRequestProto1.bitField |= 2;
        photoEditRequestProto1.sendImmediately = shouldSendImmediately;
        photoEditRequestBuilder.G();
        photoEditRequestProto1 = (PhotoEditRequestProto) photoEditRequestBuilder.b_3;
        // A null photo or label throws after the builder has already taken the earlier fields, and
        // no edit fragment is shown.
        if (placeEntity2 == null) {
            throw new NullPointerException();
        } else {
            photoEditRequestProto1.details = placeEntity2;
            photoEditRequestProto1.bitField |= 4;
            photoEditRequestBuilder.G();
            photoEditRequestProto1 = (PhotoEditRequestProto) photoEditRequestBuilder.b_3;
            if (str == null) {
                throw new NullPointerException();
            } else {
                photoEditRequestProto1.bitField |= 8;
                photoEditRequestProto1.label = str;
                photoEditRequestProto = (PhotoEditRequestProto) (bk) photoEditRequestBuilder.L();
                Bundle bundle = new Bundle();
                // The built request is stored in the edit fragment's arguments under its own class
                // name.
                bundle.putByteArray(photoEditRequestProto.getClass().getName(), photoEditRequestProto.G());
                photoEditFragment.f(bundle);
                this.fragmentManager.setResult(photoEditFragment);
                return;
            }
        }
    }

    @Override
    @f.a.a_2
    public ControlSpec getPhotoByUrl(String photoUrl) {
        ControlSpec controlSpec = null;
        // A vote control is offered only when the account has voting enabled or shown and the
        // gallery holds vote info for this URL; otherwise the result is null.
        if ((this.photoAccount.isVotingEnabled() || this.photoAccount.isVotingShown()) && this.photoList.getVoteInfo(photoUrl) != null) {
            PhotoVoteItemFactory photoVoteItemFactory = this.photoVoteItemFactory;
            PhotoAccount photoAccount = this.photoAccount;
            PhotoGalleryState photoGalleryState = this.photoList;
            controlSpec = new PhotoVoteItem(PhotoVoteItemFactory.checkNotNull(photoVoteItemFactory.activity.a(), 1), PhotoVoteItemFactory.checkNotNull(photoAccount, 2), PhotoVoteItemFactory.checkNotNull(this, 3), PhotoVoteItemFactory.checkNotNull(photoGalleryState, 4), PhotoVoteItemFactory.checkNotNull(photoUrl, 5));
        }
        return controlSpec;
    }

    @Override
    public void applyReview(String uuid, EnumDescriptorHolder voteType) {
        // Stays -1 only if no photo matches, and in that case the method returns before the value
        // is used.
        int actualIndex = -1;
        ViewportSize viewportSize = null;
        PlaceEntity2 placeEntity2 = null;
        // Linear scan by description where the first match wins; with photos A, B and C and a uuid
        // matching B, actualIndex becomes 1 and B's vote info is read.
        for (int i = 0; i < this.photoList.getPhotoCount(); i++) {
            PlaceEntity2 placeEntity1 = this.photoList.getPhoto(i);
            if (placeEntity1 != null && placeEntity1.description.equals(uuid)) {
                placeEntity2 = placeEntity1;
                viewportSize = this.photoList.getVoteInfo(uuid);
                actualIndex = i;
                break;
            }
        }
        if (placeEntity2 == null) {
            Logger.reportError("Cannot find photo for the id.");
            return;
        }
        // Without vote info the call ends with an error report after the loop, and no event or
        // request is sent.
        if (viewportSize != null) {
            // The stored vote type, which falls back to UNKNOWN_VOTE_TYPE for an unknown number,
            // goes to VoteCallback, while the requested voteType goes into the query and the
            // event.
            EnumDescriptorHolder actualVoteType = EnumDescriptorHolder.forNumber(viewportSize.voteTypeNumber);
            if (actualVoteType == null) {
                actualVoteType = EnumDescriptorHolder.UNKNOWN_VOTE_TYPE;
            }
            // The viewport's start and end times form a FeatureId whose hex string becomes the
            // query token; a missing viewport reads as the default instance for both times.
            TimeRange timeRange = placeEntity2.viewport;
            if (timeRange == null) {
                timeRange = TimeRange.DEFAULT_INSTANCE;
            }
            long unsignedLong = timeRange.startTime;
            timeRange = placeEntity2.viewport;
            if (timeRange == null) {
                timeRange = TimeRange.DEFAULT_INSTANCE;
            }
            String hexString = new FeatureId(unsignedLong, timeRange.endTime).toHexString();
            QueryBuilder queryProtoBuilder = (QueryBuilder) (bl) Query.defaultInstance.a(br.e, null);
            queryProtoBuilder.G();
            Query queryProto = (Query) queryProtoBuilder.b_3;
            // A null voteType is rejected only here, after the photo and its vote info have been
            // found.
            if (voteType == null) {
                throw new NullPointerException();
            }
            queryProto.bits |= 4;
            queryProto.offset = voteType.number;
            Card card = placeEntity2.session;
            if (card == null) {
                card = Card.defaultInstance;
            }
            MapLayerInfo mapLayerInfo = card.extra;
            if (mapLayerInfo == null) {
                mapLayerInfo = MapLayerInfo.DEFAULT_INSTANCE;
            }
            queryProtoBuilder.G();
            queryProto = (Query) queryProtoBuilder.b_3;
            if (mapLayerInfo == null) {
                throw new NullPointerException();
            }
            queryProto.options = mapLayerInfo;
            queryProto.bits |= 1;
            queryProtoBuilder.G();
            queryProto = (Query) queryProtoBuilder.b_3;
            queryProto.bits |= 2;
            // The photo's position in the gallery travels in the limit field.
            queryProto.limit = actualIndex;
            queryProtoBuilder.G();
            queryProto = (Query) queryProtoBuilder.b_3;
            if (hexString == null) {
                throw new NullPointerException();
            }
            queryProto.bits |= 8;
            queryProto.token = hexString;
            Query voteQuery = (Query) (bk) queryProtoBuilder.L();
            // The event is posted before the request goes out, so it does not wait for the server
            // reply.
            this.fragmentManager.setResult(new PhotoVoteEvent(placeEntity2.description, voteType));
            // VoteCallback receives the uuid and the stored vote type and runs on
            // callbackExecutor.
            this.voteService.a().send(voteQuery, new VoteCallback(this, uuid, actualVoteType), this.callbackExecutor);
            return;
        }
        Logger.reportError("Cannot find vote info for the id.");
    }

    @Override
    public void applyPhotoInfo(PhotoSettings photoSettings) {
        // Every branch sets the place on the flow options, so a null placemark is rejected before
        // the cache is fetched.
        if (this.placemark == null) {
            throw new NullPointerException();
        }
        PhotoCache photoCache = this.actionProvider.a();
        PhotoFlowOptionsBuilder optionsBuilder = PhotoFlowOptions.builder();
        // The flow action depends on the position of the metadata constant.
        switch (photoSettings.ordinal()) {
            case 1:
                photoCache.startPhotoFlow(optionsBuilder.setAction(PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_FLOW).setMetadata(photoSettings).setPlace(this.placemark).build());
                return;
            case 20:
                photoCache.startPhotoFlow(optionsBuilder.setAction(PhotoFlowAction.SHOW_REVIEW_CONTRIBUTIONS_PAGE).setMetadata(photoSettings).setPlace(this.placemark).build());
                return;
            // Every ordinal other than 1 and 20 lands here, for example ordinal 0 or 2, opening
            // the fully expanded place sheet.
            default:
                photoCache.startPhotoFlow(optionsBuilder.setAction(PhotoFlowAction.SHOW_FULLY_EXPANDED_PLACESHEET).setMetadata(photoSettings).setPlace(this.placemark).build());
                return;
        }
    }

    @Override
    public void addPhoto(PlaceEntity2 placeEntity2) {
        // The last argument is always null, and placemark may itself be null here.
        ProblemReporter.report(this.fragment, placeEntity2, this.placemark, this.clientDataProvider, this.serverParams, null);
    }

    @Override
    public boolean isLoading() {
        Place placemark = this.placemark;
        // False without a placemark; otherwise the place decides, given the server's enabled
        // feature parameters.
        return placemark != null && placemark.allowsPhotoUpload(this.serverParams.getEnableFeatureParameters());
    }
}
