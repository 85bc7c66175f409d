/*
 * Packs many bitmaps into one OpenGL texture atlas. Each key gets a block of grid cells from an
 * AtlasAllocator and a reference-counted CacheSlot, both kept in the shared CacheState. addBitmap
 * reserves cells, adding grid rows up to maxSize when the grid is full, and queues a CacheEntry.
 * flush, run in the PRE_DRAW phase, creates or enlarges the GL texture by copying the old one
 * through a temporary framebuffer, zero-fills areas left by released cells, and uploads queued
 * bitmaps. acquire and release adjust the counts, and release returns the cells to the allocator
 * at zero; attachTarget supplies the GlState that flush needs for any GL work.
 */
package com.google.android.apps.gmm.renderer;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;

import javax.annotation.Nullable;

/**
 * A cache for bitmaps as OpenGL textures.
 */
public class BitmapTextureCache {
  // --------------------------------------------------
  // INTERNAL FIELDS
  // --------------------------------------------------

  private final CacheState state;

  /**
   * Live entries by key; an entry leaves only when its slot count reaches zero in release.
   */
  private SparseArray<CacheEntry> entries = new SparseArray<CacheEntry>();
  /**
   * Entries added since the last flush whose bitmaps still wait for upload; flush empties it on
   * every call, whether or not each upload happened.
   */
  private ArrayList<CacheEntry> pending = new ArrayList<CacheEntry>();

  // --------------------------------------------------
  // CONSTRUCTORS
  // --------------------------------------------------

  private BitmapTextureCache(CacheState state) {
    this.state = state;
  }

  public BitmapTextureCache(String label, int width, int height, int format,
      int cellWidth, int cellHeight) {
    // GL_RGBA goes in the mode position and the caller's format in the format position, with
    // alignment 256; CacheState decides which of these it keeps.
    this(new CacheState(label, width, height, GLES20.GL_RGBA,
        format, 256, cellWidth, cellHeight));
  }

  // --------------------------------------------------
  // SYNCHRONIZED PUBLIC METHODS
  // --------------------------------------------------

  public final synchronized GlBuffer getTexture() {
    return this.state.texture;
  }

  public final synchronized int getWidth() {
    // Grid width in pixels: maxLength cells times cellWidth, e.g. 64 cells of 16 px give 1024.
    return this.state.grid.maxLength * this.state.cellWidth;
  }

  public final synchronized int getHeight() {
    // Pixel height the grid rows cover now; this can exceed getTextureHeight until the next flush
    // enlarges the texture.
    return this.state.grid.slotCount * this.state.cellHeight;
  }

  public final synchronized int getTextureWidth() {
    return this.state.width;
  }

  public final synchronized int getTextureHeight() {
    // Zero until a flush allocates a texture, then the grid height rounded up to the alignment.
    return this.state.height;
  }

  public final synchronized void onReset() {
  }

  /**
   * Reserves atlas space for a key and queues its bitmap for the next flush; returns null when the
   * padded size cannot fit, even after growing the grid. A key already in entries throws. A slot
   * left for the key is reused only if its cell is big enough, and its count goes up.
   */
  @Nullable
  public final synchronized CacheEntry addBitmap(Bitmap source, int key, int width, int height,
      float scaling) {
    // Check whether entry exists
    if (this.entries.indexOfKey(key) >= 0) {
      throw new IllegalStateException();
    }

    // Reserve the cell(s), keeping a one pixel border
    CacheState state = this.state;
    Integer slotKey = key;
    // One extra pixel in each direction keeps neighbouring images apart; a 30x20 bitmap needs
    // 31x21.
    int paddedWidth = width + 1;
    int paddedHeight = height + 1;
    int cell;

    if (slotKey != null) {
      // Get or create the cell
      CacheSlot slot = state.slots.get(slotKey.intValue());

      if (slot != null) {
        cell = slot.cellIndex;
        if (cell == -1) {
          throw new IllegalStateException();
        }
        if (slot.refCount <= 0) {
          throw new IllegalStateException();
        }

        // Check size
        if (cell < 0) {
          throw new IllegalStateException();
        }
        // The cell table stores sizes in cell units, so they are scaled to pixels before comparing
        // with the padded size.
        if (state.grid.cellTable[cell * CellField.STRIDE + CellField.WIDTH.ordinal()]
            * state.cellWidth < paddedWidth) {
          throw new IllegalStateException();
        }

        // Check size
        if (cell < 0) {
          throw new IllegalStateException();
        }
        int cellCount = state.grid.cellTable[cell * CellField.STRIDE + CellField.HEIGHT.ordinal()];

        if (state.cellHeight * cellCount < paddedHeight) {
          throw new IllegalStateException();
        }

        // Increment the reference count
        slot.refCount++;
      } else {
        // No new cells while a flush is in progress
        if (state.lockDepth > 0) {
          // New cells are refused while flush holds the lock count above zero.
          throw new IllegalStateException();
        }

        // Create the cell
        if (paddedWidth > 0 && paddedWidth <= state.width) {
          if (paddedHeight > 0) {
            // Rounds up to whole cells; with 16x16 cells a 31x21 request needs 2 by 2 cells.
            int cellsWide = (int) Math.ceil((double) paddedWidth / state.cellWidth);
            int cellsHigh = (int) Math.ceil((double) paddedHeight / state.cellHeight);
            cell = state.grid.allocate(cellsWide, cellsHigh);
            // When allocation fails, the grid grows to the current row height rounded up to the
            // alignment, plus one more alignment step; e.g. 40 rows of 16 px = 640 → 768 + 256 =
            // 1024.
            if (cell == -1) {
              // Resize cache
              int length = (int) Math.ceil(
                  (double) (state.grid.slotCount * state.cellHeight) / state.alignment)
                  * state.alignment + state.alignment;

              // Growth is allowed only while the new height stays within maxSize: 2048 until
              // attachTarget sets the GL maximum texture size.
              if (length <= state.maxSize) {
                // Align to baseline alignment
                double undercut = Math.floor((double) length / state.cellHeight);

                // Resize grid
                AtlasAllocator grid = state.grid;
                int oldSlots = grid.slotCount;
                // 1024 px of 16-px rows gives 64 rows, so 24 are added to the 40; if rounding
                // yields no new rows, this throws.
                int added = (int) undercut - oldSlots;
                if (added <= 0) {
                  throw new IllegalStateException();
                }
                int newSlots = added + oldSlots;
                // Fresh bit sets sized for the new row count keep every existing bit through or();
                // cellBits holds pageCount bits per row.
                BitSet slotBits = new BitSet(newSlots);
                slotBits.or(grid.slotBits);
                grid.slotBits = slotBits;
                int cellBitCount = grid.pageCount * newSlots;
                BitSet cellBits = new BitSet(cellBitCount);
                cellBits.or(grid.cellBits);
                grid.cellBits = cellBits;
                grid.slotOwner = Arrays.copyOf(grid.slotOwner, newSlots);
                // New rows start with owner -1, meaning no hole claims them yet.
                Arrays.fill(grid.slotOwner, oldSlots, newSlots, -1);
                grid.slotCount = newSlots;

                // Reallocate
                cell = state.grid.allocate(cellsWide, cellsHigh);

                if (cell == -1) {
                  cell = -1;
                }
              } else {
                cell = -1;
              }
            }
          } else {
            cell = -1;
          }
        } else {
          cell = -1;
        }

        // Only a successful allocation binds a CacheSlot, which starts with a count of 1.
        if (cell != -1) {
          // Bind the cell with the key
          state.slots.put(slotKey, new CacheSlot(cell));
          if (state.slots.get(slotKey.intValue()) == null) {
            throw new IllegalStateException();
          }
        }
      }
    } else {
      cell = -1;
    }

    CacheEntry entry;

    if (cell != -1) {
      // Get the alloc'd position
      if (cell < 0) {
        throw new IllegalStateException();
      }
      // The cell's grid origin converted to pixels; the entry keeps these coordinates for drawing
      // and upload.
      int x = state.grid.cellTable[CellField.STRIDE * cell + CellField.X.ordinal()]
          * state.cellWidth;
      if (cell < 0) {
        throw new IllegalStateException();
      }
      int y = state.grid.cellTable[CellField.STRIDE * cell + CellField.Y.ordinal()]
          * state.cellHeight;

      // Create a new entry
      entry = new CacheEntry(this, key, cell, source, x, y, width, height, scaling);

      // Add to cache
      this.pending.add(entry);
      // The entry is tracked twice: pending for the upload, entries for lookup by key.
      this.entries.put(key, entry);
    } else {
      entry = null;
    }

    return entry;
  }

  /**
   * Returns the live entry for a key and raises its slot count, so each successful acquire needs a
   * matching release; an unknown key returns null and changes nothing.
   */
  @Nullable
  public final synchronized CacheEntry acquire(int key) {
    // Look up the entry
    CacheEntry entry = this.entries.get(key);

    if (entry != null) {
      CacheState state = this.state;

      // Get the slot
      CacheSlot slot = state.slots.get(entry.key);
      if (slot == null) {
        throw new NullPointerException();
      }
      // Sanity check
      if (slot.cellIndex == -1) {
        throw new IllegalStateException();
      }
      if (slot.refCount <= 0) {
        throw new IllegalStateException();
      }

      // Increment lock count
      slot.refCount++;
    }

    return entry;
  }

  /**
   * Lowers the slot count by one. At zero it unbinds the key, queues the cell's area for clearing
   * if flag bit 2 is set, frees the cell's bits and hole space in the allocator, and drops the
   * entry. An entry whose key no longer has a slot throws.
   */
  public final synchronized void release(CacheEntry entry) {
    CacheState state = this.state;

    // Get the slot
    CacheSlot slot = state.slots.get(entry.key);
    if (slot == null) {
      throw new NullPointerException();
    }

    Integer slotKey = entry.key;
    int cell = slot.cellIndex;

    // Unbind the cell
    if (slotKey != null && cell >= 0) {
      CacheSlot bound = state.slots.get(slotKey.intValue());
      // Only a slot still bound to this entry's cell is decremented; otherwise the count stays as
      // it is.
      if (bound != null && bound.cellIndex == cell) {
        bound.refCount--;

        // While locked, do not invalidate
        if (bound.refCount <= 0) {
          state.slots.remove(slotKey);

          // Clear the cell
          if (cell >= 0) {
            // Cells with flag bit 2 set get their area cleared on the next flush
            if ((state.grid.cellTable[CellField.STRIDE * cell + CellField.FLAGS.ordinal()]
                & 2) != 0) {
              // Check whether need to expand dirty list
              if (state.dirtyCount == state.dirtyRects.size()) {
                // Add new dirty rectangle
                state.dirtyRects.add(new Rect(0, 0, 0, 0));
              }

              // Get dirty rectangle slot
              Rect dirty = state.dirtyRects.get(state.dirtyCount);
              // Rectangles in dirtyRects are reused between flushes; the list only grows, and
              // dirtyCount marks how many of them are in use.
              state.dirtyCount++;

              // Update dirty rectangle
              if (cell < 0) {
                throw new IllegalStateException();
              }
              // Pixel bounds of the whole cell: a 2x2 cell at grid (2,3) with 16-px cells gives
              // left 32, top 48, right 64, bottom 80.
              dirty.left = state.grid.cellTable[CellField.STRIDE * cell + CellField.X.ordinal()]
                  * state.cellWidth;
              if (cell < 0) {
                throw new IllegalStateException();
              }
              dirty.top = state.grid.cellTable[CellField.STRIDE * cell + CellField.Y.ordinal()]
                  * state.cellHeight;

              int left = dirty.left;
              if (cell < 0) {
                throw new IllegalStateException();
              }
              dirty.right = left
                  + state.grid.cellTable[CellField.STRIDE * cell + CellField.WIDTH.ordinal()]
                  * state.cellWidth;

              int top = dirty.top;
              if (cell < 0) {
                throw new IllegalStateException();
              }
              dirty.bottom = top
                  + state.grid.cellTable[CellField.STRIDE * cell + CellField.HEIGHT.ordinal()]
                  * state.cellHeight;
            }

            AtlasAllocator grid = state.grid;
            if (cell < 0) {
              throw new IllegalStateException();
            }
            // The cell table holds six ints per cell, so its length divided by 6 is the number of
            // cells.
            int cellLimit = grid.cellTable.length / 6;
            if (cell >= cellLimit) {
              throw new IllegalStateException();
            }
            if (cell < 0) {
              throw new IllegalStateException();
            }
            if (cell >= cellLimit) {
              throw new IllegalStateException();
            }

            int x = grid.cellTable[CellField.STRIDE * cell + CellField.X.ordinal()];
            int y = grid.cellTable[CellField.STRIDE * cell + CellField.Y.ordinal()];
            int width = grid.cellTable[CellField.STRIDE * cell + CellField.WIDTH.ordinal()];
            int height = grid.cellTable[CellField.STRIDE * cell + CellField.HEIGHT.ordinal()];

            // Converts cell units to allocator units: with pageSize 4 and height 2, pageHeight is
            // 2; with maxLength 64, pageWidth is 32.
            int pageHeight = (int) Math.ceil(grid.pageSize / (float) height);
            int pageWidth = (int) Math.floor(grid.maxLength / (float) pageHeight);

            // Find the hole owning the row
            int hole = grid.slotOwner[y];

            // The row must belong to a valid hole, whose record is six ints in holeTable.
            if (hole < 0) {
              throw new IllegalStateException();
            }
            if (hole >= grid.holeTable.length / 6) {
              throw new IllegalStateException();
            }

            // Clear the allocation mask
            int base = y * grid.pageCount;
            int start = x / pageHeight + base;
            int freed = width / pageHeight;

            // Continuing the example, x 8, width 4, y 3 and pageCount 32 give start 4 + 96 = 100
            // and freed 2, so bits 100 and 101 are cleared.
            grid.cellBits.clear(start, start + freed);
            grid.recycleCell(cell);

            // Update the hole
            int oldCount = grid.holeTable[CellLink.STRIDE * hole + CellLink.CELL_COUNT.ordinal()];
            int cellCount = oldCount - freed;

            // The hole loses the freed units and its limit is reset to the full row length.
            grid.holeTable[CellLink.STRIDE * hole + CellLink.CELL_COUNT.ordinal()] = cellCount;
            grid.holeTable[CellLink.STRIDE * hole + CellLink.HOLE_LIMIT.ordinal()] =
                grid.maxLength;

            // If the old count differed from pageWidth, the hole is only touched when it becomes
            // empty. If it equalled pageWidth, it is detached from the linked hole list here, then
            // released when empty or relinked otherwise.
            if (oldCount != pageWidth) {
              if (cellCount == 0) {
                grid.unlinkHole(hole, height);
                grid.releaseRegion(hole, height);
              }
            } else {
              // Unlink the hole, then release or relink it
              if (hole < 0) {
                throw new IllegalStateException();
              }
              if (hole >= grid.holeTable.length / 6) {
                throw new IllegalStateException();
              }

              // Only the list head may have no predecessor.
              if (grid.holeTable[CellLink.STRIDE * hole + CellLink.PREV.ordinal()] == -1
                  && grid.holeHead != hole) {
                throw new IllegalStateException();
              }

              int prev = grid.holeTable[CellLink.STRIDE * hole + CellLink.PREV.ordinal()];
              int next = grid.holeTable[CellLink.STRIDE * hole + CellLink.NEXT.ordinal()];

              if (hole == grid.holeHead) {
                grid.holeHead = next;
              }

              if (prev != -1) {
                grid.holeTable[CellLink.STRIDE * prev + CellLink.NEXT.ordinal()] = next;
              }

              if (next != -1) {
                grid.holeTable[next * CellLink.STRIDE + CellLink.PREV.ordinal()] = prev;
              }

              // Clearing both links leaves the hole detached before linkHole or releaseRegion.
              grid.holeTable[CellLink.STRIDE * hole + CellLink.PREV.ordinal()] = -1;
              grid.holeTable[CellLink.STRIDE * hole + CellLink.NEXT.ordinal()] = -1;

              // Page became empty
              if (cellCount == 0) {
                grid.releaseRegion(hole, height);
              } else {
                // Relink
                grid.linkHole(hole, height);
              }
            }

            // Update cell count
            grid.allocationCount--;
          }
        }
      }
    }

    if (slot.refCount < 0) {
      throw new IllegalStateException();
    }

    // Deleted?
    if (slot.refCount == 0) {
      // Drop entry
      this.entries.remove(entry.key);
      // Removing it from pending keeps flush from uploading into a cell that was just freed.
      this.pending.remove(entry);
    }
  }

  /**
   * With a target attached, this takes the lock (a nested call only deepens it), makes sure the
   * texture is large enough, zero-fills dirty areas and uploads pending bitmaps, then unlocks.
   * Without a target, pending bitmaps are copied out and discarded without any upload.
   */
  public final synchronized void flush() {
    FrameState.checkPhase(FrameState.PRE_DRAW);

    // Get target buffer
    final CacheState state = this.state;
    final GlState glstate = state.target;

    if (glstate != null) {
      // Check nested flushes
      if (state.lockDepth != 0) {
        // A nested flush only deepens the lock; it skips reallocation and clearing but still runs
        // the upload loop below.
        ++state.lockDepth;
      } else {
        // Lock
        state.lockDepth = 1;

        // Check whether should reallocate
        if (state.grid.allocationCount != 0) {
          // With live allocations the texture is kept or enlarged; with none, the else branch
          // deletes it.
          GlBuffer current = state.texture;

          // Allocate if missing, reallocate if outgrown
          if (current.handle == 0 || !current.loaded
              || (int) Math.ceil((double) (state.grid.slotCount * state.cellHeight)
                  / state.alignment) * state.alignment > state.height) {
            // Reallocates when there is no handle, the texture is not loaded, or the rounded grid
            // height exceeds the texture: 65 rows of 16 px = 1040 → 1280 > 1024.
            final GlBuffer oldBuffer = state.texture;
            final int oldWidth = state.width;
            final int oldHeight = state.height;

            // Create a new buffer
            GlBuffer newBuffer = glstate.createTexture(state.label);

            final int width = state.width;
            // The width stays the same and the height becomes the grid height rounded up to the
            // alignment, so existing cells keep their coordinates after the copy.
            final int length = (int) Math.ceil((double) (state.grid.slotCount * state.cellHeight)
                / state.alignment) * state.alignment;

            // Allocate the buffer
            glstate.allocateTexture(newBuffer, width, length, state.mode,
                GlTextureFlags.DEFAULT);

            // Fill with data from old
            if (oldBuffer.handle != 0 && oldBuffer.loaded) {
              // Check validity
              if (oldBuffer.handle == 0 || !oldBuffer.loaded) {
                throw new IllegalStateException();
              }
              if (newBuffer.handle == 0 || !newBuffer.loaded) {
                throw new IllegalStateException();
              }

              // Create temporary frame buffer
              GLES20.glGenFramebuffers(1, glstate.framebufferIds, 0);
              // The old texture is attached to a temporary framebuffer so glCopyTexSubImage2D can
              // read it into the bound new texture at the origin.
              int frameBuffer = glstate.framebufferIds[0];

              // Check result
              if (frameBuffer == -1) {
                throw new IllegalStateException();
              }

              // Bind the frame buffer with the old texture as the only attachment
              GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
              GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                  GLES20.GL_TEXTURE_2D, oldBuffer.handle, 0);
              // Keeps GlState's record of the bound framebuffer in step with the GL call.
              glstate.boundFramebuffer = frameBuffer;

              // Bind the new texture
              glstate.bindTexture(TextureSlot.NONE, newBuffer);

              // Copy from the frame buffer
              GLES20.glCopyTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, 0, 0, oldWidth, oldHeight);

              // Unbind frame buffer
              GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
              glstate.boundFramebuffer = 0;

              // Validate that unbound
              if (frameBuffer == glstate.boundFramebuffer) {
                throw new IllegalStateException();
              }

              // Delete
              final int[] id = glstate.framebufferIds;
              // The id is written back into the shared array before deleting, since that array is
              // also used for glGenFramebuffers.
              id[0] = frameBuffer;
              GLES20.glDeleteFramebuffers(1, id, 0);

              // Release old buffer
              glstate.deleteBuffer(oldBuffer);
            }

            // The state is updated only after the copy, which needed the old width and height.
            state.texture = newBuffer;
            state.width = width;
            state.height = length;
          }

          // Sanity check
          if (state.height < state.grid.slotCount * state.cellHeight) {
            // After any reallocation the texture must cover every grid row.
            throw new IllegalStateException();
          }

          // Bind texture
          glstate.bindTexture(TextureSlot.NONE, state.texture);

          // Clear dirty rectangles
          for (int i = 0; i < state.dirtyCount; ++i) {
            // Each dirty rectangle is overwritten with zeros, at 4 bytes per pixel; a 32x32
            // rectangle needs 4096 bytes.
            final Rect rect = state.dirtyRects.get(i);
            final int x = rect.left;
            final int y = rect.top;
            final int w = rect.width();
            final int h = rect.height();
            final GlState target = state.target;

            if (target != null) {
              if (state.lockDepth <= 0) {
                throw new IllegalStateException();
              }
              final int format = state.format;
              final int length = w * h * 4;

              // Fill a temporary buffer with zeros
              ByteBuffer temp = target.allocateBuffer(length);
              // A new byte array is all zeros; the buffer is rewound so the upload reads from its
              // start.
              temp.put(new byte[length]);
              temp.rewind();

              // Upload buffer
              GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, x, y, w, h, format,
                  GLES20.GL_UNSIGNED_BYTE, temp);

              // Update statistics
              state.updateCount++;
            }
          }

          // Reset counter
          state.dirtyCount = 0;
        } else {
          // No allocations, release
          GlBuffer buffer = state.texture;

          // Check validity
          if (buffer.handle != 0 && buffer.loaded) {
            // With nothing allocated, the texture is freed and replaced by EMPTY, and pending
            // clears are dropped because there is nothing left to clear.
            glstate.deleteBuffer(buffer);

            state.texture = GlBuffer.EMPTY;
          }

          state.dirtyCount = 0;
        }
      }
    }

    // Upload data
    int count = this.pending.size();

    for (int i = 0; i < count; ++i) {
      CacheEntry entry = this.pending.get(i);
      Bitmap bitmap = entry.bitmap;

      if (bitmap != null) {
        // A heap buffer of 4 bytes per pixel in native order; its backing array() is what gets
        // uploaded.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getWidth() * bitmap.getHeight() * 4)
            .order(ByteOrder.nativeOrder());
        bitmap.copyPixelsToBuffer(buffer);
        buffer.position(0);

        // Obtain bitmap data
        final Integer key = entry.key;
        final int cell = entry.cell;
        final int columns = bitmap.getWidth();
        final int rows = bitmap.getHeight();
        final byte[] bytes = buffer.array();

        upload:
        {
          if (key != null) {
            final GlState target = state.target;

            // Uploads need a target, a valid cell and the flush lock.
            if (target != null && cell >= 0 && state.lockDepth > 0) {
              // Peek cell size
              if (cell < 0) {
                throw new IllegalStateException();
              }
              // The bitmap's own size, not the entry's, must fit inside the cell's pixel area.
              int maxWidth =
                  state.grid.cellTable[CellField.STRIDE * cell + CellField.WIDTH.ordinal()]
                  * state.cellWidth;
              if (cell < 0) {
                throw new IllegalStateException();
              }
              int maxHeight =
                  state.grid.cellTable[CellField.STRIDE * cell + CellField.HEIGHT.ordinal()]
                  * state.cellHeight;

              // Check dimensions
              if (columns > 0 && rows > 0 && 0 + columns <= maxWidth && 0 + rows <= maxHeight) {
                // Skip cells that are unbound or already uploaded
                if (key != null) {
                  CacheSlot slot = state.slots.get(key.intValue());

                  // Skips keys whose slot is gone or bound to another cell, and slots tagged
                  // "array", which are already uploaded.
                  if (slot == null || slot.cellIndex != cell) {
                    break upload;
                  }
                  if (slot.tag != null && slot.tag.equals("array")) {
                    break upload;
                  }
                }

                // Obtain destination coordinates
                if (cell < 0) {
                  throw new IllegalStateException();
                }
                int x = state.cellWidth
                    * state.grid.cellTable[CellField.STRIDE * cell + CellField.X.ordinal()];
                if (cell < 0) {
                  throw new IllegalStateException();
                }
                int y = state.cellHeight
                    * state.grid.cellTable[CellField.STRIDE * cell + CellField.Y.ordinal()];

                // Check boundary of buffer
                if (y + rows > state.height) {
                  // The image's bottom edge must lie inside the current texture height.
                  throw new IllegalStateException();
                }

                final int format = state.format;
                // The whole pixel array goes up; state.format is always GL_RGBA.
                int len = bytes.length;

                // Copy image data to temporary buffer
                ByteBuffer temp = target.allocateBuffer(len);
                temp.put(bytes, 0, len);
                temp.rewind();

                // Upload buffer
                GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, x, y, columns, rows, format,
                    GLES20.GL_UNSIGNED_BYTE, temp);

                // Set cell flag
                state.grid.setActive(cell, true);

                // Update statistics
                state.uploadCount++;

                // Mark the slot as uploaded
                if (key != null) {
                  CacheSlot slot = state.slots.get(key.intValue());

                  // Create new slot if needed
                  if (slot == null) {
                    slot = new CacheSlot(cell);
                    state.slots.put(key, slot);
                  }

                  // Update the tag
                  slot.tag = "array";
                }
              }
            }
          }
        }

        // The bitmap reference is dropped whether or not it was uploaded, so each addBitmap gets
        // one upload attempt.
        entry.bitmap = null;
      }
    }

    this.pending.clear();

    // Unlock the cache
    if (state.target != null && state.lockDepth != 0) {
      // Undoes one level of the lock taken at the top of flush.
      if (state.lockDepth > 1) {
        --state.lockDepth;
      } else {
        state.lockDepth = 0;
      }
    }
  }

  /**
   * Switches to a new GlState. It forgets the current texture by setting it to EMPTY without
   * calling deleteBuffer, clears every slot's tag and active flag, and empties the dirty list.
   * maxSize then comes from GlCaps, which caps grid growth in addBitmap.
   */
  public final synchronized void attachTarget(GlState glState) {
    final CacheState state = this.state;

    // Resets
    state.target = null;
    state.texture = GlBuffer.EMPTY;

    // Resets state
    for (int i = 0; i < state.slots.size(); ++i) {
      CacheSlot slot = state.slots.valueAt(i);
      slot.tag = null;

      if (slot.cellIndex >= 0) {
        state.grid.setActive(slot.cellIndex, false);
      }
    }

    // Clear dirty list
    state.dirtyCount = 0;

    // Setup new target
    state.target = glState;
    state.maxSize = GlCaps.get().maxTextureSize;
  }
}
