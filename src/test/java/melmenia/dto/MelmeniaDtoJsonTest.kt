/*
 * Checks that the melmenia DTOs survive a JSON round trip. A full MelmeniaDto keeps its queue, its
 * current request and both enum-keyed maps. VoteDto writes its defaulted fields, and CreateVoteDto
 * fails to decode when a field is missing. Both tests share one Json that ignores unknown keys and
 * encodes defaults.
 */
package melmenia.dto

import app.resources2.SpeakingRequestType
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import melmenia.model.UserRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MelmeniaDtoJsonTest {
    /**
     * ignoreUnknownKeys lets decoding skip the injected "unknown" key. encodeDefaults writes
     * fields left at their defaults, which the check for the options key depends on.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    private val moderator = UserDto("u1", "Ana", UserRole.MODERATOR, "m1", 0)

    @Test
    fun melmeniaRoundTripKeepsQueueAndSettingsAndIgnoresUnknownKeys() {
        val request = SpeakingRequestDto("r1", SpeakingRequestType.QUESTION, LocalDateTime(2026, 1, 2, 3, 4, 5), moderator, "m1")
        val melmenia = MelmeniaDto(
            "m1", 100, moderator, listOf(moderator), emptyList(), listOf(request), request, true, false,
            mapOf(SpeakingRequestType.SPEECH to 1, SpeakingRequestType.QUESTION to 2),
            mapOf(SpeakingRequestType.SPEECH to 90),
        )
        val text = json.encodeToString(MelmeniaDto.serializer(), melmenia)
        // Enum map keys are written as their names, so the QUESTION priority appears as
        // "QUESTION":2. The first argument is the failure message, so a failure prints the whole
        // JSON.
        assertTrue(text, text.contains("\"QUESTION\":2") && text.contains("\"role\":\"MODERATOR\""))
        // Only the first brace opens the outer object, so the extra key lands at the top level of
        // MelmeniaDto.
        val withExtra = text.replaceFirst("{", "{\"unknown\":1,")
        assertEquals(melmenia, json.decodeFromString(MelmeniaDto.serializer(), withExtra))
    }

    @Test
    fun defaultsAreEncodedAndCreateVoteDtoNeedsEveryField() {
        val vote = VoteDto(
            "v1", "Lunch?", 60, VoteType.TOP1, abstainEnabled = false, melmeniaId = "m1",
            timeOfCreation = LocalDateTime(2026, 1, 1, 10, 0), endTime = LocalDateTime(2026, 1, 1, 10, 1),
            numberOfVotes = 0, numberOfPeoplePresent = 2, numberOfAbstained = 0,
        )
        // This VoteDto is built without options, so the key can only be present because its
        // default is encoded.
        assertTrue(json.encodeToJsonElement(VoteDto.serializer(), vote).jsonObject.containsKey("options"))
        val create = CreateVoteDto("Lunch?", listOf("yes", "no"), true, VoteType.ABOVE66, 60f, "m1")
        val text = json.encodeToString(CreateVoteDto.serializer(), create)
        assertEquals(create, json.decodeFromString(CreateVoteDto.serializer(), text))
        // Replacing the melmeniaId pair leaves melmeniaId absent while x is ignored as unknown.
        // Decoding still fails, so melmeniaId must be given.
        val missing = runCatching { json.decodeFromString(CreateVoteDto.serializer(), text.replace("\"melmeniaId\":\"m1\"", "\"x\":1")) }
        assertTrue(missing.isFailure)
    }
}
