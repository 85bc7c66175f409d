/*
 * Encodes and decodes a metric event whose fields are nullable boxes, so a null field is simply
 * left out of the output. a(b_2) writes the set fields in field-number order, with nested cpu
 * (field 1) first and battery (field 9) last, then lets the base class write its own part. a()
 * computes the matching byte size, and a(a_2) reads tags until 0 and fills in the fields. Tags
 * follow the protocol buffer wire format: field number times 8, plus the wire type.
 */
package com.google.android.libraries.performance.timing.proto.event;

import com.google.ag.ai;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.c_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.ag.br;
import com.google.ag.dp;

import app.messages.Placement;
import app.messages.PrimesRecordProto;

public final class MetricEvent extends d_2<MetricEvent> {
  public Placement battery;
  public PrimesRecordProto cpu;
  public Long startMillis = null;
  public Long endMillis = null;
  public Long firstMillis = null;
  public Long elapsedNanos = null;
  public Integer count = null;
  public String eventName = null;
  public Boolean enabled = null;

  public MetricEvent() {
    super();
    this.aa_3 = -1;
  }

  @Override
  public final void a(b_2 output) {
    // Any Throwable raised while writing is rethrown unchanged through sneakyThrow.
    try {
      PrimesRecordProto cpu = this.cpu;
      if (cpu != null) {
        ai writer = output.a();
        writer.a(1, cpu);
        writer.h();
        // After the nested writer finishes, output.b is set to the buffer's current position.
        output.b = output.a.position();
      }

      Long v;
      long longValue;
      if ((v = this.startMillis) != null) {
        longValue = (long) v;
        // Tag 16 is field 2 as a varint (2 * 8 + 0); tags 24, 32 and 48 follow the same rule for
        // fields 3, 4 and 6.
        output.a(16);
        output.a(longValue);
      }

      if ((v = this.endMillis) != null) {
        longValue = (long) v;
        output.a(24);
        output.a(longValue);
      }

      if ((v = this.firstMillis) != null) {
        longValue = (long) v;
        output.a(32);
        output.a(longValue);
      }

      if ((v = this.elapsedNanos) != null) {
        longValue = (long) v;
        // Tag 41 is field 5 with wire type 1, a fixed 64-bit value.
        output.a(41);
        output.c(longValue);
      }

      Integer countValue;
      if ((countValue = this.count) != null) {
        int intValue = countValue.intValue();
        output.a(48);
        // Negative counts are widened to long before writing, which is why a() budgets 10 bytes
        // for them.
        if (intValue < 0) {
          output.a((long) intValue);
        } else {
          output.a(intValue);
        }
      }

      String name;
      if ((name = this.eventName) != null) {
        // Tag 58 is field 7, length-delimited (7 * 8 + 2).
        output.a(58);
        output.a(name);
      }

      Boolean enabledValue;
      if ((enabledValue = this.enabled) != null) {
        int booleanValue = enabledValue.booleanValue() ? 1 : 0;
        output.a(64);
        // The boolean is written as one raw byte; a full buffer throws c_2 with the buffer's
        // position and limit instead of writing past the end.
        if (!output.a.hasRemaining()) {
          throw new c_2(output.a.position(), output.a.limit());
        }

        output.a.put((byte) booleanValue);
      }

      Placement battery;
      if ((battery = this.battery) != null) {
        ai writer = output.a();
        writer.a(9, battery);
        writer.h();
        output.b = output.a.position();
      }

      super.a(output);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  protected final int a() {
    int size = super.a();
    if (this.cpu != null) {
      PrimesRecordProto cpu = this.cpu;
      size += ai.c(1, cpu);
    }

    long v;
    Long boxed;
    if ((boxed = this.startMillis) != null) {
      v = (long) boxed;
      size += b_2.b(16);
      size += b_2.b(v);
    }

    if ((boxed = this.endMillis) != null) {
      v = (long) boxed;
      size += b_2.b(24);
      size += b_2.b(v);
    }

    if ((boxed = this.firstMillis) != null) {
      v = (long) boxed;
      size += b_2.b(32);
      size += b_2.b(v);
    }

    if (this.elapsedNanos != null) {
      size += b_2.b(40);
      // The fixed 64-bit value always takes 8 bytes, whatever its value.
      size += 8;
    }

    Integer countValue;
    if ((countValue = this.count) != null) {
      int intValue = countValue.intValue();
      int encodedValueSize = b_2.b(48);
      // Example: count 5 adds one tag byte plus b_2.b(5), while count -1 adds the tag byte plus
      // 10, matching the sign-extended write.
      encodedValueSize += intValue >= 0 ? b_2.b(intValue) : 10;
      size += encodedValueSize;
    }

    if (this.eventName != null) {
      String name = this.eventName;
      int tagSize = b_2.b(56);
      int length = b_2.a((CharSequence) name);
      // Adds the tag, the length prefix and the encoded length of the string itself.
      size += length + b_2.b(length) + tagSize;
    }

    Boolean enabledValue;
    if ((enabledValue = this.enabled) != null) {
      enabledValue.booleanValue();
      // Counts the tag plus the single byte written for the boolean.
      size += b_2.b(64) + 1;
    }

    Placement battery;
    if ((battery = this.battery) != null) {
      size += ai.c(9, battery);
    }

    return size;
  }

  @Override
  public final j_2 a(a_2 input) {
    int tag;
    // Reading stops at tag 0. A tag the base class does not accept ends parsing early and returns
    // the fields read so far.
    while ((tag = input.a()) != 0) {
      switch (tag) {
        // Tags 10 and 74 are fields 1 and 9, length-delimited; each is parsed with the parser that
        // the message's default instance returns for br.d.
        case 10:
          this.cpu = (PrimesRecordProto) input.a((dp) PrimesRecordProto.DEFAULT_INSTANCE.a(br.d, null));
          break;
        case 16:
          this.startMillis = input.e();
          break;
        case 24:
          this.endMillis = input.e();
          break;
        case 32:
          this.firstMillis = input.e();
          break;
        case 41:
          this.elapsedNanos = input.f();
          break;
        case 48:
          this.count = input.d();
          break;
        case 58:
          this.eventName = input.b();
          break;
        case 64:
          // Any nonzero value decodes as true.
          this.enabled = input.d() != 0;
          break;
        case 74:
          this.battery = (Placement) input.a((dp) Placement.DEFAULT_INSTANCE.a(br.d, null));
          break;
        default:
          if (!super.a(input, tag)) {
            return this;
          }
      }
    }

    return this;
  }

  /**
   * Because T is erased, the cast checks nothing and the original throwable propagates as is,
   * checked or not. The declared RuntimeException return only lets callers write throw
   * sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
