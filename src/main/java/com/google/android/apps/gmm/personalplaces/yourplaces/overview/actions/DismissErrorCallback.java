/*
 * Handles the reply to a dismiss request for one reservation item. A DISMISSED status removes the
 * item from its section's item list and calls CurvularViews.unbind on that section. Any other
 * status, and any network failure, shows a long toast whose text depends on the item's details
 * type. The item supplies the activity, section and details, so it must still hold them when the
 * callback fires.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.DismissResponse;
import com.google.au.proto.DismissResult;
import com.google.au.proto.DismissStatusEnum;
import com.google.au.proto.PluralTags;

final class DismissErrorCallback implements RpcCallback {

    private final ReservationItem reservation;

    DismissErrorCallback(ReservationItem reservation) {
        this.reservation = reservation;
    }

    @Override
    public final void onFailure(NetRequest request, RequestError error) {
        ReservationItem reservation = this.reservation;
        BaseFragmentActivity context = reservation.fragment;
        // tagFromIndex maps the raw type number to a tag. A tag of zero is turned into a
        // NullPointerException below, so an unmapped type fails instead of falling through to the
        // default text.
        int tag = PluralTags.tagFromIndex(reservation.details.type);
        if (tag == 0) {
            throw new NullPointerException();
        }
        String string;
        // Tags are offset by one, so case 8 matches tag 9; every other tag gets the reservation
        // text.
        switch (tag - 1) {
            case 8 :
                string = reservation.fragment.getString(R.string.PERSONAL_INTELLIGENCE_DISMISS_CALENDAR_EVENT_ERROR_TEXT);
                break;
            default :
                string = reservation.fragment.getString(R.string.PERSONAL_INTELLIGENCE_DISMISS_RESERVATION_ERROR_TEXT);
                break;
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, string, 1).show();
    }

    @Override
    public final void onSuccess(NetRequest request, Object obj) {
        DismissResult result = ((DismissResponse) obj).result;
        // A missing result is read as the default instance, and a status number of 0 is treated as
        // UNKNOWN, so both reach the error toast.
        int s = DismissStatusEnum.forNumber((result == null ? DismissResult.DEFAULT_INSTANCE : result).status);
        if ((s == 0 ? DismissStatusEnum.UNKNOWN : s) == DismissStatusEnum.DISMISSED) {
            ReservationItem reservationItem = this.reservation;
            ReservationsSection reservations = reservationItem.section;
            // This edits the same list the section's getItems reads; the method returns right
            // after unbind, skipping the toast.
            reservations.items.remove(reservationItem);
            CurvularViews.unbind(reservations);
            return;
        }
        // Any status other than DISMISSED picks its message exactly as onFailure does.
        ReservationItem reservation = this.reservation;
        BaseFragmentActivity context = reservation.fragment;
        int tag = PluralTags.tagFromIndex(reservation.details.type);
        if (tag == 0) {
            throw new NullPointerException();
        }
        String string;
        switch (tag - 1) {
            case 8 :
                string = reservation.fragment.getString(R.string.PERSONAL_INTELLIGENCE_DISMISS_CALENDAR_EVENT_ERROR_TEXT);
                break;
            default :
                string = reservation.fragment.getString(R.string.PERSONAL_INTELLIGENCE_DISMISS_RESERVATION_ERROR_TEXT);
                break;
        }
        Toast.makeText(context, string, 1).show();
    }
}
