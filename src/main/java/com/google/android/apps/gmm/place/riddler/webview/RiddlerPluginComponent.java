package com.google.android.apps.gmm.place.riddler.webview;

import com.google.android.apps.gmm.shared.inject.api.Component;

/** Injects the dependencies of {@link RiddlerWebViewPlugin}. */
public interface RiddlerPluginComponent extends Component {
  void inject(RiddlerWebViewPlugin riddlerWebViewPlugin);
}
