package com.google.android.apps.gmm.photo.picker;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.model.SeriesPoint;

/** A factory which produces a photo fragment based on a PhotoFlowAction. */
public interface PhotoFragmentFactory {

  /**
   * Returns a photo fragment.
   *
   * @param photoFlowAction the photo flow action of the fragment
   * @param callback the callback when the photo operation is complete
   */
  BaseFragment createPhotoFragment(
      PhotoFlowAction photoFlowAction,
      boolean stripExif,
      ResultCallback<SeriesPoint> callback,
      IAmHereState iAmHereState);
}
