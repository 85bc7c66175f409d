package com.google.android.apps.gmm.photo.media;

import java.util.HashMap;

/** Keeps a mute state per url; a url with no state is not muted. */
public final class MuteStates implements MuteStore {
  public final HashMap<String, MuteState> states = new HashMap<>();

  @Override
  public final boolean isMuted(String url) {
    return states.get(url) == MuteState.MUTED;
  }

  @Override
  public final void setMuteState(String url, MuteState muteState) {
    states.put(url, muteState);
  }
}
