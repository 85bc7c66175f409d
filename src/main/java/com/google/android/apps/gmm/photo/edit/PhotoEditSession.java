package com.google.android.apps.gmm.photo.edit;

/**
 * Result handed back when the photo edit page is left.
 */
public abstract class PhotoEditSession {

  public abstract PhotoEditPayload getPayload();

  public abstract String getCaption();
}
