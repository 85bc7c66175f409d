// Stand-in for the heap tool's dominators graph under its short name: a(node) and a(node, state) read and
// write the computation's state, b(node) gives the references, b(node, dominator) records the dominator.
package com.android.a.a;

import com.android.ahat.dominators.Dominators;

public interface b_2<Node> extends Dominators.Graph<Node> {
  void a(Node node, Object state);

  Object a(Node node);

  Iterable<? extends Node> b(Node node);

  void b(Node node, Node dominator);

  @Override
  default void setDominatorsComputationState(Node node, Object state) {
    a(node, state);
  }

  @Override
  default Object getDominatorsComputationState(Node node) {
    return a(node);
  }

  @Override
  default Iterable<? extends Node> getReferencesForDominators(Node node) {
    return b(node);
  }

  @Override
  default void setDominator(Node node, Node dominator) {
    b(node, dominator);
  }
}
