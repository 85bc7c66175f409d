/*
 * Exposes prompt and caption text plus an IssueFieldModel action.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

public interface IssueButtonModel extends IssueBaseModel {
    CharSequence getPrompt();

    IssueFieldModel getAction();

    CharSequence getCaption();
}
