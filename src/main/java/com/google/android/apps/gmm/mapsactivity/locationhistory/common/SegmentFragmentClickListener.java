/*
 * Click listener that starts editing an ActivitySegmentCard's response, handing it the fragment
 * callbacks wrapped in an Optional.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.common.base.Optional;
import com.google.au.proto.ActionResponse;

public final class SegmentFragmentClickListener implements View.OnClickListener {
  private final ActivitySegmentCard viewModel;
  private final FragmentCallbacks listener;

  public SegmentFragmentClickListener(ActivitySegmentCard viewModel, FragmentCallbacks listener) {
    this.viewModel = viewModel;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    ActionResponse response = this.viewModel.response;
    // Both the response and the listener must be non-null at click time; either one missing throws
    // NullPointerException before startEditing is called.
    if (response == null) {
      throw new NullPointerException();
    }
    Optional responseOption = Optional.of(response);
    if (this.listener == null) {
      throw new NullPointerException();
    }
    this.viewModel.startEditing(responseOption, Optional.of(this.listener));
  }
}
