/*
 * Creates the views for one legend row: a SymbolView that draws the entry's marker, a label, and
 * optionally a value text. Text size and color start from the chart's default text paint and can
 * be overridden in XML. XML also sets whether the label comes before the value and whether labels
 * are cut to one line. BaseOrdinalLegend and SimpleLegendEntryRenderer call createLegendViews once
 * per entry and place the returned views into table rows in list order.
 */
package com.google.android.libraries.aplos.chart.common.legend;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.chart.common.ChartDefaults;
import com.google.android.libraries.aplos.chart.common.ScaleFactors;

import java.util.ArrayList;
import java.util.List;

/**
 * The default legend row provider.
 * <p>
 * Can be configured via XML with the following attributes:
 * <table border="0">
 * <thead>
 * <tr>
 * <th>Attribute</th>
 * <th>Type</th>
 * </tr>
 * </thead> <tbody>
 * <tr>
 * <td>android:textSize</td>
 * <td>dimension</td>
 * </tr>
 * <tr>
 * <td>android:textColor</td>
 * <td>color</td>
 * </tr>
 * </tbody>
 * </table>
 *
 * @param <T> the series input type
 * @param <D> the domain value type
 */
public class SimpleLegendRowProvider<T, D> implements LegendViewFactory<T, D> {

	private TextPaint textPaint = new TextPaint();
	private boolean labelBeforeValue = false;
  private boolean ellipsizeLabels = false;

	public SimpleLegendRowProvider(Context context, AttributeSet attrs) {
		textPaint = new TextPaint(ChartDefaults.rendererFactory.getTextPaint(context));

		TypedArray a = context.obtainStyledAttributes(attrs, new int[] {
				android.R.attr.textSize, 
				android.R.attr.textColor,
        R.attr.aplosLabelBeforeValue, 
        R.attr.aplosLabelsEllipsized,  
		});

		// Missing XML attributes fall back to the default paint's size and color.
		textPaint.set(ChartDefaults.rendererFactory.getTextPaint(context));
		textPaint.setTextSize(
				a.getDimensionPixelSize(0, (int) textPaint.getTextSize()));
		textPaint.setColor(
				a.getColor(1, textPaint.getColor()));
		
		// Both flags default to false, so the value comes before the label and labels may wrap.
		labelBeforeValue = a.getBoolean(2, false);
		ellipsizeLabels = a.getBoolean(3, false);
		a.recycle();
	}

	@Override
	public final List<View> createLegendViews(Context context, LegendEntry<T, D> entry,
      boolean shouldShowValueColumn) {
	  
		// Refresh the cached display density before converting dp to px.
		if (context != null) {
			ScaleFactors.density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, context.getResources().getDisplayMetrics());
		}
		// Seven dp separate the columns; at density 2.0 this is 14 px.
		int paddingPx = (int) (ScaleFactors.density * 7.0F);

		SymbolView<T, D> symbolView = new SymbolView<T, D>(context, entry);
		// The symbol uses the text paint, so its font metrics, and with them its measured symbol
		// size, follow the label's text size.
		symbolView.getPaint().set(textPaint);

		TextView labelView = new TextView(context);
		labelView.setText(entry.label);
		labelView.setTextColor(textPaint.getColor());
		// The size is set in pixels because textPaint's size is already in pixels.
		labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPaint.getTextSize());
		if (ellipsizeLabels) {
		  labelView.setEllipsize(TextUtils.TruncateAt.END);
		  labelView.setMaxLines(1);
		}

		TableRow.LayoutParams labelViewParams = new TableRow.LayoutParams();
		// Weight 1 lets the label take the row's spare width, which pushes the value to the end.
		labelViewParams.weight = 1;
		labelViewParams.setMarginStart(paddingPx);
		labelView.setLayoutParams(labelViewParams);
		
		TextView valueView = new TextView(context);
		// A null value becomes an empty string so the value cell still exists and keeps the
		// columns aligned.
		CharSequence valueText = entry.valueText == null ? "" : entry.valueText;
		valueView.setText(valueText);
		valueView.setTextColor(textPaint.getColor());
		valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPaint.getTextSize());

		TableRow.LayoutParams valueViewParams = new TableRow.LayoutParams();
		valueViewParams.gravity = Gravity.END;
		valueViewParams.setMarginStart(paddingPx);
		valueView.setLayoutParams(valueViewParams);
		
		List<View> outViews = new ArrayList<View>();
		outViews.add(symbolView);
		
		// The symbol is always first; with the value column a row holds three views, otherwise
		// two.
		if (shouldShowValueColumn) {
			if (labelBeforeValue) {
				outViews.add(labelView);
				outViews.add(valueView);	
			} else {
				outViews.add(valueView);
				outViews.add(labelView);
			}
		} else {
			outViews.add(labelView);
		}
		return outViews;
	}
}
