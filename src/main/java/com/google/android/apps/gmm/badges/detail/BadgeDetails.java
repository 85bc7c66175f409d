/*
 * Builds a badge summary from a wall proto: its image, its title and the subtitles of the
 * snapshots that have a positive timestamp. The shared flag passed in is what controls visibility.
 */
package com.google.android.apps.gmm.badges.detail;

import com.google.android.apps.gmm.badges.model.BadgeSummary;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.defaults.TextHolder;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.common.collect.ImmutableList;
import com.google.maps.gmm.scene.Snapshot;
import com.google.maps.gmm.scene.Wall;

import org.b.a.n;

import java.util.List;

public final class BadgeDetails implements BadgeSummary {
  private static final n IMAGE_SIZE = n.e(80);

  private final String imageUrl;
  private final String subtitle;
  private final boolean shared;
  private final List<String> viewerNames;

  /**
   * The wall's title is stored in the subtitle field and is returned by getTitle.
   */
  public BadgeDetails(Wall badge, boolean shared) {
    this.imageUrl = badge.getPosition().getImageUrl();
    this.subtitle = badge.getPosition().getTitle();
    ImmutableList.Builder<String> viewers = ImmutableList.builder();
    for (Snapshot snapshot : badge.getSnapshots()) {
      // Snapshots with a zero or negative timestamp are skipped; the others keep their wall order,
      // so duplicates are listed twice.
      if (snapshot.getTimestamp() > 0) {
        viewers.add(snapshot.getPosition().getSubtitle());
      }
    }
    this.viewerNames = viewers.build();
    this.shared = shared;
  }

  @Override
  public ImageModel getIconView() {
    return new ImageModel(imageUrl, FifeImageMode.FIFE_MERGE, null, (int) IMAGE_SIZE.b);
  }

  @Override
  public String getTitle() {
    return subtitle;
  }

  @Override
  public List<HelperItem> getItems() {
    ImmutableList.Builder<HelperItem> items = ImmutableList.builder();
    for (String name : viewerNames) {
      items.add(new TextHolder(name));
    }
    return items.build();
  }

  @Override
  public Boolean isVisible() {
    return shared;
  }
}
