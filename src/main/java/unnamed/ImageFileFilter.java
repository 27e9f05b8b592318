package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Kind 1: the files of the image cache directory (plain files, no directories). */
public final class ImageFileFilter implements FileFilter {
    public final byte kind;

    public ImageFileFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
