package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

/** Factory for building photo tiles. */
public interface PlanPhotoFactory {
  /**
   * Each photo is built from a String id together with the gallery it belongs to.
   */
  PlanPhoto create(String id, PhotoGallery gallery);
}
