/*
 * Models one contact link row on a place card: an icon, a label and a click action. The click
 * prefers a URL string and otherwise falls back to a structured link target, sending either one
 * through the card's callbacks. Whether the row is enabled and what a click does are both decided
 * from the url field and the optional link.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import android.graphics.Color;

import com.google.android.apps.gmm.base.hybridmap.viewmodels.LinkModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.maps.proto.LinkTarget;

import javax.annotation.Nullable;

/**
 * Implementation of a contact link.
 */
final class LinkImpl implements LinkModel {
  /**
   * The card whose callbacks receive the open requests.
   */
  private final PlaceCardPresenter card;

  /** The icon. */
  private final ImageModel icon;

  /** The text. */
  private final String text;

  /** The URL opened when the link is pressed. */
  @Nullable
  private final String url;

  /**
   * Used only when url is null or empty.
   */
  private final Optional<LinkTarget> link;

  /**
   * The parameters map differently than their names suggest: urlValue is the icon image URL, title
   * becomes the text, and serviceDesc becomes the url opened on click.
   */
  LinkImpl(PlaceCardPresenter card, String urlValue, String title,
      String serviceDesc, Optional<LinkTarget> link) {
    this.card = card;

    FifeImageMode imageMode = FifeImageMode.FULLY_QUALIFIED;
    int size = 250;
    // urlValue must be non-null. When it is empty, the icon gets a blue-tinted timeline drawable;
    // otherwise it gets a transparent drawable. The image is requested at size 250.
    this.icon = new ImageModel(urlValue, imageMode, urlValue.isEmpty()
        ? AndroidResource.tintedDrawable(
        R.drawable.quantum_ic_timeline_black_24, AndroidResource.cachedColor(R.color.qu_google_blue_500))
        : new ColorValue(Color.TRANSPARENT), size);
    this.text = title;
    this.url = serviceDesc;
    this.link = link;
  }

  @Override
  public ImageModel getIcon() {
    return icon;
  }

  @Override
  public CharSequence getText() {
    return text;
  }

  @Override
  public Boolean isEnabled() {
    // For example, an empty url with an absent link is disabled, while a null url with a present
    // link is enabled.
    return !Strings.isNullOrEmpty(url) || link.isPresent();
  }

  @Override
  public DefaultInstanceHolder onClick() {
    if (isEnabled()) {
      // The url is tried first, so a row with both a url and a link opens the url.
      if (!Strings.isNullOrEmpty(url)) {
        card.callbacks.openUrl(url);
      } else if (link.isPresent()) {
        card.callbacks.openLink(link.get());
      } else {
        Logger.logMessage("Attempted to open a disabled link");
      }
    }
    // A disabled row does nothing and still returns the shared holder.
    return DefaultInstanceHolder.INSTANCE;
  }
}
