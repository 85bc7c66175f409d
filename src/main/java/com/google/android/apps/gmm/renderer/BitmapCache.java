package com.google.android.apps.gmm.renderer;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * A texture atlas of bitmaps drawn on the CPU: entries are found by key, drawn into pages through
 * each page's canvas, and the changed pages are uploaded once per frame.
 */
public final class BitmapCache {
  private final String label;
  private final int pageWidth;
  private final int pageHeight;
  private final ArrayList<TextureTile> pages = new ArrayList<>();
  private final SparseArray<CacheEntry> entries = new SparseArray<>();

  public BitmapCache(String label, int pageWidth, int pageHeight) {
    this.label = label;
    this.pageWidth = pageWidth;
    this.pageHeight = pageHeight;
  }

  @f.a.a_2
  public synchronized CacheEntry findEntry(int key) {
    return entries.get(key);
  }

  /**
   * Reserves a width by height area on a page for the key; null when it is larger than a page.
   * The caller draws the entry through entry.tile.canvas at entry.left, entry.top.
   */
  @f.a.a_2
  public synchronized CacheEntry createEntry(int key, int width, int height, float scale) {
    if (width > pageWidth || height > pageHeight) {
      return null;
    }
    for (int i = 0; i < pages.size(); i++) {
      TextureTile page = pages.get(i);
      int[] position = page.allocate(width, height);
      if (position != null) {
        return add(page, key, position, width, height, scale);
      }
    }
    TextureTile page = new TextureTile(label + "_" + pages.size(), pageWidth, pageHeight);
    pages.add(page);
    return add(page, key, page.allocate(width, height), width, height, scale);
  }

  private CacheEntry add(TextureTile page, int key, int[] position, int width, int height,
      float scale) {
    CacheEntry entry =
        new CacheEntry(this, page, key, position[0], position[1], width, height, scale);
    entries.put(key, entry);
    return entry;
  }

  /** Forgets the entry; a page left with no entries is emptied for reuse. */
  public synchronized void releaseEntry(TextureTile page, CacheEntry entry) {
    if (entries.get(entry.key) == entry) {
      entries.remove(entry.key);
    }
    if (--page.liveEntries <= 0) {
      page.reset();
    }
  }

  /** Forgets every entry, to free memory; the pages stay for reuse. */
  public synchronized void clear() {
    entries.clear();
    for (int i = 0; i < pages.size(); i++) {
      pages.get(i).reset();
    }
  }

  /** Uploads the pages that changed since the last frame. */
  public synchronized void upload(GlState glState) {
    for (int i = 0; i < pages.size(); i++) {
      TextureTile page = pages.get(i);
      if (page.dirty) {
        Attachment attachment = page.attachment;
        if (attachment.buffer == GlBuffer.EMPTY) {
          attachment.setState(glState);
        } else {
          attachment.texture.upload(glState, attachment.buffer, 1, 2);
        }
        page.dirty = false;
      }
    }
  }

  /** The context is gone: the pages are uploaded anew to the next one. */
  public synchronized void release() {
    for (int i = 0; i < pages.size(); i++) {
      TextureTile page = pages.get(i);
      page.attachment.setVisible(false);
      page.dirty = true;
    }
  }
}
