/*
 * Wraps the profile repository's share-URL fetch as a use case that takes no input.
 */
package app.profile

import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase
import com.cyroro.dfdg.business.profile.ProfileRepository
import com.cyroro.dfdg.entity.ShareUrl

class GetShareUrlUseCase(private val repository: ProfileRepository) : UseCase<Unit, ShareUrl>() {
    /**
     * Returns the repository's Either as is, with no mapping or error handling here.
     */
    override suspend fun run(params: Unit): Either<Exception, ShareUrl> =
        repository.getShareUrl()
}
