package com.google.android.apps.gmm.map.geometry;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An array list of enclosing rectangles. The list will keep enclosing rectangles to
 * a reasonable size and will provide a rough fit in most cases.
 */
public final class BoundingBoxList extends ArrayList {

  /**
   * Add a rectangle to this bounding box list.  If the union of the new rectangle
   * with a rectangle in the list is smaller than the two areas together, the two
   * bounding boxes will be unioned.
   */
  @Override
  public boolean add(Object o) {
    // Each merge grows newBox, which may then absorb later boxes in the list. Boxes already passed
    // are not rechecked against it. A non-BoundingBox argument throws ClassCastException.
    BoundingBox newBox = (BoundingBox) o;
    Iterator<BoundingBox> i = iterator();
    while (i.hasNext()) {
      BoundingBox box = i.next();
      BoundingBox union = box.union(newBox);
      // Boxes merge when overlap makes the union smaller than the summed areas. For example, 0..10
      // and 5..15 by 0..10 give 100 + 100 > 150.
      if (box.getArea() + newBox.getArea() > union.getArea()) {
        i.remove();
        newBox = union;
      }
    }
    return super.add(newBox);
  }
}
