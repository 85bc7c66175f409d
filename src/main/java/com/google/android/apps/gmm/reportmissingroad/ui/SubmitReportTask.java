/*
 * Runs when the submit button fires: it checks connectivity, and if online builds a ReportRequest
 * from the presenter's MissingRoadReport and hands it to the submitter's client; if offline it
 * only shows a message dialog. State is shared through SubmitButtonModel.missingRoadPresenter,
 * which keeps the lazily created submitter and progress dialog, so repeated runs reuse them. The
 * request is assembled bottom-up: a list of ReportItems is copied into ContributionItems, wrapped
 * in a Contribution, then joined with a map context, a camera context and thanks parameters. The
 * outcome arrives through submitter.callback, not in this task.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import android.app.ProgressDialog;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.base.views.dialog.DialogManager;
import com.google.android.apps.gmm.base.views.dialog.Dialogs;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportmissingroad.model.MissingRoadReport;
import com.google.android.apps.gmm.reportmissingroad.submit.MissingRoadReportSubmitter;
import com.google.android.apps.gmm.reportmissingroad.submit.MissingRoadReportSubmitterFactory;
import com.google.android.apps.gmm.shared.connectivity.NetworkStatus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.thanks.util.ThanksRequests;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.ReportRequest;
import com.google.au.proto.ReportRequestBuilder;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.maps.camera.Camera;
import com.google.maps.fuel.ThanksParams;
import com.google.maps.proto.CameraContext;
import com.google.maps.proto.CameraContextBuilder;
import com.google.maps.proto.Contribution;
import com.google.maps.proto.ContributionBuilder;
import com.google.maps.proto.ContributionItems;
import com.google.maps.proto.ContributionItemsBuilder;
import com.google.maps.proto.GeoPoint;
import com.google.maps.proto.GeometrySource;
import com.google.maps.proto.GeometrySourceBuilder;
import com.google.maps.proto.GeometrySourceType;
import com.google.maps.proto.MapMode;
import com.google.maps.proto.MissingRoadReportType;
import com.google.maps.proto.ReportItem;
import com.google.maps.proto.ReportItemBuilder;
import com.google.maps.proto.ReportItemValue;
import com.google.maps.proto.ReportItemValueBuilder;
import com.google.maps.proto.ReportMapContext;
import com.google.maps.proto.ReportMapContextBuilder;
import com.google.maps.proto.ReportSurface;
import com.google.maps.proto.RoadCoarseCategory;
import com.google.maps.proto.geometry.Polyline;
import com.google.maps.proto.geometry.PolylineBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only the button model; every run reads the rest through model.missingRoadPresenter at the
 * time it runs.
 */
final class SubmitReportTask implements Runnable {
    private final SubmitButtonModel presenter;

    SubmitReportTask(SubmitButtonModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        SubmitButtonModel model = this.presenter;
        // The submitter is created lazily on the first submission.
        if (model.missingRoadPresenter.submitter == null) {
            MissingRoadReportSubmitterFactory factory = model.missingRoadPresenter.submitterFactory;
            MissingRoadReport report = model.missingRoadPresenter.report;
            // Arguments 1, 2 and 4 to 8 are wrapped in the submitter factory's
            // checkArgumentNotNull with their positions; layersControllerProvider, position 3, is
            // passed as it is. The new submitter is stored on the presenter, so later runs skip
            // this block.
            model.missingRoadPresenter.submitter = new MissingRoadReportSubmitter(
                    MissingRoadReportSubmitterFactory.checkArgumentNotNull(report, 1),
                    MissingRoadReportSubmitterFactory.checkArgumentNotNull(model.missingRoadPresenter, 2),
                    factory.layersControllerProvider,
                    MissingRoadReportSubmitterFactory.checkArgumentNotNull(factory.networkStatusProvider.a(), 4),
                    MissingRoadReportSubmitterFactory.checkArgumentNotNull(factory.reportClientProvider.a(), 5),
                    MissingRoadReportSubmitterFactory.checkArgumentNotNull(factory.mapContainerProvider.a(), 6),
                    MissingRoadReportSubmitterFactory.checkArgumentNotNull(factory.executorProvider.a(), 7),
                    MissingRoadReportSubmitterFactory.checkArgumentNotNull(factory.clockProvider.a(), 8)
            );
        }
        // Connectivity comes from the submitter's NetworkStatus, which is why the submitter has to
        // exist before this point.
        NetworkStatus networkStatus = model.missingRoadPresenter.submitter.networkStatus;
        boolean isConnected;
        // Three cases: an enabled offline override wins even with a live network, missing network
        // info counts as offline, and otherwise the network info's own connected state decides.
        if (networkStatus.offlineOverride.isEnabled()) {
            isConnected = false;
        } else if (networkStatus.networkInfo == null) {
            isConnected = false;
        } else {
            isConnected = networkStatus.networkInfo.isConnected();
        }
        if (isConnected) {
            // The model's enabled flag is cleared and the model passed to ed.a before any request
            // is built.
            model.enabled = false;
            ed.a(model);
            // Created once with the SENDING text and kept on the presenter; later runs show the
            // same dialog instance again.
            if (model.missingRoadPresenter.progressDialog == null) {
                model.missingRoadPresenter.progressDialog = new ProgressDialog(model.missingRoadPresenter.activity, 0);
                model.missingRoadPresenter.progressDialog.setMessage(
                        model.missingRoadPresenter.activity.getString(R.string.SENDING));
            }
            model.missingRoadPresenter.progressDialog.show();
            MissingRoadReportSubmitter submitter = model.missingRoadPresenter.submitter;
            // The submitter must be non-null and the code must be on the UI thread; either failure
            // throws before any item is built.
            if (submitter == null) {
                throw new NullPointerException();
            }
            if (!ThreadType.UI_THREAD.isCurrentThread()) {
                throw new IllegalStateException();
            }
            // Items are appended in a fixed order: route marker, address, location or path, road
            // category, notes; they are copied into the request in that same order.
            List<ReportItem> itemList = new ArrayList<>();
            // Route metadata item.
            ReportItemBuilder routeItemBuilder = (ReportItemBuilder) ReportItem.DEFAULT_INSTANCE.a(br.e, null);
            routeItemBuilder.G();
            ((ReportItem) routeItemBuilder.b_3).bitField0 |= 1;
            ((ReportItem) routeItemBuilder.b_3).type = 14;
            ReportItemValueBuilder routeValueBuilder =
                    (ReportItemValueBuilder) ReportItemValue.DEFAULT_INSTANCE.a(br.e, null);
            routeValueBuilder.G();
            ((ReportItemValue) routeValueBuilder.b_3).bitField0 |= 2;
            ((ReportItemValue) routeValueBuilder.b_3).stringValue = "gcid:route";
            routeItemBuilder.G();
            ((ReportItem) routeItemBuilder.b_3).value = (ReportItemValue) routeValueBuilder.L();
            ((ReportItem) routeItemBuilder.b_3).bitField0 |= 4;
            itemList.add((ReportItem) routeItemBuilder.L());
            // Zero-width spaces (U+200B) are removed before trimming, so a name made only of them
            // and whitespace ends up empty.
            String address = submitter.report.nameField.text.replace("\u200b", "").trim();
            // The address item is added only when bf.a returns false for the cleaned text; its
            // value goes into stringValue with bit 2.
            if (!bf.a(address)) {
                // Address item.
                ReportItemBuilder itemBuilder = (ReportItemBuilder) ReportItem.DEFAULT_INSTANCE.a(br.e, null);
                itemBuilder.G();
                ((ReportItem) itemBuilder.b_3).bitField0 |= 1;
                ((ReportItem) itemBuilder.b_3).type = 1;
                ReportItemValueBuilder valueBuilder =
                        (ReportItemValueBuilder) ReportItemValue.DEFAULT_INSTANCE.a(br.e, null);
                valueBuilder.G();
                ReportItemValue addressValue = (ReportItemValue) valueBuilder.b_3;
                if (address == null) {
                    throw new NullPointerException();
                }
                addressValue.bitField0 |= 2;
                addressValue.stringValue = address;
                itemBuilder.G();
                ((ReportItem) itemBuilder.b_3).value = (ReportItemValue) valueBuilder.L();
                ((ReportItem) itemBuilder.b_3).bitField0 |= 4;
                itemList.add((ReportItem) itemBuilder.L());
            }
            // Location handling branches on the number of points in the report's path: none, one,
            // or several.
            List<LatLng2> path = en.a(submitter.report.path);
            if (path.isEmpty()) {
                // An empty path is only logged: no location item is added, and the request is
                // still built and sent without one.
                Logger.reportError("Location or path for the missing road is required.");
            } else if (path.size() == 1) {
                // Single point location.
                ReportItemBuilder itemBuilder = (ReportItemBuilder) ReportItem.DEFAULT_INSTANCE.a(br.e, null);
                itemBuilder.G();
                ((ReportItem) itemBuilder.b_3).bitField0 |= 1;
                ((ReportItem) itemBuilder.b_3).type = 5;
                ReportItemValueBuilder valueBuilder =
                        (ReportItemValueBuilder) ReportItemValue.DEFAULT_INSTANCE.a(br.e, null);
                // The single point is stored as a GeoPoint value with bit 8, and its geometry
                // source is UNSPECIFIED, unlike the USER_PROVIDED source used for paths.
                GeoPoint point = path.get(0).toProto();
                valueBuilder.G();
                ReportItemValue pointLocation = (ReportItemValue) valueBuilder.b_3;
                if (point == null) {
                    throw new NullPointerException();
                }
                pointLocation.point = point;
                pointLocation.bitField0 |= 8;
                itemBuilder.G();
                ((ReportItem) itemBuilder.b_3).value = (ReportItemValue) valueBuilder.L();
                ((ReportItem) itemBuilder.b_3).bitField0 |= 4;
                GeometrySourceBuilder sourceBuilder =
                        (GeometrySourceBuilder) GeometrySource.DEFAULT_INSTANCE.a(br.e, null);
                sourceBuilder.G();
                ((GeometrySource) sourceBuilder.b_3).bitField0 |= 1;
                ((GeometrySource) sourceBuilder.b_3).type = GeometrySourceType.UNSPECIFIED.number;
                itemBuilder.G();
                ((ReportItem) itemBuilder.b_3).geometrySource = (GeometrySource) sourceBuilder.L();
                ((ReportItem) itemBuilder.b_3).bitField0 |= 8;
                itemList.add((ReportItem) itemBuilder.L());
            } else {
                // Path of several points.
                ReportItemBuilder itemBuilder = (ReportItemBuilder) ReportItem.DEFAULT_INSTANCE.a(br.e, null);
                itemBuilder.G();
                ((ReportItem) itemBuilder.b_3).bitField0 |= 1;
                ((ReportItem) itemBuilder.b_3).type = 6;
                ReportItemValueBuilder valueBuilder =
                        (ReportItemValueBuilder) ReportItemValue.DEFAULT_INSTANCE.a(br.e, null);
                PolylineBuilder polylineBuilder = (PolylineBuilder) Polyline.DEFAULT_INSTANCE.a(br.e, null);
                // The first point's delta is taken from 0, so it holds the absolute scaled value;
                // each later delta is from the point before. Example: points (10.5, 20.0) then
                // (10.25, 20.5) give latitude deltas 105000000 and -2500000, and longitude deltas
                // 200000000 and 5000000.
                int previousLatE7;
                int previousLngE7 = previousLatE7 = 0;
                for (LatLng2 point : path) {
                    // Output a delta encoded series of points.
                    int latE7 = (int) (point.latitude * 1E7);
                    int lngE7 = (int) (point.longitude * 1E7);
                    int latDelta = latE7 - previousLatE7;
                    polylineBuilder.G();
                    Polyline latPolyline = (Polyline) polylineBuilder.b_3;
                    // The latitude and longitude lists are each prepared the same way before
                    // appending, and both gain one entry per point, so they stay the same length.
                    if (!latPolyline.latE7Deltas.a()) {
                        latPolyline.latE7Deltas = bk.a(latPolyline.latE7Deltas);
                    }
                    latPolyline.latE7Deltas.d(latDelta);
                    int lngDelta = lngE7 - previousLngE7;
                    polylineBuilder.G();
                    Polyline lngPolyline = (Polyline) polylineBuilder.b_3;
                    if (!lngPolyline.lngE7Deltas.a()) {
                        lngPolyline.lngE7Deltas = bk.a(lngPolyline.lngE7Deltas);
                    }
                    lngPolyline.lngE7Deltas.d(lngDelta);
                    // The previous values are the truncated integers, not the raw degrees, so
                    // truncation error does not build up: adding the deltas in order gives back
                    // each point's scaled value exactly.
                    previousLngE7 = lngE7;
                    previousLatE7 = latE7;
                }
                valueBuilder.G();
                ((ReportItemValue) valueBuilder.b_3).polyline = (Polyline) polylineBuilder.L();
                ((ReportItemValue) valueBuilder.b_3).bitField0 |= 16;
                itemBuilder.G();
                ((ReportItem) itemBuilder.b_3).value = (ReportItemValue) valueBuilder.L();
                ((ReportItem) itemBuilder.b_3).bitField0 |= 4;
                GeometrySourceBuilder sourceBuilder =
                        (GeometrySourceBuilder) GeometrySource.DEFAULT_INSTANCE.a(br.e, null);
                sourceBuilder.G();
                ((GeometrySource) sourceBuilder.b_3).bitField0 |= 1;
                ((GeometrySource) sourceBuilder.b_3).type = GeometrySourceType.USER_PROVIDED.number;
                itemBuilder.G();
                ((ReportItem) itemBuilder.b_3).geometrySource = (GeometrySource) sourceBuilder.L();
                ((ReportItem) itemBuilder.b_3).bitField0 |= 8;
                itemList.add((ReportItem) itemBuilder.L());
            }
            // Road category item.
            if (!submitter.report.roadCategory.equals(RoadCoarseCategory.UNKNOWN_ROAD_COARSE_CATEGORY)) {
                ReportItemBuilder itemBuilder = (ReportItemBuilder) ReportItem.DEFAULT_INSTANCE.a(br.e, null);
                itemBuilder.G();
                ((ReportItem) itemBuilder.b_3).bitField0 |= 1;
                ((ReportItem) itemBuilder.b_3).type = 47;
                ReportItemValueBuilder valueBuilder =
                        (ReportItemValueBuilder) ReportItemValue.DEFAULT_INSTANCE.a(br.e, null);
                RoadCoarseCategory category = submitter.report.roadCategory;
                valueBuilder.G();
                ReportItemValue categoryLocation = (ReportItemValue) valueBuilder.b_3;
                if (category == null) {
                    throw new NullPointerException();
                }
                categoryLocation.bitField0 |= 512;
                categoryLocation.enumValue = category.number;
                itemBuilder.G();
                ((ReportItem) itemBuilder.b_3).value = (ReportItemValue) valueBuilder.L();
                ((ReportItem) itemBuilder.b_3).bitField0 |= 4;
                itemList.add((ReportItem) itemBuilder.L());
            }
            // Free text comment item.
            String description = submitter.report.notes;
            // Unlike the address, notes are not stripped of zero-width spaces or trimmed; bf.a
            // alone decides, and the text goes straight into the item's own text field with bit 16
            // instead of a ReportItemValue.
            if (!bf.a(description)) {
                ReportItemBuilder itemBuilder = (ReportItemBuilder) ReportItem.DEFAULT_INSTANCE.a(br.e, null);
                itemBuilder.G();
                ((ReportItem) itemBuilder.b_3).bitField0 |= 1;
                ((ReportItem) itemBuilder.b_3).type = 13;
                itemBuilder.G();
                ReportItem commentItem = (ReportItem) itemBuilder.b_3;
                if (description == null) {
                    throw new NullPointerException();
                }
                commentItem.bitField0 |= 16;
                commentItem.text = description;
                itemList.add((ReportItem) itemBuilder.L());
            }

            int opt_in_state;
            // Satellite mode is reported only while the SATELLITE layer is enabled; every other
            // layer state reports NORMAL.
            if (submitter.layersControllerProvider.a().getLayerState().isEnabled(LayerType.SATELLITE)) {
                opt_in_state = MapMode.SATELLITE;
            } else {
                opt_in_state = MapMode.NORMAL;
            }

            // The camera may be null; both contexts below handle that case.
            Camera camera = submitter.mapContainer.getCamera();
            ReportMapContextBuilder cooltext =
                    (ReportMapContextBuilder) ReportMapContext.DEFAULT_INSTANCE.a(br.e, null);
            MissingRoadReportType reportType = submitter.report.reportType;
            cooltext.G();
            ReportMapContext cooltext1 = (ReportMapContext) cooltext.b_3;
            // The report type is required: a null type throws before the request is sent, and its
            // number is stored with bit 1.
            if (reportType == null) {
                throw new NullPointerException();
            }
            cooltext1.bitField0 |= 1;
            cooltext1.reportType = reportType.number;
            // The surface is a fixed constant of the submitter, stored with bit 32, not taken from
            // the report.
            ReportSurface viewPort = MissingRoadReportSubmitter.REPORT_SURFACE;
            cooltext.G();
            ReportMapContext cooltext2 = (ReportMapContext) cooltext.b_3;
            if (viewPort == null) {
                throw new NullPointerException();
            }
            cooltext2.surface = viewPort;
            cooltext2.bitField0 |= 32;
            cooltext.G();
            ReportMapContext cooltext3 = (ReportMapContext) cooltext.b_3;
            // A MapMode constant n is stored as n minus 1 with bit 4, and a constant of 0 is
            // rejected with NullPointerException before the subtraction.
            if (opt_in_state == 0) {
                throw new NullPointerException();
            }
            cooltext3.bitField0 |= 4;
            cooltext3.mapMode = opt_in_state - 1;

            // The camera context is always attached to the request; with a null camera it goes out
            // with no camera, and the map context lacks one too.
            CameraContextBuilder cameraContextBuilder =
                    (CameraContextBuilder) CameraContext.DEFAULT_INSTANCE.a(br.e, null);
            // A non-null camera is set on both the map context, with bit 8, and the camera
            // context, with bit 4.
            if (camera != null) {
                cooltext.G();
                ReportMapContext mapContextWithCamera = (ReportMapContext) cooltext.b_3;
                if (camera == null) {
                    throw new NullPointerException();
                }
                mapContextWithCamera.camera = camera;
                mapContextWithCamera.bitField0 |= 8;
                cameraContextBuilder.G();
                CameraContext cameraContext = (CameraContext) cameraContextBuilder.b_3;
                if (camera == null) {
                    throw new NullPointerException();
                }
                cameraContext.camera = camera;
                cameraContext.bitField0 |= 4;
            }
            ReportRequestBuilder reportRequestBuilder =
                    (ReportRequestBuilder) ReportRequest.DEFAULT_INSTANCE.a(br.e, null);
            ContributionBuilder contributionBuilder =
                    (ContributionBuilder) Contribution.DEFAULT_INSTANCE.a(br.e, null);
            ContributionItemsBuilder contributionItemsBuilder =
                    (ContributionItemsBuilder) ContributionItems.DEFAULT_INSTANCE.a(br.e, null);
            // itemList is a java.util.ArrayList, which cannot be a cn or a dq, so only the last
            // branch below runs here: it pre-sizes the target when that is an ArrayList and
            // appends the items in order.
            contributionItemsBuilder.G();
            ContributionItems contributionItems = (ContributionItems) contributionItemsBuilder.b_3;
            if (!contributionItems.items.a()) {
                contributionItems.items = bk.a(contributionItems.items);
            }
            List values = contributionItems.items;
            Iterable iterables = itemList;
            bt.a(iterables);
            if (iterables instanceof cn) {
                List items = ((cn) iterables).c();
                cn lazyList = (cn) values;
                int size = values.size();
                for (Object item : items) {
                    // As in the last branch, a null element removes everything this call appended
                    // before throwing, with the index counted from the size before copying.
                    if (item == null) {
                        int i2 = lazyList.size();
                        String message = new StringBuilder(37).append("Element at index ").append(i2 - size)
                                .append(" is null.").toString();
                        // Roll back the elements added so far.
                        for (int i = lazyList.size() - 1; i >= size; i--) {
                            lazyList.remove(i);
                        }
                        throw new NullPointerException(message);
                    }
                    if (item instanceof com.google.ag.q) {
                        lazyList.a((com.google.ag.q) item);
                    } else {
                        lazyList.add((String) item);
                    }
                }
            } else if (iterables instanceof dq) {
                values.addAll((Collection) iterables);
            } else {
                if (values instanceof ArrayList) {
                    ArrayList al = (ArrayList) values;
                    int size2 = values.size();
                    int size3 = ((Collection) iterables).size();
                    al.ensureCapacity(size3 + size2);
                }
                Iterator it = iterables.iterator();
                int size4 = values.size();
                while (it.hasNext()) {
                    Object next = it.next();
                    // A null element removes every item this call appended before throwing,
                    // leaving the target list as it was; e.g. a null third element copied into an
                    // empty list gives "Element at index 2 is null.".
                    if (next == null) {
                        String message = new StringBuilder(37).append("Element at index ")
                                .append(values.size() - size4).append(" is null.").toString();
                        // Roll back the elements added so far.
                        for (int i = values.size() - 1; i >= size4; i--) {
                            values.remove(i);
                        }
                        throw new NullPointerException(message);
                    }
                    values.add(next);
                }
            }
            // On the request, the contribution uses bit 1, the map context bit 2, the camera
            // context bit 4 and the thanks parameters bit 8.
            contributionBuilder.G();
            ((Contribution) contributionBuilder.b_3).itemList = (ContributionItems) contributionItemsBuilder.L();
            ((Contribution) contributionBuilder.b_3).bitField0 |= 1;
            reportRequestBuilder.G();
            ((ReportRequest) reportRequestBuilder.b_3).contribution = (Contribution) contributionBuilder.L();
            ((ReportRequest) reportRequestBuilder.b_3).bitField0 |= 1;
            reportRequestBuilder.G();
            ((ReportRequest) reportRequestBuilder.b_3).mapContext = (ReportMapContext) cooltext.L();
            ((ReportRequest) reportRequestBuilder.b_3).bitField0 |= 2;
            reportRequestBuilder.G();
            ((ReportRequest) reportRequestBuilder.b_3).cameraContext = (CameraContext) cameraContextBuilder.L();
            ((ReportRequest) reportRequestBuilder.b_3).bitField0 |= 4;
            // Thanks parameters are requested from ThanksRequests on every run and must be
            // non-null.
            ThanksParams thanksParams = ThanksRequests.createParams();
            reportRequestBuilder.G();
            ReportRequest thanksRequest = (ReportRequest) reportRequestBuilder.b_3;
            if (thanksParams == null) {
                throw new NullPointerException();
            }
            thanksRequest.thanksParams = thanksParams;
            thanksRequest.bitField0 |= 8;

            ReportRequest request = (ReportRequest) reportRequestBuilder.L();
            // The request is handed off with the submitter's callback; this task does not wait for
            // the result, and returns so the offline dialog below is not shown.
            submitter.client.submit(request, submitter.callback);
            return;
        }
        // Offline path: no request is built, the enabled flag is left as it was and no progress
        // dialog appears; only a message dialog with the presenter's title and the offline text is
        // shown.
        MissingRoadPresenter modifier = model.missingRoadPresenter;
        DialogManager dialogManager = modifier.dialogManager;
        Dialogs.showMessage(modifier.activity, MissingRoadPresenter.getTitleResId(),
                R.string.REPORT_MISSING_ROAD_NOT_AVAILABLE_OFFLINE);
    }
}
