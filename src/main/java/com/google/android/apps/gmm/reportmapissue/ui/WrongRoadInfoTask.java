/*
 * Opens the submit page for a wrong-road-info report. When the server's roadLaunchReportEnabled
 * flag is on and the fragment's current placemark is a road, the task copies the entry-point
 * details and appends an item with surface APP_LAUNCH labelled "Launch". It then shows the road
 * submit page for this place. Otherwise it takes the same path as the road-closure task, choosing
 * a new or the stored placemark reference by feature id. Both paths read the current state from
 * the fragment's state provider.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.reportmapissue.model.MapIssueReportData;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.common.c.en;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.EntryPointItem;
import com.google.maps.proto.EntryPointItemBuilder;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.SurfaceType;

final class WrongRoadInfoTask implements Runnable {

    private final Place place;
    private final ReportMapIssueFragment fragment;
    private final EntryPointDetails request;

    WrongRoadInfoTask(ReportMapIssueFragment fragment, EntryPointDetails request, Place place) {
        this.fragment = fragment;
        this.request = request;
        this.place = place;
    }

    @Override
    public final void run() {
        if (this.fragment.serverParameters.getUgcParameters().roadLaunchReportEnabled) {
            Place current = this.fragment.placemarkRef.get();
            // The launch branch needs a loaded placemark; a null one throws instead of falling
            // back to the generic path.
            if (current == null) {
                throw new NullPointerException();
            }
            if (current.getFeatureType() == FeatureType.TYPE_ROAD) {
                // Copy the request and append a launch entry point item to it
                com.google.ag.bl protoBuilder = (com.google.ag.bl) request.a(com.google.ag.br.e, null);
                protoBuilder.G();
                com.google.ag.bk instance = protoBuilder.b_3;
                com.google.ag.ds.a.a(instance.getClass()).b(instance, request);
                EntryPointDetailsBuilder detailsBuilder = (EntryPointDetailsBuilder) protoBuilder;
                EntryPointItemBuilder itemBuilder = (EntryPointItemBuilder) (com.google.ag.bl) EntryPointItem.DEFAULT_INSTANCE
                        .a(com.google.ag.br.e, null);
                // The item stores the surface minus one in type and sets bit 1 of flags; a surface
                // of 0 throws.
                int surface = SurfaceType.APP_LAUNCH;
                itemBuilder.G();
                EntryPointItem item = (EntryPointItem) itemBuilder.b_3;
                if (surface == 0) {
                    throw new NullPointerException();
                }
                item.flags |= 1;
                int surfaceIndex = surface - 1;
                if (surface == 0) {
                    throw null;
                }
                item.type = surfaceIndex;
                itemBuilder.G();
                EntryPointItem labeledItem = (EntryPointItem) itemBuilder.b_3;
                // Bit 2 of flags is set together with the label.
                labeledItem.flags |= 2;
                labeledItem.label = "Launch";
                detailsBuilder.G();
                EntryPointDetails details = (EntryPointDetails) detailsBuilder.b_3;
                if (!details.items.a()) {
                    details.items = com.google.ag.bk.a(details.items);
                }
                // The finished item is appended after any items copied from request.
                details.items.add((EntryPointItem) (com.google.ag.bk) itemBuilder.L());
                EntryPointDetails launchDetails = (EntryPointDetails) (com.google.ag.bk) detailsBuilder.L();
                // The road page gets a one-element list holding this place, a null second
                // argument, and the extended details.
                this.fragment.navigatorProvider.a().showRoadSubmitPage(en.a(this.place), null,
                        this.fragment.stateProvider.a().currentState, launchDetails);
                // Returning here keeps the generic submit page below from also being shown.
                return;
            }
        }
        ReportMapIssueNavigator reportSubmitter;
        ResultCallback placemarkRef;
        reportSubmitter = this.fragment.navigatorProvider.a();
        // Only FeatureId.EMPTY takes the branch that builds a new placemark reference.
        if (this.place.getFeatureId().equals(FeatureId.EMPTY)) {
            placemarkRef = new ResultCallback(null, this.fragment.buildPlacemarkWithDescription(),
                    true, true);
        } else {
            placemarkRef = this.fragment.placemarkRef;
        }
        reportSubmitter.showSubmitPageWithDetails(placemarkRef,
                request,
                MapIssueReportData.WRONG_ROAD_INFO,
                this.fragment.stateProvider.a().currentState);
    }
}
