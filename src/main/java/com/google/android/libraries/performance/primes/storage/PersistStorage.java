/*
 * Stores protobuf bytes in SharedPreferences as Base64 strings that begin with a one-byte format
 * version, and reads them back either by merging into a nano message or through a parser. Reads
 * report failure (false or null) when the key is missing, the data is empty, the version byte is
 * not 1 or parsing fails.
 */
package com.google.android.libraries.performance.primes.storage;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.android.libraries.performance.primes.PrimesLogger;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

public final class PersistStorage {
	public final SharedPreferences prefs;

	public PersistStorage(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	public final boolean writeBytes(String tag, byte[] protoData) {
		// the first byte holds the storage format version
		byte[] buf = new byte[1 + protoData.length];
		// Example: 3 proto bytes become 4 bytes, 1 followed by the payload, then Base64 with
		// default flags; commit writes synchronously and returns whether it succeeded.
		buf[0] = 1;
		System.arraycopy(protoData, 0, buf, 1, protoData.length);
		return this.prefs.edit().putString(tag, Base64.encodeToString(buf, 0)).commit();
	}

	public final boolean readProto(String tag, MessageNano proto) {
		// A missing key gives the empty string, which decodes to an empty array and takes the
		// early return.
		String persisted = this.prefs.getString(tag, "");
		byte[] buffer = Base64.decode(persisted, 0);
		if ((buffer == null) || (buffer.length == 0)) {
			boolean isLoggable = Log.isLoggable("PersistStorage", 5);
			return false;
		}
		int version = buffer[0];
		if (version != 1) {
			boolean isLoggable = Log.isLoggable("PersistStorage", 5);
			return false;
		}
		try {
			// Offset 1 and length minus one skip the version byte, so a 4-byte buffer parses 3
			// bytes.
			MessageNano.mergeFrom(proto, buffer, 1, -1 + buffer.length);
		} catch (InvalidProtocolBufferNanoException e) {
			PrimesLogger.log(5, "PersistStorage", "failure reading proto", new Object[0]);
			return false;
		}
		return true;
	}

	public final <T extends MessageLite> T readProtoWithParser(String tag, Parser<T> message) {
		String persisted = this.prefs.getString(tag, "");
		byte[] buffer = Base64.decode(persisted, 0);
		if ((buffer == null) || (buffer.length == 0)) {
			boolean isLoggable = Log.isLoggable("PersistStorage", 5);
			return null;
		}
		int version = buffer[0];
		if (version != 1) {
			boolean isLoggable = Log.isLoggable("PersistStorage", 5);
			return null;
		}
		try {
			// Same layout as readProto, but returns a new message or null instead of merging into
			// the caller's object.
			return (T) message.parseFrom(buffer, 1, -1 + buffer.length);
		} catch (InvalidProtocolBufferException e) {
			PrimesLogger.log(5, "PersistStorage", "failure reading proto", new Object[0]);
			return null;
		}
	}
}
