package com.google.android.apps.gmm.renderer;

/** The uniform names of the extruded-polygon program that ProgramSpec describes. */
public final class PolygonUniformNames {
  public final String tileIndexName = "uViewProjection";
  public final String transformName = "uTransform";
  public final String widthName = "uFade";
  public final String scaleName = "uHeightScale";
  public final String opacityName = "uDepthOffset";
  public final String colorArrayName = "uColors";
  public final String depthName = "uCameraScale";
}
