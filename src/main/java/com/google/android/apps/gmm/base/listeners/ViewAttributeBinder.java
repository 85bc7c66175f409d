/*
 * Applies the app's custom view properties to Android views during curvular binding. It dispatches
 * first on the token's enum type, then on the enum ordinal. Each case checks the view's class and
 * the state's type, writes fields, paints or listeners on the view, and requests layout or redraw
 * where needed. It returns true when it consumed the token and false to decline it. Small helpers
 * are shared between cases: long-click binding, list orientation, logging tags and
 * progress-balloon styling. The injected event logger and preference store are passed on to the
 * logging binders, and a static listener plus a Box key drive vertical translation.
 */
package com.google.android.apps.gmm.base.listeners;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.LightingColorFilter;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.datetimepicker.date.MonthView;
import com.bumptech.glide.m;
import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ImageModel;
import com.google.android.apps.gmm.base.bindings.ListenerKeys;
import com.google.android.apps.gmm.base.bindings.LoggingBinder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.bouncingbarview.BouncingBarView;
import com.google.android.apps.gmm.base.views.button.HighlightableRelativeLayoutToggleButton;
import com.google.android.apps.gmm.base.views.button.QuTimeoutButton;
import com.google.android.apps.gmm.base.views.button.TimeoutListener;
import com.google.android.apps.gmm.base.views.carousel2.CarouselLayoutManager;
import com.google.android.apps.gmm.base.views.core.ExpandableTextView;
import com.google.android.apps.gmm.base.views.core.ExpansionState;
import com.google.android.apps.gmm.base.views.datepicker.IntTriple;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarTextView;
import com.google.android.apps.gmm.base.views.fivestar.StarSpan;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.base.views.layout.MaxSizeLayout;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.linear.ClippingLayoutParams;
import com.google.android.apps.gmm.base.views.linear.ClippingLinearLayout;
import com.google.android.apps.gmm.base.views.linear.CompactMultiTextLinearLayout;
import com.google.android.apps.gmm.base.views.linear.EllipsizingListLayout;
import com.google.android.apps.gmm.base.views.listview.CompactIconList;
import com.google.android.apps.gmm.base.views.listview.EllipsizedList;
import com.google.android.apps.gmm.base.views.progressbar.ProgressBarModel;
import com.google.android.apps.gmm.base.views.progressbar.ProgressBarWithBalloonView;
import com.google.android.apps.gmm.base.views.scrollview.GmmScrollView;
import com.google.android.apps.gmm.base.views.scrollview.MaxHeightScrollView;
import com.google.android.apps.gmm.base.views.scrollview.ScrollListener;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.base.views.textview.AutoMaxLinesTextView;
import com.google.android.apps.gmm.base.views.textview.MoreLabelExpandableTextView;
import com.google.android.apps.gmm.base.views.textview.ShortVersionEllipsizingTextView;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Box;
import com.google.android.libraries.curvular.ClickListenerManager;
import com.google.android.libraries.curvular.DebugFlags;
import com.google.android.libraries.curvular.DelegatingViewGroup;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewGroupDelegate;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.actions.ActionHandler;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.a.be;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.logging.UiElementValue;
import com.google.maps.mapsactivities.android.MapsActivityMonthView;

import java.security.InvalidParameterException;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Binds the app's custom view properties onto views.
 */
@Deprecated
public class ViewAttributeBinder extends NoOpBindingListener {

  /**
   * Passed to LoggingBinder by bindTagAndState. The click and long-click logging listeners reach
   * it through the binder instance.
   */
  public final EventLogger eventRouter;
  /**
   * Passed to LoggingBinder together with eventRouter each time a logging tag is bound.
   */
  public final PreferenceStore settingsStore;

  // Turns off curvular's debug flags before any binding happens.
  static {
    // These are static fields, so setting them at class load changes them for every curvular user
    // in the process, not just for this binder.
    DebugFlags.enableChecks = false;
    DebugFlags.enableLogging = false;
    DebugFlags.enableTracing = false;
    DebugFlags.enableStrictMode = false;
  }

  /**
   * A single stateless instance shared by every bound view. The per-view number it needs is stored
   * in the view's attributes under numberBinder, not in the listener.
   */
  private static final View.OnLayoutChangeListener layoutChangeListener =
      new TranslationLayoutListener();
  /**
   * Key under which case 101 stores each view's Number in its ViewProperties, and clears it again
   * when the state is null.
   */
  public static final Box<Number> numberBinder = new Box<>();

  /**
   * Built on the main looper, so its messages are handled on the UI thread whichever thread
   * creates the binder.
   */
  public final Handler mainHandler = new ClickMessageHandler(Looper.getMainLooper());

  /**
   * Both collaborators are injected; the binder keeps no other per-instance state apart from
   * mainHandler.
   */
  @Inject
  public ViewAttributeBinder(
      EventLogger eventRouter, PreferenceStore settingsStore) {
    this.eventRouter = eventRouter;
    this.settingsStore = settingsStore;
  }

  /**
   * Serves case 145 from both handle and handleWith. A non-null state becomes a
   * LoggingLongClickListener under the PRIMARY key; null removes that key's listener. It always
   * returns true, so the token is consumed even when clearing.
   */
  private boolean bindLongClickAction(
      Object objectState, View view, ViewProperties<?> attribute) {
    // The long-click listener is registered through the manager attached to the view rather than
    // set directly on the view.
    ClickListenerManager clickListenerManager =
        ClickListenerManager.attachTo(view);
    if (objectState != null) {
      clickListenerManager.setLongClickListener(ListenerKeys.PRIMARY,
          new LoggingLongClickListener(this, objectState, attribute, view));
    } else {
      clickListenerManager.setLongClickListener(ListenerKeys.PRIMARY,
          (View.OnLongClickListener) null);
    }
    return true;
  }

  /**
   * Handles tokens that arrive without a state value. Only ViewAttribute ordinal 145 is
   * recognised, and it clears the long-click listener; every other token returns false.
   */
  @Override
  public final boolean handle(ViewToken token, ViewProperties<?> attribute) {
    View view = attribute.view;
    if (token instanceof ViewAttribute) {
      // Cases match enum ordinals, so reordering or inserting constants in ViewAttribute,
      // CompatProperty or ViewPropertyKey silently changes which branch runs.
      switch (((ViewAttribute) token).ordinal()) {
        case 145:
          return bindLongClickAction(null, view, attribute);
        default:
          return false;
      }
    }
    return false;
  }

  /**
   * Main dispatch for tokens with a state value. It returns false whenever the view or state has
   * the wrong type, so the token is left to other handlers, and true once the value is applied or
   * deliberately ignored.
   */
  @Override
  public final boolean handleWith(ViewToken token, Object state, ViewProperties<?> attribute) {
    View view = attribute.view;
    if (token instanceof ViewAttribute) {
      switch (((ViewAttribute) token).ordinal()) {
        // Sets a maximum height in pixels. MaxHeightScrollView is checked before MaxSizeLayout; a
        // non-Dimension state or any other view type returns false.
        case 111:
          if (!(state instanceof Dimension)) {
            return false;
          }
          // getPixelOffset converts the Dimension against this view's context, so the result
          // depends on that context's display metrics.
          int pixels = ((Dimension) state).getPixelOffset(view.getContext());
          if (view instanceof MaxHeightScrollView) {
            MaxHeightScrollView maxHeightScrollView = (MaxHeightScrollView) view;
            maxHeightScrollView.maxHeight = pixels;
            maxHeightScrollView.requestLayout();
            return true;
          } else if (view instanceof MaxSizeLayout) {
            MaxSizeLayout maxSizeHeightLayout = (MaxSizeLayout) view;
            maxSizeHeightLayout.maxHeight = pixels;
            maxSizeHeightLayout.requestLayout();
            return true;
          }
          return false;
        // Width counterpart of case 111, accepted only for MaxSizeLayout.
        case 115:
          if (!(view instanceof MaxSizeLayout) || !(state instanceof Dimension)) {
            return false;
          }
          MaxSizeLayout maxSizeLayout = (MaxSizeLayout) view;
          maxSizeLayout.maxWidth = ((Dimension) state).getPixelOffset(view.getContext());
          maxSizeLayout.requestLayout();
          return true;
        case 145:
          return bindLongClickAction(state, view, attribute);
        // Shares bindListOrientation with CompatProperty ordinal 21.
        case 158:
          return bindListOrientation(state, view);
        // Rebuilds the FiveStarTextView text from the new label and the star count already stored
        // on the view.
        case 201:
          if (!(view instanceof FiveStarTextView)) {
            return false;
          }
          CharSequence resolvedText = AttributeIds.resolveText(state, view);
          FiveStarTextView fiveStarTextView = (FiveStarTextView) view;
          // A null resolved text is stored as an empty string, so labelText is never null after
          // this.
          fiveStarTextView.labelText = resolvedText == null ? "" : resolvedText;
          int starCount = fiveStarTextView.starCount;
          CharSequence displayText = fiveStarTextView.labelText;
          // With starCount 0 the label is shown on its own with no star prefix.
          if (starCount != 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Builds "*" repeated five times by doubling the filled part of the array.
            int length = "*".length();
            long size = length * 5L;
            int arraySize = (int) size;
            // The long product guards the int cast; it can only fail for a far longer seed string
            // than "*".
            if (arraySize != size) {
              throw new ArrayIndexOutOfBoundsException(new StringBuilder(51)
                  .append("Required array size too large: ").append(size).toString());
            }
            char[] stars = new char[arraySize];
            "*".getChars(0, length, stars, 0);
            while (true) {
              int remaining = arraySize - length;
              if (length >= remaining) {
                System.arraycopy(stars, 0, stars, length, remaining);
                break;
              }
              System.arraycopy(stars, 0, stars, length, length);
              length += length;
            }
            builder.append(new String(stars));
            builder.append("  ");
            // Spans cover indexes 0 to 4, the five stars, which are the first characters of the
            // builder. Star i gets filledColor when i is below starCount. For example, starCount 3
            // gives three filled stars and two empty ones.
            for (int i = 0; i < 5; i++) {
              StarSpan starSpan = new StarSpan(
                  i < starCount ? fiveStarTextView.filledColor : fiveStarTextView.emptyColor);
              builder.setSpan(starSpan, i, i + 1, 18);
            }
            // The label follows the stars and the two spaces, so it takes none of the star spans.
            builder.append(displayText);
            displayText = builder;
          }
          fiveStarTextView.setText(displayText);
          // Called after setText so the view can react to the newly composed text.
          fiveStarTextView.onTextUpdated();
          return true;
        default:
          return false;
      }
    } else if (token instanceof CompatProperty) {
      // Ordinal 21 gets the same orientation handling as ViewAttribute 158.
      switch (((CompatProperty) token).ordinal()) {
        case 21:
          return bindListOrientation(state, view);
        default:
          return false;
      }
    } else if (token instanceof ViewPropertyKey) {
      switch (((ViewPropertyKey) token).ordinal()) {
        // The state is cast to Boolean and both locked and expanded are copied from the
        // ExpansionState built from it. A null state returns false.
        case 6:
          if (view instanceof ExpandableTextView && state != null) {
            Boolean expandedValue = (Boolean) state;
            ExpandableTextView expansionView = (ExpandableTextView) view;
            ExpansionState expansionState = new ExpansionState(expandedValue);
            expansionView.expansionLocked = expansionState.locked;
            expansionView.expanded = expansionState.expanded;
            return true;
          }
          return false;
        // A ratio that is not a Number, or is zero or negative, is ignored but still returns true,
        // so the earlier ratio stays. For example, 1.5 is applied and -1 is skipped.
        case 12:
          if (!(view instanceof FixedAspectRatioLayout)) {
            return false;
          }
          if (state instanceof Number) {
            FixedAspectRatioLayout aspectRatioLayout = (FixedAspectRatioLayout) view;
            float aspectRatio = ((Number) state).floatValue();
            if (aspectRatio > 0.0F) {
              aspectRatioLayout.aspectRatio = aspectRatio;
              aspectRatioLayout.requestLayout();
            }
          }
          return true;
        // Sets the bar paint color and invalidates the view, so it redraws with the new color.
        case 15:
          if (!(view instanceof BouncingBarView)) {
            return false;
          }
          BouncingBarView bouncingBarView = (BouncingBarView) view;
          bouncingBarView.paint.setColor(
              AttributeIds.resolveColor(state, view));
          bouncingBarView.invalidate();
          return true;
        // The state is cast to Dimension without a type check and converted with getSize against
        // the view's context.
        case 16:
          if (!(view instanceof BouncingBarView)) {
            return false;
          }
          BouncingBarView sizedBarView = (BouncingBarView) view;
          sizedBarView.barSize = ((Dimension) state).getSize(view.getContext());
          sizedBarView.invalidate();
          return true;
        // Only stores the count; no layout or redraw is requested here.
        case 17:
          if (!(view instanceof BouncingBarView)) {
            return false;
          }
          ((BouncingBarView) view).barCount = (Integer) state;
          return true;
        case 18:
          if ((!(view instanceof CircularMaskedLinearLayout))) {
            return false;
          }
          CircularMaskedLinearLayout circularMask = (CircularMaskedLinearLayout) view;
          // The value from resolveColor is passed through getColor of the view's resources before
          // it is compared.
          int maskColor = view
              .getResources().getColor(AttributeIds.resolveColor(state, view));
          // The cached mask is dropped only when the color really changes, so rebinding the same
          // color keeps the cache.
          if (circularMask.maskColor != maskColor) {
            circularMask.maskColor = maskColor;
            circularMask.cachedMask = null;
          }
          return true;
        case 19:
          if (!(view instanceof ProgressBarWithBalloonView)) {
            return false;
          }
          ProgressBarWithBalloonView progressBarWithBalloon = (ProgressBarWithBalloonView) view;
          // Only the track paint changes; no invalidate is issued here.
          progressBarWithBalloon.trackPaint.setColor(
              AttributeIds.resolveColor(state, view));
          return true;
        // Accepted only when the RecyclerView's layout manager is a CarouselLayoutManager and the
        // state is a Boolean. The RecyclerView held in the manager's r field, if non-null, is
        // asked for a new layout.
        case 27:
          if (view instanceof RecyclerView && state instanceof Boolean) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).y;
            if (layoutManager instanceof CarouselLayoutManager) {
              CarouselLayoutManager carousel = (CarouselLayoutManager) layoutManager;
              carousel.layoutOption = (Boolean) state;
              RecyclerView carouselRecyclerView = carousel.r;
              if (carouselRecyclerView != null) {
                carouselRecyclerView.requestLayout();
              }
              return true;
            }
          }
          return false;
        case 28:
          if (!(view instanceof ExpandableTextView)) {
            return false;
          }
          // A null state is accepted without changing anything.
          if (state == null) {
            return true;
          }
          ExpandableTextView expandableTextView = (ExpandableTextView) view;
          int height = ((Integer) state);
          expandableTextView.collapsedMaxLines = height;
          // The collapsed limit is always stored, but it is applied only while collapsed. With
          // state 3, a collapsed view shows 3 lines and an expanded one keeps Integer.MAX_VALUE.
          expandableTextView.setMaxLines(
              expandableTextView.expanded ? Integer.MAX_VALUE : height);
          expandableTextView.requestLayout();
          return true;
        // Takes year, month and day from the IntTriple, puts them in a map and derives the month
        // view's fields from that map.
        case 31:
          if (!(state instanceof IntTriple)) {
            return false;
          }
          if (!(view instanceof MapsActivityMonthView)) {
            return false;
          }
          IntTriple ratio = (IntTriple) state;
          MapsActivityMonthView monthView = (MapsActivityMonthView) view;
          // The triple's components are narrowed with an int cast.
          int year = (int) ratio.first;
          int month = (int) ratio.second;
          int day = (int) ratio.third;
          // Fills the month grid from the selected year, month and day.
          HashMap<String, Integer> map = new HashMap<>();
          map.put("selected_day", day);
          map.put("year", year);
          map.put("month", month);
          if (!map.containsKey("month") && !map.containsKey("year")) {
            throw new InvalidParameterException("You must specify month and year for this view");
          } else {
            monthView.setTag(map);
          }
          if (map.containsKey("height")) {
            monthView.o = map.get("height");
            if (monthView.o < 10) {
              monthView.o = 10;
            }
          }

          if (map.containsKey("selected_day")) {
            monthView.q = map.get("selected_day");
          }

          monthView.r = map.containsKey("show_wk_num") ?
              map.get("show_wk_num") != 0 : false;
          monthView.h = map.get("month");
          monthView.y = map.get("year");
          // TextUtils.isEmpty(null) is true, so today is always read in the device's current time
          // zone.
          Time today = new Time(TextUtils.isEmpty(null) ? Time.getCurrentTimezone() : null);
          today.setToNow();
          monthView.g = false;
          monthView.s = -1;
          monthView.b.set(2, monthView.h);
          monthView.b.set(1, monthView.y);
          monthView.b.set(5, 1);
          monthView.c = monthView.b.get(7);
          if (map.containsKey("week_start")) {
            monthView.w = (Integer)map.get("week_start");
          } else {
            monthView.w = monthView.b.getFirstDayOfWeek();
          }

          int daysInMonth = 0;
          // Months are zero-based here: 0 is January and 1 is February. Any value outside 0 to 11
          // throws IllegalArgumentException.
          switch (monthView.h) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
              daysInMonth = 31;
              break;
            case 1:
              // A year divisible by 4 gets 29 days and any other year gets 28.
              daysInMonth = monthView.y % 4 == 0 ? 29 : 28;
              break;
            case 3:
            case 5:
            case 8:
            case 10:
              daysInMonth = 30;
              break;
            default:
              throw new IllegalArgumentException("Invalid Month");
          }

          monthView.k = daysInMonth;

          // When the bound year and month contain today, g becomes true and s becomes today's day
          // number. Otherwise they keep false and -1 from the reset above.
          for (int i = 0; i < monthView.k; ++i) {
            int day1 = i + 1;
            if (monthView.y == today.year &&
                monthView.h == today.month && day1 == today.monthDay) {
              monthView.g = true;
              monthView.s = day1;
            }
          }

          // The first term adds l to c when c is below w, so the difference never goes negative.
          // With c 1, w 2 and l 7 it is 6. Adding k 31 gives 37, and 37 / 7 rounded up is 6.
          daysInMonth = (monthView.c < monthView.w ? monthView.c + monthView.l : monthView.c);
          daysInMonth -= monthView.w;
          monthView.m = (daysInMonth + monthView.k) / monthView.l
              + ((daysInMonth + monthView.k) % monthView.l > 0 ? 1 : 0);
          monthView.u.a();
          monthView.E.set(1, monthView.h, monthView.y);
          // The content description is the full month name and year, formatted from the millis of
          // E.
          monthView.setContentDescription(DateFormat.format(
              "MMMM yyyy", monthView.E.toMillis(false)));
          return true;
        // A null state is accepted and leaves the size unchanged; otherwise the size comes from
        // Dimension.getSize.
        case 32:
          if ((!(view instanceof SqueezedLabelView))) {
            return false;
          }
          if (state != null) {
            ((SqueezedLabelView) view).setDesiredTextSize(
                ((Dimension) state).getSize(view.getContext()));
          }
          return true;
        case 34:
          if (!(view instanceof QuTimeoutButton)) {
            return false;
          }
          QuTimeoutButton durationButton = (QuTimeoutButton) view;
          long duration;
          // A null state falls back to 5000.
          if (state != null) {
            duration = (Long) state;
          } else {
            duration = 5000L;
          }
          // Zero or a negative duration throws IllegalArgumentException before the animator is
          // touched.
          Preconditions.checkArgument(duration > 0L, "duration must be greater than 0", duration);
          durationButton.timeoutAnimator.setDuration(duration);
          return true;
        // Integer heights are accepted for two view types. EllipsizedList also relayouts and
        // redraws, while EllipsizingListLayout only has its field set.
        case 35:
          if (state instanceof Integer) {
            if (view instanceof EllipsizedList) {
              EllipsizedList ellipsizedList = (EllipsizedList) view;
              ellipsizedList.fixedHeight = (Integer) state;
              ellipsizedList.requestLayout();
              ellipsizedList.invalidate();
              return true;
            }
            if (view instanceof EllipsizingListLayout) {
              ((EllipsizingListLayout) view).fixedHeight = (Integer) state;
              return true;
            }
          }
          return false;
        // Null is accepted and ignored. Layout and redraw are requested only when the mode
        // actually flips.
        case 36:
          if (!(view instanceof CompactIconList)) {
            return false;
          }
          if (state != null) {
            CompactIconList compactIconList = (CompactIconList) view;
            boolean compactMode = (Boolean) state;
            if (compactIconList.compactMode != compactMode) {
              compactIconList.compactMode = compactMode;
              compactIconList.requestLayout();
              compactIconList.invalidate();
            }
          }
          return true;
        // Null is accepted but leaves the current model text unchanged; any other type returns
        // false.
        case 37:
          if (!(view instanceof MoreLabelExpandableTextView)
              || !(state instanceof CharSequence || state == null)) {
            return false;
          }
          MoreLabelExpandableTextView textView = (MoreLabelExpandableTextView) view;
          CharSequence newModelValue = (CharSequence) state;
          if (newModelValue != null) {
            textView.modelText = newModelValue;
            textView.requestLayout();
          }
          return true;
        case 38:
          // setExpanded gets the Boolean and null for its second argument. A null state returns
          // false.
          if (view instanceof ExpandableTextView && state != null) {
            ((ExpandableTextView) view).setExpanded((Boolean) state, null);
            return true;
          }
          return false;
        // A null state clears the stars to 0. Other Numbers are truncated by intValue, so 4.7
        // becomes 4 stars.
        case 39:
          if (!(view instanceof FiveStarTextView)) {
            return false;
          }
          FiveStarTextView fiveStarRatingLabelView = (FiveStarTextView) view;
          int rating = 0;
          if (state != null) {
            rating = ((Number) state).intValue();
          }
          fiveStarRatingLabelView.setStarCount(rating);
          return true;
        case 41:
          if (view instanceof ImageView && state instanceof ImageModel) {
            ((m) null).a((ImageView) view);
            return true;
          }
          return false;
        // Stores the Boolean as a view tag under ClippingLinearLayout's HIDE_IF_CLIPPED_TAG_KEY.
        // Non-Boolean states return false.
        case 42:
          if (state instanceof Boolean) {
            Boolean isClippable = (Boolean) state;
            view.setTag(ClippingLinearLayout.HIDE_IF_CLIPPED_TAG_KEY, isClippable);
            return true;
          }
          return false;
        // Only the flag is written; no redraw is requested here.
        case 43:
          if (!(view instanceof HighlightableRelativeLayoutToggleButton)
              || !(state instanceof Boolean)) {
            return false;
          }
          HighlightableRelativeLayoutToggleButton toggleButton =
              (HighlightableRelativeLayoutToggleButton) view;
          toggleButton.highlighted = (Boolean) state;
          return true;
        // Spacing is converted to a pixel offset. Layout and redraw are requested only when it
        // differs from the current spacing. Null is accepted and ignored.
        case 50:
          if (view instanceof EllipsizedList) {
            if (state != null) {
              EllipsizedList spacedList = (EllipsizedList) view;
              int elementSize = ((Dimension) state).getPixelOffset(view.getContext());
              if (spacedList.spaceBetweenItems != elementSize) {
                spacedList.spaceBetweenItems = elementSize;
                spacedList.requestLayout();
                spacedList.invalidate();
              }
            }
            return true;
          }
          return false;
        // Same handling as case 37, applied to the more-label instead of the model text.
        case 52:
          if (!(view instanceof MoreLabelExpandableTextView)
              || !(state instanceof CharSequence || state == null)) {
            return false;
          }
          MoreLabelExpandableTextView moreLabelView = (MoreLabelExpandableTextView) view;
          CharSequence newLabel = (CharSequence) state;
          if (newLabel != null) {
            moreLabelView.moreLabel = newLabel;
            moreLabelView.requestLayout();
          }
          return true;
        // The Integer is used as a tag key with value TRUE. Android's keyed setTag rejects keys
        // that are not resource ids. Non-Integer states are still reported as handled.
        case 59:
          if (state instanceof Integer) {
            view.setTag(((Integer) state).intValue(), Boolean.TRUE);
          }
          return true;
        // Only stores the portrait limit; case 63 stores the landscape one.
        case 60:
          if (!(view instanceof AutoMaxLinesTextView) || !(state instanceof Integer)) {
            return false;
          }
          AutoMaxLinesTextView autoMaxLinesPortraitTextView = (AutoMaxLinesTextView) view;
          autoMaxLinesPortraitTextView.maxLinesPortrait = (Integer) state;
          return true;
        // Only a positive value that differs from the current one is applied. For example, 0 or -2
        // are ignored, yet the token is still consumed.
        case 61:
          if (!(view instanceof CompactMultiTextLinearLayout)) {
            return false;
          }
          if (state != null) {
            CompactMultiTextLinearLayout primaryLayout = (CompactMultiTextLinearLayout) view;
            int primaryMaxLines = (Integer) state;
            if (primaryLayout.primaryMaxLines != primaryMaxLines && primaryMaxLines > 0) {
              primaryLayout.primaryMaxLines = primaryMaxLines;
              primaryLayout.requestLayout();
            }
          }
          return true;
        // Secondary-text counterpart of case 61, with the same positive-and-changed rule.
        case 62:
          if (!(view instanceof CompactMultiTextLinearLayout)) {
            return false;
          }
          if (state != null) {
            CompactMultiTextLinearLayout secondaryLayout = (CompactMultiTextLinearLayout) view;
            int secondaryMaxLines = (Integer) state;
            if (secondaryLayout.secondaryMaxLines != secondaryMaxLines && secondaryMaxLines > 0) {
              secondaryLayout.secondaryMaxLines = secondaryMaxLines;
              secondaryLayout.requestLayout();
            }
          }
          return true;
        case 63:
          if (!(view instanceof AutoMaxLinesTextView) || !(state instanceof Integer)) {
            return false;
          }
          AutoMaxLinesTextView autoMaxLinesLandscapeTextView = (AutoMaxLinesTextView) view;
          autoMaxLinesLandscapeTextView.maxLinesLandscape = (Integer) state;
          return true;
        // The state is cast to Float. Null leaves the scale unchanged.
        case 64:
          if ((!(view instanceof SqueezedLabelView))) {
            return false;
          }
          if (state != null) {
            ((SqueezedLabelView) view).setMinScaleX((Float) state);
          }
          return true;
        // Uses getPixelSize, whereas case 32 sets the desired size with getSize.
        case 65:
          if ((!(view instanceof SqueezedLabelView))) {
            return false;
          }
          if (state != null) {
            ((SqueezedLabelView) view).setMinTextSize(
                ((Dimension) state).getPixelSize(view.getContext()));
          }
          return true;
        // Any layout direction other than RTL, including undefined, keeps scale 1.
        case 66:
          // Mirrors the view horizontally in right-to-left layouts.
          view.setScaleX((view.getContext().getResources().getConfiguration().screenLayout
              & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
              != Configuration.SCREENLAYOUT_LAYOUTDIR_RTL ? 1.0F : -1.0F);
          return true;
        // Wraps the handler with this attribute in a DatePickedListener stored in the view's n
        // field. It requires a MapsActivityMonthView and an ActionHandler, and returns false
        // otherwise.
        case 73:
          if (view instanceof MapsActivityMonthView) {
            MonthView datePickerView = (MapsActivityMonthView) view;
            if (state instanceof ActionHandler) {
              ActionHandler delegate = (ActionHandler) state;
              datePickerView.n = new DatePickedListener(delegate, attribute);
              return true;
            }
          }
          return false;
        // The view is cast to DelegatingViewGroup without a check, so it must be one. Null is
        // stored as is.
        case 74:
          ((DelegatingViewGroup) view).delegate = (ViewGroupDelegate) state;
          return true;
        // Only EditText views with an ActionHandler state get the editor-action listener; every
        // other combination returns false.
        case 76:
          if (view instanceof EditText) {
            if (state instanceof ActionHandler) {
              EditText editText = (EditText) view;
              ActionHandler editorHandler = (ActionHandler) state;
              editText.setOnEditorActionListener(new EditorActionListener(attribute, editorHandler));
              return true;
            }
            return false;
          }
          return false;
        // A non-null state installs a logging click listener under PRIMARY and null removes it. In
        // both cases the view's own OnClickListener is replaced with a DelayedClickListener that
        // holds this binder.
        case 78:
          ClickListenerManager clickListenerManager = ClickListenerManager.attachTo(view);
          if (state != null) {
            clickListenerManager.setClickListener(ListenerKeys.PRIMARY,
                new LoggingClickListener(this, state, attribute, view));
          } else {
            clickListenerManager.setClickListener(ListenerKeys.PRIMARY,
                (View.OnClickListener) null);
          }
          view.setOnClickListener(new DelayedClickListener(this));
          return true;
        // A TimeoutListener is used directly. An ActionHandler is wrapped in ButtonPressListener
        // with this attribute. Because TimeoutListener is checked first, a state that is both is
        // used unwrapped.
        case 79:
          if (!(view instanceof QuTimeoutButton)) {
            return false;
          }
          QuTimeoutButton shiny = (QuTimeoutButton) view;
          if (state instanceof TimeoutListener) {
            shiny.timeoutListener = (TimeoutListener) state;
            return true;
          } else if (state instanceof ActionHandler) {
            ActionHandler parent = (ActionHandler) state;
            shiny.timeoutListener = new ButtonPressListener(parent, attribute);
            return true;
          }
          return false;
        case 80:
          if (!(view instanceof ShortVersionEllipsizingTextView)) {
            return false;
          }
          ShortVersionEllipsizingTextView shortVersionEllipsizingTextView =
              (ShortVersionEllipsizingTextView) view;
          // CharSequence and null go straight through. A TextSource is resolved against the view's
          // context first; anything else returns false.
          if (state instanceof CharSequence || state == null) {
            shortVersionEllipsizingTextView.setOriginalText((CharSequence) state);
            return true;
          } else if (state instanceof TextSource) {
            shortVersionEllipsizingTextView.setOriginalText(
                ((TextSource) state).getText(view.getContext()));
            return true;
          } else {
            return false;
          }
        // Builds ClippingLayoutParams from the current params, or a fresh instance when there are
        // none, sets the flag and installs them. A new params object is made on every bind.
        case 82:
          if (state instanceof Boolean) {
            Boolean clippable = (Boolean) state;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ClippingLayoutParams clippingParams;
            if (layoutParams == null) {
              clippingParams = new ClippingLayoutParams();
            } else {
              clippingParams = new ClippingLayoutParams(layoutParams);
            }
            clippingParams.clippable = clippable;
            view.setLayoutParams(clippingParams);
            return true;
          }
          return false;
        // Accepts a ProgressBarModel or null; null is consumed by bindBalloonStyle without
        // changes.
        case 89:
          if (!(view instanceof ProgressBarWithBalloonView)
              || !(state instanceof ProgressBarModel || state == null)) {
            return false;
          }
          bindBalloonStyle(state, view);
          return true;
        case 90:
          if (!(view instanceof GmmScrollView) ||
              !(state instanceof ScrollListener)) {
            return false;
          }
          ((GmmScrollView) view).scrollListener = (ScrollListener) state;
          return true;
        // forceLayout flags only this view and does not request layout from its parents, so the
        // new text takes effect on the next layout pass that reaches it.
        case 92:
          if (!(view instanceof ShortVersionEllipsizingTextView)
              || !(state instanceof CharSequence || state == null)) {
            return false;
          }
          ShortVersionEllipsizingTextView ellipsizingTextView =
              (ShortVersionEllipsizingTextView) view;
          ellipsizingTextView.shortVersionText = (CharSequence) state;
          ellipsizingTextView.forceLayout();
          return true;
        // Sets the show-more flag from a Boolean and requests layout.
        case 93:
          if (!(view instanceof MoreLabelExpandableTextView)
              || !(state instanceof Boolean)) {
            return false;
          }
          MoreLabelExpandableTextView text = (MoreLabelExpandableTextView) view;
          text.showMoreText = (Boolean) state;
          text.requestLayout();
          return true;
        // Sets the bar paint color and invalidates the button so it redraws.
        case 97:
          if (!(view instanceof QuTimeoutButton)) {
            return false;
          }
          QuTimeoutButton quTimeoutButton = (QuTimeoutButton) view;
          quTimeoutButton.barPaint.setColor(
              AttributeIds.resolveColor(state, view));
          quTimeoutButton.invalidate();
          return true;
        case 99:
          if (!(view instanceof ProgressBarWithBalloonView)) {
            return false;
          }
          ProgressBarWithBalloonView progress = (ProgressBarWithBalloonView) view;
          int color = AttributeIds.resolveColor(state, view);
          progress.progressPaint.setColor(color);
          // LightingColorFilter multiplies each channel by the color and adds 0. A white balloon
          // pixel therefore becomes exactly that color.
          progress.balloonPaint.setColorFilter(new LightingColorFilter(color, 0));
          return true;
        // Null detaches the shared listener, clears the stored number and resets translationY to
        // 0. A Number is stored and the listener attached; other types return false.
        case 101:
          if (state == null) {
            view.removeOnLayoutChangeListener(layoutChangeListener);
            attribute.putAttribute(numberBinder, null);
            view.setTranslationY(0);
          } else if (state instanceof Number) {
            view.addOnLayoutChangeListener(layoutChangeListener);
            attribute.putAttribute(numberBinder, (Number) state);
            // Calling the listener directly with zero bounds makes it run now, not only on the
            // next layout change.
            layoutChangeListener.onLayoutChange(view, 0, 0, 0, 0, 0, 0, 0, 0);
          } else {
            return false;
          }
          return true;
        case 102:
          return bindTagAndState(state, view);
        // Accepts a pair whose a is Ue3LoggingParams or null and whose b is a UiElementValue. It
        // combines them with ActionTagReader.create, and the result goes through the same checks
        // as case 102.
        case 103:
          if (!(state instanceof be)) {
            return false;
          }
          be combo = (be) state;
          if ((!(combo.a instanceof Ue3LoggingParams
                     || combo.a  == null))
              || !(combo.b instanceof UiElementValue)) {
            return false;
          }
          Ue3LoggingParams params = (Ue3LoggingParams) combo.a;

          UiElementValue uiElement = (UiElementValue) combo.b;
          return bindTagAndState(ActionTagReader.create(params, uiElement), view);
        default:
          return false;
      }
    }
    return false;
  }

  /**
   * For ProgressBarWithBalloonView.
   */
  private boolean bindBalloonStyle(Object state, View view) {
      if (state == null) {
        return true;
      }
      Context context = view.getContext();
      ProgressBarWithBalloonView proxyView = (ProgressBarWithBalloonView) (view);
      ProgressBarModel model = (ProgressBarModel) (state);
      proxyView.balloonVisible = model.isBalloonVisible();
      if (model.getBarColor() != null) {
        // Each optional model value holds a packed complex dimension.
        // complexToDimensionPixelOffset turns it into whole pixels using the context's display
        // metrics. A null value leaves the view's current field as is.
        proxyView.barHeight = TypedValue.complexToDimensionPixelOffset(model.getBarColor().value, context.getResources().getDisplayMetrics());
      }

      if (model.getTrackColor() != null) {
        proxyView.barPadding = TypedValue.complexToDimensionPixelOffset(model.getTrackColor().value, context.getResources().getDisplayMetrics());

      }
      if(model.getProgressColor() != null) {
        proxyView.tickWidth = TypedValue.complexToDimensionPixelOffset(model.getProgressColor().value, context.getResources().getDisplayMetrics());
      }

      if(model.getTickColor() != null) {
        proxyView.trackInset = TypedValue.complexToDimensionPixelOffset(model.getTickColor().value, context.getResources().getDisplayMetrics());
        // The same pixel value sets the label text size, and labelOffset becomes the height of the
        // glyph "1" at that size.
        proxyView.labelPaint.setTextSize(proxyView.trackInset);
        Rect textBounds = new Rect();
        proxyView.labelPaint.getTextBounds("1", 0, 1, textBounds);
        proxyView.labelOffset = textBounds.bottom - textBounds.top;
      }

      if(model.getLabelColor() != null) {
        proxyView.labelPadding = TypedValue.complexToDimensionPixelOffset(model.getLabelColor().value, context.getResources().getDisplayMetrics());
      }

      proxyView.currentValue = model.getBarPadding();
      proxyView.tickValues = model.getTickValues();
      // Min and max come from the first and last tick, so the ticks are taken to be ordered. An
      // empty list sets both to 0.
      if (!proxyView.tickValues.isEmpty()) {
        proxyView.minValue = proxyView.tickValues.get(0);
        proxyView.maxValue = proxyView.tickValues.get(proxyView.tickValues.size() - 1);
      } else {
        proxyView.minValue = 0;
        proxyView.maxValue = 0;
      }
      if (proxyView.balloonVisible) {
        // The bitmap is decoded again on every bind with the balloon visible. Its width and height
        // fill balloonWidth and top; with the balloon hidden both are 0.
        proxyView.balloonBitmap = BitmapFactory.decodeResource(proxyView.context.getResources(),
            R.drawable.lg3_balloon);
        proxyView.balloonWidth = proxyView.balloonBitmap.getWidth();
        proxyView.top = proxyView.balloonBitmap.getHeight();
      } else {
        proxyView.balloonWidth = 0;
        proxyView.top = 0;
      }
      int textSize = proxyView.top;
      float digitWidth = 0.8f * (float)proxyView.balloonWidth
          / (float) Integer.toString(proxyView.currentValue).length();
      // Text size is the smaller of 45% of top and twice the per-digit width. With balloonWidth
      // 100, top 80 and currentValue 42, digitWidth = 80 / 2 = 40, so min(36, 80) gives 36.
      textSize = Math.min((int) (0.45f * (float) textSize), (int) (digitWidth + digitWidth));
      proxyView.textPaint.setTextSize(textSize);
      return true;
  }

  /**
   * Serves ViewAttribute 158 and CompatProperty 21. For EllipsizingListLayout, the Integer 1 means
   * vertical and any other value horizontal. For a RecyclerView with a CarouselLayoutManager, the
   * orientation is changed only when it differs. Everything else returns false.
   */
  private static boolean bindListOrientation(Object state, View view) {
    if ((view instanceof EllipsizingListLayout)
        && (state instanceof Integer)) {
      ((EllipsizingListLayout) view).vertical = (int) (state) == 1;
      return true;
    }
    if ((view instanceof RecyclerView)
        && (state instanceof Integer)
        && (((RecyclerView) view).y instanceof CarouselLayoutManager)) {
      CarouselLayoutManager manager =
          (CarouselLayoutManager) (((RecyclerView) view).y);
      int orientation = (Integer) (state);
      if (manager.orientation != orientation) {
        // The pending offset is reset and the orientation helper recreated along with the
        // orientation, so offsets and measurements from the old axis are not carried over.
        manager.pendingOffset = 0;
        manager.orientation = orientation;
        manager.orientationHelper =
            OrientationHelper.createOrientationHelper(manager, orientation);
        // A manager not attached to a RecyclerView just keeps the new orientation without a layout
        // request.
        RecyclerView recyclerView = manager.r;
        if (recyclerView != null) {
          recyclerView.requestLayout();
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Stores the logging params as a view tag and attaches logging to the view.
   */
  private boolean bindTagAndState(Object state, View view) {
    if (state instanceof Ue3LoggingParams || state == null) {
      Ue3LoggingParams params;
      // The EMPTY instance is turned into null before it is stored.
      if (state != Ue3LoggingParams.EMPTY) {
        params = (Ue3LoggingParams) state;
      } else {
        params = null;
      }
      // Params equal to DEFAULT are not written, so any tag already on the view stays. Any other
      // value, including null, replaces it.
      if (!Objects.equal(params, Ue3LoggingParams.DEFAULT)) {
        view.setTag(ActionTagReader.TAG_KEY, params);
      }
      LoggingBinder.bind(view, eventRouter, settingsStore);
      return true;
    }
    return false;
  }
}
