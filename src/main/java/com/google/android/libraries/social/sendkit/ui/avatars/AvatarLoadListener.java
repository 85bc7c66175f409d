/*
 * Holds an avatar view and a key string; a(aq) posts a MonogramFallbackRunnable to that view and
 * returns true, and the runnable later reads both public fields to switch the view to a monogram.
 */
package com.google.android.libraries.social.sendkit.ui.avatars;

import android.util.Log;

import com.bumptech.glide.f.g_2;
import com.bumptech.glide.load.b.aq;

public final class AvatarLoadListener implements g_2 {
  public final SingleImageAvatar avatar;
  public final String nameKey;

  public AvatarLoadListener(SingleImageAvatar avatar, String nameKey) {
    this.avatar = avatar;
    this.nameKey = nameKey;
  }

  @Override
  public final boolean a(aq e) {
    if (Log.isLoggable(SingleImageAvatar.TAG, Log.ERROR)) {
      String valueOf = String.valueOf(this.nameKey);
      String str = valueOf.length() == 0 ? new String("Could not load avatar: ") : "Could not load avatar: ".concat(valueOf);
    }
    // View.post queues the runnable on the view's UI thread, so setMonogram runs there whichever
    // thread called this method.
    this.avatar.post(new MonogramFallbackRunnable(this));
    return true;
  }

  @Override
  public final boolean a(Object resource, int position) {
    return false;
  } 
}
