/*
 * Turns a fixed integer index into a Compose Multiplatform DrawableResource for one drawable file
 * bundled under the composeResources directory. The index is chosen once in the constructor, and
 * each call to invoke switches on it to build the resource, so an instance can be passed around as
 * a Function0 and evaluated later. Every resource has an id made of "drawable:" plus the file's
 * base name, and a set holding one ResourceItem with an empty qualifier set, the file's path and
 * -1 for both long arguments.
 */
package app.resources;

import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import kotlin.jvm.functions.Function0;

/**
 * Implemented through the raw Function0 type, so invoke returns Object and callers must cast the
 * result to DrawableResource.
 */
public final class DrawableResourceSupplier implements Function0 {
    /**
     * Selects which drawable invoke builds; being public and final, it cannot change after
     * construction.
     */
    public final int index;

    /**
     * The index is stored without a range check; values outside 0 to 28 are not rejected but fall
     * through to the default branch of invoke.
     */
    public DrawableResourceSupplier(int index) {
        this.index = index;
    }

    /**
     * Builds a fresh DrawableResource on every call and caches nothing, so repeated calls return
     * distinct objects.
     */
    @Override
    public final Object invoke() {
        // Indices 0 to 28 each have their own case, and every other value, including negatives and
        // 29 or higher, reaches default and yields moderatorhelp10. The mapping follows no
        // alphabetical or numeric order of file names: index 6 gives moderatorhelp3, index 7
        // moderatorhelp30 and index 11 moderatorhelp14, so an index has to be looked up in this
        // switch rather than worked out from a name. Renumbering existing cases would change which
        // drawable each of those indices yields.
        switch (this.index) {
            // The id's suffix matches the file's base name while the path keeps the extension,
            // here .xml, so the id alone does not show the file type.
            case 0: return (new DrawableResource("drawable:compose_multiplatform",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/compose-multiplatform.xml", -1L, -1L))));
            case 1: return (new DrawableResource("drawable:moderatorhelp26",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp26.png", -1L, -1L))));
            case 2: return (new DrawableResource("drawable:ic_launcher_background",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/ic_launcher_background.xml", -1L, -1L))));
            case 3: return (new DrawableResource("drawable:moderatorhelp27",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp27.png", -1L, -1L))));
            case 4: return (new DrawableResource("drawable:moderatorhelp28",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp28.png", -1L, -1L))));
            case 5: return (new DrawableResource("drawable:moderatorhelp29",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp29.png", -1L, -1L))));
            case 6: return (new DrawableResource("drawable:moderatorhelp3",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp3.png", -1L, -1L))));
            case 7: return (new DrawableResource("drawable:moderatorhelp30",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp30.png", -1L, -1L))));
            case 8: return (new DrawableResource("drawable:moderatorhelp31",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp31.png", -1L, -1L))));
            case 9: return (new DrawableResource("drawable:moderatorhelp32",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp32.png", -1L, -1L))));
            case 10: return (new DrawableResource("drawable:moderatorhelp33",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp33.png", -1L, -1L))));
            case 11: return (new DrawableResource("drawable:moderatorhelp14",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp14.png", -1L, -1L))));
            case 12: return (new DrawableResource("drawable:moderatorhelp34",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp34.png", -1L, -1L))));
            case 13: return (new DrawableResource("drawable:moderatorhelp35",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp35.png", -1L, -1L))));
            case 14: return (new DrawableResource("drawable:ic_launcher_foreground",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/ic_launcher_foreground.xml", -1L, -1L))));
            // The only entry whose file is a .jpg; all the other cases point to .png or .xml
            // files.
            case 15: return (new DrawableResource("drawable:moderatorhelp36",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp36.jpg", -1L, -1L))));
            case 16: return (new DrawableResource("drawable:moderatorhelp4",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp4.png", -1L, -1L))));
            case 17: return (new DrawableResource("drawable:moderatorhelp5",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp5.png", -1L, -1L))));
            case 18: return (new DrawableResource("drawable:moderatorhelp6",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp6.png", -1L, -1L))));
            case 19: return (new DrawableResource("drawable:moderatorhelp7",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp7.png", -1L, -1L))));
            case 20: return (new DrawableResource("drawable:moderatorhelp8",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp8.png", -1L, -1L))));
            case 21: return (new DrawableResource("drawable:moderatorhelp9",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp9.png", -1L, -1L))));
            case 22: return (new DrawableResource("drawable:moderatorhelp15",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp15.png", -1L, -1L))));
            // The participanthelp entries take only indices 23 to 25, and here too the order is
            // not numeric: index 24 is participanthelp10 and index 25 is participanthelp9.
            case 23: return (new DrawableResource("drawable:participanthelp1",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/participanthelp1.png", -1L, -1L))));
            case 24: return (new DrawableResource("drawable:participanthelp10",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/participanthelp10.png", -1L, -1L))));
            case 25: return (new DrawableResource("drawable:participanthelp9",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/participanthelp9.png", -1L, -1L))));
            case 26: return (new DrawableResource("drawable:logobluecropped",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/logobluecropped.png", -1L, -1L))));
            case 27: return (new DrawableResource("drawable:logoyellowcropped",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/logoyellowcropped.png", -1L, -1L))));
            // moderatorhelp1 sits at index 28, just before the default branch holding
            // moderatorhelp10, so neighbouring indices do not match neighbouring numbers in the
            // file names.
            case 28: return (new DrawableResource("drawable:moderatorhelp1",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp1.png", -1L, -1L))));
            // Default doubles as the entry for moderatorhelp10, so any out-of-range index returns
            // this image instead of failing.
            default: return (new DrawableResource("drawable:moderatorhelp10",
                    SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/plenumappkmp.composeapp.generated.resources/drawable/moderatorhelp10.png", -1L, -1L))));
        }
    }
}
