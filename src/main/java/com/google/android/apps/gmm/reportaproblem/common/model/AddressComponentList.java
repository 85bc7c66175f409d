package com.google.android.apps.gmm.reportaproblem.common.model;

import com.google.android.apps.gmm.photo.media.Photo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The photos attached to a report, in the order they were picked, with the caption they share.
 * The list is filled and cleared in place by the photo pickers.
 */
public class AddressComponentList implements Serializable {
  public final List<Photo> photos = new ArrayList<>();

  @Nullable public String caption;
}
