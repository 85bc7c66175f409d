package com.google.android.apps.gmm.navigation.ui.guidednav.cues;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.routing.trip.RouteCue;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.StepSignage;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.guidednav.format.RoadNameParts;
import com.google.android.apps.gmm.navigation.ui.guidednav.format.RoadNameSource;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.maps.proto.routing.SignageType;
import com.google.maps.routing2.DistanceUnit;

import dagger.Lazy;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * Formats a route step's signs, road names and distances into the texts that guidance shows: the
 * step cue lines, the maneuver card and the banner.
 */
public class GuidedNavController {
  /** The style of bold distance and cue text. */
  public static final SpanStyles BOLD_STYLES = new SpanStyles();

  /** Put between two road names on one line. */
  private static final String NAME_SEPARATOR = " / ";

  static {
    BOLD_STYLES.spans.add(new StyleSpan(Typeface.BOLD));
  }

  public final Application application;
  public final Lazy<DistanceFormatter> distanceFormatter;
  /** Where the images of signs are loaded from. */
  public final Lazy<ResourceStore> resourceStore;

  @Inject
  public GuidedNavController(
      Application application,
      Lazy<DistanceFormatter> distanceFormatter,
      Lazy<ResourceStore> resourceStore) {
    this.application = application;
    this.distanceFormatter = distanceFormatter;
    this.resourceStore = resourceStore;
  }

  /**
   * The step's instruction led by the distance to it in bold, as "300 m Turn right onto Main St".
   * An unknown (negative) distance leaves the instruction alone. A step without instruction text
   * is told by its primary road names.
   */
  public static CharSequence buildPrimaryText(Context context, DistanceFormatter formatter,
      int distanceMeters, RouteStep step, DistanceUnit unit) {
    CharSequence instruction = instructionOf(step);
    if (distanceMeters < 0) {
      return instruction;
    }
    Spanned distance = formatter.formatValueDistance(distanceMeters, unit, BOLD_STYLES, null);
    if (distance.length() == 0) {
      return instruction;
    }
    return instruction.length() == 0 ? distance : TextUtils.concat(distance, " ", instruction);
  }

  /**
   * The step's instruction sized by textScale (1 keeps the size), for texts that carry their
   * spans, such as the HTML of a watch's guidance.
   */
  public static CharSequence buildDistanceText(Context context, RouteStep step, float textScale) {
    SpannableStringBuilder text = new SpannableStringBuilder(instructionOf(step));
    if (textScale != 1.0F && text.length() > 0) {
      text.setSpan(new RelativeSizeSpan(textScale), 0, text.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return text;
  }

  /** The distance to the step in bold, or an empty text when the distance is unknown. */
  public static CharSequence buildInstructionDetail(
      DistanceFormatter formatter, int distanceMeters, DistanceUnit unit) {
    if (distanceMeters < 0) {
      return "";
    }
    return formatter.formatValueDistance(distanceMeters, unit, BOLD_STYLES, null);
  }

  /**
   * The step's road names: signs of type TO_ROAD_NAME (the road the maneuver goes onto) are
   * primary, signs of type FOLLOW_ROAD_NAME (the road it then follows) secondary. With
   * {@link RoadNameSource#ALL} the cues' road names stand in for missing primary signs.
   */
  public static RoadNameParts splitRoadNames(RouteStep step, RoadNameSource source) {
    RoadNameParts parts = new RoadNameParts();
    if (source != RoadNameSource.CUES) {
      for (StepSignage signage : step.signages) {
        SignageType type = SignageType.forNumber(signage.proto.type);
        // An unknown type counts as TO_ROAD_NAME, as in RouteStepUtil.
        if (type == null) {
          type = SignageType.TYPE_TO_ROAD_NAME;
        }
        if (type == SignageType.TYPE_TO_ROAD_NAME) {
          parts.addPrimary(signage.proto.text, type);
        } else if (type == SignageType.TYPE_FOLLOW_ROAD_NAME) {
          parts.addSecondary(signage.proto.text, type);
        }
      }
    }
    if (source == RoadNameSource.CUES
        || (source == RoadNameSource.ALL && parts.primaryNames.isEmpty())) {
      for (RouteCue cue : step.cues) {
        parts.addPrimary(cue.roadName, SignageType.TYPE_TO_ROAD_NAME);
      }
    }
    return parts;
  }

  /**
   * Lays road names out in at most maxLines lines. Names share a line, joined by " / ", while
   * the line measured with paint (its widths times widthScale) stays within maxLineWidth; a null
   * paint puts every name that fits the line count on one line. With namePerLine each name takes a
   * line of its own. Names of a TO_ROAD_NAME type are bold when bold is set; names of a
   * FOLLOW_ROAD_NAME type and the separators take secondaryColor. nameScale and separatorScale size
   * the names and the separators. Names that do not fit are left out.
   *
   * @param listener told when a sign image loads; the names here are text only, so it is not
   *     called
   */
  public List<CharSequence> formatRoadNames(List<String> names, int maxLines, int maxLineWidth,
      TextPaint paint, List<SignageType> types, boolean bold, int secondaryColor,
      boolean namePerLine, float nameScale, float separatorScale, float widthScale,
      ResourceListener listener) {
    List<CharSequence> lines = new ArrayList<>();
    SpannableStringBuilder line = null;
    for (int i = 0; i < names.size(); i++) {
      SpannableStringBuilder name = new SpannableStringBuilder(names.get(i));
      SignageType type = i < types.size() ? types.get(i) : null;
      if (bold && type == SignageType.TYPE_TO_ROAD_NAME) {
        setWholeSpan(name, new StyleSpan(Typeface.BOLD));
      } else if (type == SignageType.TYPE_FOLLOW_ROAD_NAME) {
        setWholeSpan(name, new ForegroundColorSpan(secondaryColor));
      }
      if (nameScale != 1.0F) {
        setWholeSpan(name, new RelativeSizeSpan(nameScale));
      }
      if (line != null && !namePerLine) {
        SpannableStringBuilder separator = new SpannableStringBuilder(NAME_SEPARATOR);
        setWholeSpan(separator, new ForegroundColorSpan(secondaryColor));
        if (separatorScale != 1.0F) {
          setWholeSpan(separator, new RelativeSizeSpan(separatorScale));
        }
        String joined = line.toString() + NAME_SEPARATOR + name.toString();
        if (paint == null || paint.measureText(joined) * widthScale <= maxLineWidth) {
          line.append(separator).append(name);
          continue;
        }
      }
      if (line != null) {
        lines.add(line);
      }
      if (lines.size() >= maxLines) {
        return lines;
      }
      line = name;
    }
    if (line != null && lines.size() < maxLines) {
      lines.add(line);
    }
    return lines;
  }

  /**
   * The text of a sign in color, bold when bold is set and sized by textScale. Line breaks in the
   * sign's text stay; lineSpacing is left to the view that shows the text.
   */
  public CharSequence formatSignage(
      StepSignage signage, boolean bold, int color, float textScale, float lineSpacing) {
    SpannableStringBuilder text = new SpannableStringBuilder(signage.proto.text);
    if (text.length() == 0) {
      return text;
    }
    setWholeSpan(text, new ForegroundColorSpan(color));
    if (bold) {
      setWholeSpan(text, new StyleSpan(Typeface.BOLD));
    }
    if (textScale != 1.0F) {
      setWholeSpan(text, new RelativeSizeSpan(textScale));
    }
    return text;
  }

  /**
   * Splits the step's signs into the lines of its cue. Signs naming the road the maneuver goes onto
   * (TO_ROAD_NAME, or an unknown type) and titles go on the first line; signs of the road it then
   * follows (FOLLOW_ROAD_NAME) and addresses on the second, or on the first when it has none.
   * {@link CueStyle#SINGLE_CUE} keeps only the first sign. A null step gives empty lines.
   */
  public static CueText createCueText(RouteStep step, int cueStyle) {
    CueText text = new CueText(cueStyle, cueStyle);
    if (step == null) {
      return text;
    }
    List<StepSignage> second = new ArrayList<>();
    for (StepSignage signage : step.signages) {
      SignageType type = SignageType.forNumber(signage.proto.type);
      if (type == SignageType.TYPE_FOLLOW_ROAD_NAME || type == SignageType.TYPE_ADDRESS) {
        second.add(signage);
      } else {
        text.firstLineSignage.add(signage);
      }
    }
    if (text.firstLineSignage.isEmpty()) {
      text.firstLineSignage.addAll(second);
    } else {
      text.secondLineSignage.addAll(second);
    }
    if (cueStyle == CueStyle.SINGLE_CUE) {
      text.secondLineSignage.clear();
      while (text.firstLineSignage.size() > 1) {
        text.firstLineSignage.remove(text.firstLineSignage.size() - 1);
      }
    }
    return text;
  }

  /**
   * What a watch shows as the destination's address: the waypoint's name (home and work
   * localized), else its label or position, else an empty text.
   */
  public static String describe(Context context, Waypoint waypoint) {
    String name = waypoint.getDisplayName(context.getResources());
    if (name == null || name.isEmpty()) {
      name = waypoint.getLabel(true);
    }
    return name == null ? "" : name;
  }

  /** The step's instruction, else its primary road names on one line, else an empty text. */
  private static CharSequence instructionOf(RouteStep step) {
    if (!TextUtils.isEmpty(step.instruction)) {
      return step.instruction;
    }
    return TextUtils.join(NAME_SEPARATOR, splitRoadNames(step, RoadNameSource.ALL).primaryNames);
  }

  private static void setWholeSpan(SpannableStringBuilder text, Object span) {
    text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }
}
