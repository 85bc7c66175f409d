package com.google.android.apps.gmm.video.edit;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import f.provide.Inject;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Provide utilities to edit a video.
 */
@TargetApi(18)
public class VideoEditor {
  /**
   * Immutable, so one instance is shared by every failure path.
   */
  private static final EditResult failureResult =
    new EditResultBuilderImpl().setStatus(EditStatus.FAILURE).build();


  private final Context context;

  @Inject
  public VideoEditor(BaseFragmentActivity baseFragmentActivity) {
    this.context = baseFragmentActivity;
  }

  /**
   * Trim the input video based on the input video edit option, and save the output video
   * to the output file specified in the outputUri parameter.
   * <p>
   * The input video's start time is always assumed to be zero, only the end time is editable.
   * Additionally, both audio and video will be cut at the same clipped end time.
   *
   * @param videoEditOption video edit option
   * @param inputVideoUri input video Uri
   * @param outputVideoUri output video Uri
   * @return the result of the editing operation
   */
  public final EditResult trimVideo(
      EditOption videoEditOption, Uri inputVideoUri, Uri outputVideoUri) {
    String outputVideoPath = outputVideoUri.getPath();
    MediaExtractor extractor = new MediaExtractor();
    try {
      // An unreadable input gives failure instead of throwing.
      extractor.setDataSource(context, inputVideoUri, null);
    } catch (IOException e) {
      return failureResult;
    }
    ImmutableList.Builder<TrackInfo> builder = ImmutableList.builder();
    int trackCount = extractor.getTrackCount();
    for (int i = 0; i < trackCount; i++) {
      builder.add(new TrackInfo(i, extractor));
    }
    ImmutableList<TrackInfo> trackInfos = builder.build();

    // Only trim the video if the video track exists.
    boolean hasVideoTrack = false;
    for (TrackInfo trackInfo :  trackInfos) {
      if (trackInfo.trackType == TrackType.TRACK_TYPE_VIDEO) {
        hasVideoTrack = true;
        break;
      }
    }
    // A file with no video track gives failure, even if it has audio.
    if (!hasVideoTrack) {
      return failureResult;
    }

    // Drop audio tracks if VideoEditOption indicates that audio is muted.
    ImmutableList<TrackInfo> selectedTrackInfos = ImmutableList.copyOf(Iterables.filter(trackInfos,
        trackInfo -> trackInfo.trackType == TrackType.TRACK_TYPE_VIDEO ||
                     (trackInfo.trackType == TrackType.TRACK_TYPE_AUDIO &&
                      !videoEditOption.isMuteAudio())));
    EditResult editResult;
    try {
      editResult = muxSelectedTracks(
          videoEditOption, extractor, selectedTrackInfos, outputVideoPath);
    } catch (Exception exception) {
      editResult =  failureResult;
    }
    return editResult;
  }

  private static EditResult muxSelectedTracks(
      EditOption videoEditOption,
      MediaExtractor inputExtractor,
      List<TrackInfo> trackInfos,
      String outputVideoPath) {
    // Milliseconds to microseconds, e.g. 30000 ms becomes 30,000,000 us. With no end time,
    // Long.MAX_VALUE means no sample is ever cut.
    long endTimeUs =
        videoEditOption.getVideoEndTimeInMillis().isPresent()
            ? videoEditOption.getVideoEndTimeInMillis().get() * 1000
            : Long.MAX_VALUE;
    MediaMuxer muxer;
    try {
      // 0 is MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4.
      muxer = new MediaMuxer(outputVideoPath, 0);
    } catch (IOException e) {
      return failureResult;
    }
    // Maps an extractor track index to its track, so samples from other tracks are skipped.
    HashMap<Integer, TrackInfo> selectedTracks = new HashMap<Integer, TrackInfo>();
    for (TrackInfo trackInfo : trackInfos) {
      selectedTracks.put(trackInfo.trackIndex, trackInfo);
    }
    // MediaMuxer only accepts addTrack before start.
    for (TrackInfo trackInfo : trackInfos) {
      inputExtractor.selectTrack(trackInfo.trackIndex);
      trackInfo.muxerTrackIndex = muxer.addTrack(trackInfo.format);
    }
    // Starts at time zero, because trimming keeps the beginning of the clip.
    inputExtractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

    // One 2 MiB (2 * 1024 * 1024) buffer is reused for every sample.
    ByteBuffer inputBuf = ByteBuffer.allocate(2097152);
    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    // Must run before start. When several tracks carry a rotation, the last one wins.
    for (TrackInfo trackInfo : trackInfos) {
      if (trackInfo.format.containsKey(MediaFormat.KEY_ROTATION)) {
        muxer.setOrientationHint(trackInfo.format.getInteger(MediaFormat.KEY_ROTATION));
      }
    }

    HashMap<Integer, Long> clippedTracks = new HashMap<Integer, Long>();
    muxer.start();
    while (true) {
      int chunkSize = inputExtractor.readSampleData(inputBuf, 0);
      // Negative once no selected track has samples left. Unselected tracks yield no more samples,
      // so the loop ends.
      if (chunkSize < 0) {
        break;
      }
      bufferInfo.presentationTimeUs = inputExtractor.getSampleTime();
      bufferInfo.flags = inputExtractor.getSampleFlags();
      bufferInfo.size = chunkSize;
      bufferInfo.offset = 0;
      int trackIndex = inputExtractor.getSampleTrackIndex();
      long presentationTimeUs = bufferInfo.presentationTimeUs;

      if (bufferInfo.presentationTimeUs >= endTimeUs) {
        // Each track could be clipped from different timestamps, thus max is taken later.
        clippedTracks.put(trackIndex, bufferInfo.presentationTimeUs / 1000);
        // Unselecting stops this track at its first sample past the end time; the other tracks
        // keep going.
        inputExtractor.unselectTrack(trackIndex);
      } else {
        TrackInfo trackInfo = selectedTracks.get(trackIndex);
        if (trackInfo != null) {
          muxer.writeSampleData(trackInfo.muxerTrackIndex, inputBuf, bufferInfo);
        }
      }
      inputExtractor.advance();
    }
    muxer.stop();
    muxer.release();
    EditResultBuilder editResultBuilder =
        new EditResultBuilderImpl()
            .setStatus(EditStatus.SUCCESS);
    // No entry means every track ended before the end time, so no duration is reported.
    if (!clippedTracks.isEmpty()) {
      editResultBuilder.setClippedVideoDurationInMillis(Collections.max(clippedTracks.values()));
    }
    return editResultBuilder.build();
  }
}
