/*
 * Builds style entries lazily from an encoded style table and caches each one by id once it has
 * been parsed. The get method checks the cache and calls loadLazily on a miss. loadLazily reads
 * the table in one of two layouts. The lineData layout keeps each style's per-zoom values inline.
 * The pointData layout reaches shared area, line, label, volume, raster and stroke tables through
 * index references. For every zoom level, the values are written into the encoder's current
 * StyleBuilder, followed by the zoom byte, and the encoder then builds the StyleEntry. A shared
 * fallback entry is returned when there is no table, the id is not found or parsing fails.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.internal.vector.gl.TextureKey;
import com.google.android.apps.gmm.map.internal.vector.gl.WrapMode;
import com.google.maps.render.options.ParseOptions;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.render.style.ProjectionBehavior;
import com.google.maps.rendering.Tag;
import com.google.maps.render.style.TagBuilder;
import com.google.maps.render.style.lazy.AreaStyle;
import com.google.maps.render.style.lazy.CompactZoomStyle;
import com.google.maps.render.style.lazy.ConditionalStyle;
import com.google.maps.style.KeyZoom;
import com.google.maps.render.style.lazy.LabelOperator;
import com.google.maps.render.style.lazy.LabelOperatorIconSource;
import com.google.maps.render.style.lazy.LabelStyleIconSource;
import com.google.maps.render.style.lazy.LineStyle;
import com.google.maps.style.MapStyle;
import com.google.maps.render.style.lazy.MultiZoomStyle;
import com.google.maps.render.style.lazy.MultiZoomStyleTable;
import com.google.maps.render.style.lazy.ParsedInt;
import com.google.maps.render.style.lazy.RasterStyle;
import com.google.maps.render.style.lazy.TagSet;
import com.google.maps.render.style.lazy.VolumeStyle;
import com.google.maps.render.style.lazy.ZoomStyle;
import com.google.maptiles.proto.styles.StyleTableMetadata;

import e.a.a.a.d.bn;
import e.a.a.a.d.bx;
import e.a.a.a.e.bc;
import e.a.a.a.e.bj;
import e.a.a.a.e.bo;
import e.a.a.a.f.cx;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import lombok.SneakyThrows;

/**
 * A lazy StyleEntryTable. It contains an instance of {@link VertexIndex} as source of data.
 */
public class StyleEntryTable2 extends StyleEntryTable {
  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2
      .a("com/google/android/apps/gmm/map/internal/c/bp");

  /**
   * Shared fallback with id 0, one default style and a single zero zoom byte. It is returned
   * instead of null whenever no table is loaded, a style cannot be located or parsing runs out of
   * bounds.
   */
  private static final StyleEntry EMPTY_ENTRY =
      new StyleEntry(0, new Style[] {Style.DEFAULT}, new byte[] {0}, false);

  /**
   * Decoded source table. It is null only for the no-argument constructor, and every lookup then
   * short-circuits to EMPTY_ENTRY.
   */
  private final @f.a.a_2 VertexIndex proto;

  /**
   * Passed to every LabelEncoder created here, and used as the compact flag of entries that have
   * no zoom styles.
   */
  private final boolean compact;

  /** Parsed style entries, keyed by style id. */
  private final bc<StyleEntry> entries = new bc<>((byte) 0);

  /**
   * Parsed StrokeStyle objects keyed by their index in the pointData stroke table, so one
   * referenced stroke can be shared by several area and line styles. In the shown code it is only
   * touched inside the synchronized loadLazily.
   */
  private final bx<StrokeStyle> ruleCache = new bn<>((byte) 0);

  /**
   * Handed to Icon.fromIndexedProtos when pointData label operators reference icon layers by
   * index.
   */
  private final bx<IconLayer> textCache = new bn<>((byte) 0);

  /**
   * Built Tag objects keyed by the label operator's tagSetRef, so operators that point at the same
   * tag set share a single Tag.
   */
  private final bx<Tag> spriteCache = new bn<>((byte) 0);

  /**
   * Creates a table with no source data: get and getByIndex return EMPTY_ENTRY, and getBytes
   * returns emptyBytes.
   */
  public StyleEntryTable2() {
    this(null, false);
  }

  /**
   * Only fromProto supplies a non-null table. The compact flag comes from the table metadata and
   * is reused for every entry this table builds.
   */
  private StyleEntryTable2(@f.a.a_2 VertexIndex proto, boolean compact) {
    this.proto = proto;
    this.compact = compact;
    entries.a = null;
  }

  /**
   * Wraps the raw bytes in a VertexIndex, using the metadata's styles. An
   * IndexOutOfBoundsException thrown while decoding is rethrown as an IOException, and Lombok's
   * SneakyThrows lets that checked exception escape even though no throws clause is declared.
   */
  @SneakyThrows
  public static StyleEntryTable fromProto(byte[] bytes, ParseOptions config,
      StyleTableMetadata multiZoomStyleTable) {
    try {
      return new StyleEntryTable2(new VertexIndex(bytes, config, multiZoomStyleTable.styles),
          multiZoomStyleTable.compact);
    } catch (IndexOutOfBoundsException e) {
      throw new IOException("unpackProtoLazily: Error in parsing multiZoomStyleTable", e);
    }
  }

  /**
   * Sets the line style's textures on all strokes, unless one of them already has a texture.
   */
  private static void applyLabelTexts(LineStyle source, StrokeStyle[] sources) {
    // Presence bit 0 matches the primary texture name and bit 1 the secondary one. When neither is
    // set there is nothing to apply, so the strokes keep the textures they were parsed with.
    if (!(source.presence.has(0) || source.presence.has(1))) {
      return;
    }

    // Leave the strokes alone if any of them already has a texture.
    for (int entryIndex = 0, count = sources.length; entryIndex < count; entryIndex++) {
      StrokeStyle style = sources[entryIndex];
      if (!style.textureKey.getName().isEmpty() || !style.secondaryTextureKey.getName().isEmpty()) {
        return;
      }
    }

    // Each stroke gets a non-wrapping key for every bit that is present. For example, with three
    // strokes and only bit 1 set, all three receive the secondary texture and their primary
    // texture keys stay as they were.
    for (int entryIndex = 0, count = sources.length; entryIndex < count; entryIndex++) {
      StrokeStyle style = sources[entryIndex];
      if (source.presence.has(0)) {
        style.textureKey =
            TextureKey.create(source.getTextureName(), WrapMode.NO_WRAP);
      }
      if (source.presence.has(1)) {
        style.secondaryTextureKey =
            TextureKey.create(source.getSecondaryTextureName(), WrapMode.NO_WRAP);
      }
    }
  }

  /**
   * Reads a single {@link ZoomStyle} into the encoder's current style.
   */
  private static void readStyleEntry(ZoomStyle proto, AtomicLong idCounter, boolean hasLiveText,
      LabelEncoder encoder) {
    // Writes into the StyleBuilder the encoder currently exposes. The caller must reset the
    // encoder before the first zoom style and write the zoom byte after each call, so that these
    // values are recorded for that zoom level.
    StyleBuilder builder = encoder.currentStyle;
    if (proto.presence.has(0)) { // has "area" operator
      AreaStyle source = proto.getArea();
      encoder.counts[0] = source.drawOrder.value;
      int count = source.strokes.size;

      builder.areaAntialiased = source.antialiased.value != 0;
      if (count <= 0) {
        builder.areaStrokes = Style.EMPTY_STROKES;
      } else {
        // Copy the inline values into the output table
        StrokeStyle[] strokes = new StrokeStyle[count];
        for (int index = 0; index < count; ++index) {
          strokes[index] = StrokeStyle.fromLegacyProto(source.getStroke(index), null);
        }
        builder.areaStrokes = strokes;
      }
      builder.areaOutlined = source.outlined.value != 0;
      ParsedInt pattern = source.color;
      if (pattern.present) {
        builder.areaColors = new int[] {
            pattern.value
        };
      } else {
        builder.areaColors = Style.EMPTY_INTS;
      }
      // The texture name is turned into a non-wrapping key even when the area style has no texture
      // name set.
      builder.areaTexture = TextureKey.create(source.getTextureName(), WrapMode.NO_WRAP);
    }
    if (proto.presence.has(4)) { // has "volume" operator
      VolumeStyle source = proto.getVolume();
      encoder.counts[4] = source.drawOrder.value;
      builder.volumeEnabled = source.enabled.value != 0;
      ParsedInt pattern = source.color;
      if (pattern.present) {
        builder.volumeColors = new int[] {
            pattern.value
        };
      } else {
        builder.volumeColors = Style.EMPTY_INTS;
      }
      ParsedInt material = source.faceColor;
      // The face color becomes a single stroke whose width is patternDensity divided by 8. A
      // density of 16, for example, gives a width of 2.0.
      if (material.present) {
        builder.volumeStrokes = new StrokeStyle[] {
            new StrokeStyle(
                material.value,
                source.patternDensity.value / 8.0f,
                new int[0], 0.0f)
        };
      }
    }
    if (proto.presence.has(2)) { // has "line" operator
      LineStyle source = proto.getLine();
      encoder.counts[2] = source.drawOrder.value;

      ParsedInt outlineWidth = source.outlineWidth;
      if (outlineWidth.present) {
        // The stored int holds the raw IEEE bits of a float, so it is reinterpreted rather than
        // converted. When the value is absent, 0.375 is used, and the line width below has the
        // same default.
        builder.outlineWidth = Float.intBitsToFloat(outlineWidth.value);
      } else {
        builder.outlineWidth = 0.375f;
      }
      ParsedInt lineWidth = source.width;
      if (lineWidth.present) {
        builder.lineWidth = Float.intBitsToFloat(lineWidth.value);
      } else {
        builder.lineWidth = 0.375f;
      }

      int count = source.strokes.size;

      // A suppressed line or one with no strokes gets the shared empty array. In that case
      // lineLayer is not assigned.
      if (source.suppressed.value != 0 || count <= 0) {
        builder.lineStrokes = Style.EMPTY_STROKES;
      } else {
        builder.lineLayer = source.layer.value;
        // Copy the inline values into the output table
        StrokeStyle[] strokes = new StrokeStyle[count];
        for (int index = 0; index < count; ++index) {
          strokes[index] = StrokeStyle.fromLegacyProto(source.getStroke(index), null);
        }
        // Texture names on the line operator are applied only after all of its strokes have been
        // parsed, because applyLabelTexts must see every stroke to decide whether any already
        // carries a texture.
        applyLabelTexts(source, strokes);
        builder.lineStrokes = strokes;
      }
    }
    if (proto.presence.has(1)) { // has "label" operator
      LabelOperator source = proto.getLabel();

      if (source.suppressed.value == 0) {
        encoder.counts[1] = source.drawOrder.value;
        builder.textStyle = TextStyle.fromProto(source);
        Icon iconStyle = null;
        // Presence bit 1 of the label operator marks an embedded label style. When it is absent,
        // labelStyle is cleared explicitly.
        if (source.presence.has(1)) { // if labelstyle present assemble it
          builder.labelStyle = LabelStyle2.fromLegacyProto(source.getLabelStyle());
          if (source.getLabelStyle().iconLayers.size > 0) {
            iconStyle = Icon.fromLayerProtos(
                new LabelStyleIconSource(source.getLabelStyle()));
          }
        } else {
          builder.labelStyle = null;
        }
        // Icon layers on the operator itself are checked after those on the label style and
        // replace them. If both have layers, the operator's icon wins.
        if (source.iconLayers.size > 0) {
          iconStyle = Icon.fromLayerProtos(new LabelOperatorIconSource(source));
        }
        builder.icon = iconStyle;

        ParsedInt minPadding = source.minPadding;
        if (minPadding.present) {
          // Padding is stored in eighths. A stored value of 12, for example, becomes 1.5.
          builder.minPadding = minPadding.value / 8.0f;
        }

        ParsedInt anchorStyle = source.anchorStyle;
        if (anchorStyle.present) {
          builder.anchor = CalloutStyleProto.forNumber(anchorStyle.value);
        }

        ParsedInt verticalWeight = source.verticalWeight;
        if (verticalWeight.present) {
          builder.verticalWeight = verticalWeight.value;
        }

        // A Tag is assembled from the embedded tag set's ids, in order, one id per loop pass, and
        // then assigned to builder.tags.
        if (source.presence.has(2)) {
          TagBuilder tags =
              (TagBuilder) Tag.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
          for (int i = 0; i < source.getTagSet().tagIds.size; ++i) {
            int tagId = source.getTagSet().tagIds.values[i];
            tags.G();
            Tag instance = (Tag) tags.b_3;
            if (!instance.tagIds.a()) {
              instance.tagIds = com.google.ag.bk.a(instance.tagIds);
            }
            instance.tagIds.d(tagId);
          }
          builder.tags = tags.L();
        }

        ParsedInt rankingOptionsStyleRef = source.projectionBehavior;
        // Numbers that do not map to a known ProjectionBehavior, and the explicit UNKNOWN value,
        // leave the builder's projectionBehavior unchanged.
        if (rankingOptionsStyleRef.present) {
          ProjectionBehavior projectionBehavior =
              ProjectionBehavior.forNumber(rankingOptionsStyleRef.value);
          if (projectionBehavior != null
              && projectionBehavior != ProjectionBehavior.UNKNOWN_PROJECTION_BEHAVIOR) {
            builder.projectionBehavior = projectionBehavior;
          }
        }
      } else {
        // A suppressed label zeroes its draw-order slot and clears text, label style and icon, so
        // no label is produced at this zoom.
        encoder.counts[1] = 0;
        builder.textStyle = null;
        builder.labelStyle = null;
        builder.icon = null;
      }
    }
    if (proto.presence.has(5)) { // has "raster" operator
      RasterStyle source = proto.getRaster();
      builder.rasterDebug = source.debugEnabled.value != 0;
      encoder.counts[5] = source.drawOrder.value;

      int count = source.colorMatrix.size;
      // The matrix is used only when it has exactly 20 entries; any other length clears it. It is
      // read as four rows of five, and the fifth value of each row (indices 4, 9, 14 and 19) is
      // multiplied by 255. A stored 0.5 at index 4, for example, becomes 127.5.
      if (count == 20) {
        builder.colorMatrix = new float[count];
        for (int index = 0; index < count; ++index) {
          builder.colorMatrix[index] = source.colorMatrix.values[index];
          if (index % 5 == 4) {
            builder.colorMatrix[index] *= 255.0f;
          }
        }
        if (source.debugEnabled.value != 0) {
          Arrays.toString(builder.colorMatrix);
        }
      } else {
        builder.colorMatrix = null;
      }
    }
    // Sequence ids come from the table-wide usageCounter. They rise by one for every zoom style
    // read, across all entries and all conditional styles built from this table.
    builder.sequenceId = idCounter.getAndIncrement();
  }

  @Override
  public final void put(long id, StyleEntry styleEntry) {
    // put and the cache read in get both lock on entries, while loadLazily locks on this table, so
    // a cache read never waits for a parse in progress.
    synchronized (entries) {
      entries.a(id, styleEntry);
    }
  }

  @Override
  public final StyleEntry get(long id) {
    StyleEntry styleEntry = null;

    // first get from the local cache
    synchronized (entries) {
      styleEntry = entries.c(id);
    }
    // On a miss, the entry is parsed from the source table. loadLazily caches the result before
    // returning it, unless parsing fails.
    if (styleEntry == null) {
      styleEntry = loadLazily(id);
    }
    return styleEntry;
  }

  @Override
  public final StyleEntry getByIndex(int index) {
    // Stays at -1 when no named style has a matching index, and get(-1) is then called.
    long featureStyleEntryId = -1;
    if (proto == null) {
      return EMPTY_ENTRY;
    }

    // When pointData is present, only its named styles are searched and lineData is ignored, even
    // if it is also set.
    if (proto.pointData != null) {
      for (int i = 0; i < proto.pointData.namedStyles.size; i++) {
        if (index == proto.pointData.getNamedStyle(i).index.value) {
          featureStyleEntryId = proto.pointData.getNamedStyle(i).styleId.value;
          break;
        }
      }
    } else if (proto.lineData != null) {
      for (int i = 0; i < proto.lineData.namedStyles.size; i++) {
        if (index == proto.lineData.getNamedStyle(i).index.value) {
          featureStyleEntryId = proto.lineData.getNamedStyle(i).styleId.value;
          break;
        }
      }
    }
    return get(featureStyleEntryId);
  }

  /**
   * Synchronized on this table, so two loads never run at once, and the three index caches are
   * only used under this lock. The returned entry is stored under the requested id, which may
   * differ from the id recorded inside the parsed style.
   */
  private synchronized StyleEntry loadLazily(long id) {
    if (proto == null) {
      return EMPTY_ENTRY;
    }
    if (proto.pointData == null) {
      // A negative index from the cache lookup leads to findIndex. A negative result from
      // findIndex as well means the id is absent, and EMPTY_ENTRY is returned.
      int styleIndex = proto.cache.c(id);
      if (styleIndex < 0) {
        styleIndex = proto.findIndex(id);
      }
      MultiZoomStyle multiZoomStyle = null;
      if (styleIndex >= 0) {
        MultiZoomStyleTable lineData = proto.lineData;
        if (lineData == null) {
          throw new NullPointerException();
        }
        multiZoomStyle = lineData.getMultiZoomStyle(styleIndex);
      }
      if (multiZoomStyle == null) {
        return EMPTY_ENTRY;
      }
      try {
        // A fresh encoder is created for each load. It is reset before each group of zoom styles,
        // so the main entry and every conditional entry are built in turn with the same encoder.
        LabelEncoder encoder = new LabelEncoder(compact);
        StyleEntry entry = null;
        AtomicLong sequenceCounter = proto.usageCounter;
        int ruleCount = multiZoomStyle.zoomStyles.size;
        // A style with no zoom styles gets an entry with null style and zoom arrays. Its
        // conditional styles are not read.
        if (ruleCount > 0) {
          encoder.reset(ruleCount);
          for (int sourceIndex = 0; sourceIndex < ruleCount; ++sourceIndex) {
            ZoomStyle proto = multiZoomStyle.getZoomStyle(sourceIndex);
            readStyleEntry(proto, sequenceCounter, true, encoder);
            // The zoom byte is written after the builder is filled, which ties the values just
            // read to that zoom level.
            encoder.writeByte(proto.zoom.value);
          }
          entry = encoder.build(multiZoomStyle.id.value);

          // The main entry must be built before the encoder is reset for the conditional styles.
          // Each conditional style is built once and then stored under every one of its keys, so
          // keys 3 and 7 of one conditional style share a single StyleEntry object.
          int conditionalRules = multiZoomStyle.conditionalStyles.size;
          if (conditionalRules != 0) {
            Map<Integer, StyleEntry> conditionalEntries = new HashMap<>();
            for (int i = 0; i < conditionalRules; i++) {
              ConditionalStyle conditional = multiZoomStyle.getConditionalStyle(i);
              int styles = conditional.zoomStyles.size;
              // Conditional styles with no zoom styles are skipped, so their keys are missing from
              // the map.
              if (styles != 0) {
                encoder.reset(styles);
                for (int index = 0; index < conditional.zoomStyles.size; ++index) {
                  ZoomStyle proto = conditional.getZoomStyle(index);
                  readStyleEntry(proto, sequenceCounter, true, encoder);
                  encoder.writeByte(proto.zoom.value);
                }
                StyleEntry conditionalStyle = encoder.build(multiZoomStyle.id.value);
                for (int id1 = 0; id1 < conditional.keys.size; id1++) {
                  conditionalEntries.put(conditional.keys.values[id1], conditionalStyle);
                }
              }
            }
            entry.conditionalStyles = conditionalEntries;
          }
        } else {
          entry = new StyleEntry(multiZoomStyle.id.value, null, null, encoder.compact);
        }

        // Only a successful parse is cached. A parse that throws returns EMPTY_ENTRY without a
        // put, so a later get for the same id tries to parse it again.
        put(id, entry);
        return entry;
      } catch (IndexOutOfBoundsException e) {
        com.google.android.apps.gmm.shared.util.Logger
            .logMessage("getStyleEntryLazily: Error in parsing MultiZoomStyle with id: %s %s",
                id, e);
        return EMPTY_ENTRY;
      }
    } else {
      // The pointData layout resolves the index the same way, but reads the per-key zoom list from
      // the annotation style table instead of lineData.
      int styleIndex = proto.cache.c(id);
      if (styleIndex < 0) {
        styleIndex = proto.findIndex(id);
      }
      if (styleIndex < 0) {
        return EMPTY_ENTRY;
      }
      try {
        MapStyle mapStyle = proto.pointData;
        LabelEncoder encoder = new LabelEncoder(compact);
        StyleEntry entry = null;
        AtomicLong sequenceCounter = proto.usageCounter;
        // Local copies of the three caches are used throughout the loop. The null checks below
        // allow parsing to proceed without caching when a cache is absent.
        bx<StrokeStyle> ruleCache = this.ruleCache;
        bx<IconLayer> textCache = this.textCache;
        bx<Tag> rankingOptionsCache = this.spriteCache;
        KeyZoom keyZoom = mapStyle.getAnnotationStyleTable(styleIndex);
        int ruleCount = keyZoom.zoomOffsets.size;
        if (ruleCount <= 0) {
          entry = new StyleEntry(keyZoom.keyIdentifier.value, null, null, encoder.compact);
        } else {
          encoder.reset(ruleCount);
          // The builder reference is fetched once, before the loop, and reused for every zoom
          // offset. Each pass writes its values into it and then records the zoom byte.
          StyleBuilder builder = encoder.currentStyle;
          for (int sourceIndex = 0; sourceIndex < ruleCount; ++sourceIndex) {
            CompactZoomStyle zoom = keyZoom.getZoomValue(sourceIndex);
            if (zoom.areaRef.present) {
              AreaStyle source = mapStyle.getAreaStyleTable(zoom.areaRef.value);
              encoder.counts[0] = source.drawOrder.value;
              // The stroke array holds the referenced strokes first and the inline strokes after
              // them. With 2 references and 1 inline stroke, for example, the inline stroke lands
              // at index 2.
              int count = source.strokes.size + source.strokeRefs.size;
  
              builder.areaAntialiased = source.antialiased.value != 0;
              builder.areaBlendMode = source.blendMode.value;
              if (count <= 0) {
                builder.areaStrokes = Style.EMPTY_STROKES;
              } else {
                // Copy the inline values into the output table
                StrokeStyle[] strokes = new StrokeStyle[count];
                for (int index = 0; index < count; ++index) {
                  int inset = source.strokeRefs.values[index];
                  if (ruleCache != null && ruleCache.b(inset)) {
                    strokes[index] = ruleCache.d(inset);
                  } else {
                    strokes[index] = StrokeStyle.fromLegacyProto(
                        mapStyle.getStrokeStyleTable(inset), mapStyle);
                    if (ruleCache != null) {
                      ruleCache.a(inset, strokes[index]);
                    }
                  }
                }
                // Inline strokes start at offset strokeRefs.size, so they follow the referenced
                // strokes in the array.
                for (int index = 0; index < source.strokes.size; ++index) {
                  strokes[source.strokeRefs.size + index] =
                      StrokeStyle.fromLegacyProto(source.getStroke(index), mapStyle);
                }
                builder.areaStrokes = strokes;
              }
              builder.areaOutlined = source.outlined.value != 0;
              ParsedInt stipple = source.color;
              if (stipple.present) {
                builder.areaColors = new int[] {
                    stipple.value
                };
              } else {
                builder.areaColors = Style.EMPTY_INTS;
              }
              String resourceName = source.getTextureName();
              ParsedInt patternAxes = source.textureVariant;
              // The texture name, the optional variant and the map style are passed to
              // StyleValueResolver, and its result becomes the non-wrapping area texture key.
              String pattern2 = StyleValueResolver.resolve(resourceName,
                  patternAxes.present, patternAxes.value, mapStyle);
              builder.areaTexture = TextureKey.create(pattern2, WrapMode.NO_WRAP);
            }
  
            if (zoom.volumeRef.present) {
              VolumeStyle source = mapStyle.getVolumeStyleTable(zoom.volumeRef.value);
              encoder.counts[4] = source.drawOrder.value;
              builder.volumeEnabled = source.enabled.value != 0;
              ParsedInt stipple = source.color;
              if (stipple.present) {
                builder.volumeColors = new int[] {
                    stipple.value
                };
              } else {
                builder.volumeColors = Style.EMPTY_INTS;
              }
              ParsedInt material = source.faceColor;
              if (material.present) {
                builder.volumeStrokes = new StrokeStyle[] {
                    new StrokeStyle(
                        material.value,
                        source.patternDensity.value / 8.0f,
                        new int[0], 0.0f)
                };
              }
            }
  
            if (zoom.lineRef.present) {
              LineStyle source = mapStyle.getLineStyleTable(zoom.lineRef.value);
              encoder.counts[2] = source.drawOrder.value;
              // Line strokes are laid out like area strokes: referenced strokes come first, then
              // inline strokes, and textures are applied after the whole array is filled.
              int count = source.strokes.size + source.strokeRefs.size;
  
              if (source.suppressed.value != 0 || count <= 0) {
                builder.lineStrokes = Style.EMPTY_STROKES;
              } else {
                // Copy the inline values into the output table
                StrokeStyle[] strokes = new StrokeStyle[count];
                for (int index = 0; index < count; ++index) {
                  int inset = source.strokeRefs.values[index];
                  if (ruleCache != null && ruleCache.b(inset)) {
                    strokes[index] = ruleCache.d(inset);
                  } else {
                    strokes[index] = StrokeStyle.fromLegacyProto(
                        mapStyle.getStrokeStyleTable(inset), mapStyle);
                    if (ruleCache != null) {
                      ruleCache.a(inset, strokes[index]);
                    }
                  }
                }
                for (int index = 0; index < source.strokes.size; ++index) {
                  strokes[source.strokeRefs.size + index] = StrokeStyle.fromLegacyProto(
                      source.getStroke(index), mapStyle);
                }
                applyLabelTexts(source, strokes);
                builder.lineStrokes = strokes;
              }
            }
  
            if (zoom.labelRef.present) {
              LabelOperator source = mapStyle.getLabelStyleTable(zoom.labelRef.value);
              if (source.suppressed.value == 0) {
                encoder.counts[1] = source.drawOrder.value;
                builder.textStyle = TextStyle.fromProto(source);
                Icon iconStyle = null;
                if (source.presence.has(1)) { // if labelstyle present assemble it
                  builder.labelStyle = LabelStyle2.fromLegacyProto(source.getLabelStyle());
                  // Icons are built only when the label style has inline layers, referenced layers
                  // or both. Referenced layers go through textCache together with the map style.
                  if (source.getLabelStyle().iconLayers.size > 0
                      || source.getLabelStyle().iconLayerRefs.size > 0) {
                    iconStyle = Icon.fromIndexedProtos(source.getLabelStyle().iconLayerRefs,
                        new LabelStyleIconSource(source.getLabelStyle()),
                        textCache, mapStyle);
                  }
                } else {
                  builder.labelStyle = null;
                }
                // As in the inline layout, the operator's own icon layers are read after the label
                // style's and replace its icon.
                if (source.iconLayers.size > 0 || source.iconLayerRefs.size > 0) {
                  iconStyle = Icon.fromIndexedProtos(source.iconLayerRefs,
                      new LabelOperatorIconSource(source), textCache,
                      mapStyle);
                }
                builder.icon = iconStyle;
  
                ParsedInt minPadding = source.minPadding;
                if (minPadding.present) {
                  builder.minPadding = minPadding.value / 8.0f;
                }
  
                ParsedInt anchorStyle = source.anchorStyle;
                if (anchorStyle.present) {
                  builder.anchor = CalloutStyleProto.forNumber(anchorStyle.value);
                }
  
                ParsedInt verticalWeight = source.verticalWeight;
                if (verticalWeight.present) {
                  builder.verticalWeight = verticalWeight.value;
                }
  
                // Shared tag sets are cached by their reference.
                ParsedInt tagSetRef = source.tagSetRef;
                // A tag set reference takes precedence over an embedded tag set, and the embedded
                // one is read only when no reference is present.
                if (tagSetRef.present) {
                  int id1 = tagSetRef.value;
                  if (rankingOptionsCache == null
                      || !rankingOptionsCache.b(id1)) {
                    TagSet rankingOptions = mapStyle.getAnnotationRankingOptionsStyleTable(
                        id1);
                    TagBuilder tags =
                        (TagBuilder) Tag.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                    for (int i = 0; i < rankingOptions.tagIds.size; ++i) {
                      int tagId = rankingOptions.tagIds.values[i];
                      tags.G();
                      Tag instance = (Tag) tags.b_3;
                      if (!instance.tagIds.a()) {
                        instance.tagIds = com.google.ag.bk.a(instance.tagIds);
                      }
                      instance.tagIds.d(tagId);
                    }
                    Tag tag = tags.L();
                    builder.tags = tag;
                    if (rankingOptionsCache != null) {
                      rankingOptionsCache.a(id1, tag);
                    }
                  } else {
                    // This branch is reached only when the cache is non-null, so the Tag stored
                    // for this reference is reused without rereading the tag set.
                    builder.tags = rankingOptionsCache.d(id1);
                  }
                } else if (source.presence.has(2)) {
                  TagBuilder tags =
                      (TagBuilder) Tag.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                  for (int i = 0; i < source.getTagSet().tagIds.size; ++i) {
                    int tagId = source.getTagSet().tagIds.values[i];
                    tags.G();
                    Tag instance = (Tag) tags.b_3;
                    if (!instance.tagIds.a()) {
                      instance.tagIds = com.google.ag.bk.a(instance.tagIds);
                    }
                    instance.tagIds.d(tagId);
                  }
                  builder.tags = tags.L();
                }
  
                ParsedInt rankingOptionsStyleRef = source.projectionBehavior;
                if (rankingOptionsStyleRef.present) {
                  ProjectionBehavior projectionBehavior =
                      ProjectionBehavior.forNumber(rankingOptionsStyleRef.value);
                  if (projectionBehavior != null
                      && projectionBehavior != ProjectionBehavior.UNKNOWN_PROJECTION_BEHAVIOR) {
                    builder.projectionBehavior = projectionBehavior;
                  }
                }
              } else {
                encoder.counts[1] = 0;
                builder.textStyle = null;
                builder.labelStyle = null;
                builder.icon = null;
              }
            }
  
            if (zoom.rasterRef.present) {
              RasterStyle source = mapStyle.getRasterStyleTable(zoom.rasterRef.value);
              builder.rasterDebug = source.debugEnabled.value != 0;
              encoder.counts[5] = source.drawOrder.value;
              int count = source.colorMatrix.size;
              if (count == 20) {
                builder.colorMatrix = new float[count];
                for (int index = 0; index < count; ++index) {
                  builder.colorMatrix[index] = source.colorMatrix.values[index];
                  if (index % 5 == 4) {
                    builder.colorMatrix[index] *= 255.0f;
                  }
                }
                if (source.debugEnabled.value != 0) {
                  Arrays.toString(builder.colorMatrix);
                }
              } else {
                builder.colorMatrix = null;
              }
            }
            // Each zoom offset takes the next sequence id before its zoom byte is written, just as
            // readStyleEntry does in the inline layout.
            builder.sequenceId = sequenceCounter.getAndIncrement();
            encoder.writeByte(zoom.zoom.value);
          }
          // The built entry carries the annotation style's key identifier as its id, while put
          // below stores it under the requested id.
          entry = encoder.build(keyZoom.keyIdentifier.value);
        }
  
        put(id, entry);
        return entry;
      } catch (IndexOutOfBoundsException e) {
        com.google.android.apps.gmm.shared.util.Logger
            .logMessage("getStyleEntryLazily: Error in parsing CompactMultiZoomStyle "
                + "with id: %s %s", id, e);
        return EMPTY_ENTRY;
      }
    }
  }

  @Override
  public final int size() {
    return entries.size();
  }

  @Override
  final bo<StyleEntry> valueView() {
    bc<StyleEntry> map = entries;
    // The value view is created on first use and stored on the map, so later calls return the same
    // view object.
    if (map.c == null) {
      map.c = new bj(map);
    }
    return map.c;
  }

  /**
   * Gets a string representation of the table for debugging.
   * 
   * @return String representation.
   */
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("StyleEntryTable {\n");
    // Every cached entry is appended in turn inside braces. Entries that have not been loaded yet
    // do not appear.
    for (Iterator<StyleEntry> i = ((cx) entries.values()).a(); i.hasNext();) {
      sb.append(i.next());
    }
    sb.append("}\n");
    return sb.toString();
  }

  @Override
  public final byte[] getBytes() {
    if (proto != null) {
      // Returns the encoded bytes held by the source table. A table built without source data
      // returns the inherited emptyBytes.
      return proto.encoded;
    }
    return emptyBytes;
  }
}
