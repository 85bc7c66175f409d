/*
 * Handles the reply to one ask-for-location call. On failure it resets the person's sharing flags
 * and passes false to the future. On success it reads one status from the reply, shows an error
 * toast for most non-OK statuses, with a retry button for the generic error, then resets sharing
 * with a success flag. It passes true to the future only for STATUS_OK.
 */
package com.google.android.apps.gmm.locationsharing.requestlocation;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.maps.R;
import com.google.common.a.ct;
import com.google.common.util.a.cx;
import com.google.maps.fuel.AskForLocationResponse;
import com.google.maps.fuel.AskForLocationStatus;

final class RequestLocationResponseCallback implements RpcCallback {
    /**
     * Public so RetryClickListener can reach the requester and its background executor.
     */
    public final LocationRequester owner;
    private final AccountId account;
    private final PersonId request;
    private final cx future;

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcCallback
    public final void onFailure(NetRequest netRequest, RequestError error) {
        LocationRequester requester = owner;

        // Setting false and false clears the true set by requestLocation before sending.
        requester.sharingManager.setSharing(account, request, false, false);

        NetworkError networkError = error.errorCode;
        future.b(Boolean.valueOf(false));
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object obj) {
        boolean notNeedPermission = true;
        AskForLocationResponse reply = (AskForLocationResponse) obj;

        int status;
        // The status is read only when the reply has exactly one result; zero or several results
        // give STATUS_UNKNOWN. A forNumber result of 0 is replaced by STATUS_UNRECOGNIZED.
        if (reply.results.size() == 1) {
            status = AskForLocationStatus.forNumber(reply.results.get(0).status);
            if (status == 0) {
                status = AskForLocationStatus.STATUS_UNRECOGNIZED;
            }
        } else {
            status = AskForLocationStatus.STATUS_UNKNOWN;
        }

        // Leaving this labeled block through break showToast skips the toast, but the sharing
        // update and the future below still run.
        showToast: {
            if (status != AskForLocationStatus.STATUS_OK) {
                LocationRequester requester = owner;
                AccountId account = this.account;
                PersonId request = this.request;

                RetryClickListener retryListener = new RetryClickListener(this, account, request);

                if (status == 0) {
                    throw null;
                }
                String message;
                boolean showRetry;
                // The switch uses status minus one: status 2 skips the toast, status 4 shows the
                // quota message with no retry, and any other non-OK status shows the generic
                // message with a retry button.
                switch (status - 1) {
                    case 1:
                        break showToast;
                    case 3:
                        message = requester.context.getString(R.string.REQUEST_LOCATION_EXCEEDED_QUOTA_ERROR);
                        showRetry = false;
                        break;
                    default:
                        message = requester.context.getString(R.string.REQUEST_LOCATION_GENERIC_ERROR);
                        showRetry = true;
                        break;
                }

                com.google.android.libraries.view.toast.c_2 builder =
                        com.google.android.libraries.view.toast.a_2.a(requester.toaster);
                builder.h = message;

                // The size check throws IllegalStateException once builder.a holds 3 entries; that
                // check runs before the retry entry is added.
                if (showRetry) {
                    String text = builder.b.getString(R.string.LOCATION_SHARING_OFFLINE_RETRY);
                    if (builder.a.size() >= 3) {
                        throw new IllegalStateException(ct.a("You can only add %s buttons.", 3));
                    }
                    builder.a.add(new com.google.android.libraries.view.toast
                            .f_2(text, retryListener, 0));
                }

                com.google.android.libraries.view.toast.q queue = builder.g.f;
                com.google.android.libraries.view.toast.a_2 toast =
                        new com.google.android.libraries.view.toast.a_2(builder);

                toast.j.a(toast);
            }
        }

        LocationRequester requester = owner;
        AccountId account = this.account;
        PersonId request = this.request;
        // The same STATUS_OK test drives both the success flag and the Boolean passed to the
        // future; notNeedPermission is always true, so OK gives true and anything else gives
        // false.
        boolean succeeded = status == AskForLocationStatus.STATUS_OK;
        requester.sharingManager.setSharing(account, request, false, succeeded);

        future.b(Boolean.valueOf(status != AskForLocationStatus.STATUS_OK ? false : notNeedPermission));
    }

    RequestLocationResponseCallback(LocationRequester owner, AccountId account,
                                    PersonId request, cx future) {
        this.owner = owner;
        this.account = account;
        this.request = request;
        this.future = future;
    }
}
