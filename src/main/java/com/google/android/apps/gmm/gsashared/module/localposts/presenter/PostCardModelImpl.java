/*
 * Adapts one owner proto and an optional post into the card interface. The constructor builds the
 * avatar once from the owner's image URL. The name and subtitle getters read the owner on every
 * call, and the body getter reads the post. getMenu builds a new overflow menu on each call. When
 * the post is null, the body is null and the menu gets no title and no buttons. The report button
 * gets a ReportPostClickHandler built from this card.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostCardModel;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.LocalPostReportInfo;
import com.google.maps.fuel.LocalPostsOwner;

/**
 * Card model for a single local post.
 */
public final class PostCardModelImpl implements PostCardModel {
  // Needed for menu
  private final Activity activity;
  public final LoggingDelegate postSource;
  public final UrlLauncher urlLauncher;
  private final LocalPostsOwner postProto;
  /**
   * Zero-based position of the post. The menu title shows it one-based, so index 0 appears as 1.
   */
  private final int index;

  @f.a.a_2
  public final LocalPost post;

  private final ImageModel avatar;

  public PostCardModelImpl(Activity activity,
                    LoggingDelegate postSource,
                    UrlLauncher urlLauncher,
                    LocalPostsOwner postProto,
                    @f.a.a_2 LocalPost post,
                    int index) {
    this.activity = activity;
    this.postSource = postSource;
    this.urlLauncher = urlLauncher;
    this.postProto = postProto;
    this.post = post;
    this.index = index;

    // Built once here, so every getAvatar call returns the same instance.
    avatar = new ImageModel(postProto.imageUrl, FifeImageMode.FIFE,
        R.drawable.product_logo_avatar_anonymous_color_36);
  }

  @Override
  public String getName() {
    return postProto.name;
  }

  @Override
  @f.a.a_2
  public String getSubtitle() {
    // Returns the owner's imageUrl only when bit value 2 of its bitField0 is set. Otherwise it
    // returns null, even if the URL itself is present.
    return ((postProto.bitField0 & 2) == 2) ? postProto.imageUrl : null;
  }

  @Override
  @f.a.a_2
  public CharSequence getBody() {
    return post != null ? post.text : null;
  }

  @Override
  public ImageModel getAvatar() {
    return avatar;
  }

  @Override
  public OverflowMenu2 getMenu() {
    final OverflowMenu2 menu;
    final OverflowMenuBuilder builder = new OverflowMenuBuilder();
    if (post != null) {
      // index + 1 fills the format argument of OPTIONS_FOR_POST. For example, index 2 produces the
      // title for post 3.
      builder.title = activity.getString(R.string.OPTIONS_FOR_POST, index + 1);
      // Reporting is only offered when the post allows it
      LocalPostReportInfo injected = post.reportInfo;
      // A null reportInfo is replaced by the default instance, so the bit test below never
      // dereferences null.
      LocalPostReportInfo extra = injected != null ? injected : LocalPostReportInfo.DEFAULT_INSTANCE;
      // The report button is added only when bit value 1 of the report info's bitField0 is set.
      // Otherwise the menu has a title and no buttons.
      if ((extra.bitField0 & 1) != 0) {
        final ActionButtonBuilder action = new ActionButtonBuilder();
        action.textResId = R.string.REPORT_POST;
        action.text = activity.getText(R.string.REPORT_POST);
        action.clickHandler = new ReportPostClickHandler(this);
        final ActionButtonModel button = new ActionButtonModel(action);
        builder.actionButtons.add(button);
      }
      menu = new OverflowMenu2(builder);
    } else {
      // With no post, the builder is passed on without a title or any buttons being set.
      menu = new OverflowMenu2(builder);
    }
    return menu;
  }

}
