/*
 * Section item with heading, subheading, hint and label text and an IssueSectionList of questions.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

public interface IssueSectionModel extends IssueBaseModel {
    CharSequence getHeading();

    CharSequence getSubheading();

    CharSequence getHint();

    CharSequence getLabel();

    IssueSectionList getQuestionList();
}
