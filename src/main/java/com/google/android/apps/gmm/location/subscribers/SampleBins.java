package com.google.android.apps.gmm.location.subscribers;

import java.util.Random;

/**
 * Flat storage: slot = bin·64 + index, with 12 × 64 = 768 entries.
 */
final class SampleBins {
  /*
   * Angle of each stored sample; 12 bins of 64 slots.
   */
  public final float[] angles = new float[768];
  /*
   * Position of each stored sample.
   */
  public final float[] poseX = new float[768];
  public final float[] poseY = new float[768];
  public final float[] poseZ = new float[768];
  /*
   * Number of samples stored in each bin.
   */
  public final int[] counts = new int[12];
  /*
   * How often each bin has been used.
   */
  public final int[] uses = new int[12];
  /**
   * Seed 0 makes overwrite choices repeat identically on every run.
   */
  public final Random random = new Random(0);
}
