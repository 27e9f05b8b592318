package unnamed;

/**
 * Combines AnimationStateHolder and Component and declares no members of its own.
 */
public interface MenuHost extends AnimationStateHolder, Component {}
