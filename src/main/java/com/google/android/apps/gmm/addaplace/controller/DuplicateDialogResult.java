/*
 * The two results a duplicate place dialog is dismissed with.
 */
package com.google.android.apps.gmm.addaplace.controller;

public enum DuplicateDialogResult {
    SUBMIT_REQUEST,
    CANCEL
}
