package com.google.android.apps.gmm.renderer.mesh;

import java.util.ArrayList;

/** The parts of a model; it is drawn only while bit 0 of flags is set. */
public final class PartGroup {
  public int flags;
  public final ArrayList<MeshPart> parts = new ArrayList<>();
}
