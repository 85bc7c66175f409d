package com.google.android.apps.gmm.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Nodes drawn one after another, in the comparator's order when there is one, otherwise in the
 * order they were added.
 */
public class RenderBucket extends RenderStage {
  public final ArrayList<RenderNode> nodes = new ArrayList<>();
  @f.a.a_2
  private final Comparator<RenderNode> comparator;
  private boolean sorted = true;
  @f.a.a_2
  private GlState glState;

  public RenderBucket() {
    this(null);
  }

  public RenderBucket(@f.a.a_2 Comparator<RenderNode> comparator) {
    this.comparator = comparator;
  }

  @Override
  public void add(RenderNode node) {
    nodes.add(node);
    sorted = false;
    if (glState != null) {
      node.setState(glState);
    }
  }

  @Override
  public void remove(RenderNode node) {
    nodes.remove(node);
  }

  @Override
  public void refresh(RenderNode node) {
    sorted = false;
  }

  @Override
  public void animate(long timeMillis) {
    for (int i = 0; i < nodes.size(); i++) {
      nodes.get(i).setTimestamp(timeMillis);
    }
  }

  @Override
  public void initialize(GlState glState) {
    this.glState = glState;
    for (int i = 0; i < nodes.size(); i++) {
      nodes.get(i).setState(glState);
    }
  }

  @Override
  public void release() {
    glState = null;
    for (int i = 0; i < nodes.size(); i++) {
      nodes.get(i).setVisible(false);
    }
  }

  /** Draws the active nodes in order, each told the node drawn before it and the next one. */
  public void draw(ProjectionCamera camera) {
    if (!sorted && comparator != null) {
      Collections.sort(nodes, comparator);
    }
    sorted = true;
    RenderNode previous = null;
    int size = nodes.size();
    for (int i = 0; i < size; i++) {
      RenderNode node = nodes.get(i);
      if (node.isActive()) {
        node.setNeighbors(previous, i + 1 < size ? nodes.get(i + 1) : null, camera);
        previous = node;
      }
    }
  }
}
