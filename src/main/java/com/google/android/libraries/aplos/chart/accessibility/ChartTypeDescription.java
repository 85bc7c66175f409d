/*
 * Names the chart's type for accessibility from the titles of the renderers its series use, at
 * priority 10 among Describable items.
 */
package com.google.android.libraries.aplos.chart.accessibility;

import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.SeriesAccessors;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ChartTypeDescription<T, D> implements Describable {
    private final BaseChart<T, D> chart;

    public ChartTypeDescription(BaseChart<T, D> chart) {
        this.chart = chart;
    }

    @Override // com.google.android.libraries.aplos.chart.accessibility.Describable
    public final String getDescription() {
        // A set, so series whose renderers share a title count once; two series both titled Line
        // give one entry and the single-type template.
        Set<CharSequence> set = new HashSet<>();
        for (SeriesAccessors series : Collections.unmodifiableList(this.chart.seriesList)) {
            BaseChart<T, D> baseChart = this.chart;
            String name = series.getName();
            // Series without a name look up the renderer stored under "__DEFAULT__"; a null title
            // is skipped.
            CharSequence title = baseChart.rendererMap.get(name == null ? "__DEFAULT__" : name).getTitle();
            if (title != null) {
                set.add(title);
            }
        }
        // More than one distinct title gives the combo text, exactly one fills the template
        // through MessageFormat, and none gives the unknown-type text.
        if (set.size() > 1) {
            return this.chart.getContext().getString(R.string.aplosA11yChartTypeCombo);
        }
        if (set.size() == 1) {
            return MessageFormat.format(this.chart.getContext().getString(R.string.aplosA11yChartTypeTemplate), set.iterator().next());
        }
        return this.chart.getContext().getString(R.string.aplosA11yUnknownChartType);
    }

    @Override // com.google.android.libraries.aplos.chart.accessibility.Describable
    public final int getPriority() {
        return 10;
    }
}
