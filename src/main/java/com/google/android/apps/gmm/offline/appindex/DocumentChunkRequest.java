/*
 * Builds and uploads one batch of voice-biasing model entries to the app index. For each selected
 * entry it builds a content URI for the shared model directory. When the entry is zlib-compressed
 * and AES-GCM encrypted, it adds a URI fragment that describes both transforms and carries the
 * key. It asks the covering backend for segments covering the entry's value and turns each segment
 * into a GeoShape box. The entry becomes a GmmVoiceModel action that holds those shapes, its data
 * bytes and the URI. The whole batch goes out in one upload, whose Task is returned.
 */
package com.google.android.apps.gmm.offline.appindex;

import android.app.Application;
import android.net.Uri;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.offline.storage.OfflineFileStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.gcoreclient.config.support.ClientStateException;
import com.google.android.libraries.gcoreclient.appindexing.api.IndexableBuilder;
import com.google.android.libraries.gcoreclient.config.support.TaskClient;
import com.google.android.libraries.gcoreclient.config.support.UploadItem;
import com.google.android.libraries.gcoreclient.tasks.Task;
import com.google.android.libraries.storage.file.fragment.Fragment;
import com.google.android.libraries.storage.file.fragment.FragmentBuilder;
import com.google.android.libraries.storage.file.fragment.FragmentParam;
import com.google.android.libraries.storage.file.fragment.FragmentParamBuilder;
import com.google.android.libraries.storage.file.fragment.FragmentParamValue;
import com.google.android.libraries.storage.file.fragment.FragmentParamValueBuilder;
import com.google.android.libraries.storage.file.transform.CompressTransformSpec;
import com.google.android.libraries.storage.file.transform.EncryptTransformSpec;
import com.google.android.libraries.storage.file.transform.TransformParams;
import com.google.au.a.a.messages.Coordinates;
import com.google.maps.gmm.proto3.Chunk2;
import com.google.maps.gmm.proto3.ChunkBuilder2;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.PayloadBuilder;
import com.google.maps.gmm.proto3.Segment;
import com.google.maps.gmm.proto3.SegmentResponse;
import com.google.maps.gmm.cache.CacheEntry;
import com.google.maps.gmm.cache.CacheUpdate;
import com.google.maps.gmm.cache.Compression;
import com.google.maps.gmm.cache.Encryption;
import com.google.maps.gmm.cache.EntryBlob;
import com.google.maps.gmm.cache.EntryData;
import com.google.maps.gmm.cache.EntryHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * IndexBatchRunnable creates one instance per batch of at most batchSize entries; offset and count
 * select the entries from offset up to offset plus count.
 */
final class DocumentChunkRequest implements IndexTask {
  private final AppIndexingManager manager;
  private final int count;
  private final CacheUpdate metadata;
  private final int offset;
  private final OfflineFileStore voiceModel;

  DocumentChunkRequest(AppIndexingManager manager, int count, CacheUpdate metadata, int offset,
      OfflineFileStore voiceModel) {
    this.manager = manager;
    this.count = count;
    this.metadata = metadata;
    this.offset = offset;
    this.voiceModel = voiceModel;
  }

  @Override
  public Task execute()
      throws ClientStateException, IOException {
    AppIndexingManager manager = this.manager;
    int kEntries = this.count;
    CacheUpdate metadata = this.metadata;
    int entryStart = this.offset;
    OfflineFileStore voiceModel = this.voiceModel;

    // The loop fills every slot or throws, so upload never receives a null item.
    UploadItem[] entitiesToUpsert = new UploadItem[kEntries];
    for (int i = 0; i < kEntries; i++) {
      AppModule config = manager.config;
      // Precondition: offset plus count must not exceed entries.size(), which IndexBatchRunnable
      // ensures with Math.min; otherwise get throws IndexOutOfBoundsException.
      CacheEntry entry = metadata.entries.get(entryStart + i);

      Application sharedModelContext = config.application;

      String entityKey = entry.key;

      // This is rebuilt on each pass because contentUri is reassigned when a fragment is added, so
      // one entry's fragment never carries over to the next.
      Uri contentUri =
          SharedModelProvider.getSharedFileUri(sharedModelContext, voiceModel.getDirectory());
      EntryData entryData = entry.data;
      // Missing submessages fall back to default instances, so a bare entry reads as all-default
      // fields instead of throwing.
      if (entryData == null) {
        entryData = EntryData.DEFAULT_INSTANCE;
      }
      EntryHeader header = entryData.header;
      if (header == null) {
        header = EntryHeader.DEFAULT_INSTANCE;
      }
      // The compression code is read from header.originalSize; a number with no matching enum
      // value counts as UNKNOWN_COMPRESSION.
      Compression entryCompression = Compression.fromNumber(header.originalSize);
      if (entryCompression == null) {
        entryCompression = Compression.UNKNOWN_COMPRESSION;
      }

      boolean isEntryUrlAdded = false;
      // Only ZLIB compression combined with AES_GCM_CTR_IV_PREFIXED encryption gets a fragment.
      // Any other pair keeps the bare directory URI and is logged below.
      if (entryCompression == Compression.ZLIB_COMPRESSION) {
        // The encryption code is read from header.expiryTime, with unmatched numbers mapped to
        // UNKNOWN_ENCRYPTION.
        Encryption entryEncryption = Encryption.fromNumber(header.expiryTime);
        if (entryEncryption == null) {
          entryEncryption = Encryption.UNKNOWN_ENCRYPTION;
        }
        if (entryEncryption == Encryption.AES_GCM_CTR_IV_PREFIXED_ENCRYPTION) {
          // Describe the compression and encryption of the entry in the URI fragment.
          FragmentBuilder entryFragment = Fragment.builder();
          // The compress transform is added before the encrypt transform, and the parameter list
          // below keeps that order.
          TransformParams.addTransform(entryFragment, CompressTransformSpec.INSTANCE);
          EntryData entryData2 = entry.data;
          if (entryData2 == null) {
            entryData2 = EntryData.DEFAULT_INSTANCE;
          }
          EntryBlob entryBlob = entryData2.blob;
          if (entryBlob == null) {
            entryBlob = EntryBlob.DEFAULT_INSTANCE;
          }
          // The key comes from entry.data.blob.bytes. An empty byte string skips the copy and uses
          // bt.a instead of allocating.
          com.google.ag.q keyBytes = entryBlob.bytes;
          int keySize = keyBytes.a();
          byte[] key;
          if (keySize == 0) {
            key = bt.a;
          } else {
            key = new byte[keySize];
            keyBytes.b(key, 0, 0, keySize);
          }
          TransformParams.addTransform(entryFragment, EncryptTransformSpec.withKey(key));
          Uri.Builder uriBuilder = contentUri.buildUpon();
          List<FragmentParam> params = new ArrayList<>();
          // Each builder parameter becomes a FragmentParam. A parameter with no values is dropped,
          // so it never appears in the fragment.
          for (FragmentParamBuilder paramBuilder : entryFragment.params) {
            FragmentParam param;
            if (!paramBuilder.values.isEmpty()) {
              List<FragmentParamValue> values = new ArrayList<>();
              for (FragmentParamValueBuilder valueBuilder : paramBuilder.values) {
                values.add(new FragmentParamValue(valueBuilder.name, valueBuilder.value));
              }
              param = new FragmentParam(paramBuilder.key, values);
            } else {
              param = null;
            }
            if (param != null) {
              params.add(param);
            }
          }
          // encodedFragment treats its argument as already encoded, so the Fragment.toString()
          // output is used as is.
          contentUri = uriBuilder.encodedFragment(new Fragment(params).toString()).build();
          isEntryUrlAdded = true;
        }
      }
      if (!isEntryUrlAdded) {
        // The message is logged per entry, and the entry is still indexed, only with the bare
        // directory URI.
        Logger.logMessage(
            "Can't add fragment for unsupported compression:%s encryption:%s",
            Compression.fromNumber(header.originalSize) == null ? Compression.UNKNOWN_COMPRESSION
                : Compression.fromNumber(header.originalSize),
            Encryption.fromNumber(header.expiryTime) == null ? Encryption.UNKNOWN_ENCRYPTION
                : Encryption.fromNumber(header.expiryTime));
      }

      // The entry's value becomes the chunk's data; the chunk is wrapped in a payload with mode 2,
      // and that payload is what the covering backend receives.
      PayloadBuilder payloadBuilder =
          (PayloadBuilder) Payload2.DEFAULT_INSTANCE.a(br.e, null);
      ChunkBuilder2 entryChunk =
          (ChunkBuilder2) Chunk2.DEFAULT_INSTANCE.a(br.e, null);
      entryChunk.G();
      Chunk2 entryChunk2 = (Chunk2) entryChunk.b_3;
      com.google.ag.q entryChecksum = entry.value;
      // An entry without a value fails the whole batch here with NullPointerException, before
      // anything is uploaded.
      if (entryChecksum == null) {
        throw new NullPointerException();
      }
      entryChunk2.sequence |= 1;
      entryChunk2.data = entryChecksum;

      payloadBuilder.G();
      Payload2 payload2 = (Payload2) payloadBuilder.b_3;
      payload2.payload =
          (bk) entryChunk.L();
      payload2.mode = 2;

      // The backend is called once per entry; an empty segment list gives a model action with no
      // GeoShape objects.
      SegmentResponse exteriorCovering =
          config.offlineBackend.exteriorCovering(
              (Payload2)
                  payloadBuilder.L(),
              100);
      SegmentResponse response = exteriorCovering;
      // The array is sized to the segment count, and colonIdx advances once per segment, so every
      // slot is filled.
      UploadItem[] actions = new UploadItem[exteriorCovering.segments.size()];
      int colonIdx = 0;
      for (int entryIdx = 0, n = response.segments.size(); entryIdx < n; entryIdx++) {
        Segment currentSegment = response.segments.get(entryIdx);
        LatLng2 max =
            LatLng2.fromProto(
                currentSegment.end == null
                    ? Coordinates.DEFAULT_INSTANCE
                    : currentSegment.end);
        if (max == null) {
          throw new NullPointerException();
        }
        LatLng2 min =
            LatLng2.fromProto(
                currentSegment.start == null
                    ? Coordinates.DEFAULT_INSTANCE
                    : currentSegment.start);
        if (min == null) {
          throw new NullPointerException();
        }
        // Each segment's start and end are recombined into opposite corners. Example: start (10,
        // 20) and end (30, 40) give south (10, 40) and north (30, 20).
        LatLng2 south = new LatLng2(min.latitude, max.longitude);
        LatLng2 north = new LatLng2(max.latitude, min.longitude);

        String southCorner = south.toPointString();
        String northCorner = north.toPointString();
        // The box string is the two point strings joined by one space; the capacity is both
        // lengths plus one for that space.
        StringBuilder str =
            new StringBuilder(
                    String.valueOf(southCorner).length() + 1
                        + String.valueOf(northCorner).length())
                .append(southCorner).append(" ").append(northCorner);
        String corners = str.toString();
        IndexableBuilder extent =
            config.appIndexClient.newAction("GeoShape").addStrings("box", corners);
        actions[colonIdx] = extent.build();
        colonIdx += 1;
      }
      // The action is addressed by the URL built from entry.key, the same URL UrlChunkRequest
      // builds for a removed key.
      IndexableBuilder action =
          config.appIndexClient.newAction("GmmVoiceModel")
              .setName("Voice Biasing Model").setUrl(AppModule.voiceBiasingModelUrl(entry.key))
              .addObjects("geo", actions);
      // entry.data again defaults to an empty EntryData; the value G() returns on it is stored as
      // bytes under VoiceBiasingIndexableMetadata.
      com.google.ag.a_2 modelData = entry.data;
      if (modelData == null) {
        modelData = EntryData.DEFAULT_INSTANCE;
      }
      entitiesToUpsert[i] =
          action
              .addBytes("VoiceBiasingIndexableMetadata", modelData.G())
              .addStrings("ContentURI", contentUri.toString())
              .build();
    }
    // The client is read only after the whole batch is built; if it is null here, the task throws
    // instead of uploading.
    TaskClient taskClient = manager.indexClient;
    if (taskClient == null) {
      throw new NullPointerException();
    }
    // All items go in a single upload, so the batch succeeds or fails as one call.
    return taskClient.upload(entitiesToUpsert);
  }
}
