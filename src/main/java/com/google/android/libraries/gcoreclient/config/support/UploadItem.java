/*
 * Empty marker interface for the items passed to TaskClient.upload.
 */
package com.google.android.libraries.gcoreclient.config.support;

public abstract interface UploadItem {}
