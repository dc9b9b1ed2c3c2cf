@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.thread

import kotlinx.coroutines.Delay as h0_2
import kotlinx.coroutines.MainCoroutineDispatcher as j1_2

/**
 * Adds no members; it only combines the superclass with the interface.
 */
abstract class ExceptionHandlerBase : j1_2(), h0_2
