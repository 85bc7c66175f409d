package com.google.android.apps.gmm.map.internal.style;

/**
 * Contains information necessary to look up and interpolate associated multi-zoom style data.
 */
public final class MultiZoomStyleInfo {
  /** A styling info without style references and without a resolved style. */
  public static final MultiZoomStyleInfo EMPTY = new MultiZoomStyleInfo(-1L, -1, 0, null);

  /**
   * A MultiZoomStyleInfo that references the style at index 0, without a resolved style.
   */
  public static final MultiZoomStyleInfo ZERO_INDEX = new MultiZoomStyleInfo(-1L, 0, 0, null);

  /**
   * Returns a builder for {@link MultiZoomStyleInfo}s.
   */
  public static MultiZoomStyleInfoBuilder builder() {
    return new MultiZoomStyleInfoBuilder();
  }

  /**
   * Create a MultiZoomStyleInfo from just a style.
   *
   * @param style the resolved style
   * @return a MultiZoomStyleInfo initialized just to the resolvedStyle
   * @throws IllegalArgumentException if the style is null
   */
  public static MultiZoomStyleInfo of(Style style) {
    MultiZoomStyleInfoBuilder builder = MultiZoomStyleInfo.builder();
    builder.resolvedStyle = style;
    Style resolvedStyle = builder.resolvedStyle;
    if (resolvedStyle == null) {
      throw new IllegalArgumentException();
    }
    return new MultiZoomStyleInfo(builder.multiZoomStyleId, builder.multiZoomStyleIndex,
        builder.zoomGrade, resolvedStyle);
  }

  /**
   * ID of multi-zoom style to use
   */
  public final long multiZoomStyleId;

  /**
   * Index of multi-zoom style to use
   */
  public final int multiZoomStyleIndex;

  /**
   * Grade by which to interpolate the style data.
   * If this value is non-zero then interpolation is performed
   */
  public final int zoomGrade;

  /**
   * The resolved style with which to style the feature, or null.
   */
  @f.a.a_2
  public final Style resolvedStyle;

  protected MultiZoomStyleInfo(long multiZoomStyleId, int multiZoomStyleIndex,
      int zoomGrade, @f.a.a_2 Style resolvedStyle) {
    this.multiZoomStyleId = multiZoomStyleId;
    this.multiZoomStyleIndex = multiZoomStyleIndex;
    this.zoomGrade = zoomGrade;
    this.resolvedStyle = resolvedStyle;
  }

  /**
   * Given a {@link ZoomStyleLookup}, supply a resolved style, given this MultiZoom info.
   * If necessary, this resolution may involve interpolation or lookup of the {@link ZoomStyleLookup}
   * for the given zoomGrade or multizoomStyleId.
   *
   * @return  the resolved style
   */
  public Style resolveStyle(@f.a.a_2 ZoomStyleLookup zoomStyleLookup, int zoom) {
    Style mzStyle;
    if (zoomStyleLookup == null) {
      mzStyle = Style.DEFAULT;
    } else if (zoomGrade != 0) {
      int minZoom = zoomGrade;
      StyleEntry mzStyleEntry = zoomStyleLookup.getStyleForGrade(minZoom);
      float pos = zoom;
      int zoomA = (int) pos;
      int zoomB = (int) (pos + 1f);
      zoomB = zoomB > 22 ? 22 : zoomB;
      mzStyle = StyleEntry.interpolate(
          mzStyleEntry.getStyle(zoomA), mzStyleEntry.getStyle(zoomB), zoomA, zoomB, pos);
    } else if (multiZoomStyleId != -1) { // search for styles
      mzStyle = zoomStyleLookup.getStyleForId(multiZoomStyleId).getStyle(zoom);
    } else if (multiZoomStyleIndex != -1) {
      mzStyle = zoomStyleLookup.getStyleAtIndex(multiZoomStyleIndex).getStyle(zoom);
    } else {
      mzStyle = Style.DEFAULT;
    }
    return mzStyle;
  }

  /**
   * Given a ZoomStyleEntryTable, supply a resolved style, given this MultiZoom info.
   * If necessary, this resolution may involve interpolation or lookup of the ZoomStyleEntryTable
   * for the given zoomGrade or multizoomStyleId.
   *
   * @return  the resolved style
   */
  public Style resolveStyleFromCache(@f.a.a_2 StyleEntryTable ZoomStyleEntryTable, int zoom) {
    Style mzStyle;
    if (ZoomStyleEntryTable == null) {
      mzStyle = Style.DEFAULT;
    } else if (zoomGrade != 0) {
      int minZoom = zoomGrade;
      StyleEntry mzStyleEntry = ZoomStyleEntryTable.getByIndex(minZoom);
      float pos = zoom;
      int zoomA = (int) pos;
      int zoomB = (int) (pos + 1f);
      zoomB = zoomB > 22 ? 22 : zoomB;
      mzStyle = StyleEntry.interpolate(
          mzStyleEntry.getStyle(zoomA), mzStyleEntry.getStyle(zoomB), zoomA, zoomB, pos);
    } else if (multiZoomStyleId != -1) { // search for styles
      mzStyle = ZoomStyleEntryTable.get(multiZoomStyleId).getStyle(zoom);
    } else if (multiZoomStyleIndex != -1) {
      mzStyle = ZoomStyleEntryTable.get(multiZoomStyleIndex).getStyle(zoom);
    } else {
      mzStyle = Style.DEFAULT;
    }
    return mzStyle;
  }

  /**
   * Given a ZoomStyleEntryTable, supply a resolved ZoomStyleEntry, given this MultiZoom info.
   * If necessary, this resolution may involve lookup of the ZoomStyleEntryTable
   * for the given zoomGrade or multizoomStyleId.
   *
   * @return  the resolved ZoomStyleEntry
   */
  public StyleEntry resolveZoomStyle(@f.a.a_2 StyleEntryTable ZoomStyleEntryTable) {
    StyleEntry mzStyleEntry;
    if (ZoomStyleEntryTable == null) {
      mzStyleEntry = StyleEntry.EMPTY;
    } else if (zoomGrade != 0) {
      int minZoom = zoomGrade;
      mzStyleEntry = ZoomStyleEntryTable.getByIndex(minZoom);
    } else if (multiZoomStyleId != -1) { // search for styles
      mzStyleEntry = ZoomStyleEntryTable.get(multiZoomStyleId);
    } else if (multiZoomStyleIndex != -1) {
      mzStyleEntry = ZoomStyleEntryTable.get(multiZoomStyleIndex);
    } else {
      mzStyleEntry = StyleEntry.EMPTY;
    }
    return mzStyleEntry;
  }

  @Override
  public boolean equals(@f.a.a_2 Object o) {
    if (!(o instanceof MultiZoomStyleInfo)) {
      return false;
    }
    MultiZoomStyleInfo other = (MultiZoomStyleInfo) o;
    return other != null
        && multiZoomStyleId == other.multiZoomStyleId
        && multiZoomStyleIndex == other.multiZoomStyleIndex
        && com.google.common.a.ba.a(resolvedStyle, other.resolvedStyle);
  }

  @Override
  public int hashCode() {
    int hash = (int) multiZoomStyleId + 31;
    hash = hash * 31 + multiZoomStyleIndex;
    return resolvedStyle != null ? hash * 31 + resolvedStyle.hashCode() : hash;
  }

  @Override
  public String toString() {
    return "MultiZoomStyleInfo{"
        + "multiZoomStyleId=" + multiZoomStyleId
        + ", multiZoomStyleIndex=" + multiZoomStyleIndex
        + ", resolvedStyle=" + resolvedStyle
        + '}';
  }
}
