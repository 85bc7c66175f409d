/*
 * Listener behind the reviews card view returned by ReviewCardController.getCardView. Any scroll
 * collapses the controller's text section, and clear requests go to PlacePresenter.clearState. A
 * place request logs a tab event with the stored place key, the activity's content view and a
 * value from the UGC server parameters. It does this only after bindPlace has recorded a key.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.review.common.ScrollStateListener;
import com.google.au.proto.bxc;
import com.google.au.proto.bxe;
import com.google.common.base.Optional;

final class ReviewTextModel extends ScrollStateListener {
  /**
   * Absent until ReviewCardController.bindPlace sees a resolved place; it then holds that place's
   * key string.
   */
  public Optional<String> placeName = (Optional<String>) (Optional) Optional.absent();

  private final ReviewCardController controller;

  private final PlacePresenter placeActions;

  private final BaseFragmentActivity hostFragment;

  ReviewTextModel(ReviewCardController controller, BaseFragmentActivity hostFragment, PlacePresenter placeActions) {
    this.controller = controller;
    this.hostFragment = hostFragment;
    this.placeActions = placeActions;
  }

  @Override
  public final void onScrollBy(int distance) {
    // The distance is ignored, so any scroll collapses the section.
    this.controller.textSection.collapse();
  }

  @Override
  public final void onClearRequested() {
    this.placeActions.clearState();
  }

  @Override
  public final void onPlaceRequested() {
    // Does nothing before a place has been bound.
    if (this.placeName.isPresent()) {
      PlacePresenter placePresenter = this.placeActions;
      String str = this.placeName.get();
      View content = this.hostFragment.findViewById(android.R.id.content);
      bxc formConfig = this.controller.config.getUgcParameters().am;
      // Each missing config sub-message falls back to its default instance, so the final read
      // never hits null.
      bxe formSettings = (formConfig == null ? bxc.a : formConfig).c;

      placePresenter.logTabEvent(str, content, (formSettings == null ? bxe.a : formSettings).c);
    }
  }
}
