package util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The launch helpers the files call; mask is the compiled call's defaults mask and is not read.
 */
object DelayUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        launch(scope, context, block, mask)

    @JvmStatic
    fun getDispatcher(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)

    suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
}
