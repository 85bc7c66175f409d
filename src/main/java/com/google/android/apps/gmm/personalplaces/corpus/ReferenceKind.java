package com.google.android.apps.gmm.personalplaces.corpus;

/** How an {@link ItemReference} names its item. */
public enum ReferenceKind {
  /** By the id the server gave the item. */
  SERVER_ID,
  /** By a number the item is indexed under, such as a timestamp. */
  NUMERICAL_INDEX,
  /** By a text the item is indexed under, such as an alias. */
  STRING_INDEX,
  /** By the id of the update that wrote the item. */
  UPDATE_ID
}
