/*
 * Opens the edit screen for the card's place when the view is clicked. This happens only while the
 * hosting activity is started; clicks at any other time are dropped.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.edit.ConstellationEditFragment;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;

final class EditPlaceClickListener implements View.OnClickListener {

  private final PlaceCardModel presenter;

  EditPlaceClickListener(PlaceCardModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v) {
    PlaceCardModel presenter = this.presenter;
    BaseFragmentActivity activity = presenter.fragment;
    if (activity.started) {
      ClockProvider navigator = presenter.navigator;
      MyMapsFeature place = presenter.place;
      // A missing place throws here instead of opening an editor with nothing in it.
      if (place == null) {
        throw new NullPointerException();
      }
      ResultCallback<MyMapsFeature> resultCallback = new ResultCallback<>(null, place, true, true);
      ConstellationEditFragment editFragment = new ConstellationEditFragment();
      Bundle bundle = new Bundle();
      // The navigator writes the wrapped place into the bundle under "arg-place". This happens
      // before the fragment is shown, so the bundle is complete when the new fragment receives it.
      navigator.saveToBundle(bundle, "arg-place", resultCallback);
      editFragment.f(bundle);
      activity.showFragment(editFragment, editFragment.I());
    }
  }

}
