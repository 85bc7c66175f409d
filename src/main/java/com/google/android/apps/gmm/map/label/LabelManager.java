/*
 * Holds the labels to place in three sets chosen by draw-order layer, and owns three LabelLayer2
 * renderables that it enqueues on the renderer. Each layer's hitTest calls placeLabels. Through
 * tryPlaceLabels, that call updates a candidate list carried across calls and places at most one
 * label per call: the visible candidate that ranks highest under LabelCandidate.comparePriority.
 * The adding, removing, clearing and placing methods all synchronize on the manager, so set edits
 * never interleave with placement.
 */
package com.google.android.apps.gmm.map.label;

import android.util.SparseArray;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.api.model.settings.SharingDetails;
import com.google.android.apps.gmm.map.overlay.HitResult;
import com.google.android.apps.gmm.map.overlay.OverlayContext;
import com.google.android.apps.gmm.map.overlay.RenderState;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.gmm.renderer.QueuedCommand;
import com.google.android.apps.gmm.renderer.RenderNode;
import com.google.android.apps.gmm.renderer.RenderingLayers;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.cr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LabelManager {
    private final Map<Label, Object> labelObjects;
    private final Set<Label> labelSet;
    private final Set<Label> secondarySet;
    private final Set<Label> tertiarySet;
    /**
     * Candidates carried from call to call. Each keeps a hit count that rises on visible calls and
     * falls on hidden ones, and an entry is dropped once its count goes below zero.
     */
    private final List<LabelCandidate> pendingEntries;
    private final EventBus config;
    private final f.b.b_2<SharingDetails> viewState;
    private final GlSceneRenderer renderer;
    private final LabelLayer2 firstLayer;
    private final LabelLayer2 secondLayer;
    private final LabelLayer2 thirdLayer;

    /**
     * Layers up to LABELS ordinal plus OFFSET go to labelSet, up to PLACEMARK ordinal plus
     * RenderLayer.ORDINAL_OFFSET go to secondarySet, and the rest go to tertiarySet. A label's layer must not
     * change while it is added, or removeLabel looks in the wrong set.
     */
    private final Set<Label> selectSet(Label label) {
        if (label.getDrawOrder().getLayer() <= RenderingLayers.LABELS.ordinal() + RenderingLayers.OFFSET) {
            return this.labelSet;
        } else if (label.getDrawOrder().getLayer() <= RenderLayer.PLACEMARK.ordinal() + RenderLayer.ORDINAL_OFFSET) {
            return this.secondarySet;
        } else {
            return this.tertiarySet;
        }
    }

    /**
     * Flag 32 marks a label held by the manager; removeLabel and clearLabels clear it. Because the
     * sets are HashSets, adding the same label twice leaves one entry.
     */
    public final synchronized void addLabel(Label label) {
        Set<Label> set;
        label.setFlags(32);
        set = this.selectSet(label);
        set.add(label);
    }

    /**
     * A label missing from the set selectSet picks is left as it is, but flag 32 is still cleared.
     */
    public final synchronized void removeLabel(Label label) {
        Set<Label> set = this.selectSet(label);
        set.remove(label);
        label.clearFlags(32);
    }

    final synchronized boolean placeLabels(OverlayContext overlayContext, int layerId) {
        // The fling flag is true when the value from viewState.a() is not settled. It is passed to
        // every computeVisibility call of this placement.
        boolean placed = this.tryPlaceLabels(overlayContext, !this.viewState.a().isSettled(), layerId);
        this.pendingEntries.size();
        this.labelSet.size();
        this.secondarySet.size();
        this.tertiarySet.size();
        return placed;
    }

    private final synchronized boolean tryPlaceLabels(OverlayContext context, boolean hasFlingEvent, int layerId) {
        LabelCandidate candidate;
        int N;
        WorldPoint labelPoint;

        labelPoint = new WorldPoint();
        // Layer 1 skips this check. Layers 2 and 3 return false early when no label in their own
        // set is visible. Past this point every layer works over candidates from all three sets,
        // not just its own.
        if (layerId != LabelLayers.LAYER_FIRST) {
            Set<Label> checks;
            Iterator<Label> check;
            if (layerId == LabelLayers.LAYER_SECOND) {
                checks = secondarySet;
            } else {
                checks = tertiarySet;
            }
            // nothing to place unless a label of this layer is visible
            boolean anyVisible = false;
            check = checks.iterator();
            while (check.hasNext()) {
                Label candidateLabel = check.next();
                if (HitResult.isHit(candidateLabel.computeVisibility(context, hasFlingEvent, labelPoint))) {
                    anyVisible = true;
                    break;
                }
            }
            if (!anyVisible) {
                return false;
            }
        }

        // examine previously visible intersecting labels
        Iterator<LabelCandidate> winner = this.pendingEntries.iterator();
        while (winner.hasNext()) {
            LabelCandidate candidateEntry = winner.next();
            Label candidateLabel = candidateEntry.label;
            // A candidate whose label has left every set counts as hidden even if it would still
            // be visible, so it decays like any hidden entry.
            if (this.labelSet.contains(candidateLabel) || this.secondarySet.contains(candidateLabel) || this.tertiarySet.contains(candidateLabel)) {
                int visibility = candidateLabel.computeVisibility(context, hasFlingEvent, labelPoint);
                if (HitResult.isHit(visibility)) {
                    candidateEntry.hits++;
                    candidateEntry.visibility = visibility;
                    continue;
                }
            }
            // impose cooldown period
            candidateEntry.hits--;
            // Example: a candidate at 1 that goes hidden drops to 0 and stays with visibility
            // NONE; hidden once more, it reaches -1 and is removed. A winner just reset to 0 is
            // removed after a single hidden call.
            candidateEntry.visibility = HitResult.NONE;
            if (candidateEntry.hits < 0) {
                // remove if expired
                winner.remove();
            }
        }

        // discover new label candidates
        for (Label label : cr.a(this.labelSet, this.secondarySet, this.tertiarySet)) {
            // Labels already among the candidates are matched by reference and skipped. The rest
            // join with hits 1 only if visible now, so their visibility is current for the
            // selection below. This scan costs labels times candidates.
            boolean novel = true;
            N = this.pendingEntries.size();
            int index = 0;
            while (index < N) {
                LabelCandidate candidateEntry = pendingEntries.get(index);
                if (candidateEntry.label == label) {
                    novel = false;
                    break;
                }
                ++index;
            }
            if (!novel) continue;
            int visibility = label.computeVisibility(context, hasFlingEvent, labelPoint);
            if (!HitResult.isHit(visibility)) continue;
            this.pendingEntries.add(new LabelCandidate(label, visibility));
        }

        // highest visible priority wins
        candidate = null;
        // Only candidates visible on this call compete, and the larger result of comparePriority
        // wins. With equal hits and z order, the label with the higher priority wins.
        Iterator<LabelCandidate> candidateIterator = this.pendingEntries.iterator();
        while (candidateIterator.hasNext()) {
            LabelCandidate candidateLabel = candidateIterator.next();
            // skip any that weren't visible this frame
            if (!HitResult.isHit(candidateLabel.visibility)) continue;
            // keep the current choice unless the new one ranks higher
            if (candidate == null || candidate.comparePriority(candidateLabel) < 0) {
                candidate = candidateLabel;
            }
        }
        if (candidate != null) {
            candidate.label.place(context.drawState, candidate.visibility, this.config);
            // Resetting the winner to 0 lets rivals outrank it on the following calls. Example:
            // rivals at 3 and 2 hits; the 3 wins and drops to 0. Next call it is at 1 while the
            // other, still visible, is at 3 and wins.
            candidate.hits = 0;
            return true;
        }

        return false;
    }

    public final synchronized void clearLabels() {
        Iterator remove = cr.a(this.labelSet, this.secondarySet, this.tertiarySet, this.labelObjects.keySet()).iterator();
        while (remove.hasNext()) {
            Label label = (Label) remove.next();
            label.clearFlags(32);
        }
        // Every value must be a RenderNode, or the cast throws. Each is enqueued with false, the
        // reverse of the true the constructor uses for the layers, and the three layers below get
        // false as well.
        Iterator<Object> clearAll = this.labelObjects.values().iterator();
        while (clearAll.hasNext()) {
            RenderNode nodesCollection = (RenderNode) clearAll.next();
            this.renderer.commandQueue.enqueue(new QueuedCommand(nodesCollection, null, false));
        }
        this.labelObjects.clear();
        this.labelSet.clear();
        this.secondarySet.clear();
        this.tertiarySet.clear();
        this.pendingEntries.clear();
        GlSceneRenderer renderer = this.renderer;
        LabelLayer2 nodes = this.firstLayer;
        renderer.commandQueue.enqueue(new QueuedCommand(nodes, null, false));
        nodes = this.secondLayer;
        renderer.commandQueue.enqueue(new QueuedCommand(nodes, null, false));
        nodes = this.thirdLayer;
        renderer.commandQueue.enqueue(new QueuedCommand(nodes, null, false));
    }

    public LabelManager(GlSceneRenderer renderer, EventBus config, Bounded feature, Bounded secondary, Bounded labeling, f.b.b_2<SharingDetails> viewState) {
        new SparseArray<>();
        this.labelObjects = new HashMap<>();
        this.pendingEntries = new ArrayList<>();
        this.renderer = renderer;
        this.config = config;
        this.viewState = viewState;
        this.labelSet = new HashSet<>();
        this.secondarySet = new HashSet<>();
        this.tertiarySet = new HashSet<>();
        // Layer ids 1, 2 and 3 pair with the feature, secondary and labeling bounds. Each layer
        // gets its RenderState before it is enqueued with true.
        this.firstLayer = new LabelLayer2(this, feature, LabelLayers.LAYER_FIRST);
        this.firstLayer.renderState = new RenderState(true, false, this.firstLayer);
        this.secondLayer = new LabelLayer2(this, secondary, LabelLayers.LAYER_SECOND);
        this.secondLayer.renderState = new RenderState(true, false, this.secondLayer);
        this.thirdLayer = new LabelLayer2(this, labeling, LabelLayers.LAYER_THIRD);
        this.thirdLayer.renderState = new RenderState(true, false, this.thirdLayer);
        renderer.commandQueue.enqueue(new QueuedCommand(firstLayer, null, true));
        renderer.commandQueue.enqueue(new QueuedCommand(secondLayer, null, true));
        renderer.commandQueue.enqueue(new QueuedCommand(thirdLayer, null, true));
    }
}
