/*
 * Static helpers for the card views. They pick an answer icon from a list item's answer type and
 * compute the card's horizontal offset from the screen width and drag progress. They also place
 * the card's tagged children for the collapsed or expanded layout and map transition codes to view
 * listeners. The layout helpers set view properties directly, and any child view that is not found
 * is skipped.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.place.riddler.layout.RiddlerCardLayout;
import com.google.android.apps.gmm.place.riddler.layout.RiddlerLayout2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.CurvularDimensions;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.ScreenWidthDimension;
import com.google.maps.proto.AnswerType;
import com.google.maps.proto.ListItem;

import java.math.RoundingMode;

public final class RiddlerLayoutUtil {
  /**
   * Maps answer types 2, 3 and 4 to the yes, no and not-sure icons. A type of 0 is first replaced
   * by AnswerType.DEFAULT, and any other type returns null. A non-null colorValue tints the icon;
   * otherwise the cached untinted drawable is returned.
   */
  @RuntimeMarker
  public static DrawableValue getAnswerIcon(ListItem listItem,
      @RuntimeMarker ColorValue2 colorValue) {
    int answer = AnswerType.fromValue(listItem.answerType);
    if (answer == 0) {
      answer = AnswerType.DEFAULT;
    }
    int tintedDrawable;
    switch (answer) {
      case 2:
          tintedDrawable = R.drawable.ic_qu_answer_yes;
          break;
      case 3:
          tintedDrawable = R.drawable.ic_qu_answer_no;
          break;
      case 4:
          tintedDrawable = R.drawable.ic_qu_answer_notsure;
          break;
      default:
          return null;
    }

    return colorValue != null ?
        AndroidResource.tintedDrawable(tintedDrawable, colorValue)
          : AndroidResource.cachedDrawable(tintedDrawable);
  }

  /**
   * The card width is 0.8 of the screen width, clamped between two fixed dimensions. The offset is
   * the card width plus a quarter of the leftover screen, plus a fifth of the progress. For
   * example, a 1000 px screen with an 800 px card and progress 100 gives 850 + 20 = 870, or -850 +
   * 20 = -830 when mirrored, because progress is never mirrored.
   */
  public static Float getCardOffset(Context context, float progress) {
    int screenWidth = new ScreenWidthDimension().getPixelSize(context);
    ScreenWidthDimension widthSpec = new ScreenWidthDimension();
    Float fraction = 0.8F;
    float cardWidth = CurvularDimensions.clamp(new ScaledFloatSpec(new Object[]{widthSpec,
        fraction}, widthSpec, fraction),
        new DimensionValue(!com.google.common.o.a_2.a(238.0)
            ? (com.google.common.o.a_2.a(30464.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 60929),
        new DimensionValue(!com.google.common.o.a_2.a(420.0)
            ? (com.google.common.o.a_2.a(53760.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 107521))
        .getPixelSize(context);
    // Mirror the offset for right-to-left layouts.
    return ((context.getResources().getConfiguration().screenLayout & 0xc0) != 128 ? 1.0F : -1.0F)
        * ((screenWidth - cardWidth) / 4.0F + cardWidth) + progress / 5.0F;
  }

  /**
   * Applies the collapsed (true) or expanded (false) positions to the card's tagged children. The
   * root alpha is reset to 1 first. The secondary text and button get the same settings in both
   * modes, while the other children are offset, scaled or faded only when collapsed.
   */
  public static void layoutForState(Context context, View view, boolean collapsed)
  {
    View enabledButton = CurvularViews.findView(view, RiddlerCardLayout.ENABLED_BUTTON_STYLE);
    View title = CurvularViews.findView(view, RiddlerCardLayout.TITLE_STYLE);
    View icon = CurvularViews.findView(view, RiddlerCardLayout.ICON_STYLE);
    View subtitle = CurvularViews.findView(view, RiddlerCardLayout.SUBTITLE_STYLE);
    View caption = CurvularViews.findView(view, RiddlerCardLayout.CAPTION_STYLE);
    View secondaryText = CurvularViews.findView(view, RiddlerCardLayout.SECONDARY_TEXT_STYLE);
    View button = CurvularViews.findView(view, RiddlerCardLayout.BUTTON_STYLE);
    View body = CurvularViews.findView(view, RiddlerCardLayout.BODY_STYLE);
    View start = CurvularViews.findView(view, RiddlerLayout2.startTag);
    View end = CurvularViews.findView(view, RiddlerLayout2.endTag);
    View span = CurvularViews.findView(view, RiddlerLayout2.spanTag);
    View footer = CurvularViews.findView(view, RiddlerCardLayout.FOOTER_STYLE);

    view.setAlpha(1.0F);

    float f2;
    
    // The title, icon and enabled button are adjusted only when all three are found.
    if ((title != null) && (icon != null) && (enabledButton != null))
    {
      if (!collapsed) {
        f2 = 0.0F;
      } else {
        // Integer division applies here: an icon 41 px high moves the title and button down 20 px.
        f2 = icon.getHeight() / 2;
      }
      title.setTranslationY(f2);
      enabledButton.setTranslationY(f2);
      
      int height = icon.getHeight();
      // A taller icon is squashed to the title's height when collapsed; an icon of 40 px with a
      // title of 30 px gives scaleY 0.75 and an icon shift of -15 px. Expanded keeps scaleY at 1.
      if (icon.getHeight() > title.getHeight())
      {
        float scale = (float) title.getHeight() / icon.getHeight();
        
        icon.setScaleY(!collapsed ? 1.0F : scale);
        height = title.getHeight();
      }
      if (!collapsed) {
        f2 = 0.0F;
      } else {
        // The possibly reduced height is used, so a squashed icon rises by half of its visible
        // height.
        f2 = -(height / 2);
      }
      icon.setTranslationY(f2);
    }
    
    // The casts below require secondaryText and button to be TextViews; any other view type throws
    // ClassCastException.
    if (secondaryText != null)
    {
      secondaryText.setAlpha(1.0F);
      ((TextView)secondaryText).setMaxLines(1);
    }
    // The button is hidden in both modes through zero alpha and zero max height.
    if (button != null)
    {
      button.setAlpha(0.0F);
      ((TextView)button).setMaxHeight(0);
    }
    // When collapsed, the subtitle and caption grow by 22% and 17% and shift down by a fixed
    // dimension.
    animateScale(context, subtitle, collapsed, 1.22F);
    animateScale(context, caption, collapsed, 1.17F);
    
    // When collapsed, the body and the three tagged views shift down by a dimension derived from
    // 25 or 20 and fade out.
    animateTranslation(context, body, collapsed, 25);
    animateTranslation(context, start, collapsed, 20);
    animateTranslation(context, end, collapsed, 20);
    animateTranslation(context, span, collapsed, 20);
    if (footer != null) {
      footer.setAlpha(!collapsed ? 1.0F : 0.0F);
    }
  }

  /**
   * When state is true, the view is moved down by a fixed dimension in pixels and scaled uniformly
   * by scale. When false, the translation is cleared and scale 1 is used. A null view is ignored.
   */
  private static void animateScale(Context context, @RuntimeMarker View view, boolean state, float scale) {
    if (view != null) {
      float y;
      if (state == true) {
        // The int is a packed complex dimension, which TypedValue.complexToDimensionPixelOffset
        // converts to whole pixels for the display metrics.
        DimensionValue y1 = new DimensionValue(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
        int complexValue = y1.value;
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        y = TypedValue.complexToDimensionPixelOffset(complexValue, displayMetrics);
      } else {
        y = 0.0F;
      }
      view.setTranslationY(y);
      if (state != true) {
        scale = 1.0F;
      }
      view.setScaleX(scale);
      view.setScaleY(scale);
    }
  }

  /**
   * When the flag is true, the view shifts down by a dimension built from initY and its alpha is
   * set to 0. When false, the translation resets to 0 and alpha to 1. A null view is ignored.
   */
  private static void animateTranslation(Context context, @RuntimeMarker View view, boolean mExperimentValue, int initY) {
    if (view != null) {
      float y;
      if (mExperimentValue == true) {
        double d = initY;
        // initY is packed into a complex dimension int in one of two bit layouts, chosen by the
        // check on it; only the packed value reaches the pixel conversion.
        DimensionValue y1 = new DimensionValue(!com.google.common.o.a_2.a(d)
            ? (com.google.common.o.a_2.a(d * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : ((int) d & 0xffffff) << 8 | 1);
        int complexValue = y1.value;
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        y = TypedValue.complexToDimensionPixelOffset(complexValue, displayMetrics);
      } else {
        y = 0.0F;
      }
      view.setTranslationY(y);
      float alpha = mExperimentValue != true ? 1.0F : 0.0F;
      view.setAlpha(alpha);
    }
  }

  /**
   * Codes are matched after subtracting 1: 3 gives SlideInAnimation, 4 gives FadeOutAnimation and
   * 2 gives StaggeredSlideInAnimation. Any other code, including 1 and 5, returns null.
   */
  @RuntimeMarker
  public static ViewVisibilityListener createTransition(Activity activity, int transition) {
    switch (transition - 1) {
    case 2: 
      return new SlideInAnimation(activity);
    case 3:
      return new FadeOutAnimation();
    case 1: 
      return new StaggeredSlideInAnimation();
    }
    return null;
  }
}
