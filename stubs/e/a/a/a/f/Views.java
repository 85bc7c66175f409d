// Views of fastutil collections under the short collection names (part of the fastutil stand-in).
package e.a.a.a.f;

import it.unimi.dsi.fastutil.objects.AbstractObjectCollection;
import it.unimi.dsi.fastutil.objects.AbstractObjectSet;
import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.ObjectIterators;
import java.util.Collection;

/**
 * Adapts plain Java collections to the short-named fastutil types by forwarding iteration, size,
 * membership, removal and clearing to the backing collection; add is left to the abstract base
 * classes, so it throws rather than reaching the backing collection.
 */
public final class Views {
  private Views() {}

  /** The collection seen as a cx; removals go through to it. */
  public static <K> cx<K> collection(final Collection<K> backing) {
    return new CollectionView<K>(backing);
  }

  /** The set seen as a dh; removals go through to it. */
  public static <K> dh<K> set(final Collection<K> backing) {
    return new SetView<K>(backing);
  }

  private static final class CollectionView<K> extends AbstractObjectCollection<K> implements cx<K> {
    private final Collection<K> backing;

    CollectionView(Collection<K> backing) {
      this.backing = backing;
    }

    @Override
    public ObjectIterator<K> iterator() {
      return ObjectIterators.asObjectIterator(backing.iterator());
    }

    @Override
    public int size() {
      return backing.size();
    }

    @Override
    public boolean contains(Object k) {
      return backing.contains(k);
    }

    @Override
    public boolean remove(Object k) {
      return backing.remove(k);
    }

    @Override
    public void clear() {
      backing.clear();
    }
  }

  private static final class SetView<K> extends AbstractObjectSet<K> implements dh<K> {
    private final Collection<K> backing;

    SetView(Collection<K> backing) {
      this.backing = backing;
    }

    @Override
    public ObjectIterator<K> iterator() {
      return ObjectIterators.asObjectIterator(backing.iterator());
    }

    @Override
    public int size() {
      return backing.size();
    }

    @Override
    public boolean contains(Object k) {
      return backing.contains(k);
    }

    @Override
    public boolean remove(Object k) {
      return backing.remove(k);
    }

    @Override
    public void clear() {
      backing.clear();
    }
  }
}
