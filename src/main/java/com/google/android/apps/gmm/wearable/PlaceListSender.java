/*
 * Builds a Report for a place list request and sends it, serialized, on the /place_list_response
 * path to the requesting node. The report always carries the request timestamp. A non-null place
 * list yields kind SUCCESS plus the places, and a null list yields kind ERROR with no places.
 * bounds, nodeId and timestamp describe the pending request. PlaceListConnectionCallbacks reads
 * them under lock, and its PlaceListResultCallback finally calls sendPlaceList.
 */
package com.google.android.apps.gmm.wearable;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.wearable.client.WearableApiClient;
import com.google.android.apps.wear.proto.Place;
import com.google.android.apps.data.proto.Report;
import com.google.android.apps.data.proto.ReportBuilder;
import com.google.android.apps.data.proto.ReportKind;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PlaceListSender {
    public LatLngBounds bounds;
    @f.a.a_2
    public final com.google.android.gms.common.api.p apiClient;
    public String nodeId;
    private final WearableApiClient wearableApi;
    /**
     * Copied unchanged into the Report's timestamp field of the reply.
     */
    public long timestamp;
    public final Object lock = new Object();
    public final com.google.android.gms.common.api.r connectionCallbacks = new PlaceListConnectionCallbacks(this);

    public PlaceListSender(@f.a.a_2 com.google.android.gms.common.api.p apiClient, WearableApiClient wearableApiClient) {
        this.apiClient = apiClient;
        if (wearableApiClient == null) {
            throw new NullPointerException();
        }
        this.wearableApi = wearableApiClient;
    }

    final void sendPlaceList(String targetNodeId, long requestTimestamp, @f.a.a_2 ArrayList<Place> places) {
        ReportBuilder reportBuilder = (ReportBuilder) Report.DEFAULT_INSTANCE.a(br.e, null);
        reportBuilder.G();
        Report report = (Report) reportBuilder.b_3;
        report.bitField0 |= 1;
        report.timestamp = requestTimestamp;
        if (places != null) {
            int kind = ReportKind.SUCCESS;
            reportBuilder.G();
            Report kindReport = (Report) reportBuilder.b_3;
            // The enum number is stored shifted down by one, so a kind of 3 would be stored as 2;
            // a kind of 0 throws before anything is written.
            if (kind == 0) {
                throw new NullPointerException();
            }
            kindReport.bitField0 |= 2;
            int kindNumber = kind - 1;
            if (kind == 0) {
                throw null;
            }
            kindReport.kind = kindNumber;
            reportBuilder.G();
            Report listReport = (Report) reportBuilder.b_3;
            // The places list is replaced by bk.a of itself when its a() reports false, before
            // anything is appended to it.
            if (!listReport.places.a()) {
                listReport.places = bk.a(listReport.places);
            }
            // Lists from PlaceListResultCallback are java.util.ArrayList instances, which
            // implement neither cn nor dq, so they take the last append branch below.
            List target = listReport.places;
            bt.a(places);
            // Appends the places; on a null element the part already copied is removed again.
            if (places instanceof cn) {
                List source = ((cn) places).c();
                cn lazyTarget = (cn) target;
                int startSize = target.size();
                for (Object element : source) {
                    if (element == null) {
                        int currentSize = lazyTarget.size();
                        String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                                .append(" is null.").toString();
                        for (int index = lazyTarget.size() - 1; index >= startSize; index--) {
                            lazyTarget.remove(index);
                        }
                        throw new NullPointerException(message);
                    }
                    if (element instanceof com.google.ag.q) {
                        lazyTarget.a((com.google.ag.q) element);
                        continue;
                    }
                    lazyTarget.add((String) element);
                }
            } else if (places instanceof dq) {
                // For a dq source addAll is used directly, with no per-element null check in this
                // method.
                target.addAll(places);
            } else {
                if (target instanceof ArrayList && places instanceof Collection) {
                    ArrayList targetList = (ArrayList) target;
                    int size = target.size();
                    // Growing once to the old size plus the new count avoids repeated resizing
                    // while appending.
                    targetList.ensureCapacity(places.size() + size);
                }
                int startSize = target.size();
                for (Object element : places) {
                    // Example: with 2 places already present and input [p, null], p lands at index
                    // 2. The null then gives the message index 3 - 2 = 1, index 2 is removed, and
                    // the target is back to 2 elements.
                    if (element == null) {
                        int currentSize = target.size();
                        String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                                .append(" is null.").toString();
                        for (int index = target.size() - 1; index >= startSize; index--) {
                            target.remove(index);
                        }
                        throw new NullPointerException(message);
                    }
                    target.add(element);
                }
            }
        } else {
            // A null list, as sent when the search result failed its check, becomes an ERROR
            // report with no places.
            int kind = ReportKind.ERROR;
            reportBuilder.G();
            Report kindReport = (Report) reportBuilder.b_3;
            if (kind == 0) {
                throw new NullPointerException();
            }
            kindReport.bitField0 |= 2;
            int kindNumber = kind - 1;
            if (kind == 0) {
                throw null;
            }
            kindReport.kind = kindNumber;
        }
        WearableApiClient wearableApiClient = this.wearableApi;
        byte[] bytes = ((Report) reportBuilder.L()).G();
        // With no wearable client the report is not sent, and the caller is not told.
        if (wearableApiClient.client != null) {
            com.google.android.gms.wearable.o.c.a(wearableApiClient.client, targetNodeId, "/place_list_response", bytes);
        }
    }
}
