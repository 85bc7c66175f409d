/*
 * Keeps a timeline entry as a serialized proto and opens it after sign-in succeeds with the
 * fragment visible. The constructor converts the entry to TimelineParamsProto through
 * TimelineEntry.CONVERTER. onSignInResult then injects the controller from the activity's
 * component, parses the stored bytes back against the proto's default instance, and converts them
 * into an entry for the controller to open.
 */
package com.google.android.apps.gmm.mapsactivity;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.mapsactivity.api.TimelineEntry;
import com.google.android.apps.gmm.mapsactivity.params.TimelineParamsProto;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;

/**
 * Sign-in observer that opens the stored timeline entry.
 */
public final class FragmentLocationHistoryListener implements SignInObserver {

  /**
   * Serialized parameters of the timeline entry to open.
   */
  private final SerializableProto<TimelineParamsProto> settingsHolder;
  /**
   * Transient and null until onSignInResult injects it, so nothing may use it before a visible
   * sign-in result arrives.
   */
  @f.provide.Inject
  public transient SeriesPoint fragmentController;

  FragmentLocationHistoryListener(TimelineEntry timelineEntry) {
    this.settingsHolder = new SerializableProto<>(
        (TimelineParamsProto) TimelineEntry.CONVERTER.d(timelineEntry));
  }

  @Override
  public final void onSignInResult(BaseFragmentActivity activity, boolean fragmentVisible) {
    // A false flag leaves the listener untouched: no injection and no timeline opened.
    if (fragmentVisible) {
      ((ComponentProvider) activity).getComponent(MapsActivityComponent.class).inject(this);
      // Rebuilds the params from the stored bytes. The default instance supplies the parser and
      // the fallback value, so the round trip needs no other state.
      TimelineParamsProto params = this.settingsHolder.parseValue(
          (dp) TimelineParamsProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), TimelineParamsProto.DEFAULT_INSTANCE);
      fragmentController.openTimeline((TimelineEntry) TimelineEntry.CONVERTER.b().d(params));
    }
  }
}
