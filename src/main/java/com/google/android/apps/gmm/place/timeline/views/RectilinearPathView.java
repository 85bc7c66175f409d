package com.google.android.apps.gmm.place.timeline.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.place.timeline.labeling.Path2;
import com.google.android.apps.gmm.place.timeline.labeling.PathSlot;
import com.google.android.apps.gmm.place.timeline.labeling.TimelineDay;
import com.google.android.apps.gmm.place.timeline.labeling.TimelineModel;
import com.google.common.base.Optional;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The mini timeline of visits: one slot per day along a baseline, joined by a rectilinear path,
 * each slot labelled with its day. The per-slot arrays are driven by the slot animators: {@code
 * extents} is the height of a slot's step above the baseline, {@code offsets} shifts its label
 * sideways, {@code bounds} caps the label width and {@code floats} scales the slot's dot.
 */
public class RectilinearPathView extends View {
  final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  @Nullable TimelineModel model;
  Path2 path = createPath();

  @SuppressWarnings("unchecked")
  Optional<TimelineModel> pendingModel = (Optional<TimelineModel>) (Optional) Optional.absent();

  int[] extents = new int[0];
  int[] bounds = new int[0];
  int[] offsets = new int[0];
  float[] floats = new float[0];

  /** Vertical slide of the labels, in pixels, and their opacity, 0 to 255. */
  int shift;
  int alpha = 255;

  /** The x position of each slot, set at layout. */
  final List<Float> positions = new ArrayList<>();

  /** The radius of a slot's dot and of its touch target. */
  float radius;

  @Nullable SelectionListener selectionListener;

  public RectilinearPathView(Context context) {
    this(context, null);
  }

  public RectilinearPathView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    float density = context.getResources().getDisplayMetrics().density;
    radius = 6 * density;
    textPaint.setTextSize(12 * density);
    textPaint.setTextAlign(Paint.Align.CENTER);
    linePaint.setStrokeWidth(2 * density);
    linePaint.setStyle(Paint.Style.STROKE);
  }

  /** An empty path, drawn before a model is set. */
  static Path2 createPath() {
    return Path2.create(en.c(), false);
  }

  /** The rectangle with each edge multiplied by the scale of its axis. */
  static Rect scaleRect(Rect rect, float scaleX, float scaleY) {
    return new Rect(
        (int) (rect.left * scaleX),
        (int) (rect.top * scaleY),
        (int) (rect.right * scaleX),
        (int) (rect.bottom * scaleY));
  }

  public void setSelectionListener(@Nullable SelectionListener listener) {
    this.selectionListener = listener;
  }

  /** Shows the model's days; the slot values start at rest (no step, full dot). */
  public void setModel(TimelineModel model) {
    this.model = model;
    this.path = model.pathFactory.create(1.0, en.c());
    int count = model.days.size();
    extents = new int[count];
    bounds = new int[count];
    offsets = new int[count];
    floats = new float[count];
    for (int i = 0; i < count; i++) {
      floats[i] = 1f;
    }
    layoutSlots(getWidth());
    invalidate();
  }

  /** Tells the listener that the slot was picked. */
  void select(int index) {
    if (selectionListener != null) {
      selectionListener.select(index);
    }
  }

  /** The slot whose dot is within a radius of the touch, if any. */
  @SuppressWarnings("unchecked")
  Optional<Integer> slotAt(float x, float y) {
    if (y < 0 || y > getHeight()) {
      return (Optional<Integer>) (Optional) Optional.absent();
    }
    int nearest = -1;
    float best = radius;
    for (int i = 0; i < positions.size(); i++) {
      float distance = Math.abs(positions.get(i) - x);
      if (distance <= best) {
        best = distance;
        nearest = i;
      }
    }
    return nearest < 0 ? (Optional<Integer>) (Optional) Optional.absent() : Optional.of(nearest);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      Optional<Integer> slot = slotAt(event.getX(), event.getY());
      if (slot.isPresent()) {
        select(slot.get());
        return true;
      }
    }
    return super.onTouchEvent(event);
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    layoutSlots(width);
  }

  /**
   * Places the slots: at the path's fractions of the width when the path has one slot per day,
   * else evenly, the first day at the right end, as the days run newest first.
   */
  private void layoutSlots(int width) {
    positions.clear();
    if (model == null) {
      return;
    }
    int count = model.days.size();
    List<PathSlot> slots = path.slots();
    float left = getPaddingLeft() + radius;
    float span = Math.max(0f, width - getPaddingRight() - radius - left);
    for (int i = 0; i < count; i++) {
      double fraction =
          slots.size() == count
              ? slots.get(i).fraction()
              : count == 1 ? 1.0 : 1.0 - (double) i / (count - 1);
      positions.add((float) (left + fraction * span));
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (model == null || positions.isEmpty()) {
      return;
    }
    float textHeight = textPaint.getTextSize();
    float baseline = getHeight() - getPaddingBottom() - 2 * textHeight - radius;
    linePaint.setColor(0xff4285f4);
    float previousX = positions.get(0);
    float previousY = baseline - extents[0];
    LabelFunction labels = new LabelFunction(this);
    for (int i = 0; i < positions.size(); i++) {
      float x = positions.get(i);
      float y = baseline - extents[i];
      // A rectilinear path: across at the previous height, then up or down to this slot.
      canvas.drawLine(previousX, previousY, x, previousY, linePaint);
      canvas.drawLine(x, previousY, x, y, linePaint);
      canvas.drawCircle(x, y, radius * floats[i], linePaint);
      previousX = x;
      previousY = y;

      TimelineDay day = model.days.get(i);
      Label label = (Label) labels.a(day);
      textPaint.setAlpha(alpha);
      textPaint.setTypeface(label.isEmphasized() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
      float labelX = x + offsets[i];
      float labelY = baseline + radius + textHeight + shift;
      drawClipped(canvas, label.firstLine(), labelX, labelY, bounds[i]);
      drawClipped(canvas, label.secondLine(), labelX, labelY + textHeight, bounds[i]);
    }
  }

  /** Draws the text centred at x, cut to maxWidth pixels when that is positive. */
  private void drawClipped(Canvas canvas, String text, float x, float y, int maxWidth) {
    if (maxWidth > 0) {
      int count = textPaint.breakText(text, true, maxWidth, null);
      text = text.substring(0, count);
    }
    canvas.drawText(text, x, y, textPaint);
  }
}
