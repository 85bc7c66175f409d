/*
 * Flattens a tree of trace spans into a list of Measurement protos by a depth-first walk from the
 * root. Each emitted span gets a sequential id and records its parent's id, 0 for the top span, so
 * the tree can be rebuilt from the flat list. Thread spans without children are skipped, and each
 * visited span has its children list swapped for EmptyList. The id counter and output list live in
 * fields, so they carry over between calls on one converter.
 */
package com.google.android.libraries.performance.primes.trace;

import android.util.Log;

import app.messages.Category;
import app.messages.Measurement;
import app.messages.MeasurementBuilder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Protobuf;
import com.google.protobuf.Schema;

import java.util.ArrayList;
import java.util.List;

public final class TraceProtoConverter {
	private long nextId;
	private final TraceSpan root;
	private final List<Measurement> protos = new ArrayList<Measurement>();

	public final Measurement[] convert() {
		convertSpan(this.root, 0);
		// Exactly one proto means only the first converted span was emitted, so null is returned;
		// an empty list still yields an empty array.
		if (this.protos.size() == 1) {
			boolean isLoggable = Log.isLoggable("TraceDataToProto", 3);
			return null;
		} else {
			return (Measurement[]) this.protos.toArray(new Measurement[this.protos.size()]);
		}
	}

	private final void convertSpan(TraceSpan span, long parentId) {
		long duration;
		List<TraceSpan> children = span.children;
		// The local copy is what gets walked; any later addChild on this span goes into EmptyList
		// and is dropped.
		span.children = EmptyList.EMPTY;
		// A thread-mode span with no children takes no id and emits no proto, and its subtree is
		// not visited.
		if ((span.mode == 1) && (children.isEmpty())) {
			// skip threads with no nested spans
			return;
		}
		// nextId starts at 1 in the constructor, so the first emitted span gets 1 and its parentId
		// of 0 marks it as having no parent.
		long id = this.nextId++;
		MeasurementBuilder builder = (MeasurementBuilder) Measurement.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
		// Named spans set bit 1 of typeCode and fill name; any other kind sets bit 4 and fills
		// description.
		if (span.kind == SpanKind.KIND_NAMED) {
			String name = span.name;
			builder.copyOnWrite();
			Measurement protoMsg = (Measurement) builder.instance;
			if (name == null) {
				throw new NullPointerException();
			}
			protoMsg.typeCode |= 1;
			protoMsg.name = name;
		} else {
			String name = span.name;
			builder.copyOnWrite();
			Measurement protoMsg = (Measurement) builder.instance;
			if (name == null) {
				throw new NullPointerException();
			}
			protoMsg.typeCode |= 4;
			protoMsg.description = name;
		}
		// The start time goes into minValue with bit 32; below, the duration goes into
		// startTimeMillis (bit 64), the thread id into maxValue (bit 256), this span's id into
		// durationMillis (bit 8) and the parent id into sampleCount (bit 16).
		long start = span.startTime;
		builder.copyOnWrite();
		Measurement protoMsg = (Measurement) builder.instance;
		protoMsg.typeCode |= 32;
		protoMsg.minValue = start;
		// An open span (endTime -1) stores a duration of -1; a span from 1000 to 1250 stores 250.
		if (span.endTime == -1) {
			duration = -1L;
		} else {
			duration = span.endTime - span.startTime;
		}
		builder.copyOnWrite();
		protoMsg = (Measurement) builder.instance;
		protoMsg.typeCode |= 64;
		protoMsg.startTimeMillis = duration;
		long tid = span.threadId;
		builder.copyOnWrite();
		protoMsg = (Measurement) builder.instance;
		protoMsg.typeCode |= 256;
		protoMsg.maxValue = tid;
		builder.copyOnWrite();
		protoMsg = (Measurement) builder.instance;
		protoMsg.typeCode |= 8;
		protoMsg.durationMillis = id;
		builder.copyOnWrite();
		protoMsg = (Measurement) builder.instance;
		protoMsg.typeCode |= 16;
		protoMsg.sampleCount = parentId;
		// Marker spans (mode 2) use Category.VALUE_1 and all others VALUE_2; the stored unit is
		// that value minus one, and a value of zero throws.
		int unit = span.mode == 2 ? Category.VALUE_1 : Category.VALUE_2;
		
		builder.copyOnWrite();
		protoMsg = (Measurement) builder.instance;
		if (unit == 0) {
			throw new NullPointerException();
		}
		protoMsg.typeCode |= 512;
		protoMsg.unit = unit - 1;
		
		
		// Build the message and start a new builder holding a copy of it
	    Measurement newProto = builder.build();
	    // The built message is merged through its schema into a fresh builder's instance, and that
	    // builder takes over, so the edit below goes to the new instance.
	    GeneratedMessageLite.Builder newBuilder = (GeneratedMessageLite.Builder) newProto.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
	    newBuilder.copyOnWrite();
	    GeneratedMessageLite message = newBuilder.instance;
	    Schema schemaFor = Protobuf.INSTANCE.schemaFor(message.getClass());
	    schemaFor.mergeFrom(message, newProto);
		builder = (MeasurementBuilder) newBuilder;
		
		
		
		// Thread spans recompute the duration as the end time of the last child in the list minus
		// the thread's start, for example 480 minus 100 gives 380; children is non-empty here
		// because empty thread spans returned earlier.
		if (span.mode == 1) {
			long duration2 = ((TraceSpan) children.get(children.size() - 1)).endTime - span.startTime;
			builder.copyOnWrite();
			Measurement protoMsg2 = (Measurement) builder.instance;
			protoMsg2.typeCode |= 64;
			protoMsg2.startTimeMillis = duration2;
		}
		this.protos.add((Measurement) builder.build());
		// Children are visited after their parent is added, so a parent always precedes its
		// descendants; each child receives this span's id, read back from durationMillis.
		for (TraceSpan entry : children) {
			convertSpan(entry, ((Measurement) builder.instance).durationMillis);
		}
	}

	public TraceProtoConverter(TraceSpan span) {
		this.nextId = 1L;
		this.root = span;
	}
}
