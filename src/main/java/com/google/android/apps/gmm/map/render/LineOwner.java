/*
 * Holds the lines of a LineSet on its behalf. LineSet.addLines passes each accepted Line to
 * addLine. The owner supplies a world position and a line width, and builds a render buffer from
 * lines, style-entry arrays, texture data and a projection-center scale.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.internal.style.StyleEntry;
import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;
import com.google.android.apps.gmm.map.internal.vector.gl.VertexDataBuilder;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.route.line.client.model.Line;
import com.google.android.apps.gmm.renderer.ResourceHandle;

import java.util.List;

public interface LineOwner {

	WorldPoint getPosition();

	@f.a.a_2
	ResourceHandle createBuffer(
      List<Line> lines,
      List<StyleEntry[]> compatibles,
      boolean reject,
      float[] maskTextureCoords,
      float[] maskTransforms,
      float[] texTransforms,
      float projectionCenterScale,
      GeometryUtil tileIndexer,
      VertexDataBuilder lineFlags);

	float getLineWidth();

	void addLine(Line line);

}
