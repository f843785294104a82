package app.resources;

import kotlin.Lazy;

import kotlin.LazyKt;

/**
 * Holds the registered items for DrawableOrStringFactory indices 0 to 9, alongside items built
 * from DrawableResourceSupplier. All members are static and are filled in by the initializer below.
 */
public abstract class ResourceIndex {
    public static final Lazy generateQrText;
    public static final Lazy kickConfirmation2Text;
    public static final Lazy maxOptions;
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
    public static final Lazy moderatorHelpText1;
    public static final Lazy moderatorHelpText10;
    public static final Lazy moderatorHelpText11;
    public static final Lazy resourceItemAA;
    public static final Lazy resourceItemAB;
    public static final Lazy resourceItemAC;
    public static final Lazy resourceItemAD;
    public static final Lazy resourceItemAE;
    public static final Lazy resourceItemAF;
    public static final Lazy resourceItemAG;
    public static final Lazy resourceItemAH;
    public static final Lazy resourceItemAI;
    public static final Lazy resourceItemAJ;
    public static final Lazy resourceItemAK;
    public static final Lazy resourceItemQ;
    public static final Lazy resourceItemR;
    public static final Lazy resourceItemS;
    public static final Lazy resourceItemT;
    public static final Lazy resourceItemU;
    public static final Lazy resourceItemV;
    public static final Lazy resourceItemW;
    public static final Lazy resourceItemX;
    public static final Lazy resourceItemY;
    public static final Lazy resourceItemZ;

    static {
        // Every field here is static final, so Java requires each to be assigned exactly once in
        // this block. Dropping an assignment or adding a second one stops compilation.
        LazyKt.lazy(new DrawableResourceSupplier(0));
        LazyKt.lazy(new DrawableResourceSupplier(2));
        LazyKt.lazy(new DrawableResourceSupplier(14));
        resourceItemQ = LazyKt.lazy(new DrawableResourceSupplier(1));
        resourceItemR = LazyKt.lazy(new DrawableResourceSupplier(3));
        resourceItemS = LazyKt.lazy(new DrawableResourceSupplier(4));
        resourceItemT = LazyKt.lazy(new DrawableResourceSupplier(5));
        resourceItemU = LazyKt.lazy(new DrawableResourceSupplier(6));
        resourceItemV = LazyKt.lazy(new DrawableResourceSupplier(7));
        resourceItemW = LazyKt.lazy(new DrawableResourceSupplier(8));
        resourceItemX = LazyKt.lazy(new DrawableResourceSupplier(9));
        resourceItemY = LazyKt.lazy(new DrawableResourceSupplier(10));
        generateQrText = LazyKt.lazy(new DrawableResourceSupplier(11));
        resourceItemZ = LazyKt.lazy(new DrawableResourceSupplier(12));
        resourceItemAA = LazyKt.lazy(new DrawableResourceSupplier(13));
        resourceItemAB = LazyKt.lazy(new DrawableResourceSupplier(15));
        resourceItemAC = LazyKt.lazy(new DrawableResourceSupplier(16));
        resourceItemAD = LazyKt.lazy(new DrawableResourceSupplier(17));
        resourceItemAE = LazyKt.lazy(new DrawableResourceSupplier(18));
        resourceItemAF = LazyKt.lazy(new DrawableResourceSupplier(19));
        resourceItemAG = LazyKt.lazy(new DrawableResourceSupplier(20));
        resourceItemAH = LazyKt.lazy(new DrawableResourceSupplier(21));
        resourceItemAI = LazyKt.lazy(new DrawableResourceSupplier(23));
        resourceItemAJ = LazyKt.lazy(new DrawableResourceSupplier(24));
        resourceItemAK = LazyKt.lazy(new DrawableResourceSupplier(25));
        maxOptions = LazyKt.lazy(new DrawableResourceSupplier(26));
        moderatorHelpText1 = LazyKt.lazy(new DrawableResourceSupplier(27));
        moderatorHelpText10 = LazyKt.lazy(new DrawableResourceSupplier(28));
        moderatorHelpText11 = LazyKt.lazy(new DrawableResourceSupplier(29));
        // The registrations run in textual order when the class is initialized. DrawableResourceSupplier(22) is
        // therefore registered between drawable indices 2 and 3, and reordering these lines
        // changes the order of the register calls.
        moderatorHelpImage11 = LazyKt.lazy(new DrawableOrStringFactory(0));
        moderatorHelpImage12 = LazyKt.lazy(new DrawableOrStringFactory(1));
        moderatorHelpImage13 = LazyKt.lazy(new DrawableOrStringFactory(2));
        kickConfirmation2Text = LazyKt.lazy(new DrawableResourceSupplier(22));
        moderatorHelpImage16 = LazyKt.lazy(new DrawableOrStringFactory(3));
        moderatorHelpImage17 = LazyKt.lazy(new DrawableOrStringFactory(4));
        moderatorHelpImage18 = LazyKt.lazy(new DrawableOrStringFactory(5));
        moderatorHelpImage2 = LazyKt.lazy(new DrawableOrStringFactory(6));
        moderatorHelpImage23 = LazyKt.lazy(new DrawableOrStringFactory(7));
        moderatorHelpImage24 = LazyKt.lazy(new DrawableOrStringFactory(8));
        moderatorHelpImage25 = LazyKt.lazy(new DrawableOrStringFactory(9));
    }
}
