// Stand-in for the Melmenia backend server (not part of the recovered source): the in-memory state
// and rules behind every call the app makes. BackendServer.kt puts it on HTTP.
package stubs

import app.network.HttpClientFactory
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import melmenia.dto.AttemptReconnectDto
import melmenia.dto.AttemptReconnectResponseDto
import melmenia.dto.CastVoteDto
import melmenia.dto.CreateMelmeniaDto
import melmenia.dto.CreateMelmeniaResponseDto
import melmenia.dto.CreateSpeakingRequestDto
import melmenia.dto.CreateVoteDto
import melmenia.dto.MelmeniaDto
import melmenia.dto.SpeakingRequestDto
import melmenia.dto.UpdateMelmeniaSettingsDto
import melmenia.dto.UserDto
import melmenia.dto.ValidateQrTokenDto
import melmenia.dto.ValidateQrTokenResponseDto
import melmenia.dto.VoteDto
import melmenia.dto.VoteType
import melmenia.dto.VotedOption
import melmenia.model.UserRole

/**
 * A refused call; status is the HTTP code the app maps to an ErrorKind.
 */
class Refusal(val status: Int) : Exception("HTTP $status")

private fun refuse(status: Int): Nothing = throw Refusal(status)

/**
 * An answer: its body and content type (JSON, or plain text for tokens).
 */
class Reply(val body: String, val contentType: String = "application/json")

/**
 * One message of the event stream; the fields a type does not use are null.
 */
@Serializable
class Event(val type: String, val melmeniaDto: MelmeniaDto?, val userDto: UserDto?, val voteDto: VoteDto?)

/**
 * The running vote, every user's chosen option texts and who abstained.
 */
class RunningVote(val vote: VoteDto, val timer: ScheduledFuture<*>) {
    val choices = HashMap<String, List<String>>()
    val abstained = HashSet<String>()
}

/**
 * One melmenia: its settings, users (moderator first), speaking requests in arrival order,
 * finished votes, running vote and the queues of its open event streams.
 */
class Session(val id: String, var settings: UpdateMelmeniaSettingsDto, val moderatorId: String) {
    val users = LinkedHashMap<String, UserDto>()
    val requests = mutableListOf<SpeakingRequestDto>()
    val votes = mutableListOf<CastVoteDto>()
    var running: RunningVote? = null
    val streams = CopyOnWriteArrayList<LinkedBlockingQueue<String>>()

    /**
     * Arrival order, or by the priority map (lower number first, then arrival).
     */
    fun queue(): List<SpeakingRequestDto> =
        if (settings.isChronologicalOrdering) requests.toList()
        else requests.sortedBy { settings.speakingRequestPriority[it.type] ?: Int.MAX_VALUE }

    fun present() = users.values.count { it.role != UserRole.MODERATOR || settings.isModeratorAllowedToVote }

    fun dto(): MelmeniaDto {
        val queue = queue()
        return MelmeniaDto(
            id, PARTICIPANT_LIMIT, users.getValue(moderatorId), users.values.toList(), votes.toList(),
            queue, queue.firstOrNull(), settings.isModeratorAllowedToVote, settings.isChronologicalOrdering,
            settings.speakingRequestPriority, settings.speakingRequestDuration
        )
    }

    /**
     * Stores the user and the copy of it inside its speaking requests.
     */
    fun put(user: UserDto) {
        users[user.id] = user
        requests.replaceAll { if (it.userDto.id == user.id) it.copy(userDto = user) else it }
    }
}

const val PARTICIPANT_LIMIT = 100

private val json = HttpClientFactory.json

private fun now() = java.time.LocalDateTime.now().toKotlinLocalDateTime()

private fun newId() = UUID.randomUUID().toString()

/**
 * The whole backend in memory. Every call runs under one lock; qrLifetimeMillis is how long a
 * recruiting QR token stays valid.
 */
class Backend(private val qrLifetimeMillis: Long = 30_000) {
    private val sessions = HashMap<String, Session>()
    // bearer token -> user id; QR token -> melmenia id and expiry time
    private val tokens = HashMap<String, String>()
    private val qrTokens = HashMap<String, Pair<String, Long>>()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "vote-timer").apply { isDaemon = true } }

    /**
     * Answers one call; path has no query, bearer is "" without one. Throws Refusal for a refused
     * call.
     */
    @Synchronized
    fun handle(method: String, path: String, bearer: String, body: String): Reply {
        val part = path.removePrefix("/api/").split("/")
        // The token is checked before the body, except where no token is needed (create, join by
        // QR) and for reconnect, which answers 404 first.
        val open = setOf("POST /api/melmenia", "POST /api/qrtoken/validate", "POST /api/user/reconnect")
        if ("$method $path" !in open && bearer !in tokens) refuse(401)
        return when ("$method $path") {
            "POST /api/melmenia" -> createMelmenia(read(body))
            "PUT /api/melmenia" -> updateMelmenia(bearer, read(body))
            "POST /api/user/reconnect" -> reconnect(bearer, read(body))
            "PUT /api/user" -> renewToken(bearer, read(body))
            "PATCH /api/user/role" -> changeRole(bearer, read(body))
            "POST /api/speakingrequest" -> addRequest(bearer, read(body))
            "DELETE /api/speakingrequest" -> wipeQueue(bearer)
            "POST /api/vote" -> createVote(bearer, read(body))
            "PUT /api/vote" -> castVote(bearer, read(body))
            "PUT /api/vote/abstain" -> abstain(bearer, read(body))
            "POST /api/qrtoken" -> qrToken(bearer)
            "POST /api/qrtoken/validate" -> joinByQr(read(body))
            else -> when {
                method == "DELETE" && part.size == 2 && part[0] == "melmenia" -> endMelmenia(bearer, part[1])
                method == "DELETE" && part.size == 2 && part[0] == "user" -> removeUser(bearer, part[1])
                method == "PATCH" && part.size == 3 && part[0] == "user" && part[1] in setOf("warn", "unwarn") ->
                    warn(bearer, part[2], if (part[1] == "warn") 1 else -1)
                method == "DELETE" && part.size == 2 && part[0] == "speakingrequest" -> removeRequest(bearer, part[1])
                else -> refuse(404)
            }
        }
    }

    /**
     * Registers an event stream of the user in its melmenia, or refuses with 404.
     */
    @Synchronized
    fun listen(melmeniaId: String, userId: String?): LinkedBlockingQueue<String> {
        val session = sessions[melmeniaId] ?: refuse(404)
        if (userId == null || userId !in session.users) refuse(404)
        return LinkedBlockingQueue<String>().also { session.streams.add(it) }
    }

    @Synchronized
    fun unlisten(melmeniaId: String, queue: LinkedBlockingQueue<String>) {
        sessions[melmeniaId]?.streams?.remove(queue)
    }

    /**
     * Open event streams of the melmenia (0 once it ended).
     */
    fun listeners(melmeniaId: String) = sessions[melmeniaId]?.streams?.size ?: 0

    private inline fun <reified T> read(body: String): T =
        try { json.decodeFromString<T>(body) } catch (e: Exception) { refuse(400) }

    private inline fun <reified T> reply(value: T) = Reply(json.encodeToString(value))

    /**
     * The caller's session and user from its bearer token, or 401.
     */
    private fun caller(bearer: String): Pair<Session, UserDto> {
        val userId = tokens[bearer] ?: refuse(401)
        val session = sessions.values.firstOrNull { userId in it.users } ?: refuse(401)
        return session to session.users.getValue(userId)
    }

    private fun moderator(bearer: String) = caller(bearer).also { if (it.second.role != UserRole.MODERATOR) refuse(403) }

    private fun staff(bearer: String) = caller(bearer).also { if (it.second.role == UserRole.PARTICIPANT) refuse(403) }

    private fun issueToken(userId: String) = newId().also { tokens[it] = userId }

    private fun Session.send(type: String, user: UserDto? = null, vote: VoteDto? = null) {
        val text = json.encodeToString(Event(type, dto(), user, vote))
        streams.forEach { it.offer(text) }
    }

    private fun createMelmenia(dto: CreateMelmeniaDto): Reply {
        if (dto.trueModerator.isBlank()) refuse(400)
        val id = newId()
        val moderator = UserDto(newId(), dto.trueModerator.trim(), UserRole.MODERATOR, id, 0)
        val settings = UpdateMelmeniaSettingsDto(
            id, dto.isModeratorAllowedToVote, dto.isChronologicalOrdering, dto.speakingRequestPriority, dto.speakingRequestDuration
        )
        val session = Session(id, settings, moderator.id).also { it.put(moderator) }
        sessions[id] = session
        return reply(CreateMelmeniaResponseDto(session.dto(), moderator, issueToken(moderator.id)))
    }

    private fun updateMelmenia(bearer: String, dto: UpdateMelmeniaSettingsDto): Reply {
        val (session, _) = moderator(bearer)
        if (dto.id != session.id) refuse(if (dto.id in sessions) 403 else 404)
        session.settings = dto
        session.send("MelmeniaChanged")
        return reply(session.dto())
    }

    private fun endMelmenia(bearer: String, id: String): Reply {
        val (session, _) = moderator(bearer)
        if (id != session.id) refuse(if (id in sessions) 403 else 404)
        session.running?.timer?.cancel(false)
        sessions.remove(id)
        tokens.values.removeAll { it in session.users }
        session.send("MelmeniaEnded")
        return reply(session.dto())
    }

    /**
     * An unknown melmenia or user is 404 before the token is looked at, so a client whose user was
     * removed drops its saved session.
     */
    private fun reconnect(bearer: String, dto: AttemptReconnectDto): Reply {
        val session = sessions[dto.melmeniaId] ?: refuse(404)
        val user = session.users[dto.userId] ?: refuse(404)
        if (tokens[bearer] != user.id) refuse(401)
        return reply(AttemptReconnectResponseDto(session.dto(), user))
    }

    /**
     * A fresh token for the caller's own user (after a role change); the old one stops working.
     */
    private fun renewToken(bearer: String, dto: UserDto): Reply {
        val (_, me) = caller(bearer)
        if (dto.id != me.id) refuse(403)
        tokens.remove(bearer)
        return Reply(issueToken(me.id), "text/plain")
    }

    /**
     * Kick (the moderator removes someone else) or leave (own id); the moderator can do neither to
     * itself.
     */
    private fun removeUser(bearer: String, userId: String): Reply {
        val (session, me) = caller(bearer)
        val user = session.users[userId] ?: refuse(404)
        if (user.id != me.id && me.role != UserRole.MODERATOR) refuse(403)
        if (user.role == UserRole.MODERATOR) refuse(400)
        session.users.remove(user.id)
        session.requests.removeAll { it.userDto.id == user.id }
        tokens.values.removeAll { it == user.id }
        session.send(if (user.id == me.id) "UserShutdown" else "UserKicked", user)
        return reply(session.dto())
    }

    private fun changeRole(bearer: String, dto: UserDto): Reply {
        val (session, _) = moderator(bearer)
        val user = session.users[dto.id] ?: refuse(404)
        if (user.role == UserRole.MODERATOR || dto.role == UserRole.MODERATOR) refuse(400)
        // The server picks the new role: a participant becomes an orderly and an orderly a participant.
        val changed = user.copy(role = if (user.role == UserRole.ORDERLY) UserRole.PARTICIPANT else UserRole.ORDERLY)
        session.put(changed)
        session.send("UserRoleChanged", changed)
        return reply(session.dto())
    }

    /**
     * Warnings go up by one, or down by one but not below zero.
     */
    private fun warn(bearer: String, userId: String, step: Int): Reply {
        val (session, _) = moderator(bearer)
        val user = session.users[userId] ?: refuse(404)
        if (user.role == UserRole.MODERATOR) refuse(400)
        val changed = user.copy(warnings = maxOf(0, user.warnings + step))
        session.put(changed)
        session.send(if (step > 0) "UserWarned" else "UserUnwarned", changed)
        return reply(session.dto())
    }

    private fun addRequest(bearer: String, dto: CreateSpeakingRequestDto): Reply {
        val (session, me) = caller(bearer)
        if (dto.userDto.id != me.id) refuse(if (dto.userDto.id in session.users) 403 else 404)
        if (session.requests.any { it.userDto.id == me.id }) refuse(400)
        session.requests.add(SpeakingRequestDto(newId(), dto.type, now(), me, session.id))
        session.send("SpeakingRequestAdded")
        return reply(session.dto())
    }

    /**
     * Its owner, the moderator or an orderly may remove a request.
     */
    private fun removeRequest(bearer: String, requestId: String): Reply {
        val (session, me) = caller(bearer)
        val request = session.requests.firstOrNull { it.id == requestId } ?: refuse(404)
        if (request.userDto.id != me.id && me.role == UserRole.PARTICIPANT) refuse(403)
        session.requests.remove(request)
        session.send("SpeakingRequestRemoved")
        return reply(session.dto())
    }

    private fun wipeQueue(bearer: String): Reply {
        val (session, _) = staff(bearer)
        session.requests.clear()
        session.send("QueueWiped")
        return reply(session.dto())
    }

    /**
     * 2 to 10 distinct options, a title, a positive duration (seconds), TOPX with fewer than X
     * options refused, one vote at a time.
     */
    private fun createVote(bearer: String, dto: CreateVoteDto): Reply {
        val (session, _) = moderator(bearer)
        if (dto.melmeniaId != session.id) refuse(if (dto.melmeniaId in sessions) 403 else 404)
        val options = dto.options.map { it.trim() }
        val top = dto.type.ordinal + 1
        if (dto.title.isBlank() || options.size !in 2..10 || options.any { it.isEmpty() } ||
            options.toSet().size != options.size || !(dto.duration > 0f) ||
            (dto.type <= VoteType.TOP9 && top >= options.size) || session.running != null
        ) refuse(400)
        val start = java.time.LocalDateTime.now()
        val millis = (dto.duration * 1000).toLong()
        val vote = VoteDto(
            newId(), dto.title.trim(), ceil(dto.duration).toInt(), dto.type,
            options.mapIndexed { i, text -> VotedOption(text, 0, i, false) }.toMutableList(),
            dto.abstainEnabled, session.id, start.toKotlinLocalDateTime(),
            start.plusNanos(millis * 1_000_000).toKotlinLocalDateTime(), 0, session.present(), 0
        )
        session.running = RunningVote(vote, timer.schedule({ endVote(session, vote.id) }, millis, TimeUnit.MILLISECONDS))
        session.send("VoteStarted", vote = vote)
        return reply(vote)
    }

    /**
     * The ballot lists the chosen options by text: one for TOP1, up to X for TOPX, any for
     * ABOVE50 / ABOVE66. One ballot or abstention per user.
     */
    private fun castVote(bearer: String, dto: CastVoteDto): Reply {
        val (session, me, running) = voter(bearer, dto.voteDto.id)
        val chosen = dto.listOfVotedOptions.map { it.text }
        val limit = if (running.vote.type <= VoteType.TOP9) running.vote.type.ordinal + 1 else running.vote.options.size
        if (chosen.isEmpty() || chosen.size > limit || chosen.toSet().size != chosen.size ||
            chosen.any { text -> running.vote.options.none { it.text == text } }
        ) refuse(400)
        running.choices[me.id] = chosen
        return reply(session.dto())
    }

    private fun abstain(bearer: String, dto: VoteDto): Reply {
        val (session, me, running) = voter(bearer, dto.id)
        if (!running.vote.abstainEnabled) refuse(400)
        running.abstained.add(me.id)
        return reply(session.dto())
    }

    /**
     * The caller, if it may still vote in the running vote with this id.
     */
    private fun voter(bearer: String, voteId: String): Triple<Session, UserDto, RunningVote> {
        val (session, me) = caller(bearer)
        val running = session.running?.takeIf { it.vote.id == voteId } ?: refuse(404)
        if (me.role == UserRole.MODERATOR && !session.settings.isModeratorAllowedToVote) refuse(403)
        if (me.id in running.choices || me.id in running.abstained) refuse(400)
        return Triple(session, me, running)
    }

    /**
     * Counts the ballots, marks the winners by the vote's rule, orders the options by votes, keeps
     * the result in the melmenia's votes and sends VoteEnded.
     */
    @Synchronized
    fun endVote(session: Session, voteId: String) {
        val running = session.running?.takeIf { it.vote.id == voteId } ?: return
        session.running = null
        val ballots = running.choices.values
        val counted = running.vote.options.map { option -> option.copy(count = ballots.count { option.text in it }) }
        val votes = ballots.size
        val result = counted.map { option ->
            val won = when (running.vote.type) {
                VoteType.ABOVE50 -> option.count * 100 > votes * 50
                VoteType.ABOVE66 -> option.count * 100 > votes * 66
                else -> option.count > 0 && counted.count { it.count > option.count } <= running.vote.type.ordinal
            }
            option.copy(isChecked = won)
        }
        val ranked = result.sortedByDescending { it.count }
        val options = result.map { it.copy(order = ranked.indexOf(it)) }.toMutableList()
        val vote = running.vote.copy(
            options = options, numberOfVotes = votes, numberOfPeoplePresent = session.present(),
            numberOfAbstained = running.abstained.size
        )
        session.votes.add(CastVoteDto(vote, options.filter { it.isChecked }))
        session.send("VoteEnded", vote = vote)
    }

    /**
     * A recruiting token for the caller's melmenia (moderator or orderly), valid for
     * qrLifetimeMillis and usable by anyone who scans it meanwhile.
     */
    private fun qrToken(bearer: String): Reply {
        val (session, _) = staff(bearer)
        val token = newId()
        qrTokens[token] = session.id to System.currentTimeMillis() + qrLifetimeMillis
        return Reply(token, "text/plain")
    }

    private fun joinByQr(dto: ValidateQrTokenDto): Reply {
        val (melmeniaId, expiry) = qrTokens[dto.qrToken] ?: refuse(404)
        val session = sessions[melmeniaId]
        if (session == null || System.currentTimeMillis() > expiry) {
            qrTokens.remove(dto.qrToken)
            refuse(404)
        }
        if (dto.username.isBlank()) refuse(400)
        if (session.users.size >= PARTICIPANT_LIMIT) refuse(403)
        val user = UserDto(newId(), dto.username.trim(), UserRole.PARTICIPANT, session.id, 0)
        session.put(user)
        session.send("UserJoined", user)
        return reply(ValidateQrTokenResponseDto(session.dto(), user, issueToken(user.id)))
    }
}
