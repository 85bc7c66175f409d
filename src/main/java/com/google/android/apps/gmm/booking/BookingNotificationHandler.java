/*
 * Turns notification data into a new BookingFragment: the values go into an arguments Bundle,
 * which is attached before the injected activity shows the fragment under the fragment's own tag.
 */
package com.google.android.apps.gmm.booking;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.booking.api.NotificationHandler;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class BookingNotificationHandler implements NotificationHandler {
    private final BaseFragmentActivity activity;

    @Inject
    public BookingNotificationHandler(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleNotification(@Nullable String initVertical, byte[] prioritizedUserStream, byte[] notificationContext, boolean fromNotification) {
        BaseFragmentActivity baseFragmentActivity = this.activity;
        BookingFragment bookingFragment = new BookingFragment();
        Bundle arguments = new Bundle();
        // initVertical is stored even when null, so this key is always present.
        arguments.putString("initVertical", initVertical);
        arguments.putBoolean("fromNotification", fromNotification);
        // The byte arrays are added only when non-null, so a reader finds their keys absent rather
        // than mapped to null.
        if (prioritizedUserStream != null) {
            arguments.putByteArray("prioritizedUserStream", prioritizedUserStream);
        }
        if (notificationContext != null) {
            arguments.putByteArray("notificationContext", notificationContext);
        }
        // Set before showFragment so the fragment already holds them when shown.
        bookingFragment.setArguments(arguments);
        baseFragmentActivity.showFragment(bookingFragment, bookingFragment.getFragmentTag());
    }
}
