/*
 * Offers the timeline OOBE as a tutorial request. A caller sets the public timelineState field.
 * The request is eligible while that state is present and its OOBE mode is not NO. tryShow opens a
 * TimelineOobeFragment that carries the state and then clears it, so one state shows the OOBE at
 * most once.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.oobe;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mapsactivity.api.TimelineEntry;
import com.google.android.apps.gmm.mapsactivity.api.Toggleable;
import com.google.android.apps.gmm.mapsactivity.api.TriState;
import com.google.android.apps.gmm.mapsactivity.proto.TimelineParamsProto;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class TimelineIntroTutorial implements TutorialRequest {
  @Nullable
  public TimelineEntry timelineState;

  private final BaseFragmentActivity fragmentTransactor;
  private final Lazy<Toggleable> timelinePrefsProvider;

  @Inject
  public TimelineIntroTutorial(
      BaseFragmentActivity fragmentTransactor,
      Lazy<Toggleable> timelinePrefsProvider) {
    this.fragmentTransactor = fragmentTransactor;
    this.timelinePrefsProvider = timelinePrefsProvider;
  }

  @Override
  public final TutorialType getType() {
    return TutorialType.TIMELINE_INTRO;
  }

  @Override
  public final boolean isEligible() {
    // A FORCE mode passes either test, and any mode other than NO passes the second, so a present
    // state with a mode other than NO is eligible.
    return timelineState != null
        && (timelineState.getOobeMode() == TriState.FORCE
            || timelineState.getOobeMode() != TriState.NO);
  }

  @Override
  public final TutorialVisibility getVisibility() {
    // Visible when the injected Toggleable reports not enabled, or when the state forces the OOBE,
    // even after a dismissal.
    return !timelinePrefsProvider.get().isEnabled()
        || (timelineState != null && timelineState.getOobeMode() == TriState.FORCE)
        ? TutorialVisibility.VISIBLE
        : TutorialVisibility.NONE;
  }

  @Override
  public final boolean tryShow(TutorialVisibility visibility) {
    if (visibility != TutorialVisibility.REPRESSED && timelineState != null) {
      BaseFragmentActivity transactor = fragmentTransactor;
      // The copy carries mode NO, so the state stored in the fragment arguments, and later handed
      // to openTimeline, no longer requests the OOBE.
      TimelineEntry stateValue = timelineState
              .toBuilder()
              .setOobeMode(TriState.NO)
              .build();
      TimelineOobeFragment fragment = new TimelineOobeFragment();
      Bundle bundle = new Bundle();
      TimelineParamsProto params = (TimelineParamsProto) TimelineEntry.converter.convert(stateValue);
      // Stored under "params", the key TimelineOobeFragment reads back when it is created.
      bundle.putParcelable("params",
              new com.google.ag.a.a.b_2<>(null, params));
      fragment.f(bundle);
      transactor.showFragment(fragment, fragment.getDisplayMode());
      // Clearing it makes isEligible and tryShow return false until a new state is set.
      timelineState = null;
      return true;
    }

    return false;
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TYPE_RETURNING;
  }

  @Override
  public final boolean isForced() {
    return false;
  }
}
