// Stand-in for com.jakewharton.rxbinding2.internal.VoidToUnit, which none of the served rxbinding2
// 2.2.0 artifacts holds (rxbinding-kotlin has AnyToUnit only). adapters/PendingLprHitHolder.kt
// maps RxView.clicks with it.
package com.jakewharton.rxbinding2.internal

import io.reactivex.functions.Function

object VoidToUnit : Function<Any, Unit> {
    override fun apply(t: Any) = Unit
}
