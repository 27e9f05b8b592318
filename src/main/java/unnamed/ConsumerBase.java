package unnamed;

import com.google.common.base.Supplier;

/** Supplies a value on get() (Guava's Supplier). */
public interface ConsumerBase extends Supplier {
}
