/*
 * Holds the opt-in page's checkbox, mode and visibility state, and forwards accept and decline to
 * a LocalGuideOptInListener. Submitting needs both boxes ticked, both low flag bits of userData
 * set, OPT_IN mode and no earlier submission. A submit refused because of a box or a flag turns on
 * visible, so needsAttention can report missing flags. Each state change is followed by
 * CurvularViews.unbind on this model.
 */
package com.google.android.apps.gmm.ugc.localguide;

import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.util.Linkify;

import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideModel;
import com.google.android.apps.gmm.util.LocalizedUrls;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.entity.RedeemCodeInfo;

import java.util.Locale;
import java.util.regex.Pattern;

/** View model for the local guide opt-in page, bound to its view via Curvular. */
public final class LocalGuideOptInViewModel implements LocalGuideModel {

  private final LocalGuideOptInListener listener;

  private final FragmentActivity activity;
  private final CharSequence rulesText;

  /**
   * These fields are public and read on every call, so changes made from outside show up in the
   * next getter result.
   */
  public RedeemCodeInfo userData;
  public int mode;
  public boolean ruleAccepted;
  public boolean ageConfirmed;
  public boolean visible;
  public boolean submitted;

  public LocalGuideOptInViewModel(
      FragmentActivity activity,
      RedeemCodeInfo userData,
      int mode,
      LocalGuideOptInListener listener,
      boolean ruleAccepted,
      boolean ageConfirmed,
      boolean visible) {
    this.activity = activity;
    this.userData = userData;
    this.mode = mode;
    this.listener = listener;
    this.ruleAccepted = ruleAccepted;
    this.ageConfirmed = ageConfirmed;
    this.visible = visible;
    // The rules string is inserted into the age consent text and also compiled as the link
    // pattern, so the matched rules words open the localized url for the default locale.
    String rules = activity.getString(R.string.LOCAL_GUIDE_OPT_IN_PROGRAM_RULES);
    String consent = activity.getString(R.string.LOCAL_GUIDE_OPT_IN_18_UP, rules);
    SpannableString text = new SpannableString(consent);
    String terms = LocalizedUrls.getLocalizedUrl(Locale.getDefault().toString());
    Linkify.addLinks(
        text,
        Pattern.compile(rules),
        null,
        null,
        new com.google.android.apps.gmm.base.views.text.UrlClickListener(terms));
    com.google.android.apps.gmm.base.views.text.TextStyles.apply(text, 0);
    this.rulesText = text;
  }

  @Override
  public CharSequence getDescription() {
    return userData.description;
  }

  @Override
  public DefaultInstanceHolder onOptInClick() {
    // Accept goes to the listener only when every submit condition holds.
    if (isSubmitEnabled()) {
      listener.onAccept();
    } else {
      // A refused submit turns on visible only for a missing box or flag; failing only on mode or
      // submitted changes nothing.
      if (!ageConfirmed
          || !ruleAccepted
          || (userData.flags & 1) == 0
          || (userData.flags & 2) != 2) {
        visible = true;
        CurvularViews.unbind(this);
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isSubmitEnabled() {
    // Example: flags 3 with both boxes ticked, mode OPT_IN and submitted false gives true; flags 1
    // fails the bit 2 test and gives false.
    return ageConfirmed
        && ruleAccepted
        && (userData.flags & 1) != 0
        && (userData.flags & 2) == 2
        && mode == OptInMode.OPT_IN
        && !submitted;
  }

  @Override
  public DefaultInstanceHolder onOptOut() {
    listener.onDecline();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onClose() {
    activity.a.a.c.c();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isRuleAccepted() {
    return ruleAccepted;
  }

  @Override
  public DefaultInstanceHolder toggleRuleAccepted() {
    // Toggling leaves visible as it is, so an attention state turned on earlier stays on.
    ruleAccepted = !ruleAccepted;
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isAgeConfirmed() {
    return ageConfirmed;
  }

  @Override
  public DefaultInstanceHolder toggleAgeConfirmed() {
    ageConfirmed = !ageConfirmed;
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public CharSequence getRulesText() {
    return rulesText;
  }

  @Override
  public Boolean needsAttention() {
    // Ticking the boxes never clears this; only userData flags with both low bits set, or visible
    // being false, do.
    return visible
        && ((userData.flags & 1) == 0
            || (userData.flags & 2) != 2);
  }

  @Override
  public Boolean isVisible() {
    return visible;
  }

  @Override
  public Boolean isPreOptIn() {
    // Only the mode decides this; checkbox, flag and submit state play no part.
    return mode == OptInMode.PRE_OPT_IN;
  }
}
