package com.google.android.apps.gmm.ugc.photo.api;

import android.content.Intent;

import javax.annotation.Nullable;

/** Creates intents that open the to-do photo page. */
public interface TodoPhotoIntentFactory {
  /**
   * The page opens for the given account; the client token, when present, is handed on to the
   * page.
   */
  Intent createIntent(String obfuscatedGaiaId, @Nullable com.google.ag.q token);
}
