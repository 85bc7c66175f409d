/*
 * Rebuilds messages each stored as a diff against the previous output for the same store id. A
 * DecoderState per id keeps the last output and its sequence number; repeating the current number
 * returns the cached output, 1 restarts from empty bytes, the next number is decoded, and any
 * other number throws EventDecodeException.
 */
package com.google.android.apps.gmm.replay.events;

import e.a.a.a.f.ce;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Decodes sequences of diff-encoded messages, each applied to the previous result of its name.
 */
public final class MessageDecoder {
  private final Map<String, DecoderState> sequences;

  public MessageDecoder() {
    sequences = new ce<>();
  }

  public final byte[] decode(String storeId, byte[] encodedData, int sequenceNo)
      throws EventDecodeException {
    DecoderState state;
    // Only the lookup holds the map lock; decoding then locks just this id's state, so different
    // ids can decode at the same time while calls for one id are serialized.
    synchronized (sequences) {
      state = sequences.get(storeId);
      if (state == null) {
        state = new DecoderState();
        sequences.put(storeId, state);
      }
    }
    synchronized (state) {
      // Example: with state.sequenceNo 3, number 3 returns the cached bytes, 4 decodes, 1 resets
      // and decodes from empty bytes, and 2 throws.
      if (sequenceNo != state.sequenceNo) {
        if (sequenceNo == 1) {
          state.sequenceNo = 0;
          state.lastOutput = LoggedObjectDiffEvent.EMPTY_BYTES;
        } else {
          int currentSequenceNo = state.sequenceNo + 1;
          if (sequenceNo != currentSequenceNo) {
            throw new EventDecodeException(
                "Attempting to decode out of sequence messageName: " + storeId
                + " expected sequenceNo: " + sequenceNo + " actual sequenceNo: " + currentSequenceNo);
          }
        }
        com.b.a.b_2 decoder = new com.b.a.b_2();
        try {
          byte[] lastResult = state.lastOutput;
          ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
          ByteArrayInputStream bais = new ByteArrayInputStream(encodedData);
          // Passing the previous output as the dictionary for commands 249 to 255 is why each
          // message decodes only on top of its predecessor's output.
          com.b.a.a_2 dictionary = new com.b.a.a_2(lastResult);
          DataOutputStream outputStream = new DataOutputStream(byteOutputStream);
          DataInputStream inputStream = new DataInputStream(bais);
          // The five header bytes are compared in order, and the first mismatch falls through to
          // the exception below.
          if (inputStream.readUnsignedByte() == 209 && inputStream.readUnsignedByte() == 255
              && inputStream.readUnsignedByte() == 209 && inputStream.readUnsignedByte() == 255
              && inputStream.readUnsignedByte() == 4) {
            while (true) {
              // Command 0 ends the message; 1 to 246 pass the byte itself as the first argument;
              // 247 and 248 read that argument as an unsigned short or int; 249 to 255 read two
              // values of the sizes shown and also pass the dictionary.
              int nextByte = inputStream.readUnsignedByte();
              if (nextByte == 0) {
                break;
              } else if (nextByte <= 246) {
                decoder.a(nextByte, inputStream, outputStream);
              } else {
                switch (nextByte) {
                  case 247:
                    decoder.a(inputStream.readUnsignedShort(), inputStream, outputStream);
                    break;
                  case 248:
                    decoder.a(inputStream.readInt(), inputStream, outputStream);
                    break;
                  case 249:
                    decoder.a(inputStream.readUnsignedShort(), inputStream.readUnsignedByte(), dictionary,
                        outputStream);
                    break;
                  case 250:
                    decoder.a(inputStream.readUnsignedShort(), inputStream.readUnsignedShort(), dictionary,
                        outputStream);
                    break;
                  case 251:
                    decoder.a(inputStream.readUnsignedShort(), inputStream.readInt(), dictionary,
                        outputStream);
                    break;
                  case 252:
                    decoder.a(inputStream.readInt(), inputStream.readUnsignedByte(), dictionary,
                        outputStream);
                    break;
                  case 253:
                    decoder.a(inputStream.readInt(), inputStream.readUnsignedShort(), dictionary,
                        outputStream);
                    break;
                  case 254:
                    decoder.a(inputStream.readInt(), inputStream.readInt(), dictionary, outputStream);
                    break;
                  case 255:
                    decoder.a(inputStream.readLong(), inputStream.readInt(), dictionary, outputStream);
                    break;
                  default:
                    throw new IllegalStateException("command " + nextByte);
                }
              }
            }
            outputStream.flush();
            encodedData = byteOutputStream.toByteArray();
          } else {
            throw new com.b.a.c_2("magic string not found, aborting!");
          }
        } catch (IOException e) {
          // Running out of data raises EOFException, an IOException, so a truncated message
          // surfaces as a RuntimeException rather than an EventDecodeException.
          throw new RuntimeException(e);
        }
        // The decoded bytes become the new base and the number advances by one, so repeating this
        // call returns them from the cache.
        state.lastOutput = encodedData;
        state.sequenceNo++;
      } else {
        encodedData = state.lastOutput;
      }
    }
    return encodedData;
  }
}
