/*
 * Posts a new RatingEventFactory on the plugin's event bus each time it runs;
 * RiddlerWebViewPlugin.getHandlers wraps it in a RunnableAction.
 */
package com.google.android.apps.gmm.place.riddler.webview;

import com.google.android.apps.gmm.place.riddler.events.RatingEventFactory;

final class PostRiddlerEventRunnable implements Runnable {
  private final RiddlerWebViewPlugin plugin;

  @Override
  public void run() {
    plugin.eventBus.post(new RatingEventFactory());
  }

  PostRiddlerEventRunnable(RiddlerWebViewPlugin plugin) {
    this.plugin = plugin;
  }
}
