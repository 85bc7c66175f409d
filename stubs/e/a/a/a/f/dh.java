// Stand-in for fastutil's ObjectSet under its short name.
package e.a.a.a.f;

import it.unimi.dsi.fastutil.objects.ObjectSet;

public interface dh<K> extends ObjectSet<K>, cx<K> {
}
