/*
 * Runs on the avatar's UI thread and switches it to a monogram with empty text, colour seeded by
 * the listener's nameKey.
 */
package com.google.android.libraries.social.sendkit.ui.avatars;

final class MonogramFallbackRunnable implements Runnable {
  private final AvatarLoadListener listener;

  @Override
  public final void run() {
    SingleImageAvatar avatar = listener.avatar;
    String str = null;
    String str2 = listener.nameKey;
    String str3 = null;
    avatar.setMonogram(null, str2, str, str3);
  }

  MonogramFallbackRunnable(AvatarLoadListener listener) {
    this.listener = listener;
  }
}
