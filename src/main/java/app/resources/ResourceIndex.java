/*
 * Exposes resource descriptors as static kotlin.Lazy fields, each wrapping a
 * DrawableResourceSupplier or a DrawableOrStringFactory constructed with a fixed index. The static
 * initializer runs when the class is first used and only creates the Lazy objects; no invoke of a
 * wrapped initializer runs until a caller reads that field's value, and the result is kept for
 * later reads. The fields named moderatorHelpImage11 to 13, 16 to 18, 2 and 23 to 25 take
 * DrawableOrStringFactory indices 0 to 9, and every other field takes a DrawableResourceSupplier
 * index.
 */
package app.resources;

import kotlin.Lazy;

import kotlin.LazyKt;

/**
 * Holds the registered items for DrawableOrStringFactory indices 0 to 9, alongside items built
 * from DrawableResourceSupplier. All members are static and are filled in by the initializer below.
 */
public abstract class ResourceIndex {
    /**
     * Backed by DrawableResourceSupplier(11), not by a DrawableOrStringFactory index.
     */
    public static final Lazy moderatorHelpImage14;
    public static final Lazy moderatorHelpImage15;
    public static final Lazy logoBlueCropped;
    public static final Lazy moderatorHelpImage11;
    public static final Lazy moderatorHelpImage12;
    public static final Lazy moderatorHelpImage13;
    public static final Lazy moderatorHelpImage16;
    public static final Lazy moderatorHelpImage17;
    public static final Lazy moderatorHelpImage18;
    public static final Lazy moderatorHelpImage2;
    public static final Lazy moderatorHelpImage23;
    public static final Lazy moderatorHelpImage24;
    public static final Lazy moderatorHelpImage25;
    public static final Lazy logoYellowCropped;
    public static final Lazy moderatorHelpImage1;
    public static final Lazy moderatorHelpImage10;
    public static final Lazy moderatorHelpImage35;
    public static final Lazy moderatorHelpImage36;
    public static final Lazy moderatorHelpImage4;
    public static final Lazy moderatorHelpImage5;
    public static final Lazy moderatorHelpImage6;
    public static final Lazy moderatorHelpImage7;
    public static final Lazy moderatorHelpImage8;
    public static final Lazy moderatorHelpImage9;
    public static final Lazy participantHelpImage1;
    public static final Lazy participantHelpImage10;
    public static final Lazy participantHelpImage9;
    public static final Lazy moderatorHelpImage26;
    public static final Lazy moderatorHelpImage27;
    public static final Lazy moderatorHelpImage28;
    public static final Lazy moderatorHelpImage29;
    public static final Lazy moderatorHelpImage3;
    public static final Lazy moderatorHelpImage30;
    public static final Lazy moderatorHelpImage31;
    public static final Lazy moderatorHelpImage32;
    public static final Lazy moderatorHelpImage33;
    public static final Lazy moderatorHelpImage34;

    static {
        LazyKt.lazy(new DrawableResourceSupplier(0));
        LazyKt.lazy(new DrawableResourceSupplier(2));
        LazyKt.lazy(new DrawableResourceSupplier(14));
        // Each assignment wraps a new initializer in Kotlin's default synchronized Lazy: the
        // initializer runs on the first read of value, at most once when it succeeds, and is
        // called again on the next read if it throws. Java requires every static final field here
        // to be assigned exactly once in this block.
        moderatorHelpImage26 = LazyKt.lazy(new DrawableResourceSupplier(1));
        moderatorHelpImage27 = LazyKt.lazy(new DrawableResourceSupplier(3));
        moderatorHelpImage28 = LazyKt.lazy(new DrawableResourceSupplier(4));
        moderatorHelpImage29 = LazyKt.lazy(new DrawableResourceSupplier(5));
        moderatorHelpImage3 = LazyKt.lazy(new DrawableResourceSupplier(6));
        moderatorHelpImage30 = LazyKt.lazy(new DrawableResourceSupplier(7));
        moderatorHelpImage31 = LazyKt.lazy(new DrawableResourceSupplier(8));
        moderatorHelpImage32 = LazyKt.lazy(new DrawableResourceSupplier(9));
        moderatorHelpImage33 = LazyKt.lazy(new DrawableResourceSupplier(10));
        moderatorHelpImage14 = LazyKt.lazy(new DrawableResourceSupplier(11));
        moderatorHelpImage34 = LazyKt.lazy(new DrawableResourceSupplier(12));
        moderatorHelpImage35 = LazyKt.lazy(new DrawableResourceSupplier(13));
        moderatorHelpImage36 = LazyKt.lazy(new DrawableResourceSupplier(15));
        moderatorHelpImage4 = LazyKt.lazy(new DrawableResourceSupplier(16));
        moderatorHelpImage5 = LazyKt.lazy(new DrawableResourceSupplier(17));
        moderatorHelpImage6 = LazyKt.lazy(new DrawableResourceSupplier(18));
        moderatorHelpImage7 = LazyKt.lazy(new DrawableResourceSupplier(19));
        moderatorHelpImage8 = LazyKt.lazy(new DrawableResourceSupplier(20));
        moderatorHelpImage9 = LazyKt.lazy(new DrawableResourceSupplier(21));
        participantHelpImage1 = LazyKt.lazy(new DrawableResourceSupplier(23));
        participantHelpImage10 = LazyKt.lazy(new DrawableResourceSupplier(24));
        participantHelpImage9 = LazyKt.lazy(new DrawableResourceSupplier(25));
        logoBlueCropped = LazyKt.lazy(new DrawableResourceSupplier(26));
        logoYellowCropped = LazyKt.lazy(new DrawableResourceSupplier(27));
        moderatorHelpImage1 = LazyKt.lazy(new DrawableResourceSupplier(28));
        moderatorHelpImage10 = LazyKt.lazy(new DrawableResourceSupplier(29));
        // The registrations run in textual order when the class is initialized. DrawableResourceSupplier(22) is
        // therefore registered between drawable indices 2 and 3, and reordering these lines
        // changes the order of the register calls.
        moderatorHelpImage11 = LazyKt.lazy(new DrawableOrStringFactory(0));
        // DrawableOrStringFactory indices 0 to 9 map one to one onto the fields whose suffix
        // matches the PNG number, e.g. index 1 builds drawable:moderatorhelp12 for
        // moderatorHelpImage12.
        moderatorHelpImage12 = LazyKt.lazy(new DrawableOrStringFactory(1));
        moderatorHelpImage13 = LazyKt.lazy(new DrawableOrStringFactory(2));
        // moderatorHelpImage15 takes DrawableResourceSupplier(22) here, between
        // DrawableOrStringFactory indices 2 and 3; the line's position only sets when its Lazy
        // object is constructed, since the supplier's invoke runs on the first read of the field.
        moderatorHelpImage15 = LazyKt.lazy(new DrawableResourceSupplier(22));
        moderatorHelpImage16 = LazyKt.lazy(new DrawableOrStringFactory(3));
        moderatorHelpImage17 = LazyKt.lazy(new DrawableOrStringFactory(4));
        moderatorHelpImage18 = LazyKt.lazy(new DrawableOrStringFactory(5));
        moderatorHelpImage2 = LazyKt.lazy(new DrawableOrStringFactory(6));
        moderatorHelpImage23 = LazyKt.lazy(new DrawableOrStringFactory(7));
        moderatorHelpImage24 = LazyKt.lazy(new DrawableOrStringFactory(8));
        // Index 9 is the last drawable case; the next index, 10, is the font that FontIndex wraps.
        moderatorHelpImage25 = LazyKt.lazy(new DrawableOrStringFactory(9));
    }
}
