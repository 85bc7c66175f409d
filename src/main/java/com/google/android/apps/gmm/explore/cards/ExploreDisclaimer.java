/*
 * Builds a styled disclaimer sentence naming the given modules and launches location-history help
 * when its icon is requested. The constructor filters the names, throws IllegalArgumentException
 * if none remain, styles each name bold and italic, picks a string template by how many remain,
 * and formats them into it once; getTitle returns that stored result. getIcon builds and sends a
 * help request each time it is called.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.ao;
import com.google.common.a.bo;
import com.google.common.a.bp;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The disclaimer listing the modules whose results are backed by Location History.
 */
public final class ExploreDisclaimer implements ExploreItemModel {

  private final CharSequence text;
  private final HelpContext helpContext;

  public ExploreDisclaimer(Activity activity, HelpContext helpContext, List<String> modules) {
    cr moduleIterable;
    if (modules instanceof cr) {
      moduleIterable = (cr) modules;
    } else {
      moduleIterable = new cs(modules, modules);
    }
    bo isEmpty = new bo<>("");
    bp notEmpty = new bp<>(isEmpty);
    Iterable source = (Iterable) moduleIterable.a.a(moduleIterable);
    if (source == null) {
      throw new NullPointerException();
    }
    cr filtered = (cr) new gy(source, notEmpty);
    List nonEmptyModules = en.a((Iterable) filtered.a.a(filtered));
    // At least one non-empty module name is required.
    if (nonEmptyModules.isEmpty()) {
      throw new IllegalArgumentException();
    }
    SpannableHelper spanHelper = new SpannableHelper(activity.getResources());
    cr nonEmptyIterable;
    if (nonEmptyModules instanceof cr) {
      nonEmptyIterable = (cr) nonEmptyModules;
    } else {
      nonEmptyIterable = new cs(nonEmptyModules, nonEmptyModules);
    }
    // Applies both a bold and an italic StyleSpan across the whole name, so each module renders
    // bold italic.
    ao toBoldItalic = (ao<String, Spannable>) unstyled -> {
      SpanBuilder builder = new SpanBuilder(spanHelper, unstyled);
      SpanStyles boldStyles = builder.styles;
      boldStyles.spans.add(new StyleSpan(Typeface.BOLD));
      builder.styles = boldStyles;
      SpanStyles italicStyles = builder.styles;
      italicStyles.spans.add(new StyleSpan(Typeface.ITALIC));
      builder.styles = italicStyles;
      return builder.build("");
    };
    Iterable nonEmptySource = (Iterable) nonEmptyIterable.a.a(nonEmptyIterable);
    if (nonEmptySource == null) {
      throw new NullPointerException();
    }
    cr styled = (cr) new gz(nonEmptySource, toBoldItalic);
    List styledModules = en.a((Iterable) styled.a.a(styled));

    int resId;
    // Chooses the template by module count: one to three names get dedicated templates with one
    // styled name per format argument, and four or more fall to the default branch.
    switch (nonEmptyModules.size()) {
      case 1:
        resId = R.string.EXPLORE_LOCATION_DISCLAIMER_ONE_MODULE;
        break;
      case 2:
        resId = R.string.EXPLORE_LOCATION_DISCLAIMER_TWO_MODULES;
        break;
      case 3:
        resId = R.string.EXPLORE_LOCATION_DISCLAIMER_THREE_MODULES;
        break;
      default: {
        // Joins all modules into a single comma-separated span.
        Spannable[] joined = new Spannable[1];
        SpanBuilder joiner = new SpanBuilder(spanHelper, "");
        // Appends a comma and a space before every name except the first, rebuilding
        // joiner.content each step; for example, names A, B, C and D become the single span "A, B,
        // C, D" with their styles kept.
        for (int index = 0; index < styledModules.size(); index++) {
          if (index > 0) {
            SpannableStringBuilder separated = joiner.build("");
            separated.append(", ");
            joiner.content = separated;
          }
          CharSequence module = (CharSequence) styledModules.get(index);
          SpannableStringBuilder appended = joiner.build("");
          appended.append(module);
          joiner.content = appended;
        }
        joined[0] = joiner.build("");
        // The joined span replaces the list, so the many-modules template receives exactly one
        // argument.
        styledModules = Arrays.asList(joined);
        resId = R.string.EXPLORE_LOCATION_DISCLAIMER_MANY_MODULES;
        break;
      }
    }

    // The styled arguments fill the chosen template in list order, and the resulting span is
    // computed once and kept as the title.
    text =
        new SpanFormatter(spanHelper, spanHelper.resources.getString(resId))
            .format(styledModules.toArray())
            .build("");
    this.helpContext = helpContext;
  }

  @Override
  public CharSequence getTitle() {
    return text;
  }

  @Override
  public DefaultInstanceHolder getIcon() {
    // Each call assembles a help request for the location_history topic with the signed-in
    // account, the help URL, a copy of the suggestions and a theme using the resolved blue color,
    // then passes an intent for the Play services help action, carrying that request as
    // EXTRA_GOOGLE_HELP, to the help client from helpContext.
    com.google.android.gms.googlehelp.b_2 helpClient = helpContext.helpProvider.a();
    GoogleHelp help = new GoogleHelp("location_history");
    help.j = helpContext.loginLazy.a().getAccount();
    help.k = Uri.parse(HelpUrls.getHelpUrl());
    help.m = new ArrayList<>(helpContext.suggestions);
    ThemeSettings theme = new ThemeSettings();
    theme.a = 1;
    theme.b =
        AndroidResource.cachedColor(R.color.qu_google_blue_500).resolve(helpContext.activity);
    help.l = theme;
    helpClient.a(
        new Intent("com.google.android.gms.googlehelp.HELP")
            .setPackage("com.google.android.gms")
            .putExtra("EXTRA_GOOGLE_HELP", help));
    // Returns the shared holder instance whatever the help client did.
    return DefaultInstanceHolder.INSTANCE;
  }
}
