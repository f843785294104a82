/*
 * Bundles many one-argument callbacks into one class whose invoke picks its behaviour by the
 * integer kind, casting the captured target and the argument as that branch needs. Kind 0 renders
 * a QR painter's matrix into a DrawScope. It sorts each module into shared even-odd light and dark
 * paths and draws those two paths. It then redraws finders and alignments with their own brushes
 * at listed centres when their colours are custom, and paints a logo centred on the canvas. The
 * other kinds install a client plugin, close or dispose resources, set up a camera provider,
 * cancel or complete tasks, format values, notify subscribers, and match or index values.
 */
package app.qrcode

import android.content.Context
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import attributes.Attributes
import brush.BrushChecks
import camera.CameraInstance
import client.AttributesFactory
import client.Client
import coroutines.Cancellations
import coroutines.CompletableTask
import coroutines.Task
import events.EventSource
import grid.MatrixNeighbors
import io.ktor.utils.io.jvm.javaio.c_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.min
import lifecycle.CameraProvider
import plugin.Logging
import plugin.Plugin
import plugin.PluginKeys
import resources.ClosableResource
import streams.StreamSource
import style.NavigationIcons
import style.PixelType
import tasks.TaskHandle
import text.StringMatch
import utils.TypeUtils
import work.PendingWork

/**
 * A merged lambda dispatched on [kind], with [target] the captured object; kind 0 draws the QR code.
 */
class QrDrawLambda : Lambda<Any?>, (Any?) -> Any? {
   /**
    * Selects the branch of invoke; the one-argument constructor fixes it at 17, which calls target
    * as a no-argument function.
    */
   val kind: Int
   /**
    * Cast to a different type in each branch of invoke, so pairing a target with the wrong kind
    * fails with ClassCastException.
    */
   val target: Any?

   constructor(factory: () -> Any?) : super(1) {
      kind = 17
      target = factory
   }

   /**
    * QrPainter builds QrDrawLambda(this, 0) with this constructor, so invoke renders that painter.
    */
   constructor(target: Any?, kind: Int) : super(1) {
      this.kind = kind
      this.target = target
   }

   override fun invoke(p1: Any?): Any? {
      // Returned by kinds 9–11 when the argument is the target itself, so a self-reference prints
      // as this marker instead of recursing into its toString.
      val selfText = "(this)"
      return when (kind) {
         0 -> {
            // Drawing steps:
            // 1. Walk every module of the QR matrix and sort it as finder, alignment, dark or light
            // 2. Draw the light path (light areas) first, then the dark path (dark areas)
            // 3. Finders and alignments with their own colour are drawn moved to each of their centres
            // 4. Draw the logo in the centre (optional)
            val scope = p1 as DrawScope
            val painter = target as QrCodePainter
            // Uses the shorter side so the square code fits; e.g. a 300×200 canvas with a
            // 25-module matrix gives side 200 and pixelSize 8.
            val side = min(scope.size.width, scope.size.height)
            val matrix = painter.matrix
            val pixelSize = side / matrix.size
            painter.sizeFor(scope)
            val style = painter.style
            val darkPath = Path()
            // With even-odd filling, regions covered an even number of times are left unfilled, so
            // holes inside module or finder shapes stay open.
            darkPath.fillType = PathFillType.EvenOdd
            val lightPath = Path()
            lightPath.fillType = PathFillType.EvenOdd
            val finderShape = style.shapes.finder
            // A finder pattern spans 7 modules and an alignment pattern 3, so at pixelSize 8 these
            // sizes are 56 and 24.
            val finderSize = pixelSize * 7
            val finderRef = Ref.IntRef()
            val finderShapePath = Path()
            val finderPath = PathShape(finderShapePath, finderShape, finderSize)
            // One supplier is reused for every finder placed in darkPath; each invoke yields a
            // Path that the caller positions with an Offset.
            val finderSupplier = BrushPathSupplier(finderPath, finderRef, painter, finderSize)
            val alignmentShape = style.shapes.alignment
            val alignmentSize = pixelSize * 3
            val alignmentRef = Ref.IntRef()
            val alignmentShapePath = Path()
            val alignmentPath = PathShape(alignmentShapePath, alignmentShape, alignmentSize)
            val alignmentSupplier = BrushPathSupplier(alignmentPath, alignmentRef, painter, alignmentSize)
            val darkShape = style.shapes.darkPixels
            val darkPixelPath = Path()
            val lightShape = style.shapes.lightPixels
            val lightPixelPath = Path()
            var x = 0
            var count: Int
            // Walks columns x; count is re-read on each pass, so after the loop it holds
            // matrix.size, which sets the brush extent below.
            while (true) {
               count = matrix.size
               if (x >= count) {
                  break
               }
               for (y in 0 until count) {
                  // Collects the types of the eight cells around (x, y); the pixel shapes receive
                  // them so each module's outline can depend on its surroundings.
                  val neighbors = NavigationIcons(
                     MatrixNeighbors.typeAt(matrix, x, y, x - 1, y - 1),
                     MatrixNeighbors.typeAt(matrix, x, y, x + 1, y - 1),
                     MatrixNeighbors.typeAt(matrix, x, y, x - 1, y),
                     MatrixNeighbors.typeAt(matrix, x, y, x, y - 1),
                     MatrixNeighbors.typeAt(matrix, x, y, x + 1, y),
                     MatrixNeighbors.typeAt(matrix, x, y, x - 1, y + 1),
                     MatrixNeighbors.typeAt(matrix, x, y, x, y + 1),
                     MatrixNeighbors.typeAt(matrix, x, y, x + 1, y + 1)
                  )
                  val finderSeparate: Boolean
                  // With a custom finder colour, finders are skipped here and drawn later with
                  // their own brush at finderCenters.
                  if (!BrushChecks.isCustom(style.colors.finder)) {
                     painter.advanceDark()
                     finderSeparate = false
                  } else {
                     finderSeparate = true
                  }
                  val moduleCount = painter.moduleCount
                  val quietZone = painter.quietZone
                  // A finder in the same colour as the dark modules goes into darkPath
                  if (!finderSeparate) {
                     // Subtracting quietZone makes the first real module index 0. A finder is
                     // added once, at its top-left module: (0,0), (0, moduleCount-7) or
                     // (moduleCount-7, 0). E.g. with moduleCount 25 and quietZone 4, x=4, y=22
                     // hits the second case.
                     val dx = x - quietZone
                     if (dx == 0 && y - quietZone == 0
                        || (dx == 0 && y - quietZone == moduleCount - 7 || dx == moduleCount - 7 && y - quietZone == 0)) {
                        darkPath.addPath(finderSupplier.invoke() as Path, Offset(x * pixelSize, y * pixelSize))
                        // Skipping keeps this module from being added again as a plain dark pixel.
                        continue
                     }
                  }
                  // Like finders, a non-custom alignment colour puts alignment patterns into
                  // darkPath, here at the top-left positions (2, moduleCount-5), (moduleCount-5,
                  // 2) and (2, 2) after the quiet-zone shift.
                  if (!BrushChecks.isCustom(style.colors.alignment)) {
                     painter.advanceDark()
                     val dx = x - quietZone
                     if (dx == 2 && y - quietZone == moduleCount - 5) {
                        darkPath.addPath(alignmentSupplier.invoke() as Path, Offset(x * pixelSize, y * pixelSize))
                        continue
                     }
                     if (dx == moduleCount - 5 && y - quietZone == 2 || dx == 2 && y - quietZone == 2) {
                        darkPath.addPath(alignmentSupplier.invoke() as Path, Offset(x * pixelSize, y * pixelSize))
                        continue
                     }
                  }
                  // Modules inside a finder area (separator included) are not drawn as plain pixels
                  val inFinderArea = (x - quietZone in -1..7 && y - quietZone in -1..7)
                     || (x - quietZone in -1..7 && y - quietZone in moduleCount - 8..moduleCount)
                     || (x - quietZone in moduleCount - 8..moduleCount && y - quietZone in -1..7)
                  // Only modules outside the three finder areas, which span -1..7 and so include
                  // the one-module separator, become single pixel shapes.
                  if (!inFinderArea) {
                     painter.advanceDark()
                     if (matrix.pixelAt(x, y) == PixelType.DarkPixel) {
                        // rewind empties the reused scratch path, so each module's shape starts
                        // fresh before it is copied into darkPath at its offset.
                        darkPixelPath.rewind()
                        darkShape.createPath(darkPixelPath, pixelSize, neighbors)
                        darkPath.addPath(darkPixelPath, Offset(x * pixelSize, y * pixelSize))
                     } else {
                        painter.advanceLight()
                        // Modules that are neither dark nor light produce no path.
                        if (matrix.pixelAt(x, y) == PixelType.LightPixel) {
                           lightPixelPath.rewind()
                           lightShape.createPath(lightPixelPath, pixelSize, neighbors)
                           lightPath.addPath(lightPixelPath, Offset(x * pixelSize, y * pixelSize))
                        }
                     }
                  }
               }
               x++
            }
            painter.advanceDark()
            painter.advanceLight()
            painter.advanceLight()
            val colors = style.colors
            val empty = NavigationIcons.EMPTY
            // Light is drawn before dark, so dark modules cover light ones where they meet; both
            // brushes span count * pixelSize, the full matrix width.
            scope.drawPath(lightPath, colors.light.brushAt(count * pixelSize, empty))
            painter.advanceDark()
            scope.drawPath(darkPath, colors.dark.brushAt(count * pixelSize, empty))
            if (!BrushChecks.isCustom(style.colors.finder)) {
               painter.advanceDark()
            } else {
               // Custom finders are drawn after the dark layer. The canvas is translated to each
               // centre (module units times pixelSize), the supplied path is drawn with the
               // adapter's brush, and the canvas is translated back so later draws are unaffected.
               val adapter = painter.adapterFor(colors.finder, pixelSize)
               val shape = style.shapes.finder
               val ref = Ref.IntRef()
               val shapePath = Path()
               val pathShape = PathShape(shapePath, shape, finderSize)
               val supplier = BrushPathSupplier(pathShape, ref, painter, finderSize)
               for (center in painter.finderCenters) {
                  val dx = center.first.toFloat() * pixelSize
                  val dy = center.second.toFloat() * pixelSize
                  scope.drawContext.transform.translate(dx, dy)
                  scope.drawPath(supplier.invoke() as Path, (adapter.factory as () -> Any?).invoke() as Brush)
                  scope.drawContext.transform.translate(-dx, -dy)
               }
            }
            if (!BrushChecks.isCustom(style.colors.alignment)) {
               painter.advanceDark()
            } else {
               // Custom alignment patterns use the same translate, draw and restore pattern at
               // alignCenters.
               val adapter = painter.adapterFor(colors.alignment, pixelSize)
               val shape = style.shapes.alignment
               val ref = Ref.IntRef()
               val shapePath = Path()
               val pathShape = PathShape(shapePath, shape, alignmentSize)
               val supplier = BrushPathSupplier(pathShape, ref, painter, alignmentSize)
               for (center in painter.alignCenters) {
                  val dx = center.first.toFloat() * pixelSize
                  val dy = center.second.toFloat() * pixelSize
                  scope.drawContext.transform.translate(dx, dy)
                  scope.drawPath(supplier.invoke() as Path, (adapter.factory as () -> Any?).invoke() as Brush)
                  scope.drawContext.transform.translate(-dx, -dy)
               }
            }
            painter.sizeFor(scope)
            val logoPainter = style.logo.painter
            if (logoPainter != null) {
               // Centres the logo by subtracting half the size from sizeFor from the canvas
               // centre; e.g. a 200×200 canvas and a 40×40 size give left = top = 80.
               val left = scope.center.x - painter.sizeFor(scope).width / 2
               val top = scope.center.y - painter.sizeFor(scope).height / 2
               scope.drawContext.transform.translate(left, top)
               with(logoPainter) {
                  scope.draw(painter.sizeFor(scope))
               }
               scope.drawContext.transform.translate(-left, -top)
            }
            Unit
         }
         1 -> {
            val scope = p1 as Client
            // Gets or creates the installed-plugins attributes, prepares the plugin from its
            // config, installs it and records the prepared value under the plugin key; the !!
            // throws when no config is registered for that key.
            val installed = scope.attributes.computeIfAbsent(PluginKeys.INSTALLED_PLUGINS, AttributesFactory.INSTANCE) as Attributes
            val configs = scope.config.pluginConfigs
            val plugin = target as Plugin
            val config = configs[plugin.key]!!
            val prepared = plugin.prepare(config as (Any?) -> Any?)
            plugin.install(prepared, scope)
            installed.put(plugin.key, prepared)
            Unit
         }
         2 -> {
            (target as ClosableResource).close()
            Unit
         }
         3 -> {
            (target as StreamSource?)?.close()
            Unit
         }
         4 -> {
            (target as TaskHandle).dispose()
            Unit
         }
         5 -> {
            // Stores the camera instance and the target's application context on the shared
            // CameraProvider.INSTANCE, then returns that provider.
            val cameraX = p1 as CameraInstance
            val provider = CameraProvider.INSTANCE
            provider.cameraX = cameraX
            val context = TypeUtils.getApplicationContext(target as Context)
            provider.context = context
            provider
         }
         6 -> (target as CameraInstance).future
         7 -> {
            // A null cause means the engine job ended normally, so the request completes;
            // otherwise it is cancelled with the cause attached.
            val cause = p1 as Throwable?
            val request = target as CompletableTask
            if (cause != null) {
               Logging.LOGGER.log("Cancelling request because engine Job failed with error: $cause")
               request.cancel(Cancellations.cancellation("Engine failed", cause))
            } else {
               Logging.LOGGER.log("Cancelling request because engine Job completed")
               request.complete()
            }
            Unit
         }
         8 -> {
            (target as Task).cancel(null)
            Unit
         }
         9 -> if (p1 !== target) p1.toString() else selfText
         10 -> if (p1 !== target) p1.toString() else selfText
         11 -> if (p1 !== target) p1.toString() else selfText
         12 -> {
            (target as PendingWork).complete()
            Unit
         }
         13 -> {
            // Passes p1 to each subscriber's handler together with that subscriber's tag, in
            // iteration order.
            for (subscription in (target as EventSource).subscribers) {
               subscription.handler.onEvent(p1, subscription.tag)
            }
            Unit
         }
         14 -> {
            val entry = p1 as Map.Entry<*, *>
            val names = target as Iterable<Any?>
            val value = entry.value as View
            androidx.core.view.P_2.a
            names.contains(androidx.core.view.J_2.e(value))
         }
         // Matches the pair's first element, taken as a String, against the captured string.
         15 -> StringMatch.matches((p1 as Pair<*, *>).first as String, target as String)
         16 -> {
            // Only the index is checked
            (target as List<*>)[(p1 as Number).toInt()]
            null
         }
         // This is the kind set by the one-argument constructor.
         17 -> (target as () -> Any?).invoke()
         else -> {
            // Handles any other kind: a non-null throwable is forwarded as a failure result, and
            // null does nothing.
            val e = p1 as Throwable?
            if (e != null) {
               (target as c_2).b.resumeWith(Result.failure(e))
            }
            Unit
         }
      }
   }
}
