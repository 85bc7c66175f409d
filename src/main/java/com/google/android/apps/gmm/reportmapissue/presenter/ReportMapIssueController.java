/*
 * Acts on a submitted report before passing it on to ReportMapIssueView. If the issue has photos
 * and an account is selected, it converts the selected and pending photos to MediaItems and
 * uploads them in one call, tagged with the report title and the issue's location. If the issue is
 * not pending, it replaces the page's Place with a copy carrying a submitted-status PlaceUpdate.
 * The superclass handler then always runs last.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import android.accounts.Account;
import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.base.activity.api.ActivityHelper;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.PlaceRequestBuilder;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.reportmapissue.model.LocationState;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.overlay.MapIssueRequestBuilder;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.proto.PlaceUpdate;
import com.google.maps.proto.PlaceUpdateBuilder;
import com.google.maps.proto.PlaceUpdateStatus;
import com.google.maps.proto.Summary2;
import com.google.protos.maps.model.SubmittedReport;
import com.google.protos.maps.model.enums.UploadEntryPoint;
import com.google.o.source.ShareTarget;

import java.util.ArrayList;
import java.util.List;

public class ReportMapIssueController extends ReportMapIssueView {
    private final ReportIssueModel issue;
    private final ResultCallback<Place> mapPage;
    private final AccountManager2 loginManager;
    private final PhotoFactory photoUploader;
    private final PhotoManager photoSubmitter;

    public ReportMapIssueController(ReportIssueModel issue, ResultCallback<Place> mapApiPage, Activity activity, ActivityHelper uiHelper, ReportMapIssueNavigator reportIssueData, ViewController viewFactory, AccountManager2 loginManager, PhotoFactory photoUploader, PhotoManager photoSubmitter) {
        super(activity, uiHelper, reportIssueData, viewFactory);
        this.issue = issue;
        this.mapPage = mapApiPage;
        this.loginManager = loginManager;
        this.photoUploader = photoUploader;
        this.photoSubmitter = photoSubmitter;
    }

    @Override
    public final void onReportSubmitted(SubmittedReport report, boolean pendingSuccess) {
        // The upload needs a non-null report, at least one selected or pending photo, and a
        // selected account; otherwise it is skipped.
        if (report != null) {
            // Both photo lists are copied before the empty check, so the check reads a snapshot of
            // each; for example, 0 selected and 2 pending still goes ahead.
            if (!(new ArrayList<>(this.issue.selectedItems.photos).isEmpty() && new ArrayList<>(this.issue.pendingItems.photos).isEmpty())) {
                AccountId selectedAccount = this.loginManager.getSelectedAccount();
                if (selectedAccount != null) {
                    Account account = selectedAccount.account;
                    // A selected AccountId without an Account throws UnsupportedOperationException
                    // rather than skipping the upload.
                    if (account == null) {
                        throw new UnsupportedOperationException();
                    }
                    String str = account.name;
                    String str2 = report.title;
                    LocationState location = this.issue.locationField;
                    // The map location wins over the default location; when both are null, no
                    // location is set on the place request.
                    LatLng2 latLng2 = location.mapLocation != null ? location.mapLocation : location.defaultLocation;
                    PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
                    PlaceRequestBuilder placeRequestBuilder = placeMarkBuilder.builder;
                    if (str2 == null) {
                        // A null report title becomes an empty place name.
                        str2 = "";
                    }
                    placeRequestBuilder.placeName = str2;
                    if (latLng2 != null) {
                        placeRequestBuilder.setLocation(latLng2);
                    }
                    // Capacity is the combined size of both lists, since every photo adds exactly
                    // one MediaItem.
                    List<MediaItem> arrayList = new ArrayList<>(new ArrayList<>(this.issue.selectedItems.photos).size() + new ArrayList<>(this.issue.pendingItems.photos).size());
                    List selected = new ArrayList<>(this.issue.selectedItems.photos);
                    int size = selected.size();
                    // Selected photos are converted as they are, without a caption or an issue id.
                    for (int i = 0; i < size; i++) {
                        Photo photoImage = (Photo) selected.get(i);
                        arrayList.add(this.photoUploader.toMediaItem(photoImage));
                    }
                    List pending = new ArrayList<>(this.issue.pendingItems.photos);
                    size = pending.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        Photo photo = (Photo) pending.get(i2);
                        MediaItem photoBean = this.photoUploader.toMediaItem(photo);
                        // Every pending photo gets the same caption, the one on pendingItems.
                        photoBean.setCaption(this.issue.pendingItems.caption);
                        // The issue id is copied only when bit 4 of presence is set; for example,
                        // presence 5 gives 5 & 4 = 4 and it is copied, while presence 3 gives 0
                        // and it is not.
                        if ((report.presence & 4) == 4) {
                            photoBean.setIssueId(report.issueId);
                        }
                        arrayList.add(photoBean);
                    }
                    // All photos go up in a single call with the account name, the
                    // report-a-problem entry point and a location built from the place mark above.
                    this.photoSubmitter.uploadPhotos(str, UploadEntryPoint.REPORT_A_PROBLEM, new PhotoLocationInfo(placeMarkBuilder.build(), ShareTarget.LOCAL), arrayList, null);
                }
            }
        }
        // Pending issues leave the page's place unchanged.
        if (!this.issue.isPending) {
            ResultCallback resultCallback = this.mapPage;
            Place place = (Place) resultCallback.get();
            if (place == null) {
                throw new NullPointerException();
            }
            PlaceUpdateBuilder delta = (PlaceUpdateBuilder) PlaceUpdate.DEFAULT_INSTANCE.a(br.e, null);
            // The status is stored as status - 1 with bit 1 of presence; a status of 0 throws
            // before anything is set.
            int status = PlaceUpdateStatus.SUBMITTED;
            delta.G();
            PlaceUpdate placeUpdate = (PlaceUpdate) delta.b_3;
            if (status == 0) {
                throw new NullPointerException();
            }
            placeUpdate.presence |= 1;
            placeUpdate.status = status - 1;
            // The summary comes from MapIssueRequestBuilder.buildReport for this issue and place,
            // and it is stored with bit 16 of presence.
            Summary2 summary = MapIssueRequestBuilder.buildReport(this.issue, place);
            delta.G();
            PlaceUpdate placeUpdate2 = (PlaceUpdate) delta.b_3;
            if (summary == null) {
                throw new NullPointerException();
            }
            placeUpdate2.summary = summary;
            placeUpdate2.presence |= 16;
            delta.G();
            placeUpdate2 = (PlaceUpdate) delta.b_3;
            // Bit 4 of presence is set with active = false.
            placeUpdate2.presence |= 4;
            placeUpdate2.active = false;
            PlaceUpdate builtUpdate = (PlaceUpdate) ((bk) delta.L());
            // The update goes on a rebuilt copy of the place, in hoursInfo, and set writes that
            // copy back to the page.
            PlaceMarkBuilder f = place.toBuilder();
            f.builder.hoursInfo = builtUpdate;
            place = f.build();
            resultCallback.set(place);
        }
        // Runs for every call, with a null report and for pending issues too, and only after the
        // upload and the place update.
        super.onReportSubmitted(report, pendingSuccess);
    }
}
