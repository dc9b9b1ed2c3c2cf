package app.thread

import z2.h0_2
import z2.j1_2

/**
 * Adds no members; it only combines the superclass with the interface.
 */
abstract class ExceptionHandlerBase : j1_2(), h0_2
