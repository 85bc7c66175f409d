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
  public final Values<Accessor> accessors = new Values<Accessor>();
  /** Settings by key, such as the names of the axes the series uses. */
  public final Values<Object> config = new Values<Object>();
  /** Free properties by key, such as an accessibility label. */
  public final Values<Object> properties = new Values<Object>();

  public ChartSeries(String id, List<T> data) {
    this.id = id;
    this.name = id;
    this.data = data;
  }

  /**
   * The string accessor under key; without one, the accessor under valueKey, its values given as
   * strings (a null value stays null). Null when neither is set.
   */
  @SuppressWarnings("unchecked")
  public final Accessor<T, String> getStringAccessor(AccessorKey<?> key, AccessorKey<?> valueKey) {
    Accessor<T, String> strings = (Accessor<T, String>) accessors.values.get(key);
    if (strings != null) {
      return strings;
    }
    final Accessor<T, ?> values = (Accessor<T, ?>) accessors.values.get(valueKey);
    if (values == null) {
      return null;
    }
    return new Accessor<T, String>() {
      @Override
      public String get(T datum, int index, ChartSeries<T, ?> series) {
        Object value = values.get(datum, index, series);
        return value == null ? null : value.toString();
      }
    };
  }

  /** Values by key; {@code values}, {@code map} and {@code byKey} are the same map. */
  public static final class Values<V> {
    public final Map<Object, V> values = new HashMap<>();
    public final Map<Object, V> map = values;
    public final Map<Object, V> byKey = values;
  }
}
