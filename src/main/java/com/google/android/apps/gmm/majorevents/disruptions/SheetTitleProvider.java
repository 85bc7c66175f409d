/*
 * Supplies the disruption sheet's toolbar configuration. Each call builds a legacy ToolbarConfig
 * from two inputs. The first is the object in field a of the fragment's host, or null when there
 * is no host. The second is the DISRUPTION_SHEET_TITLE string resolved through the fragment.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.maps.R;

final class SheetTitleProvider implements ViewHolderItem {
    private final MajorEventsFragment fragment;

    SheetTitleProvider(MajorEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ToolbarConfig getToolbarConfig() {
        android.support.v4.app.k_2 host = this.fragment;
        android.support.v4.app.y fragmentHost = host.z_3;
        return ToolbarConfig.createLegacy(fragmentHost != null ? (android.support.v4.app.s) fragmentHost.a : null, host.i().getString(R.string.DISRUPTION_SHEET_TITLE));
    }
}
