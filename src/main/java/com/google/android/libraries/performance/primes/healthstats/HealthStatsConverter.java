/*
 * Refills the repeated fields of the PrimesRecordProto held by a ProfileBuilder with results from
 * a StatsCollector. It also turns Android HealthStats values and TimerStat objects into Credential
 * and Record2 messages. The two merge methods walk seven list fields in one fixed order. For each
 * field they hand the collector the field's former contents and write back what it returns. The
 * predicate helpers report whether a Session, Stats or Item2 carries any positive value, and the
 * timer helpers build or subtract Record2 values. Zero or absent results come back as null
 * throughout, so callers treat null as no data.
 */
package com.google.android.libraries.performance.primes.healthstats;

import android.os.health.HealthStats;
import android.os.health.TimerStat;

import app.messages.Credential;
import app.messages.CredentialBuilder;
import app.messages.Item2;
import app.messages.PrimesRecordProto;
import app.messages.ProfileBuilder;
import app.messages.Record2;
import app.messages.RecordBuilder2;
import app.messages.Session;
import app.messages.Stats;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Holder of static helpers with no fields, so every method works only on its arguments and on the
 * builders it creates.
 */
final class HealthStatsConverter {
    // Each repeated field is cleared and refilled with the collector's result; a null element
    // rolls back the elements added so far and throws.
    static void mergeCategorizedStats(ProfileBuilder profile, StatsCollector snapshot) {
        // Takes an unmodifiable view of the list object the field holds at this moment. The field
        // is reassigned two lines down, so the view keeps wrapping the former list, and those
        // former values are what the collector receives as its second argument.
        List previousFreezerCounts = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).freezerCounts);
        // profile.G() is called before every direct write to profile.b_3 in this method: before
        // the field reassignment and again before the appends.
        profile.G();
        ((PrimesRecordProto) profile.b_3).freezerCounts = PrimesRecordProto.O();
        // The collector runs after the field has been reassigned, so the old entries reach it only
        // through previousFreezerCounts.
        Iterable collectedFreezerCounts = snapshot.collect(ApplicationComponent.WAKELOCK, previousFreezerCounts);
        profile.G();
        PrimesRecordProto freezerCountsProto = (PrimesRecordProto) profile.b_3;
        // If a() on the list now in the field returns false, the field is replaced by bk.a's
        // result. The appends below go to whatever object the field holds after this check.
        if (!freezerCountsProto.freezerCounts.a()) {
            freezerCountsProto.freezerCounts = bk.a(freezerCountsProto.freezerCounts);
        }
        // The list is re-read from the field after that check, so appending targets the current
        // field value, not the object assigned by PrimesRecordProto.O() earlier.
        List freezerCountsList = freezerCountsProto.freezerCounts;
        // The collected Iterable is passed to bt.a before its type is inspected. The branch below
        // is then chosen by the runtime type of the collected value, not of the target list.
        bt.a(collectedFreezerCounts);
        // For a cn result, the raw values from c() are copied one by one, and the target list is
        // also cast to cn. A cn source with a target that is not a cn therefore throws
        // ClassCastException here.
        if (collectedFreezerCounts instanceof cn) {
            List rawValues = ((cn) collectedFreezerCounts).c();
            cn lazyList = (cn) freezerCountsList;
            // size is the list length before this call appends anything. It anchors both the index
            // in the error message and the rollback.
            int size = freezerCountsList.size();
            for (Object element : rawValues) {
                // A null element aborts the merge. With size 0 and two elements already appended,
                // currentSize is 2 and the message reads "Element at index 2 is null.", which is
                // the position within the collected values, not within the list.
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    // Removing from the tail down to size drops only what this call appended, so
                    // the list returns to its length before the loop. Working from the end avoids
                    // shifting the entries that stay.
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                // Elements of type q go through lazyList.a and every other non-null element is
                // cast to String. A value of any third type throws ClassCastException without the
                // rollback above, leaving the earlier appends in place.
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedFreezerCounts instanceof dq) {
            // A dq result is appended with one addAll call, and this method does no null check or
            // rollback for it.
            freezerCountsList.addAll((Collection) collectedFreezerCounts);
        } else {
            // The ArrayList target is grown once to its old size plus the source's size, which
            // avoids repeated reallocation. This applies only when the source is a Collection,
            // because a bare Iterable has no size to read.
            if (freezerCountsList instanceof ArrayList && collectedFreezerCounts instanceof Collection) {
                ((ArrayList) freezerCountsList).ensureCapacity(freezerCountsList.size() + ((Collection) collectedFreezerCounts).size());
            }
            // Generic path: the same null check and tail rollback as the cn branch, but elements
            // are appended as plain Objects with no split by type.
            int size = freezerCountsList.size();
            for (Object element : collectedFreezerCounts) {
                if (element == null) {
                    int currentSize = freezerCountsList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = freezerCountsList.size() - 1; index >= size; index--) {
                        freezerCountsList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                freezerCountsList.add(element);
            }
        }
        // Freezer times repeat the freezer-count steps. If the counts block threw, this block
        // never runs and the times field keeps its former list.
        List previousFreezerTimes = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).freezerTimes);
        profile.G();
        ((PrimesRecordProto) profile.b_3).freezerTimes = PrimesRecordProto.O();
        // Like freezer counts, freezer times are collected under ApplicationComponent.WAKELOCK,
        // with the view taken just before this field was reassigned.
        Iterable collectedFreezerTimes = snapshot.collect(ApplicationComponent.WAKELOCK, previousFreezerTimes);
        profile.G();
        PrimesRecordProto freezerTimesProto = (PrimesRecordProto) profile.b_3;
        if (!freezerTimesProto.freezerTimes.a()) {
            freezerTimesProto.freezerTimes = bk.a(freezerTimesProto.freezerTimes);
        }
        List freezerTimesList = freezerTimesProto.freezerTimes;
        bt.a(collectedFreezerTimes);
        // The branch is picked from collectedFreezerTimes alone, so two fields in one merge can
        // take different branches if the collector returns different list types.
        if (collectedFreezerTimes instanceof cn) {
            List rawValues = ((cn) collectedFreezerTimes).c();
            cn lazyList = (cn) freezerTimesList;
            // Captured after the field was reassigned and after the bk.a swap, so the rollback
            // restores the list to exactly that length and no shorter.
            int size = freezerTimesList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedFreezerTimes instanceof dq) {
            // On this path a null inside the collected values is not caught here, so a null can
            // only be rejected by addAll itself, if at all.
            freezerTimesList.addAll((Collection) collectedFreezerTimes);
        } else {
            if (freezerTimesList instanceof ArrayList && collectedFreezerTimes instanceof Collection) {
                ((ArrayList) freezerTimesList).ensureCapacity(freezerTimesList.size() + ((Collection) collectedFreezerTimes).size());
            }
            // For freezer times the generic loop checks each element before adding it, so a null
            // at collected position 0 leaves the list at size.
            int size = freezerTimesList.size();
            for (Object element : collectedFreezerTimes) {
                if (element == null) {
                    int currentSize = freezerTimesList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = freezerTimesList.size() - 1; index >= size; index--) {
                        freezerTimesList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                freezerTimesList.add(element);
            }
        }
        // Third field, freezer sums. No rollback spans fields: an exception here leaves counts and
        // times already refilled, the sums field already reassigned, and the four later fields as
        // they were.
        List previousFreezerSums = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).freezerSums);
        profile.G();
        ((PrimesRecordProto) profile.b_3).freezerSums = PrimesRecordProto.O();
        // The sums call also uses ApplicationComponent.WAKELOCK. Each field gets its own collector
        // call, so the collector sees one field's former values at a time.
        Iterable collectedFreezerSums = snapshot.collect(ApplicationComponent.WAKELOCK, previousFreezerSums);
        profile.G();
        PrimesRecordProto freezerSumsProto = (PrimesRecordProto) profile.b_3;
        // The a() check runs on every field after the second G() call, so the swap to bk.a's
        // result can happen even for a list that was assigned moments earlier.
        if (!freezerSumsProto.freezerSums.a()) {
            freezerSumsProto.freezerSums = bk.a(freezerSumsProto.freezerSums);
        }
        List freezerSumsList = freezerSumsProto.freezerSums;
        bt.a(collectedFreezerSums);
        if (collectedFreezerSums instanceof cn) {
            List rawValues = ((cn) collectedFreezerSums).c();
            cn lazyList = (cn) freezerSumsList;
            int size = freezerSumsList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                // As in the other cn branches, q values and String values may be mixed within one
                // collected list, and each is appended in its original order.
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedFreezerSums instanceof dq) {
            freezerSumsList.addAll((Collection) collectedFreezerSums);
        } else {
            // Capacity is reserved only for an ArrayList target. Any other List implementation
            // simply grows as elements are added one at a time.
            if (freezerSumsList instanceof ArrayList && collectedFreezerSums instanceof Collection) {
                ((ArrayList) freezerSumsList).ensureCapacity(freezerSumsList.size() + ((Collection) collectedFreezerSums).size());
            }
            int size = freezerSumsList.size();
            for (Object element : collectedFreezerSums) {
                if (element == null) {
                    int currentSize = freezerSumsList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = freezerSumsList.size() - 1; index >= size; index--) {
                        freezerSumsList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                freezerSumsList.add(element);
            }
        }
        // Wakelocks are the fourth field and the last one collected under
        // ApplicationComponent.WAKELOCK in this method.
        List previousWakelocks = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).wakelocks);
        profile.G();
        ((PrimesRecordProto) profile.b_3).wakelocks = PrimesRecordProto.O();
        Iterable collectedWakelocks = snapshot.collect(ApplicationComponent.WAKELOCK, previousWakelocks);
        profile.G();
        PrimesRecordProto wakelocksProto = (PrimesRecordProto) profile.b_3;
        if (!wakelocksProto.wakelocks.a()) {
            wakelocksProto.wakelocks = bk.a(wakelocksProto.wakelocks);
        }
        List wakelocksList = wakelocksProto.wakelocks;
        bt.a(collectedWakelocks);
        // The same three-way dispatch again: cn, then dq, then any other Iterable, tested in that
        // order. A value that is both a cn and a dq therefore takes the cn path.
        if (collectedWakelocks instanceof cn) {
            List rawValues = ((cn) collectedWakelocks).c();
            cn lazyList = (cn) wakelocksList;
            int size = wakelocksList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedWakelocks instanceof dq) {
            wakelocksList.addAll((Collection) collectedWakelocks);
        } else {
            if (wakelocksList instanceof ArrayList && collectedWakelocks instanceof Collection) {
                ((ArrayList) wakelocksList).ensureCapacity(wakelocksList.size() + ((Collection) collectedWakelocks).size());
            }
            int size = wakelocksList.size();
            for (Object element : collectedWakelocks) {
                if (element == null) {
                    int currentSize = wakelocksList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    // Removal runs while index is at least size, so with size 3 and five elements
                    // present, indexes 4 and 3 are removed and three remain.
                    for (int index = wakelocksList.size() - 1; index >= size; index--) {
                        wakelocksList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                wakelocksList.add(element);
            }
        }
        // Syncs switch the category to ApplicationComponent.SYNC. Apart from the category, this
        // block matches the ones above step for step.
        List previousSyncs = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).syncs);
        profile.G();
        ((PrimesRecordProto) profile.b_3).syncs = PrimesRecordProto.O();
        // previousSyncs is a view, not a copy, so the collector must not rely on being able to
        // modify it. Any mutator on it throws UnsupportedOperationException.
        Iterable collectedSyncs = snapshot.collect(ApplicationComponent.SYNC, previousSyncs);
        profile.G();
        PrimesRecordProto syncsProto = (PrimesRecordProto) profile.b_3;
        if (!syncsProto.syncs.a()) {
            syncsProto.syncs = bk.a(syncsProto.syncs);
        }
        List syncsList = syncsProto.syncs;
        bt.a(collectedSyncs);
        if (collectedSyncs instanceof cn) {
            List rawValues = ((cn) collectedSyncs).c();
            cn lazyList = (cn) syncsList;
            int size = syncsList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedSyncs instanceof dq) {
            syncsList.addAll((Collection) collectedSyncs);
        } else {
            if (syncsList instanceof ArrayList && collectedSyncs instanceof Collection) {
                ((ArrayList) syncsList).ensureCapacity(syncsList.size() + ((Collection) collectedSyncs).size());
            }
            int size = syncsList.size();
            for (Object element : collectedSyncs) {
                if (element == null) {
                    int currentSize = syncsList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = syncsList.size() - 1; index >= size; index--) {
                        syncsList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                syncsList.add(element);
            }
        }
        // Jobs are collected under ApplicationComponent.JOB, the sixth field in the sequence.
        List previousJobs = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).jobs);
        profile.G();
        ((PrimesRecordProto) profile.b_3).jobs = PrimesRecordProto.O();
        Iterable collectedJobs = snapshot.collect(ApplicationComponent.JOB, previousJobs);
        profile.G();
        PrimesRecordProto jobsProto = (PrimesRecordProto) profile.b_3;
        if (!jobsProto.jobs.a()) {
            jobsProto.jobs = bk.a(jobsProto.jobs);
        }
        List jobsList = jobsProto.jobs;
        bt.a(collectedJobs);
        if (collectedJobs instanceof cn) {
            List rawValues = ((cn) collectedJobs).c();
            cn lazyList = (cn) jobsList;
            int size = jobsList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedJobs instanceof dq) {
            jobsList.addAll((Collection) collectedJobs);
        } else {
            if (jobsList instanceof ArrayList && collectedJobs instanceof Collection) {
                ((ArrayList) jobsList).ensureCapacity(jobsList.size() + ((Collection) collectedJobs).size());
            }
            int size = jobsList.size();
            for (Object element : collectedJobs) {
                if (element == null) {
                    int currentSize = jobsList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = jobsList.size() - 1; index >= size; index--) {
                        jobsList.remove(index);
                    }
                    // The NullPointerException carries only the relative index. The field name is
                    // not in the message, so a caller cannot tell from the text which of the seven
                    // fields failed.
                    throw new NullPointerException(message);
                }
                jobsList.add(element);
            }
        }
        // Sensors use ApplicationComponent.SENSOR and come last. Once this block finishes without
        // throwing, all seven fields hold what the collector returned.
        List previousSensors = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).sensors);
        profile.G();
        ((PrimesRecordProto) profile.b_3).sensors = PrimesRecordProto.O();
        Iterable collectedSensors = snapshot.collect(ApplicationComponent.SENSOR, previousSensors);
        profile.G();
        PrimesRecordProto sensorsProto = (PrimesRecordProto) profile.b_3;
        if (!sensorsProto.sensors.a()) {
            sensorsProto.sensors = bk.a(sensorsProto.sensors);
        }
        List sensorsList = sensorsProto.sensors;
        bt.a(collectedSensors);
        if (collectedSensors instanceof cn) {
            List rawValues = ((cn) collectedSensors).c();
            cn lazyList = (cn) sensorsList;
            int size = sensorsList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedSensors instanceof dq) {
            sensorsList.addAll((Collection) collectedSensors);
        } else {
            if (sensorsList instanceof ArrayList && collectedSensors instanceof Collection) {
                ((ArrayList) sensorsList).ensureCapacity(sensorsList.size() + ((Collection) collectedSensors).size());
            }
            int size = sensorsList.size();
            for (Object element : collectedSensors) {
                if (element == null) {
                    int currentSize = sensorsList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = sensorsList.size() - 1; index >= size; index--) {
                        sensorsList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                // Elements are appended as the collector supplies them, with no sorting or
                // de-duplication, so duplicates in the collected values appear twice in the field.
                sensorsList.add(element);
            }
        }
    }

    // Same as mergeCategorizedStats, but without passing a category to the collector.
    static void mergeStats(ProfileBuilder profile, StatsCollector collector) {
        // Runs the same seven-field sequence in the same order: freezer counts, times, sums,
        // wakelocks, syncs, jobs, sensors. There are seven collectAll calls, each given only that
        // field's former list.
        List previousFreezerCounts = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).freezerCounts);
        profile.G();
        ((PrimesRecordProto) profile.b_3).freezerCounts = PrimesRecordProto.O();
        // collectAll gets no category, so the collector has only the previous values to tell the
        // fields apart.
        Iterable collectedFreezerCounts = collector.collectAll(previousFreezerCounts);
        profile.G();
        PrimesRecordProto freezerCountsProto = (PrimesRecordProto) profile.b_3;
        // As in the categorized version, the field may be swapped for bk.a's result before
        // anything is appended.
        if (!freezerCountsProto.freezerCounts.a()) {
            freezerCountsProto.freezerCounts = bk.a(freezerCountsProto.freezerCounts);
        }
        List freezerCountsList = freezerCountsProto.freezerCounts;
        bt.a(collectedFreezerCounts);
        // The cn branch keeps the target cast, so the target list must be a cn whenever the
        // collected value is one.
        if (collectedFreezerCounts instanceof cn) {
            List rawValues = ((cn) collectedFreezerCounts).c();
            cn lazyList = (cn) freezerCountsList;
            int size = freezerCountsList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    // The reported index is relative to size: with size 0, a null as the first
                    // collected value gives "Element at index 0 is null."
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedFreezerCounts instanceof dq) {
            // The dq branch appends in bulk and skips the per-element null handling used by the
            // other two branches.
            freezerCountsList.addAll((Collection) collectedFreezerCounts);
        } else {
            if (freezerCountsList instanceof ArrayList && collectedFreezerCounts instanceof Collection) {
                ((ArrayList) freezerCountsList).ensureCapacity(freezerCountsList.size() + ((Collection) collectedFreezerCounts).size());
            }
            int size = freezerCountsList.size();
            for (Object element : collectedFreezerCounts) {
                if (element == null) {
                    int currentSize = freezerCountsList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = freezerCountsList.size() - 1; index >= size; index--) {
                        freezerCountsList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                freezerCountsList.add(element);
            }
        }
        // Freezer times are processed only after freezer counts complete, so a throw in the counts
        // block leaves every later field untouched.
        List previousFreezerTimes = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).freezerTimes);
        profile.G();
        ((PrimesRecordProto) profile.b_3).freezerTimes = PrimesRecordProto.O();
        Iterable collectedFreezerTimes = collector.collectAll(previousFreezerTimes);
        profile.G();
        PrimesRecordProto freezerTimesProto = (PrimesRecordProto) profile.b_3;
        if (!freezerTimesProto.freezerTimes.a()) {
            freezerTimesProto.freezerTimes = bk.a(freezerTimesProto.freezerTimes);
        }
        List freezerTimesList = freezerTimesProto.freezerTimes;
        bt.a(collectedFreezerTimes);
        if (collectedFreezerTimes instanceof cn) {
            List rawValues = ((cn) collectedFreezerTimes).c();
            cn lazyList = (cn) freezerTimesList;
            // size is read after the reassignment, so the rollback never removes elements that
            // were in the field before this call reassigned it.
            int size = freezerTimesList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedFreezerTimes instanceof dq) {
            freezerTimesList.addAll((Collection) collectedFreezerTimes);
        } else {
            if (freezerTimesList instanceof ArrayList && collectedFreezerTimes instanceof Collection) {
                ((ArrayList) freezerTimesList).ensureCapacity(freezerTimesList.size() + ((Collection) collectedFreezerTimes).size());
            }
            int size = freezerTimesList.size();
            for (Object element : collectedFreezerTimes) {
                if (element == null) {
                    int currentSize = freezerTimesList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = freezerTimesList.size() - 1; index >= size; index--) {
                        freezerTimesList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                freezerTimesList.add(element);
            }
        }
        List previousFreezerSums = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).freezerSums);
        profile.G();
        ((PrimesRecordProto) profile.b_3).freezerSums = PrimesRecordProto.O();
        // Freezer sums: the collector again sees only the former contents of this one field,
        // through previousFreezerSums.
        Iterable collectedFreezerSums = collector.collectAll(previousFreezerSums);
        profile.G();
        PrimesRecordProto freezerSumsProto = (PrimesRecordProto) profile.b_3;
        if (!freezerSumsProto.freezerSums.a()) {
            freezerSumsProto.freezerSums = bk.a(freezerSumsProto.freezerSums);
        }
        List freezerSumsList = freezerSumsProto.freezerSums;
        bt.a(collectedFreezerSums);
        if (collectedFreezerSums instanceof cn) {
            List rawValues = ((cn) collectedFreezerSums).c();
            cn lazyList = (cn) freezerSumsList;
            int size = freezerSumsList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedFreezerSums instanceof dq) {
            freezerSumsList.addAll((Collection) collectedFreezerSums);
        } else {
            // ensureCapacity is only a sizing hint: it changes no contents, and skipping it would
            // only cost extra reallocations.
            if (freezerSumsList instanceof ArrayList && collectedFreezerSums instanceof Collection) {
                ((ArrayList) freezerSumsList).ensureCapacity(freezerSumsList.size() + ((Collection) collectedFreezerSums).size());
            }
            int size = freezerSumsList.size();
            for (Object element : collectedFreezerSums) {
                if (element == null) {
                    int currentSize = freezerSumsList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = freezerSumsList.size() - 1; index >= size; index--) {
                        freezerSumsList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                freezerSumsList.add(element);
            }
        }
        // Wakelocks follow the same reset, collect and append steps.
        List previousWakelocks = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).wakelocks);
        profile.G();
        ((PrimesRecordProto) profile.b_3).wakelocks = PrimesRecordProto.O();
        Iterable collectedWakelocks = collector.collectAll(previousWakelocks);
        profile.G();
        PrimesRecordProto wakelocksProto = (PrimesRecordProto) profile.b_3;
        if (!wakelocksProto.wakelocks.a()) {
            wakelocksProto.wakelocks = bk.a(wakelocksProto.wakelocks);
        }
        List wakelocksList = wakelocksProto.wakelocks;
        bt.a(collectedWakelocks);
        if (collectedWakelocks instanceof cn) {
            List rawValues = ((cn) collectedWakelocks).c();
            cn lazyList = (cn) wakelocksList;
            int size = wakelocksList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                // A q element is routed to lazyList.a instead of add, so the String cast below is
                // never reached for it.
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedWakelocks instanceof dq) {
            wakelocksList.addAll((Collection) collectedWakelocks);
        } else {
            if (wakelocksList instanceof ArrayList && collectedWakelocks instanceof Collection) {
                ((ArrayList) wakelocksList).ensureCapacity(wakelocksList.size() + ((Collection) collectedWakelocks).size());
            }
            int size = wakelocksList.size();
            for (Object element : collectedWakelocks) {
                if (element == null) {
                    int currentSize = wakelocksList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = wakelocksList.size() - 1; index >= size; index--) {
                        wakelocksList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                wakelocksList.add(element);
            }
        }
        // Syncs are processed here without the SYNC category the categorized version passes.
        List previousSyncs = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).syncs);
        profile.G();
        ((PrimesRecordProto) profile.b_3).syncs = PrimesRecordProto.O();
        Iterable collectedSyncs = collector.collectAll(previousSyncs);
        profile.G();
        PrimesRecordProto syncsProto = (PrimesRecordProto) profile.b_3;
        if (!syncsProto.syncs.a()) {
            syncsProto.syncs = bk.a(syncsProto.syncs);
        }
        List syncsList = syncsProto.syncs;
        bt.a(collectedSyncs);
        if (collectedSyncs instanceof cn) {
            List rawValues = ((cn) collectedSyncs).c();
            cn lazyList = (cn) syncsList;
            int size = syncsList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedSyncs instanceof dq) {
            syncsList.addAll((Collection) collectedSyncs);
        } else {
            if (syncsList instanceof ArrayList && collectedSyncs instanceof Collection) {
                ((ArrayList) syncsList).ensureCapacity(syncsList.size() + ((Collection) collectedSyncs).size());
            }
            int size = syncsList.size();
            for (Object element : collectedSyncs) {
                if (element == null) {
                    int currentSize = syncsList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    // The rollback loop runs from the current tail to size before throwing, so the
                    // syncs list ends at its length before the loop.
                    for (int index = syncsList.size() - 1; index >= size; index--) {
                        syncsList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                syncsList.add(element);
            }
        }
        // Jobs: an exception in any earlier block means this field keeps its previous list,
        // untouched.
        List previousJobs = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).jobs);
        profile.G();
        ((PrimesRecordProto) profile.b_3).jobs = PrimesRecordProto.O();
        Iterable collectedJobs = collector.collectAll(previousJobs);
        profile.G();
        PrimesRecordProto jobsProto = (PrimesRecordProto) profile.b_3;
        if (!jobsProto.jobs.a()) {
            jobsProto.jobs = bk.a(jobsProto.jobs);
        }
        List jobsList = jobsProto.jobs;
        bt.a(collectedJobs);
        if (collectedJobs instanceof cn) {
            List rawValues = ((cn) collectedJobs).c();
            cn lazyList = (cn) jobsList;
            int size = jobsList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedJobs instanceof dq) {
            jobsList.addAll((Collection) collectedJobs);
        } else {
            if (jobsList instanceof ArrayList && collectedJobs instanceof Collection) {
                ((ArrayList) jobsList).ensureCapacity(jobsList.size() + ((Collection) collectedJobs).size());
            }
            int size = jobsList.size();
            for (Object element : collectedJobs) {
                if (element == null) {
                    int currentSize = jobsList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = jobsList.size() - 1; index >= size; index--) {
                        jobsList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                jobsList.add(element);
            }
        }
        // Sensors are the final field. An exception here leaves the six earlier fields already
        // refilled.
        List previousSensors = Collections.unmodifiableList(((PrimesRecordProto) profile.b_3).sensors);
        profile.G();
        ((PrimesRecordProto) profile.b_3).sensors = PrimesRecordProto.O();
        Iterable collectedSensors = collector.collectAll(previousSensors);
        profile.G();
        PrimesRecordProto sensorsProto = (PrimesRecordProto) profile.b_3;
        if (!sensorsProto.sensors.a()) {
            sensorsProto.sensors = bk.a(sensorsProto.sensors);
        }
        List sensorsList = sensorsProto.sensors;
        bt.a(collectedSensors);
        if (collectedSensors instanceof cn) {
            List rawValues = ((cn) collectedSensors).c();
            cn lazyList = (cn) sensorsList;
            int size = sensorsList.size();
            for (Object element : rawValues) {
                if (element == null) {
                    int currentSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = lazyList.size() - 1; index >= size; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyList.a((q) element);
                    continue;
                }
                lazyList.add((String) element);
            }
        } else if (collectedSensors instanceof dq) {
            sensorsList.addAll((Collection) collectedSensors);
        } else {
            if (sensorsList instanceof ArrayList && collectedSensors instanceof Collection) {
                ((ArrayList) sensorsList).ensureCapacity(sensorsList.size() + ((Collection) collectedSensors).size());
            }
            int size = sensorsList.size();
            // Iteration order of collectedSensors decides the order of entries in the field.
            for (Object element : collectedSensors) {
                if (element == null) {
                    int currentSize = sensorsList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                            .append(" is null.").toString();
                    for (int index = sensorsList.size() - 1; index >= size; index--) {
                        sensorsList.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                sensorsList.add(element);
            }
        }
    }

    /**
     * Returns false only when the session is non-null, bit 1 of state is set and count is above
     * zero. State 1 with count 3 gives false; state 0 with count 3 gives true, because the count
     * is never read.
     */
    static boolean hasNoCount(Session session) {
        Long l = null;
        if (session != null) {
            // Bit 1 of state gates whether count is read at all; with the bit clear, l stays null
            // and the method returns true.
            if ((session.state & 1) != 0) {
                l = session.count;
            }
            // Zero and negative counts are treated the same as an absent count.
            if (l != null && l.longValue() > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false as soon as any value whose presence bit is set in state is above zero,
     * checking bits 1, 2, 16, 8, 4 and 32 in that order; a null stats gives true. State 18 with
     * valueBit2 0 and valueBit16 5 gives false; state 4 with valueBit4 -1 gives true.
     */
    static boolean hasNoActivity(Stats stats) {
        Long l = null;
        if (stats != null) {
            // Each value is read only when its bit is set. A set bit with a value of zero or below
            // falls through to the next check.
            Long l2 = (stats.state & 1) != 0 ? stats.valueBit1 : null;
            if (l2 != null && l2.longValue() > 0) {
                return false;
            }
            l2 = (stats.state & 2) == 2 ? stats.valueBit2 : null;
            if (l2 != null && l2.longValue() > 0) {
                return false;
            }
            l2 = (stats.state & 16) == 16 ? stats.valueBit16 : null;
            if (l2 != null && l2.longValue() > 0) {
                return false;
            }
            l2 = (stats.state & 8) == 8 ? stats.valueBit8 : null;
            if (l2 != null && l2.longValue() > 0) {
                return false;
            }
            l2 = (stats.state & 4) == 4 ? stats.valueBit4 : null;
            if (l2 != null && l2.longValue() > 0) {
                return false;
            }
            // The bit-32 check reuses l from the top of the method, which is still null unless
            // this bit is set.
            if ((stats.state & 32) == 32) {
                l = stats.valueBit32;
            }
            if (l != null && l.longValue() > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for a null item, or when primaryCount and secondaryCount are both zero or negative.
     * Counts 0 and 2 give false; -1 and 0 give true.
     */
    static boolean hasNoWakelockActivity(Item2 item) {
        if (item != null) {
            // Integer.valueOf(...).longValue() only widens the int, so the test gives the same
            // result as comparing the int with zero.
            if (Integer.valueOf(item.primaryCount).longValue() > 0) {
                return false;
            }
            if (Integer.valueOf(item.secondaryCount).longValue() > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns newValue unchanged when either argument is null, otherwise the difference, or null
     * when it is zero. (10, 7) gives 3, (5, 5) null, (null, 7) null, (10, null) 10, and (4, 9) -5,
     * since negative differences are kept.
     */
    static Long diffOrNull(Long newValue, Long oldValue) {
        if (newValue == null || oldValue == null) {
            return newValue;
        }
        // The long subtraction wraps silently on overflow instead of throwing.
        long defaultDiff = newValue.longValue() - oldValue.longValue();
        return defaultDiff == 0 ? null : Long.valueOf(defaultDiff);
    }

    /**
     * Wraps a name in a Credential. Null in gives null out; otherwise bit 2 of kind is set and
     * value holds the name.
     */
    static Credential toStatNameProto(String name) {
        if (name == null) {
            return null;
        }
        // A fresh builder comes from Credential.DEFAULT_INSTANCE.a(br.e, null), and instance.G()
        // is called before the message in b_3 is written.
        CredentialBuilder instance = (CredentialBuilder) Credential.DEFAULT_INSTANCE.a(br.e, null);
        instance.G();
        Credential credential = (Credential) instance.b_3;
        if (name == null) {
            throw new NullPointerException();
        }
        // kind is OR-ed with 2, so any other bits already in kind stay as they were.
        credential.kind = 2 | credential.kind;
        credential.value = name;
        return (Credential) (bk) instance.L();
    }

    /**
     * Builds a Record2 from a TimerStat. level takes the count (clamped at zero) with bit 1,
     * timestamp takes getTime() with bit 2, and source takes the Credential for collectorName with
     * bit 4. Count 0 with time 0 gives null; count -3 with time 50 gives level 0 and timestamp 50.
     */
    static Record2 toTimerProto(String collectorName, TimerStat timer) {
        RecordBuilder2 recordBuilder = (RecordBuilder2) Record2.DEFAULT_INSTANCE.a(br.e, null);
        int count = timer.getCount();
        recordBuilder.G();
        Record2 record = (Record2) recordBuilder.b_3;
        record.state |= 1;
        record.level = count;
        // Negative counts are clamped to zero.
        if (record.level < 0) {
            recordBuilder.G();
            Record2 clampedRecord = (Record2) recordBuilder.b_3;
            clampedRecord.state |= 1;
            clampedRecord.level = 0;
        }
        // A null collectorName gives a null Credential, so source stays unset and bit 4 stays
        // clear.
        Credential sourceCredential = toStatNameProto(collectorName);
        if (sourceCredential != null) {
            recordBuilder.G();
            Record2 sourceRecord = (Record2) recordBuilder.b_3;
            if (sourceCredential == null) {
                throw new NullPointerException();
            }
            sourceRecord.source = sourceCredential;
            sourceRecord.state |= 4;
        }
        // The time is taken as getTime() returns it, with no clamp, so a negative time reaches
        // timestamp unchanged.
        long time = timer.getTime();
        recordBuilder.G();
        Record2 timedRecord = (Record2) recordBuilder.b_3;
        timedRecord.state |= 2;
        timedRecord.timestamp = time;
        Record2 result = (Record2) (bk) recordBuilder.L();
        // Records with level and timestamp both exactly zero become null, so callers must handle
        // null. A record whose only non-zero value is a negative time is kept.
        return result.level == 0 && result.timestamp == 0 ? null : result;
    }

    /**
     * Subtracts record2 from record1 field by field: level 5 with timestamp 300, minus level 2
     * with timestamp 100, gives level 3 and timestamp 200, and equal records give null. When
     * either input is null, record1 comes back as passed, which may itself be null.
     */
    static Record2 subtractTimers(Record2 record1, Record2 record2) {
        if (record1 == null || record2 == null) {
            return record1;
        }
        RecordBuilder2 recordBuilder = (RecordBuilder2) Record2.DEFAULT_INSTANCE.a(br.e, null);
        // The source always comes from record1, falling back to Credential.DEFAULT_INSTANCE, so
        // every record built here has bit 4 set and record2's source is ignored.
        Credential sourceCredential = record1.source != null ? record1.source : Credential.DEFAULT_INSTANCE;
        recordBuilder.G();
        Record2 record = (Record2) recordBuilder.b_3;
        if (sourceCredential == null) {
            throw new NullPointerException();
        }
        record.source = sourceCredential;
        record.state |= 4;
        int level1 = record1.level;
        int level2 = record2.level;
        recordBuilder.G();
        Record2 levelRecord = (Record2) recordBuilder.b_3;
        levelRecord.state |= 1;
        // Unlike toTimerProto there is no clamp: level 1 minus level 4 gives -3, and int
        // subtraction wraps on overflow.
        levelRecord.level = level1 - level2;
        long timestamp1 = record1.timestamp;
        long timestamp2 = record2.timestamp;
        recordBuilder.G();
        Record2 timedRecord = (Record2) recordBuilder.b_3;
        timedRecord.state |= 2;
        // Timestamps are subtracted as longs, so a later record1 minus an earlier record2 gives
        // the positive elapsed difference, and the reverse order gives a negative one.
        timedRecord.timestamp = timestamp1 - timestamp2;
        Record2 result = (Record2) (bk) recordBuilder.L();
        // Null signals no change in either count or time between the two records.
        return result.level == 0 && result.timestamp == 0 ? null : result;
    }

    /**
     * Reads one HealthStats measurement by key and turns a null stats, an absent key, or any value
     * of zero or below into null. A measurement of 42 comes back as 42; one of 0 or -5 comes back
     * as null.
     */
    static Long getMeasurementOrNull(HealthStats stats, int key) {
        Long measurement;
        if (stats != null) {
            // hasMeasurement guards the read, so an absent key yields null without calling
            // getMeasurement.
            measurement = stats.hasMeasurement(key) ? Long.valueOf(stats.getMeasurement(key)) : null;
        } else {
            measurement = null;
        }
        return measurement != null && measurement.longValue() > 0 ? measurement : null;
    }
}
