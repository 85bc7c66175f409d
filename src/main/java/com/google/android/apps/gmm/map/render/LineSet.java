/*
 * Groups client path lines with compatible style entries into one renderable layer of at most
 * eight distinct entries. addLines accepts a path request only if its new entries fit and match
 * the first held entry. It then wraps the request in a Line using the set's projection and gives
 * that Line to the owner. Construction builds a hidden StyledLayerRenderer keyed by lineId.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.StyleEntry;
import com.google.android.apps.gmm.map.model.geometry.Projection;
import com.google.android.apps.gmm.map.overlay.StyledLayerRenderer;
import com.google.android.apps.gmm.map.render.lines.LineEntry;
import com.google.android.apps.gmm.map.render.lines.LineStyleProvider;
import com.google.android.apps.gmm.map.route.line.client.model.Line;
import com.google.android.apps.gmm.map.shader.StrokeTextureBuilder;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.Camera2;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.RenderState;
import com.google.maps.rendering.PathRequest;
import com.google.maps.rendering.RenderingMode;

import java.util.ArrayList;
import java.util.List;

public final class LineSet {

	@f.a.a_2
	public RenderState renderBuffer;
	public final int lineId;
	public final boolean isLegacyStyle;
	public final float lineWidth;
	public final LineOwner owner;
	private final List<LineEntry> addedLines = new ArrayList<LineEntry>();
	public final List<Line> lines = new ArrayList<Line>();
	public List<StyleEntry[]> lineArrays = new ArrayList<StyleEntry[]>();
	public int lineCount = 0;
	public StrokeTextureBuilder tileData;
	public LineStyleProvider lineStyle;

	/**
	 * Adds the line and its entries; returns false if the new entries would exceed eight in
	 * total or are incompatible with the first entry already held.
	 */
	public boolean addLines(PathRequest pathRequest, List<LineEntry> lineEntries) {
		// Entries already held are dropped, so they neither count toward the cap nor reach the
		// compatibility test; duplicates inside lineEntries itself are all kept.
		List<LineEntry> newLines = new ArrayList<LineEntry>();
		for (LineEntry line : lineEntries) {
			if (!this.addedLines.contains(line)) {
				newLines.add(line);
			}
		}

		if (!newLines.isEmpty()) {
			int currentLineCount = this.addedLines.size();
			// With 6 entries held and 3 new, 3 > 8 - 6 = 2 and the call fails. Compatibility is
			// tested only between the first held entry and the first new one.
			if (newLines.size() > 8 - currentLineCount
					|| !newLines.isEmpty() && !this.addedLines.isEmpty()
					&& !this.addedLines.get(0).
						isCompatible(newLines.get(0), this.isLegacyStyle)) {
				return false;
			}
		}

		// Also reached when every entry was already held, so each accepted call appends a new Line
		// to lines and to the owner.
		this.addedLines.addAll(newLines);
		Line line = new Line(pathRequest, this.projection);
		this.lines.add(line);
		this.owner.addLine(line);

		return true;
	}

	public boolean hasRenderableStroke() {
		if (this.tileData != null && !this.tileData.strokes.isEmpty()) {
			Style style = this.tileData.strokes.get(0).getStyle();
			// Legacy-style sets test the style's layerIndex instead of its priority against the
			// point-sprite bit.
			int priority = this.isLegacyStyle ? style.layerIndex : style.priority;
			return 0 != (priority
							& RenderingMode.STROKE_RENDERING_WITH_POINT_SPRITES.number);
		}
		return false;
	}

	public Camera2 frameRenderer;
	public final StyledLayerRenderer viewContext;

	LineSet(
			LineStyleProvider lineStyle,
			LineOwner owner,
			Projection projection,
			Bounded bounds,
			int lineMode,
			float lineWidth,
			int lineId) {
		// The renderer's camera gets lineId as its last argument, with each of the three long
		// arguments set to Integer.MAX_VALUE.
		this(lineStyle,
				owner,
				projection,
				lineMode,
				lineWidth,
				lineId,

				new StyledLayerRenderer(bounds,
						new Camera2(
								2147483647L,
								2147483647L,
								2147483647L,
								lineId)

						)
		);
	}

	private LineSet(
			LineStyleProvider lineStyle,
			LineOwner owner,
			Projection projection,
			int lineMode,
			float lineWidth,
			int lineId,
			StyledLayerRenderer renderer) {

		this.lineStyle = lineStyle;
		this.owner = owner;
		this.projection = projection;
		this.renderBuffer = null;
		this.isLegacyStyle = lineMode == LineModes.MODE_EXTENDED;
		this.lineWidth = lineWidth;
		this.lineId = lineId;

		this.frameRenderer = renderer.getCamera();

		this.viewContext = renderer;

		// The frame-phase check runs only when the renderer already reports itself initialized.
		if (this.viewContext.initialized) {
			FrameState.checkPhase(FrameState.UPDATE);
		}

		// The layer starts invisible at full opacity, with fixed depthFunc, drawMode and drawFlags
		// values.
		this.viewContext.visible = false;
		StyledLayerRenderer result = this.viewContext;
		result.depthFunc = 519;
		result.drawMode = 1;
		result.drawFlags = 771;
		result.setOpacity(1.0f);
		new StringBuilder(23)
				.append("ClientLines-")
				.append(lineId);

	}

	private final Projection projection;

}
