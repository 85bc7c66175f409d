package app.proto;

import app.types.Level;
import com.google.ag.cb;

// Maps a raw number to its Level, or UNRECOGNIZED when there is none.
final class LevelConverter implements cb {

@Override
public final Object a(Object message) {
  Level result = Level.forNumber((Integer) message);
  if (result == null) {
    result = Level.UNRECOGNIZED;
  }
  return result;
}
}
