package com.lanvora.headlines.v2.core.domain

/**
 * What a repository hands its view-models: the model, or the error that kept it from being had.
 */
sealed class DomainResult<out T> {
    data class Success<out T>(val data: T) : DomainResult<T>()

    data class Failure(val error: Throwable? = null) : DomainResult<Nothing>()
}
