/*
 * Keeps a view's local transform relative to its parent layer and writes it to the view as
 * absolute values combined with every ancestor. applyStyle loads the local values from item.point;
 * it runs in the constructor and when an animation starts. Each update method sets the view and
 * then recurses into the children, so one change refreshes the whole subtree. Offsets are measured
 * from the parent's pivot, multiplied by ancestor scales, turned by ancestor rotations and added
 * to the parent's absolute offset.
 */
package com.google.android.libraries.material.butterfly;

import android.util.Property;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.material.butterfly.model.FloatPair;

import java.util.ArrayList;

/** Represents one View in the hierarchy via its styled, laid out or animating properties. */
public final class ButterflyLayer {

  /**
   * Local values relative to the parent; the update methods combine them with the ancestors before
   * writing to the view.
   */
  public float translateX;
  public float translateY;
  public float pivotX;
  public float pivotY;
  public float scaleX;
  public float scaleY;
  public float rotation;
  public float baseHeight;
  public float baseWidth;
  /**
   * Multipliers for translation, base size and text size; Java starts them at 0 and this class
   * never assigns them.
   */
  public float heightScale;
  public float widthScale;

  public final View view;
  public final ButterflyItem item;
  /**
   * Not set by the constructor, so the applyStyle run there has no ancestors to combine with.
   */
  public ButterflyLayer parent;
  public final ArrayList<ButterflyLayer> children = new ArrayList<>();

  public static final Property<ButterflyLayer, FloatPair> POSITION =
      new PositionProperty(FloatPair.class, "position");

  public static final Property<ButterflyLayer, FloatPair> SCALE =
      new ScaleProperty(FloatPair.class, "scale");

  public static final Property<ButterflyLayer, Float> ROTATION =
      new RotationProperty(Float.class, "rotation");

  public static final Property<ButterflyLayer, Float> ALPHA =
      new AlphaProperty(Float.class, "alpha");

  public ButterflyLayer(View view, ButterflyItem item) {
    this.view = view;
    this.item = item;
    applyStyle();
  }

  public void applyStyle() {
    SeriesPoint styles = item.point;
    // A color of 0 keeps the view's current background.
    if (styles.color != 0)
      this.view.setBackgroundColor(styles.color);

    baseWidth = styles.size.width;
    baseHeight = styles.size.height;

    translateX = styles.translation.x();
    updateTranslationX();

    translateY = styles.translation.y();
    updateTranslationY();

    pivotX = styles.pivot.x();
    // Pivot is a fraction of the scaled size, e.g. 0.5 with baseWidth 100 and widthScale 2 puts
    // the view pivot at 100 px.
    this.view.setPivotX(pivotX * (baseWidth * widthScale));
    pivotY = styles.pivot.y();
    this.view.setPivotY(pivotY * (baseHeight * heightScale));

    scaleX = styles.scale.x();
    updateScaleX();
    // This layer's offset ignores its own scale, but the children's offsets use it, so
    // translations are redone after each scale or rotation change.
    updateTranslationX();
    updateTranslationY();

    scaleY = styles.scale.y();
    updateScaleY();
    rotation = styles.rotation;

    updateRotation();
    updateTranslationX();
    updateTranslationY();

    // Alpha is set as is, not multiplied by the parent's.
    this.view.setAlpha(styles.alpha);
    if (this.view instanceof TextView) {
      ((TextView) this.view).setTextColor(styles.textColor);
      ((TextView) this.view).setTypeface(styles.typeface);
      ((TextView) this.view).setTextSize(TypedValue.COMPLEX_UNIT_PX,
          styles.textSizeScale * widthScale);
      ((TextView) this.view).setGravity(styles.gravity);
    }
  }

  /**
   * Absolute x offset: the local offset from the parent's pivot, scaled and turned by the
   * ancestors, plus the parent's own absolute x offset.
   */
  private float computeTranslationX() {
    // Product of every ancestor's scaleX, the same as parent.computeScaleX(), or 1 at the root.
    float curScaleX = parent != null
        ? (parent.parent != null
        ? (parent.parent.parent != null ? parent.parent.parent.computeScaleX() : 1)
        * parent.parent.scaleX
        : 1)
        * parent.scaleX
        : 1;
    // Sum of all ancestor rotations, excluding this layer's, reduced with %, which keeps the sign:
    // -390 becomes -30.
    float parentRot = parent != null ? (parent.rotation + (parent.parent != null ? (parent.parent
        .rotation + (parent.parent.parent != null ? parent.parent.parent.computeRotation() : 0))
        : 0))
        % 360 : 0;
    float curTransX = (translateX * widthScale - (parent != null
        ? parent.pivotX * (parent.baseWidth * parent.widthScale) : 0)) * curScaleX;

    // Rotate the offset around the parent's pivot by the accumulated parent rotation.
    if (parentRot != 0) {
      // Despite its name this holds the scaled y offset, because turning the vector needs both
      // components.
      float curScaleY = parent != null
          ? (parent.parent != null
          ? (parent.parent.parent != null ? parent.parent.parent.computeScaleY()
          * parent.parent.scaleY : parent.parent.scaleY)
          : 1)
          * parent.scaleY
          * (translateY * heightScale - parent.pivotY * (parent.baseHeight * parent.heightScale))
          : (translateY * heightScale);
      // With y pointing down, this turns (x, y) clockwise by parentRot: offset (10, 0) under a
      // parent at 90 degrees gives x 0 here and y 10 in computeTranslationY.
      double angle = Math.atan2(-curScaleY, curTransX);
      curTransX = (float) (Math.hypot(curTransX, curScaleY) * Math
          .sin(Math.toRadians(parentRot) + (Math.toRadians(90) - angle)));

    }
    // Adding the parent's absolute offset recurses up to the root.
    curTransX += parent != null ? parent.computeTranslationX() : 0;
    return curTransX;
  }

  public void updateTranslationX() {
    view.setTranslationX(computeTranslationX());
    // Children follow because their offsets include this layer's.
    for (int i = 0, n = children.size(); i < n; i++) {
      children.get(i).updateTranslationX();
    }
  }

  private float computeTranslationY() {
    float curScaleY = parent != null
        ? (parent.parent != null
        ? (parent.parent.parent != null ? parent.parent.parent.computeScaleY() : 1)
        * parent.parent.scaleY
        : 1)
        * parent.scaleY
        : 1;
    float parentRot = parent != null ? (parent.rotation + (parent.parent != null ? (parent.parent
        .rotation + (parent.parent.parent != null ? parent.parent.parent.computeRotation() : 0))
        : 0))
        % 360 : 0;
    float curTransY = (translateY * heightScale - (parent != null
        ? parent.pivotY * (parent.baseHeight * parent.heightScale) : 0)) * curScaleY;

    // Rotate the offset around the parent's pivot by the accumulated parent rotation.
    if (parentRot != 0) {
      float curScaleX = parent != null ? (parent.parent != null ? parent.parent.parent != null
          ? parent.parent.parent.computeScaleX() * parent.parent.scaleX : parent.parent.scaleX : 1)
          * parent.scaleX
          * (translateX * widthScale - parent.pivotX * (parent.baseWidth * parent.widthScale))
          : translateX * widthScale;
      double angle = Math.atan2(-curTransY, curScaleX);
      // The y part of the same clockwise turn, using a negated cosine.
      curTransY = (float) -(Math.hypot(curScaleX, curTransY) * Math
          .cos(Math.toRadians(parentRot) + (Math.toRadians(90) - angle)));

    }
    curTransY += parent != null ? parent.computeTranslationY() : 0;
    return curTransY;
  }

  public void updateTranslationY() {
    view.setTranslationY(computeTranslationY());
    for (int i = 0, n = children.size(); i < n; i++) {
      children.get(i).updateTranslationY();
    }
  }

  private float computeScaleX() {
    float curScaleX = parent != null ? parent.computeScaleX() * scaleX : scaleX;
    return curScaleX;
  }

  public void updateScaleX() {
    // Same value as computeScaleX(), written to the view as an absolute scale.
    view.setScaleX((parent != null ? (parent.parent != null ? parent.parent.computeScaleX() : 1)
        * parent.scaleX : 1) * scaleX);
    for (int i = 0, n = children.size(); i < n; i++) {
      children.get(i).updateScaleX();
    }
  }

  private float computeScaleY() {
    float curScaleY = parent != null ? parent.computeScaleY() * scaleY : scaleY;
    return curScaleY;
  }

  public void updateScaleY() {
    view.setScaleY((parent != null ? (parent.parent != null ? parent.parent.computeScaleY() : 1)
        * parent.scaleY : 1) * scaleY);
    for (int i = 0, n = children.size(); i < n; i++) {
      children.get(i).updateScaleY();
    }
  }

  /**
   * Sum of rotations up to the root, not reduced mod 360.
   */
  private float computeRotation() {
    float curRotation = rotation + (parent != null ? parent.computeRotation() : 0);
    return curRotation;
  }

  public void updateRotation() {
    // Same value as computeRotation(); the view accepts degrees beyond 360.
    view.setRotation(rotation
        + (parent != null ? (parent.rotation + (parent.parent != null ? parent.parent.computeRotation()
        : 0)) : 0));
    for (int i = 0, n = children.size(); i < n; i++) {
      children.get(i).updateRotation();
    }
  }
}
