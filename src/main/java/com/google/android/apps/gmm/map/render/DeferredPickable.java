/*
 * Holds one pick listener and a queue of runnables that wait until the object is flushed; after
 * that, runWhenReady runs new runnables at once on the calling thread. flushPending marks the
 * object flushed, drains the queue under the object's monitor, and runs the drained runnables as
 * one PendingRunnablesTask, on the render thread when a task runner was given and inline
 * otherwise. Subclasses share the public flushed and stopped flags, and a stopped object is never
 * drained. dispatchPick forwards gestures to the listener set by addListener, and update clears
 * that listener.
 */
package com.google.android.apps.gmm.map.render;

import com.google.ag.df;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.camera.GestureType;
import com.google.android.apps.gmm.map.camera.Listener;
import com.google.android.apps.gmm.map.camera.MapObject;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;

import java.util.ArrayList;
import java.util.List;

public abstract class DeferredPickable<T extends MapObject<T, S>, S extends df>
		implements MapObject<T, S> {
	private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/map/l/a");
	@f.a.a_2
	private Listener<? super T> listener = null;
	private boolean finished = false;
	/**
	 * Set by flushPending and RenderSwapTask; TileOverlay.applyTiles clears it so new work queues
	 * again.
	 */
	public boolean flushed = false;
	public boolean stopped = false;
	private final List<Runnable> pendingRunnables = new ArrayList<>();
	@f.a.a_2
	private final MapTaskRunner renderQueue;
	
	public DeferredPickable(@f.a.a_2 MapTaskRunner renderQueue) {
		this.renderQueue = renderQueue;
	}

	@Override
	public synchronized void addListener(Listener<? super T> listener) {
		this.listener = listener;
		finished = false;
	}

	@Override
	public synchronized void update() {
		listener = null;
		finished = true;
	}

	/**
	 * True while a listener is registered or after update has run; addListener clears the finished
	 * half.
	 */
	protected final synchronized boolean isReady() {
		return (listener != null) || (finished);
	}

	protected final synchronized void dispatchPick(GestureType pickType, T object) {
		if (listener != null) {
			// The first gesture constant picks and the second cancels; any other is logged and
			// dropped.
			switch (pickType.ordinal()) {
			case 0:
				listener.onPick(object);
				break;
			case 1:
				listener.onCancel();
				break;
			default:
				Logger.e("Unknown PickType: %s", pickType);
				break;
			}
		}
	}

	/**
	 * Returns true when the runnable ran at once because the object was already flushed, false
	 * when it was queued; the run happens after the monitor is released.
	 */
	protected final boolean runWhenReady(Runnable runnable) {
		boolean dispatch;
		synchronized (this) {
			dispatch = flushed;
			if (!dispatch) {
				pendingRunnables.add(runnable);
			}
		}
		if (dispatch) {
			runnable.run();
			return true;
		}
		return false;
	}

	public final void flushPending() {
		eh runnables = new eo<>();
		synchronized (this) {
			flushed = true;
			// A stopped object still becomes flushed, but its queue is left for clearPending.
			if (stopped) {
				return;
			}
			runnables.a(pendingRunnables);
			pendingRunnables.clear();
		}
		en requests = (en) runnables.a();
		Runnable body = new PendingRunnablesTask(requests);
		if (renderQueue != null) {
			runOnRenderThread(body);
		} else {
			body.run();
		}
	}

	/**
	 * Runs inline when FrameState reports a current frame, meaning this is the render thread;
	 * otherwise posts to the runner and asks it to run pending work. Throws NullPointerException
	 * when no runner was given.
	 */
	protected final void runOnRenderThread(Runnable runnable) {
		if (renderQueue == null) {
			throw new NullPointerException();
		}
		if (FrameState.current.get() != FrameState.INVALID) {
			runnable.run();
		} else {
			renderQueue.postToBackground(runnable);
			renderQueue.runPending();
		}
	}

	protected final synchronized void clearPending() {
		pendingRunnables.clear();
	}

	protected abstract void onPick(GestureType paramGestureType);
}
