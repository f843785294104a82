/*
 * Encodes and decodes CreateVoteDto by hand as a six-element structure: title, options list,
 * abstain flag, vote type, duration and melmenia id. A single array of element serializers feeds
 * both the descriptor and the encode and decode calls. The indices 0 to 5 must therefore line up
 * across the array, the descriptor, serialize and deserialize. Decoding accepts elements either in
 * fixed order or in any order by index, and it fails if a field is missing.
 */
package melmenia.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CreateVoteDtoSerializer : KSerializer<CreateVoteDto> {
    // Element serializers, indexed like the descriptor's elements
    @Suppress("UNCHECKED_CAST")
    private val typeSerializers = arrayOf<KSerializer<*>>(
        String.serializer(),
        ListSerializer(String.serializer()),
        Boolean.serializer(),
        VoteType.serializer(),
        Float.serializer(),
        String.serializer()
    ) as Array<KSerializer<Any?>>

    /**
     * Element names become the field keys in named formats such as JSON, and their positions give
     * the indices used below.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.example.melmenia.domain.dto.CreateVoteDto") {
            element("title", typeSerializers[0].descriptor)
            element("options", typeSerializers[1].descriptor)
            element("abstainEnabled", typeSerializers[2].descriptor)
            element("type", typeSerializers[3].descriptor)
            element("duration", typeSerializers[4].descriptor)
            element("melmeniaId", typeSerializers[5].descriptor)
        }

    /**
     * Every element is always written, in index order.
     */
    override fun serialize(encoder: Encoder, value: CreateVoteDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.title)
        // Non-primitive elements go through the array's serializers, which are typed as
        // KSerializer<Any?> and so accept the value without a cast.
        compositeEncoder.encodeSerializableElement(descriptor, 1, typeSerializers[1], value.options)
        compositeEncoder.encodeBooleanElement(descriptor, 2, value.abstainEnabled)
        compositeEncoder.encodeSerializableElement(descriptor, 3, typeSerializers[3], value.type)
        compositeEncoder.encodeFloatElement(descriptor, 4, value.duration)
        compositeEncoder.encodeStringElement(descriptor, 5, value.melmeniaId)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The casts narrow the Any? results from the array's serializers back to List<String> and
     * VoteType.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CreateVoteDto {
        // Each field starts as null, so a field that never arrives is still null at construction
        // time.
        var title: String? = null
        var options: List<String>? = null
        var abstainEnabled: Boolean? = null
        var type: VoteType? = null
        var duration: Float? = null
        var melmeniaId: String? = null

        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
            // This branch runs only when the format promises that every element comes in
            // descriptor order, so each index is read directly without asking for it.
            if (compositeDecoder.decodeSequentially()) {
                title = compositeDecoder.decodeStringElement(descriptor, 0)
                options = compositeDecoder.decodeSerializableElement(descriptor, 1, typeSerializers[1]) as List<String>
                abstainEnabled = compositeDecoder.decodeBooleanElement(descriptor, 2)
                type = compositeDecoder.decodeSerializableElement(descriptor, 3, typeSerializers[3]) as VoteType
                duration = compositeDecoder.decodeFloatElement(descriptor, 4)
                melmeniaId = compositeDecoder.decodeStringElement(descriptor, 5)
            }
            else {
                // Otherwise the format reports each element's index, so fields may arrive in any
                // order. A repeated index overwrites the earlier value.
                loop@ while (true) {
                    // Any index outside 0 to 5 throws a SerializationException.
                    when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                        DECODE_DONE -> break@loop
                        0 -> title = compositeDecoder.decodeStringElement(descriptor, 0)
                        // The value decoded so far, or null, is passed in as the previous value
                        // for the serializer to use.
                        1 -> options =
                            compositeDecoder.decodeSerializableElement(descriptor, 1, typeSerializers[1], options) as List<String>
                        2 -> abstainEnabled = compositeDecoder.decodeBooleanElement(descriptor, 2)
                        3 -> type =
                            compositeDecoder.decodeSerializableElement(descriptor, 3, typeSerializers[3], type) as VoteType
                        4 -> duration = compositeDecoder.decodeFloatElement(descriptor, 4)
                        5 -> melmeniaId = compositeDecoder.decodeStringElement(descriptor, 5)
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            // The structure must be ended after all elements are read and before the object is
            // built.
            compositeDecoder.endStructure(descriptor)

        // Each !! throws a NullPointerException if its field was absent; for example, a JSON
        // object without "duration" fails here.
        return CreateVoteDto(
            title = title!!,
            options = options!!,
            abstainEnabled = abstainEnabled!!,
            type = type!!,
            duration = duration!!,
            melmeniaId = melmeniaId!!
        )
    }
}
