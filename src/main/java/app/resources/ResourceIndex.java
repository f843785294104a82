package app.resources;

import lazy.ResourceItem;

import util.ResourceRegistry;

/**
 * Holds the registered items for DrawableOrStringFactory indices 0 to 9, alongside items built
 * from NavItem. All members are static and are filled in by the initializer below.
 */
public abstract class ResourceIndex {
    public static final ResourceItem generateQrText;
    public static final ResourceItem kickConfirmation2Text;
    public static final ResourceItem maxOptions;
    public static final ResourceItem moderatorHelpImage11;
    public static final ResourceItem moderatorHelpImage12;
    public static final ResourceItem moderatorHelpImage13;
    public static final ResourceItem moderatorHelpImage16;
    public static final ResourceItem moderatorHelpImage17;
    public static final ResourceItem moderatorHelpImage18;
    public static final ResourceItem moderatorHelpImage2;
    public static final ResourceItem moderatorHelpImage23;
    public static final ResourceItem moderatorHelpImage24;
    public static final ResourceItem moderatorHelpImage25;
    public static final ResourceItem moderatorHelpText1;
    public static final ResourceItem moderatorHelpText10;
    public static final ResourceItem moderatorHelpText11;
    public static final ResourceItem resourceItemAA;
    public static final ResourceItem resourceItemAB;
    public static final ResourceItem resourceItemAC;
    public static final ResourceItem resourceItemAD;
    public static final ResourceItem resourceItemAE;
    public static final ResourceItem resourceItemAF;
    public static final ResourceItem resourceItemAG;
    public static final ResourceItem resourceItemAH;
    public static final ResourceItem resourceItemAI;
    public static final ResourceItem resourceItemAJ;
    public static final ResourceItem resourceItemAK;
    public static final ResourceItem resourceItemQ;
    public static final ResourceItem resourceItemR;
    public static final ResourceItem resourceItemS;
    public static final ResourceItem resourceItemT;
    public static final ResourceItem resourceItemU;
    public static final ResourceItem resourceItemV;
    public static final ResourceItem resourceItemW;
    public static final ResourceItem resourceItemX;
    public static final ResourceItem resourceItemY;
    public static final ResourceItem resourceItemZ;

    static {
        // Every field here is static final, so Java requires each to be assigned exactly once in
        // this block. Dropping an assignment or adding a second one stops compilation.
        ResourceRegistry.register(new NavItem(0));
        ResourceRegistry.register(new NavItem(2));
        ResourceRegistry.register(new NavItem(14));
        resourceItemQ = ResourceRegistry.register(new NavItem(1));
        resourceItemR = ResourceRegistry.register(new NavItem(3));
        resourceItemS = ResourceRegistry.register(new NavItem(4));
        resourceItemT = ResourceRegistry.register(new NavItem(5));
        resourceItemU = ResourceRegistry.register(new NavItem(6));
        resourceItemV = ResourceRegistry.register(new NavItem(7));
        resourceItemW = ResourceRegistry.register(new NavItem(8));
        resourceItemX = ResourceRegistry.register(new NavItem(9));
        resourceItemY = ResourceRegistry.register(new NavItem(10));
        generateQrText = ResourceRegistry.register(new NavItem(11));
        resourceItemZ = ResourceRegistry.register(new NavItem(12));
        resourceItemAA = ResourceRegistry.register(new NavItem(13));
        resourceItemAB = ResourceRegistry.register(new NavItem(15));
        resourceItemAC = ResourceRegistry.register(new NavItem(16));
        resourceItemAD = ResourceRegistry.register(new NavItem(17));
        resourceItemAE = ResourceRegistry.register(new NavItem(18));
        resourceItemAF = ResourceRegistry.register(new NavItem(19));
        resourceItemAG = ResourceRegistry.register(new NavItem(20));
        resourceItemAH = ResourceRegistry.register(new NavItem(21));
        resourceItemAI = ResourceRegistry.register(new NavItem(23));
        resourceItemAJ = ResourceRegistry.register(new NavItem(24));
        resourceItemAK = ResourceRegistry.register(new NavItem(25));
        maxOptions = ResourceRegistry.register(new NavItem(26));
        moderatorHelpText1 = ResourceRegistry.register(new NavItem(27));
        moderatorHelpText10 = ResourceRegistry.register(new NavItem(28));
        moderatorHelpText11 = ResourceRegistry.register(new NavItem(29));
        // The registrations run in textual order when the class is initialized. NavItem(22) is
        // therefore registered between drawable indices 2 and 3, and reordering these lines
        // changes the order of the register calls.
        moderatorHelpImage11 = ResourceRegistry.register(new DrawableOrStringFactory(0));
        moderatorHelpImage12 = ResourceRegistry.register(new DrawableOrStringFactory(1));
        moderatorHelpImage13 = ResourceRegistry.register(new DrawableOrStringFactory(2));
        kickConfirmation2Text = ResourceRegistry.register(new NavItem(22));
        moderatorHelpImage16 = ResourceRegistry.register(new DrawableOrStringFactory(3));
        moderatorHelpImage17 = ResourceRegistry.register(new DrawableOrStringFactory(4));
        moderatorHelpImage18 = ResourceRegistry.register(new DrawableOrStringFactory(5));
        moderatorHelpImage2 = ResourceRegistry.register(new DrawableOrStringFactory(6));
        moderatorHelpImage23 = ResourceRegistry.register(new DrawableOrStringFactory(7));
        moderatorHelpImage24 = ResourceRegistry.register(new DrawableOrStringFactory(8));
        moderatorHelpImage25 = ResourceRegistry.register(new DrawableOrStringFactory(9));
    }
}
