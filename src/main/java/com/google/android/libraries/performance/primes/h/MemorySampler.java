package com.google.android.libraries.performance.primes.h;

import android.util.Log;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.libraries.performance.primes.storage.PersistStorage;
import com.google.android.libraries.performance.timing.proto.TimingBatch;
import com.google.android.libraries.performance.timing.proto.TimingBatchBuilder;
import com.google.android.libraries.performance.timing.proto.TimingSample;
import com.google.android.libraries.performance.timing.proto.TimingSampleBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Maintains current state of recent memory sample measurements for heap dump detection.
 */
public final class MemorySampler {

  /**
   * Holds at most 100 entries. Entries loaded without a duration are kept as null.
   */
  public final ArrayList<Integer> samples;

  private final Random random;

  private final PersistStorage config;

  /** The id written into each persisted batch of samples. */
  private final int sampleId;

  /** The ratio between the largest and the smallest sample checked by isSteady. */
  private final double growthRatio;

  public MemorySampler(PersistStorage config, TimingBatch recentMemorySamples, int sampleId,
      Random random) {
    this.config = config;
    this.samples = new ArrayList<>();
    this.growthRatio = 1.2;
    this.sampleId = sampleId;
    this.random = random;

    if (recentMemorySamples != null) {
      for (TimingSample sample : recentMemorySamples.samples) {
        // Bit 1 of sequence marks a stored duration.
        boolean hasDuration = (sample.sequence & 1) != 0;
        samples.add(hasDuration ? sample.durationMillis : null);
      }
    }
  }

  /** Adds a new sampled value and persists the current samples. */
  public synchronized void addSample(int durationMillis) {
    // At 100 samples, a random entry is evicted rather than the oldest, so older values can
    // survive.
    if (samples.size() + 1 > 100) {
      // If buffer is full, choose a random victim
      int victimId = random.nextInt(samples.size());
      samples.remove(victimId);
    }

    samples.add(durationMillis);

    // The whole buffer is rewritten on every add, not just the new value.
    TimingBatchBuilder recentMemorySamples =
        (TimingBatchBuilder) TimingBatch.DEFAULT_INSTANCE.a(br.e, null);
    recentMemorySamples.G();
    TimingBatch batch = (TimingBatch) recentMemorySamples.b_3;
    batch.bitField0_ |= 1;
    batch.sampleId = sampleId;
    for (int i = 0; i < samples.size(); i++) {
      TimingSampleBuilder recentMemorySample =
          (TimingSampleBuilder) TimingSample.DEFAULT_INSTANCE.a(br.e, null);
      int value = samples.get(i);
      recentMemorySample.G();
      TimingSample sample = (TimingSample) recentMemorySample.b_3;
      sample.sequence |= 1;
      sample.durationMillis = value;
      TimingSample builtSample = (TimingSample) recentMemorySample.L();
      recentMemorySamples.G();
      batch = (TimingBatch) recentMemorySamples.b_3;
      if (builtSample == null) {
        throw new NullPointerException();
      }
      if (!batch.samples.a()) {
        batch.samples = bk.a(batch.samples);
      }
      batch.samples.add(builtSample);
    }

    TimingBatch builtBatch = (TimingBatch) recentMemorySamples.L();
    if (builtBatch == null) {
      throw new NullPointerException();
    }
    // A failed persist is ignored; the in-memory samples keep the new value.
    if (!config.persist("primes.miniheapdump.memorySamples", ((df) builtBatch).G())) {
      // Storing the samples failed; nothing is logged.
      Object[] args = new Object[0];
      if (Log.isLoggable("MhdMemorySampler", Log.DEBUG) && args.length != 0) {
      }
    }
  }

  /**
   * @return Measured fraction of samples at or below provided value
   */
  public double fractionOfSamplesAtMost(int value) {
    // With no samples this divides 0 by 0 and returns NaN.
    double count = 0;
    for (int i = 0, len = samples.size(); i < len; i++) {
      count += value >= samples.get(i) ? 1 : 0;
    }
    return count / samples.size();
  }

  /** A heuristic over a full buffer comparing the largest sample with the smallest one. */
  public boolean isSteady() {
    // False until the buffer holds 100 samples. With min 100, the result is true once max reaches
    // 120.
    return (samples.size() == 100
        && growthRatio * Collections.min(samples) <= Collections.max(samples));
  }
}
