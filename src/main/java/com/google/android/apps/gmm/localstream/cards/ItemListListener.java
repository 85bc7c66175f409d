package com.google.android.apps.gmm.localstream.cards;

/** Notified when the stream item list changes. */
interface ItemListListener {
  /** Called when the list has changed. */
  void onUpdate();
}
