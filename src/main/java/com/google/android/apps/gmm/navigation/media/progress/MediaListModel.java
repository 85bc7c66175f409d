/*
 * Holds the media app list together with an enabled flag and an explicit choice. Nothing in this
 * class adds to the public items list. SelectedItemBinder, kept in selectionBinder, writes the
 * chosen item into selectedItem. findSelectedItem resolves the effective selection in order: the
 * explicit choice, then the item whose key matches the defaultMediaApp preference, then the first
 * item, then null.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import com.google.android.apps.gmm.navigation.media.model.MediaItem;
import com.google.android.apps.gmm.navigation.media.model.MediaList;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dm;

import java.util.ArrayList;
import java.util.List;

public final class MediaListModel implements MediaList {

  private final PreferenceStore preferences;
  public final List<MediaItemModel> items;
  /**
   * Set by SelectedItemBinder; while it is non-null, the preference lookup is skipped.
   */
  @f.a.a_2 public MediaItem selectedItem;
  public boolean enabled;
  /**
   * Bound to this list, so its callback updates this list's selectedItem.
   */
  public final dm<MediaItem> selectionBinder = new SelectedItemBinder(this);

  @f.b.a_2
  public MediaListModel(az renderer, PreferenceStore preferences) {
    this.preferences = preferences;
    this.items = new ArrayList<>();
    this.enabled = false;
  }

  @Override
  public final List<MediaItem> getItems() {
    // Returns a new list, so changes a caller makes to it do not reach the items field.
    return new ArrayList<MediaItem>(items);
  }

  @Override
  public final Boolean isEnabled() {
    return enabled;
  }

  @Override
  public final Boolean hasItems() {
    // Returns false while the list is disabled, even when items exist.
    return enabled && !items.isEmpty();
  }

  @f.a.a_2
  public final MediaItem findSelectedItem() {
    MediaItem mediaItem = selectedItem;
    if (mediaItem == null) {
      SettingKey key = SettingKey.defaultMediaApp;
      // When the key is not available, the preference store is never read.
      String defaultPackageName = key.isAvailable() ? preferences.getString(key.toString(), "") : "";
      mediaItem = null;
      // Look for a matching package name.
      for (MediaItemModel item : items) {
        if (item.getKey().equals(defaultPackageName)) {
          mediaItem = item;
          break;
        }
      }
    }
    // Fall back to the first element.
    if (mediaItem == null) {
      // For example, with items [a, b] and no choice, a default key matching b yields b, no match
      // yields a, and an empty list yields null.
      mediaItem = !items.isEmpty() ? items.get(0) : null;
    }
    return mediaItem;
  }
}
