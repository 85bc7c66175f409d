// Stand-in for fastutil's ObjectCollection under its short name, where a() is iterator().
package e.a.a.a.f;

import it.unimi.dsi.fastutil.objects.ObjectCollection;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

public interface cx<K> extends ObjectCollection<K> {
  default ObjectIterator<K> a() {
    return iterator();
  }
}
