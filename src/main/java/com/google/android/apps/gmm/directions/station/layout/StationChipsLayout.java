/*
 * Lays out a station's route chips in a HorizontalFlowLayout with a capped number of rows.
 * populateLayoutListAdapter recalculates the shared ColumnSizer, works out how many chip slots
 * fit, and binds one TransitLineLayout per route. When routes exceed the slots, the last slot
 * becomes a MoreChipLayout overflow chip.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.station.view.StationRouteList;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.util.List;

public class StationChipsLayout extends ViewModelBinder {
    public static final Dimension chipDistance;
    public static final Dimension chipHeight;
    private final int maxRows;
    private final int maxWidth;
    /**
     * The same ColumnSizer instance is passed to every TransitLineLayout and MoreChipLayout
     * created here.
     */
    private final ColumnSizer chipConfig;

    @Override
    protected final PropertyNode getLayout() {
        // The flow layout matches the parent's width and wraps its height. Its children come from
        // LayoutBinding(this, 0), which populateLayoutListAdapter fills.
        return new ViewTypeNode(HorizontalFlowLayout.class, new Node[]{
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.backgroundDrawable((DrawableValue) new ColorValue(0)),
                LayoutFactory.children(new LayoutBinding(this, 0))
        });
    }

    @Override
    protected final void populateLayoutListAdapter(int adapterPosition, ViewModel viewModel,
                                                   Context context, BindingContext2 bindingContext) {
        StationRouteList routeList = (StationRouteList) viewModel;
        int allotedWidth = this.maxWidth;
        ColumnSizer chipConfig = this.chipConfig;
        // Must run before columnCount is read, so the slot count uses the column count
        // recalculated for this context.
        chipConfig.recalculate(context);
        int chipsPerRow = chipConfig.columnCount;
        int maxRows = this.maxRows;
        // Row count is clamped to [1, maxRows]; every row holds chipsPerRow chips.
        int maxRounded = (int) Math.min(Math.max(Math.round((double) allotedWidth / chipsPerRow), 1L), maxRows);
        // Example: maxWidth 10 and 4 chips per row give round(2.5) = 3, which maxRows 2 clamps to
        // 2, so there are 2 * 4 = 8 slots.
        int numChipsToShow = maxRounded * chipsPerRow;
        final List routes = routeList.getRoutes();
        int numRoutes = routes.size();
        if (numRoutes <= numChipsToShow) {
            // All routes fit. A lone route gets a fill-parent TransitLineLayout, so its chip wraps
            // its content instead of taking a fixed one-column width.
            bindingContext.addAll(new TransitLineLayout(this.chipConfig, numRoutes == 1), routes);
        } else {
            TransitLineLayout transitLineLayout = new TransitLineLayout(this.chipConfig, false);
            // The last slot is taken by the overflow chip.
            bindingContext.addAll(transitLineLayout, routes.subList(0, numChipsToShow - 1));
            MoreChipLayout moreChipLayout = new MoreChipLayout(this.chipConfig);
            ViewModel emptyViewModel = BindingContext2.emptyViewModel;
            if (emptyViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            // The overflow chip carries no route data, so it is bound to the shared empty view
            // model.
            bindingContext.bindings.add(LayoutFactory.viewBinding(moreChipLayout, emptyViewModel));
        }
    }

    /**
     * Builds the "···" text view and appends the caller's nodes with with(). MoreChipLayout uses
     * this to add its width and height.
     */
    public static PropertyNode wrapChips(Node... chip) {
        return LayoutFactory.textViewBinder(
                LayoutFactory.gravity(17),
                LayoutFactory.text("···"),
                Typography.subheadStyle(),
                Typography.black54Color()
        ).with(chip);
    }

    public StationChipsLayout(int maxRows, int maxWidth, ColumnSizer chipConfig) {
        super(maxRows, maxWidth, chipConfig);

        this.maxRows = maxRows;
        this.maxWidth = maxWidth;
        this.chipConfig = chipConfig;
    }

    static {
        // Cached resource dimensions, used for the gap between chips and for the chips' minimum
        // height.
        chipDistance = AndroidResource.cachedDimen(R.dimen.station_place_page_chip_distance);
        chipHeight = AndroidResource.cachedDimen(R.dimen.station_place_page_chip_height);
    }
}
