/*
 * Serializable role-change response bundling a MelmeniaDto with a UserDto, neither with defaults.
 */
package melmenia.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChangeUserRoleResponseDto(
    val melmeniaDto: MelmeniaDto,
    val userDto: UserDto
) {

    companion object
}
