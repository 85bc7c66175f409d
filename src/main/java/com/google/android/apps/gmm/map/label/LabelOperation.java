package com.google.android.apps.gmm.map.label;

final class LabelOperation {
  /**
   * A label which is associated with this labeling operation.
   */
  public final Label label;

  /**
   * The labeling operation to be applied to {@code label}: 1 to add it, 2 to remove it.
   */
  public final int operation;

  /**
   * Queued by addLabel or removeLabel and applied in order on the next labeling pass.
   */
  public LabelOperation(Label label, int operation) {
    this.label = label;
    this.operation = operation;
  }
}
