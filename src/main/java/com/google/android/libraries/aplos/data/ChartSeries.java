package com.google.android.libraries.aplos.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One series of a chart: its data, the accessors that read each datum's values, its settings and
 * free properties.
 */
public class ChartSeries<T, D> {
  public final String id;
  public String name;
  public final List<T> data;
  public boolean hidden;
  /** Name of the axis group the series is drawn against; "" for the default one. */
  public String axisGroup = "";
  /** Accessors by {@link AccessorKey}. */
  public final Values accessors = new Values();
  /** Settings by key, such as the names of the axes the series uses. */
  public final Values config = new Values();
  /** Free properties by key, such as an accessibility label. */
  public final Values properties = new Values();

  public ChartSeries(String id, List<T> data) {
    this.id = id;
    this.name = id;
    this.data = data;
  }

  /** Values by key; {@code values}, {@code map} and {@code byKey} are the same map. */
  public static final class Values {
    public final Map<Object, Object> values = new HashMap<>();
    public final Map<Object, Object> map = values;
    public final Map<Object, Object> byKey = values;
  }
}
