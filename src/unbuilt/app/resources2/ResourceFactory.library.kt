// Kinds 3 to 11 of app/resources2/ResourceFactory.kt: Compose Multiplatform resources library lambdas
// (empty image, vector and painter placeholders, the defaults of its composition locals and the
// Android AssetManager lazy) that R8 merged into the app's lambda group; nothing constructs them.
import org.jetbrains.compose.resources.AndroidContextProvider
import images.ImageLoader
import images.ResourceDefaults
import images.VotedOptionSerializer
        /**
         * Kinds 3, 7 and 8 read values held by ImageLoader instead of building new ones.
         */
        3 -> ImageLoader.emptyImageBitmap.value
        // Kinds 4, 5 and 6 build a new object on every call.
        4 -> ImageBitmap(1, 1)
        /**
         * A vector of 1 by 1 dp with a 1 by 1 viewport and no paths.
         */
        5 -> ImageVector.Builder("emptyImageVector", 1.dp, 1.dp, 1f, 1f).build()
        /**
         * Wraps the same bitmap that kind 3 returns in a new BitmapPainter on every call.
         */
        6 -> BitmapPainter(ImageLoader.emptyImageBitmap.value)
        7 -> ImageLoader.emptyPainter.value
        8 -> ImageLoader.emptyImageVector.value
        /**
         * Kinds 9 and 10 return these objects as they are, with no construction.
         */
        9 -> VotedOptionSerializer
        10 -> ResourceDefaults
        11 -> {
            // Throws when no Android context is available, with the message pointing Preview users
            // to the configuration effect.
            val context = AndroidContextProvider.x
                ?: throw IllegalStateException("Android context is not initialized. If it happens in the Preview mode then call PreviewContextConfigurationEffect() function.")
            // The assets are read from whatever context is available at call time.
            context.assets
        }
