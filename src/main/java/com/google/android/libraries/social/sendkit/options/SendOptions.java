/*
 * Holds thirty-seven optional Booleans, one optional Integer and one optional nested
 * RecipientEntry, and moves them to and from a tagged form. The writer a(output) visits the fields
 * in ascending tag order, from 8 to 312, and skips any that is null. It then lets the superclass
 * write last. The counter a() adds up the same per-field terms, starting from the superclass's
 * count, and has to stay in step with the writer. The reader a(input) loops over incoming tags and
 * sets the field each known tag names. The aa_3 value on this object and on the nested entry is
 * shared state: it is set to -1 at construction, and a negative value makes the writer call b()
 * before using it.
 */
package com.google.android.libraries.social.sendkit.options;

import com.google.ag.b.j_2;

/**
 * A null field is the only state that keeps it out of the output. All three methods walk the same
 * tag list, so a new field needs a matching block, with the same tag, in a(output), a() and the
 * a(input) switch.
 */
public final class SendOptions extends com.google.ag.b.d_2<SendOptions> {
    /**
     * Starts null, meaning absent: the writer skips it, a() adds nothing for it, and only tag 8 in
     * a(input) gives it a value.
     */
    private Boolean flag1 = null;
    private Boolean flag2 = null;
    private Boolean flag3 = null;
    private Boolean flag4 = null;
    private Boolean flag5 = null;
    private Boolean flag6 = null;
    /**
     * Public, unlike most of its neighbours, so callers can set it directly. It is written under
     * tag 56 and filled back from the same tag.
     */
    public Boolean flag7 = null;
    private Boolean flag8 = null;
    private Boolean flag9 = null;
    private Boolean flag10 = null;
    private Boolean flag11 = null;
    private Boolean flag12 = null;
    private Boolean flag13 = null;
    private Boolean flag14 = null;
    private Boolean flag15 = null;
    private Boolean flag16 = null;
    private Boolean flag17 = null;
    private Boolean flag18 = null;
    private Boolean flag19 = null;
    private Boolean flag20 = null;
    private Boolean flag21 = null;
    private Boolean flag22 = null;
    private Boolean flag23 = null;
    private Boolean flag24 = null;
    private Boolean flag25 = null;
    private Boolean flag26 = null;
    private Boolean flag27 = null;
    private Boolean flag28 = null;
    /**
     * Public and set-able from outside; it travels under tag 232 in both directions.
     */
    public Boolean flag29 = null;
    private Boolean flag30 = null;
    private Boolean flag31 = null;
    /**
     * The only Integer field. It goes out under tag 256 through a sign-dependent path, and on
     * reading it keeps the whole int from input.d() instead of a != 0 test.
     */
    private Integer count32 = null;
    private Boolean flag33 = null;
    /**
     * Public; tag 272 in both the writer and the reader.
     */
    public Boolean flag34 = null;
    private Boolean flag35 = null;
    /**
     * Stays null until it is set or tag 290 is read. The writer and a() both read and update the
     * entry's aa_3 value.
     */
    private RecipientEntry nested36 = null;
    /**
     * Public; tag 296 in both directions.
     */
    public Boolean flag37 = null;
    private Boolean flag38 = null;
    /**
     * Public, and the last field in tag order, at 312.
     */
    public Boolean flag39 = null;

    public SendOptions() {
        super();
        // Marks this object's own aa_3 as not yet computed, with the same negative marker the
        // writer tests on the nested entry before trusting its stored value.
        aa_3 = -1;
    }

    /**
     * Writes every non-null field in ascending tag order, then runs the superclass's writer. Any
     * Throwable raised on the way, checked or not, leaves through rethrow unchanged.
     */
    @Override
    public final void a(final com.google.ag.b.b_2 output) {
        try {
            // Every Boolean block follows one pattern: skip the field if it is null, pass its tag
            // to output.a, then put one byte, 1 for true and 0 for false. For example, flag1 =
            // true gives tag 8 then byte 1, flag1 = false gives tag 8 then byte 0, and null gives
            // nothing at all, so false and absent stay distinct.
            Boolean value1 = flag1;
            if (value1 != null) {
                final boolean booleanValue = value1;
                output.a(8);
                int byte1;
                if (booleanValue) {
                    byte1 = 1;
                } else {
                    byte1 = 0;
                }
                // The room check comes before put, so a full buffer throws c_2 carrying the
                // buffer's position and limit instead of letting put fail on its own.
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte1);
            }
            // Tags rise by 8 from block to block: 16 here, 24 for flag3, and so on up to 248 for
            // flag31. The a(input) switch uses the same numbers.
            Boolean value2 = flag2;
            if (value2 != null) {
                final boolean booleanValue2 = value2;
                output.a(16);
                int byte2;
                if (booleanValue2) {
                    byte2 = 1;
                } else {
                    byte2 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte2);
            }
            // The blocks are independent: a null in one field never stops later fields from being
            // written, so any subset of the flags can appear in the output.
            Boolean value3 = flag3;
            if (value3 != null) {
                final boolean booleanValue3 = value3;
                output.a(24);
                int byte3;
                if (booleanValue3) {
                    byte3 = 1;
                } else {
                    byte3 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte3);
            }
            Boolean value4 = flag4;
            if (value4 != null) {
                final boolean booleanValue4 = value4;
                output.a(32);
                int byte4;
                if (booleanValue4) {
                    byte4 = 1;
                } else {
                    byte4 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte4);
            }
            Boolean value5 = this.flag5;
            if (value5 != null) {
                final boolean booleanValue5 = value5;
                output.a(40);
                int byte5;
                if (booleanValue5) {
                    byte5 = 1;
                } else {
                    byte5 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte5);
            }
            Boolean value6 = flag6;
            if (value6 != null) {
                final boolean booleanValue6 = value6;
                output.a(48);
                int byte6;
                if (booleanValue6) {
                    byte6 = 1;
                } else {
                    byte6 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte6);
            }
            // Although flag7 is public and may be changed from outside, it is written exactly like
            // the private flags.
            Boolean value7 = flag7;
            if (value7 != null) {
                final boolean booleanValue7 = value7;
                output.a(56);
                int byte7;
                if (booleanValue7) {
                    byte7 = 1;
                } else {
                    byte7 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte7);
            }
            // For example, with flag8 = false and every other field null, this method passes tag
            // 64 to output.a, puts byte 0, and then runs the superclass's writer.
            Boolean value8 = this.flag8;
            if (value8 != null) {
                final boolean booleanValue8 = value8;
                output.a(64);
                int byte8;
                if (booleanValue8) {
                    byte8 = 1;
                } else {
                    byte8 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte8);
            }
            Boolean value9 = flag9;
            if (value9 != null) {
                final boolean booleanValue9 = value9;
                output.a(72);
                int byte9;
                if (booleanValue9) {
                    byte9 = 1;
                } else {
                    byte9 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte9);
            }
            Boolean value10 = this.flag10;
            if (value10 != null) {
                final boolean booleanValue10 = value10;
                output.a(80);
                int byte10;
                if (booleanValue10) {
                    byte10 = 1;
                } else {
                    byte10 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte10);
            }
            Boolean value11 = flag11;
            if (value11 != null) {
                final boolean booleanValue11 = value11;
                output.a(88);
                int byte11;
                if (booleanValue11) {
                    byte11 = 1;
                } else {
                    byte11 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte11);
            }
            Boolean value12 = flag12;
            if (value12 != null) {
                final boolean booleanValue12 = value12;
                output.a(96);
                int byte12;
                if (booleanValue12) {
                    byte12 = 1;
                } else {
                    byte12 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte12);
            }
            Boolean value13 = this.flag13;
            if (value13 != null) {
                final boolean booleanValue13 = value13;
                output.a(104);
                int byte13;
                if (booleanValue13) {
                    byte13 = 1;
                } else {
                    byte13 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte13);
            }
            // Reading the field once into a local means the null test and the unboxing act on the
            // same reference.
            Boolean value14 = this.flag14;
            if (value14 != null) {
                final boolean booleanValue14 = value14;
                output.a(112);
                int byte14;
                if (booleanValue14) {
                    byte14 = 1;
                } else {
                    byte14 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte14);
            }
            Boolean value15 = this.flag15;
            if (value15 != null) {
                final boolean booleanValue15 = value15;
                output.a(120);
                int byte15;
                if (booleanValue15) {
                    byte15 = 1;
                } else {
                    byte15 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte15);
            }
            Boolean value16 = flag16;
            if (value16 != null) {
                final boolean booleanValue16 = value16;
                output.a(128);
                int byte16;
                if (booleanValue16) {
                    byte16 = 1;
                } else {
                    byte16 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte16);
            }
            Boolean value17 = this.flag17;
            if (value17 != null) {
                final boolean booleanValue17 = value17;
                output.a(136);
                int byte17;
                if (booleanValue17) {
                    byte17 = 1;
                } else {
                    byte17 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte17);
            }
            Boolean value18 = this.flag18;
            if (value18 != null) {
                final boolean booleanValue18 = value18;
                output.a(144);
                int byte18;
                if (booleanValue18) {
                    byte18 = 1;
                } else {
                    byte18 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte18);
            }
            Boolean value19 = this.flag19;
            if (value19 != null) {
                final boolean booleanValue19 = value19;
                output.a(152);
                int byte19;
                if (booleanValue19) {
                    byte19 = 1;
                } else {
                    byte19 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte19);
            }
            Boolean value20 = this.flag20;
            if (value20 != null) {
                final boolean booleanValue20 = value20;
                output.a(160);
                int byte20;
                if (booleanValue20) {
                    byte20 = 1;
                } else {
                    byte20 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte20);
            }
            Boolean value21 = this.flag21;
            if (value21 != null) {
                final boolean booleanValue21 = value21;
                output.a(168);
                int byte21;
                if (booleanValue21) {
                    byte21 = 1;
                } else {
                    byte21 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte21);
            }
            Boolean value22 = this.flag22;
            if (value22 != null) {
                final boolean booleanValue22 = value22;
                output.a(176);
                int byte22;
                if (booleanValue22) {
                    byte22 = 1;
                } else {
                    byte22 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte22);
            }
            Boolean value23 = this.flag23;
            if (value23 != null) {
                final boolean booleanValue23 = value23;
                output.a(184);
                int byte23;
                if (booleanValue23) {
                    byte23 = 1;
                } else {
                    byte23 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte23);
            }
            Boolean value24 = flag24;
            if (value24 != null) {
                final boolean booleanValue24 = value24;
                output.a(192);
                int byte24;
                if (booleanValue24) {
                    byte24 = 1;
                } else {
                    byte24 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte24);
            }
            Boolean value25 = flag25;
            if (value25 != null) {
                final boolean booleanValue25 = value25;
                output.a(200);
                int byte25;
                if (booleanValue25) {
                    byte25 = 1;
                } else {
                    byte25 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte25);
            }
            Boolean value26 = this.flag26;
            if (value26 != null) {
                final boolean booleanValue26 = value26;
                output.a(208);
                int byte26;
                if (booleanValue26) {
                    byte26 = 1;
                } else {
                    byte26 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte26);
            }
            Boolean value27 = this.flag27;
            if (value27 != null) {
                final boolean booleanValue27 = value27;
                output.a(216);
                int byte27;
                if (booleanValue27) {
                    byte27 = 1;
                } else {
                    byte27 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte27);
            }
            Boolean value28 = this.flag28;
            if (value28 != null) {
                final boolean booleanValue28 = value28;
                output.a(224);
                int byte28;
                if (booleanValue28) {
                    byte28 = 1;
                } else {
                    byte28 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte28);
            }
            // flag29 is public; a caller's change made before this call is picked up here under
            // tag 232.
            Boolean value29 = this.flag29;
            if (value29 != null) {
                final boolean booleanValue29 = value29;
                output.a(232);
                int byte29;
                if (booleanValue29) {
                    byte29 = 1;
                } else {
                    byte29 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte29);
            }
            Boolean value30 = this.flag30;
            if (value30 != null) {
                final boolean booleanValue30 = value30;
                output.a(240);
                int byte30;
                if (booleanValue30) {
                    byte30 = 1;
                } else {
                    byte30 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte30);
            }
            // flag31 closes the first run of Boolean tags at 248; the Integer field takes the next
            // tag, 256.
            Boolean value31 = this.flag31;
            if (value31 != null) {
                final boolean booleanValue31 = value31;
                output.a(248);
                int byte31;
                if (booleanValue31) {
                    byte31 = 1;
                } else {
                    byte31 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte31);
            }
            // The sign picks the output.a overload: int for zero and above, long for negatives.
            // a() mirrors this split, so changing one side alone would make a()'s total differ
            // from what is actually written.
            Integer countValue = this.count32;
            if (countValue != null) {
                final int count = countValue;
                output.a(256);
                if (count >= 0) {
                    output.a(count);
                }
                else {
                    // Negative values are written as 64-bit varints.
                    output.a((long) count);
                }
            }
            // After the count, the Boolean pattern resumes at 264 with the same steps of 8.
            Boolean value33 = flag33;
            if (value33 != null) {
                final boolean booleanValue32 = value33;
                output.a(264);
                int byte33;
                if (booleanValue32) {
                    byte33 = 1;
                } else {
                    byte33 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte33);
            }
            Boolean value34 = flag34;
            if (value34 != null) {
                final boolean booleanValue33 = value34;
                output.a(272);
                int byte34;
                if (booleanValue33) {
                    byte34 = 1;
                } else {
                    byte34 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte34);
            }
            Boolean value35 = flag35;
            if (value35 != null) {
                final boolean booleanValue34 = value35;
                output.a(280);
                int byte35;
                if (booleanValue34) {
                    byte35 = 1;
                } else {
                    byte35 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte35);
            }
            // The entry is sent as tag 290, then its aa_3 value through output.a, then its own
            // a(output). aa_3 is filled from b() only when it is negative, so if a() ran first,
            // the value a() stored is reused here without calling b() again. The value has to be
            // in place before the body, since it is written first.
            j_2 nested = nested36;
            if (nested != null) {
                output.a(290);
                if (nested.aa_3 < 0) {
                    nested.aa_3 = nested.b();
                }
                output.a(nested.aa_3);
                nested.a(output);
            }
            Boolean value37 = flag37;
            if (value37 != null) {
                final boolean booleanValue35 = value37;
                output.a(296);
                int byte37;
                if (booleanValue35) {
                    byte37 = 1;
                } else {
                    byte37 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte37);
            }
            // flag38 is private, so inside this class it is reached only through the reader, the
            // writer and the counter.
            Boolean value38 = flag38;
            if (value38 != null) {
                final boolean booleanValue36 = value38;
                output.a(304);
                int byte38;
                if (booleanValue36) {
                    byte38 = 1;
                } else {
                    byte38 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte38);
            }
            // flag39 is public and is the last field written before the superclass takes over.
            Boolean value39 = this.flag39;
            if (value39 != null) {
                final boolean booleanValue37 = value39;
                output.a(312);
                int byte39;
                if (booleanValue37) {
                    byte39 = 1;
                } else {
                    byte39 = 0;
                }
                if (!output.a.hasRemaining()) {
                    throw new com.google.ag.b.c_2(output.a.position(), output.a.limit());
                }
                output.a.put((byte)byte39);
            }
            // The superclass's a(output) runs after every field of this class.
            super.a(output);
        } catch (Throwable error) {
            // rethrow is declared to return a RuntimeException only so that this line can be a
            // throw statement. It never returns, and the original throwable leaves this method as
            // is.
            throw rethrow(error);
        }
    }

    /**
     * Counts what a(output) will produce. It starts from the superclass's count and adds one term
     * per non-null field; each term has to match its writer block. It also stores a fresh b()
     * result in the nested entry's aa_3, so calling a() before a(output) makes the writer use that
     * value.
     */
    @Override
    protected final int a() {
        int size = super.a();
        // A set flag adds 1 for the single value byte the writer puts, plus b's result for its
        // tag. The Boolean's value does not change the term, because true and false both put one
        // byte. For flag1 set, the term is 1 + b(8).
        Boolean value1 = flag1;
        if (value1 != null) {
            value1.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(8);
        }
        Boolean value2 = flag2;
        if (value2 != null) {
            value2.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(16);
        }
        Boolean value3 = flag3;
        if (value3 != null) {
            value3.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(24);
        }
        Boolean value4 = flag4;
        if (value4 != null) {
            value4.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(32);
        }
        // With flags 1 to 5 all set, the total grows by 5 + b(8) + b(16) + b(24) + b(32) + b(40).
        Boolean value5 = this.flag5;
        if (value5 != null) {
            value5.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(40);
        }
        Boolean value6 = flag6;
        if (value6 != null) {
            value6.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(48);
        }
        Boolean value7 = flag7;
        if (value7 != null) {
            value7.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(56);
        }
        Boolean value8 = this.flag8;
        if (value8 != null) {
            value8.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(64);
        }
        Boolean value9 = flag9;
        if (value9 != null) {
            value9.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(72);
        }
        Boolean value10 = this.flag10;
        if (value10 != null) {
            value10.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(80);
        }
        Boolean value11 = flag11;
        if (value11 != null) {
            value11.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(88);
        }
        Boolean value12 = flag12;
        if (value12 != null) {
            value12.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(96);
        }
        Boolean value13 = this.flag13;
        if (value13 != null) {
            value13.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(104);
        }
        Boolean value14 = this.flag14;
        if (value14 != null) {
            value14.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(112);
        }
        Boolean value15 = this.flag15;
        if (value15 != null) {
            value15.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(120);
        }
        // Tags from 128 up use the same 1 + b(tag) term. b is given each actual tag rather than a
        // fixed tag size, so the count follows whatever b reports for the larger numbers.
        Boolean value16 = flag16;
        if (value16 != null) {
            value16.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(128);
        }
        Boolean value17 = this.flag17;
        if (value17 != null) {
            value17.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(136);
        }
        Boolean value18 = this.flag18;
        if (value18 != null) {
            value18.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(144);
        }
        Boolean value19 = this.flag19;
        if (value19 != null) {
            value19.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(152);
        }
        Boolean value20 = this.flag20;
        if (value20 != null) {
            value20.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(160);
        }
        Boolean value21 = this.flag21;
        if (value21 != null) {
            value21.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(168);
        }
        Boolean value22 = this.flag22;
        if (value22 != null) {
            value22.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(176);
        }
        Boolean value23 = this.flag23;
        if (value23 != null) {
            value23.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(184);
        }
        Boolean value24 = flag24;
        if (value24 != null) {
            value24.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(192);
        }
        Boolean value25 = flag25;
        if (value25 != null) {
            value25.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(200);
        }
        Boolean value26 = this.flag26;
        if (value26 != null) {
            value26.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(208);
        }
        Boolean value27 = this.flag27;
        if (value27 != null) {
            value27.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(216);
        }
        Boolean value28 = this.flag28;
        if (value28 != null) {
            value28.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(224);
        }
        Boolean value29 = this.flag29;
        if (value29 != null) {
            value29.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(232);
        }
        Boolean value30 = this.flag30;
        if (value30 != null) {
            value30.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(240);
        }
        Boolean value31 = this.flag31;
        if (value31 != null) {
            value31.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(248);
        }
        // The tag term comes from b(256). The value term follows the writer's sign split:
        // non-negative values go through b, and negatives take the fixed count below. For count32
        // = 0, the term is b(256) + b(0).
        final Integer countValue = this.count32;
        if (countValue != null) {
            final int intValue = countValue;
            final int tagSize = com.google.ag.b.b_2.b(256);
            int valueSize;
            if (intValue >= 0) {
                valueSize = com.google.ag.b.b_2.b(intValue);
            }
            else {
                // A negative value always takes ten bytes.
                valueSize = 10;
            }
            size += tagSize + valueSize;
        }
        // The flags after the count use the same 1 + b(tag) term. The order of terms does not
        // affect the sum.
        Boolean value33 = flag33;
        if (value33 != null) {
            value33.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(264);
        }
        Boolean value34 = flag34;
        if (value34 != null) {
            value34.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(272);
        }
        Boolean value35 = flag35;
        if (value35 != null) {
            value35.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(280);
        }
        // The nested term has three parts that match the writer's three steps: b(288) as the tag
        // term, b(messageSize) for the aa_3 value written before the body, and messageSize for the
        // body. Unlike the writer, this always calls b() and overwrites aa_3, even when a value is
        // already there.
        j_2 nested = nested36;
        if (nested != null) {
            final int tagSize = com.google.ag.b.b_2.b(288);
            final int messageSize = nested.b();
            nested.aa_3 = messageSize;
            size += tagSize + messageSize + com.google.ag.b.b_2.b(messageSize);
        }
        Boolean value37 = flag37;
        if (value37 != null) {
            value37.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(296);
        }
        Boolean value38 = flag38;
        if (value38 != null) {
            value38.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(304);
        }
        // flag39 is the last term. A field added to the writer needs a matching term before this
        // return, or the total will fall short of what is written.
        Boolean value39 = this.flag39;
        if (value39 != null) {
            value39.booleanValue();
            size += 1 + com.google.ag.b.b_2.b(312);
        }
        // The total is returned without being saved in this object's own aa_3; only the nested
        // entry's aa_3 is changed above.
        return size;
    }

    /**
     * Reads tags from input.a() until it gets 0, or a tag that neither this switch nor the
     * superclass accepts. Tags may arrive in any order, and a repeated tag overwrites the earlier
     * value. Fields whose tags never appear keep whatever they held before, so reading into a
     * filled object merges rather than resets. Every exit returns this.
     */
    @Override
    public final j_2 a(final com.google.ag.b.a_2 input) {
        while (true) {
            // A tag of 0 ends the loop at once. A tag with no case here goes to the default
            // branch.
            final int tag = input.a();
            switch (tag) {
                default: {
                    // If super.a returns true, the tag was handled there and the loop goes on. If
                    // it returns false, parsing stops and returns this with the fields set so far.
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                case 8: {
                    // Any non-zero value from input.d() becomes true, so 1 and 7 both read as true
                    // and only 0 reads as false. The writer itself only ever puts 0 or 1.
                    flag1 = (input.d() != 0);
                    continue;
                }
                case 16: {
                    flag2 = (input.d() != 0);
                    continue;
                }
                case 24: {
                    flag3 = (input.d() != 0);
                    continue;
                }
                case 32: {
                    flag4 = (input.d() != 0);
                    continue;
                }
                // Reading tag 40 with value 0 sets flag5 to false, not null. Once read, a field
                // cannot be put back to null through this method.
                case 40: {
                    flag5 = (input.d() != 0);
                    continue;
                }
                case 48: {
                    flag6 = (input.d() != 0);
                    continue;
                }
                case 56: {
                    flag7 = (input.d() != 0);
                    continue;
                }
                case 64: {
                    flag8 = (input.d() != 0);
                    continue;
                }
                case 72: {
                    flag9 = (input.d() != 0);
                    continue;
                }
                case 80: {
                    flag10 = (input.d() != 0);
                    continue;
                }
                case 88: {
                    flag11 = (input.d() != 0);
                    continue;
                }
                case 96: {
                    flag12 = (input.d() != 0);
                    continue;
                }
                case 104: {
                    flag13 = (input.d() != 0);
                    continue;
                }
                case 112: {
                    flag14 = (input.d() != 0);
                    continue;
                }
                case 120: {
                    flag15 = (input.d() != 0);
                    continue;
                }
                case 128: {
                    flag16 = (input.d() != 0);
                    continue;
                }
                case 136: {
                    flag17 = (input.d() != 0);
                    continue;
                }
                case 144: {
                    flag18 = (input.d() != 0);
                    continue;
                }
                case 152: {
                    flag19 = (input.d() != 0);
                    continue;
                }
                case 160: {
                    flag20 = (input.d() != 0);
                    continue;
                }
                case 168: {
                    flag21 = (input.d() != 0);
                    continue;
                }
                case 176: {
                    flag22 = (input.d() != 0);
                    continue;
                }
                case 184: {
                    flag23 = (input.d() != 0);
                    continue;
                }
                case 192: {
                    flag24 = (input.d() != 0);
                    continue;
                }
                case 200: {
                    flag25 = (input.d() != 0);
                    continue;
                }
                case 208: {
                    flag26 = (input.d() != 0);
                    continue;
                }
                case 216: {
                    flag27 = (input.d() != 0);
                    continue;
                }
                case 224: {
                    flag28 = (input.d() != 0);
                    continue;
                }
                case 232: {
                    flag29 = (input.d() != 0);
                    continue;
                }
                case 240: {
                    flag30 = (input.d() != 0);
                    continue;
                }
                case 248: {
                    flag31 = (input.d() != 0);
                    continue;
                }
                case 256: {
                    // Unlike the flags, the int from input.d() is stored as it is, with no != 0
                    // test.
                    count32 = input.d();
                    continue;
                }
                case 264: {
                    flag33 = (input.d() != 0);
                    continue;
                }
                case 272: {
                    flag34 = (input.d() != 0);
                    continue;
                }
                case 280: {
                    flag35 = (input.d() != 0);
                    continue;
                }
                case 290: {
                    // An existing RecipientEntry is kept and handed to input.a again, so a second
                    // tag 290 goes into the same object instead of replacing it. A new entry is
                    // created only when the field is null.
                    if (nested36 == null) {
                        nested36 = new RecipientEntry();
                    }
                    input.a(nested36);
                    continue;
                }
                case 296: {
                    flag37 = (input.d() != 0);
                    continue;
                }
                case 304: {
                    flag38 = (input.d() != 0);
                    continue;
                }
                case 312: {
                    // flag39 has the highest tag in the switch. Any larger tag, like any other
                    // unlisted one, goes to the default branch.
                    flag39 = (input.d() != 0);
                    continue;
                }
            }
        }
    }

    // Throws any caught exception, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable is thrown. At the call site T is inferred as an unchecked type, so
        // the caller does not have to declare checked exceptions.
        throw (T) thrown;
    }
}
