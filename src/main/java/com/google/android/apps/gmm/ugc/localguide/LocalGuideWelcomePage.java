/*
 * Action model for the thanks dialog bound by LocalGuideLauncher.showThanksDialog. It supplies the
 * title, body text and resource ids, and builds UE3 logging params for the action and dismiss
 * buttons. getIconColor closes the dialog through the given WelcomeDialogDismisser. The secondary,
 * tertiary and tap actions, the span and the expandable return null; the visible, enabled,
 * focusable and selected flags return false.
 */
package com.google.android.apps.gmm.ugc.localguide;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.ActionModel;
import com.google.android.apps.gmm.base.viewmodels.ExpandableItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

final class LocalGuideWelcomePage implements ActionModel {

  private final String title;
  private final WelcomeDialogDismisser dismisser;
  private final String body;

  public LocalGuideWelcomePage(WelcomeDialogDismisser dismisser, String title, String body) {
    this.dismisser = dismisser;
    this.title = title;
    this.body = body;
  }

  @Override
  public DefaultInstanceHolder getColor3() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getBackground() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getIconColor() {
    // Besides returning the default instance, every call dismisses the dialog, so calling this for
    // any other reason also closes the page.
    this.dismisser.dismiss();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isVisible() {
    return false;
  }

  @Override
  public Boolean isEnabled() {
    return false;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getAction() {
    // WELCOME_ACTION is the client leaf VE. The params count as invalid only when server ei,
    // server ved and that VE are all missing; then a message is logged, but the params are still
    // returned.
    EventCode backgroundVe = EventCode.WELCOME_ACTION;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = backgroundVe;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getQuaternaryAction() {
    // Same build as getAction, tagged with WELCOME_DISMISS instead.
    EventCode backgroundVe = EventCode.WELCOME_DISMISS;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = backgroundVe;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Boolean isDivided() {
    return true;
  }

  @Override
  public Integer getWidth() {
    // Returns a drawable resource id, the large done icon.
    return R.drawable.ic_lg_done_large;
  }

  @Override
  public Integer getHeight() {
    // Returns string resource ids: CLOSE here and TUTORIAL_GOT_IT in getMinHeight.
    return R.string.CLOSE;
  }

  @Override
  public Integer getMinHeight() {
    return R.string.TUTORIAL_GOT_IT;
  }

  @Override
  public Boolean isFocusable() {
    return false;
  }

  @Override
  public CharSequence getTitle() {
    return this.title;
  }

  @Override
  public CharSequence getSubtitle() {
    // Returns body, which LocalGuideLauncher fills with subtitle and body joined by a newline.
    return this.body;
  }

  @Override
  public Boolean isSelected() {
    return false;
  }

  @Override
  public DefaultInstanceHolder getTint() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Nullable
  @Override
  public ViewVisibilityListener getSpan() {
    return null;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getSecondaryAction() {
    return null;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getTertiaryAction() {
    return null;
  }

  @Nullable
  @Override
  public ExpandableItem getExpandable() {
    return null;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getTapAction() {
    return null;
  }
}
