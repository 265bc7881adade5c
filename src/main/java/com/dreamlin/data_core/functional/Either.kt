/*
 * Both sides are data classes, so results compare by value in tests.
 */
package com.dreamlin.data_core.functional

/**
 * Left holds a failure, Right a result.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
