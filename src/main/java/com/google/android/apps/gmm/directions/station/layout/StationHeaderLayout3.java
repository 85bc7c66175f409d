/*
 * Binds a station header that lists a group's transit lines in a vertical RecyclerView, with a
 * clear button laid over the list's end. getLayout declares its bindings once, against a lazily
 * created proxy StationLineGroup, so visibility, the click action and logging come from whichever
 * group is bound. populateLayoutListAdapter then fills the list with a leading spacer, one
 * StationLinesLayout per line, and a trailing spacer. The header shows only while the group is
 * expandable, and the button strip only while it is expanded.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPair;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.viewmodel.pair.PairModel;
import com.google.android.apps.gmm.directions.loader.LoadingText;
import com.google.android.apps.gmm.directions.station.view.StationLineGroup;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Extends the raw ViewModelBinder, so each method casts the bound model to StationLineGroup.
 */
public class StationHeaderLayout3 extends ViewModelBinder {
    /**
     * The frame holds the line list and a 56dp-wide strip. The strip is declared second and
     * gravity-placed, so it is drawn over the end of the list.
     */
    @Override
    protected final PropertyNode getLayout() {
        // The list matches the parent's width, wraps its height with a 56dp minimum, stacks rows
        // vertically with scrollbars off, and is logged under TRANSIT_STATION_LINES_LIST. The
        // strip fills the header's height and mirrors in right-to-left layouts. Its full-size
        // image button runs the group's toggle action and logs under
        // TRANSIT_STATION_ENABLE_ALL_LINES_BUTTON.
        return LayoutFactory
                .frameLayoutBinder(
                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                        LayoutFactory.visibilityToggleVisible(this.getProxyViewModel().isExpandable()),
                        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                        GmmRecyclerView.recyclerView(new LayoutBinding(this, 0),
                                LayoutFactory.text(LoadingText.TEXT),
                                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                                // 56dp
                                LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                                        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                                Evaluators.property(CompatProperty.LAYOUT_MANAGER, new VerticalLinearLayoutManagerProvider(), NoOpBindingListener.noOpListener),
                                LayoutFactory.scrollbars(Boolean.valueOf(false)),
                                ViewBindings.bindVeWithLogging(this.getProxyViewModel().getLogEvent(), EventCode.TRANSIT_STATION_LINES_LIST)
                        ),
                        LayoutFactory.frameLayoutBinder(
                                // 56dp
                                LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                                        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                                LayoutFactory.layoutHeight(Integer.valueOf(-1)),
                                LayoutFactory.visibilityToggleVisible(this.getProxyViewModel().isExpanded()),
                                LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.left_fade_white_background)),
                                Evaluators.property(ViewPropertyKey.MIRROR_IN_RTL, null, NoOpBindingListener.noOpListener),
                                LayoutFactory.imageButtonBinder(
                                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
                                        LayoutFactory.clickable(Boolean.valueOf(true)),
                                        LayoutFactory.onClick(this.getProxyViewModel().getToggleAction()),
                                        LayoutFactory.contentDescription(Integer.valueOf(R.string.TRANSIT_STATION_ENABLE_ALL_LINES_BUTTON_CONTENT_DESCRIPTION)),
                                        LayoutFactory.background(Backgrounds.blackScrimEnd),
                                        LayoutFactory.src(R.drawable.quantum_ic_clear_grey600_24),
                                        LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                                        ViewBindings.bindVeWithLogging(this.getProxyViewModel().getLogEvent(), EventCode.TRANSIT_STATION_ENABLE_ALL_LINES_BUTTON)
                                )
                        ).with(LayoutFactory.layoutGravity(Integer.valueOf(8388629)))
                );
    }

    // Lazily creates the proxy view model against which the bindings are declared.
    private StationLineGroup getProxyViewModel() {
        // proxyViewModel is set on the first call and reused afterwards, so every binding in
        // getLayout targets the same proxy instance.
        if (proxyViewModel == null) {
            // A parameterized view model type is reduced to its raw class, which is the form
            // passed to ViewModelFactory.create.
            Type type = getViewModelType();
            proxyViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The field holds a plain ViewModel, so the proxy is cast back to StationLineGroup on each
        // return.
        return (StationLineGroup) proxyViewModel;
    }

    /**
     * Builds the list rows for one bound group. The spacer models are static, so only the line
     * rows differ from one group to another.
     */
    @Override
    protected final void populateLayoutListAdapter(final int adapterPosition, ViewModel viewModel,
                                                   final Context context, BindingContext2 bindingContext) {
        StationLineGroup lineGroup = (StationLineGroup) viewModel;
        // Rows are added in order: leading spacer, then the lines, then trailing spacer. This puts
        // the spacers before the first line and after the last one.
        SpacerPairLayout leadingLayout = new SpacerPairLayout();
        PairModel leading = StationHeaderLayout3.leadingPair;
        if (leading == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // A single fixed model is bound directly with viewBinding, while addAll binds a whole list
        // to one layout.
        bindingContext.bindings.add(LayoutFactory.viewBinding(leadingLayout, leading));
        // Adds one StationLinesLayout row per element of getLines(). An empty list leaves only the
        // two spacers.
        bindingContext.addAll(new StationLinesLayout(), lineGroup.getLines());
        SpacerPairLayout trailingLayout = new SpacerPairLayout();
        PairModel trailing = StationHeaderLayout3.trailingPair;
        if (trailing == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // The trailing spacer's first size is 52dp, against 16dp for the leading spacer, as set in
        // the constants below.
        bindingContext.bindings.add(LayoutFactory.viewBinding(trailingLayout, trailing));
    }

    // 16dp and 24dp
    private static final PairModel leadingPair = new SpacerPair(
            new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    // 52dp and 24dp
    private static final PairModel trailingPair = new SpacerPair(
            new DimensionValue(!DoubleMath.isMathematicalInteger(52.0)
                    ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313),
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
}
