/*
 * Holds each gesture switch as a public boolean, all starting true; the is-methods read them back
 * and the set-methods write them, so callers may also flip fields directly. Group setters write
 * several flags and single setters write one, so the last call wins: setZoomEnabled(false) then
 * setDoubleTap(true) leaves double-tap zoom on while pinching stays off.
 */
package com.google.android.apps.gmm.map.gesture;

/** The gesture switches as plain flags; every gesture starts allowed. */
public class GestureFlagSet implements GestureConfigProvider {
  public boolean panning = true;
  public boolean pinching = true;
  public boolean rotating = true;
  public boolean tilting = true;
  public boolean dragging = true;
  public boolean tapping = true;
  public boolean scrolling = true;
  public boolean doubleTap = true;
  public boolean longPress = true;
  public boolean flinging = true;
  public boolean zooming = true;
  public boolean hovering = true;

  @Override
  public boolean isPanning() {
    return panning;
  }

  @Override
  public boolean isFlinging() {
    return flinging;
  }

  @Override
  public boolean isZooming() {
    return zooming;
  }

  @Override
  public boolean isRotating() {
    return rotating;
  }

  @Override
  public boolean isTilting() {
    return tilting;
  }

  @Override
  public boolean isDoubleTapZooming() {
    return doubleTap;
  }

  @Override
  public boolean isTwoFingerTapping() {
    return tapping;
  }

  @Override
  public boolean isLongPressing() {
    return longPress;
  }

  @Override
  public boolean isDragging() {
    return dragging;
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Writes all twelve flags, hovering included, so setGesturesEnabled and setLocked also undo
    // any single switch turned off earlier.
    panning = pinching = rotating = tilting = dragging = tapping = enabled;
    scrolling = doubleTap = longPress = flinging = zooming = hovering = enabled;
  }

  @Override
  public void setGesturesEnabled(boolean enabled) {
    setEnabled(enabled);
  }

  @Override
  public void setLocked(boolean locked) {
    // Inverted: setLocked(true) turns every flag off, setLocked(false) turns every one back on.
    setEnabled(!locked);
  }

  @Override
  public void setScrollEnabled(boolean enabled) {
    // isPanning reads the panning flag set here, so scroll also governs panning.
    panning = scrolling = enabled;
  }

  @Override
  public void setZoomEnabled(boolean enabled) {
    // Zoom also covers double-tap and two-finger tap, so isDoubleTapZooming and isTwoFingerTapping
    // turn false here too.
    zooming = pinching = doubleTap = tapping = enabled;
  }

  @Override
  public void setRotateEnabled(boolean enabled) {
    rotating = enabled;
  }

  @Override
  public void setTiltEnabled(boolean enabled) {
    tilting = enabled;
  }

  @Override
  public void setFlingEnabled(boolean enabled) {
    flinging = enabled;
  }

  @Override
  public void setDoubleTap(boolean enabled) {
    doubleTap = enabled;
  }

  @Override
  public void setLongPress(boolean enabled) {
    longPress = enabled;
  }

  @Override
  public void setScrolling(boolean enabled) {
    scrolling = enabled;
  }

  @Override
  public void setPinching(boolean enabled) {
    pinching = enabled;
  }
}
