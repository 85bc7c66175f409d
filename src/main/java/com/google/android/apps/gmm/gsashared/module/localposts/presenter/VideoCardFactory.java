/*
 * Footer item of a PostVideoCard. Its onClose builds a hidden toolbar config with background color
 * value 0, and sets an ActionLogClickListener as the navigation handler, which logs a close event
 * for the card's post.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.drawable.ColorValue;

final class VideoCardFactory implements ViewHolderItem {
  public final PostVideoCard card;

  VideoCardFactory(PostVideoCard card) {
    this.card = card;
  }

  @Override public final ToolbarConfig onClose() {
    ToolbarBuilder builder = new ToolbarBuilder();
    builder.visible = false;
    builder.backgroundColor = new ColorValue(0);
    builder.navigationClickListener = new ActionLogClickListener(this);
    return new ToolbarConfig(builder);
  }

}
