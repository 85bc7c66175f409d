/*
 * An AppBarLayout that inflates the header layout and holds its toolbar, avatar, title and status
 * views. It reads six expanded and collapsed sizes from XML attributes, falling back to dimension
 * resources. A HeaderOffsetListener uses those sizes and the cached scroll range to interpolate
 * the avatar and text sizes as the bar's offset changes. The presenter connects through
 * setPresenter, which routes the navigation button to onNavigationClick and menu clicks through a
 * MenuClickForwarder.
 */
package com.google.android.libraries.messaging.lighter.ui.conversationheader;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.appbar.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.ui.avatar.AvatarView3;
import com.google.android.libraries.messaging.lighter.ui.common.ConversationTitles;

import java.util.List;

/**
 * Default implementation of ConversationHeaderDisplay.
 */
public class ConversationHeaderView extends AppBarLayout implements ConversationHeaderDisplay {
  private final Toolbar toolbar;
  public final AvatarView3 avatar;
  public final TextView titleView;
  public final TextView statusView;
  /**
   * Null until the first offset callback, where HeaderOffsetListener caches the bar's range. With
   * a range of 200 and an offset of -100 the ratio is 0.5, so a title of 20px collapsed and 30px
   * expanded is set to 25px.
   */
  public Integer scrollRange = null;
  /**
   * All six sizes are in pixels, as returned by TypedArray.getDimension, and the text sizes are
   * applied with setTextSize unit 0, which means pixels.
   */
  public final float titleExpandedSize;
  public final float titleCollapsedSize;
  public final float statusExpandedSize;
  public final float statusCollapsedSize;
  public final float avatarExpandedSize;
  public final float avatarCollapsedSize;

  public ConversationHeaderView(Context context) {
    this(context, null);
  }

  public ConversationHeaderView(Context context, AttributeSet attr) {
    super(context, attr);
    inflate(getContext(), R.layout.conversation_header_layout, this);
    setWeightSum(1.0f);
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    avatar = (AvatarView3) findViewById(R.id.conversation_avatar);
    titleView = (TextView) findViewById(R.id.header_title);
    statusView = (TextView) findViewById(R.id.header_status);
    setClickable(true);
    // Indexes 0 to 5 below follow the order of ConversationHeaderAttrs.ATTRS; any attribute
    // missing from the XML falls back to its default dimension resource.
    TypedArray types = context.obtainStyledAttributes(attr, ConversationHeaderAttrs.ATTRS);
    try {
      this.titleExpandedSize =
          types.getDimension(
              0, getResources().getDimension(R.dimen.default_title_expanded_size));
      this.titleCollapsedSize =
          types.getDimension(
              1, getResources().getDimension(R.dimen.default_title_collapsed_size));
      this.statusExpandedSize =
          types.getDimension(
              2, getResources().getDimension(R.dimen.default_status_expanded_size));
      this.statusCollapsedSize =
          types.getDimension(
              3, getResources().getDimension(R.dimen.default_status_collapsed_size));
      this.avatarExpandedSize =
          types.getDimension(
              4, getResources().getDimension(R.dimen.default_avatar_expanded_size));
      this.avatarCollapsedSize =
          types.getDimension(
              5, getResources().getDimension(R.dimen.default_avatar_collapsed_size));
    } finally {
      // Recycled in finally, so the TypedArray is released even if a lookup throws.
      types.recycle();
    }
    setBackgroundColor(0xFFFFFFFF); // White background.
    a(new HeaderOffsetListener(this));
    // Status visibility is decided once, from the inflated text: empty text gives GONE, so the
    // status view takes no space.
    this.statusView.setVisibility(statusView.getText().length() > 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public final void setConversation(
      ConversationFilter conversation, List<Conversation> conversations) {
    // ConversationTitles builds the title from the conversation and its participant list.
    this.titleView.setText(
        ConversationTitles.getConversationTitle(getContext(), conversation, conversations));
  }

  @Override
  public final AvatarView3 getAvatar() {
    return avatar;
  }

  @Override
  public final MenuItem addMenuItem(int id, MenuItem.OnMenuItemClickListener listener) {
    // The listener is attached to the newly added item, and that item is returned to the caller.
    return toolbar.b().add(id).setOnMenuItemClickListener(listener);
  }

  @Override
  public final void removeMenuItem(int id) {
    toolbar.b().removeItem(id);
  }

  @Override
  public final void setPresenter(ConversationHeaderPresenter presenter) {
    ConversationHeaderPresenter temp = (ConversationHeaderPresenter) presenter;
    // A method reference, so each navigation click calls the presenter's onNavigationClick with
    // the clicked view.
    View.OnClickListener listener = temp::onNavigationClick;
    toolbar.d();
    toolbar.k.setOnClickListener(listener);
    Toolbar toolbar1 = toolbar;
    ConversationHeaderPresenter presenter1 = temp;
    // Toolbar menu clicks go through a MenuClickForwarder that wraps the same presenter.
    toolbar1.l = new MenuClickForwarder(presenter1);
  }
}
