/*
 * Holds OAuth2 login fields for Gson; the four credentials map to snake_case JSON keys, while
 * miterServerUri keeps its property name.
 */
package com.raldanor.enforcement.data.objects.http

import com.google.gson.annotations.SerializedName

class RequestOAuth2(@SerializedName("username") val userName:String,
                    @SerializedName("password") val password:String,
                    @SerializedName("client_id") val clientId:String,
                    @SerializedName("client_secret") val clientSecret:String,
                    val miterServerUri:String)
