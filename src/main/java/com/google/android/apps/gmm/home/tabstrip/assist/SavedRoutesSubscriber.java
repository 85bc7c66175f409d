/*
 * Wraps a SavedRoutesAttentionModule so that event handling can reach the module's
 * registerRouteListener.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

final class SavedRoutesSubscriber {

  public final SavedRoutesAttentionModule module;

  SavedRoutesSubscriber(SavedRoutesAttentionModule savedRoutesAttentionModule) {
    this.module = savedRoutesAttentionModule;
  }
}
