/*
 * A text view whose single space gives it a text-sized height, on which the linked entry's marker
 * renderer draws the symbol centered in the padded area. onMeasure widens the view to at least the
 * renderer's symbol size. onDraw passes the entry's series index and state so the symbol matches
 * the series and the selection.
 */
package com.google.android.libraries.aplos.chart.common.legend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small symbol to display a representation of the style of the object to
 * which it is linked.
 *
 * @param <T> the series input type
 * @param <D> the domain value type
 */
public class SymbolView<T, D> extends TextView {
	private final RectF bounds = new RectF();

	private LegendEntry<T, D> entry;
	
	public SymbolView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SymbolView(Context context, LegendEntry<T, D> entry) {
		super(context);
		setText(" ");
		this.entry = entry;
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The attribute constructor leaves entry null, so such a view shows only its text.
		if (entry != null) {
			bounds.set(getPaddingLeft(),
					getPaddingTop(),
					getWidth() - getPaddingRight(),
					getHeight() - getPaddingBottom());

			canvas.save();
			// Translating to the center and moving the bounds onto the origin gives the renderer
			// centered bounds; for example, a 40 by 20 area becomes -20,-10 to 20,10.
			canvas.translate(bounds.centerX(), bounds.centerY());
			bounds.offset(-bounds.centerX(), -bounds.centerY());
      
      entry.style.drawSymbol(canvas, bounds, entry.seriesIndex,
					entry.state, getPaint().getFontMetrics());
			
			canvas.restore();
		}
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (entry != null) {
			Paint.FontMetrics fm = getPaint().getFontMetrics();
			
			float width = entry.style.getSymbolSize(fm);
			// Only widens the view: a 12.3 px symbol in a 10 px view makes it 13 px wide, with the
			// height unchanged.
			if (getMeasuredWidth() < width) {
				setMeasuredDimension((int) Math.ceil(width),
						getMeasuredHeight());
			}
		}
	}
}
