package com.google.android.apps.gmm.suggest.session;

/**
 * The user action that ends a suggest session. version is the ContactEvent version number logged
 * for it; 0 leaves the version unset.
 */
public enum SuggestAction {
  CLICKED_SUGGESTION(0),
  CLICKED_TRANSIT_SUGGESTION(0),
  ENTER_KEY(0),
  SPEECH_RECOGNITION(0);

  public final int version;

  SuggestAction(int version) {
    this.version = version;
  }
}
