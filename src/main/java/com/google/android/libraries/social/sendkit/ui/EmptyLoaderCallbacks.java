/*
 * Loader callbacks whose only job is to create a SuggestionLoader. That loader does its work as a
 * side effect and returns nothing, so the finished and reset callbacks are empty.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Bundle;

/** Loader callbacks that start the recipient entry augmentation load and ignore its result. */
final class EmptyLoaderCallbacks implements android.support.v4.app.cf {

  /**
   * Public so SuggestionLoader can reach the fragment's entries, logger, session id and config.
   */
  public final SendKitFragment fragment;

  EmptyLoaderCallbacks(SendKitFragment sendKitFragment) {
    this.fragment = sendKitFragment;
  }

  @Override
  public final android.support.v4.a.g_2<Void> a(Bundle bundle) {
    SendKitFragment sendKitFragment = this.fragment;
    // The context is null when the fragment has no host.
    return new SuggestionLoader(this, sendKitFragment.host != null ? sendKitFragment.host.b : null);
  }

  @Override
  public final void a(android.support.v4.a.g_2 gVar, Object obj) {}

  @Override
  public final void a() {}
}
