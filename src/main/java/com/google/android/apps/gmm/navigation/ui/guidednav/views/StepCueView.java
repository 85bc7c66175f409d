/*
 * Lays out turn instructions and signage for the current route step over two squeezable labels.
 * updateCueLines derives cueLines from step and the showSingleCue and allowTwoLines flags, and
 * layoutCueText then splits that signage to fit the view's width and sets text, sizes, visibility
 * and margins of both labels; the binder calls them in that order, and onLayout repeats the layout
 * whenever bounds change. Style fields stay zero until the binder's STEP_CUE_VIEW_STYLE handler
 * sets them.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.StepSignage;
import com.google.android.apps.gmm.navigation.ui.guidednav.cues.CueStyle;
import com.google.android.apps.gmm.navigation.ui.guidednav.cues.CueText;
import com.google.android.apps.gmm.navigation.ui.guidednav.cues.GuidedNavController;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.util.ViewUtil;
import com.google.android.apps.maps.R;

import java.util.Collection;
import java.util.List;

/**
 * A widget that shows guidance cues (e.g. 'turn right') along with signage text on one or two
 * lines.
 */
public class StepCueView extends LinearLayout implements ResourceListener {

  /**
   * Both come from the inflated layout: the first label holds at most two lines, the second always
   * one.
   */
  public final SqueezedLabelView firstLineView;
  public final SqueezedLabelView secondLineView;

  public StepCueView(Context context, AttributeSet atts) {
    super(context, atts);
    LayoutInflater.from(context).inflate(R.layout.navigation_stepcueview_internal, this, true);
    setOrientation(LinearLayout.VERTICAL);
    setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));

    firstLineView = (SqueezedLabelView) findViewById(R.id.navigation_stepcuefirstline_textbox);
    secondLineView = (SqueezedLabelView) findViewById(R.id.navigation_stepcuesecondline_textbox);

    firstLineView.setMaxLines(2);
    secondLineView.setSingleLine();
    firstLineView.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
    secondLineView.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);

    // Two lines are allowed until the binder says otherwise.
    allowTwoLines = true;
  }

  public boolean allowTwoLines;
  public boolean boldText;
  public boolean showSingleCue;

  public int firstLineTextSize;
  public int secondLineTextSize;
  public int singleLineTextSize;
  public int horizontalPadding;
  public float textScale;
  public int gapWidth;
  public float lineSpacingMult;
  public float lineSpacingAdd;
  public float trailingSpacing;

  public RouteStep step;
  public GuidedNavController stepCueOptions;

  /**
   * Read by layoutCueText, so updateCueLines must run first after the step or either flag changes.
   */
  private CueText cueLines;

  final void updateCueLines() {
    // showSingleCue outranks allowTwoLines.
    int cueStyle =
        showSingleCue
            ? CueStyle.SINGLE_CUE
            : (allowTwoLines
                  ? CueStyle.TWO_LINES
                  : CueStyle.ONE_LINE);
    cueLines = GuidedNavController.createCueText(step, cueStyle);
  }

  final void layoutCueText() {
    // Lays out the upper and lower lines of text.

    if (step == null) {
      firstLineView.setVisibility(View.GONE);
      secondLineView.setVisibility(View.GONE);
    } else if (!cueLines.firstLineSignage.isEmpty()) {
      if (!cueLines.secondLineSignage.isEmpty()) {
        if (allowTwoLines) {
          // The first line takes the full width, the second line is shown on its own line
          // below it.

          int firstLineLength = (int) (getWidth() * textScale);
          // Example: width 400, textScale 1.25 and padding 16 give 500 for the first line and 480
          // for the second.
          int secondLineLength = (int) ((getWidth() - horizontalPadding) * textScale);

          List<CharSequence> firstLine = splitText(
              firstLineView, firstLineTextSize, 1, firstLineLength,
              cueLines.firstLineSignage, cueLines.firstLineStyle);
          // An empty split yields empty text rather than an error.
          CharSequence firstLineText = firstLine.iterator().hasNext() ? firstLine.get(0) : "";
          List<CharSequence> secondLine = splitText(
              secondLineView, secondLineTextSize, 1, secondLineLength,
              cueLines.secondLineSignage, cueLines.secondLineStyle);
          CharSequence secondLineText = secondLine.iterator().hasNext() ? secondLine.get(0) : "";

          firstLineView.setText(firstLineText);
          firstLineView.setDesiredTextSize(firstLineTextSize);
          secondLineView.setText(secondLineText);
          secondLineView.setDesiredTextSize(secondLineTextSize);

          firstLineView.setVisibility(View.VISIBLE);
          secondLineView.setVisibility(View.VISIBLE);
          ViewUtil.setTopMargin(firstLineView, 0);
          // horizontalPadding also serves as the gap between the two lines here.
          ViewUtil.setTopMargin(secondLineView, horizontalPadding);
        } else {
          // We are displaying the first line on half width followed by the second line
          // also on half width.

          int firstLineLength = (int) (getWidth() / 2 * textScale);
          // Integer halving happens before scaling: width 401 with scale 1 and padding 16 gives
          // 200 and 184, and both parts are joined with a space in the first label.
          int secondLineLength = (int) ((getWidth() / 2 - horizontalPadding) * textScale);

          List<CharSequence> firstLine = splitText(
              firstLineView, singleLineTextSize, 1, firstLineLength,
              cueLines.firstLineSignage, cueLines.firstLineStyle);
          CharSequence firstLineText = firstLine.iterator().hasNext() ? firstLine.get(0) : "";
          List<CharSequence> secondLine = splitText(
              firstLineView, singleLineTextSize, 1, secondLineLength,
              cueLines.secondLineSignage, cueLines.secondLineStyle);
          CharSequence secondLineText = secondLine.iterator().hasNext() ? secondLine.get(0) : "";

          CharSequence mergedText = TextUtils.concat(firstLineText, " ", secondLineText);

          firstLineView.setText(mergedText);
          firstLineView.setDesiredTextSize(singleLineTextSize);
          firstLineView.setVisibility(View.VISIBLE);
          secondLineView.setVisibility(View.GONE);
          ViewUtil.setTopMargin(firstLineView, horizontalPadding);
        }
      } else {
        // Only the first line has signage; it is split over at most the allowed number of
        // lines.

        int lineLength;
        int lineCount;
        float lineTextSize;

        // A single sign with two lines allowed gets the full width and the first-line size;
        // otherwise padding is deducted, the single-line size is used and only one line is
        // requested unless two are allowed.
        if (allowTwoLines && cueLines.firstLineSignage.size() == 1) {
          lineCount = 2;
          lineLength = (int) (getWidth() * textScale);
          lineTextSize = firstLineTextSize;
          ViewUtil.setTopMargin(firstLineView, 0);
        } else {
          lineCount = allowTwoLines ? 2 : 1;
          lineLength = (int) ((getWidth() - horizontalPadding) * textScale);
          lineTextSize = singleLineTextSize;
          ViewUtil.setTopMargin(firstLineView, horizontalPadding);
        }

        List<CharSequence> text = splitText(
            firstLineView, lineTextSize, lineCount, lineLength,
            cueLines.firstLineSignage, cueLines.firstLineStyle);
        int lines = text.size();

        // An empty split hides both labels even though a step is set.
        if (lines == 0) {
          firstLineView.setVisibility(View.GONE);
          secondLineView.setVisibility(View.GONE);
        } else if (lines == 1) {
          firstLineView.setText(text.get(0));
          firstLineView.setDesiredTextSize(lineTextSize);
          firstLineView.setVisibility(View.VISIBLE);
          secondLineView.setVisibility(View.GONE);
        } else if (lines == 2) {
          firstLineView.setText(text.get(0));
          firstLineView.setDesiredTextSize(lineTextSize);
          secondLineView.setText(text.get(1));
          secondLineView.setDesiredTextSize(lineTextSize);

          firstLineView.setVisibility(View.VISIBLE);
          secondLineView.setVisibility(View.VISIBLE);
        }
      }
    } else {
      // No signage: show the step's instruction text on the first line only.
      firstLineView.setVisibility(View.VISIBLE);
      // Without signage, the size follows the two-line flag.
      firstLineView.setDesiredTextSize(allowTwoLines ? firstLineTextSize : singleLineTextSize);
      // The local step shadows the field and holds the instruction; with boldText it is rewrapped
      // with a bold StyleSpan.
      Spanned step = this.step.instruction;
      if (boldText) {
        SpannableHelper helper = new SpannableHelper(getResources());
        SpanBuilder builder = new SpanBuilder(helper, step);
        SpanStyles styles = builder.styles;
        styles.spans.add(new StyleSpan(Typeface.BOLD));
        builder.styles = styles;
        step = builder.build("%s");
      }
      firstLineView.setText(step);
      secondLineView.setVisibility(View.GONE);
      ViewUtil.setTopMargin(firstLineView, horizontalPadding);
    }

    // The first label may wrap to a second line only when two lines are allowed and the second
    // label is hidden; either way overflow is cut with an ellipsis.
    if (allowTwoLines && secondLineView.getVisibility() == View.GONE) {
      firstLineView.setMaxLines(2);
    } else {
      firstLineView.setMaxLines(1);
    }
    firstLineView.setEllipsize(TextUtils.TruncateAt.END);
  }

  // Splits the signage into at most the given number of lines of the given length.
  private final List<CharSequence> splitText(
      SqueezedLabelView textView, float textSize, int lines, int lineLength, Collection<StepSignage>
      signs, int cueStyle) {
    // A copy leaves the label's own paint untouched; scale X is reset to 1 so measurement ignores
    // any squeeze currently applied, and the size is the target size.
    TextPaint paint = new TextPaint(textView.getPaint());
    paint.setTextScaleX(1.0f);
    paint.setTextSize(textSize);
    // This view passes itself, the ResourceListener whose onResourceLoaded follows.
    return SpanBuilder.splitToLines(
        signs, lines, lineLength, paint, cueStyle,
        boldText, gapWidth, true, lineSpacingMult, lineSpacingAdd, trailingSpacing, this);
  }

  @Override
  public final void onResourceLoaded(ResourceResult resource) {
    // Failed loads are ignored; a loaded resource posts a CueLayoutRunnable to run later on the UI
    // thread rather than working inside the callback.
    if (resource.isLoaded()) {
      post(new CueLayoutRunnable(this));
    }
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    // Line lengths depend on getWidth, so text is re-laid out only when the bounds change.
    if (changed) {
      layoutCueText();
    }
  }
}
