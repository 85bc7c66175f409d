package com.google.android.apps.gmm.personalplaces.corpus;

import java.util.Arrays;

/**
 * Names one item of a corpus, by a text id or by a number as its kind says. A sync resolves the
 * references it is given unless resolveOnSync is cleared.
 */
public final class ItemReference {
  public final Corpus<?> corpus;
  public final ReferenceKind kind;
  @f.a.a_2 public final String id;
  @f.a.a_2 public final Long index;
  public boolean resolveOnSync = true;

  public ItemReference(
      Corpus<?> corpus, ReferenceKind kind, @f.a.a_2 String id, @f.a.a_2 Long index) {
    this.corpus = corpus;
    this.kind = kind;
    this.id = id;
    this.index = index;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ItemReference)) {
      return false;
    }
    ItemReference that = (ItemReference) other;
    return corpus == that.corpus && kind == that.kind
        && (id == null ? that.id == null : id.equals(that.id))
        && (index == null ? that.index == null : index.equals(that.index));
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {corpus, kind, id, index});
  }
}
