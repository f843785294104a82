/*
 * A RouteBase that keeps the RelativeTarget it was given as a public property.
 */
package app.coroutines

import app.core.RouteBase
import app.routing.RelativeTarget

internal class RelativeRoute(relativeTo: RelativeTarget) : RouteBase() {
    val relativeTo = relativeTo
}
