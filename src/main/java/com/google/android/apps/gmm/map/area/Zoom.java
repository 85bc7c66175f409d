/*
 * Builds one batch of lines for a tile. Every entry's polylines are extruded into a mesh, their
 * stroke segments are painted into a small texture the mesh samples, and both are wrapped in an
 * AreaRenderable added to the caller's node list. A layered batch holds patterned commands, and
 * only its first entry is painted, with its dash cycle spread over the rows; otherwise each entry
 * gets one texture row. With no vertices nothing is built, and mesh and texture stay null.
 * canBatch decides beforehand which styles may be batched.
 */
package com.google.android.apps.gmm.map.area;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.opengl.Matrix;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;
import com.google.android.apps.gmm.map.internal.vector.gl.VertexDataBuilder;
import com.google.android.apps.gmm.map.overlay.AreaRenderable;
import com.google.android.apps.gmm.map.focus.OverlayFadeTask;
import com.google.android.apps.gmm.renderer.AtlasMode;
import com.google.android.apps.gmm.renderer.Attachment;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.GlTextureFlags;
import com.google.android.apps.gmm.renderer.LayerKind;
import com.google.android.apps.gmm.renderer.RenderNode;
import com.google.android.apps.gmm.renderer.RenderPass;
import com.google.android.apps.gmm.renderer.RenderState;
import com.google.android.apps.gmm.renderer.ResourceHandle;
import com.google.android.apps.gmm.renderer.TextureData;
import com.google.android.apps.gmm.renderer.Transform;
import com.google.android.apps.gmm.renderer.TransitLayer;
import com.google.android.apps.gmm.renderer.math.Matrix4;

import f.meta.RuntimeMarker;

import java.util.ArrayList;
import java.util.List;

public class Zoom implements AreaSource {
    /**
     * log2 of the texture's row count, rounded up.
     */
    private final int rowBits;
    /**
     * Texture width in pixels, a power of two.
     */
    private final int bitmapWidth;
    private final TileCoord tile;
    private final List<AreaCommand> entries;
    public final boolean layered;
    /**
     * Texture pixels per style width unit: bitmapWidth divided by the padded line width.
     */
    private final float texelScale;
    @RuntimeMarker
    public ResourceHandle mesh;
    @RuntimeMarker
    public Attachment texture;
    /**
     * Shared by all instances and by canBatch; changing it alters the widths of batches built
     * afterwards.
     */
    public static float lineWidthScale = 1.0F;

    Zoom(GeometryUtil geometrize, TileCoord tile,
         AreaContext context, List<AreaCommand> entries, Bounded renderGroup,
         OverlayFadeTask fadeTask, RenderState renderQueue,
         Transform globalState, List<RenderNode> nodes) {
        this.tile = tile;
        this.entries = entries;
        int patternPeriod = this.entries.get(0).getPatternPeriod();
        this.layered = patternPeriod > 1;
        int layerStyleBits;
        float maxExtent;

        if (this.layered) {
            // Two rows per 16 pattern units, rounded up: period 24 gives ceil(1.5)=2, so 4 rows.
            int i = (int) Math.ceil(patternPeriod / 16.0F);
            layerStyleBits = i + i;
            // Entries grouped by RenderQueue share equal segments, so the first one's extent
            // stands for all.
            maxExtent = Math.max(1.0F, this.entries.get(0).getExtent());
        } else {
            layerStyleBits = 0;
            maxExtent = 1.0F;
            for (AreaCommand texify : this.entries) {
                // For entries from RenderQueue each period is 1, so this sum equals the entry
                // count.
                int i = texify.getPatternPeriod();
                maxExtent = Math.max(maxExtent, texify.getExtent());
                layerStyleBits += i;
            }
        }

        // Smallest power-of-two exponent that covers all texture rows.
        int rowBits = 0;
        // E.g. 3 rows give rowBits 2, a 4-row texture; 1 row gives rowBits 0.
        while (1 << rowBits < layerStyleBits) {
            ++rowBits;
        }
        this.rowBits = rowBits;
        float width = (float) Math.ceil(lineWidthScale * maxExtent);
        // Pads the line width by a third: extent 5 at scale 1 gives width 5 and 6.67.
        float bitmapHeight = width * 1.3333334F;
        // Power of two, at least 8, that is not smaller than the padded line width.
        int bitmapWidth = 8;
        // 6.67 truncates to 6, so bitmapWidth stays 8, and texelScale becomes 8/6.67=1.2.
        while (bitmapWidth < (int) bitmapHeight) {
            bitmapWidth += bitmapWidth;
        }
        this.bitmapWidth = bitmapWidth;
        this.texelScale = (float) this.bitmapWidth / bitmapHeight;
        BoundingBox box = tile.computeBox();
        // Scales the tile box width by width/256; half of the result is the extrusion distance
        // handed to addExtrudedPolyline.
        float tileSize = (box.max.x - box.min.x) * width / 256.0F;
        float width1 = tileSize * 0.5F;
        VertexDataBuilder vbuilder = geometrize.getBuilder("line_group", 82, true, tile.maxIndex, 0);

        for (int x = 0; x < this.entries.size(); ++x) {
            BoundingBox index = tile.computeBox();
            AreaCommand model = this.entries.get(x);
            Polyline[] polylines = model.polylines;

            // Stops at the first polyline with fewer than two x,y points.
            for (int y = 0; y < polylines.length && (polylines[y].coords.length >> 1) >= 2; ++y) {
                WorldPoint origin = index.min;
                float xOffset;
                float yOffset;
                if (this.layered) {
                    // Layered lines step along the texture by 2048/period per box width, while
                    // solid lines instead pick their texture row.
                    xOffset = 2048.0F / model.getPatternPeriod() / (index.max.x - index.min.x);
                    yOffset = 0.0F;
                } else {
                    // Centre of row x in texture coordinates: x=1 with rowBits 2 gives 0.375.
                    yOffset = ((float) x + 0.5F) / (float) (1 << this.rowBits);
                    xOffset = 0.0F;
                }

                geometrize.addExtrudedPolyline(polylines[y], width1, origin, xOffset, yOffset, this.layered, vbuilder);
            }
        }

        tile = this.tile;
        // With no vertices, no mesh, texture or renderable is made and nodes is left untouched.
        if (vbuilder.getVertexCount() > 0) {
            ResourceHandle handle = vbuilder.build(4);
            // A freshly built handle must not already be released.
            if (handle.released) {
                throw new IllegalStateException();
            }
            // Marked retained before it is stored in mesh and set on the renderable.
            handle.retained = true;
            mesh = handle;
            List<AreaCommand> entries1 = this.entries;
            int bitmapHeight1 = 1 << this.rowBits;
            float usesMask = this.texelScale;
            boolean downsample = this.layered;
            Bitmap bitmap = Bitmap.createBitmap(this.bitmapWidth, bitmapHeight1, Bitmap.Config.ARGB_8888);
            // Starts fully transparent so that unpainted texels show nothing.
            bitmap.eraseColor(0);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setStrokeWidth(1.0F);
            paint.setAntiAlias(true);
            float centerX = bitmap.getWidth() * 0.5F;
            // A layered texture is drawn from the first entry only; otherwise each entry gets its own row.
            int rows = !downsample ? entries1.size() : 1;
            for (int row = 0; row < rows; ++row) {
                AreaCommand texify4 = entries1.get(row);
                int period = texify4.getPatternPeriod();
                float y5 = row;
                drawEntries(texify4.primary, canvas, paint, centerX, y5, usesMask, period);
                drawEntries(texify4.secondary, canvas, paint, centerX, y5, usesMask, period);
            }

            boolean regularLayer;
            // Transit and indoor line groups get regularLayer false; every other group gets true.
            if (!(renderGroup == TransitLayer.TRANSIT || renderGroup == LayerKind.INDOOR_LINES)) {
                regularLayer = true;
            } else {
                regularLayer = false;
            }

            AreaRenderable renderable = new AreaRenderable(renderGroup, tile, context.tileMatrix, globalState, regularLayer);
            String tileName = String.valueOf(tile);
            int meshId = this.mesh.handleId;
            // Debug label; the built string is not used.
            new StringBuilder(String.valueOf(tileName).length() + 19).append("Line ").append(tileName).append("   ").append(meshId);
            renderable.setMesh(handle);
            TextureData textureData = new TextureData(bitmap, true);
            // Uses linear filtering and no atlas.
            this.texture = new Attachment("line_group", textureData, AtlasMode.NONE, GlTextureFlags.LINEAR);
            renderable.setTexture(0, this.texture);
            if (renderable.attached) {
                FrameState.checkPhase(FrameState.UPDATE);
            }

            renderable.depthTest = false;
            // Faded batches use standard alpha blending (GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA) and
            // are shifted in z by the fade duration. Otherwise the source factor is GL_ONE.
            if (fadeTask != null) {
                renderable.blendSrc = 770;
                renderable.blendDst = 771;
                fadeTask.scheduleFade(renderable);
                float depth = fadeTask.duration;
                Matrix4 matrix = new Matrix4();
                Matrix.setIdentityM(matrix.values, 0);
                matrix.isIdentity = true;
                Matrix.translateM(matrix.values, 0, 0.0F, 0.0F, depth);
                matrix.isIdentity = false;
                renderable.setModelMatrix(matrix);
                // With a fade task, renderQueue must be a RenderPass or this cast throws.
                RenderPass pass = (RenderPass) renderQueue;
                fadeTask.renderables.add(pass);
                fadeTask.renderQueue.schedule(fadeTask);
                fadeTask.renderQueue.requestRender();
            } else {
                renderable.blendSrc = 1;
                renderable.blendDst = 771;
            }

            renderable.setRenderState(renderQueue);
            nodes.add(renderable);
        }

        // Runs on both paths, after any build call.
        vbuilder.recycle();
    }

    /**
     * Paints each segment as a band centred at centerX plus its scaled offset, using its end width
     * and end colour. Dashed segments are laid down the texture from y, each pattern unit covering
     * height/period pixels, alternating fill and gap starting with fill, until the total reaches
     * patternPeriod. A solid segment fills the full height in a patterned texture, or draws a
     * one-pixel-high line in row y when the period is 1.
     */
    private static void drawEntries(ArrayList<LineSegment> lines, Canvas canvas, Paint paint, float centerX, float y, float texelScale, int patternPeriod) {
        // Pixels per 16 pattern units: height 4 and period 24 give 2.667, so a dash of 4 spans
        // 0.667 pixels.
        float yStep = (float) canvas.getHeight() / (float) patternPeriod * 16.0F;

        for (int x = 0; x < lines.size(); ++x) {
            LineSegment line = lines.get(x);
            float offset = line.offset;
            float endWidth = line.endWidth;
            int endColor = line.endColor;
            int[] dashPattern = line.dashPattern;
            float xCenter = centerX + offset * texelScale;
            float lineWidth = endWidth * texelScale;
            float halfWidth = lineWidth * 0.5F;
            paint.setColor(endColor);
            if (dashPattern != null) {
                int yEnd = 0;
                boolean fill = true;
                float yCursor = y;
                // Whole passes are drawn, so the last one may run past patternPeriod.
                while (yEnd < patternPeriod) {
                    // Odd-length patterns are walked twice so that dashes and gaps keep alternating.
                    int dashIndex = 0;
                    for (int acc = dashPattern.length & 1;
                         dashIndex <= acc; ++dashIndex) {
                        for (int dash = 0, len = dashPattern.length; dash < len; ++dash) {
                            int dashLen = dashPattern[dash];
                            float yTmp = yCursor + (float) dashLen / 16.0F * yStep;
                            if (fill) {
                                canvas.drawRect(xCenter - halfWidth, yCursor,
                                        xCenter + halfWidth, yTmp, paint);
                            }
                            fill = !fill;
                            yCursor = yTmp;
                            yEnd += dashLen;
                        }
                    }
                }
            } else if (patternPeriod != 1) {
                // A solid stroke in a patterned texture covers every row.
                canvas.drawRect(xCenter - halfWidth, 0, xCenter + halfWidth, canvas.getHeight(), paint);
            } else {
                // Row centre, matching the yOffset given to this entry's vertices.
                float yLine = y + 0.5F;
                canvas.drawLine(xCenter - halfWidth, yLine,
                        xCenter + halfWidth, yLine, paint);
            }
        }
    }

        @Override
        public final int getVertexCount() {
            // Zero until a mesh is built.
            return this.mesh != null ? this.mesh.vertexCount : 0;
        }

        @Override
        public final int estimateBytes()
        {
            // Fixed per-object cost. Each entry adds 208, each polyline 4 bytes per coordinate
            // plus 160, and each segment 24. E.g. one entry with one 10-coordinate polyline and 2
            // segments totals 1064.
            int totalBytes = 608;
            for (AreaCommand cmd : this.entries) {
                int bytes = 208;
                for (int i = 0; i < cmd.polylines.length; ++i) {
                    bytes += (cmd.polylines[i].coords.length << 2) + 160;
                }
                bytes += cmd.primary.size() * 24;
                bytes += cmd.secondary.size() * 24;
                totalBytes += bytes;
            }
            return totalBytes;
        }

        /**
         * Only index 1 (area strokes) and index 2 (volume strokes) qualify, and only when the
         * matching off flag is clear and at least one stroke exists. Any stroke wider than 1 after
         * lineWidthScale accepts at once. Otherwise the strokes need a nonzero maximum width and
         * at least one dash pattern.
         */
        public static boolean canBatch(Style style, final int index) {
            if (index != 1 && index != 2) {
                return false;
            }

            boolean off = index == 1? style.areaStrokeOff : style.volumeOff;
            com.google.android.apps.gmm.map.internal.style.StrokeStyle[] strokes = index == 1? style.areaStrokes : style.volumeStrokes;

            if (off || strokes.length == 0) {
                return false;
            }

            boolean hasDashes = false;
            float maxWidth = 0.0f;
            for (int i = 0; i < strokes.length; i++) {
                com.google.android.apps.gmm.map.internal.style.StrokeStyle stroke =
                    strokes[i];
                float width = stroke.width;
                if (width * lineWidthScale > 1.0f) {
                    return true;
                }
                if (stroke.dashes != null && stroke.dashes.length > 0) {
                    hasDashes = true;
                }
                maxWidth = Math.max(maxWidth, width);
            }
            if (maxWidth == 0.0f) {
                return false;
            }
            if (!hasDashes) {
                return false;
            }

            return true;
        }
    }
