package com.google.android.apps.gmm.directions.commute.hub.state;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;

import javax.annotation.Nullable;

/** Base interface for commute hub view. */
public interface CommuteHubView {

  /** Returns the view of the home section. */
  View getHomeView();

  /** Returns the view of the work section. */
  View getWorkView();

  /** Hides the hub view. */
  void hide();

  /** Injects the CommuteHubView into the fragment. */
  void attach(@Nullable ViewGroup container,
              @Nullable CommuteHubViewModel viewModel,
              @Nullable android.support.v4.g.f_2<Integer> savedStates);

  /** Resets the views contents. */
  void reset();

  /** Sets place to view. */
  void setPlace(PersonalPlace personalPlace);

  /** Shows the hub view. */
  void show();

  /** Returns the corresponding commute state for this view. */
  @Nullable
  CommuteHubStateBase getState();
}
