/*
 * Base for suspendable operations that take Params and report failure as a Left.
 */
package com.dreamlin.data_core.interactor

import com.dreamlin.data_core.functional.Either

abstract class UseCase<Params, Type> {
    abstract suspend fun run(params: Params): Either<Exception, Type>
}
