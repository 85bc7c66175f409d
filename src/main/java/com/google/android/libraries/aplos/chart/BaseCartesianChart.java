/*
 * An abstract Android chart view that keeps named domain and measure axes, shows a primary measure
 * axis, a secondary measure axis and one domain axis as child views, and feeds series data into
 * their scales. The constructor registers a "DEFAULT" measure axis, a "DEFAULT" domain axis from
 * the subclass and a line renderer under "__DEFAULT__". updateAxisViews chooses from the series
 * list which axes are shown and on which side, recording their keys in the three name fields.
 * layoutAxes and populateAxisData then read those fields and the axis maps: the first refreshes
 * and aligns axes, the second binds each series to its axes' scales, clears every axis and refills
 * the scales from the data.
 */
package com.google.android.libraries.aplos.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.AplosAttributes;
import com.google.android.libraries.aplos.chart.common.ChartDefaults;
import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;
import com.google.android.libraries.aplos.chart.common.axis.AxisPosition;
import com.google.android.libraries.aplos.chart.common.axis.BaseAxis;
import com.google.android.libraries.aplos.chart.common.axis.NumericAxis;
import com.google.android.libraries.aplos.chart.common.scale.Range;
import com.google.android.libraries.aplos.chart.line.LineRendererConfig;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.data.SeriesConfigKey;
import com.google.android.libraries.aplos.data.accessors.ConstantAccessor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * T and D are passed through to BaseChart; A is the domain axis type that createDomainAxis builds
 * and domainAxes holds.
 */
public abstract class BaseCartesianChart<T, D, A extends BaseAxis<D, ?>> extends BaseChart<T, D> {
   /**
    * Key in domainAxes of the domain axis currently added as a child view, or null when none is
    * shown; only updateAxisViews sets it.
    */
   private String domainAxisName;
   /**
    * A series picks an entry through its DOMAIN_AXIS_NAME config value, and a missing value means
    * the "DEFAULT" entry added by the constructor.
    */
   public final Map<String, A> domainAxes = new HashMap();
   /**
    * A series picks an entry through MEASURE_AXIS_NAME, defaulting to "DEFAULT"; lookups go
    * through getMeasureAxis, which throws for an unknown name.
    */
   public final Map<String, NumericAxis> measureAxes = new HashMap();
   /**
    * Key of the measure axis shown in the primary slot, which setAxisPosition keeps on the left or
    * bottom; null when no axis is shown there.
    */
   private String primaryMeasureAxisName;
   /**
    * Key of the measure axis shown in the secondary slot, kept on the right or top; null when
    * empty.
    */
   private String secondaryMeasureAxisName;
   /**
    * Overwritten in the constructor from the style, default true; its inverse is passed to
    * createNumericAxis for the "DEFAULT" measure axis.
    */
   public boolean reverseMeasureAxes = true;
   /**
    * Line renderer settings read from the same attributes, used to build the "__DEFAULT__"
    * renderer.
    */
   public final LineRendererConfig lineRenderer;


   /**
    * Delegates with a default style of 0.
    */
   public BaseCartesianChart(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public BaseCartesianChart(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      TypedArray attributes = context.obtainStyledAttributes(attrs, AplosAttributes.baseCartesianChart, defStyle, 0);
      this.reverseMeasureAxes = attributes.getBoolean(AplosAttributes.baseCartesianChartReverseMeasureAxes, true);
      // The TypedArray is recycled as soon as the one flag is read, before LineRendererConfig
      // reads the attributes again.
      attributes.recycle();
      this.lineRenderer = LineRendererConfig.fromAttributes(context, attrs, defStyle);
      this.measureAxes.put("DEFAULT", ChartDefaults.rendererFactory.createNumericAxis(this.getContext(), attrs, !this.reverseMeasureAxes));
      // createDomainAxis runs inside this superclass constructor, so a subclass implementation
      // cannot rely on its own field initializers having run yet.
      this.domainAxes.put("DEFAULT", this.createDomainAxis(attrs));
      // "__DEFAULT__" is also the renderer name populateAxisData uses for bindings stored under a
      // null key.
      this.setRenderer("__DEFAULT__", ChartDefaults.rendererFactory.createLineRenderer(this.getContext(), this.lineRenderer));
   }

   /**
    * Builds the subclass's domain axis from the view attributes; the constructor stores the result
    * as the "DEFAULT" domain axis.
    */
   public abstract A createDomainAxis(AttributeSet attrs);

   /**
    * Throws IllegalStateException naming the axis when absent, so a series that names an
    * unregistered measure axis fails here instead of yielding null.
    */
   public final NumericAxis getMeasureAxis(String name) {
      NumericAxis axis = this.measureAxes.get(name);
      Object[] formatArgs = new Object[]{name};
      if(axis == null) {
         throw new IllegalStateException(String.format(String.valueOf("No measure axis was set with name \"%s\""), formatArgs));
      } else {
         return axis;
      }
   }

   /**
    * Fills the primary and secondary measure slots and the domain slot, and swaps child views only
    * where a slot's axis name changes; an unchanged axis only gets requestLayout, and only when
    * requestLayout is true.
    */
   @Override
   protected final void updateAxisViews(List<ChartSeries<T, D>> chartSeriesList, boolean requestLayout) {
      ChartSeries primary = null;
      ChartSeries secondary = null;

      ChartSeries chartSeries;
      for(Iterator seriesIterator = chartSeriesList.iterator(); seriesIterator.hasNext(); secondary = chartSeries) {
         chartSeries = (ChartSeries)seriesIterator.next();
         if(!chartSeries.axisGroup.equals((Object)null)) {
            if(chartSeries.axisGroup.equals((Object)null)) {
               continue;
            }
            chartSeries = secondary;
         } else {
            primary = chartSeries;
            chartSeries = secondary;
         }
      }

      // If neither role was filled and there is at least one series, the first series becomes
      // primary; an empty list leaves both null, so every shown axis view is removed below.
      if(primary == null && secondary == null && !chartSeriesList.isEmpty()) {
         primary = (ChartSeries)chartSeriesList.get(0);
      }

      Object configValue;
      // Axis names come from each series' config, falling back to "DEFAULT" when the key is
      // absent.
      String primaryMeasureName = null;
      if(primary != null) {
         configValue = primary.config.values.get(SeriesConfigKey.MEASURE_AXIS_NAME);
         primaryMeasureName = (String)(configValue != null ? configValue : "DEFAULT");
      }
      String primaryDomainName = null;
      if(primary != null) {
         configValue = primary.config.values.get(SeriesConfigKey.DOMAIN_AXIS_NAME);
         primaryDomainName = (String)(configValue != null ? configValue : "DEFAULT");
      }
      String secondaryMeasureName = null;
      if(secondary != null) {
         configValue = secondary.config.values.get(SeriesConfigKey.MEASURE_AXIS_NAME);
         secondaryMeasureName = (String)(configValue != null ? configValue : "DEFAULT");
      }
      String secondaryDomainName = null;
      if(secondary != null) {
         configValue = secondary.config.values.get(SeriesConfigKey.DOMAIN_AXIS_NAME);
         secondaryDomainName = (String)(configValue != null ? configValue : "DEFAULT");
      }
      // A slot is cleared first when its series is gone or now names another axis, so the add step
      // below sees a name mismatch and adds the new view.
      if(this.primaryMeasureAxisName != null && (primary == null || !primaryMeasureName.equals(this.primaryMeasureAxisName))) {
         this.removeView(this.getMeasureAxis(this.primaryMeasureAxisName));
         this.primaryMeasureAxisName = null;
      }

      if(this.secondaryMeasureAxisName != null && (secondary == null || !secondaryMeasureName.equals(this.secondaryMeasureAxisName))) {
         this.removeView(this.getMeasureAxis(this.secondaryMeasureAxisName));
         this.secondaryMeasureAxisName = null;
      }

      NumericAxis primaryDomain;
      // A new primary axis is placed on the left or bottom before it is added; the same axis as
      // before is left in place.
      if(primary != null) {
         if(!primaryMeasureName.equals(this.primaryMeasureAxisName)) {
            this.primaryMeasureAxisName = primaryMeasureName;
            primaryDomain = this.getMeasureAxis(this.primaryMeasureAxisName);
            this.setAxisPosition(primaryDomain, true);
            this.addView(primaryDomain);
         } else if(requestLayout) {
            this.getMeasureAxis(this.primaryMeasureAxisName).requestLayout();
         }
      }

      // Same as the primary step, but the axis is placed on the right or top.
      if(secondary != null) {
         if(!secondaryMeasureName.equals(this.secondaryMeasureAxisName)) {
            this.secondaryMeasureAxisName = secondaryMeasureName;
            primaryDomain = this.getMeasureAxis(this.secondaryMeasureAxisName);
            this.setAxisPosition(primaryDomain, false);
            this.addView(primaryDomain);
         } else if(requestLayout) {
            this.getMeasureAxis(this.secondaryMeasureAxisName).requestLayout();
         }

         // The primary series' domain axis wins when there is one; the secondary series' domain
         // name is used only when no primary name was found.
         if(primaryDomainName != null) {
            secondaryDomainName = primaryDomainName;
         }
      } else {
         secondaryDomainName = primaryDomainName;
      }

      // Example: with "DEFAULT" shown and "DEFAULT" chosen, the view stays and only relayouts;
      // with null chosen, the old view is removed and domainAxisName becomes null.
      if(secondaryDomainName != null && secondaryDomainName.equals(this.domainAxisName)) {
         if(requestLayout) {
            this.domainAxes.get(this.domainAxisName).requestLayout();
         }
      } else {
         if(this.domainAxisName != null) {
            this.removeView(this.domainAxes.get(this.domainAxisName));
         }

         this.domainAxisName = secondaryDomainName;
         if(this.domainAxisName != null) {
            BaseAxis primaryDomain1 = this.domainAxes.get(this.domainAxisName);
            this.setAxisPosition(primaryDomain1, true);
            this.addView(primaryDomain1);
         }
      }

      // The base class runs after the child views match the current series.
      super.updateAxisViews(chartSeriesList, requestLayout);
   }

   // Moves the axis to the side that matches its primary or secondary role.
   private final void setAxisPosition(BaseAxis<?, ?> axis, boolean isPrimary) {
      // Only a side facing away from the role is moved: for a primary axis RIGHT becomes LEFT and
      // TOP becomes BOTTOM, for a secondary one LEFT becomes RIGHT and BOTTOM becomes TOP, each
      // with its own layout flag value; an axis already on its role's side keeps its position and
      // flags.
      int position = axis.position;
      ChartLayoutParams alp = (ChartLayoutParams)axis.getLayoutParams();
      byte layoutData = alp.layoutFlags;
      if(isPrimary) {
         if(position == AxisPosition.RIGHT) {
            position = AxisPosition.LEFT;
            layoutData = 1;
         }

         if(position == AxisPosition.TOP) {
            position = AxisPosition.BOTTOM;
            layoutData = 16;
         }
      } else {
         if(position == AxisPosition.LEFT) {
            position = AxisPosition.RIGHT;
            layoutData = 4;
         }

         if(position == AxisPosition.BOTTOM) {
            position = AxisPosition.TOP;
            layoutData = 8;
         }
      }

      int prevPosition = axis.position;
      axis.position = position;
      alp.layoutFlags = layoutData;
      // Example: a LEFT axis placed as secondary moves to RIGHT with flags 4 and forces a layout;
      // placing it as secondary again changes nothing and skips forceLayout.
      if(prevPosition != position) {
         this.forceLayout();
      }

   }

   /**
    * Refreshes the shown axes, then gives every hidden measure axis the pixel range of a shown
    * one, so series bound to hidden axes map onto the same extent.
    */
   @Override
   protected final void layoutAxes() {
      if(this.primaryMeasureAxisName != null) {
         this.getMeasureAxis(this.primaryMeasureAxisName).refresh();
      }

      if(this.secondaryMeasureAxisName != null) {
         this.getMeasureAxis(this.secondaryMeasureAxisName).refresh();
      }

      if(this.domainAxisName != null) {
         this.domainAxes.get(this.domainAxisName).refresh();
      }

      // The primary measure axis is the reference, or the secondary one when the primary slot is
      // empty.
      String measureAxisDomain = this.primaryMeasureAxisName;
      if(measureAxisDomain == null) {
         measureAxisDomain = this.secondaryMeasureAxisName;
      }

      if(measureAxisDomain != null) {
         Range<Integer> measureRange = this.getMeasureAxis(measureAxisDomain).scale.getRange();
         // Example: with "DEFAULT" primary, no secondary and a registered "right" axis, "right"
         // gets DEFAULT's range and is refreshed; when no measure axis is shown, nothing is
         // copied.
         Iterator axis = this.measureAxes.keySet().iterator();

         while(axis.hasNext()) {
            String measureAxisName = (String)axis.next();
            if(!measureAxisName.equals(this.primaryMeasureAxisName) && !measureAxisName.equals(this.secondaryMeasureAxisName)) {
               NumericAxis otherAxis = this.measureAxes.get(measureAxisName);
               otherAxis.scale.setRange(measureRange);
               otherAxis.refresh();
            }
         }
      }

      // The base layout runs only when both a domain axis and a primary measure axis are shown.
      if(this.domainAxisName != null && this.primaryMeasureAxisName != null) {
         super.layoutAxes();
      }

   }

   /**
    * Binds each series to its axes, then rebuilds axis values and scales from the data; bindings
    * whose renderer reports usesAxes() false are skipped in both passes.
    */
   @Override
   protected final void populateAxisData() {
      Map<String, List<SeriesBinding<T, D>>> renderers = this.seriesBindings;
      Iterator rendererNames = renderers.keySet().iterator();

      String rendererName;
      String domainAxisName;
      while(rendererNames.hasNext()) {
         rendererName = (String)rendererNames.next();
         // A null renderer key means the "__DEFAULT__" renderer.
         domainAxisName = rendererName == null?"__DEFAULT__":rendererName;
         if(this.rendererMap.get(domainAxisName).usesAxes()) {
            Iterator bindingIterator = renderers.get(rendererName).iterator();

            BaseAxis axis;
            while(bindingIterator.hasNext()) {
               SeriesBinding binding = (SeriesBinding)bindingIterator.next();
               ChartSeries iData = binding.series;
               Object configValue = iData.config.values.get(SeriesConfigKey.MEASURE_AXIS_NAME);
               String measureAxisName1 = (String)(configValue != null ? configValue : "DEFAULT");
               // Each binding gets its measure scale, domain scale and domain tick label settings,
               // all found through the series' axis names.
               binding.doubleProvider = this.getMeasureAxis(measureAxisName1).scale;
               configValue = iData.config.values.get(SeriesConfigKey.DOMAIN_AXIS_NAME);
               String domainAxisName1 = (String)(configValue != null ? configValue : "DEFAULT");
               axis = this.domainAxes.get(domainAxisName1);
               binding.domainProvider = axis.scale;
               binding.axis = axis.tickLabelConfig;
            }
         }
      }

      // Bindings are set before the base class populates data; all axes are then reset so the loop
      // below rebuilds their values and scales from scratch.
      super.populateAxisData();
      Iterator axisIterator = this.measureAxes.values().iterator();

      while(axisIterator.hasNext()) {
         NumericAxis measureAxis = (NumericAxis)axisIterator.next();
         measureAxis.resetData();
      }

      axisIterator = this.domainAxes.values().iterator();

      while(axisIterator.hasNext()) {
         BaseAxis domainAxis = (BaseAxis)axisIterator.next();
         domainAxis.resetData();
      }

      rendererNames = renderers.keySet().iterator();

      while(true) {
         do {
            if(!rendererNames.hasNext()) {
               return;
            }

            rendererName = (String)rendererNames.next();
            domainAxisName = rendererName == null?"__DEFAULT__":rendererName;
         } while(!this.rendererMap.get(domainAxisName).usesAxes());

         Iterator bindingIterator = renderers.get(rendererName).iterator();

         while(bindingIterator.hasNext()) {
            SeriesBinding binding = (SeriesBinding)bindingIterator.next();
            ChartSeries series = binding.series;
            Object configValue = series.config.values.get(SeriesConfigKey.MEASURE_AXIS_NAME);
            String measureAxisName3 = (String)(configValue != null ? configValue : "DEFAULT");
            configValue = series.config.values.get(SeriesConfigKey.DOMAIN_AXIS_NAME);
            String domainAxisName2 = (String)(configValue != null ? configValue : "DEFAULT");
            Accessor seriesValueAccessor = (Accessor)series.accessors.values.get(AccessorKey.MEASURE);
            Accessor seriesBaseAccessor = (Accessor)series.accessors.values.get(AccessorKey.MEASURE_OFFSET);
            // A series without a MEASURE_OFFSET accessor uses a constant zero offset.
            if(seriesBaseAccessor == null) {
               seriesBaseAccessor = new ConstantAccessor(Double.valueOf(0.0D));
            }

            // The domain accessor is chosen by the binding's valueKey rather than a fixed key.
            Accessor seriesDomainAccessor = (Accessor)binding.series.accessors.values.get(binding.valueKey);
            BaseAxis domainAxis = this.domainAxes.get(domainAxisName2);
            Iterator dataIt = series.data.iterator();
            int dataIndex = -1;

            // Every datum's domain value is added to the domain axis, whether or not it is in the
            // viewport.
            while(dataIt.hasNext()) {
               Object datum = dataIt.next();
               ++dataIndex;
               Object domainValue = seriesDomainAccessor.get(datum, dataIndex, series);
               domainAxis.values.add(domainValue);
               domainAxis.scale.addValue(domainValue);
            }

            // The binding's extra domain values go to includeValue only and are not added to the
            // axis values.
            dataIt = binding.domainValues.iterator();

            while(dataIt.hasNext()) {
               Object datum1 = dataIt.next();
               domainAxis.scale.includeValue(datum1);
            }

            NumericAxis numericAxis = this.getMeasureAxis(measureAxisName3);
            boolean anyAdded = false;
            dataIt = series.data.iterator();
            Double lastValue = null;
            Double nextValue = null;
            dataIndex = -1;

            // Measure values are offset by the base, then filtered by where their domain value
            // falls against the domain viewport; example: a value 3 with offset 2 is stored as 5.
            while(dataIt.hasNext()) {
               Object d = dataIt.next();
               ++dataIndex;
               Object domainValue1 = seriesDomainAccessor.get(d, dataIndex, series);
               Double value = (Double)seriesValueAccessor.get(d, dataIndex, series);
               Double base = (Double)seriesBaseAccessor.get(d, dataIndex, series);
               // Null measure values are skipped but still advance dataIndex, so accessor indices
               // stay aligned with the data.
               if(value != null) {
                  if(base.doubleValue() != 0.0D) {
                     value = Double.valueOf(value.doubleValue() + base.doubleValue());
                  }

                  // A negative result only remembers the value, zero adds it, and a positive
                  // result stores it as nextValue and stops scanning this series.
                  int withinBounds = domainAxis.scale.compareToViewport(domainValue1);
                  if(withinBounds >= 0) {
                     if(withinBounds > 0) {
                        // first value past the viewport
                        nextValue = value;
                        break;
                     }

                     anyAdded = true;
                     numericAxis.values.add(value);
                     numericAxis.scale.addValue(value);
                  } else {
                     lastValue = value;
                  }
               }
            }

            // The binding's extra measure values widen the scale through includeValue without
            // being added to the axis values.
            Iterator allVals = binding.doubleValues.iterator();

            while(allVals.hasNext()) {
               Double v = (Double)allVals.next();
               numericAxis.scale.includeValue(v);
            }

            // Nothing inside the viewport: keep the nearest values on either side of it.
            if(!anyAdded) {
               // Example: domain values 1, 2, 3 with a viewport between 2 and 3 holding none:
               // datum 1 and 2 set lastValue to the value at 2, datum 3 sets nextValue, and both
               // are added.
               if(lastValue != null) {
                  numericAxis.values.add(lastValue);
                  numericAxis.scale.addValue(lastValue);
               }

               if(nextValue != null) {
                  numericAxis.values.add(nextValue);
                  numericAxis.scale.addValue(nextValue);
               }
            }
         }
      }
   }
}
