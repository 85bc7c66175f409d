/*
 * Buckets the bounds of placed labels into a grid of 350 by 250 cells laid over the viewport, so a
 * new candidate is tested only against items in the cells it covers. setViewport sizes and empties
 * the grid. computeCellRange turns a candidate's corners into a column and row span held in the
 * shared cellRange field. hasConflict walks that span, and addToCells uses the same span to record
 * the candidate once it passes. There are two parallel cell lists, a main one and an overflow one,
 * and each call's target chooses between them.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.android.apps.gmm.map.label.geometry.ItemBounds;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Grid of lists of overlays which have been placed onscreen.
 */
public class CellGrid {

  /**
   * Row-major cells at index columns * row + col; a slot stays null until its first item is added.
   */
  private final List<Cell> cells = new ArrayList<>();
  /**
   * Same layout as cells; addToCells fills it for target 2, and hasConflict reads it only when
   * target is FLAG_SECOND.
   */
  private final List<Cell> overflowCells = new ArrayList<>();
  private int columns;
  /**
   * Scratch span rewritten by every computeCellRange call: right and left bound the columns,
   * bottom and top bound the rows, and each upper end is exclusive.
   */
  private final Insets cellRange;
  public FloatBox viewport;

  public CellGrid(FloatBox bounds) {
    cellRange = new Insets();
    setViewport(bounds);
  }

  /**
   * Makes sure there are enough cells for the bounds provided and empties them.
   *
   * @param newBox New area to track.
   */
  public final void setViewport(FloatBox newBox) {
    viewport = newBox;
    // Cells are 350 wide and 250 tall, rounded up. For example, a 1000 by 600 viewport gives
    // ceil(2.86) = 3 columns and ceil(2.4) = 3 rows, so 9 cells.
    int cols = (int) Math.ceil((newBox.maxX - newBox.minX) / 350.0F);
    int rows = (int) Math.ceil((newBox.maxY - newBox.minY) / 250.0F);
    int total = rows * cols;
    columns = cols;

    // The lists only grow, so after the viewport shrinks the extra slots stay allocated, and the
    // later clearing still visits them.
    for (int i = cells.size(); i < total; i++) {
      cells.add(null);
    }

    for (int i2 = overflowCells.size(); i2 < total; i2++) {
      overflowCells.add(null);
    }

    // Existing Cell objects are emptied rather than dropped, so later placements reuse them.
    for (int i3 = 0; i3 < cells.size(); i3++) {
      Cell i3a = cells.get(i3);
      if (i3a != null) {
        i3a.items.clear();
      }
    }

    for (int i3 = 0; i3 < overflowCells.size(); i3++) {
      Cell i4 = overflowCells.get(i3);
      if (i4 != null) {
        i4.items.clear();
      }
    }
  }

  /**
   * Maps the bounds for an overlay to a range of cells.
   *
   * <p>Resulting value holds in the cellRange member variable.
   *
   * @param candidate Overlay to process.
   */
  private void computeCellRange(ItemBounds candidate) {
    // Builds the axis-aligned box of the four corners, which also covers rotated candidates.
    float maxCandX = candidate.corner(0).x;
    float maxCandY = candidate.corner(0).y;
    float minCandY = maxCandY;
    float minCandX = maxCandX;
    for (int i = 1; i < 4; i++) {
      Vector2 v = candidate.corner(i);
      minCandX = Math.min(v.x, minCandX);
      minCandY = Math.min(v.y, minCandY);
      maxCandX = Math.max(v.x, maxCandX);
      maxCandY = Math.max(v.y, maxCandY);
    }

    FloatBox gridBds = viewport;

    float gridBdsRight = gridBds.minX;
    float gridBdsTop = gridBds.minY;

    Insets range = cellRange;
    // The offset is measured from the viewport's min corner. For example, x from 300 to 800 gives
    // floor(300/350) = 0 and ceil(800/350) = 3, so columns 0 to 2; the span is clamped to 0 and to
    // columns.
    range.right = (int) Math.max(0.0, Math.floor((minCandX - gridBdsRight) / 350.0F));
    range.left = (int) Math.min(columns, Math.ceil((maxCandX - gridBdsRight) / 350.0F));
    range.bottom = (int) Math.max(0.0, Math.floor((minCandY - gridBdsTop) / 250.0F));
    // The row limit is derived from the list size, which can exceed the current row count after
    // the viewport has shrunk.
    range.top =
        (int) Math.min(cells.size() / columns, Math.ceil((maxCandY - gridBdsTop) / 250.0F));
  }

    /**
     * Returns true when the candidate may be placed, meaning it intersects the viewport and,
     * unless excludeLabel is set, no item in its covered cells conflicts with it. It returns false
     * when the candidate is off the viewport or a conflict is found.
     */
    public final boolean hasConflict(
            ItemBounds candidate, @Nullable ItemBounds otherBox, boolean excludeLabel, int target) {
    FloatBox gridBds = viewport;
    Insets range;
    int col;
    int row;
    if (gridBds.intersects(candidate.bounds)) {
      if (!excludeLabel) {
        computeCellRange(candidate);
        range = cellRange;
        for (col = range.right; col < cellRange.left; col++) {
          for (row = cellRange.bottom; row < cellRange.top; row++) {
            Cell firstRef = cells.get(columns * row + col);
            if (firstRef != null && firstRef.conflictsWith(candidate, otherBox)) {
              // Stops at the first conflicting cell; the remaining cells are not visited.
              return false;
            }

            if (target == PlacementFlags.FLAG_SECOND) {
              Cell secondRef = overflowCells.get((columns * row) + col);
              if (secondRef != null && secondRef.conflictsWith(candidate, otherBox)) {
                return false;
              }
            }
          }
        }
      }
      // With excludeLabel set, the grid is skipped entirely, and intersecting the viewport is
      // enough.
      return true;
    } else {
      return false;
    }
  }

    /**
     * Records the candidate in every covered cell after hasConflict accepts it. It returns false,
     * and adds nothing, when the candidate is off the viewport or rejected.
     */
    public final boolean addToCells(
            ItemBounds candidate, @Nullable ItemBounds occluder, boolean exclude, int target) {
    FloatBox gridBds = viewport;
    if (!gridBds.intersects(candidate.bounds)) {
      return false;
    }

    // Needed because hasConflict skips computeCellRange when exclude is true, while the loop below
    // still reads cellRange.
    computeCellRange(candidate);
    if (!hasConflict(candidate, occluder, exclude, target)) {
      return false;
    }

    Insets range = cellRange;
    for (int col = range.right; col < cellRange.left; col++) {
      for (int row = cellRange.bottom; row < cellRange.top; row++) {
        Cell cellRef;
        switch (target) {
          // Target 2 writes into the overflow list and creates the cell lazily.
          case 2:
            cellRef = overflowCells.get(columns * row + col);
            if (cellRef == null) {
              cellRef = new Cell();
              overflowCells.set((columns * row) + col, cellRef);
            }

            cellRef.items.add(candidate);
            break;
          // Every other target value writes into the main list.
          default:
            cellRef = cells.get(columns * row + col);
            if (cellRef == null) {
              cellRef = new Cell();
              cells.set((columns * row) + col, cellRef);
            }

            cellRef.items.add(candidate);
            break;
        }
      }
    }
    return true;
  }
}
