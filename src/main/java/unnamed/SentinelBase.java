package unnamed;

/** Base of the stateless sentinel instances (kotlinx's Symbol, whose type is internal); callers use only identity. */
public abstract class SentinelBase {
}
