package com.google.android.libraries.aplos.chart.common.legend;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import com.google.android.libraries.aplos.AplosAttributes;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.common.ChartAttachListener;
import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;
import com.google.android.libraries.aplos.chart.common.ChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.ScaleFactors;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.chart.AxisSeries;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A base legend for displaying a set of line items with labels and small
 * symbols.
 * 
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
 * <td>{@link AplosAttributes#legendValueAlignment}</td>
 * <td>enum (none:0, right:1)</td>
 * </tr>
 * <tr>
 * <td>{@link AplosAttributes#legendRowProvider}</td>
 * <td>string (class)</td>
 * </tr>
 * <tr>
 * <td>rowSpacing (in pixels)</td>
 * <td>dimension</td>
 * </tr>
 * </tbody>
 * </table>
 *
 * @param <T> the series input type
 * @param <D> the domain value type
 */
public abstract class BaseOrdinalLegend<T, D> extends TableLayout
		implements ChartAttachListener<T, D> {

	public BaseChart<T, D> chart;
	/**
	 * One listener per legend, so the instance added in onAttach is the same one that onDetach
	 * removes.
	 */
	private ChartLifecycleListener<T, D> chartListener = new OrdinalLegendUpdater(this);
	
	public int rowSpacing;
	
	public LegendViewFactory<T, D> rowProvider;
	public LabelFormatter<T, D> labelFormatter;
	public boolean showValueColumn;

	public BaseOrdinalLegend(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// This is the default row provider; it is replaced below only when legendRowProvider names
		// a class that constructs and casts without error.
		rowProvider = new SimpleLegendRowProvider<T, D>(context, attrs);
		
		TypedArray a = context.obtainStyledAttributes(attrs, AplosAttributes.legendAttrs);
		if (context != null) {
			ScaleFactors.density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, context.getResources().getDisplayMetrics());
		}
		// The density is refreshed first so the 5dp default spacing matches this display, e.g. 5dp
		// at density 2.0 gives 10 px.
		rowSpacing = a.getDimensionPixelSize(1, (int) (ScaleFactors.density * 5.0F));

		// The alignment defaults to 1 when unset, so the value column is on by default. Value 2
		// also adds percentage formatting, and any other value leaves the column off.
		switch (a.getInt(AplosAttributes.legendValueAlignment, 1)) {
			case 2:
				labelFormatter = new PercentageValueFormatter<T, D>();
				
				// falls through
			
			case 1:
				showValueColumn = true;
				break;
		}
		
		String rowProviderClass = a.getString(AplosAttributes.legendRowProvider);
		if (rowProviderClass != null) {
			try {
				Class<?> cls = Class.forName(rowProviderClass);
				
				Constructor<?> ctor = null;
				Object[] args = null;
				
				// Constructors are tried in order: (Context, AttributeSet), then (Context), then
				// no-arg. If none exists, getConstructor throws and the default provider stays.
				try {
					ctor = cls.getConstructor(Context.class, AttributeSet.class);
					args = new Object[] { context, attrs };
				} catch (NoSuchMethodException e) {
					// fall through
				}
				
				if (ctor == null) {
					try {
						ctor = cls.getConstructor(Context.class);
						args = new Object[] { context };
					} catch (NoSuchMethodException e) {
						// fall through
					}
				}
				
				if (ctor == null) {
					ctor = cls.getConstructor();
					args = new Object[] { };
				}
				
				rowProvider = (LegendViewFactory<T, D>) ctor.newInstance(args);
			} catch (Exception e) {
				getClass();
				String msg = e.getMessage();
				new StringBuilder(String.valueOf(rowProviderClass).length() + 41 + String.valueOf(msg).length()).append("Error creating legend row provider: \"").append(rowProviderClass).append("\" [").append(msg).append("]");
			}
		}
		
		// Recycled only after every attribute, including legendRowProvider, has been read.
		a.recycle();
	}
	
	/**
   * Gets a default set of row entries for the given series, using the
   * information provided by the render data and its latest collection of
   * registered series.
	 */
	protected abstract List<LegendEntry<T, D>> createEntries(BaseChart<T, D> chart,
	    Map<String, List<AxisSeries<T, D>>> stackedData,
	    ChartCallbacks<T, D> callbacks);
	
	/**
	 * Whether the supplied series has any varying values. If a series is
	 * constant (i.e. all of its points have the same value) then a value column
	 * may not be appropriate.
	 */
	protected abstract boolean hasVaryingValues(Map<String, List<AxisSeries<T, D>>> stackedData);
	
	@Override
	public final void addChildrenForAccessibility(ArrayList<View> outChildren) {
		// This legend's child Views are kept out of the accessibility tree.
	}
	
	@Override
  public final void setLayoutParams(ViewGroup.LayoutParams params) {
		// Other params are wrapped so that layoutFlags and weight are always available below.
		ChartLayoutParams cparams = params instanceof ChartLayoutParams
				? (ChartLayoutParams) params : new ChartLayoutParams(params);

		super.setLayoutParams(cparams);
		
		Context context = getContext();
		if (context != null) {
			ScaleFactors.density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, context.getResources().getDisplayMetrics());
		}
		int defaultMarginDp = (int) (10.0F * ScaleFactors.density);
		
		// Each flag pair sets a default 10dp margin on one side only when that margin is not
		// already positive, e.g. 30 px at density 3.0. Other flag values leave the margins
		// unchanged.
		switch (cparams.layoutFlags) {
			case 1:
			case 33:
				cparams.rightMargin = cparams.rightMargin > 0 ? cparams.rightMargin : defaultMarginDp;
				break;
			
			case 4:
			case 36:
				cparams.leftMargin = cparams.leftMargin > 0 ? cparams.leftMargin : defaultMarginDp;
				break;
			
			case 8:
			case 40:
				cparams.bottomMargin = cparams.bottomMargin > 0 ? cparams.bottomMargin : defaultMarginDp;
				break;
			
			case 16:
			case 48:
				cparams.topMargin = cparams.topMargin > 0 ? cparams.topMargin : defaultMarginDp;
				break;
		}
		// A weight of zero or less becomes 10.
		cparams.weight = cparams.weight > 0 ? cparams.weight : 10.0F;
	}

	@Override
	public final void onAttach(BaseChart<T, D> chart) {
		this.chart = chart;
		
		// Registering the listener makes every renderer update rebuild the rows through
		// OrdinalLegendUpdater.
		chart.addLegend(this);
		chart.lifecycleListeners.add(chartListener);
	}
	
	@Override
	public final void onDetach(BaseChart<T, D> chart) {
		// Removes the view and the same listener instance added in onAttach.
		chart.removeView(this);
		chart.lifecycleListeners.remove(chartListener);
	}
}
