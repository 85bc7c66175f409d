/*
 * Finishes one BookingRequestSender request. Both outcomes clear the sender's pendingCall and pass
 * a BookingResult to the result object that requestEntries returned: success carries entries, and
 * failure carries the error code.
 */
package com.google.android.apps.gmm.booking;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.maps.fuel.EntryList;
import com.google.maps.fuel.EntryResponse;

final class BookingRequestCallback implements RpcCallback {
    private final BookingRequestSender owner;
    private final cx resultFuture;

    BookingRequestCallback(BookingRequestSender owner, cx resultFuture) {
        this.owner = owner;
        this.resultFuture = resultFuture;
    }

    @Override
    public final void onFailure(NetRequest request, RequestError error) {
        // Cleared so that a later requestEntries does not try to cancel a call that has already
        // ended.
        this.owner.pendingCall = null;
        this.resultFuture.b(new BookingResult((EntryList) null, error.errorCode));
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object obj) {
        EntryResponse entryResponse = (EntryResponse) obj;
        this.owner.pendingCall = null;
        if ((entryResponse.entries == null ? EntryList.DEFAULT_INSTANCE : entryResponse.entries).items.size() == 0) {
        }
        // Null entries become EntryList.DEFAULT_INSTANCE, so a success result always has non-null
        // entries and a null error, while a failure has null entries.
        this.resultFuture.b(new BookingResult(entryResponse.entries == null ? EntryList.DEFAULT_INSTANCE : entryResponse.entries, null));
    }
}
