/*
 * Immutable request value pairing a user id with a green key; both fields are non-null strings.
 */
package com.tortalia.klb.body

data class GreenKeyBody(val userId:String, val greenKey:String)
