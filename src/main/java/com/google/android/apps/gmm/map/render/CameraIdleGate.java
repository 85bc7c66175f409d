/*
 * Answers idle queries and defers tasks by fetching a camera state from the factory's map context
 * on every call. A task runs at once if that state is ready; otherwise it joins the state's
 * pending list under the state's lock.
 */
package com.google.android.apps.gmm.map.render;

/**
 * Adapts an {@link EngineFactory} to the {@link IdleListener} interface.
 */
final class CameraIdleGate implements IdleListener {

	private final EngineFactory factory;

	CameraIdleGate(EngineFactory factory) {
		this.factory = factory;
	}

	@Override
    public boolean isBusy() {
		CameraState cameraState = this.factory.mapContext.renderQueueSupplier.get();
		return cameraState.isBusy();
	}

	@Override
    public void runWhenReady(Runnable runnable) {
		CameraState cameraState = this.factory.mapContext.renderQueueSupplier.get();
		boolean runInPlace = false;
		synchronized (cameraState) {
			if (cameraState.ready) {
				runInPlace = true;
			} else {
				cameraState.pendingTasks.add(runnable);
			}
		}
		// The task runs after the lock is released, so it never holds the camera state's monitor.
		if (runInPlace) {
			runnable.run();
		}
	}

}
