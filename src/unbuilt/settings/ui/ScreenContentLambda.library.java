// The library branch of settings/ui/ScreenContentLambda.java: the restart of a list library's
// ItemList composable that shared the app's lambda class, with its imports.
import app.list.ItemListKt;
import app.list.ItemListState;

            default: {
                ((Integer) changed).getClass();
                Composer composer = (Composer) composerValue;
                List list = (List) items;
                ItemListState state = (ItemListState) modifierParams;
                // ItemList takes its arguments by position: the navigator field goes in as the
                // Modifier, screenModel as a D3.l_2 and modifierParams as the ItemListState. The
                // casts throw ClassCastException if these fields hold other types.
                ItemListKt.ItemList(
                        (Modifier) navigator,
                        (D3.l_2) screenModel,
                        list,
                        state,
                        composer,
                        newChanged);
                return p3.C_2.a;
            }
