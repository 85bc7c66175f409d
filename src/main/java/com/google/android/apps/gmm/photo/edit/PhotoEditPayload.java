/*
 * Serializable result data for an edited photo: the photo id and grouped Integer tag ranges.
 */
package com.google.android.apps.gmm.photo.edit;

import com.google.common.c.en;
import com.google.common.c.nk;

import java.io.Serializable;

public abstract class PhotoEditPayload implements Serializable {

  public abstract String getPhotoId();

  public abstract en<nk<Integer>> getTagGroups();
}
