/*
 * Groups a field toggle, a media model, a name field, help text and two separate card lists with
 * an expanded flag.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

public interface IssueFormScreenModel extends IssueBaseModel {
    IssueToggleModel getFieldToggle();

    Boolean isExpanded();

    IssueMediaModel getMediaModel();

    IssueCardListModel getFirstCards();

    IssueCardListModel getSecondCards();

    IssueFieldModel getNameField();

    CharSequence getHelpText();
}
