/*
 * Builds the rows for an opening-hours option list. The attribution's date batch is grouped by the
 * formatter using the request location's time zone, and each group becomes one key/value row. Rows
 * keep the returned map's iteration order, which for a LinkedHashMap is insertion order.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.af.hours.BusinessHoursFormatter;
import com.google.android.apps.gmm.ugc.tasks.card.OptionListModel;
import com.google.android.apps.gmm.ugc.tasks.card.TaskOption;
import com.google.android.apps.gmm.ugc.tasks.layout.FactualVoteOptionsScrollLayout;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.maps.proto.Attribution;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class OpeningHoursItems implements OptionListModel {
    private final List<TaskOption> items;

    public OpeningHoursItems(Activity activity, TaskProgress requestEntity, Attribution attribution) {
        BusinessHoursFormatter hoursFormatter = new BusinessHoursFormatter(activity);
        com.google.proto.records.Batch batch = attribution.date;
        // A missing date batch is replaced by its default instance, so the formatter never
        // receives null.
        if (batch == null) {
            batch = com.google.proto.records.Batch.DEFAULT_INSTANCE;
        }
        LinkedHashMap<String, List<String>> groupedHours = hoursFormatter.groupDayRangesByText(batch, TimeZone.getTimeZone(requestEntity.getLocationData().timeZoneId));
        this.items = new ArrayList();
        for (Map.Entry<String, List<String>> labelEntries : groupedHours.entrySet()) {
            // Each map entry becomes one row, with the entry's key as the label and a value built
            // from the entry's string list using a newline separator argument.
            this.items.add(new KeyValueRow(labelEntries.getKey(), new com.google.common.a.at("\n").a(new StringBuilder(), labelEntries.getValue().iterator()).toString()));
        }
    }

    @Override
    public final List<TaskOption> getOptions() {
        // Returns the live list rather than a copy.
        return this.items;
    }

    @Override
    public final void bindTo(BindingContext2 bc) {
        BindingSpec binding = LayoutFactory.viewBinding(new FactualVoteOptionsScrollLayout(), this);
        bc.bindings.add(binding);
    }
}
