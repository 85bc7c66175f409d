// Stand-in for gRPC's Metadata under its short name: the headers of a call. a is the marshaller of plain text
// values; a(key, value) adds a value, b(key) gives the last one added.
package d.a;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class bp {
  /** Marks keys whose values are ASCII strings. */
  public static final Object a = new Object();

  private final Map<String, List<Object>> values = new LinkedHashMap<>();

  public bp() {}

  public <T> void a(bw<T> key, T value) {
    if (key == null || value == null) {
      throw new NullPointerException("key and value must be set");
    }
    values.computeIfAbsent(key.b, k -> new ArrayList<>()).add(value);
  }

  @SuppressWarnings("unchecked")
  public <T> T b(bw<T> key) {
    List<Object> list = values.get(key.b);
    return list == null || list.isEmpty() ? null : (T) list.get(list.size() - 1);
  }

  @Override
  public String toString() {
    return "Metadata(" + values + ")";
  }
}
