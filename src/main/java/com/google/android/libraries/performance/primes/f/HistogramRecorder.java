package com.google.android.libraries.performance.primes.f;

import app.messages.BatchReport;
import app.messages.BatchReportBuilder;
import app.messages.CounterSnapshot;
import app.messages.CounterSnapshotBuilder;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Counts non-negative samples in fixed buckets keyed by lower limit; the last bucket, starting at
 * 1000, has no upper limit.
 */
final class HistogramRecorder implements Histogram {

  /** The lower limit of each bucket. */
  private static final int[] BUCKET_LIMITS =
      new int[] {0, 4, 8, 10, 12, 14, 16, 18, 20, 25, 30, 40, 50, 60, 70, 80, 90, 100, 150, 200, 300,
                 400, 500, 600, 700, 800, 900, 1000};

  /** The total number of samples. */
  private int sampleCount;

  /** The number of samples above the warn level. */
  private int overflowCount;

  /** The max recorded value. */
  private int maxValue;

  /** The number of samples in each bucket. */
  private final int[] bucketCounts = new int[BUCKET_LIMITS.length];

  /** The sum of all recorded values. */
  private int sum;

  @Override
  public void record(int value, int warnLevel) {
    // A negative value would make the index below come out as -1 and overflow the bucket array.
    if (value < 0) {
      throw new IllegalArgumentException();
    }
    sampleCount++;
    if (value > warnLevel) {
      overflowCount++;
    }

    int index = Arrays.binarySearch(BUCKET_LIMITS, value);
    // If no exact match we get (-(insertion point) - 1).
    // The bucket is the one just below the insertion point, whose lower limit is under the value.
    if (index < 0) {
      // Example: 9 has insertion point 3, so binarySearch returns -4 and the index becomes 2, the
      // bucket starting at 8. 5000 gives -29 and index 27, the open last bucket.
      index = -(index + 2);
    }
    bucketCounts[index]++;

    maxValue = Math.max(maxValue, value);
    sum += value;
  }

  /** Returns true if samples have been recorded. */
  @Override
  public boolean hasSamples() {
    return sampleCount != 0;
  }

  /** Converts this histogram to a BatchReport, or returns null if nothing was recorded. */
  @Override
  public BatchReport toProto() {
    // Callers get null for an empty histogram, so check hasSamples first.
    if (sampleCount == 0) {
      return null;
    }

    // Each field write re-reads b_3 after G() and sets that field's own presence bit. The bit
    // values pair with fields, not with the order they are written.
    BatchReportBuilder histogram = (BatchReportBuilder) BatchReport.DEFAULT_INSTANCE.a(br.e, null);
    histogram.G();
    BatchReport report = (BatchReport) histogram.b_3;
    report.bitField0_ |= 1;
    report.overflowCount = overflowCount;
    histogram.G();
    report = (BatchReport) histogram.b_3;
    report.bitField0_ |= 2;
    report.sampleCount = sampleCount;
    histogram.G();
    report = (BatchReport) histogram.b_3;
    report.bitField0_ |= 8;
    report.sum = sum;
    histogram.G();
    report = (BatchReport) histogram.b_3;
    report.bitField0_ |= 4;
    report.maxValue = maxValue;

    List<CounterSnapshot> buckets = new ArrayList<>();
    for (int i = 0; i < BUCKET_LIMITS.length; i++) {
      // Empty buckets are skipped, which also keeps createCounterSnapshot's positive-count check
      // from throwing.
      if (bucketCounts[i] > 0) {
        // Upper limit is the next lower limit minus one, e.g. bucket 20 ends at 24. The last
        // bucket gets null.
        buckets.add(
            createCounterSnapshot(
                BUCKET_LIMITS[i],
                bucketCounts[i],
                i + 1 != BUCKET_LIMITS.length ? BUCKET_LIMITS[i + 1] - 1 : null));
      }
    }

    Iterable<CounterSnapshot> values = Arrays.asList(buckets.toArray(new CounterSnapshot[0]));
    histogram.G();
    report = (BatchReport) histogram.b_3;
    if (!report.buckets.a()) {
      report.buckets = bk.a(report.buckets);
    }
    addAll(values, report.buckets);

    return (BatchReport) histogram.L();
  }

  /**
   * Creates a CounterSnapshot entry for a given bucket.
   *
   * @param size The lower limit of the bucket
   * @param misses The number of samples falling into the bucket
   * @param evictions The inclusive upper limit of the bucket, or null for the last bucket
   */
  private static CounterSnapshot createCounterSnapshot(
      int size, int misses, Integer evictions) {
    // A bucket entry always has at least one sample.
    if (misses <= 0) {
      throw new IllegalArgumentException();
    }

    CounterSnapshotBuilder snapshot =
        (CounterSnapshotBuilder) CounterSnapshot.DEFAULT_INSTANCE.a(br.e, null);
    snapshot.G();
    CounterSnapshot entry = (CounterSnapshot) snapshot.b_3;
    entry.bitField0_ |= 2;
    entry.size = size;
    snapshot.G();
    entry = (CounterSnapshot) snapshot.b_3;
    entry.bitField0_ |= 1;
    entry.misses = misses;
    // Without an upper limit, bit 4 stays clear, marking the bucket as open-ended.
    if (evictions != null) {
      int upperLimit = evictions;
      snapshot.G();
      entry = (CounterSnapshot) snapshot.b_3;
      entry.bitField0_ |= 4;
      entry.evictions = upperLimit;
    }

    return (CounterSnapshot) snapshot.L();
  }

  /**
   * Appends all values to the list. A null value removes what was appended so far and throws.
   */
  private static void addAll(Iterable values, List list) {
    // Null elements undo only what this call appended, then throw. The index in the message counts
    // from the start of this call.
    bt.a(values);
    if (values instanceof cn) {
      List strings = ((cn) values).c();
      cn lazyList = (cn) list;
      int size = list.size();
      for (Object value : strings) {
        if (value == null) {
          String message = "Element at index " + (lazyList.size() - size) + " is null.";
          for (int i = lazyList.size() - 1; i >= size; i--) {
            lazyList.remove(i);
          }
          throw new NullPointerException(message);
        }
        // In this branch q elements go through a(), and all others must be Strings.
        if (value instanceof q) {
          lazyList.a((q) value);
          continue;
        }
        lazyList.add((String) value);
      }
    } else if (values instanceof dq) {
      list.addAll((Collection) values);
    } else {
      // Pre-sizes the list so appending a known-size collection grows it once.
      if (list instanceof ArrayList && values instanceof Collection) {
        ArrayList arrayList = (ArrayList) list;
        int size = list.size();
        arrayList.ensureCapacity(((Collection) values).size() + size);
      }
      int size = list.size();
      for (Object value : values) {
        if (value == null) {
          String message = "Element at index " + (list.size() - size) + " is null.";
          for (int i = list.size() - 1; i >= size; i--) {
            list.remove(i);
          }
          throw new NullPointerException(message);
        }
        list.add(value);
      }
    }
  }
}
