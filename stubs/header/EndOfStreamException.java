// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (library internal).
package header;

import java.io.IOException;

public final class EndOfStreamException extends IOException {
}
