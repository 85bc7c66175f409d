/*
 * Banner view model for the edit contributions notice. The constructor passes a blue accent color
 * and the hide flag up to BaseBannerViewModel. The overrides fix the banner's colors, flags and
 * analytics strings. onSubmit builds a GoogleHelp object from the HelpContext fields and passes it
 * inside a help Intent to the object taken from helpContext.helpLauncher. getNoOpAction forwards
 * to the injected ClickListener. Both actions return the shared DefaultInstanceHolder.INSTANCE.
 */
package com.google.android.apps.gmm.ugc.contributions.edits;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.ugc.common.factory.BaseBannerViewModel;
import com.google.android.apps.gmm.ugc.common.viewmodel.ClickListener;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.b_2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.ArrayList;

public final class EditBannerCard extends BaseBannerViewModel {

  private final HelpContext helpContext;

  private final Activity activity;

  private final ClickListener contributionsStore;

  public EditBannerCard(
      ResourceStore resourceManager,
      Activity activity,
      HelpContext helpContext,
      boolean hideFirstStartMessage,
      ClickListener contributionsStore) {
    // The first and fourth arguments to BaseBannerViewModel are null. The color is the same
    // qu_google_blue_500 used for the secondary text and the help theme.
    super(
        null,
        AndroidResource.cachedColor(R.color.qu_google_blue_500),
        hideFirstStartMessage,
        null,
        resourceManager);
    this.activity = activity;
    this.helpContext = helpContext;
    this.contributionsStore = contributionsStore;
  }

  @Override
  public DefaultInstanceHolder onSubmit() {
    b_2 helpLauncher = helpContext.helpLauncher.a();
    GoogleHelp help = new GoogleHelp("contributions_edits_android");
    // The help request carries the account that is current when the banner is submitted, read
    // through helpContext.accountService on every call.
    help.j = helpContext.accountService.a().getCurrentAccount();
    help.k = Uri.parse(HelpUrls.getHelpCenterUrl());
    // overflowMenuItems goes into a new ArrayList, so the help object holds its own list rather
    // than the HelpContext collection.
    help.m = new ArrayList<>(helpContext.overflowMenuItems);
    ThemeSettings settings = new ThemeSettings();
    settings.a = 1;
    // The blue resource is resolved to a color value against helpContext.context before it is
    // stored in the ThemeSettings.
    settings.b =
        AndroidResource.cachedColor(R.color.qu_google_blue_500).getColor(helpContext.context);
    help.l = settings;
    // setPackage limits the Intent to the com.google.android.gms package, and the GoogleHelp
    // object travels as the EXTRA_GOOGLE_HELP extra.
    helpLauncher.a(
        new Intent("com.google.android.gms.googlehelp.HELP")
            .setPackage("com.google.android.gms")
            .putExtra("EXTRA_GOOGLE_HELP", help));
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isInteractive() {
    return true;
  }

  @Override
  public DefaultInstanceHolder getNoOpAction() {
    // This action is not inert: it calls onClick on the ClickListener passed to the constructor,
    // then returns the shared instance.
    contributionsStore.onClick();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @f.a.a_2
  public DrawableValue getLeadingIconOrNull() {
    return null;
  }

  @Override
  public Boolean isHideable() {
    return false;
  }

  /**
   * The banner reports itself as interactive and visible by default, but neither enabled, hideable
   * nor selected. These values are constants, not state.
   */
  @Override
  public Boolean isEnabled() {
    return false;
  }

  @Override
  public String getAnalyticsName() {
    // Both analytics strings are localized resources read from activity on every call: the notice
    // banner text for the name and the learn-more text for the label.
    return activity.getString(R.string.EDIT_CONTRIBUTIONS_NOTICE_BANNER_TEXT);
  }

  @Override
  public String getAnalyticsLabel() {
    return activity.getString(R.string.LEARN_MORE);
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getUe3Params() {
    return null;
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getOptionalUe3Params() {
    return null;
  }

  @Override
  public Boolean isVisibleByDefault() {
    return true;
  }

  @Override
  public Boolean isSelected() {
    return false;
  }

  @Override
  public ColorValue2 getHeaderStyle() {
    // The header uses qu_grey_100. Primary text and the icon both use qu_black_alpha_54. Secondary
    // text reuses the banner's blue.
    return AndroidResource.cachedColor(R.color.qu_grey_100);
  }

  @Override
  public ColorValue2 getPrimaryTextStyle() {
    return AndroidResource.cachedColor(R.color.qu_black_alpha_54);
  }

  @Override
  public ColorValue2 getSecondaryTextStyle() {
    return AndroidResource.cachedColor(R.color.qu_google_blue_500);
  }

  @Override
  public ColorValue2 getIcon() {
    return AndroidResource.cachedColor(R.color.qu_black_alpha_54);
  }
}
