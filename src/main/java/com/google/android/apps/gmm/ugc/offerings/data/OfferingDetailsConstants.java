package com.google.android.apps.gmm.ugc.offerings.data;

/** Defaults of the offering details page. */
public final class OfferingDetailsConstants {
  /** The page a new offering flow opens on: the editing of the offerings. */
  public static final int DEFAULT_STEP = DetailsType.EDIT;

  private OfferingDetailsConstants() {}
}
