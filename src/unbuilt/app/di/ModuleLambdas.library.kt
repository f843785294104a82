// Branches of app/di/ModuleLambdas.kt that nothing constructs and that compile only against
// library internals: ids 1 and 2 (qrose QR-code option builders), 12 (an unidentified Ktor plugin
// setting), 14 (the Ktor Auth plugin's configuration, which changes nothing), and two Compose
// resources lambdas: 17 (a resource item's path) and the else branch (vector XML <item> filter).
import org.w3c.dom.Node
            1 -> {
                val scope = p1 as E2.a_2
                // Every later step in this branch writes into this same options object taken from
                // the scope.
                val options: E_2 = scope.a
                // Apply the shape settings (id 2) to the QR code options
                ModuleLambdas(2).invoke(E2.b_2(options, true))
                val colors = v0_2(options, 11)
                val gradientBrush = v0_2(ModuleLambdas(3), 8)
                val target = colors.y as E_2
                // Each call reads target.N as left by the call before it, so the two updates add
                // up instead of replacing each other.
                target.N = D2.l_2.b(target.N as D2.l_2, gradientBrush, null, 14)
                target.N = D2.l_2.b(target.N as D2.l_2, null, D2.B_2(AccentColor), 7)
                return Unit
            }
            2 -> {
                val shapes = p1 as E2.b_2
                val fullShape = v0_2(1.0f, 9)
                val options = shapes.a
                // The three updates run in order, each reading the result of the previous one, so
                // all three settings remain in options.y.
                options.y = D2.x_2.b(options.y as D2.x_2, null, fullShape, null, false, 55)
                val halfShape = v0_2(0.5f, 10)
                val updated = D2.x_2.b(options.y as D2.x_2, halfShape, null, null, false, 61)
                options.y = updated
                options.y = D2.x_2.b(updated, null, null, D2.y_2(1.0f, true, true, true, true), false, 47)
                return Unit
            }
            12 -> {
                val plugin = p1 as P2.i
                // Changes only the field c on the plugin configuration and returns.
                plugin.c = 1
                return Unit
            }
            14 -> {
                // Beyond the type check, this configuration changes nothing.
                p1 as io.ktor.client.plugins.auth.h_2
                return Unit
            }
            17 -> {
                val entry = p1 as u4.z_2
                // Has no side effect: it only returns the entry's b field.
                return entry.b
            }
            else -> {
                val element = p1 as x4.a_2
                // The element is cast twice to reach the DOM Node, so a wrapper of any other type
                // throws ClassCastException.
                val nodeName = ((element as v.a_2).y as Node).nodeName
                // DOM nodeName of an element is its qualified name, so only an element named
                // exactly "item", with no prefix and the same case, matches.
                return nodeName == "item"
            }
