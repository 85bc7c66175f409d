package com.google.android.apps.gmm.location.compass;

/**
 * Filters an input series of compass heading values to calculate a smooth bearing, given the
 * timestamp at which each input heading was sampled.
 */
public final class HeadingFilter {

  /** Whether to perform wrap-around processing in the form of adding multiples of 360. */
  private final boolean wrapAround;

  /** The current rate of change of the filtered heading. */
  private float angularVelocity = 0;

  /** The last filtered heading. */
  private float currentAngle;

  /** The last timestamp processed. */
  private long lastTimestamp = 0;

  /** Creates a new heading filter that optionally wraps angles around 0 and 360. */
  public HeadingFilter(boolean wrapAround) {
    this.wrapAround = wrapAround;
  }

  /**
   * Feeds one heading sample into the filter.
   *
   * @param timestamp the time at which the heading was sampled
   * @param inputHeading the sampled heading
   * @return the filtered heading
   */
  public float filter(long timestamp, float inputHeading) {
    // A lastTimestamp of 0 means no sample yet, so a real sample taken at time 0 is also treated
    // as the first.
    if (lastTimestamp == 0 || timestamp < lastTimestamp) {
      // Either this is the very first sample, or the timestamps we see are out of order.
      // Take the input as the current heading.
      currentAngle = inputHeading;
    } else {
      // Shift the input by 360 degrees so that it lies as close to currentAngle as possible
      // before determining the difference.
      if (wrapAround) {
        float deltaA = Math.abs(inputHeading - currentAngle);
        // Shifts only when the gap exceeds 180 degrees. For example, current 350 and input 10 give
        // delta 340; the input becomes 370, a 20-degree step.
        if (2 * deltaA > 360) {
          if (inputHeading < currentAngle) {
            inputHeading += 360;
          } else {
            inputHeading -= 360;
          }
        }
      }

      // A deltaT above 10 means more than 1000 time units since the last sample.
      float deltaT = (timestamp - lastTimestamp) / 100.0f; // Elapsed time in steps of 100.

      // After a long gap (or a negative one) the state is reset.
      if (deltaT > 10.0f || deltaT < 0.0f) {
        currentAngle = inputHeading;
        angularVelocity = 0.0f;
      } else {
        // Integrate in steps of at most 0.5.
        for (; deltaT > 0.0f; deltaT -= 0.5f) {
          float cloneTimeStep = Math.min(0.5f, deltaT);
          // This is always 10, so the acceleration is one tenth of the remaining difference.
          float localDeltaT = 0.1f * 100.0f;

          float angularAccel = (inputHeading - currentAngle) / localDeltaT;

          // Squaring while keeping the sign makes large differences pull much harder: an
          // acceleration of 2 adds 4 * step.
          angularVelocity += angularAccel * Math.abs(angularAccel) * cloneTimeStep;

          if (angularVelocity != 0.0f) {
            // Damping factor between 0.5 and 1.5, largest when the velocity is large compared
            // to the remaining difference.
            float expValue = angularAccel * 10.0f / angularVelocity;
            float adjust = (float) (0.5f + Math.exp(-expValue * expValue));
            // When damping would reverse the velocity, the velocity is zeroed and the angle is not
            // advanced in that step.
            if (adjust * cloneTimeStep >= 1.0f) {
              angularVelocity = 0.0f;
            } else {
              angularVelocity -= adjust * angularVelocity * cloneTimeStep;
              currentAngle += angularVelocity * cloneTimeStep;
            }
          }
        }
      }
    }

    // Recorded even for an out-of-order sample, so later samples are measured from it.
    lastTimestamp = timestamp;

    // Finally, bring the angle into the range [0, 360).
    if (wrapAround) {
      // Without wrapAround the angle is returned unbounded.
      while (currentAngle >= 360) {
        currentAngle -= 360;
      }
      while (currentAngle < 0) {
        currentAngle += 360;
      }
    }
    return currentAngle;
  }
}
