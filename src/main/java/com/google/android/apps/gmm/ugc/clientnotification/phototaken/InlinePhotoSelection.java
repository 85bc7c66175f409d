/*
 * Parcelable description of one inline photo, pairing its Uri with whether it may be selected.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.net.Uri;
import android.os.Parcelable;

public abstract class InlinePhotoSelection implements Parcelable {

  public abstract Uri getUri();

  public abstract boolean isSelectable();
}
