/*
 * Holds the extent question for a route issue. It builds one option per extent choice in a fixed
 * order and tracks the choice both as an index and as an enum value. All options share one
 * ExtentSelectionListener bound to this selector, which updates selectedIndex, selectedExtent and
 * each option's flag. MapIssuePresenter reads selectedExtent to decide whether to show submit and
 * which scope to send.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.reportmapissue.model2.IssueOptionModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSectionList;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.Iterator;
import java.util.List;

public final class ExtentSelector implements IssueSectionList {
    /**
     * Initialized before the constructor body runs, so every option built there gets this same
     * non-null callback.
     */
    private final ViewModelViewCallback<IssueOptionModel> optionListener = new ExtentSelectionListener(this);
    public en<ExtentOption> options;
    /**
     * -1 means nothing is chosen; any other value is an index into options. The fragment saves and
     * restores this index.
     */
    public int selectedIndex;
    /**
     * Stays UNKNOWN until a choice is made, and while it is UNKNOWN the presenter hides the submit
     * button.
     */
    public com.google.android.apps.gmm.reportmapissue.model.ExtentOption selectedExtent;
    public final android.support.v4.app.s activity;
    public final DefaultBase viewBinder;
    private final en<com.google.android.apps.gmm.reportmapissue.model.ExtentOption> extentTypes;

    ExtentSelector(android.support.v4.app.s activity, DefaultBase viewBinder) {
        super();
        this.selectedIndex = -1;
        this.selectedExtent = com.google.android.apps.gmm.reportmapissue.model.ExtentOption.UNKNOWN;
        this.activity = activity;
        this.viewBinder = viewBinder;
        // This order fixes the option indices: 0 is WHOLE_ROUTE, 1 is SEGMENT_SELECTION and 2 is
        // NOT_SURE. A saved selectedIndex relies on the order.
        this.extentTypes = en.a(com.google.android.apps.gmm.reportmapissue.model.ExtentOption.WHOLE_ROUTE, com.google.android.apps.gmm.reportmapissue.model.ExtentOption.SEGMENT_SELECTION, com.google.android.apps.gmm.reportmapissue.model.ExtentOption.NOT_SURE);
        eh builder = en.g();
        Iterator<com.google.android.apps.gmm.reportmapissue.model.ExtentOption> iterator = this.extentTypes.iterator();
        while(iterator.hasNext()) {
            builder.b(new ExtentOption(this, iterator.next(), this.optionListener));
        }
        this.options = (en<ExtentOption>) builder.a();
    }

    @Override  // com.google.android.apps.gmm.reportmapissue.model2.IssueSectionList
    public List<ExtentOption> getSections() {
        return this.options;
    }
}
