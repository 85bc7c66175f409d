/*
 * Fragment-scoped component declaring the inject method for a BadgeFragment.
 */
package com.google.android.apps.gmm.badges.detail;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface BadgeDetailsListener extends FragmentComponent {
    void inject(BadgeFragment badgeFragment);
}
