/*
 * Lists the reasons a Failure carries, from refusals about users, melmenias, votes and speaking
 * requests to NO_INTERNET and the catch-all UNKNOWN.
 */
package app.result

/**
 * Why a server call failed; each screen maps it to its own message.
 */
enum class ErrorKind {
    UNAUTHORIZED,
    USER_NOT_FOUND,
    MELMENIA_NOT_FOUND,
    VOTE_NOT_FOUND,
    SPEAKING_REQUEST_NOT_FOUND,
    CANT_KICK_MODERATOR,
    CANT_WARN_MODERATOR,
    USER_ALREADY_REQUESTED_TO_SPEAK,
    INVALID_USERNAME,
    INVALID_VOTE_SETTINGS,
    NO_INTERNET,
    UNKNOWN
}
