/*
 * Builds the list of report options, one per SelectionTable entry, all sharing the given
 * SelectionHolder. An entry whose type ordinal is 11 becomes a PlaceMovedOptionItem, built with
 * the factory's providers and kept as the selected map item, unless placeMovedHidden is true, in
 * which case it is left out. Every other entry becomes a plain ReportOptionItem. Each item is
 * registered with the refresh callback before it is appended, and getItems returns the finished
 * list.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.Context;

import com.google.android.apps.gmm.reportaproblem.common.form.CallbackRunner;
import com.google.android.apps.gmm.reportmapissue.model2.IssueItemModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueListModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueMapItemModel;
import com.google.android.apps.gmm.reportmapissue.model.SelectionHolder;
import com.google.android.apps.gmm.reportmapissue.model.SelectionTable;
import com.google.au.proto.PlaceEditorConfig;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.List;

public final class ReportOptionsModel implements IssueListModel {

    /**
     * Set once in the constructor, in the order of SelectionTable.values().
     */
    private List<IssueItemModel> options;

    public SelectionHolder report;

    @f.a.a_2
    public IssueMapItemModel selectedOption;

    /**
     * A single runner is registered with every item; its callback calls ed.a on this model.
     */
    public CallbackRunner refreshCallback = new CallbackRunner(new RefreshMenuCallback(this));

    public ReportOptionsModel(Context context, FragmentHost fragment, SelectionHolder report,
            PlaceEditorConfig place, boolean placeMovedHidden, ReportMapIssueFactory2 factory) {

        Object itemModel;

        this.report = report;
        eh builder = en.g();
        for (SelectionTable table : SelectionTable.values()) {
            // The switch uses the enum ordinal, so reordering that enum changes which entry
            // receives the map item.
            switch (table.type.ordinal()) {
                case 11: // Place Moved uses a separate ItemModel
                    if (!placeMovedHidden) {
                        // The checkNotNull indexes follow PlaceMovedOptionItem's argument
                        // positions; for example, a null place reports 6 and a null clock from the
                        // provider reports 7.
                        selectedOption = new PlaceMovedOptionItem(
                                ReportMapIssueFactory2.checkNotNull(context, 1),
                                ReportMapIssueFactory2.checkNotNull(fragment, 2),
                                ReportMapIssueFactory2.checkNotNull(report, 3),
                                table.labelResId,
                                table.ordinal(),
                                ReportMapIssueFactory2.checkNotNull(place, 6),
                                ReportMapIssueFactory2.checkNotNull(factory.managerProvider.a(), 7),
                                ReportMapIssueFactory2.checkNotNull(factory.handlerProvider.a(), 8),
                                ReportMapIssueFactory2.checkNotNull(factory.locatorProvider.a(), 9));
                        itemModel = selectedOption;
                        break;
                    }
                    // Skips both registration and adding, so a hidden place-moved entry produces
                    // no row.
                    continue;
                default:
                    itemModel = new ReportOptionItem(context,
                            report, table.labelResId, table.ordinal(),
                            table.eventCode);
                    break;
            }
            CallbackRunner refreshCallback = this.refreshCallback;
            ((com.google.android.libraries.curvular.i.i_2) com.google.android.libraries.curvular.ed.b)
                    .a(itemModel, (Object) refreshCallback);
            builder.b(itemModel);
        }
        this.options = (en) builder.a();
    }

    @Override
    public final List<IssueItemModel> getItems() {
        return this.options;
    }

    @f.a.a_2
    @Override
    public final IssueMapItemModel getSelectedItem() {
        return this.selectedOption;
    }
}
