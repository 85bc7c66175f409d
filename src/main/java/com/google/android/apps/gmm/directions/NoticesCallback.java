/*
 * Opens a NoticesFragment when a list of notice view models arrives from the TransitStationModel
 * that TransitScheduleFragment.b builds with this callback. Nothing is shown unless the owning
 * schedule fragment is resumed when the list arrives.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.common.a.ca;

import java.util.List;

final class NoticesCallback implements ca {
    private final TransitScheduleFragment owner;

    @Override
    public final void a(Object obj) {
        final List noticeViewModels = (List) obj;
        TransitScheduleFragment transitScheduleFragment = owner;
        if (transitScheduleFragment.resumed) {
            NoticesFragment noticesFragment = NoticesFragment.newInstance(noticeViewModels);
            // newInstance returns null for an empty list, so an empty delivery shows nothing.
            if (noticesFragment != null) {
                BaseFragmentActivity activity = ((BaseFragment) transitScheduleFragment).hostActivity;
                activity.showFragment(noticesFragment, noticesFragment.getTransitionType());
            }
        }
    }

    NoticesCallback(final TransitScheduleFragment owner) {
        this.owner = owner;
    }
}
