package com.google.android.libraries.performance.primes.graph;

/**
 * Stores the accepted pairs in the offset map of a MappedTable.
 */
final class TableIndexer implements IndexPairConsumer {
  private final MappedTable table;

  /**
   * Writes straight into offsetMap; a key already present keeps its first value, and -1 throws.
   */
  @Override
  public void accept(int prevObjId, int nextObjIdx) {
    table.offsetMap.put(prevObjId, nextObjIdx);
  }

  /**
   * Constructs a TableIndexer that writes into the supplied table.
   */
  TableIndexer(MappedTable table) {
    this.table = table;
  }
}
