/*
 * Creates one Json instance from JsonConfigurer.DEFAULT when the object is first accessed.
 */
package app.serialization

import kotlinx.serialization.json.Json

object JsonSetup {
    val json = Json(builderAction = JsonConfigurer.DEFAULT)
}
