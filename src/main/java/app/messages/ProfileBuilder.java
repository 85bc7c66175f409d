/*
 * Fills in a PrimesRecordProto held in b_3 through chained calls that each return this builder.
 * Every method calls G() before reading b_3, then writes straight into that instance. addAllNodes
 * and addAllLinks append a batch to a list field, first replacing the list with a larger one when
 * its a() check returns false, and on a null element remove what that call appended and throw. The
 * other setters store one long or non-null Record2 and mark the field as set by OR-ing a single
 * bit into bits0 (bits 8 to 31) or bits1 (bits 0 to 20).
 */
package app.messages;

import com.google.ag.bl;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dh;
import com.google.ag.dq;
import com.google.ag.q;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProfileBuilder extends bl<PrimesRecordProto, ProfileBuilder> implements dh {
    /**
     * Package-private, so instances come from within app.messages; the builder starts from
     * PrimesRecordProto.DEFAULT_INSTANCE.
     */
    ProfileBuilder() {
        super(PrimesRecordProto.DEFAULT_INSTANCE);
    }
    /**
     * Appends the elements of values to the nodes list in iteration order, picking one of three
     * paths by the runtime type of values.
     */
    public final ProfileBuilder addAllNodes(Iterable<? extends Stats> values) {
        // G() runs before b_3 is read and cast, the order every method in this class keeps.
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // When a() on the current list returns false, the list is swapped for currentList.a(n)
        // before any append; n is twice the size, or 10 for an empty list, so 4 elements give n =
        // 8 and 0 give 10.
        if (!instance.nodes.a()) {
            com.google.ag.ce currentList = instance.nodes;
            int size = currentList.size();
            instance.nodes = currentList.a(size != 0 ? size + size : 10);
        }
        // Read after the swap above, so appends land in the list now stored on the instance.
        List nodes = instance.nodes;
        bt.a(values);
        // First path: values is a cn, and the elements of its c() list are copied one at a time,
        // each q through a(q) and anything else cast to String.
        if (values instanceof cn) {
            List underlyingElements = ((cn) values).c();
            cn lazyStringList = (cn) nodes;
            // Marks where this call's appends begin; both the error index and the rollback are
            // measured from it.
            int initialListSize = nodes.size();
            for (Object element : underlyingElements) {
                if (element == null) {
                    int listSize = lazyStringList.size();
                    String msg = new StringBuilder(37).append("Element at index ").append(listSize - initialListSize).append(" is null.").toString();
                    // Roll back the elements added so far
                    for (int i = lazyStringList.size() - 1; i >= initialListSize; i--) {
                        lazyStringList.remove(i);
                    }
                    // By now the list is back to initialListSize, so the instance keeps only what
                    // it held before this call.
                    throw new NullPointerException(msg);
                } else if (element instanceof q) {
                    lazyStringList.a((q) element);
                } else {
                    lazyStringList.add((String) element);
                }
            }
        } else if (values instanceof dq) {
            // Second path: a dq goes to addAll in a single call, with no per-element null check or
            // rollback in this method.
            nodes.addAll((Collection<? extends Stats>) values);
        } else {
            // Third path, for any other Iterable: when both sides allow it, capacity is reserved
            // once for old size plus incoming count, so the loop does not regrow the ArrayList; 3
            // existing plus 5 incoming reserves 8.
            if ((nodes instanceof ArrayList) && (values instanceof Collection)) {
                ((ArrayList) nodes).ensureCapacity(((Collection) values).size() + nodes.size());
            }
            // Length before this batch, the base for the error index and the rollback below.
            int size2 = nodes.size();
            for (Object element2 : values) {
                if (element2 != null) {
                    nodes.add(element2);
                } else {
                    int listSize2 = nodes.size();
                    // Worked case: nodes holds 3, values is [a, b, null]; after a and b the size
                    // is 5, so the message names index 5 - 3 = 2, the null's position in values.
                    String msg2 = new StringBuilder(37).append("Element at index ").append(listSize2 - size2).append(" is null.").toString();
                    // Removing from the end back to size2 drops a and b again, leaving 3 elements
                    // before the exception.
                    for (int i2 = nodes.size() - 1; i2 >= size2; i2--) {
                        nodes.remove(i2);
                    }
                    throw new NullPointerException(msg2);
                }
            }
        }
        // Reached once the chosen path finishes without a null; returns this so calls can chain.
        return this;
    }
    /**
     * Same steps as addAllNodes, applied to the links list and Batch3 elements.
     */
    public final ProfileBuilder addAllLinks(Iterable<? extends Batch3> values) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // links has its own capacity check, so growing nodes never touches links; an empty list is
        // replaced using n = 10, a list of 6 using n = 12.
        if (!instance.links.a()) {
            com.google.ag.ce currentList = instance.links;
            int size = currentList.size();
            instance.links = currentList.a(size != 0 ? size + size : 10);
        }
        List links = instance.links;
        bt.a(values);
        if (values instanceof cn) {
            List underlyingElements = ((cn) values).c();
            cn lazyStringList = (cn) links;
            int initialListSize = links.size();
            for (Object element : underlyingElements) {
                if (element == null) {
                    int listSize = lazyStringList.size();
                    // The index is counted from initialListSize, not from the start of links, so
                    // it points into the incoming batch.
                    String msg = new StringBuilder(37).append("Element at index ").append(listSize - initialListSize).append(" is null.").toString();
                    // Roll back the elements added so far
                    for (int i = lazyStringList.size() - 1; i >= initialListSize; i--) {
                        lazyStringList.remove(i);
                    }
                    throw new NullPointerException(msg);
                } else if (element instanceof q) {
                    lazyStringList.a((q) element);
                } else {
                    lazyStringList.add((String) element);
                }
            }
        } else if (values instanceof dq) {
            // Bulk add for a dq, with no rollback of its own.
            links.addAll((Collection<? extends Batch3>) values);
        } else {
            if ((links instanceof ArrayList) && (values instanceof Collection)) {
                ((ArrayList) links).ensureCapacity(((Collection) values).size() + links.size());
            }
            // A failed batch leaves links at size2; elements from earlier calls stay in place.
            int size2 = links.size();
            for (Object element2 : values) {
                if (element2 != null) {
                    links.add(element2);
                } else {
                    int listSize2 = links.size();
                    String msg2 = new StringBuilder(37).append("Element at index ").append(listSize2 - size2).append(" is null.").toString();
                    for (int i2 = links.size() - 1; i2 >= size2; i2--) {
                        links.remove(i2);
                    }
                    throw new NullPointerException(msg2);
                }
            }
        }
        return this;
    }
    /**
     * The long setters share one pattern: G(), OR a presence bit, store the value, with no range
     * check, so zero and negative values are kept and still mark the field set.
     */
    public final ProfileBuilder setCreatedAt(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 256 is 1 << 8: createdAt takes bit 8 of bits0, the lowest bit of that word this builder
        // sets.
        instance.bits0 |= 256;
        instance.createdAt = value;
        return this;
    }
    public final ProfileBuilder setModifiedAt(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // Bit 9 (512); each setter owns its own bit, so one call never clears another field's
        // flag.
        instance.bits0 |= 512;
        instance.modifiedAt = value;
        return this;
    }
    public final ProfileBuilder setExpiresAt(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 1024 = 1 << 10.
        instance.bits0 |= 1024;
        instance.expiresAt = value;
        return this;
    }
    public final ProfileBuilder setRevision(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits0 |= 2048;
        instance.revision = value;
        return this;
    }
    public final ProfileBuilder setSizeBytes(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 4096 is bit 12; bits are only ever OR-ed in, so a second call keeps the flag set and
        // just overwrites the value.
        instance.bits0 |= 4096;
        instance.sizeBytes = value;
        return this;
    }
    public final ProfileBuilder setOffset(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits0 |= 8192;
        instance.offset = value;
        return this;
    }
    public final ProfileBuilder setLimitValue(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 16384 = 1 << 14.
        instance.bits0 |= 16384;
        instance.limitValue = value;
        return this;
    }
    public final ProfileBuilder setDeadline(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits0 |= 32768;
        instance.deadline = value;
        return this;
    }
    public final ProfileBuilder setPriority(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // Bit 16 (65536).
        instance.bits0 |= 65536;
        instance.priority = value;
        return this;
    }
    public final ProfileBuilder setWeight(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits0 |= 131072;
        instance.weight = value;
        return this;
    }
    public final ProfileBuilder setFlags(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 262144 = 1 << 18; the value goes to the flags field, apart from the bits0 word that
        // records presence.
        instance.bits0 |= 262144;
        instance.flags = value;
        return this;
    }
    /**
     * Record2 setters throw NullPointerException on null before storing, leaving both the field
     * and its bit untouched, so a field marked set here never holds null.
     */
    public final ProfileBuilder setOwner(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.owner = value;
        // 524288 is bit 19; here the field is stored before the bit is set, the reverse of the
        // long setters, with the same end state.
        instance.bits0 |= 524288;
        return this;
    }
    public final ProfileBuilder setVersion(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // Bit 20 (1048576), between the owner and author bits.
        instance.bits0 |= 1048576;
        instance.version = value;
        return this;
    }
    public final ProfileBuilder setAuthor(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.author = value;
        instance.bits0 |= 2097152;
        return this;
    }
    public final ProfileBuilder setTitle(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.title = value;
        // 4194304 = 1 << 22.
        instance.bits0 |= 4194304;
        return this;
    }
    public final ProfileBuilder setSummary(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.summary = value;
        instance.bits0 |= 8388608;
        return this;
    }
    public final ProfileBuilder setBody(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.body = value;
        // 16777216 = 1 << 24.
        instance.bits0 |= 16777216;
        return this;
    }
    public final ProfileBuilder setFooter(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.footer = value;
        instance.bits0 |= 33554432;
        return this;
    }
    public final ProfileBuilder setIcon(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.icon = value;
        // 67108864 = 1 << 26.
        instance.bits0 |= 67108864;
        return this;
    }
    public final ProfileBuilder setAvatar(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.avatar = value;
        instance.bits0 |= 134217728;
        return this;
    }
    public final ProfileBuilder setBanner(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.banner = value;
        // 268435456 = 1 << 28.
        instance.bits0 |= 268435456;
        return this;
    }
    public final ProfileBuilder setLocale(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.locale = value;
        instance.bits0 |= 536870912;
        return this;
    }
    public final ProfileBuilder setRegion(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.region = value;
        // 1073741824 = 1 << 30.
        instance.bits0 |= 1073741824;
        return this;
    }
    public final ProfileBuilder setTimezone(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.timezone = value;
        // Integer.MIN_VALUE is 1 << 31, the sign bit, so bits0 turns negative once timezone is
        // set; it is the last bit of bits0, and later fields move to bits1.
        instance.bits0 |= Integer.MIN_VALUE;
        return this;
    }
    public final ProfileBuilder setEmail(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.email = value;
        // Bit 0 of bits1 (value 1) opens the second presence word.
        instance.bits1 |= 1;
        return this;
    }
    public final ProfileBuilder setPhone(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        instance.phone = value;
        // Bit 1 (2).
        instance.bits1 |= 2;
        return this;
    }
    public final ProfileBuilder setLoginCount(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 4 = 1 << 2; from here the long setters count up through bits1.
        instance.bits1 |= 4;
        instance.loginCount = value;
        return this;
    }
    public final ProfileBuilder setScore(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits1 |= 8;
        instance.score = value;
        return this;
    }
    public final ProfileBuilder setRank(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 16 is bit 4.
        instance.bits1 |= 16;
        instance.rank = value;
        return this;
    }
    public final ProfileBuilder setLevel(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits1 |= 32;
        instance.level = value;
        return this;
    }
    public final ProfileBuilder setStreak(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits1 |= 64;
        instance.streak = value;
        return this;
    }
    public final ProfileBuilder setHits(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 128 = 1 << 7.
        instance.bits1 |= 128;
        instance.hits = value;
        return this;
    }
    public final ProfileBuilder setViews(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits1 |= 256;
        instance.views = value;
        return this;
    }
    public final ProfileBuilder setLikes(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 512 is bit 9.
        instance.bits1 |= 512;
        instance.likes = value;
        return this;
    }
    public final ProfileBuilder setShares(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits1 |= 1024;
        instance.shares = value;
        return this;
    }
    public final ProfileBuilder setComments(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits1 |= 2048;
        instance.comments = value;
        return this;
    }
    public final ProfileBuilder setBookmarks(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 4096 = 1 << 12.
        instance.bits1 |= 4096;
        instance.bookmarks = value;
        return this;
    }
    public final ProfileBuilder setFollowers(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits1 |= 8192;
        instance.followers = value;
        return this;
    }
    public final ProfileBuilder setFollowing(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits1 |= 16384;
        instance.following = value;
        return this;
    }
    public final ProfileBuilder setPosts(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 32768 is bit 15 of bits1.
        instance.bits1 |= 32768;
        instance.posts = value;
        return this;
    }
    public final ProfileBuilder setReplies(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits1 |= 65536;
        instance.replies = value;
        return this;
    }
    public final ProfileBuilder setHomepage(Record2 value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // Besides email and phone, homepage is the only Record2 field tracked in bits1, and it is
        // null-checked the same way.
        if (value == null) {
            throw new NullPointerException();
        }
        instance.homepage = value;
        // 131072 = 1 << 17.
        instance.bits1 |= 131072;
        return this;
    }
    public final ProfileBuilder setQuota(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 262144 = 1 << 18.
        instance.bits1 |= 262144;
        instance.quota = value;
        return this;
    }
    public final ProfileBuilder setUsage(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        instance.bits1 |= 524288;
        instance.usage = value;
        return this;
    }
    public final ProfileBuilder setCapacity(long value) {
        G();
        PrimesRecordProto instance = (PrimesRecordProto) this.b_3;
        // 1048576 is bit 20, the highest bit this builder sets in bits1, so its bits 21 to 31 are
        // never set here.
        instance.bits1 |= 1048576;
        instance.capacity = value;
        return this;
    }
}
