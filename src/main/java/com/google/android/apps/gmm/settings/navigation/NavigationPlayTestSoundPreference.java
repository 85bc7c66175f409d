package com.google.android.apps.gmm.settings.navigation;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.maps.R;

/**
 * Preference for playing a test sound, shown with an animated speaker icon.
 */
public class NavigationPlayTestSoundPreference extends Preference {

  /**
   * Animation drawable of the speaker icon.
   */
  public AnimationDrawable animation;

  public ImageView speakerView;

  public boolean playing;

  public NavigationPlayTestSoundPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Set in the constructor so the widget layout is in place before the first bind.
    mWidgetLayoutResId = R.layout.settings_widget_play_sound;
  }

  @Override
  public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);

    speakerView = (ImageView) holder.findViewById(R.id.speaker);
    // The speaker layout's drawable must be an AnimationDrawable, or this cast throws.
    animation = (AnimationDrawable) speakerView.getDrawable();

    // Listens for the speaker icon being attached to or detached from the window.
    speakerView.addOnAttachStateChangeListener(new TestSoundAttachListener(this));
  }
}
