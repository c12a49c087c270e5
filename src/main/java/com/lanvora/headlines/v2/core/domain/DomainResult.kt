package com.lanvora.headlines.v2.core.domain

/**
 * What a repository hands its view-models: the model, or the error that kept it from being had.
 */
sealed class DomainResult<out T> {
    data class Success<out T>(val data: T) : DomainResult<T>()

    data class Failure<out T>(val error: DomainError) : DomainResult<T>() {
        constructor(throwable: Throwable? = null) : this(DomainError(throwable))
    }
}

/** The error of a failed result; [throwable] is what the data source raised, if anything. */
data class DomainError(val throwable: Throwable?)
