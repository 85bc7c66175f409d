/*
 * Bends a text or glyph-image label along a map polyline, both for placement and for drawing.
 * draw() first runs updateMode, which sizes the text for the current label mode, and then
 * updateBounds, which fits an oriented box around the projected path. layoutText() then builds the
 * texture and the per-glyph offsets, and render() projects the path, trims it and places each
 * glyph along a line or cubic before passing it to the renderer. The label, text, width, size and
 * glyph offsets are guarded by the inherited lock, which render only tries to take. Both render
 * and updateBounds shift their cached results instead of recomputing them when the camera has only
 * translated.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera2.CameraMotionTracker;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.TextStyle;
import com.google.android.apps.gmm.map.label.bounds.ItemBounds;
import com.google.android.apps.gmm.map.label.glyph.LabelGlyphData;
import com.google.android.apps.gmm.map.label.glyph.LabelGlyphSource;
import com.google.android.apps.gmm.map.label.layout.LabelMetrics;
import com.google.android.apps.gmm.map.label.mode.LabelMode;
import com.google.android.apps.gmm.map.label.layout.PathSpan;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.path.PolylinePath;
import com.google.android.apps.gmm.map.gesture2.TextLabelPainter;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.CacheEntry;
import com.google.android.apps.gmm.renderer.LabelRenderer;
import com.google.android.apps.gmm.renderer.Texture;
import com.google.android.apps.gmm.shared.util.AppLog;
import com.google.common.a.bf;
import com.google.common.h.c_2;
import com.google.maps.rendering.FeatureProto;

/**
 * Expects configure() before draw(), and draw() before layoutText(), because the texture is built
 * at the text size that updateMode sets.
 */
class PathLabel extends AbstractLabel {
    private static final c_2 LOG = c_2.a("com/google/android/apps/gmm/map/p/r");
    /**
     * cos(60°) = 0.5. projectPath rejects a path when two compared segment directions differ by
     * more than 60 degrees.
     */
    private static final double COS_HALF_ANGLE = Math.cos(Math.PI / 3.0d);
    private Polyline pathShape;
    /**
     * Anchor in world coordinates, copied field by field in configure. Only the default anchor
     * mode reads it, and only while the camera is tilted.
     */
    private final WorldPoint tempPoint;
    /**
     * Index of the projected segment that starts the anchor's segment. Lengths of the segments
     * before it are summed to find the anchor's distance along the path.
     */
    private int segmentIndex;
    /**
     * One-based mode, where 0 makes projectPath throw. 1 anchors the span at the path start, 3 at
     * the path end, and any other value centers it on the anchor.
     */
    private int anchorMode;
    private String text;
    /**
     * Unscaled screen width that updateMode sets, from measureText or from the glyph source. It is
     * scaled by cameraFade at use.
     */
    private float labelWidth;
    private float textSize;
    private float anchorOffset;
    private TextLabelPainter textPaint;
    @f.a.a_2
    private CacheEntry label;
    private boolean mirrored;
    private float screenScale;
    /**
     * Start offset of each glyph followed by the total width, so it has text length plus one
     * entries. With glyph data it has two entries: 0 and the advance.
     */
    private float[] charPositions;
    /**
     * Built lazily by render from the first texture entry. Its glyph positions and directions are
     * overwritten in place on every frame.
     */
    private LabelCurve curve;
    private final ItemBounds boundingBox;
    /**
     * Whether the previous frame reversed the projected path. The left/right test in render uses
     * it as a ±15 px hysteresis band.
     */
    private boolean reversed;
    /**
     * Camera motion sequence at the last full curve layout. getTranslationSince compares against
     * it to decide whether a pure shift is enough.
     */
    private long lastCurveTime;
    private long lastBoundsTime;
    /**
     * Volatile because render writes it under the lock while getScreenY reads it without the lock.
     */
    private volatile float screenY;
    @f.a.a_2
    private LabelGlyphData glyphData;

    /**
     * Allocates the reusable bounding box and anchor point once, since reset keeps both.
     */
    PathLabel() {
        boundingBox = new ItemBounds();
        tempPoint = new WorldPoint();
        screenY = 0.0f;
        anchorMode = AnchorMode.DEFAULT;
        text = "";
        lastBoundsTime = 0l;
        lastCurveTime = 0l;
    }

    @Override
    protected final void reset() {
        lastCurveTime = 0l;
        lastBoundsTime = 0l;
        reversed = false;
        curve = null;
        if (label != null) {
            // Releases the entry back to its cache before the reference is dropped.
            label.release();
            label = null;
        }
        pathShape = null;
        text = "";
        labelWidth = -5.590387E8f;
        textPaint = null;
        textSize = -5.590387E8f;
        screenY = 0f;
        charPositions = null;
        super.reset();
    }



    @Override
    public final ItemBounds getBoundingBox() {
        return boundingBox;
    }


    @Override
    public final float getScreenY() {
        return screenY;
    }

    @Override
    public final void layoutText() {
        lock.acquireUninterruptibly();
        try {
            if (label != null) {
                return;
            }
            if (!text.isEmpty()) {
                Style labelStyle = style;
                if (labelStyle == null) {
                    // The style must have been set by configure. A text label cannot be laid out
                    // without it.
                    throw new NullPointerException();
                }
                label = textPaint.getLabel(text, labelStyle, textSize);
                TextLabelPainter textPainter = textPaint;
                String str = text;
                float size = textSize;
                // getTextWidths fills one slot per character. The extra last slot stays 0 and
                // becomes the total width after the loop.
                float[] positions = new float[(str.length() + 1)];
                textPainter.applyTypeface(labelStyle.textStyle);
                textPainter.fillPaint.setTextSize(size);
                textPainter.fillPaint.getTextWidths(str, positions);
                // Half the halo outline, rounded up to a whole pixel. For example, an outline of 5
                // px gives 2.5, which becomes 3.
                float borderRadius = (int) Math.ceil((double) ((LabelMetrics.outlineWidth(labelStyle) * textPainter.haloWidth) / 2.0f));
                // Turns the glyph widths into the start offset of each glyph.
                float accumulator = borderRadius;
                // Example with widths [10, 12, 0] and borderRadius 2: the loop yields [2, 12, 24].
                // The next lines then give [0, 12, 26], so the first glyph starts at 0 and the
                // last entry includes the halo on both ends.
                for (int i = 0; i < positions.length; i++) {
                    float newWidth = positions[i] + accumulator;
                    positions[i] = accumulator;
                    accumulator = newWidth;
                }
                positions[0] = positions[0] - borderRadius;
                int last = positions.length - 1;
                positions[last] = positions[last] + borderRadius;
                // Only the final entry, the total width, is multiplied by fontScale.
                positions[last] = positions[last] * textPainter.fontScale;
                charPositions = positions;
            } else if (glyphData != null) {
                LabelMode labelMode = mode;
                if (labelMode == null) {
                    throw new NullPointerException();
                } else if (glyphData.update(labelMode)) {
                    label = glyphData.createLabel();
                    // The whole image is treated as a single glyph spanning 0 to advance.
                    charPositions = new float[]{0.0f, glyphData.advance};
                }
            }
        } finally {
            lock.release();
        }
    }

    @Override
    public final boolean render(PlacementContext placementContext, MapCamera camera, LabelRenderer renderer, boolean drawDebug) {
        float zoom = camera.position.zoom;
        if (zoom < minZoom || zoom >= maxZoom) {
            return true;
        }
        if (!lock.tryAcquire()) {
            return false;
        }
        try {
            CacheEntry entry = label;
            if (entry == null) {
                return false;
            }
            Polyline polyline = pathShape;
            WorldPoint worldPoint = placementContext.worldPoint;
            int[] coords = polyline.coords;
            // coords.length / 4 is half the point count, and doubling it gives the x offset of the
            // middle point. For example, 5 points give 10 ints, so middle is 2, index is 4, and
            // the third point is used.
            int middle = coords.length >> 1 >> 1;
            int index = middle + middle;
            worldPoint.x = coords[index];
            worldPoint.y = coords[index + 1];
            worldPoint.z = 0;
            // Under tilt, labels farther than the camera target shrink. For example,
            // targetDistance 100 and distance 200 give a fade of 0.5. The value is capped at 1,
            // and a flat camera always gives 1.
            float cameraFade = Math.min(1.0f, camera.position.tilt != 0.0f ? camera.targetDistance / camera.distanceTo(worldPoint, true) : 1.0f);
            camera.refresh();
            CameraMotionTracker cameraMotionTracker = camera.motionTracker;
            // On success, start holds the translation since lastCurveTime.
            if (cameraMotionTracker.getTranslationSince(lastCurveTime, placementContext.start)) {
                // Reuses the previous glyph layout, shifted by the camera translation.
                LabelCurve labelCurve = curve;
                Vector2 shift = placementContext.start;
                shift.x = -shift.x;
                shift.y = -shift.y;
                for (CurveGlyph glyph : labelCurve.glyphs) {
                    Vector2 position = glyph.position;
                    position.x += shift.x;
                    position.y += shift.y;
                }
            } else {
                PolylinePath polylinePath = placementContext.path;
                if (!projectPath(placementContext, camera, screenScale, cameraFade * labelWidth, cameraFade * textSize, polylinePath)) {
                    // No glyphs are drawn and lastCurveTime is left unchanged, so the next frame
                    // tries a full layout again.
                    return true;
                }
                Vector2 start = placementContext.start;
                Vector2 end = placementContext.end;
                float[] startPoints = polylinePath.coords;
                start.x = startPoints[0];
                start.y = startPoints[1];
                int lastPoint = polylinePath.size - 1;
                float[] endPoints = polylinePath.coords;
                int lastOffset = lastPoint + lastPoint;
                end.x = endPoints[lastOffset];
                end.y = endPoints[lastOffset + 1];
                float deltaX = end.x - start.x;
                // Reverses paths running right to left, with a margin so the text does not flip back and forth.
                if (!mirrored) {
                    // The path is recomputed unreversed from pathShape each frame. A label that is
                    // not reversed flips only when the end is more than 15 px left of the start. A
                    // reversed one flips back only once deltaX reaches 15. Any deltaX in [-15, 15)
                    // keeps the previous choice.
                    if (reversed ? deltaX < 15.0f : deltaX < -15.0f) {
                        // Swaps points pairwise from both ends in place, and with an odd count the
                        // middle point stays put. Cached segment lengths no longer match
                        // afterwards, hence lengthsValid is cleared.
                        for (int k = 0; k < polylinePath.size / 2; k++) {
                            int front = k + k;
                            int backPoint = polylinePath.size - k - 1;
                            int back = backPoint + backPoint;
                            float[] values = polylinePath.coords;
                            float frontX = values[front];
                            float frontY = values[front + 1];
                            values[front] = values[back];
                            values[front + 1] = values[back + 1];
                            values[back] = frontX;
                            values[back + 1] = frontY;
                        }
                        polylinePath.lengthsValid = false;
                        reversed = true;
                    } else {
                        reversed = false;
                    }
                } else {
                    reversed = false;
                }
                if (curve == null) {
                    curve = LabelCurve.create(entry.width, entry.height, charPositions, entry.textureBounds);
                }
                LabelCurve labelCurve = curve;
                float[] positions = charPositions;
                float entryScale = entry.scale;
                int count = polylinePath.size;
                // With more than two points, a cubic is fitted through four path samples covering
                // the text, centered on the path. For example, path length 200 and textLength 120
                // give margin 40, so with positions[0] = 0 the samples fall at fractions 0.2, 0.4,
                // 0.6 and 0.8.
                if (count != 2) {
                    int lastChar = positions.length - 1;
                    float pathLength;
                    if (count >= 2) {
                        polylinePath.computeLengths();
                        pathLength = polylinePath.lengths[polylinePath.size - 1];
                    } else {
                        pathLength = 0.0f;
                    }
                    float textLength = positions[lastChar] * entryScale * cameraFade;
                    float margin = (pathLength - textLength) * 0.5f;
                    float inverseLength = 1.0f / pathLength;
                    // The sample and control vectors come from shared scratch arrays obtained with
                    // get(), so nothing is allocated per frame.
                    Vector2[] samples = LabelCurve.SAMPLES.get();
                    polylinePath.pointAt((positions[0] * entryScale * cameraFade + margin) * inverseLength, samples[0]);
                    polylinePath.pointAt((0.33333334f * textLength + margin) * inverseLength, samples[1]);
                    polylinePath.pointAt((0.6666667f * textLength + margin) * inverseLength, samples[2]);
                    polylinePath.pointAt((margin + textLength) * inverseLength, samples[3]);
                    Vector2[] controls = Vector2.cubicThrough(samples, LabelCurve.CONTROL_POINTS.get());
                    for (int k = 0; k < lastChar; k++) {
                        // The parameter is the glyph's midpoint over the text length. For example,
                        // with positions [0, 12, 26] and scale and fade 1, glyph 0 gets 6/26 ≈
                        // 0.23 and glyph 1 gets 19/26 ≈ 0.73.
                        float t = (positions[k] + positions[k + 1]) * entryScale * cameraFade / (textLength + textLength);
                        // The glyph's position vector is borrowed as scratch for the tangent. It
                        // must be read into dirX/dirY before cubicPoint overwrites it below.
                        Vector2 tangent = Vector2.cubicTangent(controls, t, labelCurve.glyphs[k].position);
                        float tangentX = tangent.x;
                        float tangentY = tangent.y;
                        float tangentLength = (float) Math.hypot(tangentX, tangentY);
                        CurveGlyph glyph = labelCurve.glyphs[k];
                        glyph.dirX = tangentX / tangentLength;
                        glyph.dirY = tangentY / tangentLength;
                        Vector2.cubicPoint(controls, t, glyph.position);
                    }
                } else {
                    Vector2[] temps = LabelCurve.CONTROL_POINTS.get();
                    Vector2 first = temps[0];
                    float[] firstValues = polylinePath.coords;
                    first.x = firstValues[0];
                    first.y = firstValues[1];
                    Vector2 second = temps[1];
                    float[] secondValues = polylinePath.coords;
                    second.x = secondValues[2];
                    second.y = secondValues[3];
                    Vector2 direction = Vector2.subtract(second, first, temps[2]);
                    int lastChar = positions.length - 1;
                    float pathLength;
                    if (polylinePath.size >= 2) {
                        polylinePath.computeLengths();
                        pathLength = polylinePath.lengths[polylinePath.size - 1];
                    } else {
                        pathLength = 0.0f;
                    }
                    float margin = (pathLength - positions[lastChar] * entryScale * cameraFade) * 0.5f;
                    for (int k = 0; k < lastChar; k++) {
                        Vector2.interpolate(first, second,
                                (cameraFade * entryScale * (positions[k] + positions[k + 1]) / 2.0f + margin) / pathLength,
                                labelCurve.glyphs[k].position);
                        float directionX = direction.x;
                        float directionY = direction.y;
                        float directionLength = (float) Math.hypot(directionX, directionY);
                        CurveGlyph glyph = labelCurve.glyphs[k];
                        glyph.dirX = directionX / directionLength;
                        glyph.dirY = directionY / directionLength;
                    }
                }
            }
            // Recorded on both paths so the next frame can take the translation shortcut.
            lastCurveTime = cameraMotionTracker.current.sequence;
            LabelCurve drawnCurve = curve;
            float glyphAlpha = alpha;
            Bounded renderBounds = bounds;
            // Quads are sized by entry scale and cameraFade, while the texture rectangle uses the
            // unscaled glyph width and height. Nothing is drawn when the fade is not positive or
            // the texture cannot be bound.
            if (!(cameraFade <= 0.0f)) {
                Texture texture = entry.texture;
                if (renderer.bindTexture(texture != null ? texture.buffer : null, entry.textureKey, renderBounds)) {
                    int glyphCount = drawnCurve.glyphs.length;
                    for (int k = 0; k < glyphCount; k++) {
                        CurveGlyph glyph = drawnCurve.glyphs[k];
                        Vector2 position = glyph.position;
                        float x = position.x;
                        float y = position.y;
                        float dirX = glyph.dirX;
                        float dirY = glyph.dirY;
                        float width = glyph.width;
                        float scale = entry.scale;
                        float height = glyph.height;
                        renderer.addGlyph(x, y, dirX, dirY, width * scale * cameraFade, scale * height * cameraFade,
                                glyph.texU, glyph.texV, width, height, glyphAlpha);
                    }
                }
            }
            CurveGlyph[] glyphs = curve.glyphs;
            // Middle glyph by index. For example, 5 glyphs give index 2.
            CurveGlyph middleGlyph = glyphs[glyphs.length >> 1];
            screenY = middleGlyph != null ? middleGlyph.position.y : 0.0f;
            if (drawDebug) {
                renderDebug(renderer, bounds, debugColor);
            }
            return true;
        } finally {
            lock.release();
        }
    }

    /**
     * Returns false when the new mode yields a zero width, so draw skips placement. When the mode
     * object is unchanged it returns true without measuring again.
     */
    private final boolean updateMode(LabelMode newMode, MapCamera camera) {
        boolean istextureReady = false;
        if (mode != newMode) {
            Style labelStyle = style;
            if (labelStyle == null) {
                throw new NullPointerException();
            }
            TextStyle textStyle = labelStyle.textStyle;
            // Style size times mode scale, clamped to the mode's limits, then converted with
            // pixelScale. For example, size 12 × 1.5 = 18, clamped to [10, 16] gives 16, and × 2
            // gives 32.
            float cameraTextSize = camera.pixelScale * Math.max(newMode.minTextSize, Math.min(newMode.maxTextSize, ((float) (textStyle != null ? textStyle.getSize() : 0)) * newMode.scale));
            // The mode is stored before the lock is taken. Only the measured width, size and
            // texture are updated under it.
            mode = newMode;
            lock.acquireUninterruptibly();
            try {
                if (text.isEmpty()) {
                    LabelGlyphSource labelGlyphSource = glyphData;
                    // If update reports nothing usable, the previous width and size are kept.
                    if (labelGlyphSource != null && labelGlyphSource.update(newMode)) {
                        textSize = labelGlyphSource.height;
                        labelWidth = labelGlyphSource.width;

                    }
                } else {
                    labelWidth = PathLabel.measureText(labelStyle, text, textPaint, cameraTextSize);
                    textSize = cameraTextSize;
                }
                float currentWidth = labelWidth;
                // Drops the texture for the old mode, so the next layoutText builds one at the new
                // size.
                if (label != null) {
                    label.release();
                    label = null;
                }
                if (currentWidth != 0.0f) {
                    istextureReady = true;
                } else {
                    istextureReady = false;
                }
            } finally {
                lock.release();
            }
        } else {
            istextureReady = true;
        }
        return istextureReady;
    }

    /**
     * Returns the string's width at the given size plus the painter's halo width times an outline
     * factor. The factor is the style's halo width when a halo color is set, 0 without one, and
     * 2.8 without a text style. For example, text 80 px, painter halo 1.5 and outline 2 give 83.
     */
    private static float measureText(Style labelStyle, String str, TextLabelPainter textPainter, float size) {
        float outline;
        if (labelStyle.textStyle != null) {
            float haloWidth = labelStyle.textStyle.getHaloWidth();
            if (labelStyle.textStyle.getHaloColor() != 0) {
                outline = haloWidth;
            } else {
                outline = 0.0f;
            }
        } else {
            outline = 2.8f;
        }
        textPainter.applyTypeface(labelStyle.textStyle);
        textPainter.fillPaint.setTextSize(size);
        return textPainter.fillPaint.measureText(str) + (textPainter.haloWidth * outline);
    }

    /**
     * Fits an oriented box around the projected, trimmed path for collision checks. It returns
     * false when projectPath rejects the path.
     */
    private final boolean updateBounds(PlacementContext placementContext, MapCamera camera, boolean drawDebug) {
        Polyline polyline = pathShape;
        WorldPoint worldPoint = placementContext.worldPoint;
        int[] coords = polyline.coords;
        int middle = coords.length >> 1 >> 1;
        int index = middle + middle;
        worldPoint.x = coords[index];
        worldPoint.y = coords[index + 1];
        worldPoint.z = 0;
        float cameraFade = Math.min(1.0f, camera.position.tilt != 0.0f ? camera.targetDistance / camera.distanceTo(worldPoint, true) : 1.0f);
        camera.refresh();
        CameraMotionTracker cameraMotionTracker = camera.motionTracker;
        if (cameraMotionTracker.getTranslationSince(lastBoundsTime, placementContext.start)) {
            ItemBounds itemBounds = boundingBox;
            Vector2 shift = placementContext.start;
            shift.x = -shift.x;
            shift.y = -shift.y;
            itemBounds.translate(shift);
        } else {
            // Width and size are read together under the lock so they belong to the same mode. The
            // lock is released before the expensive projection.
            lock.acquireUninterruptibly();
            float scaledWidth;
            float currentTextSize;
            try {
                scaledWidth = labelWidth * cameraFade;
                currentTextSize = textSize;
            } catch (Throwable th) {
                lock.release();
                throw th;
            }
            float scaledHeight = currentTextSize * cameraFade;
            lock.release();
            PolylinePath polylinePath = placementContext.path;
            if (!projectPath(placementContext, camera, screenScale, scaledWidth, scaledHeight, polylinePath)) {
                return false;
            }
            int size = polylinePath.size;
            Vector2 center = placementContext.start;
            float halfLength;
            float halfHeight;
            // A straight path is boxed around its midpoint, with half its length and half the text
            // height.
            if (size == 2) {
                polylinePath.pointAt(0.5f, center);
                float pathLength;
                if (polylinePath.size >= 2) {
                    polylinePath.computeLengths();
                    pathLength = polylinePath.lengths[polylinePath.size - 1];
                } else {
                    pathLength = 0.0f;
                }
                halfLength = pathLength * 0.5f;
                halfHeight = scaledHeight * 0.5f;
            } else {
                // A bent path uses its chord from first to last point. The center moves halfway
                // toward the middle vertex's perpendicular distance from the chord. For example,
                // with first (0,0), last (100,0) and middle (50,20), the projection is 0.5 and the
                // bend is (0,20) halved to (0,10). The center becomes (50,10), halfLength 50 and
                // halfHeight (10 + height) / 2.
                Vector2 first = placementContext.end;
                Vector2 last = placementContext.scratch;
                Vector2 middlePoint = placementContext.offset;
                float[] firstValues = polylinePath.coords;
                first.x = firstValues[0];
                first.y = firstValues[1];
                int lastIndex = size - 1;
                float[] lastValues = polylinePath.coords;
                int lastOffset = lastIndex + lastIndex;
                last.x = lastValues[lastOffset];
                last.y = lastValues[lastOffset + 1];
                int middleIndex = size / 2;
                float[] middleValues = polylinePath.coords;
                int middleOffset = middleIndex + middleIndex;
                middlePoint.x = middleValues[middleOffset];
                middlePoint.y = middleValues[middleOffset + 1];
                Vector2.interpolate(first, last, 0.5f, center);
                last.x -= first.x;
                last.y -= first.y;
                float chordX = last.x;
                float chordY = last.y;
                float chordLength = (float) Math.sqrt(chordX * chordX + chordY * chordY);
                halfLength = 0.5f * chordLength;
                middlePoint.x -= first.x;
                middlePoint.y -= first.y;
                float middleX = middlePoint.x;
                float lastX = last.x;
                float middleY = middlePoint.y;
                float lastY = last.y;
                float projection = (middleX * lastX + middleY * lastY) / (chordLength * chordLength);
                last.x = lastX * projection;
                last.y = projection * lastY;
                middlePoint.x -= last.x;
                middlePoint.y -= last.y;
                middlePoint.x *= 0.5f;
                middlePoint.y *= 0.5f;
                center.x += middlePoint.x;
                center.y += middlePoint.y;
                float bendX = middlePoint.x;
                float bendY = middlePoint.y;
                halfHeight = ((float) Math.sqrt(bendX * bendX + bendY * bendY) + scaledHeight) * 0.5f;
            }
            int count = polylinePath.size;
            float angle;
            // The box is rotated to the direction from the first to the last projected point.
            if (count >= 2) {
                float[] values = polylinePath.coords;
                float startX = values[0];
                float startY = values[1];
                int endOffset = count + count;
                float endX = values[endOffset - 2];
                angle = (float) Math.atan2(values[endOffset - 1] - startY, endX - startX);
            } else {
                angle = 0.0f;
            }
            boundingBox.set(center.x, center.y, angle, halfLength, halfHeight);
        }
        lastBoundsTime = cameraMotionTracker.current.sequence;
        if (drawDebug) {
            addDebugBounds(boundingBox);
        }
        return true;
    }

    /**
     * Fills polylinePath with screen points of pathShape, each optionally shifted in world space
     * first. It then trims the points to the label span chosen by anchorMode. It returns false
     * when any point cannot be projected or the trimmed path bends too sharply. The start, end,
     * scratch and offset vectors of placementContext are reused as scratch.
     */
    private final boolean projectPath(PlacementContext placementContext, MapCamera camera, float verticalSlop, float scaledWidth, float labelHeight, PolylinePath polylinePath) {
        int length = pathShape.coords.length >> 1;
        polylinePath.size = 0;
        polylinePath.lengthsValid = false;
        polylinePath.coords = PolylinePath.ensureCapacity(length, polylinePath.coords);
        WorldPoint worldPoint = placementContext.worldPoint;
        float[] point = placementContext.screenPoint;
        Vector2 offset = placementContext.offset;
        offset.x = 0.0f;
        offset.y = 0.0f;
        if (verticalSlop != 0.0f) {
            // Computes the shift applied to every path point, from the direction around the middle of the path.
            float pixelScale = camera.pixelScale;
            Polyline polyline = pathShape;
            float totalLength = polyline.length();
            float halfLength = polyline.length() / 2.0f;
            WorldPoint direction;
            // The direction is sampled one pixelScale either side of the middle when the path is
            // long enough. Otherwise the first segment's direction is used.
            if (!(halfLength < pixelScale)) {
                WorldPoint ahead = new WorldPoint();
                WorldPoint behind = new WorldPoint();
                polyline.pointAt((halfLength + pixelScale) / totalLength, ahead);
                polyline.pointAt((halfLength - pixelScale) / totalLength, behind);
                direction = ahead.minus(behind);
            } else {
                direction = new WorldPoint(polyline.coords[2], polyline.coords[3], 0)
                        .minus(new WorldPoint(polyline.coords[0], polyline.coords[1], 0));
            }
            offset.x = direction.x;
            offset.y = direction.y;
            Vector2 normal = Vector2.perpendicular(offset, offset);
            Vector2.normalize(normal, normal);
            // Converts verticalSlop screen pixels into world units using the camera's distance and
            // scales, negated. A mode's scale then multiplies the shift.
            float shift = -verticalSlop * camera.pixelScale * (camera.targetDistance / (camera.projectionScale * camera.worldScale));
            offset.x *= shift;
            offset.y = shift * offset.y;
            LabelMode currentMode = mode;
            if (currentMode != null) {
                float modeScale = currentMode.scale;
                offset.x *= modeScale;
                offset.y = modeScale * offset.y;
            }
        }
        for (int k = 0; k < length; k++) {
            int[] coords = pathShape.coords;
            int j = k + k;
            worldPoint.x = coords[j];
            worldPoint.y = coords[j + 1];
            worldPoint.z = 0;
            if (verticalSlop != 0.0f) {
                // World coordinates are ints, so the shifted point is truncated.
                worldPoint.x = (int) (((float) worldPoint.x) + offset.x);
                worldPoint.y = (int) (((float) worldPoint.y) + offset.y);
            }

            if (!MapProjection.projectToScreen(camera, worldPoint, point)) {
                return false;
            }
            float pointX = point[0];
            float pointY = point[1];
            // Grows the buffer as needed. size and lengthsValid are updated on every append so
            // later length queries recompute.
            polylinePath.coords = PolylinePath.ensureCapacity(polylinePath.size + 1, polylinePath.coords);
            float[] values = polylinePath.coords;
            int count = polylinePath.size;
            int valueIndex = count + count;
            values[valueIndex] = pointX;
            values[valueIndex + 1] = pointY;
            polylinePath.size = count + 1;
            polylinePath.lengthsValid = false;
        }
        // Pads the span by 5%. For example, width 100 becomes 105.
        float paddedWidth = scaledWidth * 1.05f;
        int currentAnchor = anchorMode;
        if (currentAnchor == 0) {
            throw new NullPointerException();
        }
        float from;
        float to;
        // Example for mode 3 with path length 300, offset 10 and paddedWidth 105: to is 290 and
        // from is 185. Mode 1 with offset 10 gives 10 to 115.
        switch (currentAnchor - 1) {
            case 0:
                from = anchorOffset;
                to = from + paddedWidth;
                break;
            case 2: {
                float pathLength;
                if (polylinePath.size >= 2) {
                    polylinePath.computeLengths();
                    pathLength = polylinePath.lengths[polylinePath.size - 1];
                } else {
                    pathLength = 0.0f;
                }
                to = pathLength - anchorOffset;
                from = to - paddedWidth;
                break;
            }
            default: {
                WorldPoint anchor = tempPoint;
                int segment = segmentIndex;
                float anchorDistance;
                // Under tilt, the anchor distance is the summed lengths of the earlier segments
                // plus the straight screen distance from the segment start to the projected
                // anchor. If the anchor fails to project, it warns and uses 0, which centers the
                // span on the path start. A flat camera ignores the anchor and centers the span on
                // the path.
                if (camera.position.tilt > 0.0f) {
                    float segmentsLength = 0.0f;
                    for (int k = 0; k < segment; k++) {
                        segmentsLength += polylinePath.segmentLength(k);
                    }
                    Vector2 segmentStart = placementContext.start;
                    float[] values = polylinePath.coords;
                    int valueIndex = segment + segment;
                    segmentStart.x = values[valueIndex];
                    segmentStart.y = values[valueIndex + 1];
                    float[] result = placementContext.screenPoint;
                    if (!MapProjection.projectToScreen(camera, anchor, result)) {
                        AppLog.warn("computeLengthToAnchor (%d %d %d) had no valid screen proj.", Integer.valueOf(anchor.x), Integer.valueOf(anchor.y), Integer.valueOf(anchor.z));
                        anchorDistance = 0.0f;
                    } else {
                        float dx = result[0] - segmentStart.x;
                        float dy = result[1] - segmentStart.y;
                        anchorDistance = ((float) Math.sqrt((double) ((dy * dy) + (dx * dx)))) + segmentsLength;
                    }
                } else {
                    float pathLength;
                    if (polylinePath.size >= 2) {
                        polylinePath.computeLengths();
                        pathLength = polylinePath.lengths[polylinePath.size - 1];
                    } else {
                        pathLength = 0.0f;
                    }
                    anchorDistance = pathLength * 0.5f;
                }
                from = anchorDistance - (0.5f * paddedWidth);
                to = from + paddedWidth;
                break;
            }
        }
        Vector2 start = placementContext.start;
        Vector2 end = placementContext.end;
        Vector2 scratch = placementContext.scratch;
        // Only a path of at least two points with a non-empty span is trimmed. Otherwise the full
        // projected path is kept.
        if (polylinePath.size >= 2 && !(to <= from)) {
            // Cuts the path down to the part covered by the label.
            int fromIndex = polylinePath.pointAtDistance(from, start);
            int toIndex = polylinePath.pointAtDistance(to, end);
            float[] values = polylinePath.coords;
            int toOffset = toIndex + toIndex;
            scratch.x = values[toOffset];
            scratch.y = values[toOffset + 1];
            // If end lies strictly inside segment toIndex, that segment's start vertex must be
            // kept. If end lands exactly on it, the vertex is dropped because end is appended
            // anyway.
            if (!scratch.equals(end)) {
                toIndex++;
            }
            float[] trimmed = polylinePath.coords;
            trimmed[0] = start.x;
            trimmed[1] = start.y;
            fromIndex++;
            int count = 1;
            // Copies in place from front to back. The target index never exceeds the source index,
            // so no unread point is overwritten. For example, with from in segment 1 and to inside
            // segment 3 of P0..P4, the result is start, P2, P3, end.
            for (; fromIndex < toIndex; fromIndex++) {
                float[] moved = polylinePath.coords;
                int target = count + count;
                int source = fromIndex + fromIndex;
                moved[target] = moved[source];
                moved[target + 1] = moved[source + 1];
                count++;
            }
            int lastOffset = count + count;
            float[] lastValues = polylinePath.coords;
            lastValues[lastOffset] = end.x;
            lastValues[lastOffset + 1] = end.y;
            polylinePath.size = count + 1;
            polylinePath.lengthsValid = false;
        }
        int segments = polylinePath.size - 1;
        if (segments >= 2) {
            // Rejects paths that bend too sharply between segments longer than the label height.
            polylinePath.segmentDirection(0, placementContext.start);
            // Segments shorter than labelHeight are skipped, except the last, which is always
            // compared. Each comparison is against the last compared direction, so short wiggles
            // do not count. For example, (1,0) then (0,1) gives 0 < 0.5 and is rejected, while
            // (1,0) then (1,1) gives about 0.71 ≥ 0.5 and passes.
            for (int k = 1; k < segments; k++) {
                if (!(polylinePath.segmentLength(k) < labelHeight) || k >= segments - 1) {
                    polylinePath.segmentDirection(k, placementContext.end);
                    Vector2 previous = placementContext.start;
                    Vector2 current = placementContext.end;
                    float previousX = previous.x;
                    float currentX = current.x;
                    float previousY = previous.y;
                    float currentY = current.y;
                    if (previousY * currentY + previousX * currentX
                            < Math.sqrt((previousX * previousX + previousY * previousY) * (currentX * currentX + currentY * currentY)) * COS_HALF_ANGLE) {
                        return false;
                    }
                    previous.x = current.x;
                    previous.y = current.y;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean draw(PlacementContext placementContext, LabelMode labelMode, MapCamera camera, boolean drawDebug) {
        return updateMode(labelMode, camera) && updateBounds(placementContext, camera, drawDebug);
    }

    /**
     * Stores the path, text, styling and anchor for a new feature. The anchor is copied by value,
     * and the texture and curve are left to reset() to clear.
     */
    final void configure(FeatureProto featureProto, int visibilityGroup, @f.a.a_2 String textCharData, @f.a.a_2 Style labelStyle, boolean isMirrored, float newScreenScale, int newAnchorMode, float newAnchorOffset, float currentZoomLevel, float styleScale, Polyline polyline, WorldPoint anchorPoint, int newSegmentIndex, Bounded bbox, TextLabelPainter newTextPaint, PathSpan span, @f.a.a_2 LabelGlyphData newGlyphData, @f.a.a_2 ResourceListener iconFetcher) {
        super.configure(featureProto, visibilityGroup, labelStyle, currentZoomLevel, styleScale, featureProto.priority, LabelOptions2.fromProto(featureProto), bbox);
        pathShape = polyline;
        mirrored = isMirrored;
        screenScale = newScreenScale;
        anchorMode = newAnchorMode;
        text = bf.b(textCharData);
        anchorOffset = newAnchorOffset;
        textPaint = newTextPaint;
        tempPoint.x = anchorPoint.x;
        tempPoint.y = anchorPoint.y;
        tempPoint.z = anchorPoint.z;
        segmentIndex = newSegmentIndex;
        glyphData = newGlyphData;
    }
}
