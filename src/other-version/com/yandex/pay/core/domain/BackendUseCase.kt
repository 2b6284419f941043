/*
 * Base for backend use cases that map params to a request, perform it and map the response into a
 * Result, handing the io dispatcher to UseCase.
 */
package com.yandex.pay.core.domain

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers

internal abstract class BackendUseCase<TParams, TRequest, TResponse, TResult>(
    dispatchers: CoroutineDispatchers
) : UseCase<TParams, Result<TResult>>(dispatchers.io) {

    /**
     * Exceptions thrown in any step, including while mapping the response, become Result.failure;
     * a failed performRequest passes through unmapped.
     */
    override suspend fun run(params: TParams): Result<TResult> = try {
        val request = transformRequest(params)
        performRequest(request).map { transformResponse(it) }
    } catch (e: Exception) {
        Result.failure(e)
    }

    protected abstract suspend fun performRequest(request: TRequest): Result<TResponse>

    protected abstract fun transformRequest(params: TParams): TRequest
    protected abstract fun transformResponse(response: TResponse): TResult

}
