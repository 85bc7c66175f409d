/*
 * Builds the toolbar settings for the incident screen: a hidden bar with the nearby-traffic title,
 * a fixed background color and a navigation icon. A tap on that icon goes to a BackButtonListener,
 * which reads this provider's fragment and activity.
 */
package com.google.android.apps.gmm.traffic.incident;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ColorValue;

final class IncidentToolbarProvider implements ViewHolderItem {
    /**
     * Public so that BackButtonListener can call onBackPressed on it.
     */
    public final Activity activity;
    /**
     * Public so that BackButtonListener can check whether it is resumed.
     */
    public final IncidentFragment fragment;

    IncidentToolbarProvider(IncidentFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public ToolbarConfig onClose() {
        ToolbarBuilder builder = new ToolbarBuilder();
        builder.title = this.activity.getString(R.string.TRAFFIC_NEARBY);
        builder.visible = false;
        builder.backgroundColor = new ColorValue(0);
        builder.navigationIcon = Typography.hintTextProperty();
        // Every call makes a new listener tied to this provider.
        builder.navigationClickListener = new BackButtonListener(this);
        return new ToolbarConfig(builder);
    }
}
