/*
 * Steps through one directory for a walk: the first next() returns the directory itself, later
 * calls list its children once and return them one by one, and null marks the end.
 */
package unnamed;

import java.io.File;

public final class DirectoryState extends FileBackedBase {
    public File[] children;
    public boolean listed;
    public int index;
    public final DirectoryWalkIterator owner;

    public DirectoryState(DirectoryWalkIterator owner, File file) {
        super(file);
        this.owner = owner;
    }

    @Override
    public final File next() {
        if(this.listed) {
            File[] children = this.children;
            // Once listed, an index past the end means every child has been returned.
            if(children != null && this.index >= children.length) {
                return null;
            }
            if(children == null) {
                this.children = this.file.listFiles();
                if(this.children == null) {
                    // A failed listing is reported to the walk's handler, if one is set, as a
                    // FileAccessException, and next then returns null.
                    TwoArgFunction handler = ((DirectoryWalk)this.owner.config).handler;
                    if(handler != null) {
                        handler.invoke(this.file, new FileAccessException(this.file, null, "Cannot list files in a directory"));
                    }
                }

                children = this.children;
                if(children == null || children.length == 0) {
                    return null;
                }
            }
            return children[this.index++];
        }
        this.listed = true;
        return this.file;
    }
}
