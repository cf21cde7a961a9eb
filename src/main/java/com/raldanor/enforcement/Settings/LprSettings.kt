/*
 * Holds the seven LPR connection values that LprODCSettings reads from the database.
 */
package com.raldanor.enforcement.Settings

class LprSettings(
    val miterServerUri: String,
    val lprReadUrl: String,
    val clientId: String,
    val userName: String,
    val password: String,
    val clientSecret: String,
    val linkCustomerId: String
)
