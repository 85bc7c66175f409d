/*
 * Builds and holds StyleEntry objects keyed by long id, each made from style protos whose rules
 * fill a shared StyleBuilder, one rule at a time, through a RecordBuilder. parseAll eagerly parses
 * every proto into a fresh table under ids 0, 1, 2, … in iteration order. parseEntry parses a
 * single proto without advancing the id counter. get checks the stored entries first and otherwise
 * calls loadLazily, which parses one entry from the attached StyleTableSource, caches it with put
 * and falls back to defaultEntry when nothing can be parsed. parseRule and the lazy path decode
 * the same bit-flagged rule sections; the lazy path also resolves indexed, shared resources
 * through three caches.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.internal.vector.gl.TextureKey;
import com.google.android.apps.gmm.map.internal.vector.gl.WrapMode;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.maps.rendering.ab;
import com.google.maps.rendering.av;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.bp;
import com.google.maps.rendering.br;
import com.google.maps.rendering.bt;
import com.google.maps.rendering.cl;
import com.google.maps.rendering.cv;
import com.google.maps.rendering.cx;
import com.google.maps.rendering.da;
import com.google.maps.rendering.dw;
import com.google.maps.rendering.et;
import com.google.maps.rendering.fi;
import com.google.maps.rendering.i_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Reads and writes to entries are serialized on the entries object, while lazy loading is
 * serialized on the table itself.
 */
public class StyleEntryTable {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/map/internal/c/bm");

    /**
     * Returned whenever no entry can be found or parsed: id -1, a single Style.DEFAULT and a
     * one-byte array holding 0.
     */
    private static final StyleEntry defaultEntry = new StyleEntry(-1, new Style[]{Style.DEFAULT}, new byte[]{0});
    public static final byte[] emptyBytes = new byte[0];

    /**
     * Stored StyleEntry objects keyed by long id, filled by put and read by get.
     */
    private final e.a.a.a.e.bc<StyleEntry> entries = new e.a.a.a.e.bc<>((byte) 0);

    /**
     * StrokeStyle objects keyed by an index into the style sheet's shared stroke list, so lazily
     * loaded entries can share strokes.
     */
    private final e.a.a.a.d.bx<StrokeStyle> ruleCache = new e.a.a.a.d.bn<>((byte) 0);

    /**
     * Handed to Icon.fromIndexedStyleProtos when icons are built on the lazy path.
     */
    private final e.a.a.a.d.bx<IconLayer> labelCache = new e.a.a.a.d.bn<>((byte) 0);

    /**
     * Annotation ranking options keyed by an index into the style sheet's b list, used on the lazy
     * path.
     */
    private final e.a.a.a.d.bx<i_2> valueCache = new e.a.a.a.d.bn<>((byte) 0);

    @f.a.a_2
    private final StyleTableSource data = null;

    private StyleEntryTable(@f.a.a_2 final StyleTableSource source) {
        this.entries.a = null;
    }

    public StyleEntryTable() {
        this(null);
    }

    /**
     * Parses every proto up front, so the result never needs a source. Each rule gets a fresh id
     * from a counter that starts at 0.
     */
    public static StyleEntryTable fromProtos(Iterable<cv> iterable) throws IOException {
        return parseAll(iterable);
    }

    private static StyleEntryTable parseAll(Iterable<cv> iterable) throws IOException {
        StyleEntry StyleEntryParseEntry;
        StyleEntryTable table = new StyleEntryTable();
        RecordBuilder builder = new RecordBuilder();
        AtomicLong atomicLong = new AtomicLong(0);
        int id = 0;
        Iterator<cv> it = iterable.iterator();
        while (it.hasNext()) {
            cv routeStep2 = it.next();
            // A proto whose c flag is set is not parsed. It is stored as an empty StyleEntry that
            // carries only its d value.
            if (!routeStep2.c) {
                try {
                    StyleEntryParseEntry = parseEntryInto(routeStep2, builder, atomicLong, true);
                } catch (IndexOutOfBoundsException e) {
                    throw new IOException("unpackProtoFull: Error in parsing multiZoomStyle", e);
                }
            } else {
                StyleEntryParseEntry = null;
            }
            // The key is the proto's position in the iteration and not its d value. For example,
            // the third proto is stored under id 2.
            table.put(id, StyleEntryParseEntry == null ? new StyleEntry(routeStep2.d,
                    null, null) : StyleEntryParseEntry);
            id++;
        }
        return table;
    }

    /**
     * Passes false, so every rule in this entry reads the counter without advancing it, and all of
     * them share one id.
     */
    public static StyleEntry parseEntry(cv routeStep2, AtomicLong atomicLong) {
        return parseEntryInto(routeStep2, new RecordBuilder(), atomicLong, false);
    }

    /**
     * Each rule in the e list is decoded into the builder's state and then appended with its h
     * value, in list order. The entry is built with the proto's d value. Each group in the f list
     * is then built the same way into a separate StyleEntry and stored in labelMap under every key
     * the group lists. The builder is reset before each group, so the groups do not share records.
     */
    private static StyleEntry parseEntryInto(cv routeStep2, RecordBuilder recordBuilder,
                                             AtomicLong atomicLong, boolean z) {
        StyleEntry StyleEntryParseEntryInto;
        int size = routeStep2.e.size();
        // With no rules there is nothing to build, and the entry gets null styles and null bytes.
        // In that case labelMap is not set, even if f is non-empty.
        if (size <= 0) {
            StyleEntryParseEntryInto = new StyleEntry(routeStep2.d, null,
                    null);
        } else {
            recordBuilder.reset(size);
            for (int i = 0; i < size; i++) {
                av stepItem = routeStep2.e.get(i);
                parseRule(stepItem, atomicLong, z, recordBuilder);
                recordBuilder.append(stepItem.h);
            }
            StyleEntryParseEntryInto = recordBuilder.build(routeStep2.d);
            // labelMap is assigned only when the f list is non-empty. A group with no rules is
            // skipped and adds no keys.
            if (routeStep2.f.size() != 0) {
                HashMap hashMap = new HashMap();
                for (int i2 = 0; i2 < routeStep2.f.size(); i2++) {
                    cx stepTypes = routeStep2.f.get(i2);
                    if (stepTypes.b.size() != 0) {
                        recordBuilder.reset(stepTypes.b.size());
                        for (int i3 = 0; i3 < stepTypes.b.size(); i3++) {
                            av stepItem2 = stepTypes.b.get(i3);
                            parseRule(stepItem2, atomicLong, z, recordBuilder);
                            recordBuilder.append(stepItem2.h);
                        }
                        StyleEntry StyleEntryBuild = recordBuilder.build(routeStep2.d);
                        // Every key in the group's c list is decoded through cx.d.a and mapped to
                        // the same built entry, so several keys can share one StyleEntry. A
                        // repeated key keeps the last group that lists it.
                        for (int i4 = 0; i4 < stepTypes.c.size(); i4++) {
                            hashMap.put(Integer.valueOf(cx.d.a(stepTypes.c.c(i4)).q), StyleEntryBuild);
                        }
                    }
                }
                StyleEntryParseEntryInto.labelMap = hashMap;
            }
        }
        return StyleEntryParseEntryInto;
    }

    /**
     * Bit 16 of note.b carries a start-cap texture name in note.g, and bit 64 an end-cap name in
     * note.e. For example, b = 80 sets both caps, while b = 16 sets only the start cap.
     */
    private static void applyStyleResources(cl note, StrokeStyle[] strokeStyleArr) {
        boolean z;
        if ((note.b & 16) == 16) {
            z = true;
        } else
            z = (note.b & 64) == 64;
        if (z) {
            // Cap textures are applied only when no stroke carries one of its own.
            boolean z2 = false;
            for (int i2 = 0; i2 < strokeStyleArr.length; i2++) {
                if (!(strokeStyleArr[i2].startCapMaskTextureKey.getName().isEmpty()
                        && strokeStyleArr[i2].endCapMaskTextureKey.getName().isEmpty())) {
                    z2 = true;
                    break;
                }
            }
            if (!z2) {
                int i = 0;
                while (i < strokeStyleArr.length) {
                    // The same texture key is given to every stroke in the array.
                    if ((note.b & 16) == 16) {
                        strokeStyleArr[i].startCapMaskTextureKey = TextureKey.create(note.g,
                                WrapMode.NO_WRAP);
                    }
                    if ((note.b & 64) == 64) {
                        strokeStyleArr[i].endCapMaskTextureKey = TextureKey.create(
                                note.e, WrapMode.NO_WRAP);
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Decodes each present section of one inline rule into recordBuilder.state, chosen by bits of
     * stepItem.c: 2 area, 32 volume, 8 line, 4 text, 64 raster. A section whose bit is clear
     * leaves the builder's fields as they are. Some sections also record a value in
     * recordBuilder.counters. The id is assigned last, after all sections.
     */
    private static void parseRule(av stepItem, AtomicLong atomicLong,
                                  boolean z, RecordBuilder recordBuilder) {
        StyleBuilder styleBuilder = recordBuilder.state;
        // A missing sub-message falls back to the type's default instance (q.a), so the fields
        // read below are never dereferenced from null.
        if ((stepItem.c & 2) == 2) {
            com.google.maps.g.a.q legDetails = stepItem.b == null ? com.google.maps.g.a.q.a
                    : stepItem.b;
            // The counters slots are fixed per section: 0 area, 1 text, 2 line, 4 volume, 5
            // raster.
            recordBuilder.counters[0] = legDetails.k;
            int size = legDetails.h.size();
            styleBuilder.areaStrokeOff = legDetails.e;
            if (size <= 0) {
                styleBuilder.areaStrokes = Style.EMPTY_STROKES;
            } else {
                StrokeStyle[] strokeStyleArr = new StrokeStyle[size];
                for (int i = 0; i < size; i++) {
                    strokeStyleArr[i] = StrokeStyle.fromProto(legDetails.h.get(i), null);
                }
                styleBuilder.areaStrokes = strokeStyleArr;
            }
            styleBuilder.areaFillOff = legDetails.d;
            // Bit 1 marks a fill colour as present. Without it the fill is the shared empty array
            // rather than a default colour.
            if ((legDetails.b & 1) != 0) {
                styleBuilder.areaFillColors = new int[]{legDetails.c};
            } else {
                styleBuilder.areaFillColors = Style.EMPTY_INTS;
            }
            styleBuilder.areaFillTextureKey = TextureKey.create(legDetails.j, WrapMode.NO_WRAP);
        }
        // Volume section. The fill colour is present only when bit 4 of payload.b is set;
        // otherwise the fill falls back to the empty array.
        if ((stepItem.c & 32) == 32) {
            fi payload;
            payload = stepItem.g == null ? fi.a
                    : stepItem.g;
            recordBuilder.counters[4] = payload.g;
            styleBuilder.volumeOff = payload.f;
            if ((payload.b & 4) == 4) {
                styleBuilder.volumeFillColors = new int[]{payload.c};
            } else {
                styleBuilder.volumeFillColors = Style.EMPTY_INTS;
            }
            // When bit 1 is clear, volumeStrokes is left untouched rather than cleared. The width
            // is stored in eighths, so e = 20 gives a 2.5 wide stroke with no dash pattern.
            if ((payload.b & 1) != 0) {
                styleBuilder.volumeStrokes = new StrokeStyle[]{
                        new StrokeStyle(payload.d, payload.e / 8.0f, new int[0], 0.0f)
                };
            }
        }
        if ((stepItem.c & 8) == 8) {
            cl stepItemNote = stepItem.e == null ? cl.a
                    : stepItem.e;
            recordBuilder.counters[2] = stepItemNote.k;
            // A scale whose bit is absent (256 for min, 512 for max) defaults to 0.375 rather than
            // to 0 or 1.
            if ((stepItemNote.b & 256) != 256) {
                styleBuilder.minScale = 0.375f;
            } else {
                styleBuilder.minScale = stepItemNote.d;
            }
            styleBuilder.maxScale = (stepItemNote.b & 512) == 512 ?
                    stepItemNote.c : 0.375f;
            int size2 = stepItemNote.j.size();
            // The f flag suppresses line strokes even when strokes are listed. priority is written
            // only when strokes are kept.
            if (stepItemNote.f || size2 <= 0) {
                styleBuilder.lineStrokes = Style.EMPTY_STROKES;
            } else {
                styleBuilder.priority = stepItemNote.h;
                StrokeStyle[] strokeStyleArr = new StrokeStyle[size2];
                for (int i2 = 0; i2 < size2; i2++) {
                    strokeStyleArr[i2] = StrokeStyle.fromProto(stepItemNote.j.get(i2
                    ), null);
                }
                applyStyleResources(stepItemNote, strokeStyleArr);
                styleBuilder.lineStrokes = strokeStyleArr;
            }
        }
        if ((stepItem.c & 4) == 4) {
            bp section = stepItem.d == null ? bp.a
                    : stepItem.d;
            // The k flag clears text, text box and icon, and zeroes counter 1, so a rule can
            // explicitly remove labelling.
            if (section.k) {
                recordBuilder.counters[1] = 0;
                styleBuilder.textStyle = null;
                styleBuilder.textBoxStyle = null;
                styleBuilder.icon = null;
            } else {
                recordBuilder.counters[1] = section.r;
                styleBuilder.textStyle = TextStyle.fromTextProto(section);
                Icon iconFromStyleProtos;
                // Bit 8 carries a text box. Icons listed inside the box are used only if the
                // section itself lists none.
                if ((section.f & 8) == 8) {
                    styleBuilder.textBoxStyle = LabelStyle2.fromProto(section.o == null
                            ? et.a : section.o);
                    iconFromStyleProtos = (section.o == null
                            ? et.a : section.o
                    ).m.size() > 0 ?
                            Icon.fromStyleProtos((section.o == null
                                    ? et.a : section.o).m) :
                            null;
                } else {
                    styleBuilder.textBoxStyle = null;
                    iconFromStyleProtos = null;
                }
                // Icons listed directly on the section replace any icon taken from the text box.
                if (section.i.size() > 0) {
                    iconFromStyleProtos = Icon.fromStyleProtos(section.i);
                }
                styleBuilder.icon = iconFromStyleProtos;
                // Offsets and padding are stored in eighths. For example, b = 12 gives an
                // anchorOffsetX of 1.5.
                if ((section.f & 256) == 256) {
                    styleBuilder.anchorOffsetX = ((float) section.b) / 8.0f;
                }
                if ((section.f & 512) == 512) {
                    styleBuilder.anchorOffsetY = ((float) section.c) / 8.0f;
                }
                if ((section.f & 1024) == 1024) {
                    styleBuilder.interGroupPadding = ((float) section.j) / 8.0f;
                }
                if ((section.f & 2048) == 2048) {
                    // A decoded value of 0 is replaced by bt.a. The stored value is one less than
                    // the decoded one, so 1 becomes 0.
                    int forNumber =
                            bt.a(section.n);
                    if (forNumber == 0) {
                        forNumber = bt.a;
                    }
                    if (forNumber == 0) {
                        throw null;
                    }
                    styleBuilder.subtitleAnnotate = forNumber - 1;
                }
                if ((section.f & 4096) == 4096) {
                    i_2 tag;
                    tag = section.e == null ? i_2.a : section.e;
                    styleBuilder.annotationRankingOptions = tag;
                }
                if ((section.f & 32) == 32) {
                    // An unrecognised callout number falls back to CENTER.
                    CalloutStyleProto forNumber2 = CalloutStyleProto.forNumber(section.l);
                    if (forNumber2 == null) {
                        forNumber2 = CalloutStyleProto.CENTER;
                    }
                    styleBuilder.primaryGroupAnchorPoint = forNumber2;
                }
                // An unrecognised number becomes PROJECTION_SCREEN_ALIGNED.
                // UNKNOWN_PROJECTION_BEHAVIOR leaves the builder's current value in place.
                if ((section.f & 64) == 64) {
                    br forNumber3 =
                            br.a(section.m);
                    if (forNumber3 == null) {
                        forNumber3 = br.PROJECTION_SCREEN_ALIGNED;
                    }
                    if (!(forNumber3 == br.UNKNOWN_PROJECTION_BEHAVIOR)) {
                        br forNumber4 =
                                br.a(section.m);
                        if (forNumber4 == null) {
                            forNumber4 = br.PROJECTION_SCREEN_ALIGNED;
                        }
                        styleBuilder.projectionBehavior = forNumber4;
                    }
                }
            }
        }
        // Raster section. The filter is kept only when it has exactly 20 values, in rows of 5. For
        // example, an offset of 0.5 becomes 127.5, and any other count clears the filter.
        if ((stepItem.c & 64) == 64) {
            dw featureFlags = stepItem.f == null ? dw.a
                    : stepItem.f;
            styleBuilder.rasterOff = featureFlags.d;
            recordBuilder.counters[5] = featureFlags.e;
            int size3 = featureFlags.c.size();
            if (size3 == 20) {
                float[] fArr = new float[size3];
                for (int i3 = 0; i3 < size3; i3++) {
                    fArr[i3] = featureFlags.c.c(i3);
                    // The last value of each 5-value row is an offset, scaled to 0..255.
                    if (i3 % 5 == 4) {
                        fArr[i3] = fArr[i3] * 255.0f;
                    }
                }
                styleBuilder.rasterColorFilter = fArr;
                if (featureFlags.d) {
                    Arrays.toString(fArr);
                }
            } else {
                styleBuilder.rasterColorFilter = null;
            }
        }
        // When z is true, each rule takes a fresh id by advancing the shared counter. Otherwise it
        // takes the current value, which leaves the counter unchanged for the next caller.
        if (z) {
            styleBuilder.id = atomicLong.getAndIncrement();
        } else {
            styleBuilder.id = atomicLong.get();
        }
    }

    /**
     * A later put with the same id replaces the earlier entry as far as get is concerned.
     */
    public void put(long j, StyleEntry StyleEntry) {
        synchronized (this.entries) {
            this.entries.a(j, StyleEntry);
        }
    }

    /**
     * Only the lookup holds the entries lock. A miss goes to loadLazily, which locks the table
     * instead, so two threads can race to load the same id and the later put wins.
     */
    public StyleEntry get(long j) {
        StyleEntry StyleEntryC;
        synchronized (this.entries) {
            StyleEntryC = this.entries.c(j);
        }
        return StyleEntryC == null ? loadLazily(j) : StyleEntryC;
    }

    /**
     * Turns a style index into an id by a linear search for the first element whose d equals the
     * index, then takes that element's c. The style sheet is searched if present, otherwise the
     * multi-zoom styles. Without a source it returns defaultEntry directly.
     */
    public StyleEntry getByIndex(int i) {
        long j;
        if (this.data != null) {
            long j2;
            long j3 = (long) i;
            // When no element matches, -1 is passed to get.
            j = -1;
            if (this.data.styleSheet != null) {
                for (int i2 = 0; i2 < this.data.styleSheet.i.size(); i2++) {
                    if (j3 == this.data.styleSheet.i.get(i2).d) {
                        j2 = (long) this.data.styleSheet.i.get(i2).c;
                        j = j2;
                        break;
                    }
                }
            } else if (this.data.multiZoomStyles != null) {
                for (int i3 = 0; i3 < this.data.multiZoomStyles.d.size(); i3++) {
                    if (j3 == this.data.multiZoomStyles.d.get(i3).d) {
                        j2 = (long) this.data.multiZoomStyles.d.get(i3).c;
                        j = j2;
                        break;
                    }
                }
            }
            return get(j);
        }
        return defaultEntry;
    }

    /**
     * Parses one entry from the source on demand and stores it with put, so the next get for that
     * id finds it without parsing. Failures are logged and return defaultEntry without storing it,
     * so a later call tries again. The multi-zoom form reuses parseEntryInto; the style sheet form
     * decodes rules that point by index into the sheet's shared lists.
     */
    private final synchronized StyleEntry loadLazily(long j) {
        StyleEntry StyleEntryB;
        if (this.data != null) {
            if (this.data.styleSheet == null) {
                cv RouteStep22;
                int findFallbackIndex =
                        this.data.index.c(j);
                // A negative index result sends the lookup to the source's findFallbackIndex.
                if (findFallbackIndex < 0) {
                    findFallbackIndex = this.data.findFallbackIndex();
                }
                if (findFallbackIndex >= 0) {
                    da TransitItinerary =
                            this.data.multiZoomStyles;
                    if (TransitItinerary == null) {
                        throw new NullPointerException();
                    }
                    RouteStep22 =
                            TransitItinerary.c.get(findFallbackIndex);
                } else {
                    RouteStep22 = null;
                }
                // No proto for this id gives defaultEntry, and nothing is stored.
                if (RouteStep22 == null) {
                    return defaultEntry;
                }
                try {
                    // Passes true, so every rule takes a fresh id from the source's shared
                    // counter.
                    StyleEntryB = parseEntryInto(RouteStep22, new RecordBuilder(), this.data.counter, true);
                    put(j, StyleEntryB);
                    return StyleEntryB;
                } catch (IndexOutOfBoundsException e) {
                    LogUtil.logFormatted("getStyleEntryLazily: Error in parsing MultiZoomStyle with id %d : %s",
                            Long.valueOf(j), e);
                }
            } else {
                int indMethod =
                        this.data.index.c(j);
                if (indMethod < 0) {
                    indMethod = this.data.findFallbackIndex();
                }
                // No usable index gives defaultEntry, and nothing is stored.
                if (indMethod < 0) {
                    return defaultEntry;
                }
                try {
                    ab MultiModeStyle =
                            this.data.styleSheet;
                    RecordBuilder recordBuilder = new RecordBuilder();
                    AtomicLong atomicLong = this.data.counter;
                    e.a.a.a.d.bx<StrokeStyle> bxVar = this.ruleCache;
                    e.a.a.a.d.bx<IconLayer> bxVar2 = this.labelCache;
                    e.a.a.a.d.bx<i_2> bxVar3 = this.valueCache;
                    com.google.maps.g.a.z SegmentTransitDetails = MultiModeStyle.h.get(indMethod);
                    int size = SegmentTransitDetails.d.size();
                    // An entry with no rules is built with null styles and null bytes, and is
                    // still stored.
                    if (size <= 0) {
                        StyleEntryB = new StyleEntry(SegmentTransitDetails.c, null, null);
                    } else {
                        recordBuilder.reset(size);
                        StyleBuilder styleBuilder = recordBuilder.state;

                        for (int i = 0; i < size; i++) {
                            int i2;
                            com.google.maps.g.a.x StopAndTransferDetails =
                                    SegmentTransitDetails.d.get(i);
                            // Here each section bit selects an index into one of the sheet's
                            // shared lists, rather than an inline message. An index past the end
                            // of its list throws IndexOutOfBoundsException, which is caught below.
                            if ((StopAndTransferDetails.c & 2) == 2) {
                                i2 = StopAndTransferDetails.b;
                                com.google.maps.g.a.q SegmentShape2 = MultiModeStyle.c.get(i2);
                                recordBuilder.counters[0] = SegmentShape2.k;
                                // The array holds the shared strokes listed in g, followed by the
                                // inline strokes in h. For example, 2 shared and 1 inline stroke
                                // give a length of 3, with the inline stroke at index 2.
                                // layerIndex is set only on this path.
                                int strokeCount = SegmentShape2.h.size() + SegmentShape2.g.size();
                                styleBuilder.areaStrokeOff = SegmentShape2.e;
                                styleBuilder.layerIndex = SegmentShape2.f;
                                if (strokeCount <= 0) {
                                    styleBuilder.areaStrokes = Style.EMPTY_STROKES;
                                } else {
                                    StrokeStyle[] strokeStyleArr = new StrokeStyle[strokeCount];
                                    // Shared strokes come first, then the inline ones.
                                    for (i2 = 0; i2 < SegmentShape2.g.size(); i2++) {
                                        int c = SegmentShape2.g.c(i2);
                                        // When ruleCache is non-null and its b test on index c
                                        // passes, the stroke comes from the cache's d. Otherwise
                                        // it is built from the sheet's k list and, if a cache
                                        // exists, passed to the cache's a under c for later rules.
                                        if (bxVar == null || !bxVar.b(c)) {
                                            strokeStyleArr[i2] = StrokeStyle.fromProto(MultiModeStyle.k.get(c), MultiModeStyle);
                                            if (bxVar != null) {
                                                bxVar.a(c, strokeStyleArr[i2]);
                                            }
                                        } else {
                                            strokeStyleArr[i2] = bxVar.d(c);
                                        }
                                    }
                                    for (i2 = 0; i2 < SegmentShape2.h.size(); i2++) {
                                        strokeStyleArr[i2 + SegmentShape2.g.size()] = StrokeStyle.fromProto(SegmentShape2.h.get(i2), MultiModeStyle);
                                    }
                                    styleBuilder.areaStrokes = strokeStyleArr;
                                }
                                styleBuilder.areaFillOff = SegmentShape2.d;
                                if ((SegmentShape2.b & 1) != 0) {
                                    styleBuilder.areaFillColors = new int[]{SegmentShape2.c};
                                } else {
                                    styleBuilder.areaFillColors = Style.EMPTY_INTS;
                                }
                                // The fill texture name is resolved through StyleValueResolver
                                // against the sheet, using bit 32 and the i value, rather than
                                // being used as it stands.
                                styleBuilder.areaFillTextureKey = TextureKey.create(StyleValueResolver.resolve(SegmentShape2.j, (SegmentShape2.b & 32) == 32, SegmentShape2.i, MultiModeStyle), WrapMode.NO_WRAP);
                            }
                            if ((StopAndTransferDetails.c & 32) == 32) {
                                i2 = StopAndTransferDetails.g;
                                fi SegmentShape3 = MultiModeStyle.p.get(i2);
                                recordBuilder.counters[4] = SegmentShape3.g;
                                styleBuilder.volumeOff = SegmentShape3.f;
                                if ((SegmentShape3.b & 4) == 4) {
                                    styleBuilder.volumeFillColors = new int[]{SegmentShape3.c};
                                } else {
                                    styleBuilder.volumeFillColors = Style.EMPTY_INTS;
                                }
                                if ((SegmentShape3.b & 1) != 0) {
                                    styleBuilder.volumeStrokes = new StrokeStyle[]{new StrokeStyle(SegmentShape3.d, ((float) SegmentShape3.e) / 8.0f, new int[0], 0.0f)};
                                }
                            }
                            if ((StopAndTransferDetails.c & 8) == 8) {
                                i2 = StopAndTransferDetails.e;
                                cl StrokeInfo = MultiModeStyle.g.get(i2);
                                recordBuilder.counters[2] = StrokeInfo.k;
                                // Line strokes follow the same shared-then-inline order, from i
                                // and then j, before cap textures are applied.
                                int strokeCount = StrokeInfo.j.size() + StrokeInfo.i.size();
                                if (StrokeInfo.f) {
                                    styleBuilder.lineStrokes = Style.EMPTY_STROKES;
                                } else if (strokeCount <= 0) {
                                    styleBuilder.lineStrokes = Style.EMPTY_STROKES;
                                } else {
                                    StrokeStyle[] strokeStyleArr2 = new StrokeStyle[strokeCount];
                                    for (i2 = 0; i2 < StrokeInfo.i.size(); i2++) {
                                        int c2 = StrokeInfo.i.c(i2);
                                        if (bxVar == null || !bxVar.b(c2)) {
                                            strokeStyleArr2[i2] = StrokeStyle.fromProto(MultiModeStyle.k.get(c2), MultiModeStyle);
                                            if (bxVar != null) {
                                                bxVar.a(c2, strokeStyleArr2[i2]);
                                            }
                                        } else {
                                            strokeStyleArr2[i2] = bxVar.d(c2);
                                        }
                                    }
                                    for (i2 = 0; i2 < StrokeInfo.j.size(); i2++) {
                                        strokeStyleArr2[i2 + StrokeInfo.i.size()] = StrokeStyle.fromProto(StrokeInfo.j.get(i2), MultiModeStyle);
                                    }
                                    applyStyleResources(StrokeInfo, strokeStyleArr2);
                                    styleBuilder.lineStrokes = strokeStyleArr2;
                                }
                            }
                            if ((StopAndTransferDetails.c & 4) == 4) {
                                i2 = StopAndTransferDetails.d;
                                bp section = MultiModeStyle.f.get(i2);
                                if (section.k) {
                                    recordBuilder.counters[1] = 0;
                                    styleBuilder.textStyle = null;
                                    styleBuilder.textBoxStyle = null;
                                    styleBuilder.icon = null;
                                } else {
                                    recordBuilder.counters[1] = section.r;
                                    styleBuilder.textStyle = TextStyle.fromTextProto(section);
                                    Icon iconFromIndexedStyleProtos;
                                    if ((section.f & 8) == 8) {
                                        et textBox = section.o == null ? et.a : section.o;
                                        styleBuilder.textBoxStyle = LabelStyle2.fromProto(textBox);
                                        // Text box icons are built from either of its two lists, l
                                        // or m, with labelCache and the sheet resolving the
                                        // indexed entries.
                                        if (textBox.m.size() > 0 || textBox.l.size() > 0) {
                                            iconFromIndexedStyleProtos = Icon.fromIndexedStyleProtos(textBox.l, textBox.m, bxVar2, MultiModeStyle);
                                        } else {
                                            iconFromIndexedStyleProtos = null;
                                        }
                                    } else {
                                        styleBuilder.textBoxStyle = null;
                                        iconFromIndexedStyleProtos = null;
                                    }
                                    if (section.i.size() > 0 || section.h.size() > 0) {
                                        iconFromIndexedStyleProtos = Icon.fromIndexedStyleProtos(section.h, section.i, bxVar2, MultiModeStyle);
                                    }
                                    styleBuilder.icon = iconFromIndexedStyleProtos;
                                    if ((section.f & 256) == 256) {
                                        styleBuilder.anchorOffsetX = ((float) section.b) / 8.0f;
                                    }
                                    if ((section.f & 512) == 512) {
                                        styleBuilder.anchorOffsetY = ((float) section.c) / 8.0f;
                                    }
                                    if ((section.f & 1024) == 1024) {
                                        styleBuilder.interGroupPadding = ((float) section.j) / 8.0f;
                                    }
                                    if ((section.f & 2048) == 2048) {
                                        i2 = bt.a(section.n);
                                        if (i2 == 0) {
                                            i2 = bt.a;
                                        }
                                        if (i2 == 0) {
                                            throw null;
                                        }
                                        styleBuilder.subtitleAnnotate = i2 - 1;
                                    }
                                    // Bit 8192 takes ranking options by index from the sheet's b
                                    // list, through valueCache as with strokes. Bit 4096 uses the
                                    // inline message instead, and is consulted only when 8192 is
                                    // clear.
                                    if ((section.f & 8192) == 8192) {
                                        i2 = section.d;
                                        if (bxVar3 == null || !bxVar3.b(i2)) {
                                            i_2 tag = MultiModeStyle.b.get(i2);
                                            styleBuilder.annotationRankingOptions = tag;
                                            if (bxVar3 != null) {
                                                bxVar3.a(i2, tag);
                                            }
                                        } else {
                                            styleBuilder.annotationRankingOptions = bxVar3.d(i2);
                                        }
                                    } else if ((section.f & 4096) == 4096) {
                                        styleBuilder.annotationRankingOptions = section.e == null ? i_2.a : section.e;
                                    }
                                    if ((section.f & 32) == 32) {
                                        CalloutStyleProto forNumber = CalloutStyleProto.forNumber(section.l);
                                        if (forNumber == null) {
                                            forNumber = CalloutStyleProto.CENTER;
                                        }
                                        styleBuilder.primaryGroupAnchorPoint = forNumber;
                                    }
                                    if ((section.f & 64) == 64) {
                                        br forNumber2 = br.a(section.m);
                                        if (forNumber2 == null) {
                                            forNumber2 = br.PROJECTION_SCREEN_ALIGNED;
                                        }
                                        if (!(forNumber2 == br.UNKNOWN_PROJECTION_BEHAVIOR)) {
                                            br forNumber3 = br.a(section.m);
                                            if (forNumber3 == null) {
                                                forNumber3 = br.PROJECTION_SCREEN_ALIGNED;
                                            }
                                            styleBuilder.projectionBehavior = forNumber3;
                                        }
                                    }
                                }
                            }

                            if ((StopAndTransferDetails.c & 64) == 64) {
                                i2 = StopAndTransferDetails.f;
                                dw featureFlags = MultiModeStyle.j.get(i2);
                                styleBuilder.rasterOff = featureFlags.d;
                                recordBuilder.counters[5] = featureFlags.e;
                                int filterSize = featureFlags.c.size();
                                if (filterSize == 20) {
                                    float[] fArr = new float[filterSize];
                                    for (i2 = 0; i2 < filterSize; i2++) {
                                        fArr[i2] = featureFlags.c.c(i2);
                                        if (i2 % 5 == 4) {
                                            fArr[i2] = fArr[i2] * 255.0f;
                                        }
                                    }
                                    styleBuilder.rasterColorFilter = fArr;
                                    if (featureFlags.d) {
                                        Arrays.toString(fArr);
                                    }
                                } else {
                                    styleBuilder.rasterColorFilter = null;
                                }
                            }
                            // On this path every rule always advances the source's counter.
                            styleBuilder.id = atomicLong.getAndIncrement();
                            recordBuilder.append(StopAndTransferDetails.h);
                        }
                        // The entry is built with the sheet entry's c value, mirroring the d value
                        // used on the inline path.
                        StyleEntryB = recordBuilder.build(SegmentTransitDetails.c);
                    }
                    put(j, StyleEntryB);
                    return StyleEntryB;
                } catch (IndexOutOfBoundsException e2) {
                    LogUtil.logThrowable(e2);
                }
            }
        }
        // Reached with no source, or after a failed parse has been logged.
        StyleEntryB = defaultEntry;
        return StyleEntryB;
    }

    public int size() {
        return this.entries.size();
    }

    /**
     * The view is created on the first call and kept on the entries object, so later calls return
     * the same instance.
     */
    e.a.a.a.e.bo<StyleEntry> valueView() {
        e.a.a.a.e.bc<StyleEntry> entries = this.entries;
        if (entries.c == null) {
            entries.c = new e.a.a.a.e.bj(entries);
        }
        return entries.c;
    }

    /**
     * Returns the source's raw bytes, or the shared zero-length array when there is no source.
     */
    public byte[] getBytes() {
        return this.data != null ? this.data.rawBytes : emptyBytes;
    }

    @Override
    public String toString() {
        // Each stored entry is appended in iteration order between the header and the closing
        // brace, with no separators added here.
        StringBuilder sbAppend = new StringBuilder("StyleEntryTable {\n");
        Iterator itA = ((e.a.a.a.f.cx) this.entries.values()).a();
        while (itA.hasNext()) {
            sbAppend.append((StyleEntry) itA.next());
        }
        return sbAppend.append("}\n").toString();
    }
}
