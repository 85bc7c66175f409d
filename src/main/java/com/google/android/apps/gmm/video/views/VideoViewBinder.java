/*
 * Component interface exposing bindVideoView, which takes a GmmVideoView to bind.
 */
package com.google.android.apps.gmm.video.views;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface VideoViewBinder extends Component {
  void bindVideoView(GmmVideoView v);
}
