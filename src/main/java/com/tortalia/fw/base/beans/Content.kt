/*
 * Holds an optional name and phone with a required integer position.
 */
package com.tortalia.fw.base.beans

data class Content(var name: String? = null, var phone: String? = null, var position: Int) :
    BaseBean()
