// Stand-in for Glide's DefaultImageHeaderParser.Reader skip (library internal).
package exif;

import java.io.IOException;

public interface ByteSkipper {
    long skip(long count) throws IOException;
}
