// Stand-in for Glide's DefaultImageHeaderParser.Reader (library internal).
package header;

import java.io.IOException;

public interface StreamReader {
    short getInt8() throws IOException;

    int getUInt16() throws IOException;

    int read(int length, byte[] buffer) throws IOException;
}
