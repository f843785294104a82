// Branches of app/di/FactoryLambdas.kt that nothing constructs: R8 merged two Kotlin standard
// library lambdas into the app's Koin definitions: 12 (CoroutineContext.toString's fold) and the else
// branch (CoroutineContext.plus's fold, with the internal CombinedContext).
            12 -> {
                // acc holds the text joined so far, and each call appends one element's toString.
                val acc = p1 as String
                val element = p2 as t3.f_2

                // Fold step: the first element is written without a separator, so "" then a then b
                // gives "a, b".
                return if (acc.isEmpty()) element.toString()
                else "$acc, $element"
            }
            else -> {
                val acc = p1 as t3.h_2
                val element = p2 as t3.f_2

                // Starts as the element alone, which is the value kept when removing its key
                // empties the accumulator.
                var result: t3.h_2 = element
                // Removing the element's key first means an element with the same key is replaced
                // rather than kept twice.
                val removed = acc.minusKey(element.key)
                if (removed !== t3.i.x) {
                    // Combine the contexts, moving an interceptor (if present) to the first position
                    val interceptor = removed.get(t3.d_2.x) as t3.e_2?
                    if (interceptor == null) {
                        // When the remaining context has no t3.d_2.x entry, the element and the
                        // rest are paired directly.
                        result = t3.b_2(element, removed)
                    } else {
                        // The interceptor is taken out of the rest, so it appears only once, in
                        // the outer pair.
                        val left = removed.minusKey(t3.d_2.x)
                        // When removing the t3.d_2.x entry leaves t3.i.x, the result is just the
                        // interceptor paired with the element.
                        result = if (left === t3.i.x) t3.b_2(interceptor, result)
                        else t3.b_2(interceptor, t3.b_2(element, left))
                    }
                }
                // If removal left t3.i.x, the element on its own is returned.
                return result
            }
