/*
 * Builds the header shown when sharing a badge. The constructor creates the badge detail model
 * once, with no share listener. The text getter combines the user's name with that model's title,
 * the icon is the user's profile image, and the trailing image is the badge's room image or a
 * built-in default URL.
 */
package com.google.android.apps.gmm.badges.detail;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.badges.model.BadgeDetail;
import com.google.android.apps.gmm.badges.model.BadgeHeader;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.maps.gmm.scene.Layer;
import com.google.maps.proto.UserInfo;

public final class BadgeSharePresenter implements BadgeHeader {
  private final Resources resources;
  private final Layer badge;
  private final BadgeDetail badgeModel;
  private final UserInfo userInfo;

  public BadgeSharePresenter(Resources resources, BadgeViewFactory viewFactory, Layer badge,
      UserInfo userInfo) {
    this.resources = resources;
    this.badgeModel = viewFactory.create(badge, userInfo, null);
    this.userInfo = userInfo;
    this.badge = badge;
  }

  @Override
  public BadgeDetail getDetail() {
    return badgeModel;
  }

  @Override
  public ImageModel getIconView() {
    return new ImageModel(
        userInfo.getConfig().getImage().getUrl(), FifeImageMode.FIFE_MERGE, null, 0);
  }

  @Override
  public CharSequence getText() {
    String title = badgeModel.getTitle();
    // The title is wrapped in newlines inside the formatted string, and trim removes only
    // whitespace at the outer ends of the result.
    String text = resources.getString(
        R.string.BADGE_SHARE_TITLE,
        userInfo.getName(),
        "\n" + title + "\n").trim();
    SpannableString spannable = SpannableString.valueOf(text);
    // Shows the badge title in bold.
    int start = text.indexOf(badgeModel.getTitle());
    int length = badgeModel.getTitle().length();
    spannable.setSpan(
        new StyleSpan(Typeface.BOLD), start, length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }

  @Override
  public ImageModel getTrailingView() {
    // A null or empty room URL falls back to the fixed image URL.
    String url = badge.getFloor().getRoom().getUrl();
    return new ImageModel(
        Strings.isNullOrEmpty(url)
            ? "http://lh3.googleusercontent.com/dlqLDtGD_bhgV5lEv2y00SvzUeNFua2PKzqURfJj-Ho0AmNXLyJb5g"
            : url,
        FifeImageMode.FIFE_MERGE, null, 0);
  }
}
