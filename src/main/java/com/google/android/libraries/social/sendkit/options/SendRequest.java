/*
 * Holds one request message as a set of optional fields and converts it to and from the protobuf
 * wire format. The write method a(b_2) emits a tag and value for every field that is set, in
 * ascending field-number order, and then hands over to the inherited d_2 writer. The size method
 * a() totals the bytes that the write method will produce. The read method a(a_2) consumes tags
 * until the input ends or the inherited handler declines a tag. The size pass caches each nested
 * Recipient, RecipientList and SendOptions length in that message's aa_3, and the write pass
 * reuses any non-negative cached length, so sizing after the last change and before writing keeps
 * the length prefixes correct.
 */
package com.google.android.libraries.social.sendkit.options;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.c_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.android.libraries.social.sendkit.proto.ClientContext;
import com.google.android.libraries.social.sendkit.proto.EventDetails;
import com.google.android.libraries.social.sendkit.proto.ModeMapper;
import com.google.android.libraries.social.sendkit.proto.SessionInfo;
import com.google.android.libraries.social.sendkit.proto.StatusMapper;

/**
 * Boxed fields use null to mean absent, and the two enum-backed int fields use 0 to mean absent.
 * The write, size and read methods must list the same fields with matching tags, or the computed
 * size will disagree with the bytes actually written.
 */
public final class SendRequest extends d_2<SendRequest> {
   /**
    * Field 29. It is written only when non-zero, and the parser assigns it only for wire values 1
    * to 3, through StatusMapper.forNumber.
    */
   private int level;
   /**
    * Private and assigned only by the parser in this class, like the other private boxed fields;
    * it goes out as field 21.
    */
   private Integer sequence;
   private SessionInfo metadata;
   private Integer colorIndex;
   private Long timestamp;
   private Integer quota;
   private Integer requestId;
   /**
    * Field 7, a message type that is written through a separate ai stream and sized with ai.c
    * rather than the cached-length path. Each parsed occurrence replaces the previous value
    * instead of merging into it.
    */
   public ClientContext target;
   public EventDetails audience;
   public String label;
   public String summary;
   public Integer timeoutMs;
   /**
    * Field 12. When the tag repeats, the parser merges every occurrence into one instance, because
    * it creates the Recipient only while this field is null.
    */
   public Recipient location;
   public String note;
   public Integer delayMs;
   public RecipientList schedule;
   public Boolean draft;
   public Boolean encrypted;
   public Boolean urgent;
   public Boolean silent;
   public String signature;
   public Boolean muted;
   public Integer pageSize;
   /**
    * Repeated bytes, field 26. Null elements are skipped by both write and size, so they never
    * reach the wire. Parsing appends new elements after any that are already present.
    */
   public byte[][] payloads;
   public Integer port;
   public Boolean archived;
   public Integer weight;
   public SendOptions options;
   public Boolean hidden;
   public Integer count;
   public Boolean cancelled;
   public Boolean pinned;
   /**
    * 0 means unset. Any other value is written one lower, so a stored 1 goes out as wire value 0.
    */
   public int priority;
   public Boolean favorite;
   public Boolean reminder;
   public Integer flags;
   private Boolean verified;
   private Boolean starred;
   private Boolean localOnly;
   public Boolean readOnly;
   public Integer lifetime;
   public Integer retryCount;
   public Integer width;
   public Integer priorityValue;
   public Integer channel;
   public Integer rank;
   public Integer height;
   public Boolean enabled;
   public Integer depth;
   public Integer maxRetries;
   public Boolean important;
   public Integer offset;
   public Boolean forwarded;
   public Integer scale;
   public Integer batchSize;
   public Boolean deleted;
   public Boolean notify;
   public Integer limit;
   public Boolean sticky;
   public Integer version;
   public Boolean scheduled;

   /**
    * Every optional field starts out absent. The write and size methods skip null boxed fields, so
    * a fresh instance serializes to nothing of its own.
    */
   public SendRequest() {
      this.requestId = null;
      this.label = null;
      this.summary = null;
      this.retryCount = null;
      this.flags = null;
      this.batchSize = null;
      this.timeoutMs = null;
      this.location = null;
      this.note = null;
      this.delayMs = null;
      this.schedule = null;
      this.draft = null;
      this.encrypted = null;
      this.urgent = null;
      this.silent = null;
      this.sequence = null;
      this.signature = null;
      this.muted = null;
      this.cancelled = null;
      this.pinned = null;
      this.maxRetries = null;
      this.pageSize = null;
      this.payloads = m.b;
      this.port = null;
      this.verified = null;
      this.archived = null;
      this.starred = null;
      this.localOnly = null;
      this.weight = null;
      this.options = null;
      this.hidden = null;
      this.timestamp = null;
      this.lifetime = null;
      this.quota = null;
      this.favorite = null;
      this.rank = null;
      this.count = null;
      this.enabled = null;
      this.limit = null;
      this.offset = null;
      this.sticky = null;
      this.important = null;
      this.deleted = null;
      this.version = null;
      this.forwarded = null;
      this.readOnly = null;
      this.scheduled = null;
      this.priorityValue = null;
      this.width = null;
      this.height = null;
      this.depth = null;
      this.channel = null;
      this.scale = null;
      this.colorIndex = null;
      this.reminder = null;
      this.notify = null;
      // aa_3 is the inherited cached-size slot. A parent's write path recomputes a nested
      // message's size whenever this value is negative, so -1 marks this message as not yet
      // measured.
      this.aa_3 = -1;
   }

   /** Writes every set field to the output buffer, followed by the inherited fields. */
   @Override
   public final void a(b_2 output) {
      // The whole write runs inside one try, so any throwable, including checked exceptions raised
      // while writing, leaves through rethrow without this method declaring them.
      try {
         // Varint field pattern: the tag (8 is field 1, wire type 0) is written first, then the
         // value. For example, requestId 5 becomes the bytes 8 and 5. A negative int is widened to
         // long, so -1 is written as a 10-byte sign-extended varint; the size method counts
         // exactly those 10 bytes.
         if (this.requestId != null) {
            int value = this.requestId;
            output.a(8);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.flags != null) {
            int value = this.flags;
            output.a(24);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.batchSize != null) {
            int value = this.batchSize;
            output.a(40);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         // target is written through a second stream obtained from output and flushed with h().
         // After the flush, output.b is set to the buffer position, so later direct writes to
         // output.a continue after the bytes the stream produced.
         if (this.target != null) {
            ai stream = output.a();
            stream.a(7, this.target);
            stream.h();
            output.b = output.a.position();
         }

         // Tag 66 is field 8 with wire type 2 (length-delimited), so the string is written after
         // the tag.
         if (this.label != null) {
            String value = this.label;
            output.a(66);
            output.a(value);
         }

         if (this.summary != null) {
            String value = this.summary;
            output.a(82);
            output.a(value);
         }

         if (this.timeoutMs != null) {
            int value = this.timeoutMs;
            output.a(88);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         // Tag 98 is field 12, length-delimited. A cached length of zero or more is used as is, so
         // a size pass run after location last changed keeps this prefix equal to the body that
         // message.a(output) then writes.
         if (this.location != null) {
            j_2 message = this.location;
            output.a(98);
            if (message.aa_3 < 0) {
               message.aa_3 = message.b();
            }

            output.a(message.aa_3);
            message.a(output);
         }

         if (this.note != null) {
            String value = this.note;
            output.a(106);
            output.a(value);
         }

         if (this.delayMs != null) {
            int value = this.delayMs;
            output.a(112);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.schedule != null) {
            j_2 message = this.schedule;
            output.a(122);
            if (message.aa_3 < 0) {
               message.aa_3 = message.b();
            }

            output.a(message.aa_3);
            message.a(output);
         }

         // Tag 128 is field 16, wire type 0; because it is at least 128, the tag takes two varint
         // bytes. The value is a single byte, 1 or 0, put straight into the buffer.
         if (this.draft != null) {
            boolean value = this.draft.booleanValue();
            output.a(128);
            // Checking for room first turns a full buffer into a c_2 carrying position and limit,
            // instead of the overflow exception ByteBuffer.put would throw.
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.retryCount != null) {
            int value = this.retryCount;
            output.a(136);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.encrypted != null) {
            boolean value = this.encrypted.booleanValue();
            output.a(144);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.urgent != null) {
            boolean value = this.urgent.booleanValue();
            output.a(152);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.silent != null) {
            boolean value = this.silent.booleanValue();
            output.a(160);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.sequence != null) {
            int value = this.sequence;
            output.a(168);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.signature != null) {
            String value = this.signature;
            output.a(178);
            output.a(value);
         }

         if (this.muted != null) {
            boolean value = this.muted.booleanValue();
            output.a(184);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.maxRetries != null) {
            int value = this.maxRetries;
            output.a(192);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.pageSize != null) {
            int value = this.pageSize;
            output.a(200);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         // Each non-null element is written as tag 210 (field 26, length-delimited), its length,
         // then its raw bytes. Room for the whole element is checked before the bulk put, so a
         // partial element is never written.
         if (this.payloads != null && this.payloads.length > 0) {
            for (int index = 0; index < this.payloads.length; ++index) {
               byte[] element = this.payloads[index];
               if (element != null) {
                  output.a(210);
                  int length = element.length;
                  output.a(length);
                  if (output.a.remaining() < length) {
                     throw new c_2(output.a.position(), output.a.limit());
                  }

                  output.a.put(element, 0, length);
               }
            }
         }

         if (this.port != null) {
            int value = this.port;
            output.a(216);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.verified != null) {
            boolean value = this.verified.booleanValue();
            output.a(224);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         // Only non-zero values are written, because 0 stands for unset. The stored value goes out
         // unchanged, with no offset.
         if (this.level != 0) {
            int value = this.level;
            output.a(232);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.archived != null) {
            boolean value = this.archived.booleanValue();
            output.a(240);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.starred != null) {
            boolean value = this.starred.booleanValue();
            output.a(256);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.localOnly != null) {
            boolean value = this.localOnly.booleanValue();
            output.a(264);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.weight != null) {
            int value = this.weight;
            output.a(272);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         // Tag 282 is field 35, a two-byte tag; the cached-length handling is the same as for
         // location.
         if (this.options != null) {
            j_2 message = this.options;
            output.a(282);
            if (message.aa_3 < 0) {
               message.aa_3 = message.b();
            }

            output.a(message.aa_3);
            message.a(output);
         }

         if (this.hidden != null) {
            boolean value = this.hidden.booleanValue();
            output.a(288);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         // Field 37 holds a long, so the long varint overload is used directly and no sign split
         // is needed.
         if (this.timestamp != null) {
            long value = this.timestamp.longValue();
            output.a(296);
            output.a(value);
         }

         if (this.lifetime != null) {
            int value = this.lifetime;
            output.a(304);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.quota != null) {
            int value = this.quota;
            output.a(312);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.favorite != null) {
            boolean value = this.favorite.booleanValue();
            output.a(320);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.rank != null) {
            int value = this.rank;
            output.a(328);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.enabled != null) {
            boolean value = this.enabled.booleanValue();
            output.a(336);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.limit != null) {
            int value = this.limit;
            output.a(344);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         // Field 44, written through a flushed side stream exactly as target is.
         if (this.audience != null) {
            ai stream = output.a();
            stream.a(44, this.audience);
            stream.h();
            output.b = output.a.position();
         }

         // Field 45, handled like target and audience.
         if (this.metadata != null) {
            ai stream = output.a();
            stream.a(45, this.metadata);
            stream.h();
            output.b = output.a.position();
         }

         if (this.offset != null) {
            int value = this.offset;
            output.a(368);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.sticky != null) {
            boolean value = this.sticky.booleanValue();
            output.a(376);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.important != null) {
            boolean value = this.important.booleanValue();
            output.a(384);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         // The priority is stored one above its wire value.
         if (this.priority != 0) {
            // Worked example: a stored priority of 3 writes wire value 2, and a stored priority of
            // 1 writes wire value 0.
            int value = this.priority - 1;
            output.a(392);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.deleted != null) {
            boolean value = this.deleted.booleanValue();
            output.a(400);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.version != null) {
            int value = this.version;
            output.a(408);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.forwarded != null) {
            boolean value = this.forwarded.booleanValue();
            output.a(416);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.count != null) {
            int value = this.count;
            output.a(424);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.readOnly != null) {
            boolean value = this.readOnly.booleanValue();
            output.a(432);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.scheduled != null) {
            boolean value = this.scheduled.booleanValue();
            output.a(440);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.priorityValue != null) {
            int value = this.priorityValue;
            output.a(448);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.width != null) {
            int value = this.width;
            output.a(456);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.height != null) {
            int value = this.height;
            output.a(464);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.depth != null) {
            int value = this.depth;
            output.a(472);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.channel != null) {
            int value = this.channel;
            output.a(480);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.reminder != null) {
            boolean value = this.reminder.booleanValue();
            output.a(488);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.notify != null) {
            boolean value = this.notify.booleanValue();
            output.a(496);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.colorIndex != null) {
            int value = this.colorIndex;
            output.a(504);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.scale != null) {
            int value = this.scale;
            output.a(512);
            if (value < 0) {
               output.a((long) value);
            } else {
               output.a(value);
            }
         }

         if (this.cancelled != null) {
            boolean value = this.cancelled.booleanValue();
            output.a(520);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         if (this.pinned != null) {
            boolean value = this.pinned.booleanValue();
            output.a(528);
            if (!output.a.hasRemaining()) {
               throw new c_2(output.a.position(), output.a.limit());
            }
            output.a.put((byte) (value ? 1 : 0));
         }

         // Inherited content is written only after all of this class's own fields.
         super.a(output);
      } catch (Throwable thrown) {
         // Routing through rethrow lets the original throwable propagate unchanged, while the
         // throw statement tells the compiler this path ends here.
         throw rethrow(thrown);
      }
   }

   /** Computes the serialized size of every set field. */
   @Override
   protected final int a() {
      // The total starts from the inherited size, matching the super.a(output) call at the end of
      // the write method.
      int size = super.a();
      // For an int field the size is the tag size plus the value size. For example, requestId 300
      // costs 1 tag byte and 2 value bytes, 3 in all. Any negative value costs 10 bytes, mirroring
      // the writer's widening to long.
      if (this.requestId != null) {
         final int value = this.requestId;
         final int tagSize = b_2.b(8);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.flags != null) {
         final int value = this.flags;
         final int tagSize = b_2.b(24);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.batchSize != null) {
         final int value = this.batchSize;
         final int tagSize = b_2.b(40);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      // ai.c gives the full cost of field 7 as the side stream will write it.
      if (this.target != null) {
         size += ai.c(7, this.target);
      }
      // For a string, the size is the encoded length, the varint size of that length, and a
      // one-byte tag. For example, an encoded length of 2 totals 2 + 1 + 1 = 4.
      if (this.label != null) {
         final String value = this.label;
         final int tagSize = b_2.b(64);
         final int length = b_2.a((CharSequence) value);
         size = size + length + b_2.b(length) + tagSize;
      }
      if (this.summary != null) {
         final String value = this.summary;
         final int tagSize = b_2.b(80);
         final int length = b_2.a((CharSequence) value);
         size = size + length + b_2.b(length) + tagSize;
      }
      if (this.timeoutMs != null) {
         final int value = this.timeoutMs;
         final int tagSize = b_2.b(88);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      // Storing messageSize in aa_3 is what lets the write pass skip recomputing it. The cost is a
      // two-byte tag, the length varint and the body.
      if (this.location != null) {
         final int tagSize = b_2.b(96);
         final int messageSize = this.location.b();
         this.location.aa_3 = messageSize;
         size = size + b_2.b(messageSize) + messageSize + tagSize;
      }
      if (this.note != null) {
         final String value = this.note;
         final int tagSize = b_2.b(104);
         final int length = b_2.a((CharSequence) value);
         size = size + length + b_2.b(length) + tagSize;
      }
      if (this.delayMs != null) {
         final int value = this.delayMs;
         final int tagSize = b_2.b(112);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.schedule != null) {
         final int tagSize = b_2.b(120);
         final int messageSize = this.schedule.b();
         this.schedule.aa_3 = messageSize;
         size = size + b_2.b(messageSize) + messageSize + tagSize;
      }
      // A boolean costs its tag plus one value byte. Field 16 needs a two-byte tag, so draft costs
      // 3 bytes.
      if (this.draft != null) {
         size += b_2.b(128) + 1;
      }
      if (this.retryCount != null) {
         final int value = this.retryCount;
         final int tagSize = b_2.b(136);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.encrypted != null) {
         size += b_2.b(144) + 1;
      }
      if (this.urgent != null) {
         size += b_2.b(152) + 1;
      }
      if (this.silent != null) {
         size += b_2.b(160) + 1;
      }
      if (this.sequence != null) {
         final int value = this.sequence;
         final int tagSize = b_2.b(168);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.signature != null) {
         final String value = this.signature;
         final int tagSize = b_2.b(176);
         final int length = b_2.a((CharSequence) value);
         size = size + length + b_2.b(length) + tagSize;
      }
      if (this.muted != null) {
         size += b_2.b(184) + 1;
      }
      if (this.maxRetries != null) {
         final int value = this.maxRetries;
         final int tagSize = b_2.b(192);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.pageSize != null) {
         final int value = this.pageSize;
         final int tagSize = b_2.b(200);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      // Worked example: elements of 3 and 200 bytes give (3 + 1) + (200 + 2) = 206 bytes of data,
      // plus 2 + 2 tag bytes, for 210 in total. Null elements add nothing, matching the writer.
      if (this.payloads != null && this.payloads.length > 0) {
         int dataSize = 0;
         int dataCount = 0;
         for (int index = 0; index < this.payloads.length; ++index) {
            final byte[] element = this.payloads[index];
            if (element != null) {
               ++dataCount;
               dataSize += element.length + b_2.b(element.length);
            }
         }
         // Each element carries a two-byte tag.
         size = size + dataSize + (dataCount + dataCount);
      }
      if (this.port != null) {
         final int value = this.port;
         final int tagSize = b_2.b(216);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.verified != null) {
         size += b_2.b(224) + 1;
      }
      // Sized only when non-zero, mirroring the writer's skip of unset values.
      if (this.level != 0) {
         final int value = this.level;
         final int tagSize = b_2.b(232);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.archived != null) {
         size += b_2.b(240) + 1;
      }
      if (this.starred != null) {
         size += b_2.b(256) + 1;
      }
      if (this.localOnly != null) {
         size += b_2.b(264) + 1;
      }
      if (this.weight != null) {
         final int value = this.weight;
         final int tagSize = b_2.b(272);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.options != null) {
         final int tagSize = b_2.b(280);
         final int messageSize = this.options.b();
         this.options.aa_3 = messageSize;
         size = size + b_2.b(messageSize) + messageSize + tagSize;
      }
      if (this.hidden != null) {
         size += b_2.b(288) + 1;
      }
      // The long varint size is used as is, with no special case for negatives.
      if (this.timestamp != null) {
         final long value = this.timestamp;
         size = size + b_2.b(296) + b_2.b(value);
      }
      if (this.lifetime != null) {
         final int value = this.lifetime;
         final int tagSize = b_2.b(304);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.quota != null) {
         final int value = this.quota;
         final int tagSize = b_2.b(312);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.favorite != null) {
         size += b_2.b(320) + 1;
      }
      if (this.rank != null) {
         final int value = this.rank;
         final int tagSize = b_2.b(328);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.enabled != null) {
         size += b_2.b(336) + 1;
      }
      if (this.limit != null) {
         final int value = this.limit;
         final int tagSize = b_2.b(344);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.audience != null) {
         size += ai.c(44, this.audience);
      }
      if (this.metadata != null) {
         size += ai.c(45, this.metadata);
      }
      if (this.offset != null) {
         final int value = this.offset;
         final int tagSize = b_2.b(368);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.sticky != null) {
         size += b_2.b(376) + 1;
      }
      if (this.important != null) {
         size += b_2.b(384) + 1;
      }
      // The size uses the same minus-one value the writer emits, so both passes agree.
      if (this.priority != 0) {
         final int value = this.priority - 1;
         final int tagSize = b_2.b(392);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.deleted != null) {
         size += b_2.b(400) + 1;
      }
      if (this.version != null) {
         final int value = this.version;
         final int tagSize = b_2.b(408);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.forwarded != null) {
         size += b_2.b(416) + 1;
      }
      if (this.count != null) {
         final int value = this.count;
         final int tagSize = b_2.b(424);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.readOnly != null) {
         size += b_2.b(432) + 1;
      }
      if (this.scheduled != null) {
         size += b_2.b(440) + 1;
      }
      if (this.priorityValue != null) {
         final int value = this.priorityValue;
         final int tagSize = b_2.b(448);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.width != null) {
         final int value = this.width;
         final int tagSize = b_2.b(456);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.height != null) {
         final int value = this.height;
         final int tagSize = b_2.b(464);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.depth != null) {
         final int value = this.depth;
         final int tagSize = b_2.b(472);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.channel != null) {
         final int value = this.channel;
         final int tagSize = b_2.b(480);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.reminder != null) {
         size += b_2.b(488) + 1;
      }
      if (this.notify != null) {
         size += b_2.b(496) + 1;
      }
      if (this.colorIndex != null) {
         final int value = this.colorIndex;
         final int tagSize = b_2.b(504);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.scale != null) {
         final int value = this.scale;
         final int tagSize = b_2.b(512);
         int valueSize;
         if (value >= 0) {
            valueSize = b_2.b(value);
         } else {
            valueSize = 10;
         }
         size = size + tagSize + valueSize;
      }
      if (this.cancelled != null) {
         size += b_2.b(520) + 1;
      }
      if (this.pinned != null) {
         size += b_2.b(528) + 1;
      }
      // This total must equal the bytes the write method emits, since enclosing messages use it as
      // this message's length prefix.
      return size;
   }

   /** Reads fields from the input until the end tag or an unhandled field. */
   @Override
   public final j_2 a(a_2 input) {
      // Each pass reads one tag and dispatches on it. Scalar fields keep the last value seen, and
      // the loop ends only on tag 0 or when the inherited handler declines a tag.
      while (true) {
         int tag = input.a();
         switch (tag) {
         // Tag 0 marks the end of the input, so the message is returned as it stands.
         case 0:
            return this;
         case 8:
            this.requestId = input.d();
            break;
         case 24:
            this.flags = input.d();
            break;
         case 40:
            this.batchSize = input.d();
            break;
         // Tag 58 is field 7, length-delimited. It is parsed with the parser taken from the
         // default instance, replacing any earlier target.
         case 58:
            this.target = (ClientContext) input.a((dp) ClientContext.defaultInstance.a(br.d, null));
            break;
         case 66:
            this.label = input.b();
            break;
         case 82:
            this.summary = input.b();
            break;
         case 88:
            this.timeoutMs = input.d();
            break;
         // Tag 98 is field 12. Parsing into the existing instance merges repeated occurrences
         // instead of replacing them.
         case 98:
            if (this.location == null) {
               this.location = new Recipient();
            }

            input.a(this.location);
            break;
         case 106:
            this.note = input.b();
            break;
         case 112:
            this.delayMs = input.d();
            break;
         case 122:
            if (this.schedule == null) {
               this.schedule = new RecipientList();
            }

            input.a(this.schedule);
            break;
         // Any non-zero varint reads as true, so a 2 on the wire also gives true.
         case 128:
            this.draft = input.d() != 0;
            break;
         case 136:
            this.retryCount = input.d();
            break;
         case 144:
            this.encrypted = input.d() != 0;
            break;
         case 152:
            this.urgent = input.d() != 0;
            break;
         case 160:
            this.silent = input.d() != 0;
            break;
         case 168:
            this.sequence = input.d();
            break;
         case 178:
            this.signature = input.b();
            break;
         case 184:
            this.muted = input.d() != 0;
            break;
         case 192:
            this.maxRetries = input.d();
            break;
         case 200:
            this.pageSize = input.d();
            break;
         // Worked example: with 2 payloads already stored and arrayLength 3, the new array has 5
         // slots. Slots 0 and 1 are copied, slots 2 and 3 are read inside the loop, and slot 4 is
         // read after it.
         case 210: {
            int arrayLength = m.a(input, 210);
            int index;
            if (this.payloads == null) {
               index = 0;
            } else {
               index = this.payloads.length;
            }

            byte[][] newArray = new byte[arrayLength + index][];
            if (index != 0) {
               System.arraycopy(this.payloads, 0, newArray, 0, index);
            }

            // Every element except the last is followed by input.a(), which consumes the tag that
            // precedes the next element. The last element skips that call, because the outer loop
            // reads the next tag itself.
            while (index < newArray.length - 1) {
               newArray[index] = input.c();
               input.a();
               ++index;
            }

            newArray[index] = input.c();
            this.payloads = newArray;
            break;
         }
         case 216:
            this.port = input.d();
            break;
         case 224:
            this.verified = input.d() != 0;
            break;
         case 232: {
            // The position is taken before the value is read, so the rewind below lands back at
            // the start of the value.
            int position = input.b - input.c;
            int value = input.d();
            switch (value) {
            case 1:
            case 2:
            case 3:
               // Only wire values 1 to 3 are accepted, so level never holds the absent marker 0
               // after a successful read.
               this.level = StatusMapper.forNumber(value);
               break;
            default:
               // Unknown value: rewind and keep it as an unknown field.
               input.a(position, input.e);
               // The already-consumed tag is passed along, so the inherited handler keeps the
               // rejected value under this field's tag.
               this.a(input, tag);
            }
            break;
         }
         case 240:
            this.archived = input.d() != 0;
            break;
         case 256:
            this.starred = input.d() != 0;
            break;
         case 264:
            this.localOnly = input.d() != 0;
            break;
         case 272:
            this.weight = input.d();
            break;
         case 282:
            if (this.options == null) {
               this.options = new SendOptions();
            }

            input.a(this.options);
            break;
         case 288:
            this.hidden = input.d() != 0;
            break;
         case 296:
            // Field 37 is read with the long reader, matching the long writer.
            this.timestamp = input.e();
            break;
         case 304:
            this.lifetime = input.d();
            break;
         case 312:
            this.quota = input.d();
            break;
         case 320:
            this.favorite = input.d() != 0;
            break;
         case 328:
            this.rank = input.d();
            break;
         case 336:
            this.enabled = input.d() != 0;
            break;
         case 344:
            this.limit = input.d();
            break;
         // Tag 354 is field 44 and tag 362 is field 45, both length-delimited, and both replace
         // any earlier value.
         case 354:
            this.audience = (EventDetails) input.a((dp) EventDetails.defaultInstance.a(br.d, null));
            break;
         case 362:
            this.metadata = (SessionInfo) input.a((dp) SessionInfo.defaultInstance.a(br.d, null));
            break;
         case 368:
            this.offset = input.d();
            break;
         case 376:
            this.sticky = input.d() != 0;
            break;
         case 384:
            this.important = input.d() != 0;
            break;
         // Tag 392 is field 49. Wire values 0 to 2 are accepted and stored through ModeMapper, and
         // the writer later subtracts 1 from the stored value.
         case 392: {
            int position = input.b - input.c;
            int value = input.d();
            switch (value) {
            case 0:
            case 1:
            case 2:
               this.priority = ModeMapper.forNumber(value);
               break;
            default:
               // Unknown value: rewind and keep it as an unknown field.
               input.a(position, input.e);
               this.a(input, tag);
            }
            break;
         }
         case 400:
            this.deleted = input.d() != 0;
            break;
         case 408:
            this.version = input.d();
            break;
         case 416:
            this.forwarded = input.d() != 0;
            break;
         case 424:
            this.count = input.d();
            break;
         case 432:
            this.readOnly = input.d() != 0;
            break;
         case 440:
            this.scheduled = input.d() != 0;
            break;
         case 448:
            this.priorityValue = input.d();
            break;
         case 456:
            this.width = input.d();
            break;
         case 464:
            this.height = input.d();
            break;
         case 472:
            this.depth = input.d();
            break;
         case 480:
            this.channel = input.d();
            break;
         case 488:
            this.reminder = input.d() != 0;
            break;
         case 496:
            this.notify = input.d() != 0;
            break;
         case 504:
            this.colorIndex = input.d();
            break;
         case 512:
            this.scale = input.d();
            break;
         case 520:
            this.cancelled = input.d() != 0;
            break;
         case 528:
            this.pinned = input.d() != 0;
            break;
         // Tags that no case handles go to the inherited handler. If it returns false, parsing
         // stops and the message keeps whatever fields were read so far.
         default:
            if (!super.a(input, tag)) {
               return this;
            }
         }
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because of erasure the cast to T is not checked at run time, so the original throwable,
      // checked or not, is thrown unchanged. The RuntimeException return type lets callers write
      // throw rethrow(...).
      throw (T) thrown;
   }
}
