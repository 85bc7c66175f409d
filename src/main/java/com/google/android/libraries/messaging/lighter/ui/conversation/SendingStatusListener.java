/*
 * Builds and shows the sending-as status bar from updates to the account's own record. It sets the
 * text from the display name and, when an avatar exists, scales it to the bar's avatar size and
 * shows it as a circular drawable before the text. Updates are ignored once a message has been
 * sent or when there is no display name. The bar is reused across updates and is added to the
 * screen only when the conversation is not blocked and the compose box lacks focus.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable21;

import com.google.android.apps.maps.R;
import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.observable.Observer;
import com.google.android.libraries.messaging.lighter.ui.statusbar.TextStatusBarView;

final class SendingStatusListener implements Observer {
  private final ConversationPresenter presenter;

  SendingStatusListener(ConversationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onChanged(Object data) {
    Conversation convo = (Conversation) data;
    if (presenter.sending || !convo.getDisplayName().isPresent()) {
      return;
    }
    // Created once and kept on the presenter, so refreshMenu and removeStatusBar add or remove
    // this same view.
    if (presenter.statusBar == null) {
      presenter.statusBar = new TextStatusBarView(presenter.view.getContext());
    }
    TextStatusBarView statusBar = presenter.statusBar;
    String localParticipant =
        presenter.view.getResources()
            .getString(R.string.sending_as_format, convo.getDisplayName().get());
    statusBar.textView.setText(localParticipant);
    if (convo.getAvatar().isPresent()) {
      TextStatusBarView avatarBar = presenter.statusBar;
      Bitmap bitmap = (Bitmap) convo.getAvatar().get();
      Resources resources = avatarBar.getResources();
      int size = avatarBar.avatarSize;
      // Scaled to a square of avatarSize on each side, so a non-square avatar is stretched.
      Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, size, true);
      // The drawable class is picked by API level; level 21 and above uses
      // RoundedBitmapDrawable21.
      avatarBar.avatarDrawable =
          Build.VERSION.SDK_INT >= 21
              ? new RoundedBitmapDrawable21(resources, scaled)
              : new android.support.v4.graphics.drawable.d_2(resources, scaled);
      // Make the avatar drawable circular.
      RoundedBitmapDrawable drawable = avatarBar.avatarDrawable;
      drawable.g = true;
      drawable.a = true;
      drawable.e = Math.min(drawable.b, drawable.d) / 2;
      drawable.h.setShader(drawable.c);
      drawable.invalidateSelf();
      avatarBar.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
          avatarBar.avatarDrawable, null, null, null);
    }
    if (!presenter.blocked && !((ConversationScreen) presenter.view).isComposeFocused()) {
      ((ConversationScreen) presenter.view).addStatusBar(presenter.statusBar);
    }
  }
}
