/*
 * Empty class that declares no members.
 */
package com.raldanor.enforcement.lpr.models.http

class HitImage
