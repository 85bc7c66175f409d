/*
 * Builds a place header whose label is a gray span over contactName with linkText embedded as a
 * clickable NameLinkSpan. The span keeps a reference to this card, and when clicked it logs
 * getLocation() through loggingClient and calls getIcon(), which subclasses supply. getLocation()
 * builds its logging params from the veType given at construction. The collapsed and checked
 * states follow the device's accessibility settings and are always opposite to each other.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.app.Activity;
import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceHeader;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.text.SpanStyle;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Header whose gray label embeds a clickable link.
 */
abstract class AbstractContactCard implements PlaceHeader {

  /**
   * Read by NameLinkSpan for resources such as the link colour, and used here to reach the
   * accessibility service.
   */
  public final Activity activity;
  private final SpannableHelper resourceHelper;
  /**
   * Used by NameLinkSpan to log a click with this card's getLocation() params.
   */
  public final EventLogger loggingClient;
  private final String contactName;
  private final String linkText;
  private final aq veType;

  AbstractContactCard(Activity activity, EventLogger loggingClient, String contactName,
      String linkText, aq veType) {
    this.activity = activity;
    this.resourceHelper = new SpannableHelper(activity.getResources());
    this.loggingClient = loggingClient;
    this.contactName = contactName;
    this.linkText = linkText;
    this.veType = veType;
  }

  @Override
  public final CharSequence getLabel() {
    SpanFormatter formatter = new SpanFormatter(resourceHelper, contactName);
    SpanStyle grayStyle = new SpanStyle();
    int color = activity.getResources().getColor(R.color.qu_black_alpha_54);
    // The gray span is copied into the formatter's own style, so the label text gets it, while the
    // link keeps a separate NameLinkSpan for linkText.
    grayStyle.spans.add(new ForegroundColorSpan(color));
    SpanStyle style = formatter.style;
    style.spans.addAll(grayStyle.spans);
    formatter.style = style;
    Object[] args = new Object[1];
    SpanBuilder link = new SpanBuilder(resourceHelper, linkText);
    NameLinkSpan clickSpan = new NameLinkSpan(this);
    // Throws IllegalStateException if the builder already carries a click span, so one span never
    // gets two listeners.
    if (link.clickSpan != null) {
      throw new IllegalStateException("Cannot add multiple click listeners to the same span.");
    }
    link.clickSpan = clickSpan;
    args[0] = link;
    return formatter.formatArgs(args).build("%s");
  }

  @Override
  public final String getText() {
    return "";
  }

  @Override
  public final Ue3LoggingParams getLocation() {
    aq veType = this.veType;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // Only reports the error when neither server field nor a client element is set; the params are
    // still returned, so callers never get null here.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logs.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  @f.a.a_2
  public final com.google.android.libraries.curvular.j.ag getBadgeImage() {
    return null;
  }

  @Override
  public abstract dk getIcon();

  @Override
  public final Boolean isCollapsed() {
    AccessibilityManager accessibilityManager =
        (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
    // True only when the service exists, is enabled and has touch exploration on; for example,
    // with a screen reader that explores by touch the header is collapsed, and otherwise it is
    // expanded.
    return accessibilityManager != null
        && accessibilityManager.isEnabled()
        && accessibilityManager.isTouchExplorationEnabled();
  }

  @Override
  public final Boolean isChecked() {
    // Defined as the inverse of isCollapsed, so both read the same accessibility state at call
    // time and can change between calls if the settings change.
    return !isCollapsed();
  }
}
