/*
 * Fragment component that BadgeDialogFragment looks up and casts to inject itself.
 */
package com.google.android.apps.gmm.badges.detail;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface BadgeDialogComponent extends FragmentComponent {
    void inject(BadgeDialogFragment badgeDialogFragment);
}
