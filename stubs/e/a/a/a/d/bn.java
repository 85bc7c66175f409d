// Stand-in for fastutil's Int2ObjectLinkedOpenHashMap under its short name: an open-addressing int map that
// keeps insertion order. Callers reach its table directly: a says whether key 0 is held (its value sits at
// index i), c is the first entry, f the links (previous in the high 32 bits, next in the low), h the fill
// limit, i the table size, j the entry count, k the values; e(pos) closes the gap left at pos and f(n)
// rebuilds the table at size n.
package e.a.a.a.d;

import it.unimi.dsi.fastutil.ints.AbstractInt2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.objects.AbstractObjectSet;
import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.ObjectSet;
import java.util.NoSuchElementException;

public class bn<V> extends AbstractInt2ObjectMap<V> implements bx<V> {
  private static final float LOAD_FACTOR = 0.75f;

  public boolean a;
  public bu b;
  public int c = -1;
  public long[] f;
  public int h;
  public int i;
  public int j;
  public Object[] k;
  /** The keys, the last entry and the mask of the table. */
  private int[] g;
  private int l = -1;
  private int m;

  public bn() {
    allocate(16);
  }

  public bn(byte unused) {
    this();
  }

  private void allocate(int n) {
    i = n;
    m = n - 1;
    h = Math.min((int) Math.ceil(n * LOAD_FACTOR), n - 1);
    g = new int[n + 1];
    k = new Object[n + 1];
    f = new long[n + 1];
  }

  private static int mix(int x) {
    int h = x * 0x9E3779B9;
    return h ^ (h >>> 16);
  }

  /** The index of key, or -1. */
  private int find(int key) {
    if (key == 0) {
      return a ? i : -1;
    }
    int pos = mix(key) & m;
    while (g[pos] != 0) {
      if (g[pos] == key) {
        return pos;
      }
      pos = (pos + 1) & m;
    }
    return -1;
  }

  @SuppressWarnings("unchecked")
  @Override
  public V get(int key) {
    int pos = find(key);
    return pos < 0 ? defRetValue : (V) k[pos];
  }

  @Override
  public boolean containsKey(int key) {
    return find(key) >= 0;
  }

  @Override
  public int size() {
    return j;
  }

  @Override
  public boolean isEmpty() {
    return j == 0;
  }

  @SuppressWarnings("unchecked")
  @Override
  public V put(int key, V value) {
    int pos = find(key);
    if (pos >= 0) {
      V old = (V) k[pos];
      k[pos] = value;
      return old;
    }
    if (key == 0) {
      a = true;
      pos = i;
    } else {
      pos = mix(key) & m;
      while (g[pos] != 0) {
        pos = (pos + 1) & m;
      }
    }
    g[pos] = key;
    k[pos] = value;
    if (j == 0) {
      c = l = pos;
      f[pos] = -1L;
    } else {
      f[l] ^= ((f[l] ^ (pos & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
      f[pos] = ((l & 0xFFFFFFFFL) << 32) | 0xFFFFFFFFL;
      l = pos;
    }
    if (j++ >= h) {
      f(arraySize(j + 1));
    }
    return defRetValue;
  }

  /** remove under its short name. */
  public V a(int key) {
    return remove(key);
  }

  @SuppressWarnings("unchecked")
  @Override
  public V remove(int key) {
    int pos = find(key);
    if (pos < 0) {
      return defRetValue;
    }
    V old = (V) k[pos];
    j--;
    unlink(pos);
    if (pos == i) {
      a = false;
      k[i] = null;
    } else {
      e(pos);
    }
    if (j < h / 4 && i > 16) {
      f(i / 2);
    }
    return old;
  }

  @Override
  public void clear() {
    if (j == 0) {
      return;
    }
    j = 0;
    a = false;
    java.util.Arrays.fill(g, 0);
    java.util.Arrays.fill(k, null);
    c = l = -1;
  }

  private void unlink(int pos) {
    if (j == 0) {
      c = l = -1;
      return;
    }
    if (c == pos) {
      c = (int) f[pos];
      if (c >= 0) {
        f[c] |= 0xFFFFFFFF00000000L;
      }
      return;
    }
    if (l == pos) {
      l = (int) (f[pos] >>> 32);
      if (l >= 0) {
        f[l] |= 0xFFFFFFFFL;
      }
      return;
    }
    int prev = (int) (f[pos] >>> 32);
    int next = (int) f[pos];
    f[prev] ^= ((f[prev] ^ (f[pos] & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
    f[next] ^= ((f[next] ^ (f[pos] & 0xFFFFFFFF00000000L)) & 0xFFFFFFFF00000000L);
  }

  /** Closes the gap at pos by moving later entries of the same probe run back, keeping the links. */
  public final int e(int pos) {
    int last;
    int slot;
    int curr;
    for (;;) {
      pos = ((last = pos) + 1) & m;
      for (;;) {
        if ((curr = g[pos]) == 0) {
          g[last] = 0;
          k[last] = null;
          return last;
        }
        slot = mix(curr) & m;
        if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
          break;
        }
        pos = (pos + 1) & m;
      }
      g[last] = curr;
      k[last] = k[pos];
      move(pos, last);
    }
  }

  /** Points the links that led to entry from at entry to. */
  private void move(int from, int to) {
    if (j == 1) {
      c = l = to;
      f[to] = -1L;
      return;
    }
    if (c == from) {
      c = to;
      f[(int) f[from]] ^= ((f[(int) f[from]] ^ ((to & 0xFFFFFFFFL) << 32)) & 0xFFFFFFFF00000000L);
      f[to] = f[from];
      return;
    }
    if (l == from) {
      l = to;
      f[(int) (f[from] >>> 32)] ^= ((f[(int) (f[from] >>> 32)] ^ (to & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
      f[to] = f[from];
      return;
    }
    long link = f[from];
    int prev = (int) (link >>> 32);
    int next = (int) link;
    f[prev] ^= ((f[prev] ^ (to & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
    f[next] ^= ((f[next] ^ ((to & 0xFFFFFFFFL) << 32)) & 0xFFFFFFFF00000000L);
    f[to] = link;
  }

  private static int arraySize(int expected) {
    int n = Integer.highestOneBit(Math.max(2, (int) Math.ceil(expected / LOAD_FACTOR)) - 1) << 1;
    return Math.max(n, 2);
  }

  /** Rebuilds the table with n slots, in insertion order. */
  @SuppressWarnings("unchecked")
  public final void f(int n) {
    int[] oldKeys = g;
    Object[] oldValues = k;
    long[] oldLinks = f;
    int oldFirst = c;
    int count = j;
    boolean hadNull = a;
    allocate(n);
    j = 0;
    a = false;
    c = l = -1;
    for (int pos = oldFirst, seen = 0; pos >= 0 && seen < count; pos = (int) oldLinks[pos], seen++) {
      int key = oldKeys[pos];
      if (key == 0 && !hadNull) {
        continue;
      }
      putInOrder(key, (V) oldValues[pos]);
    }
  }

  private void putInOrder(int key, V value) {
    int saved = h;
    h = Integer.MAX_VALUE;
    put(key, value);
    h = saved;
  }

  @Override
  public e.a.a.a.f.cx<V> values() {
    if (b == null) {
      b = new bu(this);
    }
    return b;
  }

  /** The entries in insertion order. */
  @SuppressWarnings("unchecked")
  @Override
  public ObjectSet<Int2ObjectMap.Entry<V>> int2ObjectEntrySet() {
    return new AbstractObjectSet<Int2ObjectMap.Entry<V>>() {
      @Override
      public ObjectIterator<Int2ObjectMap.Entry<V>> iterator() {
        return new ObjectIterator<Int2ObjectMap.Entry<V>>() {
          private int next = c;

          @Override
          public boolean hasNext() {
            return next >= 0 && j > 0;
          }

          @Override
          public Int2ObjectMap.Entry<V> next() {
            if (!hasNext()) {
              throw new NoSuchElementException();
            }
            int pos = next;
            next = pos == l ? -1 : (int) f[pos];
            return new BasicEntry<V>(g[pos], (V) k[pos]);
          }
        };
      }

      @Override
      public int size() {
        return j;
      }
    };
  }

  /** The values in insertion order. */
  ObjectIterator<V> valueIterator() {
    final ObjectIterator<Int2ObjectMap.Entry<V>> entries = int2ObjectEntrySet().iterator();
    return new ObjectIterator<V>() {
      @Override
      public boolean hasNext() {
        return entries.hasNext();
      }

      @Override
      public V next() {
        return entries.next().getValue();
      }
    };
  }
}
