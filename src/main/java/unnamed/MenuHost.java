package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Combines AnimationStateHolder (kotlinx's CoroutineScope, as in CastPlugin) and Component and declares no members of its own.
 */
public interface MenuHost extends CoroutineScope, Component {}
