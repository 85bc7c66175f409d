/*
 * Turns a list of route legs into a row of text and icon RemoteViews for a notification.
 * buildChildViews walks the legs once and gathers styled text into a span builder. It flushes that
 * text into a text view whenever a leg yields an icon, and once more at the end, so the output
 * follows leg order. Two flags, isEmpty and lastIsText, carry state between legs and decide
 * whether each new piece is joined with the separator, a no-break space or nothing.
 */
package com.google.android.apps.gmm.directions.notification;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.text.BidiFormatter;
import android.support.v4.text.TextDirectionHeuristicCompat;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.decoration.IconMapper;
import com.google.android.apps.gmm.shared.picture.BitmapUtils;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.ColorUtils;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.common.a.be;
import com.google.common.base.Objects;
import com.google.maps.routing2.ComponentType;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.LegModeVerifier;
import com.google.maps.routing2.LegStyleVerifier;
import com.google.maps.routing2.LegText;
import com.google.maps.routing2.TripInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StepListComponent extends NotificationComponent {

  private static final String TAG = StepListComponent.class.getName();
  private final Resources resources;
  private final OverlayManager drawableResolver;
  /**
   * Legs in display order; a null trip info or leg text on a leg is read as its default instance.
   */
  private final List<Leg> steps;
  /**
   * Placed only between two adjacent header pieces; any other join after pending text uses a
   * no-break space.
   */
  private final String separator;
  /**
   * When true, header text is appended without its own span styling, and header legs with trip
   * info show their trip name instead of an icon.
   */
  private final boolean boldFirst;
  /**
   * Lets header text with a valid background colour be cut to five code points plus an ellipsis;
   * this has no effect when boldFirst is set.
   */
  private final boolean truncateLong;
  private final BidiFormatter bidiFormatter = BidiFormatter.getInstance();

  public StepListComponent(Context context, OverlayManager drawableResolver,
      List<Leg> steps, String separator, boolean boldFirst, boolean truncateLong) {
    super(context);
    this.resources = context.getResources();
    this.drawableResolver = drawableResolver;
    this.steps = steps;
    this.separator = separator;
    this.boldFirst = boldFirst;
    this.truncateLong = truncateLong;
  }

  @Override
  protected final List<RemoteViews> buildChildViews(NotificationStyle type) {
    List<RemoteViews> result = new ArrayList<>();
    SpannableHelper spannableHelper = new SpannableHelper(this.resources);
    SpanBuilder spanBuilder = new SpanBuilder(spannableHelper, "");
    // lastIsText is true when the last appended piece was header text or a trip name; isEmpty is
    // true while spanBuilder holds nothing to flush.
    boolean lastIsText = false;
    boolean isEmpty = true;

    for (Leg leg : this.steps) {
      // A result of 0 is mapped to ComponentType.UNKNOWN before the switch.
      int componentType = ComponentType.fromNumber(leg.type);
      if (componentType == 0) {
        componentType = ComponentType.UNKNOWN;
      }
      // The switch works on type minus one: type 10 is logged as unsupported and skipped, type 11
      // is skipped silently, and every other type falls to default.
      switch (componentType - 1) {
        case 9:
          Logger.logException(new RuntimeException("Unsupported component type."));
          continue;
        case 10:
          continue;
        default:
          TripInfo tripInfo = leg.tripInfo;
          if (tripInfo == null) {
            tripInfo = TripInfo.DEFAULT_INSTANCE;
          }
          // Flag value 2 on the trip info sends the leg down the icon or trip-name path. The
          // continue below keeps such legs from reaching the leg-text handling.
          int tripInfoFlags = tripInfo.flags;
          if ((tripInfoFlags & 2) == 2) {
            int componentTypeFlags = ComponentType.fromNumber(leg.type);
            if (componentTypeFlags == 0) {
              componentTypeFlags = ComponentType.UNKNOWN;
            }
            // A header leg with boldFirst shows its trip name as text, and only when the trip info
            // has flag value 4; otherwise it adds nothing.
            if (componentTypeFlags == ComponentType.HEADER && this.boldFirst) {
              tripInfo = leg.tripInfo;
              if (tripInfo == null) {
                tripInfo = TripInfo.DEFAULT_INSTANCE;
              }
              if ((tripInfo.flags & 4) == 4) {
                // Join rule: the separator follows a header piece, a no-break space follows any
                // other pending text, and nothing is added at the start of a text run.
                if (lastIsText) {
                  SpannableStringBuilder joined = spanBuilder.build("%s");
                  joined.append(this.separator);
                  spanBuilder.content = joined;
                } else if (!isEmpty) {
                  SpannableStringBuilder joined = spanBuilder.build("%s");
                  joined.append("\u00a0");
                  spanBuilder.content = joined;
                }
                tripInfo = leg.tripInfo;
                if (tripInfo == null) {
                  tripInfo = TripInfo.DEFAULT_INSTANCE;
                }
                SpannableStringBuilder joined = spanBuilder.build("%s");
                joined.append(tripInfo.name);
                spanBuilder.content = joined;
                isEmpty = false;
                lastIsText = true;
              }
            } else {
              tripInfo = leg.tripInfo;
              if (tripInfo == null) {
                tripInfo = TripInfo.DEFAULT_INSTANCE;
              }
              // Icon names are looked up for the default and dark-background contexts and put into
              // a be, whose a field is the key passed to loadDrawable.
              String iconName = IconMapper.getIconName(tripInfo, LegModeVerifier.SVG,
                  LegStyleVerifier.CONTEXT_DEFAULT);
              String darkIconName = IconMapper.getIconName(tripInfo, LegModeVerifier.SVG,
                  LegStyleVerifier.CONTEXT_DARK_BACKGROUND);
              String mapLabel = new be<>(iconName, darkIconName).a;

              // With no drawable, from a null key or a null result, the leg adds nothing and
              // lastIsText keeps its value.
              Drawable icon = mapLabel != null
                  ? drawableResolver.loadDrawable(mapLabel,
                      DefaultOptions.DEFAULT)
                  : null;
              if (icon != null) {
                // Flush the pending text before placing the icon.
                if (!isEmpty) {
                  SpannableStringBuilder pendingText = spanBuilder.build("%s");
                  RemoteViews textViews =
                      new RemoteViews(this.context.getPackageName(), type.layoutId);
                  textViews.setTextViewText(R.id.text, pendingText);
                  result.add(textViews);
                  // A fresh builder starts the next text run, so text after the icon goes into a
                  // separate view.
                  spanBuilder = new SpanBuilder(spannableHelper, "");
                  isEmpty = true;
                }

                String name = tripInfo.name;

                  Context context = this.context;
                  Resources resources = context.getResources();
                  // The icon is rasterised as an ARGB_8888 square whose edges both equal the
                  // style's icon dimension in pixels.
                  int minEdge = resources.getDimensionPixelSize(type.iconSizeRes);
                  Drawable drawable = icon;
                  Bitmap bitmapCache = BitmapUtils.drawDrawableToBitmap(drawable, minEdge, minEdge,
                      Bitmap.Config.ARGB_8888);

                result.add(
                    IconViewFactory.createIconViews(this.context, bitmapCache, name,
                        R.layout.notification_icon));
                // After an icon the builder is empty and lastIsText is false, so the next text
                // starts with no separator or space.
                lastIsText = false;
              }
            }
            continue;
          }

          componentType = ComponentType.fromNumber(leg.type);
          if (componentType == 0) {
            componentType = ComponentType.UNKNOWN;
          }
          boolean isHeader = componentType == ComponentType.HEADER;
          LegText legText = leg.legText;
          if (legText == null) {
            legText = LegText.DEFAULT_INSTANCE;
          }
          int legTextFlags = legText.flags;
          // Leg text without flag value 1 is skipped entirely, which leaves both state flags
          // unchanged.
          boolean hasText = (legTextFlags & 1) != 0;

          if (hasText) {
            if (lastIsText && isHeader) {
              SpannableStringBuilder joined = spanBuilder.build("%s");
              joined.append(this.separator);
              spanBuilder.content = joined;
            } else if (!isEmpty) {
              SpannableStringBuilder joined = spanBuilder.build("%s");
              joined.append("\u00a0");
              spanBuilder.content = joined;
            }
            legText = leg.legText;
            if (legText == null) {
              legText = LegText.DEFAULT_INSTANCE;
            }

            // bold and truncate apply only to header legs. When bold is true, every span below is
            // skipped and the text is appended unstyled.
            boolean bold = isHeader && this.boldFirst;
            boolean truncate = isHeader && this.truncateLong;
            BidiFormatter bidiFormatter = this.bidiFormatter;
            String original = legText.text;
            TextDirectionHeuristicCompat direction = bidiFormatter.b;
            String formattedText;
            if (original != null) {
              // unicodeWrap adds bidi marks so that pieces of mixed direction keep their order
              // once joined; a null text stays null.
              formattedText = bidiFormatter.unicodeWrap(original, direction, true).toString();
            } else {
              formattedText = null;
            }

            boolean hasBackgroundColor = false;
            // A background counts only when flag value 4 is set and ColorUtils.isValidColor
            // accepts the string, which guards the Color.parseColor call below.
            if ((legText.flags & 4) == 4) {
              if (ColorUtils.isValidColor(legText.backgroundColor)) {
                hasBackgroundColor = true;
              }
            }

            // Counts code points, not chars, so surrogate pairs are never split. "ABCDEFG", with 7
            // code points, becomes "ABCDE…"; text of 6 or fewer is kept whole.
            if (!bold && truncate && hasBackgroundColor) {
              if (formattedText.codePointCount(0, formattedText.length()) > 6) {
                formattedText =
                    String.valueOf(formattedText.substring(0, formattedText.offsetByCodePoints(0, 5)))
                        + "\u2026";
              }
            }

            // No-break spaces pad both ends so the background extends past the glyphs. The padding
            // comes after truncation, so it does not count toward the limit.
            if (!bold && hasBackgroundColor) {
              formattedText = "\u00a0" + formattedText + "\u00a0";
            }
            SpannableHelper styleHelper = new SpannableHelper(this.resources);
            SpanBuilder styledBuilder = new SpanBuilder(styleHelper, formattedText);
            if (!bold && hasBackgroundColor) {
               int color = Color.parseColor(legText.backgroundColor);
               SpanStyles bgStyle = styledBuilder.styles;
               bgStyle.spans.add(new BackgroundColorSpan(color));
               styledBuilder.styles = bgStyle;
            }
            // Flag value 2 adds a StyleSpan with style 1, Typeface.BOLD.
            if (!bold && (legText.flags & 2) == 2) {
              SpanStyles boldSpan = styledBuilder.styles;
              boldSpan.spans.add(new StyleSpan(1));
              styledBuilder.styles = boldSpan;
            }
            // Flag value 8 adds a foreground colour, again only for a valid colour string.
            if (!bold && (legText.flags & 8) == 8) {
              if (ColorUtils.isValidColor(legText.foregroundColor)) {
                int color = Color.parseColor(legText.foregroundColor);
                SpanStyles fgStyle = styledBuilder.styles;
                fgStyle.spans.add(new ForegroundColorSpan(color));
                styledBuilder.styles = fgStyle;
              }
            }

            // Each styled piece is built on its own builder and then appended to the running text.
            SpannableStringBuilder joined = spanBuilder.build("%s");
            joined.append(styledBuilder.build("%s"));
            spanBuilder.content = joined;
            isEmpty = false;
            // Non-header text clears lastIsText, so a header that follows it is joined by a
            // no-break space rather than the separator.
            lastIsText = isHeader;
          }
          break;
      }
    }

    // Whatever text remains after the last leg becomes the closing text view; if every leg was
    // skipped, the result is empty.
    if (!isEmpty) {
      SpannableStringBuilder pendingText = spanBuilder.build("%s");
      RemoteViews textViews = new RemoteViews(this.context.getPackageName(), type.layoutId);
      textViews.setTextViewText(R.id.text, pendingText);
      result.add(textViews);
    }
    return result;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality and hash use only steps, separator and boldFirst.
    return this == obj
        || (obj != null && getClass() == obj.getClass()
        && this.boldFirst == ((StepListComponent) obj).boldFirst
        && Objects.equal(this.steps, ((StepListComponent) obj).steps)
        && Objects.equal(this.separator, ((StepListComponent) obj).separator));
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {this.steps, this.separator, this.boldFirst});
  }

  @Override
  public final String toString() {
    StringBuilder textBuilder = new StringBuilder();
    // Concatenates, with no separators, the leg text of legs whose own flags include value 2.
    // Styling, icons and trip names are left out.
    for (Leg leg : this.steps) {
      if ((leg.flags & 2) == 2) {
        LegText legText = leg.legText;
        if (legText == null) {
          legText = LegText.DEFAULT_INSTANCE;
        }
        textBuilder.append(legText.text);
      }
    }
    return textBuilder.toString();
  }
}
