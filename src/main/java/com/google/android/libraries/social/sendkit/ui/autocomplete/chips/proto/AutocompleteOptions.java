/*
 * Holds a set of optional autocomplete settings, each kept in a nullable wrapper so that an unset
 * field can be told apart from a false or zero value, and converts them to and from a keyed binary
 * form. The writer emits each non-null field as a key followed by its value, in ascending key
 * order, and then lets the base class append its own data. The size method adds up the same fields
 * in the same order, and the reader loops over incoming keys, assigning the matching field until
 * it meets key 0 or the base class declines a key. The nested sessionInfo message keeps a cached
 * size in its aa_3 field, which the size method fills in and the writer reuses.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete.chips.proto;

import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.c_2;
import com.google.ag.b.d_2;
import com.google.ag.b.j_2;

public final class AutocompleteOptions extends d_2<AutocompleteOptions> {
    /**
     * Every field starts null, meaning absent: the writer and the size method skip null fields,
     * and the reader sets only the fields whose key appears in the input.
     */
    public Integer maxResults = null;
    /**
     * Private fields such as this one have no setter shown here, so only the reader fills them in;
     * the writer and the size method still handle them like the public fields.
     */
    private Integer startOffset = null;
    public Boolean showHeaders = null;
    /**
     * Declared among the early fields but written and counted with key 168, after autoSelectFirst,
     * because output order follows the key values rather than declaration order.
     */
    public Boolean requireExactMatch = null;
    public Boolean includeContacts = null;
    private Boolean allowGroups = null;
    public Integer minQueryLength = null;
    private Boolean enableSuggestions = null;
    private Boolean showAvatars = null;
    public Boolean sortByRelevance = null;
    public Integer resultLimit = null;
    /**
     * The only text field; it is written as a key followed by output.a(String), and read back
     * through input.b().
     */
    public String queryText = null;
    public Integer timeoutMillis = null;
    private Boolean highlightMatches = null;
    private Boolean compactLayout = null;
    public Boolean showEmptyState = null;
    public Integer retryCount = null;
    /**
     * Nested message written under key 138; if that key appears more than once, the reader fills
     * the same instance each time instead of replacing it.
     */
    public ChipMessage sessionInfo = null;
    public Boolean useCache = null;
    private Boolean logImpressions = null;
    public Boolean autoSelectFirst = null;
    public Boolean showFooter = null;

    public AutocompleteOptions() {
        // Sets aa_3 to -1, the same negative marker that the writer checks on sessionInfo.aa_3
        // when deciding whether a size still has to be computed.
        this.aa_3 = -1;
    }

    /**
     * Writes each non-null field to output as its key followed by its value, then appends the base
     * class data through super.a(output); the fields must stay in the same order and use the same
     * keys as in the size method so that the two agree.
     */
    @Override
    public final void a(b_2 output) {
        try {
            Integer num = this.maxResults;
            if (num != null) {
                int intValue = num.intValue();
                output.a(8);
                // Non-negative ints go through output.a(int), while negative ones are widened to
                // long first, for example -1 becomes the long -1; the size method counts that
                // negative case as a fixed 10 bytes.
                if (intValue >= 0) {
                    output.a(intValue);
                } else {
                    output.a((long) intValue);
                }
            }
            Integer num2 = this.startOffset;
            if (num2 != null) {
                int intValue2 = num2.intValue();
                output.a(16);
                if (intValue2 >= 0) {
                    output.a(intValue2);
                } else {
                    output.a((long) intValue2);
                }
            }
            Boolean bool = this.showHeaders;
            if (bool != null) {
                boolean booleanValue = bool.booleanValue();
                output.a(24);
                // A boolean takes exactly one byte after its key, so running out of space is
                // checked here and reported as c_2 carrying output.a's position and limit before
                // the put.
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                // True is stored as 1 and false as 0; the reader accepts any nonzero value as
                // true.
                output.a.put(booleanValue ? (byte) 1 : 0);
            }
            Boolean bool2 = this.includeContacts;
            if (bool2 != null) {
                boolean booleanValue2 = bool2.booleanValue();
                output.a(32);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue2 ? (byte) 1 : 0);
            }
            Boolean bool3 = this.allowGroups;
            if (bool3 != null) {
                boolean booleanValue3 = bool3.booleanValue();
                output.a(40);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue3 ? (byte) 1 : 0);
            }
            Integer num3 = this.minQueryLength;
            if (num3 != null) {
                int intValue3 = num3.intValue();
                output.a(48);
                if (intValue3 >= 0) {
                    output.a(intValue3);
                } else {
                    output.a((long) intValue3);
                }
            }
            Boolean bool4 = this.enableSuggestions;
            if (bool4 != null) {
                boolean booleanValue4 = bool4.booleanValue();
                output.a(56);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue4 ? (byte) 1 : 0);
            }
            Boolean bool5 = this.showAvatars;
            if (bool5 != null) {
                boolean booleanValue5 = bool5.booleanValue();
                output.a(64);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue5 ? (byte) 1 : 0);
            }
            Boolean bool6 = this.sortByRelevance;
            if (bool6 != null) {
                boolean booleanValue6 = bool6.booleanValue();
                output.a(72);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue6 ? (byte) 1 : 0);
            }
            Integer num4 = this.resultLimit;
            if (num4 != null) {
                int intValue4 = num4.intValue();
                output.a(80);
                if (intValue4 >= 0) {
                    output.a(intValue4);
                } else {
                    output.a((long) intValue4);
                }
            }
            String str = this.queryText;
            if (str != null) {
                // This key must match the 90 that the reader switches on, or the text lands in the
                // base class's unknown-key handling.
                output.a(90);
                output.a(str);
            }
            Integer num5 = this.timeoutMillis;
            if (num5 != null) {
                int intValue5 = num5.intValue();
                output.a(96);
                if (intValue5 >= 0) {
                    output.a(intValue5);
                } else {
                    output.a((long) intValue5);
                }
            }
            Boolean bool7 = this.highlightMatches;
            if (bool7 != null) {
                boolean booleanValue7 = bool7.booleanValue();
                output.a(104);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue7 ? (byte) 1 : 0);
            }
            Boolean bool8 = this.compactLayout;
            if (bool8 != null) {
                boolean booleanValue8 = bool8.booleanValue();
                output.a(112);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue8 ? (byte) 1 : 0);
            }
            Boolean bool9 = this.showEmptyState;
            if (bool9 != null) {
                boolean booleanValue9 = bool9.booleanValue();
                output.a(120);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue9 ? (byte) 1 : 0);
            }
            Integer num6 = this.retryCount;
            if (num6 != null) {
                int intValue6 = num6.intValue();
                output.a(128);
                if (intValue6 >= 0) {
                    output.a(intValue6);
                } else {
                    output.a((long) intValue6);
                }
            }
            ChipMessage chipMessage = this.sessionInfo;
            if (chipMessage != null) {
                output.a(138);
                // Reuses the size cached in sessionInfo.aa_3 when it is non-negative, so that a
                // size call made just before writing is not repeated; a negative value forces
                // chipMessage.b() and stores the result for later use.
                int i = chipMessage.aa_3;
                if (i < 0) {
                    i = chipMessage.b();
                    chipMessage.aa_3 = i;
                }
                // The size has to be written before the nested content so that a reader knows
                // where sessionInfo ends; it is taken as the current value of sessionInfo, so it
                // reflects any change made before this point.
                output.a(i);
                chipMessage.a(output);
            }
            Boolean bool10 = this.useCache;
            if (bool10 != null) {
                boolean booleanValue10 = bool10.booleanValue();
                output.a(144);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue10 ? (byte) 1 : 0);
            }
            Boolean bool11 = this.logImpressions;
            if (bool11 != null) {
                boolean booleanValue11 = bool11.booleanValue();
                output.a(152);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue11 ? (byte) 1 : 0);
            }
            Boolean bool12 = this.autoSelectFirst;
            if (bool12 != null) {
                boolean booleanValue12 = bool12.booleanValue();
                output.a(160);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue12 ? (byte) 1 : 0);
            }
            Boolean bool13 = this.requireExactMatch;
            if (bool13 != null) {
                boolean booleanValue13 = bool13.booleanValue();
                output.a(168);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue13 ? (byte) 1 : 0);
            }
            Boolean bool14 = this.showFooter;
            if (bool14 != null) {
                boolean booleanValue14 = bool14.booleanValue();
                output.a(176);
                if (!output.a.hasRemaining()) {
                    throw new c_2(output.a.position(), output.a.limit());
                }
                output.a.put(booleanValue14 ? (byte) 1 : 0);
            }
            // Base class data goes last, after every field of this class, in the same order that
            // the size method uses when it starts from super.a().
            super.a(output);
        } catch (Throwable thrown) {
            // Any throwable from the writes, including c_2, is rethrown unchanged through
            // sneakyThrow, so callers see the original type even though this method declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the number of bytes the writer would produce, starting from the base class total and
     * adding key plus value sizes for every non-null field; null fields add nothing.
     */
    @Override
    protected final int a() {
        int a10 = super.a();
        Integer num = this.maxResults;
        if (num != null) {
            int intValue = num.intValue();
            // For example, with maxResults 5 this adds b_2.b(8) + b_2.b(5), while with maxResults
            // -1 it adds b_2.b(8) + 10, matching the long the writer emits for negative ints.
            a10 += b_2.b(8) + (intValue >= 0 ? b_2.b(intValue) : 10);
        }
        Integer num2 = this.startOffset;
        if (num2 != null) {
            int intValue2 = num2.intValue();
            a10 += b_2.b(16) + (intValue2 >= 0 ? b_2.b(intValue2) : 10);
        }
        Boolean bool = this.showHeaders;
        if (bool != null) {
            bool.booleanValue();
            // Boolean fields always add one value byte whatever their value, matching the single
            // put in the writer; the booleanValue() call only unboxes the field.
            a10 += b_2.b(24) + 1;
        }
        Boolean bool2 = this.includeContacts;
        if (bool2 != null) {
            bool2.booleanValue();
            a10 += b_2.b(32) + 1;
        }
        Boolean bool3 = this.allowGroups;
        if (bool3 != null) {
            bool3.booleanValue();
            a10 += b_2.b(40) + 1;
        }
        Integer num3 = this.minQueryLength;
        if (num3 != null) {
            int intValue3 = num3.intValue();
            a10 += b_2.b(48) + (intValue3 >= 0 ? b_2.b(intValue3) : 10);
        }
        Boolean bool4 = this.enableSuggestions;
        if (bool4 != null) {
            bool4.booleanValue();
            a10 += b_2.b(56) + 1;
        }
        Boolean bool5 = this.showAvatars;
        if (bool5 != null) {
            bool5.booleanValue();
            a10 += b_2.b(64) + 1;
        }
        Boolean bool6 = this.sortByRelevance;
        if (bool6 != null) {
            bool6.booleanValue();
            a10 += b_2.b(72) + 1;
        }
        Integer num4 = this.resultLimit;
        if (num4 != null) {
            int intValue4 = num4.intValue();
            a10 += b_2.b(80) + (intValue4 >= 0 ? b_2.b(intValue4) : 10);
        }
        String str = this.queryText;
        if (str != null) {
            // The text length is added together with b_2.b of that length, mirroring how
            // sessionInfo's nested size is counted below.
            int a11 = b_2.a((CharSequence) str);
            a10 += a11 + b_2.b(a11) + b_2.b(88);
        }
        Integer num5 = this.timeoutMillis;
        if (num5 != null) {
            int intValue5 = num5.intValue();
            a10 += b_2.b(96) + (intValue5 >= 0 ? b_2.b(intValue5) : 10);
        }
        Boolean bool7 = this.highlightMatches;
        if (bool7 != null) {
            bool7.booleanValue();
            a10 += b_2.b(104) + 1;
        }
        Boolean bool8 = this.compactLayout;
        if (bool8 != null) {
            bool8.booleanValue();
            a10 += b_2.b(112) + 1;
        }
        Boolean bool9 = this.showEmptyState;
        if (bool9 != null) {
            bool9.booleanValue();
            a10 += b_2.b(120) + 1;
        }
        Integer num6 = this.retryCount;
        if (num6 != null) {
            int intValue6 = num6.intValue();
            a10 += b_2.b(128) + (intValue6 >= 0 ? b_2.b(intValue6) : 10);
        }
        ChipMessage chipMessage = this.sessionInfo;
        if (chipMessage != null) {
            // Always recomputes the nested size and stores it in sessionInfo.aa_3, so the writer
            // that follows can reuse it without calling b() again.
            int a12 = chipMessage.b();
            chipMessage.aa_3 = a12;
            a10 += a12 + b_2.b(a12) + b_2.b(136);
        }
        Boolean bool10 = this.useCache;
        if (bool10 != null) {
            bool10.booleanValue();
            a10 += b_2.b(144) + 1;
        }
        Boolean bool11 = this.logImpressions;
        if (bool11 != null) {
            bool11.booleanValue();
            a10 += b_2.b(152) + 1;
        }
        Boolean bool12 = this.autoSelectFirst;
        if (bool12 != null) {
            bool12.booleanValue();
            a10 += b_2.b(160) + 1;
        }
        Boolean bool13 = this.requireExactMatch;
        if (bool13 != null) {
            bool13.booleanValue();
            a10 += b_2.b(168) + 1;
        }
        Boolean bool14 = this.showFooter;
        // Last field; returning early when it is null keeps the same total as the add-and-return
        // path below.
        if (bool14 == null) {
            return a10;
        }
        bool14.booleanValue();
        return a10 + b_2.b(176) + 1;
    }

    /**
     * Reads keys from input until it gets 0 or the base class rejects a key, assigning each
     * recognised key's value to its field; it returns this object so that calls can be chained.
     */
    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            // Each pass takes one key and then exactly one value for that key, so the next
            // input.a() starts at the following key.
            int a10 = input.a();
            switch (a10) {
                // Key 0 ends the loop, and so does running out of keys if input.a() returns 0 in
                // that case.
                case 0:
                    return this;
                case 8:
                    // Integer fields take input.d() as is; a later copy of the same key overwrites
                    // the earlier one, so the last value read wins.
                    this.maxResults = Integer.valueOf(input.d());
                    break;
                case 16:
                    this.startOffset = Integer.valueOf(input.d());
                    break;
                case 24:
                    // Booleans use the same read as ints, and any nonzero result counts as true;
                    // for example, 2 reads back as true although the writer only writes 1.
                    this.showHeaders = Boolean.valueOf(input.d() != 0);
                    break;
                case 32:
                    this.includeContacts = Boolean.valueOf(input.d() != 0);
                    break;
                case 40:
                    this.allowGroups = Boolean.valueOf(input.d() != 0);
                    break;
                case 48:
                    this.minQueryLength = Integer.valueOf(input.d());
                    break;
                case 56:
                    this.enableSuggestions = Boolean.valueOf(input.d() != 0);
                    break;
                case 64:
                    this.showAvatars = Boolean.valueOf(input.d() != 0);
                    break;
                case 72:
                    this.sortByRelevance = Boolean.valueOf(input.d() != 0);
                    break;
                case 80:
                    this.resultLimit = Integer.valueOf(input.d());
                    break;
                case 90:
                    // Text is read whole through input.b(); a repeated key 90 replaces the earlier
                    // string.
                    this.queryText = input.b();
                    break;
                case 96:
                    this.timeoutMillis = Integer.valueOf(input.d());
                    break;
                case 104:
                    this.highlightMatches = Boolean.valueOf(input.d() != 0);
                    break;
                case 112:
                    this.compactLayout = Boolean.valueOf(input.d() != 0);
                    break;
                case 120:
                    this.showEmptyState = Boolean.valueOf(input.d() != 0);
                    break;
                case 128:
                    this.retryCount = Integer.valueOf(input.d());
                    break;
                case 138:
                    // A ChipMessage is created only when none exists yet, so data already present,
                    // including from an earlier key 138, is kept and merged into.
                    if (this.sessionInfo == null) {
                        this.sessionInfo = new ChipMessage();
                    }
                    // input.a(sessionInfo) fills the nested message from the input; the outer loop
                    // then carries on with the next key.
                    input.a(this.sessionInfo);
                    break;
                case 144:
                    this.useCache = Boolean.valueOf(input.d() != 0);
                    break;
                case 152:
                    this.logImpressions = Boolean.valueOf(input.d() != 0);
                    break;
                case 160:
                    this.autoSelectFirst = Boolean.valueOf(input.d() != 0);
                    break;
                case 168:
                    this.requireExactMatch = Boolean.valueOf(input.d() != 0);
                    break;
                case 176:
                    this.showFooter = Boolean.valueOf(input.d() != 0);
                    break;
                default:
                    // Keys not handled here go to the base class, and reading continues only while
                    // it returns true; on false the object is returned with whatever fields have
                    // been read so far.
                    if (super.a(input, a10)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T means the object thrown is the original throwable, not a
        // wrapper, and the RuntimeException return type lets callers write throw sneakyThrow(...)
        // so that no statement is needed after it.
        throw (T) thrown;
    }
}
