package com.google.android.apps.gmm.locationsharing.avatar;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.gmm.locationsharing.ui.text.TimeAgoFormatter;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.d.a_2;

import f.meta.RuntimeMarker;

/**
 * Position and scale label views into the view hierarchy.
 */
final class MarkerLayout {
  /** Data source object for user preference. */
  private final PreferenceStore preferences;
  /** Camera of the map. */
  public final MapCamera camera;
  public final a_2 clock;
  /** String layout helper object. */
  public final TimeAgoFormatter timeAgoFormatter;
  public final boolean enabled;
  /** Always null; the view group given to the constructor is not kept. */
  @RuntimeMarker public final ViewGroup container;
  /** Density of the current display. */
  public final float density;

  /**
   * Construct a new layout object using given resources.
   *
   * @param backdrop not kept by this object
   */
  public MarkerLayout(PreferenceStore preferences, MapCamera camera, a_2 clock,
      TimeAgoFormatter timeAgoFormatter, float density, boolean enabled, @RuntimeMarker ViewGroup backdrop) {
    this.preferences = preferences;
    this.camera = camera;
    this.clock = clock;
    this.timeAgoFormatter = timeAgoFormatter;
    this.enabled = enabled;
    this.density = density;
    // The backdrop view group passed in is ignored, so container stays null.
    this.container = null;
  }

  /** Add a translucent backdrop behind an avatar. */
  final void addBackdrop(int color, @RuntimeMarker MarkerOffset head, ViewGroup backdrop) {
    // only shown when the user preference is set
    if (preferences.getBoolean(SettingKey.SHOW_LOCATION_SHARING_BACKDROPS, false) && head != null) {
      // Nothing is drawn unless the backdrop preference is true (it defaults to false) and head is
      // non-null.
      ImageView backdropContent = new ImageView(backdrop.getContext());
      backdropContent.setBackgroundColor(color);
      backdropContent.setAlpha(0.3f);
      // A square twice the radius wide, whose top-left margin puts its center on head.point;
      // radius 28 at (100, 200) gives 56x56 at (72, 172).
      FrameLayout.LayoutParams backdropLayout =
          new FrameLayout.LayoutParams(head.radius * 2, head.radius * 2);
      backdropLayout.setMargins(head.point.x - head.radius, head.point.y - head.radius, 0, 0);
      backdrop.addView(backdropContent);
      // Applied after addView, so FrameLayout.LayoutParams replace whatever params the parent
      // assigned.
      backdropContent.setLayoutParams(backdropLayout);
    }
  }
}
