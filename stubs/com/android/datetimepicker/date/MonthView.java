// Stand-in for the date picker's MonthView: draws one month's days in a grid, one week a row, and tells its
// listener n of the day touched. h is the month (from 0) and y the year; k days, l days a week, m rows of height
// o; c is the weekday of the 1st and w the first day of the week (Calendar numbering); q is the selected day, s
// today's day when g says the month holds today, r whether week numbers show. b and E are scratch calendars, u
// redraws the grid.
package com.android.datetimepicker.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.Calendar;

public abstract class MonthView extends View {
  public int o = 32;
  public int q = -1;
  public boolean r;
  public int h;
  public int y;
  public boolean g;
  public int s = -1;
  public final Calendar b = Calendar.getInstance();
  public int c;
  public int w = Calendar.SUNDAY;
  public int k = 31;
  public int l = 7;
  public int m = 6;
  public final Refresher u = new Refresher();
  public final Time E = new Time(Time.getCurrentTimezone());
  public i_2 n;

  private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public MonthView(Context context) {
    super(context);
    dayPaint.setTextAlign(Paint.Align.CENTER);
  }

  public MonthView(Context context, AttributeSet attrs) {
    super(context, attrs);
    dayPaint.setTextAlign(Paint.Align.CENTER);
  }

  /** Redraws the grid after its fields change. */
  public final class Refresher {
    Refresher() {}

    public void a() {
      requestLayout();
      invalidate();
    }
  }

  /** Cells before the 1st in its first row. */
  private int offset() {
    return (c < w ? c + l : c) - w;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), o * m);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cellWidth = getWidth() / (float) l;
    dayPaint.setTextSize(o * 0.45f);
    for (int day = 1; day <= k; day++) {
      int cell = offset() + day - 1;
      float x = (cell % l + 0.5f) * cellWidth;
      float baseline = (cell / l + 0.5f) * o - (dayPaint.ascent() + dayPaint.descent()) / 2f;
      dayPaint.setColor(day == q ? Color.BLUE : (g && day == s ? Color.RED : Color.BLACK));
      canvas.drawText(Integer.toString(day), x, baseline, dayPaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && o > 0) {
      int col = (int) (event.getX() * l / getWidth());
      int row = (int) (event.getY() / o);
      int day = row * l + col - offset() + 1;
      if (col >= 0 && col < l && day >= 1 && day <= k) {
        onDayClick(new c_2(y, h, day));
      }
    }
    return true;
  }

  /** Tells the listener of a click on the day. */
  protected void onDayClick(c_2 day) {
    if (n != null) {
      n.a(day);
    }
  }
}
