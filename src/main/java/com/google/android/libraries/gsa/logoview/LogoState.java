/*
 * Base type for the logo's animation states and holder of the shared instances. Each state has
 * three hooks: enter sets starting targets on a DotGroup, update takes a start and a current time
 * and reports whether it is still animating, and exit sets end targets. Every constant is a single
 * instance shared by all users, so a per-instance field, such as the flag in RotationExitState, is
 * shared too. applyOscillation is the common helper that drives a dot's wave target from the
 * clock.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

/**
 * Abstract class for defining a state of the logo.
 */
public abstract class LogoState {

  public static final float[] PHASE_OFFSETS = {-4.0f, -1.0f, 3.5f, -4.5f};

  public static final int[] ORDER = {0, 2, 3, 1};

  public static final LogoState EMPTY = new EmptyState("EMPTY");

  public static final LogoState DISAPPEAR = new PoseSnapPhase("DISAPPEAR");

  public static final LogoState HIDDEN = new ResetPoseState("HIDDEN");

  public static final LogoState APPEAR = new ScaleDotsState("APPEAR");

  public static final LogoState HIDDEN_ENTER = new PoseSnapPhase("HIDDEN ENTER");

  public static final LogoState HIDDEN_EXIT = new ScaleDotsState("HIDDEN EXIT");

  public static final LogoState LISTENING = new SettleState("LISTENING");

  public static final LogoState USER_SPEAKS = new PulseState("USER_SPEAKS");

  public static final LogoState GOT_IT = new WobbleState("GOT IT");

  public static final LogoState DIDNT_GET_IT = new SineWaveState("DIDN'T GET IT");

  public static final LogoState THINKING = new OrbitState("THINKING");

  public static final LogoState REPLY = new ReplyState("REPLY");

  /**
   * This instance holds a mutable settled flag that its enter clears, so enter must run before
   * update on each use.
   */
  public static final LogoState ROTATION_EXIT = new RotationExitState("ROTATION EXIT");

  public static final LogoState ENSURE_DOTS_ON_LINE = new EnsureDotsOnLineState(
      "ENSURE DOTS ON LINE");

  public static final LogoState GOOGLE_LOGO_ENTER = new GoogleLogoEnterState("GOOGLE LOGO ENTER");

  public static final LogoState GOOGLE_LOGO = new GoogleLogoState("GOOGLE LOGO");

  public static final LogoState GOOGLE_LOGO_EXIT = new GoogleLogoExitState("GOOGLE LOGO EXIT");

  public static final LogoState MIC_ENTER = new MicEnterState("MIC ENTER");

  public static final LogoState MIC_EXIT = new MicExitState("MIC_EXIT");

  public static final LogoState MIC_ENTER_FAST = new ClosingPhase("MIC ENTER FAST");

  public static final LogoState MIC = new IdleResetPhase("MIC");

  public static final LogoState MOLECULE = new ScaleDotsPhase("MOLECULE");

  public static final LogoState MOLECULE_EXIT = new ExpandDotsPhase("MOLECULE_EXIT");

  public static final LogoState MOLECULE_WAVY = new WavePhase("MOLECULE_WAVY");

  public static final LogoState MOLECULE_DRIFTING = new SineWavePhase("MOLECULE_DRIFTING");

  public static final LogoState MOLECULE_DISAPPEAR = new BouncePhase("MOLECULE_DISAPPEAR");

  public static final LogoState MOLECULE_HIDDEN = new SettlePhase("MOLECULE HIDDEN");

  public static final LogoState MOLECULE_APPEAR = new BounceSettlePhase("MOLECULE_APPEAR");

  /**
   * Sets the dot's wave target from the time and the dot's position in the line.
   */
  public static void applyOscillation(final DotGroup dots, final Dot dot, final long timeMillis) {
    // Left is forced to index 3 whatever indexOf returns, so its wave lags by 600 ms.
    int index = dots.indexOf(dot);
    index = dot == dots.left ? 3 : index;
    // The wave has a 1667 ms period and each index lags 200 ms: at time 1000 with index 1,
    // 800/1667 ≈ 0.48 of a turn gives sin(3.015) ≈ 0.126. Java % keeps the sign, so a time below
    // the lag yields a negative remainder, which sin still accepts.
    final double wave =
        Math.sin((timeMillis - index * 200.0f) % 1667.0f / 1667.0f * 6.2831855f);
    dot.wave.setTarget((float) wave);
  }

  private final String name;

  private LogoState(final String name) {
    this.name = name;
  }

  /**
   * Subclasses call this constructor; the byte argument is ignored.
   */
  LogoState(final String name, final byte unused) {
    this(name);
  }

  /**
   * Applies the state's starting targets to the dots.
   */
  public abstract void enter(final DotGroup dots);

  /**
   * Advances the state; returns whether it is still animating.
   */
  public abstract boolean update(
      final long timeStartedMs, final long timeNowMs, final DotGroup dots);

  /**
   * Applies the state's final targets to the dots.
   */
  public abstract void exit(final DotGroup dots);

  @Override
  public final String toString() {
    // Returns the name given at construction, so a state prints by that name.
    return name;
  }
}
