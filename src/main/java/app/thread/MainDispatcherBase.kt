/*
 * Abstract base combining a main-thread coroutine dispatcher with delay scheduling.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.thread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

abstract class MainDispatcherBase : MainCoroutineDispatcher(), Delay
