package unnamed;

import com.google.common.base.Function;

/** A function from an element to its key (Guava's Function). */
public interface KeyExtractor extends Function {
}
