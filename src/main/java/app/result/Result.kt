/*
 * Sealed, so a when over Success and Failure is exhaustive; Failure's Nothing type lets it stand
 * for any Result<T>.
 */
package app.result

/**
 * The outcome of a server call: its data, or the kind of error.
 */
sealed interface Result<out T>

data class Success<out T>(val data: T) : Result<T>

data class Failure(val kind: ErrorKind) : Result<Nothing>
