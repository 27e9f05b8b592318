/*
 * Two modes, WRITE and APPEND, for choosing how output is written.
 */
package unnamed;

public enum WriteMode {

	WRITE,
	APPEND,
}
