package com.google.android.apps.gmm.renderer;

/**
 * A GL program: its shader sources and attribute names, and the linked name, which is 0 until
 * linked and again once the context is lost. Programs with uniforms extend this and look their
 * locations up in bindLocations.
 */
public class CompiledProgram {
  public int handle;
  public int mvpMatrixLocation = -1;
  private final String vertexShader;
  private final String fragmentShader;
  private final String[] attributeNames;

  protected CompiledProgram() {
    this(null, null, null);
  }

  CompiledProgram(String vertexShader, String fragmentShader, String[] attributeNames) {
    this.vertexShader = vertexShader;
    this.fragmentShader = fragmentShader;
    this.attributeNames = attributeNames;
  }

  public String getVertexShader() {
    return vertexShader;
  }

  public String getFragmentShader() {
    return fragmentShader;
  }

  /** Bound to locations 0, 1, ... in order. */
  public String[] getAttributeNames() {
    return attributeNames;
  }

  /** Looks up the uniforms of the freshly linked program. */
  protected void bindLocations(GlState glState, int program) {}

  /** Links on first use and again after a lost context. */
  final void link(GlState glState) {
    if (handle == 0) {
      handle = glState.createProgram(getVertexShader(), getFragmentShader(), getAttributeNames());
      bindLocations(glState, handle);
    }
  }
}
