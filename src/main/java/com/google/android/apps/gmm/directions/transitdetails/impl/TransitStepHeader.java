/*
 * Builds the title and subtitle shown at the head of a transit step, either from a station's
 * encoded list of line names or from a stop record. The station path uses the first line name as
 * the title and the second as the subtitle, falling back to the station's display name. The stop
 * path uses the stop name as the title and a localized enter or exit "via" sentence, with the via
 * text in bold, as the subtitle. fromStep delegates to fromStepWithAction, and fromStepOrStation
 * chooses between the two paths. All factories end in the private constructor, and the optional
 * click action runs only when getClickHandler is called.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitStepModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.TransitLineNames;
import f.meta.a_2;

/**
 * Information for the header of a transit step.
 */
public final class TransitStepHeader implements TransitStepModel {
  private final CharSequence text;
  @a_2
  private final CharSequence subtitle;
  @a_2
  private final Runnable clickAction;
  @a_2
  private final Ue3LoggingParams visualElement;

  /** Returns header information built from the line names of the given station. */
  public static TransitStepHeader fromStation(Waypoint station) {
    // A null proto leaves lines null, so the title falls back to the station's display name.
    SerializableProto proto = station.lineNamesProto;
    dp parser = (dp) TransitLineNames.DEFAULT_INSTANCE.a(br.d, null);
    TransitLineNames defaultLines = TransitLineNames.DEFAULT_INSTANCE;
    TransitLineNames lines =
        (TransitLineNames) (proto != null ? proto.parseValue(parser, defaultLines) : null);
    // Names ["A","B"] give title A. An empty list or a missing proto gives getDisplayName(true).
    String title = lines == null || lines.names.size() <= 0
        ? station.getDisplayName(true) : lines.names.get(0);
    // The proto is parsed again for the subtitle, from the same field, so both parses see the same
    // names.
    proto = station.lineNamesProto;
    parser = (dp) TransitLineNames.DEFAULT_INSTANCE.a(br.d, null);
    defaultLines = TransitLineNames.DEFAULT_INSTANCE;
    lines = (TransitLineNames) (proto != null ? proto.parseValue(parser, defaultLines) : null);
    // A subtitle appears only when there are at least two names: ["A","B","C"] gives B, while
    // ["A"] or an empty list gives null.
    String subtitle =
        lines == null ? null : lines.names.size() > 1 ? (String) lines.names.get(1) : null;
    // Station headers carry no click action or logging params, so isClickable reports false for
    // them.
    return new TransitStepHeader(title, subtitle, null, null);
  }

  /** Returns header information for an enter or exit stop along a transit route. */
  public static TransitStepHeader fromStep(Resources resources, Address2 step, boolean isEnterStep) {
    // Same result as fromStepWithAction with no logging params and no click action.
    return fromStepWithAction(resources, step, isEnterStep, null, null);
  }

  /** Returns header information for an enter or exit stop along a transit route. */
  public static TransitStepHeader fromStepWithAction(Resources resources, Address2 step,
      boolean isEnterStep, @a_2 Ue3LoggingParams visualElement,
      @a_2 Runnable clickAction) {
    SpannableStringBuilder subtitle = null;
    // The via text is used only when flag bit 0x100 is set in step.bits. Otherwise the subtitle
    // stays null and only the name is shown.
    String via = (step.bits & 0x100) == 0x100 ? step.via : null;
    String title = step.name;
    if (via != null) {
      SpannableHelper helper = new SpannableHelper(resources);
      // Exit steps use TRANSIT_EXIT_VIA and enter steps use TRANSIT_ENTER_VIA.
      int formatId = !isEnterStep ? R.string.TRANSIT_EXIT_VIA : R.string.TRANSIT_ENTER_VIA;
      SpanFormatter formatter =
          new SpanFormatter(helper, helper.resources.getString(formatId));
      SpanBuilder styledVia = new SpanBuilder(helper, via);
      SpanStyles styles = styledVia.styles;
      // 1 is the bold text style.
      styles.spans.add(new StyleSpan(1));
      styledVia.styles = styles;
      // The styled via text is the single format argument, so only that part of the localized
      // sentence is bold.
      subtitle = formatter.format(new Object[] {styledVia}).build("%s");
    }
    return new TransitStepHeader(title, subtitle, clickAction, visualElement);
  }

  /**
   * Uses the step itself when its lowest flag bit is set, otherwise the line names of the
   * station.
   */
  public static TransitStepHeader fromStepOrStation(
      Resources resources, Address2 arrivalStep, boolean isEnterStep, Waypoint station,
      @a_2 Ue3LoggingParams visualElement,
      @a_2 Runnable clickAction) {
    if ((arrivalStep.bits & 0x1) != 0) {
      return fromStepWithAction(resources, arrivalStep, isEnterStep, visualElement, clickAction);
    } else {
      // Same title and subtitle rules as fromStation, except that here the click action and
      // logging params are kept.
      SerializableProto proto = station.lineNamesProto;
      dp parser = (dp) TransitLineNames.DEFAULT_INSTANCE.a(br.d, null);
      TransitLineNames defaultLines = TransitLineNames.DEFAULT_INSTANCE;
      TransitLineNames lines =
          (TransitLineNames) (proto != null ? proto.parseValue(parser, defaultLines) : null);
      String title = lines == null || lines.names.size() <= 0
          ? station.getDisplayName(true) : lines.names.get(0);
      proto = station.lineNamesProto;
      parser = (dp) TransitLineNames.DEFAULT_INSTANCE.a(br.d, null);
      defaultLines = TransitLineNames.DEFAULT_INSTANCE;
      lines = (TransitLineNames) (proto != null ? proto.parseValue(parser, defaultLines) : null);
      String subtitle =
          lines != null && lines.names.size() > 1 ? (String) lines.names.get(1) : null;
      return new TransitStepHeader(title, subtitle, clickAction, visualElement);
    }
  }

  /**
   * Every factory supplies text, while subtitle, click action and logging params may each be null.
   */
  private TransitStepHeader(CharSequence text,
      @a_2 CharSequence subtitle,
      @a_2 Runnable clickAction,
      @a_2 Ue3LoggingParams visualElement) {
    this.text = text;
    this.subtitle = subtitle;
    this.clickAction = clickAction;
    this.visualElement = visualElement;
  }

  @Override
  public CharSequence getTitle() {
    return text;
  }

  @a_2
  @Override
  public CharSequence getSubtitle() {
    return subtitle;
  }

  @Override
  public Boolean isClickable() {
    // A header is clickable exactly when a click action was supplied.
    return clickAction != null;
  }

  @Override
  public DefaultInstanceHolder getClickHandler() {
    // The action runs on every call, and the shared default instance is returned whether or not an
    // action ran.
    if (this.clickAction != null) {
      this.clickAction.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @a_2
  @Override
  public Ue3LoggingParams getLoggingParams() {
    // This is null for headers from fromStation and fromStep.
    return visualElement;
  }
}
