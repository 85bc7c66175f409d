/*
 * Decodes a map style message from a shared byte buffer. setRangeField records offset/length
 * pairs: repeated fields are appended to per-field IntLists, and the three singular ranges are
 * stored in hasBits slots. Getters turn a recorded pair into a child message, a cached string, or
 * a ConsistencyKey view of the buffer. Each child kind has one cached instance reused for every
 * index, so the next call of the same kind takes over a getter's result. clear empties the lists
 * and string caches and clears child instances in place. toString walks each list through its
 * getter and renders indented text format.
 */
package com.google.maps.style;

import java.util.ArrayList;
import java.util.List;

public final class MapStyle extends AbstractMessage {

  /**
   * Slots 0-1 hold the offset and length of field 11 (url prefix), slots 2-3 those of field 12
   * (url suffix), and slots 4-5 those of field 15 (consistency key). Bits 0, 1 and 2 are checked
   * to tell whether each one is present.
   */
  public final BitField hasBits = new BitField(3);

  /**
   * Each IntList here holds flat offset/length pairs into buffer, with entry i at values[2i] and
   * values[2i+1], appended by setRangeField. Getters, iterators and toString treat count as the
   * number of entries.
   */
  public final IntList multiZoomStyles = new IntList();

  public final IntList areaStyleTables = new IntList();

  public final IntList labelStyleTables = new IntList();
  public final IntList lineStyleTables = new IntList();
  public final IntList shaderOpStyleTables = new IntList();

  public final IntList volumeStyleTables = new IntList();

  public final IntList rasterStyleTables = new IntList();

  public final IntList strokeStyleTables = new IntList();

  public final IntList iconStyleTables = new IntList();

  public final IntList annotationStyleTables = new IntList();

  /**
   * Ranges for field 10. They are decoded as text rather than as messages, and only toString
   * decodes them, into urlTable.
   */
  public final IntList urlTables = new IntList();

  /**
   * Decoded url_table text. It is filled in one pass when toString finds it empty, and clear
   * empties it so that new ranges get decoded.
   */
  public final List<String> urlTable = new ArrayList<>();

  public final IntList namedStyles = new IntList();
  public MapStyle() {
    new MultiZoomStyleIterator(this);
    new AreaStyleTableIterator(this);
    new LabelStyleTableIterator(this);
    new LineStyleTableIterator(this);
    new ShaderOpStyleTableIterator(this);
    new VolumeStyleTableIterator(this);
    new RasterStyleTableIterator(this);
    new StrokeStyleTableIterator(this);
    new IconStyleTableIterator(this);
    new AnnotationStyleTableIterator(this);
    new NamedStyleIterator(this);
  }

  // Each getter re-parses one shared instance from the i-th stored byte range.
  private KeyZoom multiZoomCache = null;
  /**
   * Each cache stays null until its getter first runs. clear clears it in place rather than
   * dropping it, so later calls keep reusing the same object.
   */
  private PhotoTakenModule areaStyleCache = null;
  private ChartRenderer labelStyleCache = null;
  private LineStyleTable lineStyleCache = null;
  private ShaderOpStyleTable shaderOpStyleCache = null;
  private PreferenceController volumeStyleCache = null;
  private RasterStyleTable rasterStyleCache = null;
  private StrokeStyleTable strokeStyleCache = null;
  private IconStyleTable iconStyleCache = null;
  private SubscriberChain annotationStyleCache = null;
  private NamedStyle namedStyleCache = null;

  /**
   * For i = 3 the pair is read from values[6] and values[7]. The returned KeyZoom is the same
   * object on every call, so a caller holding the result for one index sees it reused by the next
   * call, including calls made by toString or the iterators.
   */
  public final KeyZoom getMultiZoomStyle(int i) {
    if (multiZoomCache == null) {
      multiZoomCache = new KeyZoom();
    }
    AbstractMessage keyZoom = multiZoomCache;
    int offset = multiZoomStyles.values[i + i];
    int length = multiZoomStyles.values[i + i + 1];
    keyZoom.mergeFrom(buffer, offset, length);
    return multiZoomCache;
  }

  /**
   * Fed by field 2 ranges, merged into the single cached PhotoTakenModule.
   */
  public final PhotoTakenModule getAreaStyleTable(int i) {
    if (areaStyleCache == null) {
      areaStyleCache = new PhotoTakenModule();
    }
    AbstractMessage photoTakenModule = areaStyleCache;
    int offset = areaStyleTables.values[i + i];
    int length = areaStyleTables.values[i + i + 1];
    photoTakenModule.mergeFrom(buffer, offset, length);
    return areaStyleCache;
  }

  /**
   * Fed by field 3 ranges, merged into the single cached ChartRenderer.
   */
  public final ChartRenderer getLabelStyleTable(int i) {
    if (labelStyleCache == null) {
      labelStyleCache = new ChartRenderer();
    }
    AbstractMessage chartRenderer = labelStyleCache;
    int offset = (labelStyleTables).values[i + i];
    int length = (labelStyleTables).values[i + i + 1];
    chartRenderer.mergeFrom(buffer, offset, length);
    return labelStyleCache;
  }

  /**
   * Fed by field 4 ranges, merged into the single cached LineStyleTable.
   */
  public final LineStyleTable getLineStyleTable(int i) {
    if (lineStyleCache == null) {
      lineStyleCache = new LineStyleTable();
    }
    AbstractMessage lineStyleTable = lineStyleCache;
    int offset = lineStyleTables.values[i + i];
    int length = lineStyleTables.values[i + i + 1];
    lineStyleTable.mergeFrom(buffer, offset, length);
    return lineStyleCache;
  }

  /**
   * Fed by field 5 ranges, merged into the single cached ShaderOpStyleTable.
   */
  public final ShaderOpStyleTable getShaderOpStyleTable(int i) {
    if (shaderOpStyleCache == null) {
      shaderOpStyleCache = new ShaderOpStyleTable();
    }
    AbstractMessage shaderOpStyleTable = shaderOpStyleCache;
    int offset = shaderOpStyleTables.values[i + i];
    int length = shaderOpStyleTables.values[i + i + 1];
    shaderOpStyleTable.mergeFrom(buffer, offset, length);
    return shaderOpStyleCache;
  }

  /**
   * Fed by field 6 ranges, merged into the single cached PreferenceController.
   */
  public final PreferenceController getVolumeStyleTable(int i) {
    if (volumeStyleCache == null) {
      volumeStyleCache = new PreferenceController();
    }
    AbstractMessage preferenceController = volumeStyleCache;
    int offset = (volumeStyleTables).values[i + i];
    int length = (volumeStyleTables).values[i + i + 1];
    preferenceController.mergeFrom(buffer, offset, length);
    return volumeStyleCache;
  }

  /**
   * Fed by field 7 ranges, merged into the single cached RasterStyleTable.
   */
  public final RasterStyleTable getRasterStyleTable(int i) {
    if (rasterStyleCache == null) {
      rasterStyleCache = new RasterStyleTable();
    }
    AbstractMessage rasterStyleTable = rasterStyleCache;
    int offset = rasterStyleTables.values[i + i];
    int length = rasterStyleTables.values[i + i + 1];
    rasterStyleTable.mergeFrom(buffer, offset, length);
    return rasterStyleCache;
  }

  /**
   * Fed by field 8 ranges, merged into the single cached StrokeStyleTable.
   */
  public final StrokeStyleTable getStrokeStyleTable(int i) {
    if (strokeStyleCache == null) {
      strokeStyleCache = new StrokeStyleTable();
    }
    AbstractMessage strokeStyleTable = strokeStyleCache;
    int offset = strokeStyleTables.values[i + i];
    int length = strokeStyleTables.values[i + i + 1];
    strokeStyleTable.mergeFrom(buffer, offset, length);
    return strokeStyleCache;
  }

  /**
   * Fed by field 9 ranges, merged into the single cached IconStyleTable.
   */
  public final IconStyleTable getIconStyleTable(int i) {
    if (iconStyleCache == null) {
      iconStyleCache = new IconStyleTable();
    }
    AbstractMessage iconStyleTable = iconStyleCache;
    int offset = iconStyleTables.values[i + i];
    int length = iconStyleTables.values[i + i + 1];
    iconStyleTable.mergeFrom(buffer, offset, length);
    return iconStyleCache;
  }

  /**
   * Fed by field 16 ranges, merged into the single cached SubscriberChain.
   */
  public final SubscriberChain getAnnotationRankingOptionsStyleTable(int i) {
    if (annotationStyleCache == null) {
      annotationStyleCache = new SubscriberChain();
    }
    AbstractMessage annotationStyleTable = annotationStyleCache;
    int offset = annotationStyleTables.values[i + i];
    int length = annotationStyleTables.values[i + i + 1];
    annotationStyleTable.mergeFrom(buffer, offset, length);
    return annotationStyleCache;
  }

  /**
   * Fed by field 13 ranges, merged into the single cached NamedStyle.
   */
  public final NamedStyle getNamedStyle(int i) {
    if (namedStyleCache == null) {
      namedStyleCache = new NamedStyle();
    }
    AbstractMessage namedStyle = namedStyleCache;
    int offset = (namedStyles).values[i + i];
    int length = (namedStyles).values[i + i + 1];
    namedStyle.mergeFrom(buffer, offset, length);
    return namedStyleCache;
  }

  private String urlPrefix = null;
  private String urlSuffix = null;
  /**
   * Decodes slots 0-1 with charset only on the first call and keeps the result until clear nulls
   * it. This includes the empty fallback used when bit 0 is absent. A later change to those slots
   * without a clear is not picked up.
   */
  public final String getUrlPrefix() {
    if (urlPrefix == null) {
      if (hasBits.hasBit(0)) {
        urlPrefix = new String(buffer, hasBits.values[0], hasBits.values[1], charset);
      } else {
        urlPrefix = "";
      }
    }
    return urlPrefix;
  }

  /**
   * Same caching as getUrlPrefix, using bit 1 and slots 2-3.
   */
  public final String getUrlSuffix() {
    if (urlSuffix == null) {
      if (hasBits.hasBit(1)) {
        urlSuffix = new String(buffer, hasBits.values[2], hasBits.values[3], charset);
      } else {
        urlSuffix = "";
      }
    }
    return urlSuffix;
  }

  private ConsistencyKey consistencyKey = null;

  /**
   * Unlike the string getters, this rebuilds the view on every call. It points the one shared
   * ConsistencyKey at buffer without copying, using slots 4-5 when bit 2 is present and an empty
   * range at offset 0 otherwise.
   */
  public final ConsistencyKey getConsistencyKey() {
    if (consistencyKey == null) {
      consistencyKey = new ConsistencyKey();
    }

    ConsistencyKey consistencyKey = this.consistencyKey;

    if (!hasBits.hasBit(2)) {
      consistencyKey.bytes = buffer;
      consistencyKey.offset = 0;
      consistencyKey.length = 0;
    } else {
      consistencyKey.bytes = buffer;
      consistencyKey.offset = hasBits.values[4];
      consistencyKey.length = hasBits.values[5];
    }

    return consistencyKey;
  }

  @Override
  final void clear() {
    // super.clear runs first. Then every list is emptied and each existing cached child is cleared
    // in place. The url strings and urlTable are reset so they are decoded again from the next
    // ranges.
    super.clear();
    hasBits.clear();
    multiZoomStyles.clear();
    // Clearing a child only when it exists keeps clear from creating objects that no getter has
    // asked for.
    if (multiZoomCache != null) {
      multiZoomCache.clear();
    }
    areaStyleTables.clear();
    if (areaStyleCache != null) {
      areaStyleCache.clear();
    }
    labelStyleTables.clear();
    if (labelStyleCache != null) {
      labelStyleCache.clear();
    }
    lineStyleTables.clear();
    if (lineStyleCache != null) {
      lineStyleCache.clear();
    }
    shaderOpStyleTables.clear();
    if (shaderOpStyleCache != null) {
      shaderOpStyleCache.clear();
    }
    volumeStyleTables.clear();
    if (volumeStyleCache != null) {
      volumeStyleCache.clear();
    }
    rasterStyleTables.clear();
    if (rasterStyleCache != null) {
      rasterStyleCache.clear();
    }
    strokeStyleTables.clear();
    if (strokeStyleCache != null) {
      strokeStyleCache.clear();
    }
    iconStyleTables.clear();
    if (iconStyleCache != null) {
      iconStyleCache.clear();
    }
    annotationStyleTables.clear();
    if (annotationStyleCache != null) {
      annotationStyleCache.clear();
    }
    urlTables.clear();
    urlTable.clear();
    urlPrefix = null;
    urlSuffix = null;
    namedStyles.clear();
    if (namedStyleCache != null) {
      namedStyleCache.clear();
    }
    if (consistencyKey != null) {
      // Detaches the shared key from the old buffer; getConsistencyKey points it at the current
      // buffer on its next call.
      consistencyKey.bytes = AbstractMessage.EMPTY_BUFFER;
    }
  }

  @Override
  protected final boolean setRangeField(int fieldNum, int offset, int length) {
    // Repeated fields append a pair, so arrival order becomes index order. Fields 11, 12 and 15
    // overwrite their hasBits slots, so the last range seen wins. Field 14 and any other unlisted
    // number return false.
    boolean success = true;
    switch (fieldNum) {
      case 1:
        this.multiZoomStyles.add(offset, length);
        break;
      case 2:
        this.areaStyleTables.add(offset, length);
        break;
      case 3:
        this.labelStyleTables.add(offset, length);
        break;
      case 4:
        this.lineStyleTables.add(offset, length);
        break;
      case 5:
        this.shaderOpStyleTables.add(offset, length);
        break;
      case 6:
        this.volumeStyleTables.add(offset, length);
        break;
      case 7:
        this.rasterStyleTables.add(offset, length);
        break;
      case 8:
        this.strokeStyleTables.add(offset, length);
        break;
      case 9:
        this.iconStyleTables.add(offset, length);
        break;
      case 10:
        this.urlTables.add(offset, length);
        break;
      case 11:
        this.hasBits.values[0] = offset;
        this.hasBits.values[1] = length;
        break;
      case 12:
        this.hasBits.values[2] = offset;
        this.hasBits.values[3] = length;
        break;
      case 13:
        this.namedStyles.add(offset, length);
        break;
      case 15:
        this.hasBits.values[4] = offset;
        this.hasBits.values[5] = length;
        break;
      case 16:
        this.annotationStyleTables.add(offset, length);
        break;
      default:
        success = false;
        break;
    }
    return success;
  }

  @Override
  public final String toString() {
    // Output follows field number order, except that the annotation tables (field 16) print right
    // after the icon tables and before the url entries. Each getter call merges into a cached
    // child, so printing changes objects that callers may still hold.
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < multiZoomStyles.count; i++) {
      KeyZoom multiZoomTable = getMultiZoomStyle(i);
      String s = multiZoomTable.toString();
      // Indents every child line after the first by two spaces; the first line gets its indent
      // from the opening brace text. The child's closing newline also gains two spaces, which the
      // next step trims. For child text "a: 1\nb: 2\n" this gives "a: 1\n  b: 2\n", which is
      // wrapped as "multi_zoom_style {\n  a: 1\n  b: 2\n}\n".
      String st = s.replace("\n", "\n  ");
      if (st.endsWith("  ")) {
        st = st.substring(0, st.length() - 2);
      }
      // Capacity is the label length plus 7 for " {\n  " and "}\n": 16 + 7 = 23 here, and 38 + 7 =
      // 45 for the annotation label.
      sb.append(
          new StringBuilder(23 + String.valueOf(st).length())
              .append("multi_zoom_style {\n  ")
              .append(st)
              .append("}\n")
              .toString());
    }

    for (int i = 0; i < areaStyleTables.count; i++) {
      PhotoTakenModule photoTakenModule = getAreaStyleTable(i);
      String s = photoTakenModule.toString();
      String st = s.replace("\n", "\n  ");
      if (st.endsWith("  ")) {
        st = st.substring(0, st.length() - 2);
      }
      sb.append(
          new StringBuilder(23 + String.valueOf(st).length())
              .append("area_style_table {\n  ")
              .append(st)
              .append("}\n")
              .toString());
    }

    for (int i = 0; i < labelStyleTables.count; i++) {
      ChartRenderer chartRenderer = getLabelStyleTable(i);
      String s = chartRenderer.toString();
      String st = s.replace("\n", "\n  ");
      if (st.endsWith("  ")) {
        st = st.substring(0, st.length() - 2);
      }
      sb.append(
          new StringBuilder(24 + String.valueOf(st).length())
              .append("label_style_table {\n  ")
              .append(st)
              .append("}\n")
              .toString());
    }

    for (int i = 0; i < lineStyleTables.count; i++) {
      LineStyleTable lineStyleTable = getLineStyleTable(i);
      String s = lineStyleTable.toString();
      String st = s.replace("\n", "\n  ");
      if (st.endsWith("  ")) {
        st = st.substring(0, st.length() - 2);
      }
      sb.append(
          new StringBuilder(23 + String.valueOf(st).length())
              .append("line_style_table {\n  ")
              .append(st)
              .append("}\n")
              .toString());
    }

    for (int i = 0; i < shaderOpStyleTables.count; i++) {
      ShaderOpStyleTable shaderOpStyleTable = getShaderOpStyleTable(i);
      String s = shaderOpStyleTable.toString();
      String st = s.replace("\n", "\n  ");
      if (st.endsWith("  ")) {
        st = st.substring(0, st.length() - 2);
      }

      sb.append(
          new StringBuilder(28 + String.valueOf(st).length())
              .append("shader_op_style_table {\n  ")
              .append(st)
              .append("}\n")
              .toString());
    }

    for (int i = 0; i < volumeStyleTables.count; i++) {
      PreferenceController preferenceController = getVolumeStyleTable(i);
      String s = preferenceController.toString();
      String st = s.replace("\n", "\n  ");
      if (st.endsWith("  ")) {
        st = st.substring(0, st.length() - 2);
      }
      sb.append(
          new StringBuilder(25 + String.valueOf(st).length())
              .append("volume_style_table {\n  ")
              .append(st)
              .append("}\n")
              .toString());
    }

    for (int i = 0; i < rasterStyleTables.count; i++) {
      RasterStyleTable rasterStyleTable = getRasterStyleTable(i);
      String s = rasterStyleTable.toString();
      String st = s.replace("\n", "\n  ");
      if (st.endsWith("  ")) {
        st = st.substring(0, st.length() - 2);
      }

      sb.append(
          new StringBuilder(25 + String.valueOf(st).length())
              .append("raster_style_table {\n  ")
              .append(st)
              .append("}\n")
              .toString());
    }

    for (int i = 0; i < strokeStyleTables.count; i++) {
      StrokeStyleTable strokeStyleTable = getStrokeStyleTable(i);
      String s = strokeStyleTable.toString();
      String st = s.replace("\n", "\n  ");
      if (st.endsWith("  ")) {
        st = st.substring(0, st.length() - 2);
      }

      sb.append(
          new StringBuilder(25 + String.valueOf(st).length())
              .append("stroke_style_table {\n  ")
              .append(st)
              .append("}\n")
              .toString());
    }

    for (int i = 0; i < iconStyleTables.count; i++) {
      IconStyleTable iconStyleTable = getIconStyleTable(i);
      String s = iconStyleTable.toString();
      String st = s.replace("\n", "\n  ");
      if (st.endsWith("  ")) {
        st = st.substring(0, st.length() - 2);
      }

      sb.append(
          new StringBuilder(23 + String.valueOf(st).length())
              .append("icon_style_table {\n  ")
              .append(st)
              .append("}\n")
              .toString());
    }

    for (int i = 0; i < annotationStyleTables.count; i++) {
      SubscriberChain annotationRankingOptionsStyleTable =
          getAnnotationRankingOptionsStyleTable(i);
      String s = annotationRankingOptionsStyleTable.toString();
      String st = s.replace("\n", "\n  ");
      if (st.endsWith("  ")) {
        st = st.substring(0, st.length() - 2);
      }
      sb.append(
          new StringBuilder(45 + String.valueOf(st).length())
              .append("annotation_ranking_options_style_table {\n  ")
              .append(st)
              .append("}\n")
              .toString());
    }

    // The first pass decodes every entry into urlTable, so later passes only look entries up. With
    // no field 10 ranges the loop does not run.
    for (int i = 0; i < urlTables.count; i++) {
      String url;
      // Decode all url table entries on first use.
      if (this.urlTable.isEmpty()) {
        for (int index = 0; index < urlTables.count; index++) {
          this.urlTable.add(
              new String(
                  this.buffer,
                  this.urlTables.values[index + index],
                  this.urlTables.values[index + index + 1],
                  this.charset));
        }
      }
      url = this.urlTable.get(i);
      sb.append(
          new StringBuilder(14 + String.valueOf(url).length())
              .append("url_table: \"")
              .append(url)
              .append("\"\n")
              .toString());
    }

    if (hasBits.hasBit(0)) {
      String prefix = getUrlPrefix();
      // 15 is the 13 characters of the label and opening quote, plus the closing quote and
      // newline; url_table uses 14 in the same way.
      sb.append(
          new StringBuilder(15 + String.valueOf(prefix).length())
              .append("url_prefix: \"")
              .append(prefix)
              .append("\"\n")
              .toString());
    }

    if (hasBits.hasBit(1)) {
      String suffix = getUrlSuffix();
      sb.append(
          new StringBuilder(15 + String.valueOf(suffix).length())
              .append("url_suffix: \"")
              .append(suffix)
              .append("\"\n")
              .toString());
    }

    for (int i = 0; i < namedStyles.count; i++) {
      NamedStyle namedStyle = getNamedStyle(i);
      String s = namedStyle.toString();
      String st = s.replace("\n", "\n  ");
      if (st.endsWith("  ")) {
        st = st.substring(0, st.length() - 2);
      }
      sb.append(
          new StringBuilder(18 + String.valueOf(st).length())
              .append("named_style {\n  ")
              .append(st)
              .append("}\n")
              .toString());
    }

    // Appends the key through its own toString. 32 covers the 30-character label with its opening
    // quote, plus the closing quote and newline.
    if (hasBits.hasBit(2)) {
      ConsistencyKey consistencyKey = getConsistencyKey();
      sb.append(
          new StringBuilder(32 + String.valueOf(consistencyKey).length())
              .append("style_table_consistency_key: \"")
              .append(consistencyKey)
              .append("\"\n")
              .toString());
    }

    return sb.toString();
  }
}
