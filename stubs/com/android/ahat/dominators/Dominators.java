// Stand-in for the heap tool's Dominators: finds the immediate dominator of every node reachable from a root, and
// tells the graph through setDominator.
package com.android.ahat.dominators;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

public class Dominators<Node> {
  private final Graph<Node> graph;

  /** The graph, with a place on each node for the computation's own state. */
  public interface Graph<Node> {
    void setDominatorsComputationState(Node node, Object state);

    Object getDominatorsComputationState(Node node);

    Iterable<? extends Node> getReferencesForDominators(Node node);

    void setDominator(Node node, Node dominator);
  }

  public Dominators(Graph<Node> graph) {
    this.graph = graph;
  }

  /** The state kept on each node: its place in reverse postorder, its predecessors and its dominator. */
  private static final class State<Node> {
    final Node node;
    int order = -1;
    final List<State<Node>> predecessors = new ArrayList<>();
    State<Node> dominator;

    State(Node node) {
      this.node = node;
    }
  }

  @SuppressWarnings("unchecked")
  private State<Node> state(Node node) {
    Object s = graph.getDominatorsComputationState(node);
    if (s == null) {
      s = new State<Node>(node);
      graph.setDominatorsComputationState(node, s);
    }
    return (State<Node>) s;
  }

  public void computeDominators(Node root) {
    // Depth-first postorder without recursion, recording predecessors on the way.
    List<State<Node>> postorder = new ArrayList<>();
    State<Node> rootState = state(root);
    rootState.order = 0;
    Deque<Object[]> stack = new ArrayDeque<>();
    stack.push(new Object[] {rootState, graph.getReferencesForDominators(root).iterator()});
    while (!stack.isEmpty()) {
      Object[] top = stack.peek();
      Iterator<? extends Node> children = (Iterator<? extends Node>) top[1];
      if (children.hasNext()) {
        Node child = children.next();
        if (child == null) {
          continue;
        }
        State<Node> childState = state(child);
        childState.predecessors.add((State<Node>) top[0]);
        if (childState.order == -1) {
          childState.order = 0;
          stack.push(new Object[] {childState, graph.getReferencesForDominators(child).iterator()});
        }
      } else {
        stack.pop();
        postorder.add((State<Node>) top[0]);
      }
    }
    int n = postorder.size();
    for (int i = 0; i < n; i++) {
      postorder.get(i).order = i;
    }
    // Iterate to a fixed point in reverse postorder (Cooper, Harvey and Kennedy).
    rootState.dominator = rootState;
    boolean changed = true;
    while (changed) {
      changed = false;
      for (int i = n - 2; i >= 0; i--) {
        State<Node> s = postorder.get(i);
        State<Node> idom = null;
        for (State<Node> p : s.predecessors) {
          if (p.dominator == null) {
            continue;
          }
          idom = idom == null ? p : intersect(p, idom);
        }
        if (idom != null && s.dominator != idom) {
          s.dominator = idom;
          changed = true;
        }
      }
    }
    for (State<Node> s : postorder) {
      if (s != rootState && s.dominator != null) {
        graph.setDominator(s.node, s.dominator.node);
      }
    }
    for (State<Node> s : postorder) {
      graph.setDominatorsComputationState(s.node, null);
    }
  }

  private static <Node> State<Node> intersect(State<Node> a, State<Node> b) {
    while (a != b) {
      while (a.order < b.order) {
        a = a.dominator;
      }
      while (b.order < a.order) {
        b = b.dominator;
      }
    }
    return a;
  }
}
