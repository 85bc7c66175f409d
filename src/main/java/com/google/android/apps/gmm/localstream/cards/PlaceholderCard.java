/*
 * Panel model with no content of its own: only isExpanded, the tertiary badge and the logging
 * params carry data, and every content getter returns null. Expansion follows the injected
 * LocalStreamFactory's isEnabled, and the badge is the injected SignInButtonModel.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.model.ItemListModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.localstream.model.LocalStreamCardModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamPanel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class PlaceholderCard implements LocalStreamPanel {
  private final LocalStreamFactory state;
  private final SignInButtonModel headerProvider;

  @f.b.a_2
  public PlaceholderCard(LocalStreamFactory summaryInfoStateProvider, SignInButtonModel tertiaryBadgeProvider) {
    this.state = summaryInfoStateProvider;
    this.headerProvider = tertiaryBadgeProvider;
  }

  /**
   * Reads the injected state on each call rather than caching it.
   */
  @Override
  public final Boolean isExpanded() {
    return this.state.isEnabled();
  }

  /**
   * This and isVisible are both fixed at false.
   */
  @Override
  public final Boolean isSelected() {
    return false;
  }

  @Override
  public final Boolean isVisible() {
    return false;
  }

  @Override
  @f.a.a_2
  public final LocalStreamBadge getTertiaryBadge() {
    return this.headerProvider;
  }

  /**
   * Builds fresh params on each call, with aq.yw as the client leaf visual element. The check logs
   * through Logger when serverEi and serverVed both pass bf.a and clientLeafVe is null, but the
   * params are returned either way.
   */
  @Override
  public final Ue3LoggingParams getLoggingParams() {
    aq impListener = aq.yw;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = impListener;
    Ue3LoggingParams build = builder.build();
    if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return build;
  }

  /**
   * These null getters leave the title, subtitle, icon, details, card, primary and secondary
   * badges, and footer empty.
   */
  @Override
  @f.a.a_2
  public final CharSequence getTitle() {
    return null;
  }

  @Override
  @f.a.a_2
  public final CharSequence getSubtitle() {
    return null;
  }

  @Override
  @f.a.a_2
  public final DrawableValue getIcon() {
    return null;
  }

  @Override
  @f.a.a_2
  public final ItemListModel getDetails() {
    return null;
  }

  @Override
  @f.a.a_2
  public final LocalStreamCardModel getCard() {
    return null;
  }

  @Override
  @f.a.a_2
  public final LocalStreamBadge getPrimaryBadge() {
    return null;
  }

  @Override
  @f.a.a_2
  public final LocalStreamBadge getSecondaryBadge() {
    return null;
  }

  @Override
  @f.a.a_2
  public final HelperItem getFooter() {
    return null;
  }
}
