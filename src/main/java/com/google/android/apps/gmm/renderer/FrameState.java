package com.google.android.apps.gmm.renderer;

/**
 * The phase of the frame that the calling thread is drawing. A frame steps IDLE, BEGIN_FRAME,
 * UPDATE, PRE_DRAW, DRAW, POST_DRAW, END_FRAME and back to IDLE; a thread that draws no frames is
 * INVALID.
 */
public enum FrameState {
  INVALID,
  IDLE,
  BEGIN_FRAME,
  UPDATE,
  PRE_DRAW,
  DRAW,
  POST_DRAW,
  END_FRAME;

  /** The phase of the calling thread. */
  public static final ThreadLocal<FrameState> current =
      new ThreadLocal<FrameState>() {
        @Override
        protected FrameState initialValue() {
          return INVALID;
        }
      };

  /**
   * Moves the calling thread from one phase to the next. A thread that was drawing no frame yet
   * starts at IDLE.
   */
  public static void transition(FrameState from, FrameState to) {
    FrameState now = current.get();
    if (now != from && !(now == INVALID && from == IDLE)) {
      throw new IllegalStateException("frame state " + now + ", expected " + from);
    }
    current.set(to);
  }

  /**
   * Checks that a thread drawing a frame is in the given phase; threads outside the frame loop
   * hand work to it and pass.
   */
  public static void checkPhase(FrameState phase) {
    FrameState now = current.get();
    if (now != INVALID && now != phase) {
      throw new IllegalStateException("frame state " + now + ", expected " + phase);
    }
  }
}
