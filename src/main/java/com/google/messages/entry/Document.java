/*
 * Holds a message with a location, repeated Tag2 values, a priority, a label, and repeated options
 * and extras, and converts it to and from a tagged binary form. a(output) writes the set fields in
 * field-number order 1 to 6 and then hands over to the superclass. a() computes the matching byte
 * count field by field, on top of the superclass's count. a(input) reads tags in a loop until a
 * tag of 0 or a superclass refusal, appending repeated fields to what is already stored. Tag
 * values are accepted only from a fixed set and priority only from 0 to 3; other numbers are
 * rewound and passed to the two-argument a(input, tag).
 */
package com.google.messages.entry;

import com.google.ag.ai;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.config.schema.Extra;
import com.google.config.schema.Location2;
import com.google.config.schema.Mode;
import com.google.config.schema.Option;
import com.google.config.schema.Tag2;

public final class Document extends com.google.ag.b.d_2<Document> {
    /**
     * Repeated field 2; it is written one tag per element, but parsing accepts both the
     * per-element form (tag 16) and the packed form (tag 18).
     */
    public Tag2[] tags;
    public Location2 location;
    /**
     * Stored as Mode.fromNumber returns it when parsed; write and size both treat 0 as absent.
     */
    public int priority;
    public String label;
    public Option[] options;
    /**
     * Private, unlike the other repeated fields, so within this class only the parse, write and
     * size paths touch it.
     */
    private Extra[] extras;

    /**
     * Shared zero-length array handed out by defaultInstances; volatile so the unlocked first
     * check sees a fully published array.
     */
    private static volatile Document[] emptyCache;
    public static Document[] defaultInstances() {
        // Lazily initializes the empty cache in a thread-safe and field-write-safe way.
        if (emptyCache == null) {
            synchronized (com.google.ag.b.h_2.a) {
                if (emptyCache == null) {
                    emptyCache = new Document[0];
                }
            }
        }
        return emptyCache;
    }
    /**
     * Every repeated field starts as an empty array and every single field as null or zero, so a
     * fresh instance writes none of its six fields.
     */
    public Document() {
        tags = new Tag2[0];
        location = null;
        priority = 0;
        label = null;
        options = new Option[0];
        extras = new Extra[0];
        aa_3 = -1;
    }

    @Override
    public final void a(com.google.ag.b.b_2 output) {
        {
            // Field 1 goes first, as a nested message through an ai writer; output.b is then set
            // from output.a.position(), a step every nested write in these files repeats after
            // writer.h().
            Location2 value = location;
            if (value != null) {
                ai writer = output.a();
                writer.a(1, value);
                writer.h();
                output.b = output.a.position();
            }
        }
        {
            Tag2[] array = tags;
            if (array != null && array.length > 0) {
                for (int i = 0; i < tags.length; i++) {
                    Tag2 value = tags[i];
                    if (value != null) {
                        int number = value.number;
                        // Tag 16 is field 2 with wire type 0 (2 << 3 | 0); one tag is written per
                        // non-null element, so a 3-element array yields 3 tag and value pairs.
                        output.a(16);
                        // Negative numbers take the long overload, the case a() charges a flat 10
                        // bytes for.
                        if (number < 0) output.a((long) number); else output.a(number);
                    }
                }
            }
        }
        {
            int value = priority;
            if (value != 0) {
                // the stored value is the wire number plus one; zero means unset
                int number = value - 1;
                // Tag 24 is field 3, wire type 0; a stored priority of 1 writes the number 0, so a
                // set priority can still put a zero on the wire.
                output.a(24);
                if (number < 0) output.a((long) number); else output.a(number);
            }
        }
        {
            String value = label;
            if (value != null) {
                // Tag 34 is field 4 with wire type 2; an empty label is still written, only null
                // is skipped.
                output.a(34);
                output.a(value);
            }
        }
        {
            Option[] array = options;
            if (array != null && array.length > 0) {
                for (int i = 0; i < options.length; i++) {
                    Option value = options[i];
                    if (value != null) {
                        // Each option is written as its own field 5 entry; null elements are
                        // skipped, so fewer entries than options.length can be written.
                        ai writer = output.a();
                        writer.a(5, value);
                        writer.h();
                        output.b = output.a.position();
                    }
                }
            }
        }
        {
            Extra[] array = extras;
            if (array != null && array.length > 0) {
                for (int i = 0; i < extras.length; i++) {
                    Extra value = extras[i];
                    if (value != null) {
                        // Extras follow the same per-element scheme under field 6.
                        ai writer = output.a();
                        writer.a(6, value);
                        writer.h();
                        output.b = output.a.position();
                    }
                }
            }
        }

        // Superclass output comes last, after all six known fields.
        super.a(output);
    }

    @Override
    protected final int a() {
        // Adds each field under the same null, empty and zero checks as the write method, so a
        // skipped field costs nothing.
        int size = super.a();
        {
            Location2 value = location;
            if (value != null) {
                size += ai.c(1, value);
            }
        }
        {
            Tag2[] array = tags;
            if (array != null && array.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < tags.length; i++) {
                    Tag2 value = tags[i];
                    if (value != null) {
                        int number = value.number;
                        // Negative numbers count as 10 bytes, matching the long overload used for
                        // them when writing.
                        dataSize += number >= 0 ? com.google.ag.b.b_2.b(number) : 10;
                    }
                }
                size += dataSize;
                // one byte of tag per element
                for (int i = 0; i < tags.length; i++) {
                    if (tags[i] != null) {
                        size++;
                    }
                }
            }
        }
        {
            int value = priority;
            if (value != 0) {
                int number = value - 1;
                int tagSize = com.google.ag.b.b_2.b(24);
                // Uses the same stored-minus-one number as the write path, so the charge is for
                // the number actually written, not the stored value.
                size = (number >= 0 ? com.google.ag.b.b_2.b(number) : 10) + tagSize + size;
            }
        }
        {
            String value = label;
            if (value != null) {
                int tagSize = com.google.ag.b.b_2.b(32);
                int length = com.google.ag.b.b_2.a((CharSequence) value);
                size += length + com.google.ag.b.b_2.b(length) + tagSize;
            }
        }
        {
            Option[] array = options;
            if (array != null && array.length > 0) {
                for (int i = 0; i < options.length; i++) {
                    Option value = options[i];
                    if (value != null) {
                        size += ai.c(5, value);
                    }
                }
            }
        }
        {
            Extra[] array = extras;
            if (array != null && array.length > 0) {
                for (int i = 0; i < extras.length; i++) {
                    Extra value = extras[i];
                    if (value != null) {
                        size += ai.c(6, value);
                    }
                }
            }
        }
        return size;
    }

    @Override
    public final j_2 a(
            com.google.ag.b.a_2 input) {
        // Reads one tag per pass; each case consumes that field's payload and breaks back here for
        // the next tag.
        while (true) {
            int tag = input.a();
            switch (tag) {
                // A tag of 0 ends parsing; every exit returns this same instance.
                case 0:
                    return this;
                case 10:
                    // The parsed value is assigned over any earlier location; the existing one is
                    // not passed in.
                    location = (Location2) input.a((dp) Location2.DEFAULT_INSTANCE.a(br.d, null));
                    break;
                case 16: {
                    // m.a(input, 16) supplies how many consecutive elements this case reads,
                    // sizing field before any value is checked.
                    int arrayLength = m.a(input, 16);
                    Tag2[] field = new Tag2[arrayLength];
                    int count = 0;
                    for (int i = 0; i < arrayLength; i++) {
                        // Element 0's tag was already read by the outer loop; each later element
                        // first consumes its own tag.
                        if (i != 0) input.a();
                        // Saves the position before the value so an unaccepted number can be
                        // rewound and re-read whole.
                        int oldPosition = input.b - input.c;
                        int value = input.d();
                        switch (value) {
                            // Only these 16 numbers become Tag2 entries; any other leaves no slot
                            // filled in field.
                            case 0: case 6: case 11: case 13:
                            case 15: case 16: case 17: case 19:
                            case 20: case 22: case 24: case 27:
                            case 28: case 29: case 30: case 34:
                                field[count++] = Tag2.forNumber(value);
                                break;
                            default:
                                // unknown value: rewind and keep it as an unknown field
                                input.a(oldPosition, input.e);
                                a(input, tag);
                                break;
                        }
                    }

                    // When every value was rejected nothing changes, so the existing tags survive
                    // intact.
                    if (count != 0) {
                        Tag2[] current = tags;
                        int length;
                        if (current != null)
                            length = current.length;
                        else
                            length = 0;
                        // An exact-size array is built when tags already exist or rejected values
                        // left empty slots; e.g. 2 existing tags and 3 read with 1 rejected give
                        // count 2 and a merged array of 4.
                        if (length != 0 || count != field.length) {
                            Tag2[] merged = new Tag2[length + count];
                            if (length != 0) System.arraycopy(current, 0, merged, 0, length);
                            System.arraycopy(field, 0, merged, length, count);
                            tags = merged;
                            break;
                        }
                        // Reached only with no prior tags and every value accepted, so field is
                        // used as is with no copy.
                        tags = field;
                    }
                    break;
                }
                case 18: {
                    // packed form
                    int oldLimit = input.b(input.d());
                    // Marks the first packed value so the second pass can rewind to it.
                    int startPosition = input.b - input.c;
                    int count = 0;
                    // The first pass only counts accepted values, so the array below is sized
                    // exactly count + length with no trailing nulls.
                    while (input.d != Integer.MAX_VALUE && input.d - input.b > 0) {
                        switch (input.d()) {
                            case 0: case 6: case 11: case 13:
                            case 15: case 16: case 17: case 19:
                            case 20: case 22: case 24: case 27:
                            case 28: case 29: case 30: case 34:
                                count++;
                                break;
                            default:
                                break;
                        }
                    }

                    // If no value in the run is accepted, the second pass is skipped and tags is
                    // left as it was.
                    if (count != 0) {
                        input.a(startPosition, input.e);
                        Tag2[] current = tags;
                        int length;
                        if (current != null)
                            length = current.length;
                        else
                            length = 0;
                        Tag2[] field = new Tag2[count + length];
                        // Existing tags stay at the front; the new values are appended after them.
                        if (length != 0) System.arraycopy(current, 0, field, 0, length);
                        while (input.d != Integer.MAX_VALUE && input.d - input.b > 0) {
                            int oldPosition = input.b - input.c;
                            int value = input.d();
                            switch (value) {
                                case 0: case 6: case 11: case 13:
                                case 15: case 16: case 17: case 19:
                                case 20: case 22: case 24: case 27:
                                case 28: case 29: case 30: case 34:
                                    field[length++] = Tag2.forNumber(value);
                                    break;
                                default:
                                    // Rejected values are rewound and handed on under tag 16, the
                                    // per-element tag for field 2, not the packed tag 18.
                                    input.a(oldPosition, input.e);
                                    a(input, 16);
                                    break;
                            }
                        }
                        tags = field;
                    }
                    // Runs whether or not any value was accepted, putting back the value saved
                    // from before the packed run.
                    input.d = oldLimit;
                    input.g();
                    break;
                }
                case 24: {
                    // Priority accepts only 0 to 3; e.g. a value of 5 is rewound and passed to
                    // a(input, tag), leaving priority unchanged.
                    int oldPosition = input.b - input.c;
                    int value = input.d();
                    switch (value) {
                        case 0: case 1: case 2: case 3:
                            priority = Mode.fromNumber(value);
                            break;
                        default:
                            input.a(oldPosition, input.e);
                            a(input, tag);
                            break;
                    }
                    break;
                }
                case 34:
                    // A later tag 34 overwrites any earlier label.
                    label = input.b();
                    break;
                case 42: {
                    // field holds the existing options plus arrayLength new ones; e.g. 1 stored
                    // and arrayLength 3 give 4 slots: the loop fills indexes 1 and 2, and index 3
                    // is read after it.
                    int arrayLength = m.a(input, 42);
                    Option[] current = options;
                    int length;
                    if (current != null)
                        length = current.length;
                    else
                        length = 0;

                    Option[] field = new Option[arrayLength + length];
                    if (length != 0)
                        System.arraycopy(current, 0, field, 0, length);

                    // every element but the last is followed by the next tag
                    for (; length < field.length - 1; length++) {
                        field[length] = (Option) input.a((dp) Option.DEFAULT_INSTANCE.a(br.d, null));
                        input.a();
                    }

                    // The last element is read without taking the tag that follows it, leaving
                    // that tag to the outer loop.
                    field[length] = (Option) input.a((dp) Option.DEFAULT_INSTANCE.a(br.d, null));
                    options = field;
                    break;
                }
                case 50: {
                    // Same append scheme as options, under tag 50 for field 6.
                    int arrayLength = m.a(input, 50);
                    Extra[] current = extras;
                    int length;
                    if (current != null)
                        length = current.length;
                    else
                        length = 0;

                    Extra[] field = new Extra[arrayLength + length];
                    if (length != 0)
                        System.arraycopy(current, 0, field, 0, length);

                    // every element but the last is followed by the next tag
                    for (; length < field.length - 1; length++) {
                        field[length] = (Extra) input.a((dp) Extra.DEFAULT_INSTANCE.a(br.d, null));
                        input.a();
                    }

                    field[length] = (Extra) input.a((dp) Extra.DEFAULT_INSTANCE.a(br.d, null));
                    extras = field;
                    break;
                }
                default: {
                    // Any other tag goes to the superclass; a false result ends parsing early,
                    // keeping what was read so far.
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

}
