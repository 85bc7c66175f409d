/*
 * Action the manage button runs, through confirm, before the dialog is dismissed.
 */
package com.google.android.apps.gmm.offline.autodownload;

public abstract interface AutoDownloadCallback  {
    void perform();
}
