package com.google.android.apps.gmm.directions.transitsystem.schematic;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStepItemModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitTabsModel;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.impl.SlidingTabModelImpl;
import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.MapResponse;

import java.util.List;

import javax.annotation.Nullable;

public final class SchematicTabList extends SlidingTabModelImpl implements TransitTabsModel {

    public final String title;
    public final List<TransitStepItemModel> tabs;

    private final TwoLineItem errorButton;

    public SchematicTabList(Context context, MapResponse mapData,
            int selectedPosition, @Nullable Runnable onRetry) {
        this.title = mapData.copyright;
        ImmutableList.Builder<TransitStepItemModel> stepsBuilder = ImmutableList.builder();
        for (int n = 0; n < mapData.tiles.size(); n++) {
            // Passing this before construction ends works because a tab only stores the reference
            // here and reads the position later, in isExpanded.
            stepsBuilder.add(new SchematicTab(this, mapData.tiles.get(n), n));
        }
        this.tabs = stepsBuilder.build();
        this.errorButton = new ErrorRetryButton(context.getString(R.string.DATA_REQUEST_ERROR),
                onRetry);

        // Only positions strictly inside the tab range move the selection; 0, negative and
        // too-large values keep whatever position the superclass starts with. For example, with
        // three tiles, 2 is applied and 3 is ignored.
        if (selectedPosition > 0 && selectedPosition < tabs.size()) {
            super.updatePosition(selectedPosition, 0.0F);
        }
    }

    @Override
    public final Boolean isExpanded() {
        return false;
    }

    @Override
    public final List<? extends TransitStepItemModel> getStops() {
        return tabs;
    }

    @Override
    public final TwoLineItem getTabs() {
        return errorButton;
    }
}
