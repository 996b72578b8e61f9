package com.yb.common.http.request

import com.yb.common.bean.BaseResponse
import com.yb.common.bean.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** One of a repository's server calls; a second send waits until the one under way has ended. */
class HttpRequest {
    internal val mutex = Mutex()
}

fun lazyHttpRequest(): Lazy<HttpRequest> = lazy { HttpRequest() }

/**
 * Runs [block] off the main thread; a thrown exception becomes a failure. [onSuccess] gets the reply's
 * data, in the caller's context, only when the server reports success.
 */
suspend fun <T> HttpRequest.sendRequest(
    block: suspend () -> BaseResponse<T>,
    onSuccess: suspend (T?) -> Unit = {},
): Result<BaseResponse<T>> = mutex.withLock {
    val result = withContext(Dispatchers.IO) { runCatching { block() } }
    result.getOrNull()?.takeIf { it.isSuccess() }?.let { onSuccess(it.data) }
    result
}
