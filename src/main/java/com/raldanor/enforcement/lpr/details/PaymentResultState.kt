/*
 * Pairs each payment result with a colour resource for its text and a drawable resource for its
 * icon.
 */
package com.raldanor.enforcement.lpr.details

import com.raldanor.enforcement.R

enum class PaymentResultState(val textColor: Int, val icon: Int) {
    VALID(R.color.gray, R.drawable.check_payment_green_check),
    EXPIRED(R.color.redCancel, R.drawable.check_payment_red_x),
    EXPIRATION_SOON(R.color.checkPaymentYellowTime, R.drawable.check_payment_yellow_exclamation)
}
