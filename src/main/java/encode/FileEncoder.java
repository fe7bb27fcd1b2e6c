package encode;

import java.io.File;

/** Writes a resource to a file. */
public interface FileEncoder {
    boolean encode(Object resource, File file, EncodeOptions options);

    EncodeStrategy getEncodeStrategy(EncodeOptions options);
}
