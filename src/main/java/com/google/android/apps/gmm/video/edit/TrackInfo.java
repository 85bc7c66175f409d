/*
 * Reads one track's format from a MediaExtractor and classifies it as video, audio or other by the
 * prefix of its MIME type.
 */
package com.google.android.apps.gmm.video.edit;

import android.media.MediaExtractor;
import android.media.MediaFormat;

/** Information about a specific media track. */
final class TrackInfo {
  public final MediaFormat format;
  public final int trackType;
  public final int trackIndex;
  /**
   * Left mutable and -1 until VideoEditor stores the index that muxer.addTrack returns for this
   * track.
   */
  public int muxerTrackIndex;

  TrackInfo(int trackIndex, MediaExtractor extractor) {
    format = extractor.getTrackFormat(trackIndex);
    String mime = format.getString(MediaFormat.KEY_MIME);
    int type = TrackType.TRACK_TYPE_OTHER;
    if (mime.startsWith("video/")) {
      type = TrackType.TRACK_TYPE_VIDEO;
    } else if (mime.startsWith("audio/")) {
      type = TrackType.TRACK_TYPE_AUDIO;
    }
    this.trackType = type;
    this.trackIndex = trackIndex;
    this.muxerTrackIndex = -1;
    }
}
