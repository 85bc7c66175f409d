package com.google.android.apps.gmm.util.help;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.GoogleHelpLauncher;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import javax.annotation.Nullable;

import java.util.ArrayList;

/**
 * A clickable span which opens the GMS Google Help app to the specified context.
 */
public final class HelpLinkSpan extends ClickableSpan {
  private final HelpContext context;
  private final String helpContextName;
  private final boolean underlined;
  private final int textColor;
  private final boolean colorEnabled;

  /**
   * Null unless the logging constructor was used, in which case onClick logs before launching.
   */
  @Nullable private Ue3LoggingParams interactionEvent;

  /**
   * Create a help link span which underlines and uses default text color.
   *
   * @param context help context to handle link click
   * @param helpContextName help context passed to {@link GoogleHelp}
   */
  public HelpLinkSpan(HelpContext context, String helpContextName, boolean underlined) {
    // Always underlined, with no custom color: textColor is passed as 0 and coloring is disabled.
    this(context, helpContextName, 0, false, true);
  }

  /**
   * Create a help link span using text color specified by textColor and no underline.
   *
   * @param context help context to handle link click
   * @param helpContextName help context passed to {@link GoogleHelp}
   * @param textColor color for text
   */
  public HelpLinkSpan(HelpContext context, String helpContextName, int textColor) {
    // Colored with textColor and never underlined.
    this(context, helpContextName, textColor, true, false);
  }

  /**
   * Create a help link span using text color specified by textColor with textColorEnabled
   * determining whether to color span with given color.
   *
   * @param context help context to handle link click
   * @param helpContextName help context passed to {@link GoogleHelp}
   * @param textColor color for text
   * @param textColorEnabled true if the link should be colored with textColor
   * @param underlined true if the link should be underlined
   */
  private HelpLinkSpan(
      HelpContext context,
      String helpContextName,
      int textColor,
      boolean textColorEnabled,
      boolean underlined) {

    this.context = context;
    this.helpContextName = helpContextName;
    this.underlined = underlined;
    this.textColor = textColor;
    this.colorEnabled = textColorEnabled;
  }

  /**
   * Create a help link span which logs an interaction event when clicked.
   *
   * @param context help context to handle link click
   * @param helpContextName help context passed to {@link GoogleHelp}
   * @param interactionEvent event logged when the link is clicked
   */
  public HelpLinkSpan(
      HelpContext context, String helpContextName, Ue3LoggingParams interactionEvent) {
    // The delegated constructor leaves the event null, so it is set afterwards. This is why the
    // field cannot be final.
    this(context, helpContextName, 0, false /* textColorEnabled */, false /* underlined */);
    this.interactionEvent = interactionEvent;
  }

  @Override
  public final void onClick(View widget) {
    // Logging comes first, so the event is recorded even if building or launching the help request
    // throws.
    if (interactionEvent != null) {
      context.engine.logParams(interactionEvent);
    }

    // The launcher is fetched on each click, not when the span is built.
    GoogleHelpLauncher launcher = context.helpProvider.get();
    GoogleHelp help = new GoogleHelp(helpContextName);
    // This forces the lazy account manager on the first click rather than when the span is
    // created.
    help.j = context.loginLazy.get().getAndroidAccount();
    help.k = Uri.parse(HelpUrls.getSupportUrl());
    // The suggestions are copied into a new list, so later changes to the injected set do not
    // reach this request.
    help.m = new ArrayList<>(context.suggestions);
    ThemeSettings settings = new ThemeSettings();
    settings.a = 1;
    // The color resource is resolved against the activity at click time.
    settings.b = AndroidResource.cachedColor(R.color.qu_google_blue_500).resolveColor(context.activity);
    help.l = settings;
    // setPackage limits resolution of the help action to the GMS package.
    launcher.launch(
        new Intent("com.google.android.gms.googlehelp.HELP")
            .setPackage("com.google.android.gms")
            .putExtra("EXTRA_GOOGLE_HELP", help));
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    // super applies the default link color and underline. The calls below then override them.
    super.updateDrawState(ds);
    ds.setUnderlineText(underlined);
    // Without colorEnabled, the link color set by super stays.
    if (colorEnabled) {
      ds.setColor(textColor);
    }
  }
}
