package com.google.android.apps.gmm.renderer;

import android.util.Pair;

import java.util.Arrays;
import java.util.BitSet;

/**
 * Packs allocations into holes, each a run of slots in slotBits. There is one bucket of holes per
 * allocation height, and each hole tracks its used cells in cellBits. Cell and hole records live
 * in flat int tables and are addressed by handle. Unused records form stacks linked through the
 * NEXT field.
 */
public final class AtlasAllocator  {
    
    /**
     * Number of cell records created up front, and the step by which the cell table grows.
     * Each cell record takes six integers.
     */
    private static final int INITIAL_CELL_TABLE_CAPACITY = 1024;
    
    /**
     * Number of hole records created up front, and the step by which the hole table grows.
     * Each hole record takes six integers.
     */
    private static final int INITIAL_HOLE_TABLE_CAPACITY = 128;
    
    /**
     * Size of the bucket tables; there is one bucket per allocation height.
     */
    private static final int BUCKET_TABLE_CAPACITY = 1024;
    
    /**
     * Head of the list of free cell records.
     */
    private int freeCellHead;
    
    /**
     * The number of successful allocations.
     */
    public int allocationCount;
    
    /**
     * Cell records, six integers each, laid out as described by {@link CellField}.
     */
    public int[] cellTable;
    
    /**
     * Head and tail of the hole list of each bucket, indexed by allocation height.
     */
    private int[] bucketHeads;
    private int[] bucketTails;
    
    /**
     * Hole records, six integers each, laid out as described by {@link CellLink}.
     */
    public int[] holeTable;
    /**
     * Top of the stack of unused hole records, linked through NEXT; -1 when the stack is empty.
     */
    private int freeHoleHead;
    
    /**
     * Head of the list of holes that have no free cells left.
     */
    public int holeHead;
    
    /**
     * Maps the first slot of each region to its hole record; -1 indicates no one owns that slot.
     */
    public int[] slotOwner;
    /**
     * One bit per slot; a set bit means the slot lies in the range of some hole.
     */
    public BitSet slotBits;
    public int slotCount;
    
    public int cursor;
    
    /**
     * Longest allocation length accepted, and the starting HOLE_LIMIT of every hole.
     */
    public int maxLength;
    
    /**
     * Occupied cells: each slot owns pageCount bits, starting at slot * pageCount.
     */
    public BitSet cellBits;
    public int pageSize;
    /**
     * Set to ceil(maxLength / pageSize); for example, 100 and 16 give 7.
     */
    public int pageCount;
    
    /** Flag bit in the FLAGS field of a cell record. */
    public static final int ACTIVE_MASK = 2;
    
    /**
     * Sets or clears only ACTIVE_MASK; other flag bits are kept.
     */
    public final void setActive(int cellHandle, boolean active) {
        int flags = cellTable[CellField.FLAGS.ordinal() + CellField.STRIDE * cellHandle];
        cellTable[CellField.FLAGS.ordinal() + CellField.STRIDE * cellHandle] =
                active ? flags | ACTIVE_MASK : flags & ~ACTIVE_MASK;
    }
    
    /**
     * Returns the start of the first run of at least {@code length} clear bits that begins
     * at or after {@code start} and before {@code limit - length}, or -1 if there is none.
     */
    private static int findGap(BitSet bitSet, int start, int limit, int length) {
        int runEnd;
        
        while (start >= 0) {
            
            // The run must end at or before limit, so stop once fewer than length positions
            // remain.
            if (limit - start < length)
                break;
            
            runEnd = bitSet.nextSetBit(start);
            
            // No set bit ahead means everything from start on is clear, so the run is long enough.
            if (runEnd == -1) return start;
            if (runEnd - start >= length)
                return start;
            
            // Skip past the blocking set bits and retry. nextClearBit never returns -1, so the
            // loop ends through the limit check.
            start = bitSet.nextClearBit(runEnd);
            
        } // end of lowest left run search loop
        
        return -1; // run not found
    } // end of run finder

    
    /**
     * Recycles a cell record, by returning it to the free list.
     */
    final void recycleCell(int cellHandle) {
        
        // A handle indexes a six-integer record, so valid handles run from 0 to length / 6 - 1.
        if (cellHandle < 0)                           throw new IllegalStateException();
        if (cellHandle >= cellTable.length / 6) throw new IllegalStateException();
        
        // reset all the cell attributes
        cellTable[CellField.X.ordinal() + CellField.STRIDE * cellHandle] = 0;
        cellTable[CellField.Y.ordinal() + CellField.STRIDE * cellHandle] = 0;
        cellTable[CellField.WIDTH.ordinal()  + CellField.STRIDE * cellHandle] = 0;
        cellTable[CellField.HEIGHT.ordinal() + CellField.STRIDE * cellHandle] = 0;
        cellTable[CellField.FLAGS.ordinal()  + CellField.STRIDE * cellHandle] = 0;
        
        // return it to the free list:
        cellTable[CellField.NEXT.ordinal() + (CellField.STRIDE * cellHandle)] = freeCellHead;
        freeCellHead = cellHandle;
    }
    
    
    
    /**
     * Return the specified hole to the "available holes" list.
     */
    private final void pushFreeHole(int hole) {
        if (hole < 0) throw new IllegalStateException();
 
        if (hole >= holeTable.length / 6)
            throw new IllegalStateException();
        
        holeTable[CellLink.Y.ordinal() + CellLink.STRIDE * hole] = 0;
        holeTable[CellLink.HEIGHT.ordinal() + CellLink.STRIDE * hole] = 0;
        holeTable[CellLink.CELL_COUNT.ordinal() + CellLink.STRIDE * hole] = 0;
        // Resetting HOLE_LIMIT to maxLength lets a reused hole be searched for any length again.
        holeTable[CellLink.HOLE_LIMIT.ordinal() + CellLink.STRIDE * hole] = maxLength;
        // re-cycling the hole is as easy as pushing it on the stack
        holeTable[CellLink.NEXT.ordinal() + (CellLink.STRIDE * hole)] = freeHoleHead;
        holeTable[CellLink.PREV.ordinal() + (CellLink.STRIDE * hole)] = -1;
        freeHoleHead = hole;
    }

    /**
     * Appends the hole to the tail of the bucket for the given height.
     * The hole must not be linked into any list yet.
     */
    final void linkHole(int hole, int regionLength) {
        if (hole < 0)                             throw new IllegalStateException();
        if (hole >= holeTable.length / 6) throw new IllegalStateException();
        if (regionLength <= 0)                    throw new IllegalStateException();
        
        if (holeTable[CellLink.NEXT.ordinal() + CellLink.STRIDE * hole] != -1)
            throw new IllegalStateException();
         
        if (holeTable[CellLink.PREV.ordinal() + CellLink.STRIDE * hole] != -1)
            throw new IllegalStateException();
        
            
        // regionLength indexes the bucket tables, so it must be below BUCKET_TABLE_CAPACITY. An
        // empty bucket has tail -1; the hole then becomes both head and tail, its links already
        // -1.
        int bucketTail = bucketTails[regionLength];
        if (bucketTail == -1) {
            bucketHeads[regionLength] = hole;
            bucketTails[regionLength] = hole;
        } else {
            holeTable[CellLink.PREV.ordinal() + CellLink.STRIDE * hole] = bucketTail;
            holeTable[CellLink.NEXT.ordinal() + CellLink.STRIDE * hole] = -1;
            holeTable[CellLink.NEXT.ordinal() + (CellLink.STRIDE * bucketTail)] = hole;
            bucketTails[regionLength] = hole;
        }
    }
    
    /**
     * Removes the hole from the bucket for holeHeight and leaves its PREV and NEXT at -1. The
     * height must be the one the hole was linked under.
     */
    final void unlinkHole(int hole, int holeHeight) {
        
        if (hole < 0) throw new IllegalStateException();
        if (hole >= holeTable.length / 6) throw new IllegalStateException();
        if (holeHeight <= 0) throw new IllegalStateException();
        
        int prevIndex = holeTable[CellLink.PREV.ordinal() + CellLink.STRIDE * hole];
        int nextIndex = holeTable[CellLink.NEXT.ordinal() + CellLink.STRIDE * hole];
        
        // A hole with no predecessor must be the bucket head, and one with no successor must be
        // the tail.
        if (prevIndex == -1)
            if (bucketHeads[holeHeight] != hole) throw new IllegalStateException();
        
        if (nextIndex == -1) 
            if (bucketTails[holeHeight] != hole) throw new IllegalStateException();
        
        if (hole == bucketHeads[holeHeight])
            if (nextIndex >= 0)
                bucketHeads[holeHeight] = nextIndex;
            else bucketHeads[holeHeight] = -1;
        
        if (hole == bucketTails[holeHeight]) 
            if (prevIndex >= 0)
                bucketTails[holeHeight] = prevIndex;
            else bucketTails[holeHeight] = -1;
        
        // short-circuit the linked list
        if (prevIndex != -1) holeTable[CellLink.NEXT.ordinal() + CellLink.STRIDE * prevIndex] = nextIndex;
        if (nextIndex != -1) holeTable[CellLink.PREV.ordinal() + (CellLink.STRIDE * nextIndex)] = prevIndex;
        
        holeTable[CellLink.PREV.ordinal() + (CellLink.STRIDE * hole)] = -1;
        holeTable[CellLink.NEXT.ordinal() + (CellLink.STRIDE * hole)] = -1;
    }
    
    /**
     * Returns both the slot range and the hole to the pool of unused resources.
     */
    final void releaseRegion(int hole, int sizeInSlots) {
        
        if (hole < 0)                                  throw new IllegalStateException();
        if (hole >= holeTable.length / 6) throw new IllegalStateException();
        if (sizeInSlots <= 0)                          throw new IllegalStateException();
        
        if (holeTable[CellLink.CELL_COUNT.ordinal() + CellLink.STRIDE * hole] != 0) throw new IllegalStateException();
        
        // Y holds the first slot of the hole's range; only that slot has a slotOwner entry.
        int regionStart = holeTable[CellLink.Y.ordinal() + CellLink.STRIDE * hole];
        // reset the slot range:
        slotOwner[regionStart] = -1;
        slotBits.clear(regionStart, regionStart + sizeInSlots);
        
        // pushFreeHole overwrites NEXT and PREV, so the hole must already be out of every list.
        pushFreeHole(hole);
    }
    
    /**
     * Reserves room for allocLength units at the given height and returns a cell handle. Returns
     * -1 when allocLength exceeds maxLength or no free slot range is left.
     */
    public final int allocate(int allocLength, int allocHeightInSlots) {
        int allocWidthInSlots;
        int hole;
        int holeOffset, holeIndex;
        int holeLength;
        int cellLength;
        int newBucketIndex, newHoleIndex;
        int allocHandle;
        int[] allocLengthPtr = new int[1];
        
        allocLengthPtr[0] = allocLength;
        
        // the first member is the allocated cell handle, or -1 on failure
        Pair<Integer, Integer> alloc;
        
        
        // Height must be positive, because it divides pageSize and indexes the buckets. Example:
        // pageSize 16 and height 5 give cells 4 wide (ceil of 3.2). With maxLength 100 a hole then
        // holds 25 cells, and a length of 10 needs 3 cells.
        if (allocHeightInSlots <= 0) throw new IllegalStateException();
        
        // width of one cell
        allocWidthInSlots = (int)Math.ceil(pageSize / (float)allocHeightInSlots);
        
        // the number of cells that fit into one hole
        int maxHoleLimit = (int)Math.floor(maxLength / (float)allocWidthInSlots);
        
        // the number of cells needed for this request
        cellLength = (int)Math.ceil(allocLengthPtr[0] / (float)allocWidthInSlots);
        
        // fail if we can't fit onto the atlas:
        if (allocLengthPtr[0] > maxLength) alloc = new Pair<>(-1, -1);

        else alloc: {
            
            hole = bucketHeads[allocHeightInSlots]; // -1: no such hole available
            // newBucketIndex stays -1 until a run of free cells is found.
            newBucketIndex = holeOffset = holeIndex = holeLength = -1;
            // look for a run of free cells in the holes of this bucket
            while (hole != -1) {
                // CELL_COUNT is the number of cells already handed out from this hole.
                holeLength = holeTable[CellLink.CELL_COUNT.ordinal() + CellLink.STRIDE * hole];
    
                // skip the hole if it has no room left for the request:
                if (holeLength + cellLength <= maxHoleLimit) {
    
                    // skip it as well if an earlier search found no run this long:
                    int holeLimit = holeTable[CellLink.HOLE_LIMIT.ordinal() + CellLink.STRIDE * hole];
                     
                    // HOLE_LIMIT is the shortest run length already found missing, so any request
                    // that long or longer is skipped.
                    if (holeLimit > cellLength) {
                        
                        holeIndex = holeTable[CellLink.Y.ordinal() + CellLink.STRIDE * hole];
                        // Each slot owns pageCount bits of cellBits, so the hole's cells start at
                        // Y * pageCount.
                        holeOffset = holeIndex * pageCount;
                        
                        // find a gap in cellBits[] starting at holeOffset and ending at holeOffset + maxHoleLimit
                        newBucketIndex = findGap(cellBits, holeOffset, holeOffset + maxHoleLimit, cellLength);
                        // newBucketIndex is a bit index into cellBits, not a bucket index.
                        if (newBucketIndex != -1) break;
                        else
                            // remember that no run of this length exists in the hole
                            holeTable[CellLink.HOLE_LIMIT.ordinal() + CellLink.STRIDE * hole] = cellLength;
                        
                    }
                }
                
                hole = holeTable[CellLink.NEXT.ordinal() + CellLink.STRIDE * hole];
            } // end of hole loop
            
            
            // no existing hole had room: open a new one on a free slot range
            if (newBucketIndex == -1) {
    
                if (allocHeightInSlots <= 0) throw new IllegalStateException();
                
                // Claims allocHeightInSlots consecutive free slots anywhere below slotCount.
                newHoleIndex   = findGap(slotBits, 0, slotCount, allocHeightInSlots);
    
                 if (newHoleIndex != -1) {
                     // With the free hole stack empty, grow the table by
                     // INITIAL_HOLE_TABLE_CAPACITY records. Arrays.copyOf keeps the existing
                     // records and zero-fills the new ones before they are pushed.
                     if (freeHoleHead == -1) {
            
                         int holeHandle = holeTable.length / 6; // the current number of holes
                         int newLimit = holeHandle +  INITIAL_HOLE_TABLE_CAPACITY;
                         
                         holeTable = Arrays.copyOf(holeTable, newLimit * 6);
                         
                         // all the newly allocated holes must be placed in it:
                         for (; holeHandle < newLimit; holeHandle++)
                             pushFreeHole(holeHandle);
                        
                     } // end of (possible) hole pool extension
                     
                     hole = freeHoleHead;
                     freeHoleHead = holeTable[CellLink.NEXT.ordinal() + (CellLink.STRIDE * hole)];
                     // Clears the link left by the free stack; linkHole requires both NEXT and
                     // PREV to be -1.
                     holeTable[CellLink.NEXT.ordinal() + (CellLink.STRIDE * hole)] = -1;
                    
                     // associate the hole with a new slot range
                     holeTable[CellLink.Y.ordinal() + CellLink.STRIDE * hole] = newHoleIndex;
                     holeTable[CellLink.HEIGHT.ordinal() + CellLink.STRIDE * hole] = allocHeightInSlots;
                     
                     // Marks the slots taken so that later slot searches skip this range.
                     slotBits.set(newHoleIndex, newHoleIndex + allocHeightInSlots);
                    
                     // on the other hand, the slot owner record must be updated:
                     slotOwner[newHoleIndex] = hole;
                
                } else {
                    // No free slot range of this height is left, so the request fails with -1.
                    alloc = new Pair<>(-1, -1);
                    break alloc;
                }
                
                linkHole(hole, allocHeightInSlots);
                
                holeIndex = holeTable[CellLink.Y.ordinal() + CellLink.STRIDE * hole];
                // A new hole is empty, so the run begins at its first cell bit and holeLength is
                // 0.
                newBucketIndex = pageCount * holeIndex;
                holeLength = 0;
                holeOffset = newBucketIndex;
            
            }
          
            // The run covers cell bits from newBucketIndex up to, but not including, cellOffLimit;
            // allocCells always equals cellLength.
            int cellOffLimit = newBucketIndex + cellLength;
            int allocCells = cellOffLimit - newBucketIndex;
            
            // allocate a cell record for this request:
            if (freeCellHead == -1) {
                
                // With the free cell stack empty, grow the cell table by
                // INITIAL_CELL_TABLE_CAPACITY records, the same way as the hole table.
                int cellHandle = cellTable.length / 6;
                int newLimit = cellHandle + INITIAL_CELL_TABLE_CAPACITY;
                
                cellTable = Arrays.copyOf(cellTable, newLimit * 6);
                
                // all the newly allocated cells must be placed in it:
                for (; cellHandle < newLimit; cellHandle++)
                    recycleCell(cellHandle);
                
            } // end of allocated cell entries...
            
            allocHandle = freeCellHead;
            
            freeCellHead = cellTable[CellField.NEXT.ordinal() + (CellField.STRIDE * allocHandle)];
            cellTable[CellField.NEXT.ordinal() + (CellField.STRIDE * allocHandle)] = -1;
            
            // Position of the run within the hole, in cells. Example: bit 35 in a hole starting at
            // bit 28 gives 7, so X is 28 with cells 4 wide.
            int holeBias = newBucketIndex - holeOffset;
            
            cellTable[CellField.X.ordinal() + CellField.STRIDE * allocHandle] = holeBias * allocWidthInSlots;
            cellTable[CellField.Y.ordinal() + CellField.STRIDE * allocHandle] = holeIndex;
            cellTable[CellField.WIDTH.ordinal()  + CellField.STRIDE * allocHandle] = allocCells * allocWidthInSlots;
            cellTable[CellField.HEIGHT.ordinal() + CellField.STRIDE * allocHandle] = allocHeightInSlots;
 
            // update the number of used cells in the hole:
            int newLimit = holeLength + allocCells;
            // CELL_COUNT grows by the run length even when the run sits after gaps; it caps how
            // many more cells the hole accepts.
            holeTable[CellLink.CELL_COUNT.ordinal() + CellLink.STRIDE * hole] = newLimit;
            
            // a full hole leaves its bucket and goes to the front of the full holes list
            if (newLimit == maxHoleLimit) {
                // unlinkHole resets both links to -1, which the checks below require before the
                // hole is pushed onto holeHead.
                unlinkHole(hole, allocHeightInSlots);
        
                if (hole < 0)                                     throw new IllegalStateException();
                if (hole >= holeTable.length / 6) throw new IllegalStateException();
                if (holeTable[CellLink.NEXT.ordinal() + CellLink.STRIDE * hole] != -1) throw new IllegalStateException();
                if (holeTable[CellLink.PREV.ordinal() + CellLink.STRIDE * hole] != -1) throw new IllegalStateException();
        
                int previousIndex = holeHead;
        
                holeTable[CellLink.PREV.ordinal() + CellLink.STRIDE * hole] = -1;
                holeTable[CellLink.NEXT.ordinal() + CellLink.STRIDE * hole] = previousIndex;
        
                if (previousIndex != -1) // there is already a full hole in the list
                    holeTable[CellLink.PREV.ordinal() + (CellLink.STRIDE * previousIndex)] = hole;
        
                holeHead = hole;
            }
                   
            // Marks the run used so that findGap skips it in later searches.
            cellBits.set(newBucketIndex, cellOffLimit);
                
            // the cell handle that we'll eventually return
            alloc = new Pair<>(allocHandle, 1);
        } // end of do-allocation section
         
        // update the number of allocations:
        if (alloc.first != -1) allocationCount++;
        
        // return the cell handle to be used with the added resource:
        return alloc.first;
    }

    /**
     * sizeInBlocks becomes maxLength, sizeInSlots becomes slotCount, and allocHeightInSlots
     * becomes pageSize. Example: 100 blocks with a page of 16 give pageCount 7, so cellBits holds
     * 7 bits per slot.
     */
    public AtlasAllocator(int sizeInBlocks, int sizeInSlots, int allocHeightInSlots) {
        
        if (sizeInBlocks <= 0) throw new IllegalStateException();
        
        // size of the slot bitmap
        if (sizeInSlots <= 0) throw new IllegalStateException();
        
        // a positive page size:
        if (allocHeightInSlots <= 0) throw new IllegalStateException();
        
        // the page can't be larger than the atlas:
        if (allocHeightInSlots > sizeInBlocks) throw new IllegalStateException();
       
        
        maxLength = sizeInBlocks;
        slotCount = sizeInSlots;
        cursor = 0;
        pageSize = allocHeightInSlots;
        pageCount = (int)Math.ceil(sizeInBlocks / (float)allocHeightInSlots);
        slotBits = new BitSet(sizeInSlots);
        cellBits = new BitSet(pageCount * sizeInSlots);
        freeHoleHead = -1;
        // Indexed by allocation height, so heights must be below 1024.
        bucketHeads = new int[BUCKET_TABLE_CAPACITY];
        bucketTails = new int[BUCKET_TABLE_CAPACITY];
        holeHead = -1;
        slotOwner = new int[sizeInSlots];
        freeCellHead = -1;
        allocationCount = 0;
        
        Arrays.fill(bucketHeads, -1);
        Arrays.fill(bucketTails, -1);
        Arrays.fill(slotOwner, -1);
        
        // populate the free cell list
        cellTable = new int[INITIAL_CELL_TABLE_CAPACITY * 6];
        // Each handle is pushed in turn, so the highest handle ends up on top of the free stack.
        for (int cell = 0; cell < INITIAL_CELL_TABLE_CAPACITY; cell++)
            recycleCell(cell);
        
        // populate the free hole list
        holeTable = new int[INITIAL_HOLE_TABLE_CAPACITY * 6];
        for (int k = 0; k < INITIAL_HOLE_TABLE_CAPACITY; k++) pushFreeHole(k);
    }
}
