/*
 * Builds a plain-English sharing description from chart states, skipping hidden series. When the
 * visible series hold six points or fewer in total, every point is read as detail at label,
 * grouped by series. Otherwise each series is only named with its point count.
 */
package com.google.android.libraries.aplos.chart.accessibility;

import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.data.SeriesProperty;
import com.google.android.libraries.aplos.chart.ChartState;
import com.google.android.libraries.aplos.chart.SharingDetails;

import java.util.ArrayList;
import java.util.List;

public final class DescriptionBuilder<T, D> implements SharingDetails<T, D> {
    /**
     * Visible points up to this total are listed one by one; one more switches the output to
     * per-series counts.
     */
    private final int maxSummarizedPoints = 6;

    @Override // com.google.android.libraries.aplos.chart.SharingDetails
    public final String describe(List<ChartState<T, D>> chartStates) {
        List arrayList = new ArrayList(chartStates.size());
        // Counts points of visible series only, and keeps those series in order for the output.
        int i = 0;
        for (ChartState<T, D> chartState : chartStates) {
            if (!chartState.seriesAccessors.getSeriesData().hidden) {
                i += chartState.seriesAccessors.getSeriesData().data.size();
                arrayList.add(chartState);
            }
        }
        StringBuilder sb = new StringBuilder();
        // With no visible series or points, the result is the empty string.
        if (i <= this.maxSummarizedPoints) {
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                ChartSeries seriesData = ((ChartState) arrayList.get(i2)).seriesAccessors.getSeriesData();
                // A label property, when set, replaces the series name.
                SeriesProperty<String> labelKey = SeriesProperty.LABEL;
                Object label = seriesData.name;
                Object customLabel = seriesData.properties.values.get(labelKey);
                if (customLabel != null) {
                    label = customLabel;
                }
                sb.append((String) label);
                sb.append(": ");
                List list = seriesData.data;
                Accessor detailAccessor = ((ChartState) arrayList.get(i2)).seriesAccessors.getDetailAccessor();
                Accessor labelAccessor = ((ChartState) arrayList.get(i2)).seriesAccessors.getLabelAccessor();
                for (int i3 = 0; i3 < list.size(); i3++) {
                    String str = (String) labelAccessor.get(list.get(i3), i3, seriesData);
                    // Detail comes first: detail "12" with label "Mon" gives "12 at Mon", and
                    // points are joined by commas.
                    sb.append(String.format("%s at %s", (String) detailAccessor.get(list.get(i3), i3, seriesData), str));
                    if (i3 < list.size() - 1) {
                        sb.append(", ");
                    }
                }
                // Each series ends with a period and a space, so the text ends in a trailing
                // space.
                sb.append(". ");
            }
        } else {
            sb.append("Showing ");
            for (int i4 = 0; i4 < arrayList.size(); i4++) {
                ChartSeries seriesData2 = ((ChartState) arrayList.get(i4)).seriesAccessors.getSeriesData();
                SeriesProperty<String> labelKey2 = SeriesProperty.LABEL;
                Object label2 = seriesData2.name;
                Object customLabel2 = seriesData2.properties.values.get(labelKey2);
                if (customLabel2 != null) {
                    label2 = customLabel2;
                }
                sb.append(String.format("%s with %d data points", (String) label2, Integer.valueOf(((ChartState) arrayList.get(i4)).seriesAccessors.getSeriesData().data.size())));
                // Lists read "A, B and C": with three series, index 0 gets a comma, index 1 gets
                // and, and the last gets nothing; a single series gets no joiner.
                if (i4 == arrayList.size() - 2) {
                    sb.append(" and ");
                } else if (i4 < arrayList.size() - 2) {
                    sb.append(", ");
                }
            }
            sb.append(".");
        }
        return sb.toString();
    }
}
