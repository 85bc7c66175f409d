/*
 * Measures and draws multi-line text rotated about an anchor point. layout measures the lines with
 * the paint, then derives a TextBounds from the rotation, the Paint.Align and the Placement. Exact
 * quarter turns use closed forms, and other angles use sine and cosine with one table per
 * quadrant. drawText calls layout, rotates the canvas about the anchor, translates by the computed
 * amounts and draws line by line, shortening with an ellipsis any line that leaves a clip rect.
 * Scratch objects are fields reused on every call, so each layout overwrites the previous result.
 */
package com.google.android.libraries.aplos.chart.text;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;

public final class RotatedTextRenderer implements TextRenderer {
  /**
   * This single instance is returned by every layout call, so read it before calling layout again.
   */
  private final TextBounds bounds = new TextBounds();
  /**
   * Holds four corners of one line's box as x,y pairs, which drawText maps through matrix.
   */
  private final float[] corners = new float[8];
  private final Point point = new Point();
  private final Matrix matrix = new Matrix();

  /**
   * Finds where the segment from (x1,y1) to (x2,y2) crosses each edge line of bounds and returns
   * the smallest distance from the segment end chosen for that edge, or Integer.MAX_VALUE if it
   * crosses none. Example: segment (0,10)-(100,10) with bounds 0,0,50,20 crosses no horizontal
   * edge; the left edge at (0,10) is 100 from the second end and the right edge at (50,10) is 50
   * from the first, so the result is 50.
   */
  private final int nearestEdgeDistance(int x1, int y1, int x2, int y2, Rect bounds) {
    int distance = Integer.MAX_VALUE;

    Point p = intersectHorizontal(x1, y1, x2, y2, bounds.top);
    if (p != null) {
      int d;
      // The top edge measures from the first end when that end lies below the edge, and from the
      // second end otherwise; the bottom edge uses the mirror test.
      if (y1 > bounds.top) {
        d = (int) Math.sqrt((p.x - x1) * (p.x - x1) + (p.y - y1) * (p.y - y1));
      } else {
        d = (int) Math.sqrt((p.x - x2) * (p.x - x2) + (p.y - y2) * (p.y - y2));
      }
      if (d < distance) {
        distance = d;
      }
    }

    p = intersectHorizontal(x1, y1, x2, y2, bounds.bottom);
    if (p != null) {
      int d;
      if (y1 < bounds.bottom) {
        d = (int) Math.sqrt((p.x - x1) * (p.x - x1) + (p.y - y1) * (p.y - y1));
      } else {
        d = (int) Math.sqrt((p.x - x2) * (p.x - x2) + (p.y - y2) * (p.y - y2));
      }
      if (d < distance) {
        distance = d;
      }
    }

    // The left edge always measures from the second end.
    p = intersectVertical(x1, y1, x2, y2, bounds.left);
    if (p != null) {
      final int d = (int) Math.sqrt((p.x - x2) * (p.x - x2) + (p.y - y2) * (p.y - y2));
      if (d < distance) {
        distance = d;
      }
    }

    // The right edge always measures from the first end.
    p = intersectVertical(x1, y1, x2, y2, bounds.right);
    if (p != null) {
      final int d = (int) Math.sqrt((p.x - x1) * (p.x - x1) + (p.y - y1) * (p.y - y1));
      if (d < distance) {
        distance = d;
      }
    }
    return distance;
  }

  /**
   * Returns the shared point, or null for a horizontal segment or a y outside the segment's
   * y-range; integer division truncates. Example: (0,0)-(10,20) at y 10 gives x = 10 - 10*10/20 =
   * 5.
   */
  private final Point intersectHorizontal(int x1, int y1, int x2, int y2, int y) {
    if (y2 != y1 && y >= Math.min(y1, y2) && y <= Math.max(y1, y2)) {
      point.x = x2 - (y2 - y) * (x2 - x1) / (y2 - y1);
      point.y = y;
      return point;
    }
    return null;
  }

  /**
   * Works like intersectHorizontal with the axes swapped: (0,0)-(20,10) at x 10 gives y = 10 -
   * 10*10/20 = 5.
   */
  private final Point intersectVertical(int x1, int y1, int x2, int y2, int x) {
    if (x2 != x1 && x >= Math.min(x1, x2) && x <= Math.max(x1, x2)) {
      point.x = x;
      point.y = y2 - (x2 - x) * (y2 - y1) / (x2 - x1);
      return point;
    }
    return null;
  }

  /**
   * left, offsetY, width, height and the span sizes describe the box relative to the anchor. top
   * and offsetX are the x and y translation that drawText applies after rotating. Placement values
   * other than the three constants match no case and leave those fields zero.
   */
  @Override
  public final TextMetrics layout(CharSequence text, TextPaint paint, Paint.Align alignment,
      int placement, float rotation) {
    // Resetting first means null text gives all zeros rather than the previous call's values.
    bounds.width = 0;
    bounds.left = 0;
    bounds.top = 0;
    bounds.height = 0;
    bounds.offsetY = 0;
    bounds.offsetX = 0;
    bounds.spanHeight = 0;
    bounds.spanWidth = 0;

    if (text != null) {
      final MultilineText multiline = MultilineText.of(text);

      // When paint.equals reports a difference, the paint is copied in and every measurement is
      // recomputed.
      if (!paint.equals(multiline.paint)) {
        multiline.paint.set(paint);
        // ascent is negative, so baseline is the height above the baseline: ascent -10 and descent
        // 3 give 7, and text size 12 then gives lineHeight 5.
        multiline.baseline = -(int) (paint.descent() + paint.ascent());
        multiline.lineHeight = (int) (paint.getTextSize() - multiline.baseline);

        multiline.totalHeight = 0;
        multiline.maxLineWidth = 0;
        for (int i = 0; i < multiline.lines.length; ++i) {
          multiline.lineWidths[i] = paint.measureText(multiline.lines[i]);
          multiline.maxLineWidth = Math.max(multiline.maxLineWidth, (int) multiline.lineWidths[i]);
          // The first line adds only baseline and each later line adds the baseline + lineHeight
          // step that drawText advances by. Two lines therefore total 7 + 12 + 5 = 24, and
          // totalHeight - lineHeight (19) is the distance from the anchor y to the last baseline.
          multiline.totalHeight += i != 0 ? multiline.baseline + multiline.lineHeight : multiline.baseline;
        }
        multiline.totalHeight += multiline.lineHeight;
      }

      // A float remainder keeps the sign, so -90 stays -90 and takes the general branch, not the
      // 270 case.
      rotation = rotation % 360;

      // Quarter turns get their own cases because the general branch divides by |sin| and |cos|,
      // and one of these is zero at those angles.
      if (rotation == 0) {
        bounds.spanHeight = multiline.totalHeight;
        bounds.spanWidth = multiline.maxLineWidth;
        bounds.width = bounds.spanWidth;
        bounds.top = 0;
        switch (alignment) {
          case LEFT:
            bounds.left = 0;
          break;
          case CENTER:
            bounds.left = -multiline.maxLineWidth / 2;
          break;
          case RIGHT:
            bounds.left = -multiline.maxLineWidth;
          break;
        }
        bounds.height = multiline.totalHeight;
        // START hangs the text below the anchor. END lifts the box and translates up by
        // totalHeight - lineHeight so the last baseline lands on the anchor y. CENTER takes half
        // of each.
        switch (placement) {
          case Placement.START:
            bounds.offsetY = 0;
            bounds.offsetX = 0;
            break;
          case Placement.END:
            bounds.offsetY = -multiline.totalHeight;
            bounds.offsetX = -(multiline.totalHeight - multiline.lineHeight);
          break;
          case Placement.CENTER:
            bounds.offsetY = -multiline.totalHeight / 2;
            bounds.offsetX = -(multiline.totalHeight - multiline.lineHeight) / 2;
          break;
        }
      } else if (rotation == 180) {
        bounds.spanHeight = multiline.totalHeight;
        bounds.spanWidth = multiline.maxLineWidth;
        bounds.width = bounds.spanWidth;
        bounds.top = 0;
        switch (alignment) {
          case LEFT:
            bounds.left = -multiline.maxLineWidth;
            break;
          case CENTER:
            bounds.left = -multiline.maxLineWidth / 2;
            break;
          case RIGHT:
            bounds.left = 0;
            break;
        }
        bounds.height = multiline.totalHeight;
        // At 180 degrees the lines stack upward on screen, so END translates down by totalHeight -
        // lineHeight and START puts the box above the anchor.
        switch (placement) {
          case Placement.START:
            bounds.offsetY = -multiline.totalHeight;
            bounds.offsetX = 0;
            break;
          case Placement.END:
            bounds.offsetY = 0;
            bounds.offsetX = multiline.totalHeight - multiline.lineHeight;
            break;
          case Placement.CENTER:
            bounds.offsetY = -multiline.totalHeight / 2;
            bounds.offsetX = (multiline.totalHeight - multiline.lineHeight) / 2;
            break;
        }
      } else if (rotation == 90) {
        bounds.spanHeight = multiline.maxLineWidth;
        bounds.spanWidth = multiline.totalHeight;
        bounds.width = bounds.spanWidth;
        // After +90 the lines advance toward negative x, so END shifts right through top and START
        // places the box left of the anchor.
        switch (placement) {
          case Placement.START:
            bounds.left = -multiline.totalHeight;
            bounds.top = 0;
            break;
          case Placement.END:
            bounds.left = 0;
            bounds.top = multiline.totalHeight - multiline.lineHeight;
            break;
          case Placement.CENTER:
            bounds.left = -multiline.totalHeight / 2;
            bounds.top = (multiline.totalHeight - multiline.lineHeight) / 2;
            break;
        }
        bounds.height = multiline.maxLineWidth;
        bounds.offsetX = 0;
        // The text now runs downward, so alignment moves the box along y: LEFT starts at the
        // anchor and RIGHT ends there.
        switch (alignment) {
          case LEFT:
            bounds.offsetY = 0;
            break;
          case CENTER:
            bounds.offsetY = -multiline.maxLineWidth / 2;
            break;
          case RIGHT:
            bounds.offsetY = -multiline.maxLineWidth;
            break;
        }
      } else if (rotation == 270) {
        // At 270 degrees the lines advance toward positive x and the text runs upward, so the
        // offsets mirror the 90-degree case.
        bounds.spanHeight = multiline.maxLineWidth;
        bounds.spanWidth = multiline.totalHeight;
        bounds.width = bounds.spanWidth;
        switch (placement) {
          case Placement.START:
            bounds.left = 0;
            bounds.top = 0;
            break;
          case Placement.END:
            bounds.left = -multiline.totalHeight;
            bounds.top = -(multiline.totalHeight - multiline.lineHeight);
            break;
          case Placement.CENTER:
            bounds.left = -multiline.totalHeight / 2;
            bounds.top = -(multiline.totalHeight - multiline.lineHeight) / 2;
            break;
        }
        bounds.height = multiline.maxLineWidth;
        bounds.offsetX = 0;
        switch (alignment) {
          case LEFT:
            bounds.offsetY = -multiline.maxLineWidth;
            break;
          case CENTER:
            bounds.offsetY = -multiline.maxLineWidth / 2;
            break;
          case RIGHT:
            bounds.offsetY = 0;
            break;
        }
      } else {
        double radians = Math.toRadians(rotation);

        double sin = Math.sin(radians);
        double cos = Math.cos(radians);

        // The span sizes are the axis-aligned box around the rotated text: at 30 degrees with
        // totalHeight 24 and maxLineWidth 100, spanHeight = (int)(20.8 + 50) = 70 and spanWidth =
        // (int)(86.6 + 12) = 98.
        bounds.spanHeight =
            (int) (Math.abs(cos) * multiline.totalHeight + Math.abs(sin) * multiline.maxLineWidth);
        bounds.spanWidth =
            (int) (Math.abs(cos) * multiline.maxLineWidth + Math.abs(sin) * multiline.totalHeight);
        // These are the horizontal and vertical lengths across the rotated stack of thickness
        // totalHeight: 24 / 0.5 = 48 and 24 / 0.866 = 27 at 30 degrees.
        bounds.width = (int) (multiline.totalHeight / Math.abs(sin));
        bounds.height = (int) (multiline.totalHeight / Math.abs(cos));

        // dx and dy are the screen components of the local vector from the first line to the last
        // baseline, so END translates by (dx, -dy) to put that baseline on the anchor; at 30
        // degrees with 19 they are 9 and 16.
        int dx = (int) ((multiline.totalHeight - multiline.lineHeight) * sin);
        int dy = (int) ((multiline.totalHeight - multiline.lineHeight) * cos);

        switch (placement) {
          case Placement.START:
            bounds.top = 0;
            bounds.offsetX = 0;
            break;
          case Placement.END:
            bounds.top = dx;
            bounds.offsetX = -dy;
            break;
          case Placement.CENTER:
            bounds.top = dx / 2;
            bounds.offsetX = -dy / 2;
            break;
        }

        // Unlike multiline.lineHeight, these are the vertical and horizontal projections of the
        // stack's thickness: 20 and 12 at 30 degrees.
        int lineHeight = (int) (multiline.totalHeight * Math.abs(cos));
        int lineWidth = (int) (multiline.totalHeight * Math.abs(sin));
        if (cos >= 0.0 && sin >= 0) { // 0 - 90 degrees
          switch (placement) {
            case Placement.START:
              // At 30 degrees (width 48, lineWidth 12, height 27, lineHeight 20), LEFT gives left
              // -12 and offsetY 0, and RIGHT gives left -48 and offsetY -7.
              switch (alignment) {
                case LEFT:
                  bounds.left = -lineWidth;
                  bounds.offsetY = 0;
                  break;
                case CENTER:
                  bounds.left = -bounds.width;
                  bounds.offsetY = 0;
                  break;
                case RIGHT:
                  bounds.left = -bounds.width;
                  bounds.offsetY = -bounds.height + lineHeight;
                  break;
              }
            break;
            // In every quadrant, each CENTER entry is the midpoint of the START and END entries
            // for the same alignment; for LEFT here, -lineWidth/2 lies between -lineWidth and 0.
            case Placement.CENTER:
                switch (alignment) {
                  case LEFT:
                    bounds.left = -lineWidth / 2;
                    bounds.offsetY = -lineHeight / 2;
                    break;
                  case CENTER:
                    bounds.left = -bounds.width / 2;
                    bounds.offsetY = -bounds.height / 2;
                    break;
                  case RIGHT:
                    bounds.left = -bounds.width + lineWidth / 2;
                    bounds.offsetY = -bounds.height + lineHeight / 2;
                    break;
                }
              break;
            case Placement.END:
                switch (alignment) {
                  case LEFT:
                    bounds.left = 0;
                    bounds.offsetY = -lineHeight;
                    break;
                  case CENTER:
                    bounds.left = 0;
                    bounds.offsetY = -bounds.height;
                    break;
                  case RIGHT:
                    bounds.left = -bounds.width + lineWidth;
                    bounds.offsetY = -bounds.height;
                    break;
                }
            break;
          }
        } else if (sin >= 0 && cos < 0) { // 90 - 180 degrees
          switch (placement) {
            case Placement.START:
              switch (alignment) {
                case LEFT:
                  bounds.left = -bounds.width;
                  bounds.offsetY = -lineHeight;
                  break;
                case CENTER:
                  bounds.left = -bounds.width;
                  bounds.offsetY = -bounds.height;
                  break;
                case RIGHT:
                  bounds.left = -lineWidth;
                  bounds.offsetY = -bounds.height;
                  break;
              }
              break;
            case Placement.CENTER:
                switch (alignment) {
                  case LEFT:
                    bounds.left = -bounds.width + lineWidth / 2;
                    bounds.offsetY = -lineHeight / 2;
                    break;
                  case CENTER:
                    bounds.left = -bounds.width / 2;
                    bounds.offsetY = -bounds.height / 2;
                    break;
                  case RIGHT:
                    bounds.left = -lineWidth / 2;
                    bounds.offsetY = -bounds.height + lineHeight / 2;
                    break;
                }
              break;
            case Placement.END:
                switch (alignment) {
                  case LEFT:
                    bounds.left = -bounds.width + lineWidth;
                    bounds.offsetY = 0;
                    break;
                  case CENTER:
                    bounds.left = 0;
                    bounds.offsetY = 0;
                    break;
                  case RIGHT:
                    bounds.left = 0;
                    bounds.offsetY = -bounds.height + lineHeight;
                    break;
                }
              break;
          }
        } else if (cos < 0 && sin < 0) { // 180 - 270 degrees
          switch (placement) {
            case Placement.START:
              switch (alignment) {
                case LEFT:
                  bounds.left = -bounds.width + lineWidth;
                  bounds.offsetY = -bounds.height;
                  break;
                case CENTER:
                  bounds.left = 0;
                  bounds.offsetY = -bounds.height;
                  break;
                case RIGHT:
                  bounds.left = 0;
                  bounds.offsetY = -lineHeight;
                  break;
              }
              break;
            case Placement.CENTER:
                switch (alignment) {
                  case LEFT:
                    bounds.left = -bounds.width + lineWidth / 2;
                    bounds.offsetY = -bounds.height + lineHeight / 2;
                    break;
                  case CENTER:
                    bounds.left = -bounds.width / 2;
                    bounds.offsetY = -bounds.height / 2;
                    break;
                  case RIGHT:
                    bounds.left = -lineWidth / 2;
                    bounds.offsetY = -lineHeight / 2;
                    break;
                }
              break;
            case Placement.END:
                switch (alignment) {
                  case LEFT:
                    bounds.left = -bounds.width;
                    bounds.offsetY = -bounds.height + lineHeight;
                    break;
                  case CENTER:
                    bounds.left = -bounds.width;
                    bounds.offsetY = 0;
                    break;
                  case RIGHT:
                    bounds.left = -lineWidth;
                    bounds.offsetY = 0;
                    break;
                }
              break;
          }
        } else { // sin < 0 && cos >= 0, 270 - 360 degrees
          switch (placement) {
            case Placement.START:
              switch (alignment) {
                case LEFT:
                  bounds.left = 0;
                  bounds.offsetY = -bounds.height + lineHeight;
                  break;
                case CENTER:
                  bounds.left = 0;
                  bounds.offsetY = 0;
                  break;
                case RIGHT:
                  bounds.left = -bounds.width + lineWidth;
                  bounds.offsetY = 0;
                  break;
              }
              break;
            case Placement.CENTER:
                switch (alignment) {
                  case LEFT:
                    bounds.left = -lineWidth / 2;
                    bounds.offsetY = -bounds.height + lineHeight / 2;
                    break;
                  case CENTER:
                    bounds.left = -bounds.width / 2;
                    bounds.offsetY = -bounds.height / 2;
                    break;
                  case RIGHT:
                    bounds.left = -bounds.width + lineWidth / 2;
                    bounds.offsetY = -lineHeight / 2;
                    break;
                }
              break;
            case Placement.END:
                switch (alignment) {
                  case LEFT:
                    bounds.left = -lineWidth;
                    bounds.offsetY = -bounds.height;
                    break;
                  case CENTER:
                    bounds.left = -bounds.width;
                    bounds.offsetY = -bounds.height;
                    break;
                  case RIGHT:
                    bounds.left = -bounds.width;
                    bounds.offsetY = -lineHeight;
                    break;
                }
              break;
          }
        }
      }
    }

    return bounds;
  }

  /**
   * The caller's paint has its text alignment set to alignment. bounds is used only when ellipsis
   * is true. save and restore keep the transform from reaching later drawing on the canvas.
   */
  @Override
  public final void drawText(CharSequence text, Canvas canvas, float x, float y, Rect bounds,
      TextPaint paint, Paint.Align alignment, int placement, float rotation, boolean ellipsis) {
    MultilineText multiline = MultilineText.of(text);

    TextMetrics metrics = layout(multiline, paint, alignment, placement, rotation);
    paint.setTextAlign(alignment);
    canvas.save();
    // The rotation is about the anchor, and postTranslate then shifts in unrotated space by top
    // and offsetX.
    matrix.reset();
    matrix.preRotate(rotation, x, y);
    matrix.postTranslate(metrics.getTop(), metrics.getOffsetX());
    canvas.concat(matrix);
    // y moves from the top of the text to the first baseline, and each later line steps by the
    // same spacing that layout summed into totalHeight.
    y = y + multiline.baseline;
    for (int i = 0; i < multiline.lines.length; ++i) {
      String line = multiline.lines[i];

      if (ellipsis) {
        float h = multiline.baseline;

        final float textWidth = multiline.lineWidths[i];

        // The corners run top-left, top-right, bottom-right, bottom-left. They span the line's
        // measured width around x by alignment, and from the baseline minus the ascent height h
        // down to the baseline.
        if (alignment == Paint.Align.CENTER) {
          float dx = textWidth / 2;
          corners[0] = x - dx;
          corners[2] = x + dx;
          corners[4] = x + dx;
          corners[6] = x - dx;
        } else if (alignment == Paint.Align.RIGHT) {
          corners[0] = x - textWidth;
          corners[2] = x;
          corners[4] = x;
          corners[6] = x - textWidth;
        } else if (alignment == Paint.Align.LEFT) {
          corners[0] = x;
          corners[2] = x + textWidth;
          corners[4] = x + textWidth;
          corners[6] = x;
        }
        corners[1] = y - h;
        corners[3] = y - h;
        corners[5] = y;
        corners[7] = y;

        // Mapping through the matrix puts the corners in the canvas space from before concat, the
        // space in which bounds is tested.
        matrix.mapPoints(corners);

        boolean inside = true;
        for (int j = 0; j < corners.length; j += 2) {
          inside = inside && bounds.contains((int) corners[j], (int) corners[j + 1]);
        }

        // The allowed width is the shorter of the distances found along the top edge (corners 0 to
        // 2) and the bottom edge (corners 6 to 4). ellipsize then cuts the line to that width with
        // a trailing ellipsis.
        if (!inside) {
          int distance =
              nearestEdgeDistance((int) corners[0], (int) corners[1], (int) corners[2],
                  (int) corners[3], bounds);
          distance =
              Math.min(distance, nearestEdgeDistance(
                  (int) corners[6], (int) corners[7], (int) corners[4], (int) corners[5], bounds));
          line = TextUtils.ellipsize(line, paint, distance, TextUtils.TruncateAt.END).toString();
        }
      }
      canvas.drawText(line, x, y, paint);
      y += multiline.baseline + multiline.lineHeight;
    }
    canvas.restore();
  }
}
