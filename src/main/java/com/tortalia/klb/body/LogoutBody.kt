/*
 * Immutable request value holding only a user id, as a non-null string.
 */
package com.tortalia.klb.body

data class LogoutBody(val userId:String)
