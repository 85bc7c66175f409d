package com.google.android.apps.gmm.ugc.photo.api;

import com.google.ag.q;
import com.google.au.proto.PlaceCollection;

import java.util.List;

import javax.annotation.Nullable;

/** Loads the user's place photos to contribute, page by page. */
public interface PhotoLoader {
  /**
   * Starts loading from the first page, dropping what was loaded before. The listener hears each
   * page as it arrives.
   */
  void load(@Nullable q token, @Nullable PhotoCollectionCallback listener);

  /** The header that the server gave for the photos; empty until a page supplies one. */
  String getHeaderText();

  @Nullable
  q getContinuationToken();

  /** The place collections loaded so far. */
  List<PlaceCollection> getPhotos();

  /** The token of the next page to load; empty for the first page or when no page is left. */
  String getPageToken();
}
