/*
 * Spinner state with enabled and open flags, first and second SpinnerItem values, and the Android
 * SpinnerAdapter that supplies its dropdown views.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import android.widget.SpinnerAdapter;

import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.libraries.curvular.di;

public interface IssueSpinnerModel extends di {
    Boolean isEnabled();

    SpinnerItem getFirstItem();

    SpinnerItem getSecondItem();

    Boolean isOpen();

    SpinnerAdapter getAdapter();
}
