/*
 * Finishes an event submission on the fragment's side. On success with a mid, it uploads the
 * selected photos with a Place built from that mid as their location, and submits any photo
 * descriptions. In both outcomes it sets the post view model's submitted flag, refreshes its host
 * and calls CurvularViews.unbind on it.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.accounts.Account;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.photo.placephotopicker.api.PhotoSelection;
import com.google.android.apps.gmm.photo.placephotopicker.api.PhotoSelectionImpl;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.au.proto.common.UploadSource;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

final class EventSubmitListener implements EventSubmitCallback {
    private final EventEditFragment owner;

    EventSubmitListener(EventEditFragment eventEditFragment) {
        this.owner = eventEditFragment;
    }

    @Override
    public final void onSubmitted(String str) {
        // A null mid skips all photo work, but the post is still marked as submitted below.
        if (str != null) {
            PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
            // The Place is built from a RouteDetails message that carries only the mid, and it
            // becomes the location info for the photo upload.
            RouteDetailsBuilder routeDetailsBuilder = (RouteDetailsBuilder) (com.google.ag.bl) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            routeDetailsBuilder.G();
            RouteDetails routeDetails = (RouteDetails) routeDetailsBuilder.b_3;
            if (str == null) {
                throw new NullPointerException();
            }
            routeDetails.bitField0_ |= 4;
            routeDetails.mid = str;
            Place place = placeMarkBuilder.applyEntity((RouteDetails) (com.google.ag.bk) routeDetailsBuilder.L()).build();
            PlaceEventsPresenter placeEventsPresenter = this.owner.photoListState;
            ImmutableList.Builder photoListBuilder = ImmutableList.builder();
            // The presenter's photoHelper turns each selected photo into an upload entry; an empty
            // selection gives an empty list, and then no upload is made.
            for (Photo photo : placeEventsPresenter.photos) {
                photoListBuilder.add(placeEventsPresenter.photoHelper.createUpload(photo));
            }
            List photoList = photoListBuilder.build();
            Map<String, String> map = this.owner.photoListState.selectedDescriptions;
            PhotoSelection photoSelection = new PhotoSelectionImpl(map);
            if (!photoList.isEmpty()) {
                PhotoManager photoManager = this.owner.photoProvider.get();
                AccountId accountId = this.owner.loginController.getAccountId();
                // Uploading requires an account: a missing AccountId throws NullPointerException,
                // and an AccountId without an Account throws UnsupportedOperationException.
                if (accountId == null) {
                    throw new NullPointerException();
                }
                Account account = accountId.account;
                if (account == null) {
                    throw new UnsupportedOperationException();
                }
                photoManager.uploadPhotos(account.name, UploadSource.EVENTS_UGC, new PhotoLocationInfo(place), photoList, null);
            }
            // Descriptions are sent keyed by the mid whether or not any photos were uploaded in
            // this call.
            if (!photoSelection.getDescriptions().isEmpty()) {
                this.owner.experienceDetailsLoader.submitDescriptions(photoSelection, str, false);
            }
        }
        EventPostController eventPostController = this.owner.eventsViewModel;
        // submitted becomes true here even when the mid was null.
        eventPostController.submitted = true;
        eventPostController.host.refresh();
        CurvularViews.unbind(eventPostController);
    }

    @Override
    public final void onDismissed() {
        EventPostController eventPostController = this.owner.eventsViewModel;
        // Failure sets submitted to false, then refreshes and unbinds the same view model as the
        // success path.
        eventPostController.submitted = false;
        eventPostController.host.refresh();
        CurvularViews.unbind(eventPostController);
    }
}
