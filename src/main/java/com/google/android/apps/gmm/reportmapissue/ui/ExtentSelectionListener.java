/*
 * Handles a tap on an extent option. It records the tapped option's index and extent in the
 * selector, marks only that option selected, and then calls CurvularViews.unbind on the selector.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;

import com.google.android.apps.gmm.reportmapissue.model2.IssueOptionModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

import java.util.Iterator;

final class ExtentSelectionListener implements ViewModelViewCallback {
    private final ExtentSelector extentSelector;

    ExtentSelectionListener(ExtentSelector extentSelector) {
        super();
        this.extentSelector = extentSelector;
    }

    @Override  // com.google.android.libraries.curvular.ViewModelViewCallback
    public void callWithView(ViewModel viewModel, View view) {
        IssueOptionModel selectedOption = (IssueOptionModel) viewModel;
        // Tapping the option that is already selected returns at once, leaving the selector state
        // untouched.
        if(selectedOption.getSelected().booleanValue()) {
            return;
        }

        // indexOf only finds the tapped view model if it is one of this selector's own options.
        // Any other object gives -1, and the get on the next line then fails.
        this.extentSelector.selectedIndex = this.extentSelector.options.indexOf(selectedOption);
        this.extentSelector.selectedExtent = this.extentSelector.options.get(this.extentSelector.selectedIndex).extent;
        Iterator<ExtentOption> iterator = this.extentSelector.options.iterator();
        while(iterator.hasNext()) {
            ExtentOption option = iterator.next();
            // The comparison is by identity, so after the loop only the tapped option has selected
            // set to true.
            option.selected = option == selectedOption;
        }

        CurvularViews.unbind(this.extentSelector);
    }
}
