package com.google.android.apps.gmm.map.render;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Task which loads raw model data, posts texture uploads, and associates the resulting
 * {@link com.google.android.apps.gmm.renderer.mesh.PartGroup} with a {@link ModelTarget}, so that
 * it can be rendered.
 *
 */
final class ModelLoader implements Runnable {
  private final InputStream objStream;
  private final boolean binary;
  private final com.google.android.apps.gmm.map.model.MapTaskRunner callback;
  private final InputStream mtlStream;
  private final Map textureStreams;
  private final ModelTarget target;

  ModelLoader(InputStream objStream, boolean binary,
      com.google.android.apps.gmm.map.model.MapTaskRunner callback,
      InputStream mtlStream, Map textureStreams, ModelTarget target) {
    this.objStream = objStream;
    this.binary = binary;
    this.callback = callback;
    this.mtlStream = mtlStream;
    this.textureStreams = textureStreams;
    this.target = target;
  }

  /** Returns {@code count} if {@code count * unitSize} is a non-negative int, else throws. */
  private static int checkedCount(int count, int unitSize) throws IOException {
    // Rejects negative counts from a corrupt header and keeps count * unitSize within an int; for
    // example, unitSize 12 allows at most 178956970.
    if (count < 0 || count > Integer.MAX_VALUE / unitSize) {
      throw new IOException("Invalid count: " + count);
    }
    return count;
  }

  /** Returns {@code true} if a face of {@code vertexCount} vertices fits at {@code faceStart}. */
  private static boolean faceFits(int vertexCount, int faceStart, int[] faces) {
    // A fan over n vertices gives n - 2 triangles of 9 ints each, so a quad at faceStart 0 needs
    // 18 slots. The 9L keeps the sum in long arithmetic, so a huge vertex count cannot wrap past
    // the length check.
    return vertexCount >= 3 && faceStart + 9L * (vertexCount - 2) <= faces.length;
  }

  /** Reads exactly {@code count} bytes, growing the buffer only as data arrives. */
  private static byte[] readBytes(InputStream in, int count) throws IOException {
    // Starting at no more than 8192 bytes means a large declared count costs memory only as real
    // bytes arrive. For example, count 20000 grows the buffer 8192, 16384, 20000. A count of 0
    // returns an empty array without reading.
    byte[] bytes = new byte[Math.min(count, 8192)];
    int total = 0;
    while (total < count) {
      if (total == bytes.length) {
        // The 2L keeps the doubling in long arithmetic. The result is capped at count, so the cast
        // back to int is exact.
        bytes = Arrays.copyOf(bytes, (int) Math.min(count, 2L * bytes.length));
      }
      int n = in.read(bytes, total, bytes.length - total);
      if (n < 0) {
        // A stream that ends before count bytes fails rather than returning a partly filled array.
        throw new EOFException();
      }
      total += n;
    }
    return bytes;
  }

  @Override
  public void run() {
    // ------------ load model ------------

    InputStream obj = objStream;
    boolean binary = this.binary;
    com.google.android.apps.gmm.map.model.MapTaskRunner callback = this.callback;
    InputStream mtlFile = mtlStream;
    Map textureStreams = this.textureStreams;
    ModelTarget model = target;

    ModelReader reader = new ModelReader();
    // Parse the model in order to grab all the triangles in the mesh.
    BufferedReader file = new BufferedReader(new InputStreamReader(obj));
    StreamTokenizer objTok = new StreamTokenizer(file);

    MaterialIndex materialIndex = null;
    com.google.android.apps.gmm.renderer.mesh.PartGroup tempLoaded = null;
    try {
      if (!binary) {
        // Set up our custom parse configuration.
        objTok.eolIsSignificant(true);
        // '_', '#' and ':' become word characters, so names containing them stay single tokens.
        objTok.wordChars((int) '_', (int) '_');
        objTok.wordChars((int) '#', (int) '#');
        objTok.wordChars((int) ':', (int) ':');
        // StreamTokenizer treats '/' as a comment start by default. Making it ordinary returns it
        // as its own token instead of dropping the rest of the line.
        objTok.ordinaryChar((int) '/');

        // Starting min at +MAX and max at -MAX lets the first vertex set both corners.
        com.google.android.apps.gmm.renderer.math.BoundingBox min =
            new com.google.android.apps.gmm.renderer.math.BoundingBox(
                Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE);
        com.google.android.apps.gmm.renderer.math.BoundingBox max =
            new com.google.android.apps.gmm.renderer.math.BoundingBox(
                -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);

        // Iterate over the mesh file to load it in. This is very similar to
        // reading an OBJ.
        Map<String, Integer> materialIndices = new HashMap<String, Integer>();

        objTok.nextToken();
        // Collects names until the line end or the first non-word token, since sval is null for
        // numbers and EOF. Each name's index is its position in the list. A repeated name is
        // overwritten with the current map size.
        while (objTok.ttype != StreamTokenizer.TT_EOL && objTok.sval != null) {
          materialIndices.put(objTok.sval, materialIndices.size());
          objTok.nextToken();
        }

        objTok.nextToken();
        // Rejects a negative batch count before int[numBatches][] is allocated.
        int numBatches = checkedCount((int) objTok.nval, 4);
        ArrayList<com.google.android.apps.gmm.renderer.mesh.MeshPart> modelParts =
            new ArrayList<com.google.android.apps.gmm.renderer.mesh.MeshPart>();

        // Each header value is preceded by two nextToken calls: one consumes the line end, the
        // next reads the value.
        objTok.nextToken();
        objTok.nextToken();
        int numAtlases = (int) objTok.nval;

        objTok.nextToken();
        objTok.nextToken();
        // 8 bytes covers two 4-byte floats per UV, and texCoords holds 2 * numUvs floats.
        int numUvs = checkedCount((int) objTok.nval, 8);

        objTok.nextToken();
        objTok.nextToken();
        float[] texCoords = new float[2 * numUvs];
        for (int j = 0, size = numUvs, cnt = 0; j < size; j++) {
          cnt = ModelReader.readFloats(objTok, 2, texCoords, cnt);
          objTok.nextToken();
        }

        // 12 bytes covers three 4-byte floats per vertex.
        int numVerts = checkedCount((int) objTok.nval, 12);

        objTok.nextToken();
        objTok.nextToken();
        float[] verts = new float[3 * numVerts];
        for (int i = 0, size = numVerts, j = 0; i < size; i++) {
          // k keeps the start of this vertex, because readFloats returns the index past it.
          int k = j;
          j = ModelReader.readFloats(objTok, 3, verts, j);
          min.min(verts[k + 0], verts[k + 1], verts[k + 2]);
          max.max(verts[k + 0], verts[k + 1], verts[k + 2]);
          objTok.nextToken();
        }

        // Uses the same 12-byte bound as vertices, three floats per normal.
        int numNorms = checkedCount((int) objTok.nval, 12);

        objTok.nextToken();
        objTok.nextToken();
        float[] norms = new float[3 * numNorms];

        for (int i = 0, size = numNorms, j = 0; i < size; i++) {
          j = ModelReader.readFloats(objTok, 3, norms, j);
          objTok.nextToken();
        }

        // Keyed by batch material. Each value is built from the batch's order among keyed batches
        // and its declared triangle count.
        Map<String, com.google.common.a.be<Integer, Integer>> textureAtlasLookup =
            new ConcurrentHashMap<String, com.google.common.a.be<Integer, Integer>>();
        int[][] batchFaces = new int[numBatches][];

        for (int batchIndex = 0; batchIndex < numBatches; batchIndex++) {
          String materialKey = objTok.sval;
          objTok.nextToken();
          objTok.nextToken();
          // faceCount counts polygons as listed, while triCount is the triangle total that sizes
          // the faces array.
          int faceCount = (int) objTok.nval;
          objTok.nextToken();
          objTok.nextToken();
          // 36 bytes covers 9 ints of 4 bytes per triangle, and faces gets 9 * triCount slots.
          int triCount = checkedCount((int) objTok.nval, 36);
          objTok.nextToken();
          objTok.nextToken();
          int[] faces = new int[9 * triCount];
          batchFaces[batchIndex] = faces;
          int faceNumber = 0;
          int faceStart = 0;
          // Only construct the atlas lookups if we're actually taking the atlas path.
          if (materialKey != null) {
            textureAtlasLookup.put(
                materialKey, new com.google.common.a.be<Integer, Integer>(
                    textureAtlasLookup.size(), triCount));
          }

          // Now loop over all the faces in the object.
          while (faceNumber < faceCount) {
            // Nom the current face into triangles. We do fan tessellation, as a
            // cheap and easy approach.
            //
            // Note that we only handle faces with at least 3 vertices!
            int nuggieLen = (int) objTok.nval;
            // Rejects faces with fewer than 3 vertices and any face whose triangles would run past
            // the triCount-sized array. A header that understates triCount therefore fails here.
            if (!faceFits(nuggieLen, faceStart, faces)) {
              throw new IOException("Invalid face size: " + nuggieLen);
            }
            objTok.nextToken();

            // Read the first triangle's three vertices.
            int previousIndex = faceStart;
            for (int j = 0; j < 2; j++) {
              previousIndex = ModelReader.readInts(objTok, faces, previousIndex);
            }
            // A quad v0 v1 v2 v3 becomes (v0 v1 v2) followed by (v0 v2 v3).
            int faceIndex = ModelReader.readInts(objTok, faces, previousIndex);
            // For each further vertex of the face, add another triangle.
            for (int currentIndex = 3; currentIndex < nuggieLen; currentIndex++) {
              // Repeat the face's first vertex.
              for (int j = 0; j < 3; j++) {
                faces[faceIndex] = faces[faceStart + j];
                faceIndex++;
              }
              // Repeat the earlier vertex.
              for (int j = 0; j < 3; j++) {
                faces[faceIndex] = faces[previousIndex];
                faceIndex++;
                previousIndex++;
              }
              faceIndex = ModelReader.readInts(objTok, faces, faceIndex);
            }

            // Consumes the face's line end so the next face starts on its count token.
            objTok.nextToken();
            faceNumber++;
            // The faces of a batch are packed back to back in one array.
            faceStart = faceIndex;
          }
        }

        reader.build(
            callback, textureAtlasLookup, materialIndices.size(), batchFaces,
            texCoords, numAtlases, verts, norms, modelParts);

        // The bounds are passed as origin min and extent max - min.
        tempLoaded = new com.google.android.apps.gmm.renderer.mesh.PartGroup(modelParts,
            min, max.subtract(min));
        materialIndex = new MaterialIndex(numAtlases, materialIndices);


      } else {
        com.google.android.apps.gmm.renderer.math.BoundingBox min =
            new com.google.android.apps.gmm.renderer.math.BoundingBox(
                Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE);
        com.google.android.apps.gmm.renderer.math.BoundingBox max =
            new com.google.android.apps.gmm.renderer.math.BoundingBox(
                -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);

        // 144 bytes holds one face of up to 12 vertices (12 * 3 ints * 4 bytes). The same buffer
        // is scratch space for the header ints.
        byte[] buf = new byte[144];
        byte[] strBuf = new byte[256];
        // These wrappers keep the default big-endian order. Header counts and face indices are
        // read big-endian, while the float blocks below are read little-endian.
        ByteBuffer data = ByteBuffer.wrap(buf);
        ByteBuffer strData = ByteBuffer.wrap(strBuf);


        int atlasCount = ModelReader.readInt(obj, data);
        Map<String, Integer> materialIndices = new HashMap<String, Integer>();
        for (int i = 0; i < atlasCount; i++) {
          materialIndices.put(ModelReader.readString(obj, data, strData), materialIndices.size());
        }

        ((Buffer) data).clear();
        // The clear() above resets the position, so the getInt calls start at offset 0, where this
        // block is stored. These 12 bytes are the part group, material and texture-parameter
        // counts.
        obj.read(buf, 0, 12);
        int partGroupCount = checkedCount(data.getInt(), 4);
        ArrayList<com.google.android.apps.gmm.renderer.mesh.MeshPart> modelParts =
            new ArrayList<com.google.android.apps.gmm.renderer.mesh.MeshPart>();

        int materialCount = data.getInt();
        int textureParamCount = checkedCount(data.getInt(), 8);

        // 8 bytes per parameter, read as two floats.
        int textureParamBytes = textureParamCount * 8;
        byte[] arr = readBytes(obj, textureParamBytes);
        float[] textureParams = new float[2 * textureParamCount];
        ByteBuffer texData = ByteBuffer.wrap(arr);
        // Little-endian, unlike the header ints.
        texData.order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(textureParams);

        ((Buffer) data).clear();
        obj.read(buf, 0, 4);
        int vertexCount = checkedCount(data.getInt(), 12);
        // Cannot overflow, because checkedCount capped vertexCount at 178956970.
        int vertexBytes = vertexCount * 12;
        arr = readBytes(obj, vertexBytes);
        float[] vertexPositions = new float[3 * vertexCount];
        ByteBuffer positionData = ByteBuffer.wrap(arr);
        positionData.order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(vertexPositions);

        // Expands the bounds over every position. With no vertices, min and max keep their initial
        // extremes.
        for (int i = 0; i < vertexCount; i++) {
          int j = i * 3;
          min.min(vertexPositions[j + 0], vertexPositions[j + 1], vertexPositions[j + 2]);
          max.max(vertexPositions[j + 0], vertexPositions[j + 1], vertexPositions[j + 2]);
        }

        ((Buffer) data).clear();
        obj.read(buf, 0, 4);
        int vertexNormalCount = checkedCount(data.getInt(), 12);
        int vertexNormalBytes = vertexNormalCount * 12;
        arr = readBytes(obj, vertexNormalBytes);
        float[] vertexNormals = new float[3 * vertexNormalCount];
        ByteBuffer normalData = ByteBuffer.wrap(arr);
        normalData.order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(vertexNormals);

        // Now loop over all the faces in the object.
        Map<String, com.google.common.a.be<Integer, Integer>> textureAtlasLookup =
            new ConcurrentHashMap<String, com.google.common.a.be<Integer, Integer>>();
        int[][] batchFaces = new int[partGroupCount][];
        // Holds the indices of one face as read from the stream.
        int[] ibuf;
        // 108 ints is 36 vertices of 3 indices, but the 12-vertex limit from buf is tighter.
        ibuf = new int[108];
        for (int batchIndex = 0; batchIndex < partGroupCount; batchIndex++) {
          String materialKey = ModelReader.readString(obj, data, strData);
          ((Buffer) data).clear();
          obj.read(buf, 0, 8);
          int faceCount = data.getInt();
          int triCount = checkedCount(data.getInt(), 36);
          batchFaces[batchIndex] = new int[9 * triCount];
          int faceStart = 0;
          int faceNumber = 0;
          // Only construct the atlas lookups if we're actually taking the atlas path.
          if (materialKey != null) {
            textureAtlasLookup.put(
                materialKey, new com.google.common.a.be<Integer, Integer>(
                    textureAtlasLookup.size(), triCount));
          }

          // Now loop over all the faces in the object.
          while (faceNumber < faceCount) {
            // Nom the current face into triangles. We do fan tessellation, as a
            // cheap and easy approach.
            //
            // Note that we only handle faces with at least 3 vertices!
            int[] faces = batchFaces[batchIndex];
            ((Buffer) data).clear();
            obj.read(data.array(), 0, 4);
            int nuggieLen = data.getInt();
            // buf.length / 12 is 12 vertices and ibuf.length / 3 is 36, so a face has at most 12
            // vertices. Larger faces fail here instead of overrunning buf.
            if (nuggieLen > buf.length / 12 || nuggieLen > ibuf.length / 3
                || !faceFits(nuggieLen, faceStart, faces)) {
              throw new IOException("Invalid face size: " + nuggieLen);
            }

            ((Buffer) data).clear();
            int indexCount = nuggieLen * 3;
            // indexCount << 2 is the byte count at 4 bytes per index; 12 vertices give 144,
            // exactly the size of buf.
            obj.read(data.array(), 0, indexCount << 2);
            // data is at position 0 after clear(), so the ints come from the bytes just read.
            data.asIntBuffer().get(ibuf, 0, indexCount);

            // Convert the 1-based OBJ indices to 0-based indices.
            for (int i = 0; i < indexCount; i++) {
              ibuf[i]--;
            }

            int j = 0;
            int faceIndex = faceStart;
            // Copy the first triangle's three vertices.
            for (int k = 0; k <= 2; k++) {
              faces[faceIndex++] = ibuf[j++];
              faces[faceIndex++] = ibuf[j++];
              faces[faceIndex++] = ibuf[j++];
            }
            // For each further vertex of the face, add another triangle.
            int currentIndex = 3;
            // faceIndex - 3 is the third vertex of the first triangle, reused as the second corner
            // of the next triangle.
            int previousIndex = faceIndex - 3;
            for ( ; currentIndex < nuggieLen; ++currentIndex) {
              // Repeat the face's first vertex.
              for (int k = 0; k < 3; k++) {
                faces[faceIndex] = faces[faceStart + k];
                faceIndex++;
              }
              // Repeat the earlier vertex.
              for (int k = 0; k < 3; k++) {
                faces[faceIndex] = faces[previousIndex];
                faceIndex++;
                previousIndex++;
              }
              faces[faceIndex++] = ibuf[j++];
              faces[faceIndex++] = ibuf[j++];
              faces[faceIndex++] = ibuf[j++];
            }
            faceNumber++;
            faceStart = faceIndex;
          }
        }

        reader.build(
            callback, textureAtlasLookup, materialIndices.size(), batchFaces, textureParams,
            materialCount, vertexPositions, vertexNormals, modelParts);

        tempLoaded = new com.google.android.apps.gmm.renderer.mesh.PartGroup(modelParts,
            min, max.subtract(min));
        materialIndex = new MaterialIndex(materialCount, materialIndices);
      }
    } catch (Exception e) {
    }

    // ------------ load materials ------------

    com.google.android.apps.gmm.renderer.mesh.MeshTexture material = null;
    List<com.google.android.apps.gmm.renderer.mesh.MeshTexture> materials =
        new ArrayList<com.google.android.apps.gmm.renderer.mesh.MeshTexture>();

    // ------------ parse MTL stream ------------

    StreamTokenizer mtlTok =
        new StreamTokenizer(new BufferedReader(new InputStreamReader(mtlFile)));
    try {
      // Line ends are tokens so each property line can be checked to end where expected.
      mtlTok.eolIsSignificant(true);
      mtlTok.wordChars((int) '_', (int) '_');
      mtlTok.wordChars((int) '#', (int) '#');
      // With '/' as a word character, a texture path like dir/tex.png stays one token instead of
      // starting a comment.
      mtlTok.wordChars((int) '/', (int) '/');
      mtlTok.wordChars((int) ':', (int) ':');
      String currentName = null;

      mtlTok.nextToken();
      // Materials are only kept if the whole stream parses.
      List<com.google.android.apps.gmm.renderer.mesh.MeshTexture> parsedMaterials =
          new ArrayList<com.google.android.apps.gmm.renderer.mesh.MeshTexture>();
      // -1 is TT_EOF.
      while (mtlTok.ttype != -1) {
        // A top-level token that is not a word ends the scan normally, so materials parsed so far
        // are still kept.
        if (mtlTok.sval != null) {
          switch (mtlTok.sval) {
            case "newmtl":
              // Make sure that we're looking at a word.
              if (!((mtlTok.ttype == StreamTokenizer.TT_WORD) && ("newmtl".equals(mtlTok.sval)))) {
                throw new Exception();
              }
              // A fresh object per newmtl. Its name keeps MeshTexture's default if the next token
              // is not a word.
              material = new com.google.android.apps.gmm.renderer.mesh.MeshTexture();

              // Fill in the material name.
              mtlTok.nextToken();
              if (mtlTok.sval != null) {
                material.name = mtlTok.sval;
              }

              // Spin past any other info on the line.
              while ((mtlTok.ttype != StreamTokenizer.TT_EOL)
                  && (mtlTok.ttype != StreamTokenizer.TT_EOF)) {
                mtlTok.nextToken();
              }

              // Now read through until the next word.
              while ((mtlTok.ttype != StreamTokenizer.TT_WORD)
                  && (mtlTok.ttype != StreamTokenizer.TT_EOF)) {
                mtlTok.nextToken();
              }
              // Consumes property lines until the next newmtl or EOF, so the outer switch sees
              // newmtl next.
              while (
                  ((mtlTok.ttype != StreamTokenizer.TT_WORD) || (!"newmtl".equals(mtlTok.sval)))
                  && (mtlTok.ttype != StreamTokenizer.TT_EOF)) {
                // Every line must start with a word.
                if (!(mtlTok.ttype == StreamTokenizer.TT_WORD)) {
                  throw new Exception();
                }

                // Read the line's keyword.
                if (mtlTok.sval != null) {
                  currentName = mtlTok.sval;
                } else {
                  break;
                }
                switch (currentName) {
                  case "map_Kd":
                    // Read the texture file name.
                    mtlTok.nextToken();
                    // A quoted or numeric file name throws, dropping every material.
                    if (!(mtlTok.ttype == StreamTokenizer.TT_WORD)) {
                      throw new Exception();
                    }

                    if (mtlTok.sval != null) {
                      material.textureFile = mtlTok.sval;
                    }

                    // Moves to the token after the file name, which must be the line end.
                    mtlTok.nextToken();
                    break;
                  default:
                    // Skip past the rest of the line.
                    while ((mtlTok.ttype != StreamTokenizer.TT_EOL)
                        && (mtlTok.ttype != StreamTokenizer.TT_EOF)) {
                      mtlTok.nextToken();
                    }
                    break;
                }
                // Ensure that we're actually at a line ending.
                if (!(mtlTok.ttype == StreamTokenizer.TT_EOL)) {
                  throw new Exception();
                }

                // Now read through until the next word.
                while ((mtlTok.ttype != StreamTokenizer.TT_WORD)
                    && (mtlTok.ttype != StreamTokenizer.TT_EOF)) {
                  mtlTok.nextToken();
                }
              }
              parsedMaterials.add(material);
              break;
            default:
              // We don't care about anything on this line. Just skip it.
              while (mtlTok.ttype != StreamTokenizer.TT_EOL
                  && mtlTok.ttype != StreamTokenizer.TT_EOF) {
                mtlTok.nextToken();
              }

              // Now read through until the next word.
              while ((mtlTok.ttype != StreamTokenizer.TT_WORD)
                  && (mtlTok.ttype != StreamTokenizer.TT_EOF)) {
                mtlTok.nextToken();
              }
              break;
          }
        } else {
          break;
        }
      }
      // Reached only without an exception; otherwise materials stays the empty list.
      materials = parsedMaterials;
    } catch (Exception e) {
    }

    try {
      obj.close();
      mtlFile.close();
    } catch (IOException uncaught) {} // Don't worry if we couldn't close the files.

    // Now post all the image loads.
    int materialCount = materials.size();
    // Uploads are posted before the mesh result is checked, so textures load even when the mesh
    // failed.
    for (int i = 0; i < materialCount; i++) {
      material = materials.get(i);
      String textureFile = material.textureFile;
      if (textureFile == null) { // For materials without textures.
        continue;
      }

      // A material whose file name has no stream in textureStreams gets no texture.
      InputStream stream = (InputStream) textureStreams.get(textureFile);
      if (stream == null) {
        continue;
      }

      Bitmap wutBitmap = BitmapFactory.decodeStream(stream);
      callback.postToBackground(new TextureUploader(material, wutBitmap));
    }

    // ------------ associate material with mesh parts ------------

    com.google.android.apps.gmm.renderer.mesh.PartGroup partGroup = tempLoaded;
    ModelTarget target = model;

    if (partGroup == null || materialIndex == null) {
      // Mesh load failed; don't alter the target. If the target was previously valid, we'll keep
      // showing that instead.
      return;
    }

    // Fill in the texture field for each mesh part so we know what to bind.
    List<com.google.android.apps.gmm.renderer.mesh.MeshPart> parts = partGroup.parts;
    for (int i = 0, size = parts.size(); i < size; i++) {
      com.google.android.apps.gmm.renderer.mesh.MeshPart parsedMesh;
      parsedMesh = parts.get(i);
      // The first material with a matching name wins. Parts with no match keep their existing
      // material.
      for (int j = 0, numMaterials = materials.size(); j < numMaterials; j++) {
        // Search linearly for correct texture.
        material = materials.get(j);
        if (material.name.equals(parsedMesh.materialName)) {
          parsedMesh.material = material;
          break;
        }
      }
    }

    // loaded and partGroup are set together under the target's lock, so code locking on target
    // never sees one without the other.
    synchronized (target) {
      target.loaded = true;
      target.partGroup = partGroup;
    }
    target.updater.addListener(target.listener);
    target.updater.refresh();
    target.materials = materialIndex;
    // Requires at least one material name, because an empty map makes next() throw. HashMap
    // iteration order decides which name comes first.
    String key = (String) materialIndex.indices.keySet().iterator().next();
    // Assigns only when the key changed.
    if (target.key == null || !target.key.equals(key)) {
      target.key = key;
    }
  }
}
