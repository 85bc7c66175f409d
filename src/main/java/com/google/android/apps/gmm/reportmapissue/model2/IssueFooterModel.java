/*
 * Footer item giving label and detail text plus an IssueFieldModel action.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

public interface IssueFooterModel extends IssueBaseModel {
    CharSequence getLabel();

    IssueFieldModel getAction();

    CharSequence getDetail();
}
