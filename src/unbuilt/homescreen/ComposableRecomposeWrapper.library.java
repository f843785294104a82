// The library branch of homescreen/ComposableRecomposeWrapper.java: a sections library composable
// whose restart lambda shared the app's class, with its imports.
import sections.SectionConfig;
import sections.SectionsKt;

            /**
             * Restarts the Sections composable with the six arguments kept in this object's
             * fields, each cast back to its type, and passes the composer it received and the
             * stored flags with the lowest bit set through updateChangedFlags.
             */
            default:
                ((Integer) changed).intValue();
                // Sections expects a Modifier, a ComposableFunction1, a List, a SectionConfig and
                // two Strings, in that order.
                SectionsKt.Sections((Modifier) this.firstArg, (ComposableFunction1) this.secondArg, (List) this.thirdArg, (SectionConfig) this.fourthArg, (String) this.fifthArg, (String) this.sixthArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
