package com.google.android.apps.gmm.photo.media;

import android.net.Uri;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto.PlaceEntity2;
import com.google.common.util.a.cc;

import java.util.List;

/** Starts the photo flows: picking, taking, uploading and showing photos. */
public interface PhotoCache {
  /** Prepares the service; callers run it once, before the first flow starts. */
  void initialize();

  /**
   * Uploads the shared photos, tagged with the location they were taken at when it is known. The
   * url is that of the intent that shared them, if any.
   */
  void upload(List<Uri> photos, @f.a.a_2 LatLng2 location, @f.a.a_2 String url);

  /** Opens the photo flow that the options describe. */
  void startPhotoFlow(PhotoFlowOptions options);

  /** Opens the photo flow that the options describe; its result goes to the given fragment. */
  void startPhotoFlow(PhotoFlowOptions options, BaseFragment resultTarget);

  /** Fetches the photo descriptions of the given media items, in the same order. */
  cc<List<PlaceEntity2>> fetchPhotoMetadata(List<?> photos);
}
