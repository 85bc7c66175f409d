package com.google.android.apps.gmm.map.geometry;

/**
 * A class for incrementally composing lists of points that may require some reallocation in
 * case the inital size isn't large enough.
 */
public final class IntPointList {
  /**
   * Number of points stored. The valid part of coords is the first size + size ints.
   */
  public int size;

  /**
   * Interleaved x, y pairs. Point i is at coords[2i] and coords[2i + 1]. Its length is always
   * even.
   */
  public int[] coords;

  /**
   * Set once any duplicate point is dropped. It is never cleared, and build() reads it.
   */
  public boolean lastRepeated = false;

  /**
   * Constructs an instance using an initial size.
   *
   * @param initialSize the initial number of points the instance can handle without reallocation.
   */
  public IntPointList(int initialSize) {
    coords = new int[initialSize + initialSize];
  }

  /**
   * Constructs an instance using a default initial size.
   */
  public IntPointList() {
    this(16);
  }

  /**
   * Appends a point unless it repeats the last added point.
   *
   * @param p the point to append.
   * @return whether the point was added.
   */
  public final boolean add(WorldPoint p) {
    int x = p.x;
    int y = p.y;

    // Ensure the internal buffer can fit two more ints.
    if (size + size == coords.length) {
      int[] copy = new int[coords.length + coords.length];
      System.arraycopy(coords, 0, copy, 0, size + size);
      coords = copy;
    }

    boolean added = true;

    int index = size + size;
    // Only the immediately preceding point is compared, so A, B, A keeps all three points.
    if (size > 0 && x == coords[index - 2] && y == coords[index - 1]) {
      added = false;
      lastRepeated = true;
    } else {
      coords[index] = x;
      coords[index + 1] = y;
      size++;
    }

    return added;
  }

  /**
   * Builds a {@link Polyline} from the accumulated coordinates, and returns it.
   *
   * @return the built {@link Polyline}.
   */
  public final Polyline build() {
    int[] ret;
    // A single point that was added more than once becomes a two-point line with the point
    // repeated, e.g. [x, y, x, y].
    if (size == 1 && lastRepeated) {
      ret = new int[4];
      System.arraycopy(coords, 0, ret, 0, 2);
      System.arraycopy(coords, 0, ret, 2, 2);
    }
    else{
    	// Duplicate the coords array and trim its size to fit the number of added elements.
	    ret = new int[size + size];
	    System.arraycopy(coords, 0, ret, 0, size + size);
    }
    return new Polyline(ret);
  }
}
