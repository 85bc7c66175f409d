/*
 * Forwards task calls to a lazily obtained GlSceneRenderer, resolving it on each call. post adds a
 * persistent task, postDelayed requeues the task, postToMain removes it and flush clears all
 * tasks. Those four methods are synchronized on this queue. runPending only requests a frame, and
 * postToBackground adds a next-frame task; neither is synchronized.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;

public class RenderQueue2 implements MapTaskRunner {

  private final dagger.Lazy<GlSceneRenderer> renderer;


  @f.b.a_2
  public RenderQueue2(dagger.Lazy<GlSceneRenderer> rendererProvider) {
    this.renderer = rendererProvider;
  }


  @Override
  public final synchronized void post(Runnable task) {
    this.renderer.get().addPersistentTask(task);
  }

  @Override
  public final synchronized void postDelayed(Runnable task) {
    this.renderer.get().requeueTask(task);
  }

  @Override
  public final synchronized void postToMain(Runnable task) {
    this.renderer.get().removeTask(task);
  }

  public final synchronized void flush() {
    this.renderer.get().clearTasks();
  }

  @Override
  public final void runPending() {
    this.renderer.get().requestFrame();
  }

  @Override
  public final void postToBackground(Runnable task) {
    this.renderer.get().addNextFrameTask(task);
  }

}
