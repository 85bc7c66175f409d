/*
 * Records one span from beginSpan to endSpan. beginSpan registers with the SystemHealthTracker,
 * notes the calling thread, stores a timer entry and logs a start placement from buildProto.
 * endSpan builds one placement with the start and end ids, the level and the collected metric
 * lists, hands it to each enabled recorder path, unregisters from the tracker and resets. The four
 * flags fixed at construction choose which paths run, and beginSession drops a started span
 * without logging a placement. The public methods lock the instance and share the started flag,
 * the ids and both lists, which reset restores so the tracker can be reused.
 */
package com.google.android.apps.gmm.util.systemhealth.spans2;

import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.shared.util.threading.ThreadIdLibraryConfig;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.threading.ThreadTypeLibraryConfig;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanEventName;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanKindIndex;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanScope;
import com.google.android.apps.gmm.util.systemhealth.spans.SpanScopeIndex;
import com.google.android.libraries.performance.primes.cu;
import com.google.android.libraries.performance.primes.dn;
import com.google.android.libraries.performance.primes.hd;

import app.messages.ao;
import app.messages.ap;
import app.messages.ar;
import app.messages.as;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public class SpanTracker implements com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker {
	/**
	 * Copied into the placement's g list by buildProto and cleared by reset; a null entry makes
	 * buildProto throw NullPointerException.
	 */
	public final List<g.a.a.a.a.a.a.d_2> customMetrics;
	/**
	 * Copied into the placement's f list by buildProto and cleared by reset, with the same null
	 * rule as customMetrics.
	 */
	public final List<Integer> metricIds;

	public final SpanEventName spanKeys;
	/**
	 * Fixed per tracker from features.p; buildProto writes it as field e with presence bit 4.
	 */
	private final int level;
	public final SpanScope scope;
	@f.a.a_2 public final Activity activity;
	private final ImageLoader recorder;
	private final SystemHealthTracker tracker;

	/**
	 * These four flags are fixed at construction, and each gates one recorder path in beginSpan,
	 * endSpan and beginSession.
	 */
	private final boolean traced;
	private final boolean metricsEnabled;
	private final boolean timerEnabled;
	private final boolean sampled;

	/**
	 * Guards against a repeated begin or an end without a begin. It becomes true only as the last
	 * step of a successful beginSpan and false after reset.
	 */
	private boolean started = false;
	/**
	 * Defaults to the third kind's index and is overwritten only by a non-zero targetAppState in
	 * endSpan.
	 */
	private int endId;
	/**
	 * Defaults to the third scope's index and is overwritten only by a non-zero targetAppState in
	 * beginSpan.
	 */
	private int startId;
	/**
	 * Once false it stays false, because the shown code only ever clears it.
	 */
	public boolean onMainThread = true;

	/**
	 * Replaced on every successful beginSpan. endSpan reads it only after started is true, so it
	 * has been set by then.
	 */
	@f.a.a_2 private com.google.android.libraries.i.a.c_2 libraryConfig;

	SpanTracker(
			SpanEventName key,
			com.google.ah.c.a.a_2 features,
			SpanScope scope,
			@f.a.a_2 Activity activity,
			boolean traced,
			boolean metricsEnabled,
			boolean timerEnabled,
			boolean sampled,
			ImageLoader recorder,
			f.b.b_2<com.google.android.apps.gmm.util.systemhealth.spans2.SystemHealthTracker> tracker) {

		this.customMetrics = new ArrayList<>();
		this.metricIds = new ArrayList<>();
		this.startId = SpanScopeIndex.toIndex(SpanScopeIndex.thirdScope);
		this.endId = SpanKindIndex.toIndex(SpanKindIndex.thirdKind);

		this.spanKeys = key;
		this.scope = scope;
		this.activity = activity;
		this.traced = traced;
		this.metricsEnabled = metricsEnabled;
		this.timerEnabled = timerEnabled;
		this.sampled = sampled;
		// The value is checked before features.p is read, so an unrecognized level never reaches
		// the level field.
		if (features == com.google.ah.c.a.a_2.UNRECOGNIZED)
			throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
		this.level = features.p;
		this.recorder = recorder;
		// The provider is resolved once here, and every later call uses this same
		// SystemHealthTracker.
		this.tracker = (SystemHealthTracker) tracker.a();
	}

	@Override
	public final synchronized void beginSession() {
		// Does nothing unless a span is running. It undoes the begin-time hooks but never calls
		// buildProto or logPlacement.
		if (started) {
			if (this.timerEnabled)
				this.recorder.timeSpans.remove(this.spanKeys.primesName);

			if (this.metricsEnabled) {
				final cu name = this.spanKeys.primesDiffName;
				if (this.recorder.settingsProvider.a().ay) {
					if (dn.b == dn.a && dn.d)
						dn.d = false;
					dn.b.c.b(name != null ? name.toString() : null);
				}
			}

			if (this.traced) {
				final cu name = this.spanKeys.primesDiffName;
				if (dn.b == dn.a && dn.d)
					dn.d = false;
				dn.b.c.e(name != null ? name.toString() : null);
			}

			if (this.sampled)
				this.recorder.primes.c.d(dn.a(this.spanKeys.primesDiffName));

			// Ids and lists go back to their defaults before started is cleared, so the next
			// beginSpan starts clean.
			this.reset();
			this.started = false;
		}
	}

	/**
	 * Nests the ids, the level and both metric lists into a b_2 message, which goes inside an ao
	 * under bit 4 and then inside an ar under bit 2.
	 */
	private final ar buildProto() {
		// adds the span ids and the level to the message
		final g.a.a.a.a.a.a.c_2 builder = (g.a.a.a.a.a.a.c_2) (bl) g.a.a.a.a.a.a.b_2.a.a(br.e, null);
		final int startId = this.startId;
		builder.G();
		g.a.a.a.a.a.a.b_2 message = (g.a.a.a.a.a.a.b_2) builder.b_3;
		// Bits 1, 2 and 4 are set for c, d and e, so all three fields are marked present even
		// while the ids still hold their defaults.
		message.b |= 1;
		message.c = startId;
		final int endId = this.endId;
		builder.G();
		message = (g.a.a.a.a.a.a.b_2) builder.b_3;
		message.b |= 2;
		message.d = endId;
		final int level = this.level;
		builder.G();
		message = (g.a.a.a.a.a.a.b_2) builder.b_3;
		message.b |= 4;
		message.e = level;

		// add custom metrics
		if (!this.customMetrics.isEmpty()) {
			final Iterable values = this.customMetrics;
			builder.G();
			message = (g.a.a.a.a.a.a.b_2) builder.b_3;
			if (!message.g.a())
				message.g = bk.a(message.g);
			final List target = message.g;
			bt.a(values);
			// The copy strategy depends on the runtime type of the source list; only the last
			// branch pre-sizes an ArrayList target.
			if (values instanceof cn) {
				final List underlying = ((cn) values).c();
				final cn lazyTarget = (cn) target;
				final int startSize = target.size();
				for (Object value : underlying) {
					if (value == null) {
						final int currentSize = lazyTarget.size();
						final String error = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
								.append(" is null.").toString();
						// roll back the elements added so far
						for (int index = lazyTarget.size() - 1; index >= startSize; index--)
							lazyTarget.remove(index);
						throw new NullPointerException(error);
					}
					if (value instanceof q) {
						lazyTarget.a((q) value);
						continue;
					}
					lazyTarget.add((String) value);
				}
			} else if (values instanceof dq) {
				target.addAll((Collection) values);
			} else {
				if (target instanceof ArrayList && values instanceof Collection) {
					final ArrayList list = (ArrayList) target;
					final int size = target.size();
					list.ensureCapacity(((Collection) values).size() + size);
				}
				final int startSize = target.size();
				for (Object value : values) {
					// A null rolls back this call's additions before throwing. For example,
					// startSize 3 with two values added and a null third gives currentSize 5 and
					// "Element at index 2 is null.", and the loop removes indexes 4 and 3, leaving
					// size 3.
					if (value == null) {
						final int currentSize = target.size();
						final String error = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
								.append(" is null.").toString();
						// roll back the elements added so far
						for (int index = target.size() - 1; index >= startSize; index--)
							target.remove(index);
						throw new NullPointerException(error);
					}
					target.add(value);
				}
			}
		}

		// add metric ids
		if (!this.metricIds.isEmpty()) {
			final Iterable values = this.metricIds;
			builder.G();
			message = (g.a.a.a.a.a.a.b_2) builder.b_3;
			if (!message.f.a())
				message.f = bk.a(message.f);
			final List target = message.f;
			bt.a(values);
			if (values instanceof cn) {
				final List underlying = ((cn) values).c();
				final cn lazyTarget = (cn) target;
				final int startSize = target.size();
				for (Object value : underlying) {
					if (value == null) {
						final int currentSize = lazyTarget.size();
						final String error = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
								.append(" is null.").toString();
						// roll back the elements added so far
						for (int index = lazyTarget.size() - 1; index >= startSize; index--)
							lazyTarget.remove(index);
						throw new NullPointerException(error);
					}
					if (value instanceof q) {
						lazyTarget.a((q) value);
						continue;
					}
					lazyTarget.add((String) value);
				}
			} else if (values instanceof dq) {
				target.addAll((Collection) values);
			} else {
				if (target instanceof ArrayList && values instanceof Collection) {
					final ArrayList list = (ArrayList) target;
					final int size = target.size();
					list.ensureCapacity(((Collection) values).size() + size);
				}
				final int startSize = target.size();
				for (Object value : values) {
					if (value == null) {
						final int currentSize = target.size();
						final String error = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
								.append(" is null.").toString();
						// roll back the elements added so far
						for (int index = target.size() - 1; index >= startSize; index--)
							target.remove(index);
						throw new NullPointerException(error);
					}
					target.add(value);
				}
			}
		}

		// build full proto
		final ap positionBuilder = (ap) (bl) ao.a.a(br.e, null);
		positionBuilder.G();
		final ao positionMessage = (ao) positionBuilder.b_3;
		positionMessage.e = (g.a.a.a.a.a.a.b_2) (bk) builder.L();
		positionMessage.b |= 4;
		final ao protoPosition = (ao) (bk) positionBuilder.L();

		final as placementBuilder = (as) (bl) ar.a.a(br.e, null);
		placementBuilder.G();
		final ar placementMessage = (ar) placementBuilder.b_3;
		if (protoPosition == null)
			throw new NullPointerException();
		placementMessage.c = protoPosition;
		placementMessage.b |= 2;
		return (ar) (bk) placementBuilder.L();
	}

	/**
	 * Called under the instance lock from beginSession and endSpan. It restores the constructor's
	 * id defaults.
	 */
	private final void reset() {
		// reset all of the metrics
		this.startId = SpanScopeIndex.toIndex(SpanScopeIndex.thirdScope);
		this.endId = SpanKindIndex.toIndex(SpanKindIndex.thirdKind);
		this.metricIds.clear();
		this.customMetrics.clear();
	}

	@Override
	public final synchronized void beginSpan(@f.a.a_2 int targetAppState) {
		if (started)
			return; // span already started
		// A rejected span changes no state and leaves started false, so a later beginSpan can try
		// again.
		if (!tracker.registerSpan(this))
			return; // rejected by system health tracker

		// Zero means keep the current startId, which is the default unless already changed.
		if (targetAppState != 0)
			startId = SpanScopeIndex.toIndex(targetAppState);

		// cache the thread ID for matching end span
		ThreadType tType = ThreadType.current();
		if (tType != null)
			libraryConfig = new ThreadTypeLibraryConfig(tType);
		else {
			final long threadId = Thread.currentThread().getId();
			libraryConfig = new ThreadIdLibraryConfig(threadId);
		}

		// if this span supports timers, start the primes timer
		if (this.timerEnabled)
			this.recorder.timeSpans.put(this.spanKeys.primesName, new hd());

		// starts metrics recording
		if (this.metricsEnabled) {
			final cu name = this.spanKeys.primesDiffName;
			if (this.recorder.settingsProvider.a().ay) {
				if (dn.b == dn.a && dn.d)
					dn.d = false;
				dn.b.c.a(name != null ? name.toString() : null);
			}
			final cu startName = this.spanKeys.primesStartName;
			// The start placement carries the new startId but the default endId, since endId
			// changes only in endSpan.
			final ar startProto = buildProto();
			this.recorder.logPlacement(startName.toString(), startProto);
		}

		if (this.traced) {
			final cu name = this.spanKeys.primesDiffName;
			if (dn.b == dn.a && dn.d)
				dn.d = false;
			dn.b.c.b(name != null ? name.toString() : null, true);
		}

		if (this.sampled)
			this.recorder.primes.c.c(dn.a(this.spanKeys.primesDiffName));

		// If this begin runs where ThreadType.UI_THREAD.b() is false, the flag is cleared for
		// good.
		if (!ThreadType.UI_THREAD.b() && onMainThread)
			onMainThread = false;

		// Set last, so an early return above leaves the span not started.
		started = true;
	}

	@Override
	public final synchronized void endSpan(@f.a.a_2 int targetAppState) {
		if (!started)
			return; // span is not currently active

		if (targetAppState != 0)
			endId = SpanKindIndex.toIndex(targetAppState);

        // check that beginSpan() and endSpan() are on the same thread id
        if (!libraryConfig.c()) {
			beginSession();
			return;
        }

		// One placement is built here and reused for the timer, metrics, trace and sampled paths,
		// so they all report the same ids and lists.
		final ar placement = buildProto();

		// if this span supports timers, stop the primes timer and log the event
		if (timerEnabled) {
            // stop timer
			hd timeSpan = recorder.timeSpans.remove(spanKeys.primesName);

            // log event with timer
			if (timeSpan != null)
				recorder.primes.a(timeSpan, spanKeys.primesName, placement);
		}

		// stop metrics recording and log the proto
		if (metricsEnabled) {
			final cu name = spanKeys.primesDiffName;
			if (recorder.settingsProvider.a().ay) {
				if (dn.b == dn.a && dn.d)
					dn.d = false;
				dn.b.c.a(name != null ? name.toString() : null, true, placement);
			}
			recorder.logPlacement(spanKeys.primesEndName.toString(), placement);
		}

		if (traced) {
			final cu name = this.spanKeys.primesDiffName;
			if (dn.b == dn.a && dn.d)
				dn.d = false;
			dn.b.c.c(name != null ? name.toString() : null, true, placement);
		}

		if (this.sampled)
			this.recorder.primes.c.b(dn.a(this.spanKeys.primesDiffName), true, placement);

		// Removes the registration keyed by spanKeys that beginSpan's registerSpan checked.
		tracker.activeSpans.remove(this.spanKeys);

		final SpanScope activityScope = this.scope;
		// Only the two activity-bound scopes are also listed per activity, so only they need this
		// extra removal from the activity's scope list.
		if (activityScope.equals(SpanScope.ACTIVITY_SCOPED_SPANS)
				|| activityScope.equals(SpanScope.ACTIVITY_FOREGROUND_SPANS)) {
			final ConcurrentMap<SpanScope, List<com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker>> activityScopedTrackers = tracker.activityScopedSpans.get(this.activity);
			if (activityScopedTrackers != null) {
				final List<com.google.android.apps.gmm.util.systemhealth.spans.SpanTracker>
						trackers = activityScopedTrackers.get(this.scope);
				if (trackers != null) trackers.remove(this);
			}
		}

		// reset the span
		this.reset();
		this.started = false;
	}
}
