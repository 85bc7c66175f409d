/*
 * Builds a placeholder card to show while stream items load. The card has a header row with a grey
 * pill and two grey icons, and a body with animated grey text lines beside a grey square.
 * getLayout describes the fixed view tree through curvular LayoutFactory nodes and places
 * AnimatedParagraphPlaceholderView in it by class. That view draws rounded grey lines whose shown
 * length follows a 0-to-1 ValueAnimator, and it redraws on each animation frame. It picks new
 * random line widths only when no animation is running, so a size change or a finished run
 * rebuilds them on the next draw.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.Random;

/**
 * Binds no model data, because no node in getLayout reads the model, so the card looks the same
 * for any ViewModel it is bound to.
 */
public class StreamItemLoadingCardLayout extends ViewModelBinder<ViewModel> {
  /**
   * Returns the whole card tree in one expression. Each size is a ternary on
   * DoubleMath.isMathematicalInteger, and every literal tested (250, 8, 16, -4, 20, 120, 48, 12,
   * 144, 2) is whole, so each ternary takes its right-hand constant. For 250dp the condition is
   * false and 64001 is used, which is 250 * 256 + 1. The shifted 32000 branch, 250 * 128, would
   * apply only to a fractional input. Negative sizes take the same form: -4dp gives -1024 + 1 =
   * -1023.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are encoded as complex dp values: whole values directly, others with
    // 7 fraction bits.
    Sizeable sizeable = new DimensionValue(!DoubleMath.isMathematicalInteger(250.0)
        ? (DoubleMath.roundToInt(32000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 64001);
    // The root is a vertical card (orientation 1), full width (-1 is MATCH_PARENT), 250dp tall,
    // with an 8dp top margin. Its first child is a header row centred vertically (gravity 16). It
    // holds a 120x20dp grey pill, then a weight-1 Space that pushes the two 48dp grey icons to the
    // end. The row's -4dp bottom margin pulls the body up. The second child takes the rest of the
    // height through height 0 plus weight 1. There the animated paragraph stretches across the
    // free width by weight 1, beside a 144dp grey square with 8dp corners.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(sizeable),
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049)),
        LayoutFactory.orientation(1),
        LayoutFactory.backgroundRes(R.drawable.localstream_stream_item_card_background),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097)),
            LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(-4.0)
                ? (DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : -1023)),
            LayoutFactory.gravity(16),
            RoundedFrameLayout.roundedFrameLayout(
                LayoutFactory.layoutHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 5121)),
                LayoutFactory.layoutWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(120.0)
                    ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 30721)),
                RoundedFrameLayout.cornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 513)),
                LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_grey300))),
            LayoutFactory.spaceBinder(LayoutFactory.layoutWeight(1.0f)),
            LayoutFactory.imageViewBinder(
                LayoutFactory.layoutWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 12289)),
                LayoutFactory.layoutHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 12289)),
                LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073)),
                LayoutFactory.src(R.drawable.quantum_ic_map_black_24),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_grey300))),
            LayoutFactory.imageViewBinder(
                LayoutFactory.layoutWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 12289)),
                LayoutFactory.layoutHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 12289)),
                LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073)),
                LayoutFactory.src(R.drawable.ic_qu_appbar_overflow),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_grey300)))),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(0),
            LayoutFactory.layoutWeight(1.0f),
            LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097)),
            new ViewTypeNode(AnimatedParagraphPlaceholderView.class,
                LayoutFactory.layoutWidth(0),
                LayoutFactory.layoutHeight(-1),
                LayoutFactory.layoutWeight(1.0f)),
            RoundedFrameLayout.roundedFrameLayout(
                LayoutFactory.layoutWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(144.0)
                    ? (DoubleMath.roundToInt(18432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 36865)),
                LayoutFactory.layoutHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(144.0)
                    ? (DoubleMath.roundToInt(18432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 36865)),
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4097)),
                RoundedFrameLayout.cornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2049)),
                LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_grey300)))));
  }

  /**
   * Fills its padded area with rounded grey lines that grow like text being typed, as many lines
   * as fit the height. It listens to its own animator, so each animation frame schedules a redraw.
   */
  public static class AnimatedParagraphPlaceholderView extends View implements
      ValueAnimator.AnimatorUpdateListener {

    /**
     * Chooses line widths; since it persists across rebuilds, each rebuild gives a new paragraph
     * shape.
     */
    private final Random random = new Random();
    /**
     * Reused for every line in onDraw, so drawing a frame creates no new rectangles.
     */
    private final RectF rect = new RectF();

    /**
     * Pixels per dp; turns the 27dp line pitch, 15dp bar height, 12dp gap and 450dp-per-second
     * speed into pixels.
     */
    private final float density;

    /**
     * Runs from 0 to 1, and its value is the fraction of totalWidth drawn. Whether it is running
     * decides if onDraw rebuilds the lines.
     */
    private final ValueAnimator animator;

    /**
     * Pixel width of each line, top to bottom; empty until the first rebuild.
     */
    private int[] segmentWidths = new int[0];
    /**
     * Sum of segmentWidths, the total length the animation reveals; -1 only until the first
     * rebuild sets it.
     */
    private int totalWidth = -1;

    private final Paint paint = new Paint();

    /**
     * Uses the (Context, AttributeSet) form that Android calls when inflating a view.
     */
    public AnimatedParagraphPlaceholderView(Context context, AttributeSet attrs) {
      super(context, attrs);

      // The colour resource is resolved once against this context, and the paint keeps that colour
      // afterwards.
      this.paint.setColor(AndroidResource.cachedColor(R.color.google_grey100).resolve(context));

      this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
      // Decelerating, so lines grow quickly at first and slow near the end of the paragraph.
      this.animator.setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR);
      // Registers this view, so onAnimationUpdate runs on every frame.
      this.animator.addUpdateListener(this);

      this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
      // Cancels only on a real size change. After cancel isRunning is false, so the next onDraw
      // picks the line count and widths for the new size instead of finishing a run laid out for
      // the old one.
      if (w != oldw || h != oldh) {
        // Start the animation over once there is a change in size.
        this.animator.cancel();
      }
    }

    /**
     * When idle, rebuilds the lines and restarts the animator, then draws the part of the
     * paragraph revealed so far.
     */
    @Override
    protected final void onDraw(Canvas canvas) {
      // Only bother updating the segment layout if we don't have an
      // animation playing.
      if (!this.animator.isRunning()) {
        // Clamped to 0, so padding larger than the view gives no negative line count.
        int availableHeight = Math.max(getHeight() - getPaddingTop() - getPaddingBottom(), 0);
        // Clamped to 0 for the same reason, keeping line widths from going negative.
        int availableWidth = Math.max(getWidth() - getPaddingLeft() - getPaddingRight(), 0);
        // Each line needs 27dp (a 15dp bar plus a 12dp gap), and the cast truncates. Example:
        // 300px high at density 2 gives 300 / 54 = 5.55, so 5 lines. Under 27dp there are no lines
        // and totalWidth stays 0.
        int numberOfSegments = (int) (availableHeight / (this.density * 27.0f));
        this.segmentWidths = new int[numberOfSegments];
        this.totalWidth = 0;
        for (int i = 0; i < numberOfSegments; i++) {
          // The last line is the short one: availableWidth / 5 plus a random part below
          // availableWidth / 2, so 700px gives 140 to 489px.
          if (i >= numberOfSegments - 1) {
            this.segmentWidths[i] = availableWidth / 5 + this.random.nextInt(availableWidth / 2);
          } else {
            // Full lines lose a random part below availableWidth / 7, so 700px gives 601 to 700px.
            this.segmentWidths[i] = availableWidth - this.random.nextInt(availableWidth / 7);
          }
          this.totalWidth += this.segmentWidths[i];
        }

        this.animator.cancel();

        // Calculate the duration using a linear function.
        this.animator.setDuration((int) (this.totalWidth / (this.density * 450.0f) * 1000.0f));
        // The duration set just above reveals 450dp per second. Example: totalWidth 3000px at
        // density 2 gives 3000 / 900 * 1000 = 3333ms; with no lines the duration is 0.
        this.animator.start();
      }

      // The current fraction times the total length, truncated, is the number of pixels of line to
      // show across all lines.
      int progressWidth =
          (int) (((Float) this.animator.getAnimatedValue()).floatValue() * this.totalWidth);

      if (progressWidth >= 0) {
        int left;
        // RTL is used only when the DeviceFlags switch is on and the view resolves to RTL;
        // otherwise lines grow from the left edge.
        boolean layoutRtl = DeviceFlags.rtlEnabled
            && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (layoutRtl) {
          // In RTL, left holds the right edge inside the padding, and each line extends leftwards
          // from it.
          left = getWidth() - getPaddingRight();
        } else {
          left = getPaddingLeft();
        }
        int top = getPaddingTop();
        // Bar height and gap are truncated to whole pixels separately, so at density 1.5 the pitch
        // is 22 + 18 = 40px.
        int segmentHeight = (int) (15.0f * this.density);
        int segmentPadding = (int) (12.0f * this.density);
        // Spends progressWidth line by line. Each line gets its full width while budget remains,
        // the partial line gets what is left, and the loop stops when nothing remains. Example:
        // widths 650 and 300 with progress 800 draw 650, then 150.
        for (int i = 0; i < this.segmentWidths.length && progressWidth > 0; i++) {
          int width = Math.min(progressWidth, this.segmentWidths[i]);
          progressWidth -= width;
          if (!layoutRtl) {
            this.rect.set(left, top, width + left, top + segmentHeight);
          } else {
            this.rect.set(left - width, top, left, top + segmentHeight);
          }
          // A radius of half the bar height gives each line round ends.
          canvas.drawRoundRect(this.rect, segmentHeight / 2.0f, segmentHeight / 2.0f, this.paint);
          // Moves down one bar plus its gap, the same pitch used to count lines, apart from
          // rounding.
          top += segmentHeight + segmentPadding;
        }
      }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
      // Only schedules a redraw for the next frame; onDraw then repaints using the animator's new
      // value.
      postInvalidateOnAnimation();
    }
  }
}
