/*
 * Declares every value the two video control layouts read: description texts, UE3 logging params,
 * state flags, time texts, seek bar max and progress, dk colors and a seek bar listener. It also
 * extends PlayerSelectionListener and di, so any implementation must meet those contracts as well.
 */
package com.google.android.apps.gmm.video.controls;

import android.widget.SeekBar;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.video.player.PlayerSelectionListener;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface VideoControlsViewModel extends PlayerSelectionListener, di {
    CharSequence getPlayContentDescription();
    CharSequence getPauseContentDescription();
    CharSequence getMuteContentDescription();
    CharSequence getVolumeContentDescription();
    CharSequence getSeekBarContentDescription();
    Ue3LoggingParams getMuteVisualElement();
    @f.a.a_2
    Ue3LoggingParams getVolumeVisualElement();
    Ue3LoggingParams getSeekBarVisualElement();
    Ue3LoggingParams getPlayVisualElement();
    Ue3LoggingParams getPauseVisualElement();
    Boolean isPlaying();
    Boolean isSeekBarEnabled();
    String getStartTimeText();
    String getEndTimeText();
    Integer getSeekBarMax();
    Integer getSeekBarProgress();
    Boolean isMuted();
    Boolean isVolumeIconVisible();
    Boolean isFullscreenVisible();
    Boolean isControlsVisible();
    dk getPlayIconColor();
    dk getPauseIconColor();
    dk getMuteIconColor();
    dk getVolumeIconColor();
    SeekBar.OnSeekBarChangeListener getSeekBarChangeListener();
}
