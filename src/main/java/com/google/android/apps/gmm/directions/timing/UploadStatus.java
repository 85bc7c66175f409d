/*
 * Lists four upload states: disabled, pending, success and error.
 */
package com.google.android.apps.gmm.directions.timing;

enum UploadStatus {
    DISABLED,
    PENDING,
    SUCCESS,
    ERROR
}
