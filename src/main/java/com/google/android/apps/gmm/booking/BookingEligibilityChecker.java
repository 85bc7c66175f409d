/*
 * Decides a marker's result by asking BookingRequestSender for at most one entry, sending along
 * any parsed notification_context payload found among the marker's steps. It calls get() on the
 * returned result and returns true when the entry list is null or empty, or when anything throws.
 */
package com.google.android.apps.gmm.booking;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.q;
import com.google.android.apps.gmm.booking.api.EligibilityPolicy;
import com.google.android.apps.gmm.shared.util.proto.ProtoParseUtil;
import com.google.common.c.ex;
import com.google.maps.fuel.EmptyPayload;
import com.google.maps.fuel.EntryList;
import com.google.maps.gmm.proto2.ListContent;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.gmm.proto2.MarkerOptions;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BookingEligibilityChecker implements EligibilityPolicy {
    private final BookingRequestSender requestSender;

    @Inject
    public BookingEligibilityChecker(BookingRequestSender requestSender) {
        this.requestSender = requestSender;
    }

    @Override
    public final boolean isEligible(Marker marker) {
        // A null options field falls back to MarkerOptions.DEFAULT_INSTANCE, so steps is read
        // without a null check.
        MarkerOptions options = marker.options;
        List steps = (options == null ? MarkerOptions.DEFAULT_INSTANCE : options).steps;
        ex multiMapBuilder = new ex<>();
        // Each step is passed to the builder together with its name, and the lookup below uses
        // only the name notification_context.
        for (ListContent listContent : (List<ListContent>) steps) {
            multiMapBuilder.a(listContent.name, listContent);
        }
        Map build = multiMapBuilder.a();
        EmptyPayload emptyPayload = null;
        if (build.containsKey("notification_context")) {
            ListContent listContent2 = (ListContent) build.get("notification_context");
            // The payload is used as bytes only when kind equals 10. For any other kind q.a is
            // parsed instead, so a matching name still gives a parsed payload rather than null.
            q byteString = listContent2.kind == 10 ? (q) listContent2.payload : q.a;
            emptyPayload = (EmptyPayload) ProtoParseUtil.parse(byteString, (dp) EmptyPayload.DEFAULT_INSTANCE.a(br.d, null));
        }
        try {
            boolean z;
            // A limit of 1 is enough because the code only checks whether any entry comes back;
            // requestEntries also cancels the shared sender's earlier pending call, if there is
            // one.
            EntryList entryList = ((BookingResult) this.requestSender.requestEntries(emptyPayload, 1).get()).entries;
            if (entryList != null) {
                int size = entryList.items.size();
                new StringBuilder(21).append("#entries: ").append(size);
            }
            // Worked cases: a failed request yields null entries and so true, while a success
            // carrying two items yields false.
            if (entryList == null || entryList.items.size() == 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        } catch (Exception e3) {
            // Any exception from the request, from get() or from the cast gives the same answer as
            // finding no entries.
            return true;
        }
    }
}
