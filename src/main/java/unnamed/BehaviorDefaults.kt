package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the plugin's work runs on. */
object BehaviorDefaults {
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
