/*
 * Asks the server whether a map issue can be reported for the current camera and passes the answer
 * to a ReportStateListener. start reads the map's camera, sends the first request and records that
 * camera and the clock time. requestAvailability cancels any in-flight request before sending a
 * new one, so at most one is tracked in pendingRequest. onResponse accepts only the answer to that
 * tracked request, picks a coarser or tighter ProximityThreshold from it, and on a null answer
 * schedules a retry with a growing delay.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.map.api.GmmMap;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportaproblem.common.api.ReportRequestClient;
import com.google.android.apps.gmm.reportaproblem.common.api.ResponseListener;
import com.google.android.apps.gmm.shared.net.v2.api.RequestHandle;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.ApxListResponse;
import com.google.au.proto.LocationRequest2;
import com.google.au.proto.LocationRequestBuilder;
import com.google.maps.camera.Camera;
import com.google.maps.proto.ApxItem;
import com.google.maps.proto.ApxItemType;

public final class ReportAvailabilityTracker implements ResponseListener {
    @f.a.a_2
    public CameraPosition lastCamera;
    @f.a.a_2
    public PendingRequest pendingRequest;
    /**
     * Clock reading taken in start; written together with lastCamera and observedCamera under the
     * object's lock.
     */
    public long lastUpdateMillis = 0L;

    @f.a.a_2
    public CameraPosition observedCamera = null;

    /**
     * Count of consecutive null responses; it picks the retry delay and is reset to 0 by any
     * non-null response.
     */
    private int retryCount = 0;

    private final ReportStateListener listener;

    public final dagger.Lazy<GmmMap> map;
    private final ReportRequestClient requestClient;
    public final com.google.android.libraries.d.a_2 clock;
    public final ExecutorProvider executor;
    /**
     * Starts coarse; onResponse swaps it under the lock for COARSE when reporting is possible and
     * MEDIUM when not.
     */
    public ProximityThreshold threshold = COARSE_THRESHOLD;

    // Constants.
    private static final ProximityThreshold COARSE_THRESHOLD =
            new ProximityThresholdBuilder().setMaxDistance(1000.0).setMaxZoomDelta(0.1F).build();
    private static final ProximityThreshold MEDIUM_THRESHOLD =
            new ProximityThresholdBuilder().setMaxDistance(100.0).setMaxZoomDelta(0.01F).build();
    public static final ProximityThreshold FINE_THRESHOLD =
            new ProximityThresholdBuilder().setMaxDistance(1.0).setMaxZoomDelta(0.001F).build();

    public ReportAvailabilityTracker(
            ReportStateListener listener,
            dagger.Lazy<GmmMap> map,
            ReportRequestClient requestClient,
            com.google.android.libraries.d.a_2 clock,
            ExecutorProvider scheduledExecutorService) {
        this.listener = listener;
        this.map = map;
        this.requestClient = requestClient;
        this.clock = clock;
        this.executor = scheduledExecutorService;
    }

    public final void start() {
        ThreadType.UI_THREAD.checkOnThread(true);
        CameraPosition cameraPosition = this.map.get().getCameraState().position;
        requestAvailability();
        // Time and both camera fields change together under the lock, so code that also
        // synchronizes on this object sees a matching set.
        synchronized (this) {
            this.lastUpdateMillis = this.clock.c();
            this.lastCamera = cameraPosition;
            this.observedCamera = cameraPosition;
        }
    }

    final void requestAvailability() {
        // The previous request is cancelled and forgotten first, so a late answer to it fails the
        // match in onResponse.
        PendingRequest pendingRequest = this.pendingRequest;
        if (pendingRequest != null) {
            pendingRequest.handle.cancel();
            this.pendingRequest = null;
        }
        LocationRequestBuilder locationRequestBuilder =
                (LocationRequestBuilder) LocationRequest2.DEFAULT_INSTANCE.a(br.e, null);
        Camera camera = this.map.get().getCameraProto();
        // When the map has no camera, the request is sent with no camera field set.
        if (camera != null) {
            locationRequestBuilder.G();
            LocationRequest2 locationRequest2 = (LocationRequest2) locationRequestBuilder.b_3;
            if (camera == null) {
                throw new NullPointerException();
            }
            locationRequest2.camera = camera;
            locationRequest2.bitField0 |= 1;
        }
        LocationRequest2 request = (LocationRequest2) locationRequestBuilder.L();
        RequestHandle handle = this.requestClient.send(request, this);
        // Stored after sending; onResponse compares incoming requests against this one.
        this.pendingRequest = new PendingRequest(request, handle);
    }

    /* Callback for shared network request */
    @Override
    public final void onResponse(df requestMessage, @f.a.a_2 df responseMessage) {
        LocationRequest2 locationRequest2 = (LocationRequest2) requestMessage;
        ApxListResponse response = (ApxListResponse) responseMessage;
        // No pending request means no answer is awaited, for example after one was already
        // handled.
        PendingRequest pending = this.pendingRequest;
        if (pending == null) {
            return;
        }
        if (!pending.request.equals(locationRequest2)) {
            return;  // Ignore responses to stale requests.
        }
        if (response != null) {
            this.retryCount = 0;  // Reset the network retry timer.
            boolean canReportIssue = false;
            for (ApxItem item : response.items) {
                ApxItemType itemType = ApxItemType.forNumber(item.type);
                // Unrecognised type numbers fall back to TYPE_COPYRIGHTS, so they never count as a
                // report entry.
                if (itemType == null) {
                    itemType = ApxItemType.TYPE_COPYRIGHTS;
                }
                // One TYPE_REPORT_MAPS_ISSUE item is enough and stops the scan; an empty item list
                // leaves canReportIssue false.
                if (itemType == ApxItemType.TYPE_REPORT_MAPS_ISSUE) {
                    canReportIssue = true;
                    break;
                }
            }
            synchronized (this) {
                // Reporting available selects the looser COARSE limits; unavailable selects
                // MEDIUM, so smaller camera changes exceed it.
                this.threshold = canReportIssue ? COARSE_THRESHOLD : MEDIUM_THRESHOLD;
            }
            this.listener.onAvailabilityChanged(canReportIssue);  // Notify report observers with result
        } else {
            // Exponential backoff, capped at 2^9 seconds.
            int i = Math.min(this.retryCount, 9);
            this.retryCount = this.retryCount + 1;
            this.executor.executeDelayed(this::requestAvailability, ThreadType.UI_THREAD, (1 << i) * 1000);
        }
        // Cleared for both outcomes; a scheduled retry later finds nothing to cancel and sends a
        // fresh request.
        this.pendingRequest = null;
    }
}
