/*
 * Specializes BackendUseCase for calls without parameters: params and request are both Unit,
 * transformRequest does nothing, and subclasses implement only the parameterless performRequest
 * plus transformResponse.
 */
package com.yandex.pay.core.domain

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers

internal abstract class SimpleBackendUseCase<TResponse, TResult>(
    dispatchers: CoroutineDispatchers
) : BackendUseCase<Unit, Unit, TResponse, TResult>(dispatchers) {

    override suspend fun performRequest(request: Unit): Result<TResponse> = performRequest()

    override fun transformRequest(params: Unit) {}

    protected abstract suspend fun performRequest(): Result<TResponse>

}
