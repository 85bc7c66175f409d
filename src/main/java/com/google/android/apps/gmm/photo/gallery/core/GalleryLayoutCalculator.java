package com.google.android.apps.gmm.photo.gallery.core;

import com.google.android.apps.gmm.photo.gallery.core.impl.PhotoGalleryModelImpl;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Groups thumbnails into consecutive tiles of one to three items. The tile spans always add up to
 * the item count.
 */
public final class GalleryLayoutCalculator {

  // Aspect ratio that splits the items into two groups for the layout rules.
  private static final float ASPECT_RATIO_THRESHOLD = 0.999F;

  @Inject
  public GalleryLayoutCalculator() {}

  /**
   * Calculates the tiles for the items. The given layout, if any, is kept as a start when it spans
   * fewer items than there are, and its tiles are reused where they hold the same items.
   */
  public static ImmutableList<PhotoGalleryModel> computeTileLayout(
      ImmutableList<PhotoThumbnailModel> items, @Nullable ImmutableList<PhotoGalleryModel> list) {
    // Store the aspect ratios in a separate list to make it easily accessible.
    List<Float> ratios = new ArrayList<Float>();
    // The ratio at index n belongs to the item at index n.
    UnmodifiableIterator<PhotoThumbnailModel> itemsIterator = items.iterator();
    while (itemsIterator.hasNext()) {
      ratios.add(itemsIterator.next().getAspectRatio());
    }

    // Extract the original layout, if given.
    List<GalleryTile> originalLayout = null;
    if (list != null) {
      originalLayout = new ArrayList<GalleryTile>();

      UnmodifiableIterator<PhotoGalleryModel> originalLayoutIterator = list.iterator();
      while (originalLayoutIterator.hasNext()) {
        PhotoGalleryModel tile = originalLayoutIterator.next();
        int tileSize = tile.getThumbnails().size();
        // A given tile with zero or more than three thumbnails is rejected.
        if (tileSize <= 0 || tileSize > 3) {
          throw new IllegalArgumentException();
        }
        originalLayout.add(
            ((tileSize == 3)
                ? ((tile.isReversed()) ? GalleryTile.TRIPLE_FLIP : GalleryTile.TRIPLE)
                : ((tileSize == 2) ? GalleryTile.DOUBLE : GalleryTile.SINGLE)));
      }
    }

    List<GalleryTile> tileTypes = new ArrayList<GalleryTile>();
    // Keep the original layout if it spans fewer items than there are; the remaining items are
    // laid out after it.
    int rowSpan, totalSpan, typeCount, i, rowStart;
    GalleryTile tileType;
    totalSpan = 0;
    if (originalLayout != null) {
      typeCount = originalLayout.size();
      for (i = 0; i < typeCount; i++) {
        tileType = originalLayout.get(i);
        tileTypes.add(tileType);
        totalSpan += tileType.span;
      }

      // When the given layout spans as many items as there are, or more, everything is laid out
      // again. Equal tiles are still reused further down.
      if (ratios.size() <= totalSpan) {
        // The original layout covers all items, start over.
        tileTypes.clear();
        totalSpan = 0;
      }
    }

    // Lay out the remaining items in rows of at most five items.
    rowStart = totalSpan;
    // Each pass consumes rowSpan items, plus one more when a selected item ended the row.
    while (rowStart < ratios.size()) {
      // For example, with 12 items and rowStart 10, rowSpan is 2.
      rowSpan = Math.min(5, ratios.size() - rowStart);

      // End the row before the first selected item in it.
      int selectedItemIndex = -1;
      for (i = 0; i < rowSpan; i++) {
        boolean isSelected = items.get(rowStart + i).isSelected();
        if (isSelected) {
          // A selected first item gives rowSpan 0. No branch below matches it, and the selected
          // item then gets a SINGLE, so the loop still advances.
          rowSpan = i;
          selectedItemIndex = rowStart + i;
          break;
        }
      }

      // The tiles added in this branch must span exactly five items. For example, appendTileSpans
      // (3) plus DOUBLE (2), or SINGLE + DOUBLE + DOUBLE.
      if (rowSpan == 5) {
        // Count the items below the threshold.
        int itemsBelowThreshold = 0;
        for (i = 0; i < rowSpan; i++) {
          if (ratios.get(rowStart + i).floatValue() < ASPECT_RATIO_THRESHOLD) {
            itemsBelowThreshold++;
          }
        }

        // The first row always takes this branch, whatever the count below the threshold.
        if (rowStart == 0 || itemsBelowThreshold == 1 || itemsBelowThreshold == 2) {
          if (ratios.get(rowStart).floatValue() < ASPECT_RATIO_THRESHOLD) {
            appendTileSpans(rowStart, ratios, tileTypes);
            tileTypes.add(GalleryTile.DOUBLE);
          } else {
            tileTypes.add(GalleryTile.SINGLE);
            tileTypes.add(GalleryTile.DOUBLE);
            tileTypes.add(GalleryTile.DOUBLE);
          }
        } else if (itemsBelowThreshold == 0) {
          tileTypes.add(GalleryTile.DOUBLE);
          tileTypes.add(GalleryTile.SINGLE);
          tileTypes.add(GalleryTile.DOUBLE);
        } else {
          tileTypes.add(GalleryTile.DOUBLE);
          // DOUBLE covers items 0 and 1 of the row, and appendTileSpans covers items 2 to 4.
          appendTileSpans(rowStart + 2, ratios, tileTypes);
        }
      } else if (rowSpan == 4) {
        // With four items in total and a full row of four, rowStart can only be 0.
        if (ratios.size() == 4) {
          // Exactly four items: single, double, single.
          tileTypes.add(GalleryTile.SINGLE);
          tileTypes.add(GalleryTile.DOUBLE);
          tileTypes.add(GalleryTile.SINGLE);
        } else {
          // Only the first and last of the four items decide the split.
          if (ratios.get(rowStart).floatValue() < ASPECT_RATIO_THRESHOLD
              || ratios.get(rowStart + 3).floatValue() < ASPECT_RATIO_THRESHOLD) {
            tileTypes.add(GalleryTile.DOUBLE);
            tileTypes.add(GalleryTile.DOUBLE);
          } else {
            tileTypes.add(GalleryTile.SINGLE);
            tileTypes.add(GalleryTile.DOUBLE);
            tileTypes.add(GalleryTile.SINGLE);
          }
        }
      } else if (rowSpan == 3) {
        // With three items in total, rowStart can only be 0.
        if (ratios.size() == 3) {
          // Exactly three items.
          if (!(ratios.get(rowStart).floatValue() < ASPECT_RATIO_THRESHOLD)) {
            tileTypes.add(GalleryTile.SINGLE);
            tileTypes.add(GalleryTile.SINGLE);
            tileTypes.add(GalleryTile.SINGLE);
          } else {
            tileTypes.add(GalleryTile.SINGLE);
            tileTypes.add(GalleryTile.DOUBLE);
          }
        } else {
          // Three items inside a longer list get the shared three-item rule.
          appendTileSpans(rowStart, ratios, tileTypes);
        }
      } else if (rowSpan == 2) {
        if (ratios.size() == 2) {
          // Exactly two items: two singles.
          tileTypes.add(GalleryTile.SINGLE);
          tileTypes.add(GalleryTile.SINGLE);
        } else {
          tileTypes.add(GalleryTile.DOUBLE);
        }
      } else if (rowSpan == 1) {
        // Only 1 item to record, add a single.
        tileTypes.add(GalleryTile.SINGLE);
      }
      rowStart += rowSpan;
      // The row was cut just before the selected item, so rowStart now equals that item's index.
      if (selectedItemIndex == rowStart) {
        // The selected item that ended the row gets a single of its own.
        tileTypes.add(GalleryTile.SINGLE);
        rowStart += 1;
      }
    }

    List<PhotoThumbnailModel> cells;
    ImmutableList.Builder<PhotoGalleryModel> layoutBuilder = ImmutableList.builder();
    // Because the spans add up to items.size(), the item reads below stay in range.
    int tileTypeIndex = tileTypes.size();
    int ratioOffset = 0;
    int tileIndex = 0;
    for (i = 0; i < tileTypeIndex; i++) {
      tileType = tileTypes.get(i);
      ImmutableList.Builder<PhotoThumbnailModel> tileBuilder = ImmutableList.builder();
      if (tileType == GalleryTile.SINGLE) {
        tileBuilder.add(items.get(ratioOffset));
      } else if (tileType == GalleryTile.DOUBLE) {
        PhotoThumbnailModel first = items.get(ratioOffset);
        PhotoThumbnailModel second = items.get(ratioOffset + 1);
        tileBuilder.add(first);
        tileBuilder.add(second);
      } else if (tileType == GalleryTile.TRIPLE || tileType == GalleryTile.TRIPLE_FLIP) {
        PhotoThumbnailModel first = items.get(ratioOffset);
        PhotoThumbnailModel second = items.get(ratioOffset + 1);
        PhotoThumbnailModel third = items.get(ratioOffset + 2);
        tileBuilder.add(first);
        tileBuilder.add(second);
        tileBuilder.add(third);
      }

      // Reuse the tile of the given layout if it holds the same items.
      ImmutableList<PhotoThumbnailModel> bItems = tileBuilder.build();
      boolean flipTriple = tileType == GalleryTile.TRIPLE_FLIP;
      boolean recycle = false;
      // Tiles are matched by position. One is reused only if it has the same flip flag and an
      // equal thumbnail list, and then the given instance itself is added.
      if (list != null && tileIndex < list.size()) {
        cells = list.get(tileIndex).getThumbnails();
        recycle = (flipTriple == list.get(tileIndex).isReversed()) && cells.equals(bItems);
      }

      if (recycle) {
        layoutBuilder.add(list.get(tileIndex));
      } else {
        layoutBuilder.add(new PhotoGalleryModelImpl(bItems, flipTriple));
      }

      // Advances past the items the tile holds, which is 1, 2 or 3.
      ratioOffset += bItems.size();
      tileIndex++;
    }

    return layoutBuilder.build();
  }

  // Appends the tiles for the three items starting at tileOffset.
  private static void appendTileSpans(
      int tileOffset, List<Float> aspectRatios, List<GalleryTile> tileTypes) {
    if (!(aspectRatios.get(tileOffset).floatValue() < ASPECT_RATIO_THRESHOLD)) {
      tileTypes.add(GalleryTile.SINGLE);
      tileTypes.add(GalleryTile.DOUBLE);
    } else if (tileOffset >= 2
        && !(aspectRatios.get(tileOffset - 2).floatValue() < ASPECT_RATIO_THRESHOLD)
        && aspectRatios.get(tileOffset - 1).floatValue() < ASPECT_RATIO_THRESHOLD) {
      tileTypes.add(GalleryTile.TRIPLE_FLIP);
    } else {
      tileTypes.add(GalleryTile.TRIPLE);
    }
  }
}
