/*
 * Describes a detail view entirely through accessors: title, note, an IssueHeaderModel from
 * getLayout, an IssueOptionListModel from resolveViewModelType, a SpinnerItem base section, a
 * resettable action model, and two bindings, one of them built per text value.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.base.cardmodel.ResettableItem;
import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface IssueDetailModel extends di {
    IssueHeaderModel getLayout();

    dk getBindingForText(CharSequence charSequence);

    IssueOptionListModel resolveViewModelType();

    SpinnerItem getBaseSection();

    @f.a.a_2
    CharSequence getNote();

    dk getBinding();

    CharSequence getTitle();

    ResettableItem getActionModel();
}
