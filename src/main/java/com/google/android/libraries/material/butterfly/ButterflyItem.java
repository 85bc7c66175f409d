package com.google.android.libraries.material.butterfly;

/**
 * One element of a butterfly model: its key, the group it belongs to (or null), and the styles
 * that it starts from.
 */
public final class ButterflyItem {
  public final String key;
  @f.a.a_2 public final String group;
  public final SeriesPoint point;

  public ButterflyItem(String key, @f.a.a_2 String group, SeriesPoint point) {
    this.key = key;
    this.group = group;
    this.point = point;
  }
}
