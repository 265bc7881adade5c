/*
 * Wraps the profile repository's user-message fetch as a use case that takes no input.
 */
package app.profile

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.cyroro.dfdg.business.profile.ProfileRepository
import com.cyroro.dfdg.entity.UserMessage

class GetUserMessageUseCase(private val repository: ProfileRepository) : UseCase<Unit, UserMessage?>() {
    /**
     * The success value is nullable, so a successful result may still carry no message and callers
     * must handle null.
     */
    override suspend fun run(params: Unit): Either<Exception, UserMessage?> =
        repository.getUserMessage()
}
