package com.google.android.libraries.aplos.chart.common.animation;

/**
 * Extends {@link DataState} to include extensions used in animation. The interface allows transitions between states
 * and works for datapoints that involve scalar (or vector) values.
 * 
 */
public interface AnimatedState<T, D> extends DataState<T, D> {

  /**
   * @return Interface to create a snapshot of a DataState that can be later restored. This includes target positions
   *         and all data required to be restored later
   */
  public DatumState<T, D> toState();

  /**
   * @param state Sets current datastate from a prior state previously returned by
   *          {@link AnimatedState#toState()}. Resets animation state
   */
  public void applyState(DatumState<T, D> state);

  /**
   * @param newX
   * @param newY Set the new target positions for values (in pixel coordinates)
   */
  public void setTargets(float newX, float newY);

  /**
   * @return current interpolated x position
   */
  public float getCurrentX();

  /**
   * @return current interpolated y position
   */
  public float getCurrentY();
}
