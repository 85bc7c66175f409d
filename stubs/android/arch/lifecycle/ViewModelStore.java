// Stand-in for the architecture components' ViewModelStore: objects kept for an owner.
package android.arch.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
  private final HashMap<String, Object> values = new HashMap<>();

  public final Object get(String key) {
    return values.get(key);
  }

  public final void put(String key, Object value) {
    values.put(key, value);
  }

  public final void clear() {
    values.clear();
  }
}
