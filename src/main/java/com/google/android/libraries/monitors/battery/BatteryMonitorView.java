/*
 * Draws battery current on a BarMonitorView as bars, with a yellow line of average current over
 * the newest samples. The Y-axis levels run from 500000 to 2500000 uA and are labelled in mA,
 * divided by 1000.
 */
package com.google.android.libraries.monitors.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.libraries.monitors.BarMonitorView;

public class BatteryMonitorView extends BarMonitorView<BatterySample> {
	/** The levels for the Y-axis measured in microamp (uA). */
	private static final float[] LEVELS = new float[] { 500000f, 1000000f, 1500000f, 2000000f, 2500000f,};

	/** The radius of the marker drawn for battery samples. */
	private final int markerRadius;

	/** Paint for the average-current markers and the lines connecting them. */
	private final Paint connectorPaint;

	// Various paints.
	private final Paint chargingPaint;
	private final Paint dischargingPaint;

	public BatteryMonitorView(Context context, AttributeSet attrs) {
		super(context, attrs, LEVELS, "%f", "(mA)", 1000);

		markerRadius = Math.round(density * 3);

		connectorPaint = new Paint();
		connectorPaint.setColor(0xffffff00); // yellow
		connectorPaint.setStrokeWidth(4.0f);

		chargingPaint = new Paint();
		chargingPaint.setColor(Color.GREEN);

		dischargingPaint = new Paint();
		dischargingPaint.setColor(Color.RED);
	}

	/**
	 * Only the newest samples are drawn: three when collapsed, fifteen when expanded. With fewer
	 * samples, start is 0 and all of them are shown.
	 */
	@Override
	public final void drawData(Canvas canvas) {
		// Draw bars for each of the samples.
		int start = samples.size() - Math.min(expanded ? 15 : 3, samples.size());

		int index = 0;
		for (BatterySample sample : samples.subList(start, samples.size())) {
			long value = sample.currentNow;
			// Positive current counts as charging, drawn as a green bar going up from the center.
			// Zero or negative current is a red bar going down.
			drawBar(canvas, value, (value > 0) ? chargingPaint : dischargingPaint, index, value > 0);
			index++;
		}

		// Connect points.
		index = 0;
		for (BatterySample sample : samples.subList(start, samples.size())) {
			long value = sample.currentAverage;
			float y1 = toPixels(value);
			// This is the center of the bar's slot, which matches drawBar's left edge. For
			// example, index 2 gives leftMargin + 3*gap + 2*barWidth + barWidth/2.
			float x = leftMargin + gap * (index + 1) + index * barWidth + barWidth / 2;
			float y = (value > 0) ? centerY - y1 : centerY + y1;
			canvas.drawCircle(x, y, markerRadius, connectorPaint);

			if (index > 0) {
				// Each segment joins the previous sample's average to this one. x2 is computed
				// like x, using index - 1.
				long last = samples.get(start + index - 1).currentAverage;
				long value2 = sample.currentAverage;
				float y2 = toPixels(last);
				float y3 = toPixels(value2);
				float x2 = leftMargin + gap * index + (index - 1) * barWidth + barWidth / 2;
				float x3 = leftMargin + gap * (index + 1) + index * barWidth + barWidth / 2;
				float y4 = (last > 0) ? centerY - y2 : centerY + y2;
				float y5 = (value2 > 0) ? centerY - y3 : centerY + y3;
				canvas.drawLine(x2, y4, x3, y5, connectorPaint);
			}

			index++;
		}
	}

	/** Returns the number of pixels for the given sample. */
	@Override
	public final float toPixels(float value) {
		// Converts uA to mA, then uses 10 mA per pixel, so 1500000 uA gives 150 px. The sign is
		// dropped, so callers choose the direction.
		return Math.abs(value / 1000.0f) / 10.0f;
	}
}
