/*
 * Gathers AreaCommands in pending and, on flush, turns them into Zoom batches appended to the
 * caller's list, then empties pending. RenderCommands are first resolved against the style table.
 * Unbatchable ones are skipped, and the rest get segments from their area or volume strokes plus a
 * resolved transform. Patterned commands form runs of consecutive equal keys, one Zoom per run,
 * while all period-1 commands share a single Zoom. Equal keys separated by a different key
 * therefore land in separate batches, so pending order matters.
 */
package com.google.android.apps.gmm.map.area;

import com.google.android.apps.gmm.map.focus.OverlayFadeTask;
import com.google.android.apps.gmm.map.internal.style.RoadPosition;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.StyleBuilder;
import com.google.android.apps.gmm.map.internal.style.StyleEntryTable;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;
import com.google.android.apps.gmm.map.overlay.AreaRenderable;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.RenderNode;
import com.google.android.apps.gmm.renderer.RenderState;

import f.meta.RuntimeMarker;

import java.util.ArrayList;
import java.util.List;

public class RenderQueue {
    public final ArrayList<AreaCommand> pending;
    private final TileCoord tile;
    private final AreaContext context;
    private final GeometryUtil util;

    public RenderQueue(TileCoord tile, AreaContext context, GeometryUtil util) {
        this.pending = new ArrayList();
        this.tile = tile;
        this.context = context;
        this.util = util;
    }

    public final void flush(Bounded renderGroup, OverlayFadeTask fadeTask, RenderState renderQueue, @RuntimeMarker StyleEntryTable styleHeap, List<RenderNode> nodes, List<Zoom> addMe) {
        if (!this.pending.isEmpty()) {
            int pendingSize = this.pending.size();
            List shortLines = new ArrayList();
            ArrayList longLines = new ArrayList();
            PolylineKey key = null;

            for (int i = 0; i < pendingSize; ++i) {
                PolylineKey lastKey;
                AreaCommand command = this.pending.get(i);
                if (command instanceof RenderCommand) {
                    RenderCommand irc = (RenderCommand) command;
                    RoadPosition position = irc.source;
                    // With usesOffset set, the position's own offset picks the style entry;
                    // otherwise offset 0 does.
                    Style style = position.resolveAt(styleHeap, position.usesOffset ? position.offset : 0);
                    int lineIndex = irc.index;

                    // Skipped commands are still dropped by the final clear.
                    if (!Zoom.canBatch(style, lineIndex)) {
                        continue;
                    }

                    int[] zValues = style.zPlanes;
                    // Index 1 rebuilds the style with its area strokes as line strokes, and index
                    // 2 with its volume strokes. Plane 2 copies plane 0 or plane 4 respectively.
                    if (lineIndex == 1) {
                        zValues[2] = zValues[0];
                        StyleBuilder sb = style.toBuilder();
                        sb.lineStrokes = style.areaStrokes;
                        sb.zPlanes = zValues;
                        style = new Style(sb);
                    } else if (lineIndex == 2) {
                        zValues[2] = zValues[4];
                        StyleBuilder sb = style.toBuilder();
                        sb.lineStrokes = style.volumeStrokes;
                        sb.zPlanes = zValues;
                        style = new Style(sb);
                    }

                    // Must run after the swap above so that segments come from the chosen strokes.
                    irc.addSegments(style, irc.source.strokeParams.offset);
                    irc.style3 = AreaRenderable.resolveTransform(irc.source, styleHeap);
                }

                if (command.getPatternPeriod() > 1) {
                    lastKey = new PolylineKey(command);
                    // A key change closes the current run as its own Zoom and starts a new one;
                    // the first patterned command only opens a run.
                    if (key != null && !lastKey.equals(key)) {
                        addMe.add(new Zoom(this.util, this.tile, this.context,
                            longLines, renderGroup, fadeTask, renderQueue,
                            command.getStyle(), nodes));
                        longLines = new ArrayList();
                    }

                    longLines.add(command);
                    key = lastKey;
                } else {
                    shortLines.add(command);
                }
            }

            // All solid commands go into one batch styled by the first one's transform.
            if (!shortLines.isEmpty()) {
                addMe.add(new Zoom(this.util, this.tile,
                    this.context, shortLines, renderGroup, fadeTask, renderQueue,
                    ((AreaCommand) shortLines.get(0)).getStyle(), nodes));
            }

            // Emits the final run, which the loop itself never closes.
            if (!longLines.isEmpty()) {
                addMe.add(new Zoom(this.util, this.tile, this.context,
                    longLines, renderGroup, fadeTask, renderQueue,
                    ((AreaCommand) longLines.get(0)).getStyle(), nodes));
            }

            this.pending.clear();
        }
    }
}
