package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.common.behavior.SelectionBehavior;
import com.google.android.libraries.aplos.data.ChartSegment;
import com.google.android.libraries.aplos.data.DataPoint;
import com.google.au.proto.Request2;

import java.util.List;

/**
 * Overrides the behavior of {@link SelectionBehavior} so that
 * selections on the bar chart that don't correspond to an hour with busyness details are ignored.
 */
final class BarSelectionFilter extends SelectionBehavior<DataPoint, Double> {
    /**
     * Selections are checked against this view model's hour summaries.
     */
    private final SubscriberChain viewModel;

    BarSelectionFilter(SubscriberChain viewModel) {
        super(false);
        this.viewModel = viewModel;
    }

    @Override
    public final boolean handleSelection(BaseChart<DataPoint, Double> chart, List<ChartSegment<DataPoint, Double>> selectedSegments) {
        // The selection is passed on unchanged only if at least one bar segment
        // has busyness details underneath it; otherwise it is cleared.
        List<ChartSegment<DataPoint, Double>> filteredSegments = null;
        // A null selection reaches the superclass as null, the same as an empty or unmatched one.
        if (selectedSegments != null) {
            for (ChartSegment<DataPoint, Double> segment : selectedSegments) {
                // Segments from other renderers never keep a selection alive, but they stay in the
                // list when a bar segment does.
                if (segment.series.rendererId.equals("BarChartRenderer")) {
                    // The domain is truncated before the lookup, so a domain of 13.7 asks for hour
                    // 13.
                    Request2 hourSummary = viewModel.hourSummary(((Double) segment.domain).intValue());
                    if (hourSummary != null && !hourSummary.details.isEmpty()) {
                        // The whole original list is passed on, not just the matching segments.
                        filteredSegments = selectedSegments;
                        break;
                    }
                }
            }
        }

        return super.handleSelection(chart, filteredSegments);
    }
}
