/*
 * Classifies a file-system entry as a file, directory, or unknown.
 */
package unnamed;

public enum FileType {
    FILE,
    DIRECTORY,
    UNKNOWN
}
