package com.google.android.libraries.messaging.lighter.ui.conversationheader;

import android.support.design.appbar.AppBarLayout;
import android.widget.TextView;

import com.google.android.libraries.messaging.lighter.ui.avatar.AvatarView3;

/**
 * Offset listener for ConversationHeaderView instances. Scales the avatar and the title and status
 * text sizes between their collapsed and expanded values as the app bar's offset changes.
 */
final class HeaderOffsetListener implements android.support.design.appbar.f_2 {
  private final ConversationHeaderView header;

  HeaderOffsetListener(ConversationHeaderView header) {
    this.header = header;
  }

  @Override
  public final void a(AppBarLayout appBarLayout, int verticalOffset) {
    // The range is cached from the first callback only, and later changes to it are not picked up.
    if (header.scrollRange == null) {
      header.scrollRange = appBarLayout.b();
    }
    float ratio = 1;
    // With a range of zero or less, the ratio stays 1 and every size stays expanded.
    if (header.scrollRange > 0) {
      // An offset of 0 gives 1 (expanded) and an offset of -range gives 0. For example, range 200
      // and offset -50 give 0.75, so an avatar between 40 and 80 becomes 70.
      ratio = (float) (header.scrollRange + verticalOffset) / header.scrollRange;
    }
    AvatarView3 avatar = header.avatar;
    float f = header.avatarCollapsedSize;
    avatar.setAvatarSize((int) (f + ratio * (header.avatarExpandedSize - f)));
    TextView textView = header.titleView;
    float f2 = header.titleCollapsedSize;
    // Unit 0 is pixels, which matches the pixel values that getDimension returned.
    textView.setTextSize(0, f2 + ratio * (header.titleExpandedSize - f2));
    TextView textView2 = header.statusView;
    float f3 = header.statusCollapsedSize;
    textView2.setTextSize(0, f3 + ratio * (header.statusExpandedSize - f3));
  }
}
