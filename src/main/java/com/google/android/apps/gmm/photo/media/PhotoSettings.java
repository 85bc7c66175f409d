package com.google.android.apps.gmm.photo.media;

import com.google.common.base.Optional;
import java.io.Serializable;

/**
 * What the photo lightbox offers for the photos it shows: the end card, reporting, voting,
 * paging, and how videos play. Everything is on by default; the builder turns parts off.
 */
public final class PhotoSettings implements Serializable {

  /** How videos in the lightbox play. */
  public static final class VideoSettings implements Serializable {
    /** Whether the playback controls show. */
    public final boolean controlsVisible;
    /** Whether muting or unmuting is announced for accessibility. */
    public final boolean announceMuteState;

    VideoSettings(boolean controlsVisible, boolean announceMuteState) {
      this.controlsVisible = controlsVisible;
      this.announceMuteState = announceMuteState;
    }
  }

  private final boolean endCardEnabled;
  private final boolean reportingEnabled;
  private final boolean voteUpEnabled;
  private final boolean voteDownEnabled;
  private final boolean pagingEnabled;
  private final long videoStartMs;
  private final VideoSettings videoSettings;

  private PhotoSettings(Builder builder) {
    this.endCardEnabled = builder.endCardEnabled;
    this.reportingEnabled = builder.reportingEnabled;
    this.voteUpEnabled = builder.voteUpEnabled;
    this.voteDownEnabled = builder.voteDownEnabled;
    this.pagingEnabled = builder.pagingEnabled;
    this.videoStartMs = builder.videoStartMs;
    this.videoSettings = new VideoSettings(builder.videoControlsVisible, builder.announceMuteState);
  }

  public static Builder builder() {
    return new Builder();
  }

  public boolean isEndCardEnabled() {
    return endCardEnabled;
  }

  public boolean isReportingEnabled() {
    return reportingEnabled;
  }

  public boolean canVoteUp() {
    return voteUpEnabled;
  }

  public boolean canVoteDown() {
    return voteDownEnabled;
  }

  public boolean isPagingEnabled() {
    return pagingEnabled;
  }

  /** Where a video starts playing, in milliseconds. */
  public Optional<Long> getDuration() {
    return Optional.of(videoStartMs);
  }

  public VideoSettings getVideoSettings() {
    return videoSettings;
  }

  /** Builds settings; each part starts on, and a video starts from its beginning. */
  public static final class Builder {
    private boolean endCardEnabled = true;
    private boolean reportingEnabled = true;
    private boolean voteUpEnabled = true;
    private boolean voteDownEnabled = true;
    private boolean pagingEnabled = true;
    private long videoStartMs = 0L;
    private boolean videoControlsVisible = true;
    private boolean announceMuteState = true;

    Builder() {}

    public PhotoSettings build() {
      return new PhotoSettings(this);
    }
  }
}
