/*
 * Counts per-class heap-dump and error callbacks from the leak watcher and turns them, and any
 * leaks found, into EventBatch messages recorded through the scheduler passed in. Counts build up
 * in countsByKey between calls to onAnalysisStateChanged. That call makes one EventRecord per key
 * with a nonzero count, zeroes those counts, and records the batch unless the dispatcher is shut
 * down. The same call may then arm a heap dump by setting the scheduler's dumpInProgress flag and
 * registering a ScreenStateReceiver, whose timed DumpFlushTask later clears the flag and
 * unregisters it. onLeaksFound sends one record per leak at once and leaves the counts alone.
 */
package com.google.android.libraries.performance.primes;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.google.android.libraries.performance.primes.g.LeakListener;
import com.google.android.libraries.performance.primes.g.RetainedLeak;
import com.google.ag.ByteString;
import com.google.ag.GeneratedMessageLite;
import com.google.ag.Internal;
import com.google.ag.LazyStringList;
import com.google.ag.MethodToInvoke;
import com.google.ag.PrimitiveNonBoxedCollection;
import app.messages.EventBatch;
import app.messages.EventBatchBuilder;
import app.messages.EventRecord;
import app.messages.EventRecordBuilder;
import app.model.message.ProtoMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link LeakListener} that counts events per key and reports them as event batches. It also
 * arms the {@link ScreenStateReceiver} that triggers heap dumps.
 */
final class EventCountCollector implements LeakListener {

  /**
   * Keyed by class name; an entry is created on its key's first callback and stays in the map
   * after being reset to zero.
   */
  private final Map<String, EventCounts> countsByKey;
  /**
   * Supplies the dispatcher, the throttle time, the pending-dump flag and the feature switches
   * read when arming a dump.
   */
  private final MemoryDumpScheduler monitor;

  EventCountCollector(MemoryDumpScheduler monitor) {
    this.monitor = monitor;
    this.countsByKey = new HashMap<>();
  }

  @Override
  public final void onHeapDumped(String keyClassname) {
    // Creates the entry for a new key on first use, then counts one heap dump in secondCount;
    // onError below does the same with firstCount.
    EventCounts counts = countsByKey.get(keyClassname);
    if (counts == null) {
      counts = new EventCounts();
      countsByKey.put(keyClassname, counts);
    }
    ++counts.secondCount;
  }

  @Override
  public final void onError(String keyClassname) {
    EventCounts counts = countsByKey.get(keyClassname);
    if (counts == null) {
      counts = new EventCounts();
      countsByKey.put(keyClassname, counts);
    }
    ++counts.firstCount;
  }

  /**
   * The flush runs on every call, whatever isBusy is, so counts are reported even when no dump
   * gets armed.
   */
  @Override
  public final void onAnalysisStateChanged(boolean isBusy) {
    // Compile a protobuf and fire-and-forget.
    List spools = new ArrayList<>();
    for (Map.Entry<String, EventCounts> entry : countsByKey.entrySet()) {
      String key = entry.getKey();
      EventCounts counts = entry.getValue();
      // Keys whose two counts are both zero, such as ones already flushed, are skipped, so an
      // empty or all-zero map sends no batch.
      if (counts.firstCount > 0 || counts.secondCount > 0) {
        EventRecordBuilder event = (EventRecordBuilder)
            EventRecord.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        event.copyOnWrite();
        EventRecord eventRecord = (EventRecord) event.instance;
        if (key == null) {
          throw new NullPointerException();
        }
        // Each field write is paired with its own bit in bitField0: 1 for name, 4 for count, 2 for
        // depth.
        eventRecord.bitField0 |= 1;
        eventRecord.name = key;
        int firstCount = counts.firstCount;
        event.copyOnWrite();
        eventRecord = (EventRecord) event.instance;
        eventRecord.bitField0 |= 4;
        // The error count goes into count and the heap-dump count into depth; two errors and one
        // dump for a key give count 2, depth 1.
        eventRecord.count = firstCount;
        int secondCount = counts.secondCount;
        event.copyOnWrite();
        eventRecord = (EventRecord) event.instance;
        eventRecord.bitField0 |= 2;
        eventRecord.depth = secondCount;
        spools.add((EventRecord) event.build());
        // Counts are zeroed only after the record is built, so the next flush reports only events
        // since this one.
        counts.firstCount = 0;
        counts.secondCount = 0;
      }
    }

    if (!spools.isEmpty()) {
      ProtoMessage message = new ProtoMessage();
      EventBatchBuilder batch = (EventBatchBuilder)
          EventBatch.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      batch.copyOnWrite();
      EventBatch batchMessage = (EventBatch) batch.instance;
      if (!batchMessage.events.isModifiable()) {
        batchMessage.events = GeneratedMessageLite.mutableCopy(batchMessage.events);
      }
      List events = batchMessage.events;
      Internal.checkNotNull(spools);
      if (spools instanceof LazyStringList) {
        List underlying = ((LazyStringList) spools).getUnderlyingElements();
        LazyStringList lazyEvents = (LazyStringList) events;
        int startSize = events.size();
        for (Object element : underlying) {
          if (element == null) {
            int currentSize = lazyEvents.size();
            String errorMessage = new StringBuilder(37).append("Element at index ")
                .append(currentSize - startSize).append(" is null.").toString();
            for (int i = lazyEvents.size() - 1; i >= startSize; i--) {
              lazyEvents.remove(i);
            }
            throw new NullPointerException(errorMessage);
          }
          if (element instanceof ByteString) {
            lazyEvents.add((ByteString) element);
            continue;
          }
          lazyEvents.add((String) element);
        }
      } else if (spools instanceof PrimitiveNonBoxedCollection) {
        events.addAll((Collection) spools);
      } else {
        // Pre-sizes the batch list to its current size plus the new records, so adding them does
        // not grow it step by step.
        if (events instanceof ArrayList) {
          ArrayList eventsArray = (ArrayList) events;
          int size = events.size();
          eventsArray.ensureCapacity(((Collection) spools).size() + size);
        }
        // startSize marks where this call's additions begin; on a null element, everything from
        // there on is removed before throwing, so the list is left as it was. With startSize 0 and
        // a null third element, indexes 1 and 0 are removed and the message reads "Element at
        // index 2 is null."
        int startSize = events.size();
        for (Object element : spools) {
          if (element == null) {
            int currentSize = events.size();
            String errorMessage = new StringBuilder(37).append("Element at index ")
                .append(currentSize - startSize).append(" is null.").toString();
            for (int i = events.size() - 1; i >= startSize; i--) {
              events.remove(i);
            }
            throw new NullPointerException(errorMessage);
          }
          events.add(element);
        }
      }
      message.eventBatch = (EventBatch) batch.build();

      // Once the dispatcher is shut down the batch is dropped, and the counts stay zeroed.
      if (!monitor.dispatcher.shutdownState.isShutdown()) {
        monitor.recordEvent(null, true, message, null);
      }
    }

    // A dump is armed only when analysis is busy, the scheduler's encryption and userdebug test
    // passed, shutdown was not requested, and at least one of the two collection switches is on.
    if (isBusy
        && monitor.isDebuggable
        && !monitor.shutdownRequested
        && (monitor.collectOnScreenOff || monitor.collectOnBoot)) // Skip if neither feature is
    // wanted.
    {
      // See if too soon for a repeat (12 hours).
      long previousTime = monitor.lastDumpTime.get();
      // A lastDumpTime of zero means no dump yet, so the first dump is not throttled. Otherwise,
      // with lastDumpTime 1,000,000 ms and elapsed realtime 20,000,000 ms, 1,000,000 + 43,200,000
      // exceeds the current time and the method returns.
      if (previousTime != 0
          && previousTime + 43200000L
          > SystemClock.elapsedRealtime()) {
        return;
      }

      // Mark as pending, and listen for screen changes.
      if (monitor.dumpInProgress.compareAndSet(false, true)) {
        Object[] logArgs = {5};
        // Screen-off makes the receiver schedule the flush timer; screen-on makes it cancel the
        // timer while a dump is pending.
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        // Only the caller that flips dumpInProgress from false to true registers, so one receiver
        // is added per pending dump; DumpFlushTask unregisters it and clears the flag.
        monitor.application.registerReceiver(
            new ScreenStateReceiver(monitor), screenFilter);
      }
    }
  }

  /**
   * Builds one record per retained leak and records them as a single batch right away; nothing is
   * kept between calls, and an empty list sends nothing.
   */
  @Override
  public final void onLeaksFound(List<RetainedLeak> leaksFound) {
    List spools = new ArrayList<>();
    for (RetainedLeak record : leaksFound) {
      EventRecordBuilder event = (EventRecordBuilder)
          EventRecord.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      String path = record.path;
      int pathEnd = path.indexOf('\n');
      // The record name is the path's first line: "Foo\nbar" gives "Foo", and a path with no
      // newline is used whole.
      String type = (pathEnd >= 0) ? path.substring(0, pathEnd) : path;
      event.copyOnWrite();
      EventRecord eventRecord = (EventRecord) event.instance;
      if (type == null) {
        throw new NullPointerException();
      }
      eventRecord.bitField0 |= 1;
      eventRecord.name = type;
      event.copyOnWrite();
      eventRecord = (EventRecord) event.instance;
      if (path == null) {
        throw new NullPointerException();
      }
      eventRecord.bitField0 |= 8;
      // The full path, all lines included, is kept as the label under bit 8.
      eventRecord.label = path;
      int retainedHeapSizeBytes = record.retainedHeapSizeBytes;
      event.copyOnWrite();
      eventRecord = (EventRecord) event.instance;
      eventRecord.bitField0 |= 0x10;
      // Retained heap size in bytes goes into flags under bit 0x10, and count is fixed at 1 per
      // leak.
      eventRecord.flags = retainedHeapSizeBytes;
      event.copyOnWrite();
      eventRecord = (EventRecord) event.instance;
      eventRecord.bitField0 |= 4;
      eventRecord.count = 1;
      spools.add((EventRecord) event.build());
    }

    if (!spools.isEmpty()) {
      ProtoMessage message = new ProtoMessage();
      EventBatchBuilder batch = (EventBatchBuilder)
          EventBatch.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      batch.copyOnWrite();
      EventBatch batchMessage = (EventBatch) batch.instance;
      if (!batchMessage.events.isModifiable()) {
        batchMessage.events = GeneratedMessageLite.mutableCopy(batchMessage.events);
      }
      List events = batchMessage.events;
      Internal.checkNotNull(spools);
      if (spools instanceof LazyStringList) {
        List underlying = ((LazyStringList) spools).getUnderlyingElements();
        LazyStringList lazyEvents = (LazyStringList) events;
        int startSize = events.size();
        for (Object element : underlying) {
          if (element == null) {
            int currentSize = lazyEvents.size();
            String errorMessage = new StringBuilder(37).append("Element at index ")
                .append(currentSize - startSize).append(" is null.").toString();
            for (int i = lazyEvents.size() - 1; i >= startSize; i--) {
              lazyEvents.remove(i);
            }
            throw new NullPointerException(errorMessage);
          }
          if (element instanceof ByteString) {
            lazyEvents.add((ByteString) element);
            continue;
          }
          lazyEvents.add((String) element);
        }
      } else if (spools instanceof PrimitiveNonBoxedCollection) {
        events.addAll((Collection) spools);
      } else {
        // Same pre-sizing and null rollback as in onAnalysisStateChanged.
        if (events instanceof ArrayList) {
          ArrayList eventsArray = (ArrayList) events;
          int size = events.size();
          eventsArray.ensureCapacity(((Collection) spools).size() + size);
        }
        int startSize = events.size();
        for (Object element : spools) {
          if (element == null) {
            int currentSize = events.size();
            String errorMessage = new StringBuilder(37).append("Element at index ")
                .append(currentSize - startSize).append(" is null.").toString();
            for (int i = events.size() - 1; i >= startSize; i--) {
              events.remove(i);
            }
            throw new NullPointerException(errorMessage);
          }
          events.add(element);
        }
      }
      message.eventBatch = (EventBatch) batch.build();
      if (!monitor.dispatcher.shutdownState.isShutdown()) {
        monitor.recordEvent(null, true, message, null);
      }
    }

    if (!leaksFound.isEmpty()) {
      Object[] logArgs = {leaksFound.size(), leaksFound};
    }
  }
}
