package com.google.android.apps.gmm.iamhere.model;

import com.google.ah.search.result.Config;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import javax.annotation.Nullable;

/** A snapshot of where the user is: the places they may be at, how sure that is, and the status. */
public final class IAmHereState implements Serializable {
  private static final long serialVersionUID = 1L;

  /** No detection has run yet. */
  public static final IAmHereState DEFAULT =
      new IAmHereState(IAmHereStatus.NEUTRAL, HereConfidence.NO_CONFIDENCE);
  /** The user asked where they are and no place is known yet. */
  public static final IAmHereState ACTIVE =
      new IAmHereState(IAmHereStatus.ACTIVE, HereConfidence.NO_CONFIDENCE);
  /** Detection ended with no place. */
  public static final IAmHereState EMPTY =
      new IAmHereState(IAmHereStatus.LOADED, HereConfidence.NO_CONFIDENCE);
  /** The server found no place near the user. */
  public static final IAmHereState NOT_DETECTED =
      new IAmHereState(IAmHereStatus.NOT_DETECTED, HereConfidence.NO_CONFIDENCE);

  /** The display config that every state shares; the card sets it from the server's parameters. */
  @Nullable private static volatile Config config;

  public final IAmHereStatus status;
  public final HereConfidence confidence;
  /** The candidates, best first. */
  public final List<HereCandidate> candidates;
  /** The shared config as it was when this state was made, or null. */
  @Nullable public final SerializableProto<Config> proto;

  private IAmHereState(IAmHereStatus status, HereConfidence confidence) {
    this.status = status;
    this.confidence = confidence;
    this.candidates = Collections.emptyList();
    this.proto = null;
  }

  /** A loaded state with the given candidates, best first; null entries are dropped. */
  public IAmHereState(HereConfidence confidence, List<? extends HereCandidate> candidates) {
    this.status = IAmHereStatus.LOADED;
    this.confidence = confidence;
    List<HereCandidate> kept = new ArrayList<>();
    for (HereCandidate candidate : candidates) {
      if (candidate != null) {
        kept.add(candidate);
      }
    }
    this.candidates = Collections.unmodifiableList(kept);
    Config current = config;
    this.proto = current != null ? new SerializableProto<>(current) : null;
  }

  public static void setConfig(@Nullable Config newConfig) {
    config = newConfig;
  }

  /** The best candidate when it is a place, else null. */
  @Nullable
  public PlaceCandidate getCandidate() {
    if (candidates.isEmpty() || !(candidates.get(0) instanceof PlaceCandidate)) {
      return null;
    }
    return (PlaceCandidate) candidates.get(0);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof IAmHereState)) {
      return false;
    }
    IAmHereState other = (IAmHereState) o;
    return status == other.status
        && confidence == other.confidence
        && candidates.equals(other.candidates);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status, confidence, candidates);
  }

  @Override
  public String toString() {
    return "IAmHereState{status=" + status + ", confidence=" + confidence
        + ", candidates=" + candidates.size() + "}";
  }
}
