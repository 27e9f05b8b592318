package unnamed;

/** A supertype of InteractiveModifier; its callers call no member of it. */
public interface ModifierNodeBase {
}
