/*
 * Runs end-to-end scenarios against an in-process BackendServer on the loopback address, using the
 * app's HttpClientFactory client, its DTOs and AuthRepository's event stream. The companion starts
 * one server for the whole class, with QR tokens that live one second, and sets the backend.url
 * property to it. The helpers create, qr, join and melmenia wrap the endpoints that each test
 * chains, and every request carries the calling member's bearer token. The tests cover session and
 * QR rules with their status codes, the order of stream events, the speaking queue under both
 * orderings, and vote counting by rule.
 */
package stubs

import app.auth.AuthRepository
import app.network.HttpClientFactory
import app.resources2.SpeakingRequestType.QUESTION
import app.resources2.SpeakingRequestType.RESPONSE
import app.resources2.SpeakingRequestType.SPEECH
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpMethod.Companion.Delete
import io.ktor.http.HttpMethod.Companion.Patch
import io.ktor.http.HttpMethod.Companion.Post
import io.ktor.http.HttpMethod.Companion.Put
import io.ktor.http.contentType
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import melmenia.dto.AttemptReconnectDto
import melmenia.dto.AttemptReconnectResponseDto
import melmenia.dto.CastVoteDto
import melmenia.dto.CreateMelmeniaDto
import melmenia.dto.CreateMelmeniaResponseDto
import melmenia.dto.CreateSpeakingRequestDto
import melmenia.dto.CreateVoteDto
import melmenia.dto.MelmeniaDto
import melmenia.dto.UpdateMelmeniaSettingsDto
import melmenia.dto.UserDto
import melmenia.dto.ValidateQrTokenDto
import melmenia.dto.ValidateQrTokenResponseDto
import melmenia.dto.VoteDto
import melmenia.dto.VoteType
import melmenia.dto.VotedOption
import melmenia.model.UserRole
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Drives the backend stand-in through the app's own client (HttpClientFactory with backend.url),
 * DTOs and AuthRepository's event stream. The URLs keep the code's placeholder hosts.
 */
class BackendTest {
    companion object {
        private val loopback = InetAddress.getLoopbackAddress()
        /**
         * Port 0 lets the system pick a free port, which is read back through server.port. The
         * 1_000 ms QR lifetime is what delay(1_100) in the session test outlasts.
         */
        private val server = BackendServer(InetSocketAddress(loopback, 0), Backend(qrLifetimeMillis = 1_000)).start()
        private val client = HttpClientFactory.create()

        init {
            // Runs once when the companion is first used, after the server has its port.
            System.setProperty("backend.url", "http://${loopback.hostAddress}:${server.port}")
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Removes the property set in init and shuts the shared server after every test in the
            // class has run.
            System.clearProperty("backend.url")
            server.stop()
        }
    }

    /** A user, its token and its melmenia id. */
    class Member(val user: UserDto, var token: String, val melmeniaId: String)

    private val b = "https://backend.example/api"
    private val m = "https://melmenia.example/api"
    private val app = "https://app.example/api"
    private val appServer = "https://app-server.example/api"
    private val votes = "https://service.example/api/vote"
    /**
     * Used as the speaking priorities. With chronological ordering off, a QUESTION (0) is queued
     * ahead of a SPEECH (2).
     */
    private val priorities = mapOf(QUESTION to 0, RESPONSE to 1, SPEECH to 2)

    /**
     * The reified T lets setBody serialize the body with its own serializer. The bearer header is
     * added only when a token is given, and a null body sends no content type.
     */
    private suspend inline fun <reified T> call(method: HttpMethod, url: String, token: String? = null, body: T? = null) =
        client.request(url) {
            this.method = method
            token?.let { bearerAuth(it) }
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody<T>(body)
            }
        }

    /**
     * Returns only the numeric status, for example 403, so refusals can be asserted directly.
     */
    private suspend inline fun <reified T> code(method: HttpMethod, url: String, token: String? = null, body: T? = null) =
        call(method, url, token, body).status.value

    /**
     * Fixes T to Unit, so calls with no body need no type argument.
     */
    private suspend fun code(method: HttpMethod, url: String, token: String?) = code<Unit>(method, url, token)

    /**
     * Posts without a token. The response carries the moderator's user, its JWT and the new
     * melmenia id, and the settings use priorities and a SPEECH duration of 60.
     */
    private suspend fun create(name: String, chronological: Boolean = true): Member {
        val dto = CreateMelmeniaDto(name, false, chronological, priorities, mapOf(SPEECH to 60))
        val created = call(Post, "$appServer/melmenia", body = dto).body<CreateMelmeniaResponseDto>()
        return Member(created.userDto, created.jwtToken, created.melmeniaDto.id)
    }

    /**
     * Only staff may ask for a token, and the response body is the token string itself.
     */
    private suspend fun qr(member: Member) = call<Unit>(Post, "$b/qrtoken", member.token).body<String>()

    /**
     * Every join fetches a fresh QR token, so the one-second lifetime does not run out between
     * fetch and use.
     */
    private suspend fun join(moderator: Member, name: String): Member {
        val joined = call(Post, "$b/qrtoken/validate", body = ValidateQrTokenDto(name, qr(moderator))).body<ValidateQrTokenResponseDto>()
        return Member(joined.userDto, joined.jwtToken, joined.melmeniaDto.id)
    }

    /**
     * Reconnect is used here as a read: it returns the member's current MelmeniaDto.
     */
    private suspend fun melmenia(member: Member): MelmeniaDto {
        val u = member.user
        // The role is sent as its enum name, for example "MODERATOR".
        val dto = AttemptReconnectDto(member.melmeniaId, u.id, u.username, u.role.name, u.warnings, null, null)
        return call(Post, "$b/user/reconnect", member.token, dto).body<AttemptReconnectResponseDto>().melmeniaDto
    }

    /**
     * Polls every 20 ms for up to 5 seconds, and check throws IllegalStateException on timeout. It
     * is used for effects the server applies asynchronously.
     */
    private suspend fun waitFor(condition: suspend () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            delay(20)
        }
    }

    @Test
    fun sessionUsersRolesAndEventStream() = runBlocking<Unit> {
        // A name that is only a space is rejected with 400.
        assertEquals(400, code(Post, "$appServer/melmenia", body = CreateMelmeniaDto(" ", true, true, priorities, emptyMap())))
        val mod = create("Ana")
        val events = CopyOnWriteArrayList<String>()
        val ended = CountDownLatch(1)
        // Here onEnd counts the latch down. The later refresh check relies on the count still
        // being 1.
        AuthRepository.joinMelmenia(mod.melmeniaId, mod.user.id, { events.add(it) }) { ended.countDown() }
        // Waiting until the server counts one listener makes sure the first UserJoined event is
        // not missed.
        waitFor { server.backend.listeners(mod.melmeniaId) == 1 }

        // QR tokens: staff only, username required, expired after their lifetime
        val bob = join(mod, "Bob")
        // Kept so the same token can be shown to expire after its lifetime.
        val token = qr(mod)
        // An empty username is refused even though the token is valid.
        assertEquals(400, code(Post, "$b/qrtoken/validate", body = ValidateQrTokenDto("", token)))
        // Bob is a participant, so he cannot issue QR tokens.
        assertEquals(403, code(Post, "$b/qrtoken", bob.token))
        // 1.1 s outlasts the 1 s qrLifetimeMillis, so the validate call below gets 404.
        delay(1_100)
        assertEquals(404, code(Post, "$b/qrtoken/validate", body = ValidateQrTokenDto("Eve", token)))
        val cid = join(mod, "Cid")

        val settings = UpdateMelmeniaSettingsDto(mod.melmeniaId, true, false, priorities, mapOf(SPEECH to 90))
        assertEquals(403, code(Put, "$appServer/melmenia", bob.token, settings))
        // The response is the updated melmenia, so its chronological flag now reads false.
        assertEquals(false, call(Put, "$appServer/melmenia", mod.token, settings).body<MelmeniaDto>().isChronologicalOrdering)

        // A moderator cannot warn itself (400), an unknown id gives 404, and a participant may not
        // warn anyone (403).
        assertEquals(400, code(Patch, "$app/user/warn/${mod.user.id}", mod.token))
        assertEquals(404, code(Patch, "$app/user/warn/nobody", mod.token))
        assertEquals(403, code(Patch, "$app/user/warn/${cid.user.id}", bob.token))
        code(Patch, "$b/user/warn/${bob.user.id}", mod.token)
        // The second warning gives 2. users[1] is Bob because the users list keeps join order.
        assertEquals(2, call<Unit>(Patch, "$b/user/warn/${bob.user.id}", mod.token).body<MelmeniaDto>().users[1].warnings)
        // Unwarning takes Bob back to 1, the count that the later user-list check expects.
        code(Patch, "$b/user/unwarn/${bob.user.id}", mod.token)

        // role change, then the changed user renews its token
        val orderly = bob.user.copy(role = UserRole.ORDERLY)
        // The moderator cannot demote itself.
        assertEquals(400, code(Patch, "$m/user/role", mod.token, mod.user.copy(role = UserRole.PARTICIPANT)))
        assertEquals(UserRole.ORDERLY, call(Patch, "$m/user/role", mod.token, orderly).body<MelmeniaDto>().users[1].role)
        // The response to PUT /user is a fresh token carrying the new role. From then on the old
        // token gets 401.
        val renewed = call(Put, "$b/user", bob.token, orderly).body<String>()
        assertEquals(401, code(Post, "$b/qrtoken", bob.token))
        bob.token = renewed
        // orderly was copied before any warning, so its warnings field is 0 and must be set to 1
        // to match Bob.
        assertEquals(listOf(mod.user, orderly.copy(warnings = 1), cid.user), melmenia(bob).users)

        // kick, leave, end
        assertEquals(400, code(Delete, "$m/user/${mod.user.id}", mod.token))
        assertEquals(403, code(Delete, "$m/user/${bob.user.id}", cid.token))
        code(Delete, "$m/user/${cid.user.id}", mod.token)
        val gone = AttemptReconnectDto(mod.melmeniaId, cid.user.id, "Cid", "PARTICIPANT", 0, null, null)
        // After the kick, Cid can no longer reconnect and gets 404.
        assertEquals(404, code(Post, "$b/user/reconnect", cid.token, gone))
        // Bob deleting himself is leaving, which the event list records as UserShutdown rather
        // than UserKicked.
        code(Delete, "$m/user/${bob.user.id}", bob.token)
        // A moderator cannot end a melmenia it does not belong to.
        assertEquals(403, code(Delete, "$m/melmenia/${create("Zed").melmeniaId}", mod.token))
        assertEquals(200, code(Delete, "$m/melmenia/${mod.melmeniaId}", mod.token))
        // Ending the session invalidates its tokens, so a second end gets 401.
        assertEquals(401, code(Delete, "$m/melmenia/${mod.melmeniaId}", mod.token))

        // The expected events are two joins, the settings change, two warnings and an unwarn, the
        // role change, the kick, Bob leaving and the end. Refused requests and QR calls add no
        // events.
        val expected = listOf("UserJoined", "UserJoined", "MelmeniaChanged", "UserWarned", "UserWarned", "UserUnwarned",
            "UserRoleChanged", "UserKicked", "UserShutdown", "MelmeniaEnded")
        waitFor { events.size == expected.size }
        val messages = events.map { Json.parseToJsonElement(it).jsonObject }
        assertEquals(expected, messages.map { it["type"]!!.jsonPrimitive.content })
        // each message decodes with the strict default Json that MelmeniaEventHandler uses
        messages.forEach { Json.decodeFromJsonElement(MelmeniaDto.serializer(), it["melmeniaDto"]!!) }
        // messages[6] is UserRoleChanged, and its userDto is Bob as an orderly with one warning.
        assertEquals(orderly.copy(warnings = 1), Json.decodeFromJsonElement(UserDto.serializer(), messages[6]["userDto"]!!))

        // refresh closes the stream without onEnd; a stream the server refuses ends with onEnd
        AuthRepository.refresh()
        // 300 ms gives the closed stream time to call onEnd. A count still at 1 shows that it did
        // not.
        delay(300)
        assertEquals(1L, ended.count)
        // The melmenia has ended, so the server refuses this stream and onEnd must count the latch
        // down within 5 s.
        AuthRepository.joinMelmenia(mod.melmeniaId, mod.user.id, { events.add(it) }) { ended.countDown() }
        assertTrue(ended.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun speakingQueueFollowsSettings() = runBlocking<Unit> {
        // Non-chronological, so the queue is ordered by priority.
        val mod = create("Mia", chronological = false)
        val (a, bo, c) = listOf("A", "B", "C").map { join(mod, it) }
        val url = "$m/speakingrequest"
        // A forged token gives 401, and asking on someone else's behalf gives 403.
        assertEquals(401, code(Post, url, "forged", CreateSpeakingRequestDto(SPEECH, a.user)))
        assertEquals(403, code(Post, url, a.token, CreateSpeakingRequestDto(SPEECH, bo.user)))
        code(Post, url, a.token, CreateSpeakingRequestDto(SPEECH, a.user))
        code(Post, url, bo.token, CreateSpeakingRequestDto(SPEECH, bo.user))
        // A second request from B is refused with 400, even though it is of another type.
        assertEquals(400, code(Post, url, bo.token, CreateSpeakingRequestDto(QUESTION, bo.user)))
        val queued = call(Post, url, c.token, CreateSpeakingRequestDto(QUESTION, c.user)).body<MelmeniaDto>()
        // C's QUESTION (priority 0) goes ahead of A's and B's SPEECH (2). The two equal priorities
        // keep their arrival order.
        assertEquals(listOf("C", "A", "B"), queued.speakingRequests.map { it.userDto.username })
        // The head of the queue is the current request.
        assertEquals(queued.speakingRequests[0], queued.currentSpeakingRequest)

        val chronological = UpdateMelmeniaSettingsDto(mod.melmeniaId, false, true, priorities, emptyMap())
        // Switching to chronological reorders the existing queue by arrival: A, B, C.
        val reordered = call(Put, "$appServer/melmenia", mod.token, chronological).body<MelmeniaDto>()
        assertEquals(listOf("A", "B", "C"), reordered.speakingRequests.map { it.userDto.username })

        val first = reordered.speakingRequests[0].id
        // Another participant gets 403, the owner removes its own request, and a repeat delete by
        // the moderator finds nothing (404).
        assertEquals(403, code(Delete, "$app/speakingrequest/$first", bo.token))
        assertEquals(200, code(Delete, "$b/speakingrequest/$first", a.token))
        assertEquals(404, code(Delete, "$app/speakingrequest/$first", mod.token))
        // Removing the head moves the current request on to B.
        assertEquals("B", melmenia(a).currentSpeakingRequest?.userDto?.username)
        // Deleting with the whole melmenia as the body is for staff only, so A gets 403. The
        // moderator's call leaves no current request.
        assertEquals(403, code(Delete, "$b/speakingrequest", a.token, reordered))
        assertEquals(200, code(Delete, "$b/speakingrequest", mod.token, reordered))
        assertEquals(null, melmenia(a).currentSpeakingRequest)
    }

    @Test
    fun votesAreCountedByTheirRule() = runBlocking<Unit> {
        val mod = create("Ivo")
        val voters = listOf("P", "Q", "R", "S").map { join(mod, it) }
        // duration defaults to 1.5, so each vote ends well within waitFor's five-second limit.
        fun vote(type: VoteType, options: List<String>, duration: Float = 1.5f) =
            CreateVoteDto("Lunch?", options, true, type, duration, mod.melmeniaId)
        fun ballot(vote: VoteDto, vararg chosen: String) = CastVoteDto(vote, chosen.map { VotedOption(it) })
        val ab = listOf("a", "b")
        // Each of these is refused with 400: a single option, TOP2 with only two options, and a
        // zero duration.
        for (bad in listOf(vote(VoteType.TOP1, listOf("a")), vote(VoteType.TOP2, ab), vote(VoteType.TOP1, ab, 0f))) {
            assertEquals(400, code(Post, votes, mod.token, bad))
        }
        // Participants cannot start votes.
        assertEquals(403, code(Post, votes, voters[0].token, vote(VoteType.TOP1, ab)))

        // a TOP2 ballot holds two options at most; one vote runs at a time
        val started = call(Post, votes, mod.token, vote(VoteType.TOP2, listOf("a", "b", "c", "d"))).body<VoteDto>()
        // Three choices exceed TOP2's limit of two.
        assertEquals(400, code(Put, votes, voters[0].token, ballot(started, "a", "b", "c")))
        // A second vote is refused while this one is still running.
        assertEquals(400, code(Post, votes, mod.token, vote(VoteType.TOP1, ab)))
        // Waits for the running vote to finish and be stored, so that run can start a new one.
        waitFor { melmenia(mod).votes.size == 1 }

        // Starts a vote on a, b and c, and voter i casts the i-th ballot. It checks that a repeat
        // ballot, a moderator ballot and an abstention on an unknown id are refused, and has S
        // abstain. Then it waits until one more finished vote appears and returns that vote.
        suspend fun run(type: VoteType, vararg ballots: List<String>): VoteDto {
            val vote = call(Post, votes, mod.token, vote(type, listOf("a", "b", "c"))).body<VoteDto>()
            ballots.forEachIndexed { i, chosen ->
                assertEquals(200, code(Put, votes, voters[i].token, ballot(vote, *chosen.toTypedArray())))
                assertEquals(400, code(Put, votes, voters[i].token, ballot(vote, "a")))
            }
            assertEquals(403, code(Put, votes, mod.token, ballot(vote, "a")))
            assertEquals(404, code(Put, "$votes/abstain", voters[3].token, vote.copy(id = "old")))
            assertEquals(200, code(Put, "$votes/abstain", voters[3].token, vote))
            // The count is taken before waiting, and the vote is done once the list grows by one.
            val count = melmenia(mod).votes.size
            waitFor { melmenia(mod).votes.size == count + 1 }
            return melmenia(mod).votes.last().voteDto
        }
        // Gives text, count and "+" when checked, in option order, for example "b2+".
        fun marks(vote: VoteDto) = vote.options.sortedBy { it.order }.map { "${it.text}${it.count}${if (it.isChecked) "+" else ""}" }

        // The ballots c,b then b then a,c give b 2, c 2 and a 1, and the two highest are checked.
        val top2 = run(VoteType.TOP2, listOf("c", "b"), listOf("b"), listOf("a", "c"))
        assertEquals(listOf("b2+", "c2+", "a1"), marks(top2))
        // 3 ballots were cast and S's abstention is counted separately, with 4 people present.
        assertEquals(listOf(3, 4, 1), listOf(top2.numberOfVotes, top2.numberOfPeoplePresent, top2.numberOfAbstained))
        // Under ABOVE66, a has 2 of 3 ballots, about 67%, so a is checked.
        assertEquals(listOf("a2+", "b1", "c0"), marks(run(VoteType.ABOVE66, listOf("a"), listOf("a"), listOf("b"))))
        // Under ABOVE50, a and b each have 1 of 2 ballots, exactly half, which is not above 50%,
        // so nothing is checked.
        assertEquals(listOf("a1", "b1", "c0"), marks(run(VoteType.ABOVE50, listOf("a"), listOf("b"))))
    }
}
