/*
 * Bundles the drawing settings for a map feature: fill and volume colors, area, line and volume
 * strokes, text, icon, raster filter, anchor offsets and z-planes. Every field is read-only except
 * areaFillTextureKey. Instances are built from a StyleBuilder, either a fresh one or one from
 * toBuilder on an existing style. withUniformZPlanes and matchStrokeCount make changed copies by
 * editing such a builder. matchStrokeCount pads this style's line strokes up to another style's
 * count: scoreInsertion scores each candidate placement and a BestInsertion keeps the cheapest.
 * Every read of waterFlatColor goes through the shared lock.
 */
package com.google.android.apps.gmm.map.internal.style;

import android.graphics.Color;

import com.google.common.base.Objects;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.proto.style.ProjectionBehavior;
import com.google.maps.rendering.Tag;

import java.util.Arrays;

import javax.annotation.Nullable;

public final class Style
{
  /**
   * Set to -1 by the protected constructor and by a fresh StyleBuilder unless an id is given.
   * Compared in equals, and folded into hashCode by its low 32 bits only.
   */
  public final long styleId;

  public final boolean areaFillOff;

  public final boolean volumeOff;

  public final boolean areaStrokeOff;

  public final boolean rasterOff;

  public final boolean shaderOpOff;

  public final int[] areaFillColors;

  public final int[] volumeFillColors;

  public final StrokeStyle[] areaStrokes;

  public final StrokeStyle[] lineStrokes;

  public final StrokeStyle[] volumeStrokes;

  @Nullable
  public final TextStyle textStyle;

  @Nullable
  public final LabelStyle2 textBoxStyle;

  @Nullable
  public final Icon icon;

  public final float rasterColorFilter[];

  public final float anchorOffsetX;

  public final float anchorOffsetY;

  public final float interGroupPadding;

  @Nullable
  public final Integer subtitleAnnotate;

  @Nullable
  public final Tag annotationRankingOptions;

  @Nullable
  public final CalloutStyleProto primaryGroupAnchorPoint;

  @Nullable
  public final ProjectionBehavior projectionBehavior;

  /**
   * Holds six entries when it comes from the protected constructor, from withUniformZPlanes or
   * from a StyleBuilder whose zPlanes was not replaced. The array is shared with the builder it
   * came from.
   */
  public final int zPlanes[];

  public final float minScale;

  private final float maxScale;

  public final int priority;

  public final int layerIndex;

  /**
   * The only non-final field. Because equals and hashCode both read it, reassigning it changes the
   * style's equality and its hash.
   */
  public com.google.android.apps.gmm.map.internal.vector.gl.TextureKey areaFillTextureKey;
  
  /**
   * Shared zero-length defaults for fill colors and strokes, used by DEFAULT and by every new
   * StyleBuilder. Being empty, they hold no elements that could change.
   */
  public static final int EMPTY_INTS[] = new int[0];

  
  public static final StrokeStyle EMPTY_STROKES[] = new StrokeStyle[0];

  
  /**
   * All five on/off flags are false, there are no fill colors or strokes, and the default text
   * styles are used. waterFlatColor ends up 0 because the color array is empty.
   */
  public static final Style DEFAULT = new Style(false, false, false, false, false, EMPTY_INTS, EMPTY_STROKES, TextStyle.DEFAULT, LabelStyle2.DEFAULT);

  
  /**
   * Empty int array passed to each stroke that matchStrokeCount inserts.
   */
  private static final int NO_INTS[] = new int[0];

  
  /**
   * Guards every read of waterFlatColor in this class: in toBuilder, in the getters, in equals
   * through getWaterFlatColor, in hashCode and in toString. The field itself is final and is set
   * only in the constructors.
   */
  private final Object lock = new Object();

  
  /**
   * Zero means no flat color, as hasWaterFlatColor shows. The protected constructor takes the
   * first area fill color; the builder constructor copies the builder's value.
   */
  private final int waterFlatColor;

  
  /**
   * Used for DEFAULT. The volume fill colors reuse the areaFillColors array, and all three stroke
   * arrays are the one areaStrokes array. Every other setting is fixed at a default.
   */
  protected Style(boolean areaFillOff, boolean areaStrokeOff, boolean volumeOff, boolean rasterOff, boolean shaderOpOff, int[] areaFillColors, StrokeStyle[] areaStrokes, @Nullable TextStyle textStyle, @Nullable LabelStyle2 textBoxStyle)
  {
    styleId = -1L;
    this.areaFillOff = areaFillOff;
    this.areaStrokeOff = areaStrokeOff;
    this.volumeOff = volumeOff;
    this.rasterOff = rasterOff;
    this.shaderOpOff = shaderOpOff;
    this.areaFillColors = areaFillColors;
    volumeFillColors = areaFillColors;
    this.areaStrokes = areaStrokes;
    lineStrokes = areaStrokes;
    volumeStrokes = areaStrokes;
    this.textStyle = textStyle;
    this.textBoxStyle = textBoxStyle;
    icon = null;
    anchorOffsetX = 0.0F;
    anchorOffsetY = 0.0F;
    interGroupPadding = 0.0F;
    projectionBehavior = null;
    // An empty color array has no first color, so the flat color falls back to 0, which reads as
    // absent.
    if (areaFillColors.length > 0)
    {
      waterFlatColor = areaFillColors[0];
    } else
    {
      waterFlatColor = 0;
    }
    rasterColorFilter = null;
    zPlanes = new int[6];
    Arrays.fill(zPlanes, 0);
    minScale = 0.375F;
    maxScale = 0.375F;
    priority = 0;
    layerIndex = 0;
    areaFillTextureKey = com.google.android.apps.gmm.map.internal.vector.gl.TextureKey.NONE;
    primaryGroupAnchorPoint = null;
    subtitleAnnotate = null;
    annotationRankingOptions = null;
  }

  /**
   * Copies every builder field by reference, arrays included. Writing into the builder's arrays
   * afterwards would therefore show in this style, while assigning new arrays to the builder would
   * not.
   */
  public Style(StyleBuilder styleBuilder)
  {
    styleId = styleBuilder.id;
    areaFillOff = styleBuilder.areaFillOff;
    areaStrokeOff = styleBuilder.areaStrokeOff;
    volumeOff = styleBuilder.volumeOff;
    rasterOff = styleBuilder.rasterOff;
    shaderOpOff = styleBuilder.shaderOpOff;
    areaFillColors = styleBuilder.areaFillColors;
    volumeFillColors = styleBuilder.volumeFillColors;
    areaStrokes = styleBuilder.areaStrokes;
    lineStrokes = styleBuilder.lineStrokes;
    volumeStrokes = styleBuilder.volumeStrokes;
    textStyle = styleBuilder.textStyle;
    textBoxStyle = styleBuilder.textBoxStyle;
    icon = styleBuilder.icon;
    anchorOffsetX = styleBuilder.anchorOffsetX;
    anchorOffsetY = styleBuilder.anchorOffsetY;
    interGroupPadding = styleBuilder.interGroupPadding;
    waterFlatColor = styleBuilder.waterFlatColor;
    rasterColorFilter = styleBuilder.rasterColorFilter;
    zPlanes = styleBuilder.zPlanes;
    minScale = styleBuilder.minScale;
    maxScale = styleBuilder.maxScale;
    priority = styleBuilder.priority;
    layerIndex = styleBuilder.layerIndex;
    areaFillTextureKey = styleBuilder.areaFillTextureKey;
    subtitleAnnotate = styleBuilder.subtitleAnnotate;
    annotationRankingOptions = styleBuilder.annotationRankingOptions;
    primaryGroupAnchorPoint = styleBuilder.primaryGroupAnchorPoint;
    projectionBehavior = styleBuilder.projectionBehavior;
  }

  
  /**
   * Returns a copy of style whose zPlanes is a new six-entry array filled with i; for example, i =
   * 3 gives [3, 3, 3, 3, 3, 3]. The original's zPlanes array is left untouched, and every other
   * array stays shared.
   */
  public static Style withUniformZPlanes(Style style, int i)
  {
    StyleBuilder styleBuilder = style.toBuilder();
    styleBuilder.zPlanes = new int[6];
    Arrays.fill(styleBuilder.zPlanes, i);
    return new Style(styleBuilder);
  }

  
  /**
   * Fills a new builder with this style's fields, arrays passed by reference. Reassigning a
   * builder field, as withUniformZPlanes and matchStrokeCount do, leaves this style unchanged.
   */
  public final StyleBuilder toBuilder()
  {
    StyleBuilder styleBuilder = new StyleBuilder();
    styleBuilder.id = styleId;
    styleBuilder.areaFillOff = areaFillOff;
    styleBuilder.areaStrokeOff = areaStrokeOff;
    styleBuilder.volumeOff = volumeOff;
    styleBuilder.rasterOff = rasterOff;
    styleBuilder.shaderOpOff = shaderOpOff;
    styleBuilder.areaFillColors = areaFillColors;
    styleBuilder.volumeFillColors = volumeFillColors;
    styleBuilder.areaStrokes = areaStrokes;
    styleBuilder.lineStrokes = lineStrokes;
    styleBuilder.volumeStrokes = volumeStrokes;
    styleBuilder.textStyle = textStyle;
    styleBuilder.textBoxStyle = textBoxStyle;
    styleBuilder.icon = icon;
    styleBuilder.anchorOffsetX = anchorOffsetX;
    styleBuilder.anchorOffsetY = anchorOffsetY;
    styleBuilder.interGroupPadding = interGroupPadding;
    styleBuilder.rasterColorFilter = rasterColorFilter;
    styleBuilder.zPlanes = zPlanes;
    styleBuilder.minScale = minScale;
    styleBuilder.maxScale = maxScale;
    styleBuilder.priority = priority;
    styleBuilder.layerIndex = layerIndex;
    styleBuilder.areaFillTextureKey = areaFillTextureKey;
    styleBuilder.subtitleAnnotate = subtitleAnnotate;
    styleBuilder.annotationRankingOptions = annotationRankingOptions;
    styleBuilder.primaryGroupAnchorPoint = primaryGroupAnchorPoint;
    styleBuilder.projectionBehavior = projectionBehavior;
    synchronized (lock)
    {
      styleBuilder.waterFlatColor = waterFlatColor;
    }
    return styleBuilder;
  }

  
  /**
   * Returns true at the first stroke that has positive width and either a non-zero alpha or a
   * stamp texture with a non-empty name. An empty array gives false. A stroke of width 2 with
   * alpha 0 and an empty stamp name does not count.
   */
  public static boolean hasVisibleStrokes(StrokeStyle strokes[])
  {
    int i = strokes.length;
    for (int j = 0; j < i; j++)
    {
      StrokeStyle stroke = strokes[j];
      if (stroke.width > 0.0F && (Color.alpha(stroke.color) > 0 || !stroke.stampTextureKey.getName().isEmpty()))
      {
        return true;
      }
    }

    return false;
  }

  
  /**
   * Scans areaStrokes only, starting from 0, so an empty array or all non-positive widths give 0.
   */
  public final float maxStrokeWidth()
  {
    float f = 0.0F;
    for (StrokeStyle stroke : areaStrokes)
    {
      f = Math.max(f, stroke.width);
    }

    return f;
  }

  
  /**
   * Returns true at the first line stroke whose offset is non-zero, and false when none is or the
   * array is empty.
   */
  public final boolean hasLineStrokeWidth()
  {
    for (StrokeStyle stroke : lineStrokes)
    {
      if (stroke.offset != 0.0F)
      {
        return true;
      }
    }

    return false;
  }

  
  /**
   * Treats 0 as no flat color, so a color whose every bit is zero cannot be told apart from none.
   */
  public final boolean hasWaterFlatColor()
  {
    synchronized (lock)
    {
      return waterFlatColor != 0;
    }
  }

  
  public final int getWaterFlatColor()
  {
    synchronized (lock)
    {
      return waterFlatColor;
    }
  }

  
  /**
   * Returns a style whose line strokes are padded with transparent strokes so that their count matches the
   * given style, inserting them where the colors and dashing differ the least.
   */
  public final Style matchStrokeCount(Style style)
  {
    // When this style already has at least as many line strokes as style, returns this same
    // instance; only a shortfall builds a new Style.
    Style result = this;
    StrokeStyle strokes[] = lineStrokes;
    int count = strokes.length;
    StrokeStyle targetStrokes[] = style.lineStrokes;
    int targetCount = targetStrokes.length;
    if (count < targetCount)
    {
      // insertions[k] = p means the k-th inserted stroke goes before original stroke p, with p =
      // count meaning after the last one. Positions may repeat, which gives consecutive inserts.
      int insertions[] = new int[targetCount - count];
      // Keeps the cheapest placement. On equal cost the first one tried wins, and since each loop
      // counts upwards that is the one with the smallest leading positions.
      BestInsertion bestInsertion = new BestInsertion(targetCount - count);
      // Tries every non-decreasing placement of up to four inserted strokes.
      for (int first = 0; first <= count; first++)
      {
        insertions[0] = first;
        if (insertions.length <= 1)
        {
          scoreInsertion(insertions, strokes, targetStrokes, bestInsertion);
        } else
        {
          for (int second = first; second <= count; second++)
          {
            insertions[1] = second;
            if (insertions.length <= 2)
            {
              scoreInsertion(insertions, strokes, targetStrokes, bestInsertion);
            } else
            {
              for (int third = second; third <= count; third++)
              {
                insertions[2] = third;
                if (insertions.length <= 3)
                {
                  scoreInsertion(insertions, strokes, targetStrokes, bestInsertion);
                } else
                {
                  for (int fourth = third; fourth <= count; fourth++)
                  {
                    insertions[3] = fourth;
                    scoreInsertion(insertions, strokes, targetStrokes, bestInsertion);
                  }

                }
              }

            }
          }

        }
      }

      // Reached only if no placement scored below Integer.MAX_VALUE.
      if (bestInsertion.bestCost == 0x7fffffff)
      {
        throw new IllegalStateException("Couldn't find best insertion indices");
      }
      // Merges original and inserted strokes: at each position p, first the inserts whose index
      // equals p, then original stroke p. With originals A, B, targets X, Y, Z and best indices
      // [1], the result is A, then a new stroke built from Y, then B.
      StrokeStyle matchedStrokes[] = new StrokeStyle[targetCount];
      int targetIndex = 0;
      int insertionIndex = 0;
      for (int index = 0; index <= count; index++)
      {
        for (; insertionIndex < bestInsertion.indices.length && bestInsertion.indices[insertionIndex] == index; insertionIndex++)
        {
          StrokeStyle targetStroke = style.lineStrokes[targetIndex];
          // Each inserted stroke takes the color and offset of the target stroke at the same
          // index, so index i of the result pairs with index i of style's line strokes.
          matchedStrokes[targetIndex] = new StrokeStyle(targetStroke.color, 0.0F, NO_INTS, targetStroke.offset);
          targetIndex++;
        }

        if (index < count)
        {
          matchedStrokes[targetIndex] = lineStrokes[index];
          targetIndex++;
        }
      }

      // Every setting other than the line strokes is shared with this style.
      StyleBuilder styleBuilder = toBuilder();
      styleBuilder.lineStrokes = matchedStrokes;
      result = new Style(styleBuilder);
    }
    return result;
  }

  
  /**
   * Sums the cost of pairing each original stroke with the target stroke it would land on under
   * insertions; the inserted strokes add nothing. With originals A, B, targets X, Y, Z and
   * insertions [0], A is compared with Y and B with Z; with [2], A is compared with X and B with
   * Y. Requires targetStrokes to hold exactly strokes.length + insertions.length entries, which
   * matchStrokeCount ensures.
   */
  private static void scoreInsertion(int insertions[], StrokeStyle strokes[], StrokeStyle targetStrokes[], BestInsertion bestInsertion)
  {
    int cost = 0;
    int count = strokes.length;
    int targetIndex = 0;
    int insertionIndex = 0;
    int index = 0;
    do
    {
      // index runs up to count inclusive, so inserts placed after the last original are still
      // consumed.
      if (index > count)
      {
        break;
      }
      // Skipping one target slot per insert at this position is what shifts the pairing of the
      // later strokes.
      for (; insertionIndex < insertions.length && insertions[insertionIndex] == index; insertionIndex++)
      {
        targetIndex++;
      }

      if (index < count)
      {
        StrokeStyle stroke = strokes[index];
        StrokeStyle targetStroke = targetStrokes[targetIndex];
        int color = stroke.color;
        int targetColor = targetStroke.color;
        // Per-channel color distance, plus a penalty when only one of the strokes is dashed.
        int distance = Math.abs((color >>> 24) - (targetColor >>> 24)) + Math.abs((color >>> 16 & 0xff) - (targetColor >>> 16 & 0xff)) + Math.abs((color >>> 8 & 0xff) - (targetColor >>> 8 & 0xff));
        distance = Math.abs((color & 0xff) - (targetColor & 0xff)) + distance;
        // A stroke counts as dashed only when its dashes array is non-null and non-empty.
        int dashed;
        int targetDashed;
        if (stroke.dashes != null)
        {
          if (stroke.dashes.length > 0)
          {
            dashed = 1;
          } else
          {
            dashed = 0;
          }
        } else
        {
          dashed = 0;
        }
        if (targetStroke.dashes != null)
        {
          if (targetStroke.dashes.length > 0)
          {
            targetDashed = 1;
          } else
          {
            targetDashed = 0;
          }
        } else
        {
          targetDashed = 0;
        }
        // Cost accumulates stroke by stroke, so each earlier total, penalties included, carries
        // into the next.
        distance += cost;
        cost = distance;
        // The four channel differences reach at most 4 * 255 = 1020, so a single 2048 dash
        // mismatch outweighs any color difference.
        if (dashed != targetDashed)
        {
          cost = distance + 2048;
        }
        targetIndex++;
      }
      index++;
    } while (true);
    // The strict comparison keeps the earlier placement on a tie. Exactly insertions.length
    // entries are copied, which fills indices.
    if (cost < bestInsertion.bestCost)
    {
      bestInsertion.bestCost = cost;
      System.arraycopy(insertions, 0, bestInsertion.indices, 0, insertions.length);
    }
  }

  /**
   * Compares every field except minScale, maxScale, priority and layerIndex, and hashCode leaves
   * out the same four. Arrays are compared element by element, so stroke equality rests on
   * StrokeStyle.equals.
   */
  @Override
  public final boolean equals(@Nullable Object obj)
  {
    boolean equal = false;
    if (this != obj)
    {
      // A null, a different class, or any differing flag, color array, id or stroke array ends the
      // comparison early.
      if (obj == null || getClass() != obj.getClass() || areaFillOff != ((Style) (obj)).areaFillOff || areaStrokeOff != ((Style) (obj)).areaStrokeOff || volumeOff != ((Style) (obj)).volumeOff || rasterOff != ((Style) (obj)).rasterOff || shaderOpOff != ((Style) (obj)).shaderOpOff || !Arrays.equals(areaFillColors, ((Style) (obj)).areaFillColors) || !Arrays.equals(volumeFillColors, ((Style) (obj)).volumeFillColors) || styleId != ((Style) (obj)).styleId || !Arrays.equals(areaStrokes, ((Style) (obj)).areaStrokes) || !Arrays.equals(lineStrokes, ((Style) (obj)).lineStrokes) || !Arrays.equals(volumeStrokes, ((Style) (obj)).volumeStrokes))
      {
        return false;
      }
      if (textBoxStyle != null) { if (!textBoxStyle.equals(((Style) (obj)).textBoxStyle)) { return false; } } else if (((Style) (obj)).textBoxStyle != null) { return false; }
      if (textStyle != null) { if (!textStyle.equals(((Style) (obj)).textStyle)) { return false; } } else if (((Style) (obj)).textStyle != null) { return false; }
      if (!Arrays.equals(zPlanes, ((Style) (obj)).zPlanes))
      {
        return false;
      }
      if (icon != null) { if (!icon.equals(((Style) (obj)).icon)) { return false; } } else if (((Style) (obj)).icon != null) { return false; }
      if (anchorOffsetX != ((Style) (obj)).anchorOffsetX)
      {
        return false;
      }
      if (anchorOffsetY != ((Style) (obj)).anchorOffsetY)
      {
        return false;
      }
      if (interGroupPadding != ((Style) (obj)).interGroupPadding)
      {
        return false;
      }
      // Reads the other style's flat color through its getter, so that style's own lock is taken
      // as well.
      if (getWaterFlatColor() != ((Style) (obj)).getWaterFlatColor())
      {
        return false;
      }
      if (!Arrays.equals(rasterColorFilter, ((Style) (obj)).rasterColorFilter))
      {
        return false;
      }
      if (!areaFillTextureKey.equals(((Style) (obj)).areaFillTextureKey))
      {
        return false;
      }
      if (!Objects.equal(subtitleAnnotate, ((Style) (obj)).subtitleAnnotate))
      {
        return false;
      }
      if (!Objects.equal(annotationRankingOptions, ((Style) (obj)).annotationRankingOptions))
      {
        return false;
      }
      if (!Objects.equal(primaryGroupAnchorPoint, ((Style) (obj)).primaryGroupAnchorPoint))
      {
        return false;
      }
      // Once every earlier check has passed, this last comparison decides the result.
      equal = Objects.equal(projectionBehavior, ((Style) (obj)).projectionBehavior);
    } else
    {
      return true;
    }
    return equal;
  }

  /**
   * Uses the usual multiply-by-31 scheme. Booleans add 1231 for true and 1237 for false, as
   * Boolean.hashCode does, and the id contributes only its low 32 bits through the int cast. For
   * example, styleId 5 starts the result at (5 + 31) * 31 = 1116.
   */
  @Override
  public final int hashCode()
  {
    int result = ((int) styleId + 31) * 31;
    result = ((areaFillOff ? 1231 : 1237) + result) * 31;
    result = ((areaStrokeOff ? 1231 : 1237) + result) * 31;
    result = ((volumeOff ? 1231 : 1237) + result) * 31;
    result = ((rasterOff ? 1231 : 1237) + result) * 31;
    result = (shaderOpOff ? 1231 : 1237) + result;
    result = result * 31 + Arrays.hashCode(areaFillColors);
    result = result * 31 + Arrays.hashCode(volumeFillColors);
    result = result * 31 + Arrays.hashCode(areaStrokes);
    result = result * 31 + Arrays.hashCode(lineStrokes);
    result = result * 31 + Arrays.hashCode(volumeStrokes);
    // Wrapping one nullable field in an array makes Arrays.hashCode return 31 plus the field's
    // hash, or 31 for null, with no separate null check.
    result = result * 31 + Arrays.hashCode(new Object[] {
        textStyle
    });
    result = result * 31 + Arrays.hashCode(new Object[] {
        textBoxStyle
    });
    result = result * 31 + Arrays.hashCode(new Object[] {
        icon
    });
    result = result * 31 + Arrays.hashCode(new Object[] {
        Float.valueOf(anchorOffsetX)
    });
    result = result * 31 + Arrays.hashCode(new Object[] {
        Float.valueOf(anchorOffsetY)
    });
    result = result * 31 + Arrays.hashCode(new Object[] {
        Float.valueOf(interGroupPadding)
    });
    result = result * 31 + Arrays.hashCode(new Object[] {
        subtitleAnnotate
    });
    result = result * 31 + Arrays.hashCode(new Object[] {
        annotationRankingOptions
    });
    result = result * 31 + Arrays.hashCode(new Object[] {
        primaryGroupAnchorPoint
    });
    result = result * 31 + Arrays.hashCode(new Object[] {
        projectionBehavior
    });
    result = result * 31 + Arrays.hashCode(new Object[] {
        areaFillTextureKey
    });
    synchronized (lock)
    {
      result = result * 31 + waterFlatColor;
    }
    // rasterColorFilter may be null, and Arrays.hashCode returns 0 for a null array.
    return (result * 31 + Arrays.hashCode(rasterColorFilter)) * 31 + Arrays.hashCode(zPlanes);
  }

  /**
   * Prints only what is set. Each on/off flag appears only beside its data: areaFillOff with area
   * fill colors, volumeOff with volume fill colors, areaStrokeOff with area strokes, and
   * shaderOpOff with a non-zero flat color. Float offsets and padding print only when non-zero.
   * id, rasterOff and zPlanes are always printed.
   */
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("Style{");
    builder.append("id=");
    builder.append(styleId);
    if (areaFillColors.length != 0)
    {
      builder.append(", areaFillOff=");
      builder.append(areaFillOff);
      builder.append(", areaFillColors=");
      appendColors(areaFillColors, builder);
    }
    if (volumeFillColors.length != 0)
    {
      builder.append(", volumeOff=");
      builder.append(volumeOff);
      builder.append(", volumeFillColors=");
      appendColors(volumeFillColors, builder);
    }
    if (areaStrokes.length != 0)
    {
      builder.append(", areaStrokeOff=");
      builder.append(areaStrokeOff);
      builder.append(", areaStrokes=");
      builder.append(Arrays.asList(areaStrokes));
    }
    if (lineStrokes.length != 0)
    {
      builder.append(", lineStrokes=");
      builder.append(Arrays.asList(lineStrokes));
    }
    if (volumeStrokes.length != 0)
    {
      builder.append(", volumeStrokes=");
      builder.append(Arrays.asList(volumeStrokes));
    }
    if (textStyle != null)
    {
      builder.append(", textStyle=");
      builder.append(textStyle);
    }
    if (textBoxStyle != null)
    {
      builder.append(", textBoxStyle=");
      builder.append(textBoxStyle);
    }
    if (icon != null)
    {
      builder.append(", icon=");
      builder.append(icon);
    }
    if (anchorOffsetX != 0.0F)
    {
      builder.append(", anchorOffsetX=");
      builder.append(anchorOffsetX);
    }
    if (anchorOffsetY != 0.0F)
    {
      builder.append(", anchorOffsetY=");
      builder.append(anchorOffsetY);
    }
    if (interGroupPadding != 0.0F)
    {
      builder.append(", interGroupPadding=");
      builder.append(interGroupPadding);
    }
    if (!areaFillTextureKey.getName().isEmpty())
    {
      builder.append(", areaFillTextureKey=");
      builder.append(areaFillTextureKey);
    }
    if (subtitleAnnotate != null)
    {
      builder.append(", subtitleAnnotate=");
      builder.append(subtitleAnnotate);
    }
    if (annotationRankingOptions != null)
    {
      // Only orderedUseCases is printed for the ranking options, not the whole object.
      builder.append(", annotationRankingOptions={");
      builder.append("orderedUseCases=");
      builder.append(annotationRankingOptions.orderedUseCases);
      builder.append("}");
    }
    if (primaryGroupAnchorPoint != null)
    {
      builder.append(", primaryGroupAnchorPoint=");
      builder.append(primaryGroupAnchorPoint);
    }
    if (projectionBehavior != null)
    {
      builder.append(", projectionBehavior=");
      builder.append(projectionBehavior);
    }
    synchronized (lock)
    {
      if (waterFlatColor != 0)
      {
        builder.append(", shaderOpOff=");
        builder.append(shaderOpOff);
        builder.append(", waterFlatColor=");
        builder.append(Integer.toHexString(waterFlatColor));
      }
    }
    builder.append(", rasterOff=");
    builder.append(rasterOff);
    if (rasterColorFilter != null)
    {
      builder.append(", rasterColorFilter=");
      builder.append(Arrays.toString(rasterColorFilter));
    }
    builder.append(", zPlanes=").append(Arrays.toString(zPlanes)).append('}');
    return builder.toString();
  }

  /**
   * Prints colors as unpadded lowercase hex joined by commas; for example, {0xFF0000FF, 0x80}
   * gives [ff0000ff,80]. An empty array falls back to Arrays.toString, giving [].
   */
  private static void appendColors(int colors[], StringBuilder builder)
  {
    int length = colors.length;
    if (length != 0)
    {
      builder.append("[");
      boolean first = true;
      int count = colors.length;
      for (int i = 0; i < count; i++)
      {
        int color = colors[i];
        if (first)
        {
          first = false;
        } else
        {
          builder.append(",");
        }
        builder.append(Integer.toHexString(color));
      }

      builder.append("]");
    } else
    {
      builder.append(Arrays.toString(colors));
    }
  }

  /**
   * Returns a builder holding the defaults set by StyleBuilder's constructor, id -1 included.
   */
  public static StyleBuilder newBuilder()
  {
    return new StyleBuilder();
  }

  /**
   * Like newBuilder, but with the given id, which the built Style keeps as styleId.
   */
  public static StyleBuilder builderWithId(long id)
  {
    StyleBuilder builder = new StyleBuilder();
    builder.id = id;
    return builder;
  }
}
